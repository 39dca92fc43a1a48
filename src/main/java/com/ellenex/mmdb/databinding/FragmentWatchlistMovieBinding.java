/*
 * Wraps the three views of the fragment_watchlist_movie layout under a ConstraintLayout root: an
 * empty-state LinearLayoutCompat, the movie RecyclerView and an add card. Both inflate overloads
 * end in bind, which looks the three up in that order and either returns a holder with every field
 * set or throws, naming the first missing id.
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

public final class FragmentWatchlistMovieBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayoutCompat emptyMovieWatchlist;

  @NonNull
  public final RecyclerView movieListRecyclerView;

  @NonNull
  public final MaterialCardView watchListMovieAdd;

  private FragmentWatchlistMovieBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayoutCompat emptyMovieWatchlist, @NonNull RecyclerView movieListRecyclerView,
      @NonNull MaterialCardView watchListMovieAdd) {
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
  public static FragmentWatchlistMovieBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, no layout parameters are built for the root, and it stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWatchlistMovieBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent only for layout parameters keeps the return value as the inflated root, which
    // is the view bind must receive.
    View root = inflater.inflate(R.layout.fragment_watchlist_movie, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWatchlistMovieBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.empty_movie_watchlist;
      // A null result here, rather than an exception, is how an absent view is detected; the views
      // after it are then not looked up.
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

      // Reached only when all three lookups succeed; the cast throws ClassCastException if the
      // root is not a ConstraintLayout.
      return new FragmentWatchlistMovieBinding((ConstraintLayout) rootView, emptyMovieWatchlist,
          movieListRecyclerView, watchListMovieAdd);
    }
    // id holds the first id whose lookup failed, for example R.id.empty_movie_watchlist if the
    // empty-state view is missing, and getResourceName gives its package-qualified name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
