/*
 * Binds the views of the fragment_trending_tv_list layout to typed final fields so callers need no
 * casts or ID lookups. Both inflate overloads build the view tree from that layout and pass its
 * root to bind. bind finds each required child by ID and either returns a binding with every field
 * set or throws naming the first ID it could not find. The network error area is kept as a nested
 * LayoutNetworkErrorBinding rather than a plain view.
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

public final class FragmentTrendingTvListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LayoutNetworkErrorBinding networkErrorLayout;

  @NonNull
  public final FloatingActionButton scrollBackBtn;

  @NonNull
  public final SwipeRefreshLayout swipeToRefresh;

  @NonNull
  public final TextView tvListEmpty;

  @NonNull
  public final ShimmerRecyclerView tvListRecyclerView;

  /**
   * Private, so instances come only from bind after all five lookups succeed, which is why none of
   * the fields is ever null.
   */
  private FragmentTrendingTvListBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutNetworkErrorBinding networkErrorLayout,
      @NonNull FloatingActionButton scrollBackBtn, @NonNull SwipeRefreshLayout swipeToRefresh,
      @NonNull TextView tvListEmpty, @NonNull ShimmerRecyclerView tvListRecyclerView) {
    this.rootView = rootView;
    this.networkErrorLayout = networkErrorLayout;
    this.scrollBackBtn = scrollBackBtn;
    this.swipeToRefresh = swipeToRefresh;
    this.tvListEmpty = tvListEmpty;
    this.tvListRecyclerView = tvListRecyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTrendingTvListBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent: the root gets no parent layout params and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTrendingTvListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach; parent only supplies layout params here, and
    // attaching is done by hand below, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_trending_tv_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTrendingTvListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its ID in id before the lookup, so after a break id names the view that was
    // missing; checks run in this order and only the first missing view is reported.
    missingId: {
      id = R.id.network_error_layout;
      View networkErrorLayout = ViewBindings.findChildViewById(rootView, id);
      if (networkErrorLayout == null) {
        break missingId;
      }
      // The included error layout is found as a single view and then wrapped in its own binding,
      // whose fields reach the views inside it.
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

      id = R.id.tv_list_empty;
      TextView tvListEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvListEmpty == null) {
        break missingId;
      }

      id = R.id.tv_list_recycler_view;
      ShimmerRecyclerView tvListRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (tvListRecyclerView == null) {
        break missingId;
      }

      // The cast needs the given root to be a ConstraintLayout; any other view type raises
      // ClassCastException instead of the missing-view error.
      return new FragmentTrendingTvListBinding((ConstraintLayout) rootView, binding_networkErrorLayout,
          scrollBackBtn, swipeToRefresh, tvListEmpty, tvListRecyclerView);
    }
    // Gives a readable name such as "com.ellenex.mmdb:id/tv_list_empty" for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
