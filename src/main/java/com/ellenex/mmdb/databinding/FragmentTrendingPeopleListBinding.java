/*
 * Binds the fragment_trending_people_list layout: a shimmer RecyclerView, a swipe-to-refresh
 * container, an empty-list text, a scroll-back button and an included network-error layout. The
 * included layout is wrapped in its own LayoutNetworkErrorBinding rather than exposed as a bare
 * view. inflate always ends in bind, which resolves the five ids in order. It either returns a
 * binding with every field set or throws, naming the first id it could not find.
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
 * View binding for fragment_trending_people_list, whose root is a ConstraintLayout. bind fails
 * rather than leave a field null.
 */
public final class FragmentTrendingPeopleListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the nested binding, so the included layout's views are reached through it instead of
   * through this class.
   */
  @NonNull
  public final LayoutNetworkErrorBinding networkErrorLayout;

  @NonNull
  public final TextView peopleListEmpty;

  @NonNull
  public final ShimmerRecyclerView peopleListRecyclerView;

  @NonNull
  public final FloatingActionButton scrollBackBtn;

  @NonNull
  public final SwipeRefreshLayout swipeToRefresh;

  private FragmentTrendingPeopleListBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutNetworkErrorBinding networkErrorLayout, @NonNull TextView peopleListEmpty,
      @NonNull ShimmerRecyclerView peopleListRecyclerView,
      @NonNull FloatingActionButton scrollBackBtn, @NonNull SwipeRefreshLayout swipeToRefresh) {
    this.rootView = rootView;
    this.networkErrorLayout = networkErrorLayout;
    this.peopleListEmpty = peopleListEmpty;
    this.peopleListRecyclerView = peopleListRecyclerView;
    this.scrollBackBtn = scrollBackBtn;
    this.swipeToRefresh = swipeToRefresh;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTrendingPeopleListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the root detached; the caller adds getRoot to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTrendingPeopleListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the returned view is the layout root, not the parent. attachToParent
    // set to true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_trending_people_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTrendingPeopleListBinding bind(@NonNull View rootView) {
    // The first view not found leaves the block with its id, which is then reported.
    int id;
    missingId: {
      id = R.id.network_error_layout;
      View networkErrorLayout = ViewBindings.findChildViewById(rootView, id);
      if (networkErrorLayout == null) {
        break missingId;
      }
      // The found view is handed to the nested binding's bind, which does its own lookups. If one
      // of those fails, it throws from there, before the remaining ids in this method are checked.
      LayoutNetworkErrorBinding binding_networkErrorLayout = LayoutNetworkErrorBinding.bind(networkErrorLayout);

      id = R.id.people_list_empty;
      TextView peopleListEmpty = ViewBindings.findChildViewById(rootView, id);
      if (peopleListEmpty == null) {
        break missingId;
      }

      id = R.id.people_list_recycler_view;
      ShimmerRecyclerView peopleListRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (peopleListRecyclerView == null) {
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

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new FragmentTrendingPeopleListBinding((ConstraintLayout) rootView,
          binding_networkErrorLayout, peopleListEmpty, peopleListRecyclerView, scrollBackBtn,
          swipeToRefresh);
    }
    // Reached only through a break, with id holding the first lookup that returned null. For
    // example, if both the empty text and the button are missing, people_list_empty is reported
    // and the button is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
