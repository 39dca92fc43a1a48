/*
 * Binds the TV-show recommendations screen layout: an app bar with a toolbar inside a coordinator
 * layout, a shimmer recycler list with swipe-to-refresh, an empty-list text, a progress bar, a
 * divider container and an included network-error layout. The inflate overloads only inflate,
 * optionally attach, and delegate to bind. bind resolves nine ids in a fixed order and wraps the
 * included layout's root in its own nested binding. It throws a NullPointerException naming the
 * first id it cannot find.
 */
package com.ellenex.mmdb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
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
import com.todkars.shimmer.ShimmerRecyclerView;

/**
 * The constructor is private, so every instance has passed bind's null checks. Each field
 * references a view in the tree passed to bind.
 */
public final class FragmentTvshowRecommendationsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  /**
   * The coordinator is a child found by id, not the root, which stays a ConstraintLayout.
   */
  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  /**
   * Typed as LinearLayout, so it is a container, not the plain View used for dividers elsewhere.
   */
  @NonNull
  public final LinearLayout divider;

  @NonNull
  public final TextView emptyList;

  /**
   * Holds a nested binding, not a View. Its root and inner views are reached through
   * LayoutNetworkErrorBinding.
   */
  @NonNull
  public final LayoutNetworkErrorBinding networkErrorLayout;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final SwipeRefreshLayout swipeToRefresh;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final ShimmerRecyclerView tvRecommendRecyclerView;

  private FragmentTvshowRecommendationsBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull CoordinatorLayout coordinatorLayout,
      @NonNull LinearLayout divider, @NonNull TextView emptyList,
      @NonNull LayoutNetworkErrorBinding networkErrorLayout, @NonNull ProgressBar progressBar,
      @NonNull SwipeRefreshLayout swipeToRefresh, @NonNull MaterialToolbar toolbar,
      @NonNull ShimmerRecyclerView tvRecommendRecyclerView) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.coordinatorLayout = coordinatorLayout;
    this.divider = divider;
    this.emptyList = emptyList;
    this.networkErrorLayout = networkErrorLayout;
    this.progressBar = progressBar;
    this.swipeToRefresh = swipeToRefresh;
    this.toolbar = toolbar;
    this.tvRecommendRecyclerView = tvRecommendRecyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTvshowRecommendationsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTvshowRecommendationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view as this layout's root for bind.
    // Passing attachToParent true needs a non-null parent or addView throws.
    View root = inflater.inflate(R.layout.fragment_tvshow_recommendations, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Requires a root that is a ConstraintLayout, but a wrong root class surfaces only at
   * construction, after all lookups pass.
   */
  @NonNull
  public static FragmentTvshowRecommendationsBinding bind(@NonNull View rootView) {
    // A missing required view breaks out with its id, which the exception below reports.
    int id;
    missingId: {
      // Order matters for error messages: if appBarLayout and toolbar are both absent, the
      // exception names appBarLayout.
      id = R.id.appBarLayout;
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
      // Bound immediately after lookup, so a failure inside the included layout is thrown from its
      // own bind before progressBar and the later ids are checked.
      LayoutNetworkErrorBinding binding_networkErrorLayout = LayoutNetworkErrorBinding.bind(networkErrorLayout);

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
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

      id = R.id.tv_recommend_recycler_view;
      ShimmerRecyclerView tvRecommendRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (tvRecommendRecyclerView == null) {
        break missingId;
      }

      // Reached only when all nine views were found. The root cast throws a ClassCastException if
      // the root is not a ConstraintLayout.
      return new FragmentTvshowRecommendationsBinding((ConstraintLayout) rootView, appBarLayout,
          coordinatorLayout, divider, emptyList, binding_networkErrorLayout, progressBar,
          swipeToRefresh, toolbar, tvRecommendRecyclerView);
    }
    // id holds the lookup that failed. getResourceName gives its full resource name and throws
    // Resources.NotFoundException for an id unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
