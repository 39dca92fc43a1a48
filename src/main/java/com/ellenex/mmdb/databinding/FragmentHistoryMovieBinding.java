/*
 * Wraps the fragment_history_movie layout so a caller gets its ConstraintLayout root, an
 * empty-state layout, a RecyclerView and a card as typed fields in one object. Callers either
 * inflate through the two inflate methods, which share one path into bind, or pass an existing
 * view straight to bind. Construction happens only inside bind, after every lookup has succeeded.
 */
package com.ellenex.mmdb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ellenex.mmdb.R;
import com.google.android.material.card.MaterialCardView;

/**
 * Every field is final and set once, so a binding keeps pointing at the views it was built from.
 */
public final class FragmentHistoryMovieBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayoutCompat emptyMovieWatchlist;

  @NonNull
  public final RecyclerView movieListRecyclerView;

  @NonNull
  public final MaterialCardView watchListMovieAdd;

  private FragmentHistoryMovieBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayoutCompat emptyMovieWatchlist,
      @NonNull RecyclerView movieListRecyclerView, @NonNull MaterialCardView watchListMovieAdd) {
    this.rootView = rootView;
    this.emptyMovieWatchlist = emptyMovieWatchlist;
    this.movieListRecyclerView = movieListRecyclerView;
    this.watchListMovieAdd = watchListMovieAdd;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHistoryMovieBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent and false means the root gets no layout params from a parent and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHistoryMovieBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_history_movie, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHistoryMovieBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Lookups run in field order, and the first one that returns null breaks out with id set to
    // that view. The exception therefore names only that first gap: for example,
    // empty_movie_watchlist when it is absent, even if the other two views are also missing.
    missingId: {
      id = R.id.empty_movie_watchlist;
      LinearLayoutCompat emptyMovieWatchlist = ViewBindings.findChildViewById(rootView, id);
      if (emptyMovieWatchlist == null) {
        break missingId;
      }

      id = R.id.movie_list_recycler_view;
      RecyclerView movieListRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (movieListRecyclerView == null) {
        break missingId;
      }

      id = R.id.watchList_movie_add;
      MaterialCardView watchListMovieAdd = ViewBindings.findChildViewById(rootView, id);
      if (watchListMovieAdd == null) {
        break missingId;
      }

      return new FragmentHistoryMovieBinding((ConstraintLayout) rootView, emptyMovieWatchlist,
          movieListRecyclerView, watchListMovieAdd);
    }
    // getResourceName turns the numeric id into its readable resource name, so the exception shows
    // which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
