/*
 * Binds the item_history_movie layout, rooted at a ConstraintLayout, to fourteen required
 * descendant views held in final public fields. inflate builds the view tree and passes its root
 * to bind. bind looks up each id in the order the fields are declared and throws at the first one
 * absent; otherwise it passes every view to the private constructor. Callers then reach the views
 * through the fields and the root through getRoot().
 */
package com.ellenex.mmdb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ellenex.mmdb.R;
import com.google.android.material.card.MaterialCardView;

public final class ItemHistoryMovieBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView addedDate;

  @NonNull
  public final ImageView alarm;

  @NonNull
  public final MaterialCardView cardViewItem;

  @NonNull
  public final ImageView history;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView movieListOverview;

  @NonNull
  public final ImageView movieListPicture;

  @NonNull
  public final TextView movieListRating;

  @NonNull
  public final TextView movieListReleaseDate;

  @NonNull
  public final TextView movieListTitle;

  @NonNull
  public final MaterialCardView pictureCardViewItem;

  @NonNull
  public final MaterialCardView seeMore;

  /**
   * Typed ImageView, so R.id.textView must resolve to an ImageView, or the assignment in bind
   * fails with ClassCastException.
   */
  @NonNull
  public final ImageView textView;

  @NonNull
  public final ImageView watchlist;

  /**
   * Parameter order must match the call in bind. With five TextViews, six ImageViews and three
   * MaterialCardViews, swapping two of one type compiles silently and wires fields to the wrong
   * views.
   */
  private ItemHistoryMovieBinding(@NonNull ConstraintLayout rootView, @NonNull TextView addedDate,
      @NonNull ImageView alarm, @NonNull MaterialCardView cardViewItem, @NonNull ImageView history,
      @NonNull ImageView imageView, @NonNull TextView movieListOverview,
      @NonNull ImageView movieListPicture, @NonNull TextView movieListRating,
      @NonNull TextView movieListReleaseDate, @NonNull TextView movieListTitle,
      @NonNull MaterialCardView pictureCardViewItem, @NonNull MaterialCardView seeMore,
      @NonNull ImageView textView, @NonNull ImageView watchlist) {
    this.rootView = rootView;
    this.addedDate = addedDate;
    this.alarm = alarm;
    this.cardViewItem = cardViewItem;
    this.history = history;
    this.imageView = imageView;
    this.movieListOverview = movieListOverview;
    this.movieListPicture = movieListPicture;
    this.movieListRating = movieListRating;
    this.movieListReleaseDate = movieListReleaseDate;
    this.movieListTitle = movieListTitle;
    this.pictureCardViewItem = pictureCardViewItem;
    this.seeMore = seeMore;
    this.textView = textView;
    this.watchlist = watchlist;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHistoryMovieBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_* attributes get no parent-built params. The
    // three-argument form supplies a parent for that.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHistoryMovieBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the return value as the layout root, which bind must cast to
    // ConstraintLayout. With true, the inflater would return parent instead.
    View root = inflater.inflate(R.layout.item_history_movie, parent, false);
    // Attaching by hand needs a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHistoryMovieBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Every lookup sets id first, and a null result breaks to the code after the block, so that
    // code sees the id of the first missing view. For example, if see_more and watchlist are both
    // absent, only see_more is reported because watchlist is never looked up.
    missingId: {
      id = R.id.added_date;
      // The declared variable type drives the generic return, so a view with this id but of
      // another class throws ClassCastException instead of reaching the null check.
      TextView addedDate = ViewBindings.findChildViewById(rootView, id);
      if (addedDate == null) {
        break missingId;
      }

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

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.movie_list_overview;
      TextView movieListOverview = ViewBindings.findChildViewById(rootView, id);
      if (movieListOverview == null) {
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

      id = R.id.movie_list_release_date;
      TextView movieListReleaseDate = ViewBindings.findChildViewById(rootView, id);
      if (movieListReleaseDate == null) {
        break missingId;
      }

      id = R.id.movie_list_title;
      TextView movieListTitle = ViewBindings.findChildViewById(rootView, id);
      if (movieListTitle == null) {
        break missingId;
      }

      id = R.id.picture_card_view_item;
      MaterialCardView pictureCardViewItem = ViewBindings.findChildViewById(rootView, id);
      if (pictureCardViewItem == null) {
        break missingId;
      }

      id = R.id.see_more;
      MaterialCardView seeMore = ViewBindings.findChildViewById(rootView, id);
      if (seeMore == null) {
        break missingId;
      }

      id = R.id.textView;
      ImageView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.watchlist;
      ImageView watchlist = ViewBindings.findChildViewById(rootView, id);
      if (watchlist == null) {
        break missingId;
      }

      // The root cast is deferred until after all fourteen lookups succeed. A root that is not a
      // ConstraintLayout but has every child fails here with ClassCastException.
      return new ItemHistoryMovieBinding((ConstraintLayout) rootView, addedDate, alarm,
          cardViewItem, history, imageView, movieListOverview, movieListPicture, movieListRating,
          movieListReleaseDate, movieListTitle, pictureCardViewItem, seeMore, textView, watchlist);
    }
    // getResourceName gives the qualified form, e.g. "com.ellenex.mmdb:id/alarm", which names the
    // exact missing id.
    String missingId = rootView.getResources().getResourceName(id);
    // A layout lacking any required view surfaces to callers of bind and inflate as this
    // NullPointerException.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
