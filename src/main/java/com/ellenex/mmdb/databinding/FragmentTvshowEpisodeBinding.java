/*
 * Binds the fragment_tvshow_episode layout under a CoordinatorLayout root. It covers a collapsing
 * app bar with an episode picture, toolbar and tabs; a horizontally scrolling chip group; a
 * ViewPager2; and loading and network-error screens with a progress bar and retry button. inflate
 * always ends in bind, which looks up the twelve child ids in a fixed order. It either returns a
 * binding with all of them set, which never changes afterwards, or throws for the first one
 * absent.
 */
package com.ellenex.mmdb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.ellenex.mmdb.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.chip.ChipGroup;
import com.google.android.material.tabs.TabLayout;

/**
 * View binding for fragment_tvshow_episode, whose root is a CoordinatorLayout. bind fails rather
 * than leave a field null.
 */
public final class FragmentTvshowEpisodeBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final CollapsingToolbarLayout collapsing;

  @NonNull
  public final ChipGroup episodeListChipGroup;

  @NonNull
  public final ImageView episodePicture;

  @NonNull
  public final HorizontalScrollView horizontalScrollview;

  /**
   * loadingScreen and networkError share the ConstraintLayout type and differ only by id. Here
   * networkError is a plain view, not a nested binding.
   */
  @NonNull
  public final ConstraintLayout loadingScreen;

  @NonNull
  public final ConstraintLayout networkError;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final MaterialButton retryBtn;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * This is the last id checked, so it is reported only when every other view was found.
   */
  @NonNull
  public final ViewPager2 tvShowEpisodeViewPager;

  /**
   * Private, and bind is its only caller, so every field is non-null once constructed.
   */
  private FragmentTvshowEpisodeBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull CollapsingToolbarLayout collapsing,
      @NonNull ChipGroup episodeListChipGroup, @NonNull ImageView episodePicture,
      @NonNull HorizontalScrollView horizontalScrollview, @NonNull ConstraintLayout loadingScreen,
      @NonNull ConstraintLayout networkError, @NonNull ProgressBar progressBar,
      @NonNull MaterialButton retryBtn, @NonNull TabLayout tabLayout,
      @NonNull MaterialToolbar toolbar, @NonNull ViewPager2 tvShowEpisodeViewPager) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.collapsing = collapsing;
    this.episodeListChipGroup = episodeListChipGroup;
    this.episodePicture = episodePicture;
    this.horizontalScrollview = horizontalScrollview;
    this.loadingScreen = loadingScreen;
    this.networkError = networkError;
    this.progressBar = progressBar;
    this.retryBtn = retryBtn;
    this.tabLayout = tabLayout;
    this.toolbar = toolbar;
    this.tvShowEpisodeViewPager = tvShowEpisodeViewPager;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTvshowEpisodeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTvshowEpisodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so that inflate returns the layout root itself; passing attach as true
    // would return the parent instead.
    View root = inflater.inflate(R.layout.fragment_tvshow_episode, parent, false);
    // attachToParent set to true needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTvshowEpisodeBinding bind(@NonNull View rootView) {
    // The first view not found leaves the block with its id, which is then reported.
    int id;
    missingId: {
      // Lookups run in this order and stop at the first null, so when several views are missing
      // only the earliest id here is reported.
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.collapsing;
      CollapsingToolbarLayout collapsing = ViewBindings.findChildViewById(rootView, id);
      if (collapsing == null) {
        break missingId;
      }

      id = R.id.episode_list_chip_group;
      ChipGroup episodeListChipGroup = ViewBindings.findChildViewById(rootView, id);
      if (episodeListChipGroup == null) {
        break missingId;
      }

      id = R.id.episode_picture;
      ImageView episodePicture = ViewBindings.findChildViewById(rootView, id);
      if (episodePicture == null) {
        break missingId;
      }

      // The horizontal_scrollview, loading_screen, appBarLayout and toolbar ids also appear in the
      // episodes-list binding. Each lookup is confined to rootView, so these resolve to this
      // layout's views.
      id = R.id.horizontal_scrollview;
      HorizontalScrollView horizontalScrollview = ViewBindings.findChildViewById(rootView, id);
      if (horizontalScrollview == null) {
        break missingId;
      }

      id = R.id.loading_screen;
      ConstraintLayout loadingScreen = ViewBindings.findChildViewById(rootView, id);
      if (loadingScreen == null) {
        break missingId;
      }

      id = R.id.network_error;
      ConstraintLayout networkError = ViewBindings.findChildViewById(rootView, id);
      if (networkError == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.retry_btn;
      MaterialButton retryBtn = ViewBindings.findChildViewById(rootView, id);
      if (retryBtn == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_show_episode_view_pager;
      ViewPager2 tvShowEpisodeViewPager = ViewBindings.findChildViewById(rootView, id);
      if (tvShowEpisodeViewPager == null) {
        break missingId;
      }

      // The root must be a CoordinatorLayout; any other root type throws ClassCastException at
      // this cast.
      return new FragmentTvshowEpisodeBinding((CoordinatorLayout) rootView, appBarLayout,
          collapsing, episodeListChipGroup, episodePicture, horizontalScrollview, loadingScreen,
          networkError, progressBar, retryBtn, tabLayout, toolbar, tvShowEpisodeViewPager);
    }
    // Reached only through a break, with id left at the failed lookup. For example, a tree missing
    // retry_btn passes eight checks and reports retry_btn.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
