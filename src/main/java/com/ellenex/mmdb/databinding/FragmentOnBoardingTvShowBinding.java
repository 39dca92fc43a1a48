/*
 * Binds the views of the fragment_on_boarding_tv_show layout to typed fields. It mirrors the movie
 * onboarding binding, but with a finish button and a show list in place of the continue button and
 * movie list. Both inflate overloads parse the layout and pass the root to bind. bind resolves
 * each required id under that root in a fixed order, wraps the network error include in its own
 * binding, and throws on the first id it cannot find. A returned instance therefore always holds a
 * view for every field, and getRoot yields the top ConstraintLayout.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ellenex.mmdb.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;

public final class FragmentOnBoardingTvShowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final LinearLayout divider;

  @NonNull
  public final ExtendedFloatingActionButton finishBtn;

  @NonNull
  public final ConstraintLayout loadingScreen;

  /**
   * Filled from the movie_list_empty id even in this TV show layout, so the empty-state text
   * shares that id name.
   */
  @NonNull
  public final TextView movieListEmpty;

  /**
   * Holds the included network error layout as its own binding, not as a bare view, so that
   * layout's children are typed fields too.
   */
  @NonNull
  public final LayoutNetworkErrorBinding networkErrorLayout;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView progressPercentage;

  @NonNull
  public final RecyclerView showOnboardingRecycleView;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final TextView updateWarning;

  /**
   * Only bind calls this, and only once every lookup has returned a view.
   */
  private FragmentOnBoardingTvShowBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull CoordinatorLayout coordinatorLayout,
      @NonNull LinearLayout divider, @NonNull ExtendedFloatingActionButton finishBtn,
      @NonNull ConstraintLayout loadingScreen, @NonNull TextView movieListEmpty,
      @NonNull LayoutNetworkErrorBinding networkErrorLayout, @NonNull ProgressBar progressBar,
      @NonNull TextView progressPercentage, @NonNull RecyclerView showOnboardingRecycleView,
      @NonNull MaterialToolbar toolbar, @NonNull TextView updateWarning) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.coordinatorLayout = coordinatorLayout;
    this.divider = divider;
    this.finishBtn = finishBtn;
    this.loadingScreen = loadingScreen;
    this.movieListEmpty = movieListEmpty;
    this.networkErrorLayout = networkErrorLayout;
    this.progressBar = progressBar;
    this.progressPercentage = progressPercentage;
    this.showOnboardingRecycleView = showOnboardingRecycleView;
    this.toolbar = toolbar;
    this.updateWarning = updateWarning;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOnBoardingTvShowBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent there are no container layout params, and nothing is attached; the caller
    // decides where the root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOnBoardingTvShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false but with parent supplied still gives the root layout params matching
    // parent. Inflating with true would make inflate return parent, not the new root, so attaching
    // happens by hand below.
    View root = inflater.inflate(R.layout.fragment_on_boarding_tv_show, parent, false);
    // Calling addView on parent means that parent must be non-null whenever attachToParent is
    // true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOnBoardingTvShowBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception.
    int id;
    // Each null result jumps past the return to the code after this block, with id left at the
    // lookup that failed. Only the first miss is reported: if divider and update_warning were both
    // absent, the message would name divider.
    missingId: {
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

      id = R.id.finish_btn;
      ExtendedFloatingActionButton finishBtn = ViewBindings.findChildViewById(rootView, id);
      if (finishBtn == null) {
        break missingId;
      }

      id = R.id.loading_screen;
      ConstraintLayout loadingScreen = ViewBindings.findChildViewById(rootView, id);
      if (loadingScreen == null) {
        break missingId;
      }

      id = R.id.movie_list_empty;
      TextView movieListEmpty = ViewBindings.findChildViewById(rootView, id);
      if (movieListEmpty == null) {
        break missingId;
      }

      id = R.id.network_error_layout;
      // Kept as a plain View only long enough to build LayoutNetworkErrorBinding from it on the
      // next line.
      View networkErrorLayout = ViewBindings.findChildViewById(rootView, id);
      if (networkErrorLayout == null) {
        break missingId;
      }
      LayoutNetworkErrorBinding binding_networkErrorLayout = LayoutNetworkErrorBinding.bind(networkErrorLayout);

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.progress_percentage;
      TextView progressPercentage = ViewBindings.findChildViewById(rootView, id);
      if (progressPercentage == null) {
        break missingId;
      }

      id = R.id.show_onboarding_recycle_view;
      RecyclerView showOnboardingRecycleView = ViewBindings.findChildViewById(rootView, id);
      if (showOnboardingRecycleView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.update_warning;
      TextView updateWarning = ViewBindings.findChildViewById(rootView, id);
      if (updateWarning == null) {
        break missingId;
      }

      // The cast fails with a ClassCastException if the tree passed in has a root other than a
      // ConstraintLayout, even when all children were found.
      return new FragmentOnBoardingTvShowBinding((ConstraintLayout) rootView, appBarLayout,
          coordinatorLayout, divider, finishBtn, loadingScreen, movieListEmpty,
          binding_networkErrorLayout, progressBar, progressPercentage, showOnboardingRecycleView,
          toolbar, updateWarning);
    }
    // Runs only after a break; it converts the id recorded by the failed lookup into its resource
    // name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
