/*
 * Gives typed access to the dashboard layout: a NestedScrollView root holding material cards, text
 * views, image views and nested constraint layouts. The inflate overloads build the tree from
 * R.layout.fragment_dashboard and pass its root to bind. bind walks the required ids one after
 * another, takes the root itself for nestedScrollView, and calls the private constructor only when
 * every view was found. The result holds one final reference per view plus the root behind
 * getRoot, and nothing is looked up again after bind returns. A missing id ends bind with a
 * NullPointerException naming it, and a root of the wrong class ends it with a ClassCastException.
 */
package com.ellenex.mmdb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ellenex.mmdb.R;
import com.google.android.material.card.MaterialCardView;

public final class FragmentDashboardBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot; bind assigns this same NestedScrollView object to
   * nestedScrollView too.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final TextView collectionNotAvailable;

  @NonNull
  public final TextView episodeWatchlistCount;

  @NonNull
  public final AppCompatImageView expandHistory;

  @NonNull
  public final AppCompatImageView expandProgress;

  @NonNull
  public final AppCompatImageView expandWatchlist;

  @NonNull
  public final ConstraintLayout expandableHistory;

  @NonNull
  public final ConstraintLayout expandableWatchlist;

  @NonNull
  public final AppCompatImageView imgAddCollection;

  @NonNull
  public final AppCompatImageView imgAddFavorite;

  @NonNull
  public final AppCompatImageView imgAddHistory;

  @NonNull
  public final AppCompatImageView imgAddList;

  @NonNull
  public final AppCompatImageView imgAddProgress;

  @NonNull
  public final AppCompatImageView imgAddRating;

  @NonNull
  public final AppCompatImageView imgAddWatchlist;

  @NonNull
  public final ConstraintLayout mainConstraint;

  @NonNull
  public final TextView movieWatchlistCount;

  @NonNull
  public final MaterialCardView myCollection;

  @NonNull
  public final MaterialCardView myFavorite;

  @NonNull
  public final MaterialCardView myHistory;

  @NonNull
  public final MaterialCardView myLists;

  @NonNull
  public final TextView myListsNotAvailable;

  @NonNull
  public final MaterialCardView myProgress;

  @NonNull
  public final MaterialCardView myRatings;

  @NonNull
  public final MaterialCardView myWatchList;

  /**
   * Not found by id: bind fills it with the root itself, so it is the same object getRoot returns.
   */
  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final TextView numberMovieHistory;

  @NonNull
  public final TextView numberTvHistory;

  @NonNull
  public final TextView numberTvProgress;

  @NonNull
  public final TextView ratingNotAvailable;

  @NonNull
  public final TextView seasonWatchlistCount;

  @NonNull
  public final AppCompatImageView tmdbLogoMyLists;

  @NonNull
  public final AppCompatImageView tmdbLogoRatings;

  @NonNull
  public final AppCompatImageView tmdbLogoWatchlist;

  @NonNull
  public final ConstraintLayout topConstraint;

  @NonNull
  public final ConstraintLayout topConstraintHistory;

  @NonNull
  public final TextView tvshowWatchlistCount;

  @NonNull
  public final TextView txAddCollection;

  @NonNull
  public final TextView txAddFavorite;

  @NonNull
  public final TextView txAddList;

  @NonNull
  public final TextView txAddRating;

  /**
   * Private and called only from bind once every lookup has succeeded, so no field of a built
   * binding is null. Many parameters share a type, such as the TextView and AppCompatImageView
   * runs, so the argument order in bind must match this list exactly; a swap would still compile
   * and silently bind the wrong view to a field.
   */
  private FragmentDashboardBinding(@NonNull NestedScrollView rootView,
      @NonNull TextView collectionNotAvailable, @NonNull TextView episodeWatchlistCount,
      @NonNull AppCompatImageView expandHistory, @NonNull AppCompatImageView expandProgress,
      @NonNull AppCompatImageView expandWatchlist, @NonNull ConstraintLayout expandableHistory,
      @NonNull ConstraintLayout expandableWatchlist, @NonNull AppCompatImageView imgAddCollection,
      @NonNull AppCompatImageView imgAddFavorite, @NonNull AppCompatImageView imgAddHistory,
      @NonNull AppCompatImageView imgAddList, @NonNull AppCompatImageView imgAddProgress,
      @NonNull AppCompatImageView imgAddRating, @NonNull AppCompatImageView imgAddWatchlist,
      @NonNull ConstraintLayout mainConstraint, @NonNull TextView movieWatchlistCount,
      @NonNull MaterialCardView myCollection, @NonNull MaterialCardView myFavorite,
      @NonNull MaterialCardView myHistory, @NonNull MaterialCardView myLists,
      @NonNull TextView myListsNotAvailable, @NonNull MaterialCardView myProgress,
      @NonNull MaterialCardView myRatings, @NonNull MaterialCardView myWatchList,
      @NonNull NestedScrollView nestedScrollView, @NonNull TextView numberMovieHistory,
      @NonNull TextView numberTvHistory, @NonNull TextView numberTvProgress,
      @NonNull TextView ratingNotAvailable, @NonNull TextView seasonWatchlistCount,
      @NonNull AppCompatImageView tmdbLogoMyLists, @NonNull AppCompatImageView tmdbLogoRatings,
      @NonNull AppCompatImageView tmdbLogoWatchlist, @NonNull ConstraintLayout topConstraint,
      @NonNull ConstraintLayout topConstraintHistory, @NonNull TextView tvshowWatchlistCount,
      @NonNull TextView txAddCollection, @NonNull TextView txAddFavorite,
      @NonNull TextView txAddList, @NonNull TextView txAddRating) {
    this.rootView = rootView;
    this.collectionNotAvailable = collectionNotAvailable;
    this.episodeWatchlistCount = episodeWatchlistCount;
    this.expandHistory = expandHistory;
    this.expandProgress = expandProgress;
    this.expandWatchlist = expandWatchlist;
    this.expandableHistory = expandableHistory;
    this.expandableWatchlist = expandableWatchlist;
    this.imgAddCollection = imgAddCollection;
    this.imgAddFavorite = imgAddFavorite;
    this.imgAddHistory = imgAddHistory;
    this.imgAddList = imgAddList;
    this.imgAddProgress = imgAddProgress;
    this.imgAddRating = imgAddRating;
    this.imgAddWatchlist = imgAddWatchlist;
    this.mainConstraint = mainConstraint;
    this.movieWatchlistCount = movieWatchlistCount;
    this.myCollection = myCollection;
    this.myFavorite = myFavorite;
    this.myHistory = myHistory;
    this.myLists = myLists;
    this.myListsNotAvailable = myListsNotAvailable;
    this.myProgress = myProgress;
    this.myRatings = myRatings;
    this.myWatchList = myWatchList;
    this.nestedScrollView = nestedScrollView;
    this.numberMovieHistory = numberMovieHistory;
    this.numberTvHistory = numberTvHistory;
    this.numberTvProgress = numberTvProgress;
    this.ratingNotAvailable = ratingNotAvailable;
    this.seasonWatchlistCount = seasonWatchlistCount;
    this.tmdbLogoMyLists = tmdbLogoMyLists;
    this.tmdbLogoRatings = tmdbLogoRatings;
    this.tmdbLogoWatchlist = tmdbLogoWatchlist;
    this.topConstraint = topConstraint;
    this.topConstraintHistory = topConstraintHistory;
    this.tvshowWatchlistCount = tvshowWatchlistCount;
    this.txAddCollection = txAddCollection;
    this.txAddFavorite = txAddFavorite;
    this.txAddList = txAddList;
    this.txAddRating = txAddRating;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDashboardBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, so the root is neither given container layout
    // parameters nor attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; parent only informs layout parameters, and the adding below is
    // explicit. The View returned is therefore always the layout's own NestedScrollView root,
    // which bind casts.
    View root = inflater.inflate(R.layout.fragment_dashboard, parent, false);
    // A true attachToParent requires a non-null parent, otherwise addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDashboardBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block
    // with its id, which is then reported.
    int id;
    missingId: {
      // The walk starts here and follows the order below. When several views are absent, only the
      // first in this order is reported: if both expand_history and tx_add_rating are missing, the
      // message names expand_history.
      id = R.id.collection_not_available;
      TextView collectionNotAvailable = ViewBindings.findChildViewById(rootView, id);
      if (collectionNotAvailable == null) {
        break missingId;
      }

      id = R.id.episode_watchlist_count;
      TextView episodeWatchlistCount = ViewBindings.findChildViewById(rootView, id);
      if (episodeWatchlistCount == null) {
        break missingId;
      }

      // findChildViewById is generic, so the declared local type fixes the expected class. A view
      // with this id but of an unrelated class fails with ClassCastException at the assignment
      // rather than being reported as missing.
      id = R.id.expand_history;
      AppCompatImageView expandHistory = ViewBindings.findChildViewById(rootView, id);
      if (expandHistory == null) {
        break missingId;
      }

      id = R.id.expand_progress;
      AppCompatImageView expandProgress = ViewBindings.findChildViewById(rootView, id);
      if (expandProgress == null) {
        break missingId;
      }

      id = R.id.expand_watchlist;
      AppCompatImageView expandWatchlist = ViewBindings.findChildViewById(rootView, id);
      if (expandWatchlist == null) {
        break missingId;
      }

      // The two expandable_* layouts are looked up separately from the expand_* icons, so finding
      // an icon says nothing about whether a layout exists; each must be present on its own.
      id = R.id.expandable_history;
      ConstraintLayout expandableHistory = ViewBindings.findChildViewById(rootView, id);
      if (expandableHistory == null) {
        break missingId;
      }

      id = R.id.expandable_watchlist;
      ConstraintLayout expandableWatchlist = ViewBindings.findChildViewById(rootView, id);
      if (expandableWatchlist == null) {
        break missingId;
      }

      // The seven img_add_* icons are all AppCompatImageView and each is required, so a layout
      // lacking any one of them fails the whole bind rather than leaving that field null.
      id = R.id.img_add_collection;
      AppCompatImageView imgAddCollection = ViewBindings.findChildViewById(rootView, id);
      if (imgAddCollection == null) {
        break missingId;
      }

      id = R.id.img_add_favorite;
      AppCompatImageView imgAddFavorite = ViewBindings.findChildViewById(rootView, id);
      if (imgAddFavorite == null) {
        break missingId;
      }

      id = R.id.img_add_history;
      AppCompatImageView imgAddHistory = ViewBindings.findChildViewById(rootView, id);
      if (imgAddHistory == null) {
        break missingId;
      }

      id = R.id.img_add_list;
      AppCompatImageView imgAddList = ViewBindings.findChildViewById(rootView, id);
      if (imgAddList == null) {
        break missingId;
      }

      id = R.id.img_add_progress;
      AppCompatImageView imgAddProgress = ViewBindings.findChildViewById(rootView, id);
      if (imgAddProgress == null) {
        break missingId;
      }

      id = R.id.img_add_rating;
      AppCompatImageView imgAddRating = ViewBindings.findChildViewById(rootView, id);
      if (imgAddRating == null) {
        break missingId;
      }

      id = R.id.img_add_watchlist;
      AppCompatImageView imgAddWatchlist = ViewBindings.findChildViewById(rootView, id);
      if (imgAddWatchlist == null) {
        break missingId;
      }

      // Like every lookup here, main_constraint is searched beneath the root at any depth, not
      // only among its direct children.
      id = R.id.main_constraint;
      ConstraintLayout mainConstraint = ViewBindings.findChildViewById(rootView, id);
      if (mainConstraint == null) {
        break missingId;
      }

      id = R.id.movie_watchlist_count;
      TextView movieWatchlistCount = ViewBindings.findChildViewById(rootView, id);
      if (movieWatchlistCount == null) {
        break missingId;
      }

      // The my_* cards are MaterialCardView, while my_lists_not_available, checked between them,
      // is a TextView; the declared type at each step must match the class the layout gives that
      // id.
      id = R.id.my_collection;
      MaterialCardView myCollection = ViewBindings.findChildViewById(rootView, id);
      if (myCollection == null) {
        break missingId;
      }

      id = R.id.my_favorite;
      MaterialCardView myFavorite = ViewBindings.findChildViewById(rootView, id);
      if (myFavorite == null) {
        break missingId;
      }

      id = R.id.my_history;
      MaterialCardView myHistory = ViewBindings.findChildViewById(rootView, id);
      if (myHistory == null) {
        break missingId;
      }

      id = R.id.my_lists;
      MaterialCardView myLists = ViewBindings.findChildViewById(rootView, id);
      if (myLists == null) {
        break missingId;
      }

      id = R.id.my_lists_not_available;
      TextView myListsNotAvailable = ViewBindings.findChildViewById(rootView, id);
      if (myListsNotAvailable == null) {
        break missingId;
      }

      id = R.id.my_progress;
      MaterialCardView myProgress = ViewBindings.findChildViewById(rootView, id);
      if (myProgress == null) {
        break missingId;
      }

      id = R.id.my_ratings;
      MaterialCardView myRatings = ViewBindings.findChildViewById(rootView, id);
      if (myRatings == null) {
        break missingId;
      }

      id = R.id.my_watchList;
      MaterialCardView myWatchList = ViewBindings.findChildViewById(rootView, id);
      if (myWatchList == null) {
        break missingId;
      }

      // findChildViewById searches only beneath the root, so the root cannot be found by its own
      // id and is cast directly instead. This cast throws ClassCastException if the root is not a
      // NestedScrollView, before the remaining lookups run. No null check follows and id is not
      // changed, so a failure at the next step reports number_movie_history.
      NestedScrollView nestedScrollView = (NestedScrollView) rootView;

      // The three number_* text views are the first checks after the root cast; if the cast
      // succeeded and number_movie_history is absent, this is where the walk stops.
      id = R.id.number_movie_history;
      TextView numberMovieHistory = ViewBindings.findChildViewById(rootView, id);
      if (numberMovieHistory == null) {
        break missingId;
      }

      id = R.id.number_tv_history;
      TextView numberTvHistory = ViewBindings.findChildViewById(rootView, id);
      if (numberTvHistory == null) {
        break missingId;
      }

      id = R.id.number_tv_progress;
      TextView numberTvProgress = ViewBindings.findChildViewById(rootView, id);
      if (numberTvProgress == null) {
        break missingId;
      }

      id = R.id.rating_not_available;
      TextView ratingNotAvailable = ViewBindings.findChildViewById(rootView, id);
      if (ratingNotAvailable == null) {
        break missingId;
      }

      id = R.id.season_watchlist_count;
      TextView seasonWatchlistCount = ViewBindings.findChildViewById(rootView, id);
      if (seasonWatchlistCount == null) {
        break missingId;
      }

      // The three tmdb_logo_* images share the AppCompatImageView type with the img_add_* icons,
      // which is why the constructor's argument order matters for them too.
      id = R.id.tmdb_logo_my_lists;
      AppCompatImageView tmdbLogoMyLists = ViewBindings.findChildViewById(rootView, id);
      if (tmdbLogoMyLists == null) {
        break missingId;
      }

      id = R.id.tmdb_logo_ratings;
      AppCompatImageView tmdbLogoRatings = ViewBindings.findChildViewById(rootView, id);
      if (tmdbLogoRatings == null) {
        break missingId;
      }

      id = R.id.tmdb_logo_watchlist;
      AppCompatImageView tmdbLogoWatchlist = ViewBindings.findChildViewById(rootView, id);
      if (tmdbLogoWatchlist == null) {
        break missingId;
      }

      // top_constraint and top_constraint_history are distinct ids, and both must be present.
      id = R.id.top_constraint;
      ConstraintLayout topConstraint = ViewBindings.findChildViewById(rootView, id);
      if (topConstraint == null) {
        break missingId;
      }

      id = R.id.top_constraint_history;
      ConstraintLayout topConstraintHistory = ViewBindings.findChildViewById(rootView, id);
      if (topConstraintHistory == null) {
        break missingId;
      }

      id = R.id.tvshow_watchlist_count;
      TextView tvshowWatchlistCount = ViewBindings.findChildViewById(rootView, id);
      if (tvshowWatchlistCount == null) {
        break missingId;
      }

      id = R.id.tx_add_collection;
      TextView txAddCollection = ViewBindings.findChildViewById(rootView, id);
      if (txAddCollection == null) {
        break missingId;
      }

      id = R.id.tx_add_favorite;
      TextView txAddFavorite = ViewBindings.findChildViewById(rootView, id);
      if (txAddFavorite == null) {
        break missingId;
      }

      id = R.id.tx_add_list;
      TextView txAddList = ViewBindings.findChildViewById(rootView, id);
      if (txAddList == null) {
        break missingId;
      }

      // Last check: reaching the return below means all lookups succeeded.
      id = R.id.tx_add_rating;
      TextView txAddRating = ViewBindings.findChildViewById(rootView, id);
      if (txAddRating == null) {
        break missingId;
      }

      // The root is cast to NestedScrollView again for rootView; it is the same object already
      // held in nestedScrollView, so the two fields always refer to one view.
      return new FragmentDashboardBinding((NestedScrollView) rootView, collectionNotAvailable,
          episodeWatchlistCount, expandHistory, expandProgress, expandWatchlist,
          expandableHistory, expandableWatchlist, imgAddCollection, imgAddFavorite, imgAddHistory,
          imgAddList, imgAddProgress, imgAddRating, imgAddWatchlist, mainConstraint,
          movieWatchlistCount, myCollection, myFavorite, myHistory, myLists, myListsNotAvailable,
          myProgress, myRatings, myWatchList, nestedScrollView, numberMovieHistory,
          numberTvHistory, numberTvProgress, ratingNotAvailable, seasonWatchlistCount,
          tmdbLogoMyLists, tmdbLogoRatings, tmdbLogoWatchlist, topConstraint,
          topConstraintHistory, tvshowWatchlistCount, txAddCollection, txAddFavorite, txAddList,
          txAddRating);
    }
    // getResourceName gives the package-qualified name, so a missing tx_add_rating appears as
    // "com.ellenex.mmdb:id/tx_add_rating".
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the fixed prefix joined to the resource name, giving "Missing required view
    // with ID: com.ellenex.mmdb:id/tx_add_rating" when only tx_add_rating is absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
