/*
 * Binds fragment_trending_movie_list: a TextView, a ShimmerRecyclerView, an included error layout,
 * a scroll-back button and a SwipeRefreshLayout. inflate builds the tree and passes its root to
 * bind. bind checks the five ids in that order, wraps the error view in LayoutNetworkErrorBinding
 * as soon as it is found, and builds the instance only after the last lookup succeeds.
 */
package com.ellenex.mmdb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ellenex.mmdb.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.todkars.shimmer.ShimmerRecyclerView;

/**
 * View binding for fragment_trending_movie_list, whose root is a ConstraintLayout. bind fails
 * rather than leave a field null.
 */
public final class FragmentTrendingMovieListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView movieListEmpty;

  @NonNull
  public final ShimmerRecyclerView movieListRecyclerView;

  /**
   * Nested binding for the included error layout rather than its root View.
   */
  @NonNull
  public final LayoutNetworkErrorBinding networkErrorLayout;

  @NonNull
  public final FloatingActionButton scrollBackBtn;

  @NonNull
  public final SwipeRefreshLayout swipeToRefresh;

  /**
   * Private; bind constructs only after every lookup has returned a view.
   */
  private FragmentTrendingMovieListBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView movieListEmpty, @NonNull ShimmerRecyclerView movieListRecyclerView,
      @NonNull LayoutNetworkErrorBinding networkErrorLayout,
      @NonNull FloatingActionButton scrollBackBtn, @NonNull SwipeRefreshLayout swipeToRefresh) {
    this.rootView = rootView;
    this.movieListEmpty = movieListEmpty;
    this.movieListRecyclerView = movieListRecyclerView;
    this.networkErrorLayout = networkErrorLayout;
    this.scrollBackBtn = scrollBackBtn;
    this.swipeToRefresh = swipeToRefresh;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Gives callers the ConstraintLayout root without a cast.
    return rootView;
  }

  @NonNull
  public static FragmentTrendingMovieListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach; the caller adds the root where needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTrendingMovieListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the layout's root for bind, not the parent.
    View root = inflater.inflate(R.layout.fragment_trending_movie_list, parent, false);
    if (attachToParent) {
      // A null parent here throws NullPointerException, so attachToParent true requires one.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTrendingMovieListBinding bind(@NonNull View rootView) {
    // The first view not found leaves the block with its id, which is then reported.
    int id;
    missingId: {
      id = R.id.movie_list_empty;
      // If rootView is not a ViewGroup or has no children, this first lookup returns null and the
      // message names movie_list_empty.
      TextView movieListEmpty = ViewBindings.findChildViewById(rootView, id);
      if (movieListEmpty == null) {
        break missingId;
      }

      id = R.id.movie_list_recycler_view;
      ShimmerRecyclerView movieListRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (movieListRecyclerView == null) {
        break missingId;
      }

      id = R.id.network_error_layout;
      // Fetched as a plain View because the id is on an included layout.
      View networkErrorLayout = ViewBindings.findChildViewById(rootView, id);
      if (networkErrorLayout == null) {
        break missingId;
      }
      // Wrapped after the two list views are found but before scroll_back_btn and swipe_to_refresh
      // are checked.
      LayoutNetworkErrorBinding binding_networkErrorLayout = LayoutNetworkErrorBinding.bind(networkErrorLayout);

      id = R.id.scroll_back_btn;
      FloatingActionButton scrollBackBtn = ViewBindings.findChildViewById(rootView, id);
      if (scrollBackBtn == null) {
        break missingId;
      }

      id = R.id.swipe_to_refresh;
      // A view of another class under swipe_to_refresh throws ClassCastException on assignment
      // rather than breaking out.
      SwipeRefreshLayout swipeToRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swipeToRefresh == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a ConstraintLayout.
      return new FragmentTrendingMovieListBinding((ConstraintLayout) rootView, movieListEmpty,
          movieListRecyclerView, binding_networkErrorLayout, scrollBackBtn, swipeToRefresh);
    }
    // Turns the id of the lookup that failed into its package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
