/*
 * Holds typed references to the required views of fragment_set_region. inflate creates the tree,
 * bind checks eight ids in a fixed order, and the private constructor stores what bind found. The
 * view under network_error_layout is exposed through a nested LayoutNetworkErrorBinding, while the
 * other seven fields are the views themselves. Construction happens only after every lookup
 * succeeds, so callers can use any field without a null check.
 */
package com.ellenex.mmdb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ellenex.mmdb.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.todkars.shimmer.ShimmerRecyclerView;

/**
 * View binding for fragment_set_region, whose root is a ConstraintLayout. bind fails rather than
 * leave a field null.
 */
public final class FragmentSetRegionBinding implements ViewBinding {
  /**
   * Returned by getRoot; not public, so the root is reached the same way as for any ViewBinding.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final LinearLayout divider;

  /**
   * Wrapper binding for the included error layout rather than its root View.
   */
  @NonNull
  public final LayoutNetworkErrorBinding networkErrorLayout;

  @NonNull
  public final ShimmerRecyclerView regionRecyclerView;

  @NonNull
  public final FloatingActionButton scrollBackBtn;

  @NonNull
  public final SearchView searchView;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * Parameters follow the alphabetical field order, with the error binding before
   * regionRecyclerView. The call in bind must pass them in this same order.
   */
  private FragmentSetRegionBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull CoordinatorLayout coordinatorLayout,
      @NonNull LinearLayout divider, @NonNull LayoutNetworkErrorBinding networkErrorLayout,
      @NonNull ShimmerRecyclerView regionRecyclerView, @NonNull FloatingActionButton scrollBackBtn,
      @NonNull SearchView searchView, @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.coordinatorLayout = coordinatorLayout;
    this.divider = divider;
    this.networkErrorLayout = networkErrorLayout;
    this.regionRecyclerView = regionRecyclerView;
    this.scrollBackBtn = scrollBackBtn;
    this.searchView = searchView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Covariant override, so callers get a ConstraintLayout without casting.
    return rootView;
  }

  @NonNull
  public static FragmentSetRegionBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand with no parent and no attaching; the caller adds getRoot() to a container itself
    // if needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSetRegionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false so the returned View is the layout's root, which
    // bind then receives. Passing parent only lets the root's layout params be created for it.
    View root = inflater.inflate(R.layout.fragment_set_region, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws NullPointerException at addView.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSetRegionBinding bind(@NonNull View rootView) {
    // The first view not found leaves the block with its id, which is then reported.
    int id;
    missingId: {
      id = R.id.appBarLayout;
      // The lookup covers descendants of rootView but not rootView itself; a non-ViewGroup root
      // makes every lookup null.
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

      id = R.id.network_error_layout;
      // Found as a plain View because the id belongs to an included layout.
      View networkErrorLayout = ViewBindings.findChildViewById(rootView, id);
      if (networkErrorLayout == null) {
        break missingId;
      }
      // Built before region_recycler_view is looked up, so anything this nested bind throws is
      // reported ahead of later missing ids.
      LayoutNetworkErrorBinding binding_networkErrorLayout = LayoutNetworkErrorBinding.bind(networkErrorLayout);

      id = R.id.region_recycler_view;
      // With network_error_layout present but region_recycler_view absent, the error binding is
      // built and then discarded, and the message names region_recycler_view.
      ShimmerRecyclerView regionRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (regionRecyclerView == null) {
        break missingId;
      }

      id = R.id.scroll_back_btn;
      FloatingActionButton scrollBackBtn = ViewBindings.findChildViewById(rootView, id);
      if (scrollBackBtn == null) {
        break missingId;
      }

      id = R.id.searchView;
      SearchView searchView = ViewBindings.findChildViewById(rootView, id);
      if (searchView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Throws ClassCastException if the inflated root is not a ConstraintLayout.
      return new FragmentSetRegionBinding((ConstraintLayout) rootView, appBarLayout,
          coordinatorLayout, divider, binding_networkErrorLayout, regionRecyclerView, scrollBackBtn,
          searchView, toolbar);
    }
    // Converts the id of the failing lookup into package:type/entry text for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
