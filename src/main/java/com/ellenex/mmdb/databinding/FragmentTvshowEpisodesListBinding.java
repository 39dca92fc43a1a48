/*
 * Binds the fragment_tvshow_episodes_list layout under a ConstraintLayout root. It covers an app
 * bar with toolbar, a horizontally scrolling season chip group, a divider, an episodes
 * RecyclerView and a loading screen. inflate always hands the new tree to bind, which checks the
 * seven ids in order. It returns a binding with all of them set, which never changes afterwards,
 * or throws naming the first missing one.
 */
package com.ellenex.mmdb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ellenex.mmdb.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.chip.ChipGroup;

/**
 * View binding for fragment_tvshow_episodes_list, whose root is a ConstraintLayout. bind fails
 * rather than leave a field null.
 */
public final class FragmentTvshowEpisodesListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  /**
   * divider is typed as LinearLayout, so the view with that id must be a LinearLayout or a
   * subclass, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final LinearLayout divider;

  @NonNull
  public final RecyclerView episodesRecyclerView;

  @NonNull
  public final HorizontalScrollView horizontalScrollview;

  @NonNull
  public final ConstraintLayout loadingScreen;

  @NonNull
  public final ChipGroup seasonListChipGroup;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * Private, and bind is its only caller, so every field is non-null once constructed.
   */
  private FragmentTvshowEpisodesListBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull LinearLayout divider,
      @NonNull RecyclerView episodesRecyclerView,
      @NonNull HorizontalScrollView horizontalScrollview, @NonNull ConstraintLayout loadingScreen,
      @NonNull ChipGroup seasonListChipGroup, @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.divider = divider;
    this.episodesRecyclerView = episodesRecyclerView;
    this.horizontalScrollview = horizontalScrollview;
    this.loadingScreen = loadingScreen;
    this.seasonListChipGroup = seasonListChipGroup;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTvshowEpisodesListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTvshowEpisodesListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated unattached, so the layout root rather than the parent comes back and is what
    // bind receives.
    View root = inflater.inflate(R.layout.fragment_tvshow_episodes_list, parent, false);
    // Attaching needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTvshowEpisodesListBinding bind(@NonNull View rootView) {
    // The first view not found leaves the block with its id, which is then reported.
    int id;
    missingId: {
      // The order matters for reporting: the first id whose lookup returns null is the one named
      // in the exception.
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

      id = R.id.episodes_recyclerView;
      RecyclerView episodesRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (episodesRecyclerView == null) {
        break missingId;
      }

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

      id = R.id.season_list_chip_group;
      ChipGroup seasonListChipGroup = ViewBindings.findChildViewById(rootView, id);
      if (seasonListChipGroup == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // A root other than ConstraintLayout throws ClassCastException at this cast.
      return new FragmentTvshowEpisodesListBinding((ConstraintLayout) rootView, appBarLayout,
          divider, episodesRecyclerView, horizontalScrollview, loadingScreen, seasonListChipGroup,
          toolbar);
    }
    // id still holds the failed lookup. For example, with only season_list_chip_group missing,
    // five checks pass, that id is reported, and toolbar is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
