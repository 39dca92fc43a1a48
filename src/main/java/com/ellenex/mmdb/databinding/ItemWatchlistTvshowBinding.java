/*
 * Gives direct, typed access to the fifteen required children of the item_watchlist_tvshow layout.
 * inflate builds the layout and forwards its root to bind, and bind can also be called on a root
 * inflated elsewhere. bind resolves each id in sequence, stops at the first absence and throws
 * with that view's resource name; otherwise it passes all fifteen views and the root to the
 * private constructor. The instance only stores references, and getRoot returns the
 * ConstraintLayout root.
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

public final class ItemWatchlistTvshowBinding implements ViewBinding {
  /**
   * Kept private and reached through getRoot; bind fills it by casting the view it was given.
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
  public final TextView episodeCount;

  @NonNull
  public final ImageView history;

  @NonNull
  public final ImageView imageView;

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
  public final TextView seasonCount;

  @NonNull
  public final MaterialCardView seeMore;

  /**
   * Declared as ImageView, so the view bound under R.id.textView must be an ImageView or bind
   * fails with ClassCastException.
   */
  @NonNull
  public final ImageView textView;

  @NonNull
  public final ImageView watchlist;

  /**
   * Takes the views in the same order bind finds them and stores them without checks, leaving
   * validation to bind.
   */
  private ItemWatchlistTvshowBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView addedDate, @NonNull ImageView alarm,
      @NonNull MaterialCardView cardViewItem, @NonNull TextView episodeCount,
      @NonNull ImageView history, @NonNull ImageView imageView,
      @NonNull ImageView movieListPicture, @NonNull TextView movieListRating,
      @NonNull TextView movieListReleaseDate, @NonNull TextView movieListTitle,
      @NonNull MaterialCardView pictureCardViewItem, @NonNull TextView seasonCount,
      @NonNull MaterialCardView seeMore, @NonNull ImageView textView,
      @NonNull ImageView watchlist) {
    this.rootView = rootView;
    this.addedDate = addedDate;
    this.alarm = alarm;
    this.cardViewItem = cardViewItem;
    this.episodeCount = episodeCount;
    this.history = history;
    this.imageView = imageView;
    this.movieListPicture = movieListPicture;
    this.movieListRating = movieListRating;
    this.movieListReleaseDate = movieListReleaseDate;
    this.movieListTitle = movieListTitle;
    this.pictureCardViewItem = pictureCardViewItem;
    this.seasonCount = seasonCount;
    this.seeMore = seeMore;
    this.textView = textView;
    this.watchlist = watchlist;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and no attachment, so the root's layout_* attributes are not resolved
   * against any parent.
   */
  @NonNull
  public static ItemWatchlistTvshowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWatchlistTvshowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed regardless of attachToParent: with true the inflater would return parent
    // instead of the layout root, and bind would then search the wrong view.
    View root = inflater.inflate(R.layout.item_watchlist_tvshow, parent, false);
    // parent must be non-null here; a null parent with attachToParent true fails on addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each findChildViewById call searches beneath rootView and its result is checked at the
   * assigned type, so an id bound to a view of another class throws ClassCastException instead of
   * the missing-view message.
   */
  @NonNull
  public static ItemWatchlistTvshowBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // First missing id wins: with added_date present but both alarm and season_count absent, the
      // block breaks at alarm and season_count is never looked up.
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

      id = R.id.episode_count;
      TextView episodeCount = ViewBindings.findChildViewById(rootView, id);
      if (episodeCount == null) {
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

      id = R.id.season_count;
      TextView seasonCount = ViewBindings.findChildViewById(rootView, id);
      if (seasonCount == null) {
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

      // Only reachable after all fifteen checks passed; the cast requires the layout root to be a
      // ConstraintLayout.
      return new ItemWatchlistTvshowBinding((ConstraintLayout) rootView, addedDate, alarm,
          cardViewItem, episodeCount, history, imageView, movieListPicture, movieListRating,
          movieListReleaseDate, movieListTitle, pictureCardViewItem, seasonCount, seeMore, textView,
          watchlist);
    }
    // id is left at the lookup that failed, so the resource name, for example
    // "com.ellenex.mmdb:id/season_count", points at the exact view.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here, rather than storing a null field, makes a layout that lacks any required view
    // fail at bind time instead of at first use.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
