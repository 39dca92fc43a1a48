/*
 * Binds the item_movie_list_grid layout, giving callers nine typed children of a ConstraintLayout
 * root: five ImageViews, two TextViews, one MaterialCardView and one LinearLayout. Either inflate
 * overload builds the tree and forwards the root to bind. bind checks the children in the order
 * the fields are declared and stops at the first absent one by throwing NullPointerException. A
 * returned holder therefore has all nine references set and never changes them.
 */
package com.ellenex.mmdb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ellenex.mmdb.R;
import com.google.android.material.card.MaterialCardView;

public final class ItemMovieListGridBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView alarm;

  @NonNull
  public final MaterialCardView cardViewItem;

  @NonNull
  public final ImageView history;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final ImageView movieListPicture;

  @NonNull
  public final TextView movieListRating;

  @NonNull
  public final TextView movieListTitle;

  @NonNull
  public final ImageView star;

  @NonNull
  public final ImageView watchlist;

  /**
   * Five parameters are ImageViews, so arguments must follow this exact order; a swap would
   * compile and bind the wrong views.
   */
  private ItemMovieListGridBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView alarm,
      @NonNull MaterialCardView cardViewItem, @NonNull ImageView history,
      @NonNull LinearLayout linearLayout, @NonNull ImageView movieListPicture,
      @NonNull TextView movieListRating, @NonNull TextView movieListTitle, @NonNull ImageView star,
      @NonNull ImageView watchlist) {
    this.rootView = rootView;
    this.alarm = alarm;
    this.cardViewItem = cardViewItem;
    this.history = history;
    this.linearLayout = linearLayout;
    this.movieListPicture = movieListPicture;
    this.movieListRating = movieListRating;
    this.movieListTitle = movieListTitle;
    this.star = star;
    this.watchlist = watchlist;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMovieListGridBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent, so no layout params are derived for the root and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMovieListGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated without attaching so that bind receives the root, not the parent;
    // addView then attaches it only on request and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_movie_list_grid, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMovieListGridBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets each failed lookup jump past the constructor call to the error path,
    // leaving the failing ID in id; if only star were missing, the first seven lookups succeed,
    // watchlist is never tried, and the message names star.
    missingId: {
      id = R.id.alarm;
      ImageView alarm = ViewBindings.findChildViewById(rootView, id);
      if (alarm == null) {
        break missingId;
      }

      id = R.id.card_view_item;
      MaterialCardView cardViewItem = ViewBindings.findChildViewById(rootView, id);
      if (cardViewItem == null) {
        break missingId;
      }

      id = R.id.history;
      ImageView history = ViewBindings.findChildViewById(rootView, id);
      if (history == null) {
        break missingId;
      }

      id = R.id.linear_layout;
      // A view found under this ID that is not a LinearLayout causes ClassCastException here,
      // since the generic result is cast to the declared type.
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.movie_list_picture;
      ImageView movieListPicture = ViewBindings.findChildViewById(rootView, id);
      if (movieListPicture == null) {
        break missingId;
      }

      id = R.id.movie_list_rating;
      TextView movieListRating = ViewBindings.findChildViewById(rootView, id);
      if (movieListRating == null) {
        break missingId;
      }

      id = R.id.movie_list_title;
      TextView movieListTitle = ViewBindings.findChildViewById(rootView, id);
      if (movieListTitle == null) {
        break missingId;
      }

      id = R.id.star;
      ImageView star = ViewBindings.findChildViewById(rootView, id);
      if (star == null) {
        break missingId;
      }

      id = R.id.watchlist;
      ImageView watchlist = ViewBindings.findChildViewById(rootView, id);
      if (watchlist == null) {
        break missingId;
      }

      return new ItemMovieListGridBinding((ConstraintLayout) rootView, alarm, cardViewItem, history,
          linearLayout, movieListPicture, movieListRating, movieListTitle, star, watchlist);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
