/*
 * Binds the item_home_movie_watchlist layout: five image views, two text views, a card and a
 * LinearLayout, held as final fields. inflate inflates the layout and calls bind on the result,
 * and bind also works on a root the caller already has. bind searches for the nine children in a
 * fixed alphabetical order and throws on the first absence. Every binding it returns has all
 * fields set, and the fields cannot be reassigned.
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

public final class ItemHomeMovieWatchlistBinding implements ViewBinding {
  /**
   * Item root, returned unchanged by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView alarm;

  @NonNull
  public final MaterialCardView cardViewItem;

  @NonNull
  public final ImageView history;

  /**
   * Declared as LinearLayout, so the view with id linear_layout must be one. Otherwise bind fails
   * with ClassCastException before building the binding.
   */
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
   * Only bind calls this. Several ImageView and TextView parameters are interchangeable to the
   * compiler, so the order here must match bind's call.
   */
  private ItemHomeMovieWatchlistBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView alarm, @NonNull MaterialCardView cardViewItem,
      @NonNull ImageView history, @NonNull LinearLayout linearLayout,
      @NonNull ImageView movieListPicture, @NonNull TextView movieListRating,
      @NonNull TextView movieListTitle, @NonNull ImageView star, @NonNull ImageView watchlist) {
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
  public static ItemHomeMovieWatchlistBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attaching, so the caller places the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeMovieWatchlistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false during inflation so that root is the item itself. The manual addView then
    // needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_home_movie_watchlist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeMovieWatchlistBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      // The order of these checks decides which id is reported when more than one view is missing.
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

      // The cast throws ClassCastException if the layout's top-level view is not a
      // ConstraintLayout.
      return new ItemHomeMovieWatchlistBinding((ConstraintLayout) rootView, alarm, cardViewItem,
          history, linearLayout, movieListPicture, movieListRating, movieListTitle, star,
          watchlist);
    }
    // For example, with movie_list_picture found and movie_list_rating missing, id holds
    // R.id.movie_list_rating here, and that resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
