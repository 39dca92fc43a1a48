/*
 * Builds a typed holder for the views of the fragment_tvshow_sort_filter_list layout, either by
 * inflating that layout or by wrapping a view tree that already exists. Both inflate overloads end
 * in bind, which looks up each required child by id in a fixed order and stops at the first one
 * not found, so a returned object always holds all nine references. The network error area is kept
 * as its own LayoutNetworkErrorBinding rather than as a plain view. The constructor is private and
 * only bind calls it, and the fields never change after that.
 */
package com.ellenex.mmdb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ellenex.mmdb.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.todkars.shimmer.ShimmerRecyclerView;

public final class FragmentTvshowSortFilterListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final LinearLayout divider;

  @NonNull
  public final TextView emptyList;

  /**
   * Holds the binding of the included error layout, so its inner views are reached through that
   * object's fields instead of through a plain View.
   */
  @NonNull
  public final LayoutNetworkErrorBinding networkErrorLayout;

  @NonNull
  public final FloatingActionButton scrollBackBtn;

  @NonNull
  public final SwipeRefreshLayout swipeToRefresh;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final ShimmerRecyclerView tvshowListRecyclerView;

  private FragmentTvshowSortFilterListBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull CoordinatorLayout coordinatorLayout,
      @NonNull LinearLayout divider, @NonNull TextView emptyList,
      @NonNull LayoutNetworkErrorBinding networkErrorLayout,
      @NonNull FloatingActionButton scrollBackBtn, @NonNull SwipeRefreshLayout swipeToRefresh,
      @NonNull MaterialToolbar toolbar, @NonNull ShimmerRecyclerView tvshowListRecyclerView) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.coordinatorLayout = coordinatorLayout;
    this.divider = divider;
    this.emptyList = emptyList;
    this.networkErrorLayout = networkErrorLayout;
    this.scrollBackBtn = scrollBackBtn;
    this.swipeToRefresh = swipeToRefresh;
    this.toolbar = toolbar;
    this.tvshowListRecyclerView = tvshowListRecyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTvshowSortFilterListBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the layout_ attributes of the root element have no container to be
    // resolved against, and the view is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTvshowSortFilterListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout parameters for the root;
    // attaching here would make inflate return the parent instead of the new root, and bind would
    // then search the wrong view.
    View root = inflater.inflate(R.layout.fragment_tvshow_sort_filter_list, parent, false);
    if (attachToParent) {
      // Attaching is done by hand after inflation and needs a non-null parent whenever
      // attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTvshowSortFilterListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.appBarLayout;
      // ViewBindings.findChildViewById searches the children of rootView and their subtrees, and
      // returns null rather than throwing when no view has the id.
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.coordinator_layout;
      CoordinatorLayout coordinatorLayout = ViewBindings.findChildViewById(rootView, id);
      if (coordinatorLayout == null) {
        break missingId;
      }

      id = R.id.divider;
      LinearLayout divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.empty_list;
      TextView emptyList = ViewBindings.findChildViewById(rootView, id);
      if (emptyList == null) {
        break missingId;
      }

      id = R.id.network_error_layout;
      View networkErrorLayout = ViewBindings.findChildViewById(rootView, id);
      if (networkErrorLayout == null) {
        break missingId;
      }
      // The included view is wrapped at once, so any failure inside LayoutNetworkErrorBinding.bind
      // surfaces before the later lookups run.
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

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvshow_list_recyclerView;
      ShimmerRecyclerView tvshowListRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (tvshowListRecyclerView == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeed; the cast assumes the root element of the
      // layout is a ConstraintLayout.
      return new FragmentTvshowSortFilterListBinding((ConstraintLayout) rootView, appBarLayout,
          coordinatorLayout, divider, emptyList, binding_networkErrorLayout, scrollBackBtn,
          swipeToRefresh, toolbar, tvshowListRecyclerView);
    }
    // getResourceName turns the numeric id into a readable name, such as
    // "com.ellenex.mmdb:id/toolbar", so the message names the view.
    String missingId = rootView.getResources().getResourceName(id);
    // Example: if the layout has no view with the toolbar id, the walk stops at the toolbar check
    // with id still set to R.id.toolbar, and the message ends with that id's resource name; the
    // recycler view after it is never looked up.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
