/*
 * Binds the TV-show seasons list layout: an app bar with a toolbar in a coordinator layout, a
 * plain recycler list of seasons, a loading-screen container with a progress bar, a divider
 * container and an included network-error layout. Both inflate overloads inflate the layout
 * detached and then call bind, attaching only on request. bind looks up eight ids in order, builds
 * the nested error binding as soon as its root is found, and fails with a NullPointerException
 * naming the first missing id.
 */
package com.ellenex.mmdb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ellenex.mmdb.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;

/**
 * Only bind can create an instance, because the constructor is private. All fields are final
 * references into the inflated tree.
 */
public final class FragmentTvshowSeasonsListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final LinearLayout divider;

  /**
   * A LinearLayout container, separate from progressBar, so its visibility and the bar's can be
   * set independently.
   */
  @NonNull
  public final LinearLayout loadingScreen;

  /**
   * A nested binding rather than a View. The included layout's views are reached through its
   * fields.
   */
  @NonNull
  public final LayoutNetworkErrorBinding networkErrorLayout;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * A plain RecyclerView, so it has no shimmer methods, unlike the list views in the other
   * screens' bindings.
   */
  @NonNull
  public final RecyclerView seasonsRecyclerView;

  @NonNull
  public final MaterialToolbar toolbar;

  private FragmentTvshowSeasonsListBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull CoordinatorLayout coordinatorLayout,
      @NonNull LinearLayout divider, @NonNull LinearLayout loadingScreen,
      @NonNull LayoutNetworkErrorBinding networkErrorLayout, @NonNull ProgressBar progressBar,
      @NonNull RecyclerView seasonsRecyclerView, @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.coordinatorLayout = coordinatorLayout;
    this.divider = divider;
    this.loadingScreen = loadingScreen;
    this.networkErrorLayout = networkErrorLayout;
    this.progressBar = progressBar;
    this.seasonsRecyclerView = seasonsRecyclerView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTvshowSeasonsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTvshowSeasonsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached keeps the returned view as this layout's root, which bind requires. An
    // attach request with a null parent throws a NullPointerException at addView.
    View root = inflater.inflate(R.layout.fragment_tvshow_seasons_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a ConstraintLayout. That is enforced only by the cast at construction, once
   * every lookup has succeeded.
   */
  @NonNull
  public static FragmentTvshowSeasonsListBinding bind(@NonNull View rootView) {
    // A missing required view breaks out with its id, which the exception below reports.
    int id;
    missingId: {
      // The lookup order sets which id an error reports. For example, with both appBarLayout and
      // toolbar missing, the message names appBarLayout.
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

      id = R.id.loading_screen;
      LinearLayout loadingScreen = ViewBindings.findChildViewById(rootView, id);
      if (loadingScreen == null) {
        break missingId;
      }

      id = R.id.network_error_layout;
      View networkErrorLayout = ViewBindings.findChildViewById(rootView, id);
      if (networkErrorLayout == null) {
        break missingId;
      }
      // Bound right after lookup, so an exception from the included layout's bind stops this
      // method before progressBar is checked.
      LayoutNetworkErrorBinding binding_networkErrorLayout = LayoutNetworkErrorBinding.bind(networkErrorLayout);

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.seasons_recyclerView;
      RecyclerView seasonsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (seasonsRecyclerView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only when all eight views were found. A root of another class throws a
      // ClassCastException here.
      return new FragmentTvshowSeasonsListBinding((ConstraintLayout) rootView, appBarLayout,
          coordinatorLayout, divider, loadingScreen, binding_networkErrorLayout, progressBar,
          seasonsRecyclerView, toolbar);
    }
    // id still holds the missing lookup, which getResourceName converts to its full resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
