/*
 * Gives direct, typed access to fifteen views of R.layout.layout_home_movie_watchlist: text views,
 * image views, linear layouts, a RecyclerView, a MaterialButton and a MaterialCardView. The
 * inflate overloads inflate the layout and pass its root to bind. bind finds each view by ID in a
 * fixed order and throws on the first one that is absent; otherwise it builds the binding through
 * the private constructor. All fields are final and set once, so no state changes after
 * construction.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ellenex.mmdb.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

/**
 * Direct references to the fifteen ID'd views of R.layout.layout_home_movie_watchlist. None is null
 * once an instance exists.
 */
public final class LayoutHomeMovieWatchlistBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView emptyList;

  @NonNull
  public final TextView errorTextView;

  @NonNull
  public final TextView movieComingNextEpsNumber;

  @NonNull
  public final TextView movieComingNextEpsTitle;

  @NonNull
  public final LinearLayout movieComingNextLayout;

  @NonNull
  public final ImageView movieComingNextPicture;

  @NonNull
  public final TextView movieWatchlistCount;

  @NonNull
  public final LinearLayout networkErrorLayout;

  @NonNull
  public final LinearLayout progress;

  /**
   * Only the RecyclerView reference is held here; nothing in this class sets an adapter or layout
   * manager, so the caller has to attach them.
   */
  @NonNull
  public final RecyclerView recyclerViewMovie;

  @NonNull
  public final ImageView refresh;

  /**
   * The view under retry_btn must be a MaterialButton. Because findChildViewById's generic result
   * is cast at the assignment in bind, a view of another class throws ClassCastException there.
   */
  @NonNull
  public final MaterialButton retryBtn;

  @NonNull
  public final ImageView showAll;

  @NonNull
  public final MaterialCardView starter;

  @NonNull
  public final TextView title;

  /**
   * Parameters and fields follow the IDs in alphabetical order, from empty_list to title. Adding a
   * view means inserting it at the same position here, in the field list and in bind's constructor
   * call.
   */
  private LayoutHomeMovieWatchlistBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView emptyList, @NonNull TextView errorTextView,
      @NonNull TextView movieComingNextEpsNumber, @NonNull TextView movieComingNextEpsTitle,
      @NonNull LinearLayout movieComingNextLayout, @NonNull ImageView movieComingNextPicture,
      @NonNull TextView movieWatchlistCount,
      @NonNull LinearLayout networkErrorLayout, @NonNull LinearLayout progress,
      @NonNull RecyclerView recyclerViewMovie, @NonNull ImageView refresh,
      @NonNull MaterialButton retryBtn, @NonNull ImageView showAll,
      @NonNull MaterialCardView starter, @NonNull TextView title) {
    this.rootView = rootView;
    this.emptyList = emptyList;
    this.errorTextView = errorTextView;
    this.movieComingNextEpsNumber = movieComingNextEpsNumber;
    this.movieComingNextEpsTitle = movieComingNextEpsTitle;
    this.movieComingNextLayout = movieComingNextLayout;
    this.movieComingNextPicture = movieComingNextPicture;
    this.movieWatchlistCount = movieWatchlistCount;
    this.networkErrorLayout = networkErrorLayout;
    this.progress = progress;
    this.recyclerViewMovie = recyclerViewMovie;
    this.refresh = refresh;
    this.retryBtn = retryBtn;
    this.showAll = showAll;
    this.starter = starter;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the ConstraintLayout that bind was given. All fifteen public views are its
    // descendants.
    return rootView;
  }

  @NonNull
  public static LayoutHomeMovieWatchlistBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the returned root has no parent and gets no
    // LayoutParams from one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHomeMovieWatchlistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives the layout's root LayoutParams fitted to
    // parent, while LayoutInflater still returns that root and not parent.
    View root = inflater.inflate(R.layout.layout_home_movie_watchlist, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or addView throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHomeMovieWatchlistBinding bind(@NonNull View rootView) {
    // Looks up each required child view; stops at the first one that is missing.
    int id;
    // Any break jumps past the return at the end of this block to the error path below, carrying
    // the id of the view that failed.
    missingId: {
      id = R.id.empty_list;
      TextView emptyList = ViewBindings.findChildViewById(rootView, id);
      if (emptyList == null) {
        break missingId;
      }

      id = R.id.error_text_view;
      TextView errorTextView = ViewBindings.findChildViewById(rootView, id);
      if (errorTextView == null) {
        break missingId;
      }

      id = R.id.movie_coming_next_eps_number;
      TextView movieComingNextEpsNumber = ViewBindings.findChildViewById(rootView, id);
      if (movieComingNextEpsNumber == null) {
        break missingId;
      }

      id = R.id.movie_coming_next_eps_title;
      TextView movieComingNextEpsTitle = ViewBindings.findChildViewById(rootView, id);
      if (movieComingNextEpsTitle == null) {
        break missingId;
      }

      id = R.id.movie_coming_next_layout;
      LinearLayout movieComingNextLayout = ViewBindings.findChildViewById(rootView, id);
      if (movieComingNextLayout == null) {
        break missingId;
      }

      id = R.id.movie_coming_next_picture;
      ImageView movieComingNextPicture = ViewBindings.findChildViewById(rootView, id);
      if (movieComingNextPicture == null) {
        break missingId;
      }

      id = R.id.movie_watchlist_count;
      TextView movieWatchlistCount = ViewBindings.findChildViewById(rootView, id);
      if (movieWatchlistCount == null) {
        break missingId;
      }

      id = R.id.network_error_layout;
      LinearLayout networkErrorLayout = ViewBindings.findChildViewById(rootView, id);
      if (networkErrorLayout == null) {
        break missingId;
      }

      id = R.id.progress;
      LinearLayout progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.recycler_view_movie;
      RecyclerView recyclerViewMovie = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewMovie == null) {
        break missingId;
      }

      id = R.id.refresh;
      ImageView refresh = ViewBindings.findChildViewById(rootView, id);
      if (refresh == null) {
        break missingId;
      }

      id = R.id.retry_btn;
      MaterialButton retryBtn = ViewBindings.findChildViewById(rootView, id);
      if (retryBtn == null) {
        break missingId;
      }

      id = R.id.show_all;
      ImageView showAll = ViewBindings.findChildViewById(rootView, id);
      if (showAll == null) {
        break missingId;
      }

      id = R.id.starter;
      MaterialCardView starter = ViewBindings.findChildViewById(rootView, id);
      if (starter == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Every lookup has succeeded at this point. The ConstraintLayout cast of the root is the
      // last check, and it throws ClassCastException for any other root type.
      return new LayoutHomeMovieWatchlistBinding((ConstraintLayout) rootView, emptyList, errorTextView,
          movieComingNextEpsNumber, movieComingNextEpsTitle, movieComingNextLayout,
          movieComingNextPicture, movieWatchlistCount, networkErrorLayout, progress, recyclerViewMovie,
          refresh, retryBtn, showAll, starter, title);
    }
    // Example: if empty_list through show_all resolve but starter does not, id holds R.id.starter
    // and the message ends with its full resource name in package:id/starter form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
