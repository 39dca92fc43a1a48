/*
 * Wraps the views of the fragment_movie_recommendations layout in typed final fields, so callers
 * reach them without their own findViewById calls. Both inflate overloads end in bind, which looks
 * up each required child in a fixed order and nests the network error view in its own
 * LayoutNetworkErrorBinding. bind then either builds the binding with every field set or throws,
 * naming the first id it could not find. getRoot hands back the ConstraintLayout that bind
 * received.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ellenex.mmdb.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;

/**
 * View binding for fragment_movie_recommendations, whose root is a ConstraintLayout. bind fails
 * rather than leave a field null.
 */
public final class FragmentMovieRecommendationsBinding implements ViewBinding {
  /**
   * Kept private and typed as ConstraintLayout; bind casts the given root to this type, so a root
   * of another class fails there with a ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final LinearLayout divider;

  @NonNull
  public final TextView emptyList;

  /**
   * A nested binding for the included error layout rather than a raw View, so the error layout's
   * own children are reached through it.
   */
  @NonNull
  public final LayoutNetworkErrorBinding networkErrorLayout;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recommendationsListRecyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeToRefresh;

  @NonNull
  public final MaterialToolbar toolbar;

  private FragmentMovieRecommendationsBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull LinearLayout divider,
      @NonNull TextView emptyList, @NonNull LayoutNetworkErrorBinding networkErrorLayout,
      @NonNull ProgressBar progressBar, @NonNull RecyclerView recommendationsListRecyclerView,
      @NonNull SwipeRefreshLayout swipeToRefresh, @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.divider = divider;
    this.emptyList = emptyList;
    this.networkErrorLayout = networkErrorLayout;
    this.progressBar = progressBar;
    this.recommendationsListRecyclerView = recommendationsListRecyclerView;
    this.swipeToRefresh = swipeToRefresh;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMovieRecommendationsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached; the caller must add getRoot to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMovieRecommendationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach false lets the inflater build layout params for that parent
    // while still returning this layout's own root, which bind needs. Attaching is then done by
    // addView, which requires a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_movie_recommendations, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMovieRecommendationsBinding bind(@NonNull View rootView) {
    // The first view not found leaves the block with its id, which is then reported.
    int id;
    // ViewBindings.findChildViewById searches the root's children and their descendants, not the
    // root itself. Each step assigns id before its lookup so that the code after the block knows
    // which view was missing.
    missingId: {
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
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
      // The error view is wrapped before the later lookups run, so an exception thrown inside
      // LayoutNetworkErrorBinding.bind propagates from that call instead of producing this
      // method's missing-id message.
      LayoutNetworkErrorBinding binding_networkErrorLayout = LayoutNetworkErrorBinding.bind(networkErrorLayout);

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.recommendations_list_recycler_view;
      RecyclerView recommendationsListRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recommendationsListRecyclerView == null) {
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

      // Reached only when all eight lookups succeeded, so every public field of the new binding is
      // non-null.
      return new FragmentMovieRecommendationsBinding((ConstraintLayout) rootView, appBarLayout,
          divider, emptyList, binding_networkErrorLayout, progressBar,
          recommendationsListRecyclerView, swipeToRefresh, toolbar);
    }
    // Only the first missing id is reported, even if several are absent. getResourceName turns it
    // into a package-qualified name of the form package:id/divider for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
