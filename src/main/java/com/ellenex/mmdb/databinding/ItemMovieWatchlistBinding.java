/*
 * Wraps the view tree of the item_movie_watchlist layout in an object holding typed references to
 * its root ConstraintLayout and fourteen descendant views. Both inflate overloads end in bind,
 * which finds every view once by ID and hands them all to the private constructor, so a binding
 * exists only with every field set. Callers read the public final fields instead of searching the
 * tree again, and getRoot returns the top view to place on screen.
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

public final class ItemMovieWatchlistBinding implements ViewBinding {
  /**
   * Top of the layout; private so outside code reaches it only through getRoot.
   */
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

  @NonNull
  public final ImageView textView;

  @NonNull
  public final ImageView watchlist;

  /**
   * Reachable only from bind, which has already checked that no argument is null.
   */
  private ItemMovieWatchlistBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView addedDate, @NonNull ImageView alarm,
      @NonNull MaterialCardView cardViewItem, @NonNull ImageView history,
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

  /**
   * Narrows the ViewBinding return type to ConstraintLayout, so callers can use layout-specific
   * methods without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the root receives no layout params from a
   * container until someone adds it.
   */
  @NonNull
  public static ItemMovieWatchlistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMovieWatchlistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with false so the inflater can build layout params for that parent type
    // while attachment stays with the addView below; when attachToParent is true, parent must be
    // non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.item_movie_watchlist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup in the labelled block writes its ID to id before searching; the first null result
   * breaks out past the return, so id still names that view. For example, if alarm is missing, id
   * holds the alarm ID and the error names it, and the lookups after it never run, so only the
   * first absent view in this order is reported.
   */
  @NonNull
  public static ItemMovieWatchlistBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.added_date;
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

      // Runs only after all fourteen lookups succeeded; a root that is not a ConstraintLayout
      // fails here with ClassCastException instead of the missing-view error.
      return new ItemMovieWatchlistBinding((ConstraintLayout) rootView, addedDate, alarm,
          cardViewItem, history, imageView, movieListOverview, movieListPicture, movieListRating,
          movieListReleaseDate, movieListTitle, pictureCardViewItem, seeMore, textView, watchlist);
    }
    // Turns the numeric ID into its package:type/entry resource name so the exception message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
