/*
 * Binds the required children of fragment_tmdb_rated_show_list: a ShimmerRecyclerView, a
 * SwipeRefreshLayout, a TextView, a FloatingActionButton and an included error layout. inflate
 * creates the tree and passes the root to bind. bind resolves the error layout first and wraps it
 * in LayoutNetworkErrorBinding before checking the other four ids. The private constructor stores
 * the results, so every public field is non-null once an instance exists.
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
 * View binding for fragment_tmdb_rated_show_list, whose root is a ConstraintLayout. bind fails
 * rather than leave a field null.
 */
public final class FragmentTmdbRatedShowListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The nested binding of the included error layout, not its root View.
   */
  @NonNull
  public final LayoutNetworkErrorBinding networkErrorLayout;

  @NonNull
  public final FloatingActionButton scrollBackBtn;

  @NonNull
  public final ShimmerRecyclerView showListRecyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeToRefresh;

  @NonNull
  public final TextView tvshowListEmpty;

  /**
   * Private; only bind constructs, after all five lookups succeed.
   */
  private FragmentTmdbRatedShowListBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutNetworkErrorBinding networkErrorLayout,
      @NonNull FloatingActionButton scrollBackBtn,
      @NonNull ShimmerRecyclerView showListRecyclerView, @NonNull SwipeRefreshLayout swipeToRefresh,
      @NonNull TextView tvshowListEmpty) {
    this.rootView = rootView;
    this.networkErrorLayout = networkErrorLayout;
    this.scrollBackBtn = scrollBackBtn;
    this.showListRecyclerView = showListRecyclerView;
    this.swipeToRefresh = swipeToRefresh;
    this.tvshowListEmpty = tvshowListEmpty;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Typed as ConstraintLayout so callers can use it without casting.
    return rootView;
  }

  @NonNull
  public static FragmentTmdbRatedShowListBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attaching; the caller adds the root to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTmdbRatedShowListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the layout root is returned and can be passed to bind;
    // parent only shapes its layout params.
    View root = inflater.inflate(R.layout.fragment_tmdb_rated_show_list, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true, or addView throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTmdbRatedShowListBinding bind(@NonNull View rootView) {
    // The first view not found leaves the block with its id, which is then reported.
    int id;
    missingId: {
      id = R.id.network_error_layout;
      // This is the first id checked, so a tree lacking every required view reports
      // network_error_layout.
      View networkErrorLayout = ViewBindings.findChildViewById(rootView, id);
      if (networkErrorLayout == null) {
        break missingId;
      }
      // Wrapped immediately, so anything the nested bind throws surfaces before scroll_back_btn
      // and the rest are looked up.
      LayoutNetworkErrorBinding binding_networkErrorLayout = LayoutNetworkErrorBinding.bind(networkErrorLayout);

      id = R.id.scroll_back_btn;
      FloatingActionButton scrollBackBtn = ViewBindings.findChildViewById(rootView, id);
      if (scrollBackBtn == null) {
        break missingId;
      }

      id = R.id.show_list_recycler_view;
      ShimmerRecyclerView showListRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (showListRecyclerView == null) {
        break missingId;
      }

      id = R.id.swipe_to_refresh;
      // Declared as SwipeRefreshLayout, so another class under swipe_to_refresh throws
      // ClassCastException on assignment instead of breaking out.
      SwipeRefreshLayout swipeToRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swipeToRefresh == null) {
        break missingId;
      }

      id = R.id.tvshow_list_empty;
      TextView tvshowListEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvshowListEmpty == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a ConstraintLayout.
      return new FragmentTmdbRatedShowListBinding((ConstraintLayout) rootView,
          binding_networkErrorLayout, scrollBackBtn, showListRecyclerView, swipeToRefresh,
          tvshowListEmpty);
    }
    // Uses the id of the failed lookup to build the message in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
