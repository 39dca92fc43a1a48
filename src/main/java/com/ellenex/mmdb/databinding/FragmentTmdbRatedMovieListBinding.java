/*
 * Binds the rated-movie list layout. It has an empty-state text, a ShimmerRecyclerView, a
 * swipe-to-refresh container, a progress bar, a scroll-back button and an included network-error
 * layout. Both inflate overloads end in bind, which looks up six views by id in order. The
 * included layout gets its own LayoutNetworkErrorBinding, and the binding is built only if every
 * lookup succeeds. The first missing id causes a NullPointerException with that view's resource
 * name.
 */
package com.ellenex.mmdb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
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

public final class FragmentTmdbRatedMovieListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView movieListEmpty;

  @NonNull
  public final ShimmerRecyclerView movieListRecyclerView;

  /**
   * Binding for the included error layout, created in bind from the view found under
   * network_error_layout.
   */
  @NonNull
  public final LayoutNetworkErrorBinding networkErrorLayout;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final FloatingActionButton scrollBackBtn;

  @NonNull
  public final SwipeRefreshLayout swipeToRefresh;

  /**
   * Private, so instances come only from bind after all six lookups succeed.
   */
  private FragmentTmdbRatedMovieListBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView movieListEmpty, @NonNull ShimmerRecyclerView movieListRecyclerView,
      @NonNull LayoutNetworkErrorBinding networkErrorLayout, @NonNull ProgressBar progress,
      @NonNull FloatingActionButton scrollBackBtn, @NonNull SwipeRefreshLayout swipeToRefresh) {
    this.rootView = rootView;
    this.movieListEmpty = movieListEmpty;
    this.movieListRecyclerView = movieListRecyclerView;
    this.networkErrorLayout = networkErrorLayout;
    this.progress = progress;
    this.scrollBackBtn = scrollBackBtn;
    this.swipeToRefresh = swipeToRefresh;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTmdbRatedMovieListBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTmdbRatedMovieListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, supplies only layout params, because the root is attached
    // separately.
    View root = inflater.inflate(R.layout.fragment_tmdb_rated_movie_list, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTmdbRatedMovieListBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // Any lookup that returns null breaks out with id set to the id that was not found. For
    // example, if progress is missing, the first three lookups succeed and the error names
    // R.id.progress.
    missingId: {
      id = R.id.movie_list_empty;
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
      View networkErrorLayout = ViewBindings.findChildViewById(rootView, id);
      if (networkErrorLayout == null) {
        break missingId;
      }
      // Wraps the included view right after it is found, before the remaining lookups run.
      LayoutNetworkErrorBinding binding_networkErrorLayout = LayoutNetworkErrorBinding.bind(networkErrorLayout);

      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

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

      // Casting rootView requires the layout root to be a ConstraintLayout; any other type throws
      // a ClassCastException.
      return new FragmentTmdbRatedMovieListBinding((ConstraintLayout) rootView, movieListEmpty,
          movieListRecyclerView, binding_networkErrorLayout, progress, scrollBackBtn,
          swipeToRefresh);
    }
    // getResourceName turns the numeric id into its package:type/name form, so the message
    // identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
