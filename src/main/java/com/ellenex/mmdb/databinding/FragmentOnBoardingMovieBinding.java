/*
 * Binds the views of the fragment_on_boarding_movie layout to typed fields, so callers reach them
 * without doing their own id lookups. Either inflate overload parses the layout and hands its root
 * to bind. bind finds each required view by id under that root, wraps the network error include in
 * its own binding, and passes everything to the private constructor. Callers that already hold an
 * inflated tree can call bind directly. bind returns only after every lookup succeeds, so each
 * field of a returned instance refers to a view found in that tree, and getRoot gives back the top
 * ConstraintLayout.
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

public final class FragmentOnBoardingMovieBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ExtendedFloatingActionButton continueBtn;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final LinearLayout divider;

  @NonNull
  public final ConstraintLayout loadingScreen;

  @NonNull
  public final TextView movieListEmpty;

  @NonNull
  public final RecyclerView movieOnboardingRecycleView;

  /**
   * A nested binding rather than a view: the included network error layout is wrapped, so its own
   * children are reached through the fields of that binding.
   */
  @NonNull
  public final LayoutNetworkErrorBinding networkErrorLayout;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView progressPercentage;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final TextView updateWarning;

  /**
   * Private, so the only way to build an instance is through bind, after every view has been
   * found; the arguments follow the same order in which bind looks them up.
   */
  private FragmentOnBoardingMovieBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull ExtendedFloatingActionButton continueBtn,
      @NonNull CoordinatorLayout coordinatorLayout, @NonNull LinearLayout divider,
      @NonNull ConstraintLayout loadingScreen, @NonNull TextView movieListEmpty,
      @NonNull RecyclerView movieOnboardingRecycleView,
      @NonNull LayoutNetworkErrorBinding networkErrorLayout, @NonNull ProgressBar progressBar,
      @NonNull TextView progressPercentage, @NonNull MaterialToolbar toolbar,
      @NonNull TextView updateWarning) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.continueBtn = continueBtn;
    this.coordinatorLayout = coordinatorLayout;
    this.divider = divider;
    this.loadingScreen = loadingScreen;
    this.movieListEmpty = movieListEmpty;
    this.movieOnboardingRecycleView = movieOnboardingRecycleView;
    this.networkErrorLayout = networkErrorLayout;
    this.progressBar = progressBar;
    this.progressPercentage = progressPercentage;
    this.toolbar = toolbar;
    this.updateWarning = updateWarning;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOnBoardingMovieBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached; the caller adds it wherever it is needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOnBoardingMovieBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params that suit parent without
    // attaching the view. With true, inflate would return parent instead of the new root, and bind
    // could not use that; attaching separately below keeps root as the returned view.
    View root = inflater.inflate(R.layout.fragment_on_boarding_movie, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOnBoardingMovieBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception.
    int id;
    // A failed lookup breaks out of this labeled block with id still holding the failed view's id,
    // which skips the return. Lookups run in a fixed order and stop at the first miss, so if
    // continue_btn and toolbar were both absent, the exception would name only continue_btn.
    missingId: {
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.continue_btn;
      ExtendedFloatingActionButton continueBtn = ViewBindings.findChildViewById(rootView, id);
      if (continueBtn == null) {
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
      ConstraintLayout loadingScreen = ViewBindings.findChildViewById(rootView, id);
      if (loadingScreen == null) {
        break missingId;
      }

      id = R.id.movie_list_empty;
      TextView movieListEmpty = ViewBindings.findChildViewById(rootView, id);
      if (movieListEmpty == null) {
        break missingId;
      }

      id = R.id.movie_onboarding_recycle_view;
      RecyclerView movieOnboardingRecycleView = ViewBindings.findChildViewById(rootView, id);
      if (movieOnboardingRecycleView == null) {
        break missingId;
      }

      id = R.id.network_error_layout;
      // Looked up as a plain View because it is passed to LayoutNetworkErrorBinding.bind rather
      // than stored directly.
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

      // The cast requires the root passed in to be a ConstraintLayout; any other root type fails
      // here with a ClassCastException even when every child was found.
      return new FragmentOnBoardingMovieBinding((ConstraintLayout) rootView, appBarLayout,
          continueBtn, coordinatorLayout, divider, loadingScreen, movieListEmpty,
          movieOnboardingRecycleView, binding_networkErrorLayout, progressBar, progressPercentage,
          toolbar, updateWarning);
    }
    // Reached only through a break; getResourceName turns the numeric id into its
    // package-qualified name, such as one ending in ":id/toolbar", so the message identifies the
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
