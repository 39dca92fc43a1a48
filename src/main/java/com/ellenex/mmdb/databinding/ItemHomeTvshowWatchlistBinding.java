/*
 * Wraps one inflated item_home_tvshow_watchlist row and keeps typed references to its nine
 * looked-up child views and its ConstraintLayout root. Both inflate overloads end in bind, the
 * only caller of the private constructor, so an instance exists only once every required view has
 * been found. All fields are final, so a binding keeps pointing at the views of the root it was
 * built from.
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

public final class ItemHomeTvshowWatchlistBinding implements ViewBinding {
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
   * Private, so instances come only from bind after each argument has been checked for null there;
   * values are stored as given.
   */
  private ItemHomeTvshowWatchlistBinding(@NonNull ConstraintLayout rootView,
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
    // Returns the exact ConstraintLayout that bind cast from its argument, so this is the view a
    // caller must place in its hierarchy.
    return rootView;
  }

  @NonNull
  public static ItemHomeTvshowWatchlistBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root's own layout params from the XML are not applied; use the
    // three-argument form when the eventual parent is known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeTvshowWatchlistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attachToParent is true: the parent only supplies layout params here,
    // and attaching by hand below keeps the returned view the inflated root rather than the
    // parent.
    View root = inflater.inflate(R.layout.item_home_tvshow_watchlist, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, since addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeTvshowWatchlistBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so the error can name the first missing one.
    int id;
    // Each lookup sets id before it runs and breaks out on null, so id names the first absent
    // view. If alarm is found but card_view_item is not, the break happens with id ==
    // R.id.card_view_item and the later lookups never run.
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

      // rootView itself must be a ConstraintLayout; any other root type fails this cast even after
      // all nine views were found.
      return new ItemHomeTvshowWatchlistBinding((ConstraintLayout) rootView, alarm, cardViewItem,
          history, linearLayout, movieListPicture, movieListRating, movieListTitle, star,
          watchlist);
    }
    // Reached only through a break; getResourceName turns the int into its package:id/name form
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
