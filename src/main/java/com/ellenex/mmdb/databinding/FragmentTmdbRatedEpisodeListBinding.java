/*
 * Binds the rated-episode list layout: an empty-state text, a ShimmerRecyclerView, a
 * swipe-to-refresh container, a progress bar, a scroll-back button and an included network-error
 * layout. inflate inflates the layout and passes the root to bind. bind finds each view by id in a
 * fixed order and wraps the included layout in its own LayoutNetworkErrorBinding. When a lookup
 * fails, the remaining lookups are skipped, and a NullPointerException naming that id is thrown.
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

public final class FragmentTmdbRatedEpisodeListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView episodeListEmpty;

  @NonNull
  public final ShimmerRecyclerView episodeListRecyclerView;

  /**
   * Holds a separate binding for the included error layout, so its inner views are reached through
   * this field and not through this class.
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
   * Private; it is reached only from bind once every view, including the included layout, has been
   * found.
   */
  private FragmentTmdbRatedEpisodeListBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView episodeListEmpty, @NonNull ShimmerRecyclerView episodeListRecyclerView,
      @NonNull LayoutNetworkErrorBinding networkErrorLayout, @NonNull ProgressBar progress,
      @NonNull FloatingActionButton scrollBackBtn, @NonNull SwipeRefreshLayout swipeToRefresh) {
    this.rootView = rootView;
    this.episodeListEmpty = episodeListEmpty;
    this.episodeListRecyclerView = episodeListRecyclerView;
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
  public static FragmentTmdbRatedEpisodeListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and leaves the root detached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTmdbRatedEpisodeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when a parent is given, so the parent supplies only layout params; the
    // root is added below when requested.
    View root = inflater.inflate(R.layout.fragment_tmdb_rated_episode_list, parent, false);
    if (attachToParent) {
      // A null parent together with attachToParent true makes this call throw.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTmdbRatedEpisodeListBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // A failed lookup breaks out of this block with id still set to the id that was not found; for
    // example, a missing swipe_to_refresh skips the constructor and reports that id.
    missingId: {
      id = R.id.episode_list_empty;
      TextView episodeListEmpty = ViewBindings.findChildViewById(rootView, id);
      if (episodeListEmpty == null) {
        break missingId;
      }

      id = R.id.episode_list_recycler_view;
      ShimmerRecyclerView episodeListRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (episodeListRecyclerView == null) {
        break missingId;
      }

      id = R.id.network_error_layout;
      // Found as a plain View, because the included layout is then wrapped by its own binding
      // class.
      View networkErrorLayout = ViewBindings.findChildViewById(rootView, id);
      if (networkErrorLayout == null) {
        break missingId;
      }
      // The included view is bound right after it is found, before progress and the later views
      // are looked up.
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

      // The cast expects the layout root to be a ConstraintLayout; any other root type throws a
      // ClassCastException here.
      return new FragmentTmdbRatedEpisodeListBinding((ConstraintLayout) rootView, episodeListEmpty,
          episodeListRecyclerView, binding_networkErrorLayout, progress, scrollBackBtn,
          swipeToRefresh);
    }
    // A readable name such as "com.ellenex.mmdb:id/progress" is used instead of the numeric id.
    String missingId = rootView.getResources().getResourceName(id);
    // Reports the missing view through a NullPointerException whose message ends in the resolved
    // resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
