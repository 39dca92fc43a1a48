/*
 * Binds the fragment_movie_list_recycler_view layout: inflate builds the tree, and bind finds each
 * required child under the root, wraps the included network_error_layout in its own
 * LayoutNetworkErrorBinding and then creates the instance. The result exposes an empty-state text
 * view, a ShimmerRecyclerView, a FloatingActionButton, a SwipeRefreshLayout and the nested error
 * binding as public final fields. Any required ID that is missing stops bind with a
 * NullPointerException naming it, so no instance with null fields is returned.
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
 * Instances are built only by bind through the private constructor, and because the fields are
 * final each one keeps pointing at the view found at bind time.
 */
public final class FragmentMovieListRecyclerViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView movieListEmpty;

  @NonNull
  public final ShimmerRecyclerView movieListRecyclerView;

  /**
   * Holds a nested binding instead of a plain View, so the error layout's own children are reached
   * through LayoutNetworkErrorBinding rather than by further ID lookups.
   */
  @NonNull
  public final LayoutNetworkErrorBinding networkErrorLayout;

  @NonNull
  public final FloatingActionButton scrollBackBtn;

  @NonNull
  public final SwipeRefreshLayout swipeToRefresh;

  /**
   * Private, so bind is the only caller; each argument has already been checked for null there,
   * and the nested binding arrives already built.
   */
  private FragmentMovieListRecyclerViewBinding(@NonNull ConstraintLayout rootView,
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
    return rootView;
  }

  @NonNull
  public static FragmentMovieListRecyclerViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMovieListRecyclerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only for LayoutParams; attaching is left to the explicit branch below so it
    // happens only when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_movie_list_recycler_view, parent, false);
    // A true flag requires a non-null parent, since parent.addView is called directly on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMovieListRecyclerViewBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing ID is reported.
    int id;
    // A break leaves id holding the ID whose lookup failed, and control skips the return to reach
    // the exception code after the block.
    missingId: {
      id = R.id.movie_list_empty;
      TextView movieListEmpty = ViewBindings.findChildViewById(rootView, id);
      if (movieListEmpty == null) {
        break missingId;
      }

      id = R.id.movie_list_recycler_view;
      // The generic lookup result is cast to ShimmerRecyclerView, so the layout must declare that
      // class, or a subclass, under this ID or bind throws ClassCastException.
      ShimmerRecyclerView movieListRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (movieListRecyclerView == null) {
        break missingId;
      }

      id = R.id.network_error_layout;
      View networkErrorLayout = ViewBindings.findChildViewById(rootView, id);
      if (networkErrorLayout == null) {
        break missingId;
      }
      // The included layout's root is bound here, before scroll_back_btn and swipe_to_refresh are
      // checked, so anything LayoutNetworkErrorBinding.bind raises comes ahead of those checks.
      LayoutNetworkErrorBinding binding_networkErrorLayout = LayoutNetworkErrorBinding.bind(networkErrorLayout);

      id = R.id.scroll_back_btn;
      FloatingActionButton scrollBackBtn = ViewBindings.findChildViewById(rootView, id);
      if (scrollBackBtn == null) {
        break missingId;
      }

      id = R.id.swipe_to_refresh;
      SwipeRefreshLayout swipeToRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swipeToRefresh == null) {
        break missingId;
      }

      // Runs only when every lookup succeeded, and it casts the root to ConstraintLayout, which
      // throws ClassCastException if the layout's root element is of another class.
      return new FragmentMovieListRecyclerViewBinding((ConstraintLayout) rootView, movieListEmpty,
          movieListRecyclerView, binding_networkErrorLayout, scrollBackBtn, swipeToRefresh);
    }
    // getResourceName turns the failing numeric ID into a package:id/entry name for the error
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
