/*
 * Binds the item_history_movie_grid layout, rooted at a ConstraintLayout, to nine required
 * descendant views, including a LinearLayout container. Both inflate overloads produce the view
 * tree and hand its root to bind, the only caller of the private constructor. bind either finds
 * every view and returns the binding, or throws for the first one it cannot find.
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

public final class ItemHistoryMovieGridBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView alarm;

  @NonNull
  public final MaterialCardView cardViewItem;

  @NonNull
  public final ImageView history;

  /**
   * Held as a LinearLayout, so the view with id linear_layout must be a LinearLayout or a
   * subclass. Any other class fails the assignment in bind with ClassCastException.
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
   * Arguments follow declaration order. The five ImageViews and two TextViews can be swapped among
   * themselves without a compile error, so this list and the call in bind must stay aligned.
   */
  private ItemHistoryMovieGridBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView alarm,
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
  public static ItemHistoryMovieGridBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attach, the view comes back detached, and the root's layout_*
    // attributes are not turned into layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHistoryMovieGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns the layout root itself, which bind expects;
    // attaching is handled separately below.
    View root = inflater.inflate(R.layout.item_history_movie_grid, parent, false);
    // This branch needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHistoryMovieGridBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Lookups run in field order, and each failure breaks out with id unchanged. For a layout
    // missing only star and watchlist, id is R.id.star when the block is left, and watchlist is
    // never checked.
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

      // The ConstraintLayout cast is checked only now, after every child has been found.
      return new ItemHistoryMovieGridBinding((ConstraintLayout) rootView, alarm, cardViewItem,
          history, linearLayout, movieListPicture, movieListRating, movieListTitle, star,
          watchlist);
    }
    // Resolves the numeric id to its qualified name, e.g. "com.ellenex.mmdb:id/star", so the
    // message identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the resolved name, so a caller sees which id the inflated layout lacks.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
