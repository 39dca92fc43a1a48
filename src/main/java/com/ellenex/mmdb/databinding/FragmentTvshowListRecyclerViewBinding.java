/*
 * Binds the TV-show list screen layout: a shimmer recycler list, a swipe-to-refresh container, an
 * empty-list text, a scroll-back floating button and an included network-error layout. Both
 * inflate overloads end in bind. bind finds each id under the root and builds the binding only if
 * all five are present. Otherwise it throws a NullPointerException naming the first absent id.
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
 * Created only through bind, because the constructor is private. Fields point straight at views in
 * the inflated tree.
 */
public final class FragmentTvshowListRecyclerViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A nested binding for the included layout rather than a View. Its inner views are reached
   * through its own fields, and its root through its getRoot.
   */
  @NonNull
  public final LayoutNetworkErrorBinding networkErrorLayout;

  @NonNull
  public final FloatingActionButton scrollBackBtn;

  @NonNull
  public final SwipeRefreshLayout swipeToRefresh;

  @NonNull
  public final TextView tvshowListEmpty;

  @NonNull
  public final ShimmerRecyclerView tvshowListRecyclerView;

  private FragmentTvshowListRecyclerViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutNetworkErrorBinding networkErrorLayout,
      @NonNull FloatingActionButton scrollBackBtn,
      @NonNull SwipeRefreshLayout swipeToRefresh, @NonNull TextView tvshowListEmpty,
      @NonNull ShimmerRecyclerView tvshowListRecyclerView) {
    this.rootView = rootView;
    this.networkErrorLayout = networkErrorLayout;
    this.scrollBackBtn = scrollBackBtn;
    this.swipeToRefresh = swipeToRefresh;
    this.tvshowListEmpty = tvshowListEmpty;
    this.tvshowListRecyclerView = tvshowListRecyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTvshowListRecyclerViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTvshowListRecyclerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the returned view is this layout's root. An attach request
    // with a null parent throws a NullPointerException at addView.
    View root = inflater.inflate(R.layout.fragment_tvshow_list_recycler_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a ConstraintLayout, which is checked only when the binding is constructed,
   * after every lookup succeeds.
   */
  @NonNull
  public static FragmentTvshowListRecyclerViewBinding bind(@NonNull View rootView) {
    // A missing required view breaks out with its id, which the exception below reports.
    int id;
    missingId: {
      // Checked first, so a layout missing both this id and a later one reports
      // network_error_layout.
      id = R.id.network_error_layout;
      View networkErrorLayout = ViewBindings.findChildViewById(rootView, id);
      if (networkErrorLayout == null) {
        break missingId;
      }
      // The included root is bound as soon as it is found. If that nested bind fails, its
      // exception comes from LayoutNetworkErrorBinding before any later id here is checked.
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

      id = R.id.tvshow_list_empty;
      TextView tvshowListEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvshowListEmpty == null) {
        break missingId;
      }

      id = R.id.tvshow_list_recycler_view;
      ShimmerRecyclerView tvshowListRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (tvshowListRecyclerView == null) {
        break missingId;
      }

      // Reached only when all five views were found. The cast fails with a ClassCastException if
      // the root is another class.
      return new FragmentTvshowListRecyclerViewBinding((ConstraintLayout) rootView,
          binding_networkErrorLayout, scrollBackBtn, swipeToRefresh, tvshowListEmpty,
          tvshowListRecyclerView);
    }
    // id is the last id tried, which is the missing one; getResourceName reports it by name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
