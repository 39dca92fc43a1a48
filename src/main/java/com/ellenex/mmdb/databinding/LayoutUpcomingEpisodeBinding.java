/*
 * Gives typed access to the upcoming episode layout, a ConstraintLayout root with ten required
 * child views: a RecyclerView, a ScrollingPagerIndicator, a nested ConstraintLayout, a
 * ProgressBar, a MaterialCardView, two ImageViews and three TextViews. The inflate overloads load
 * the layout and hand its root to bind. bind resolves the ten children one by one and builds the
 * binding only when every one is found. Any missing child aborts bind with an exception naming it.
 */
package com.ellenex.mmdb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ellenex.mmdb.R;
import com.google.android.material.card.MaterialCardView;

import ru.tinkoff.scrollingpagerindicator.ScrollingPagerIndicator;

public final class LayoutUpcomingEpisodeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ScrollingPagerIndicator nextEpsIndicator;

  @NonNull
  public final RecyclerView nextEpsRecyclerView;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * A child ConstraintLayout found by id, not the root; the root is only reachable through
   * getRoot.
   */
  @NonNull
  public final ConstraintLayout progressLayout;

  @NonNull
  public final TextView progressPercentage;

  @NonNull
  public final ImageView refresh;

  @NonNull
  public final MaterialCardView starterNextEps;

  @NonNull
  public final TextView tvLastUpdate;

  @NonNull
  public final TextView tvUpcoming;

  @NonNull
  public final ImageView upcomingAll;

  /**
   * Three parameters are TextView and two are ImageView, so the argument order in bind must match
   * this list; swapping two views of the same type would still compile but wire the wrong view to
   * each field.
   */
  private LayoutUpcomingEpisodeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ScrollingPagerIndicator nextEpsIndicator, @NonNull RecyclerView nextEpsRecyclerView,
      @NonNull ProgressBar progressBar, @NonNull ConstraintLayout progressLayout,
      @NonNull TextView progressPercentage, @NonNull ImageView refresh,
      @NonNull MaterialCardView starterNextEps, @NonNull TextView tvLastUpdate,
      @NonNull TextView tvUpcoming, @NonNull ImageView upcomingAll) {
    this.rootView = rootView;
    this.nextEpsIndicator = nextEpsIndicator;
    this.nextEpsRecyclerView = nextEpsRecyclerView;
    this.progressBar = progressBar;
    this.progressLayout = progressLayout;
    this.progressPercentage = progressPercentage;
    this.refresh = refresh;
    this.starterNextEps = starterNextEps;
    this.tvLastUpdate = tvLastUpdate;
    this.tvUpcoming = tvUpcoming;
    this.upcomingAll = upcomingAll;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutUpcomingEpisodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutUpcomingEpisodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached so the view returned is the layout's root, which bind
    // requires; the parent still shapes its layout parameters.
    View root = inflater.inflate(R.layout.layout_upcoming_episode, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutUpcomingEpisodeBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its resource name can be reported.
    int id;
    missingId: {
      // The ten lookups follow field order; if, say, refresh is missing, the five lookups before
      // it succeed, id is left at R.id.refresh and the rest are never tried.
      id = R.id.next_eps_indicator;
      ScrollingPagerIndicator nextEpsIndicator = ViewBindings.findChildViewById(rootView, id);
      if (nextEpsIndicator == null) {
        break missingId;
      }

      id = R.id.next_eps_recyclerView;
      RecyclerView nextEpsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (nextEpsRecyclerView == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.progress_layout;
      ConstraintLayout progressLayout = ViewBindings.findChildViewById(rootView, id);
      if (progressLayout == null) {
        break missingId;
      }

      id = R.id.progress_percentage;
      TextView progressPercentage = ViewBindings.findChildViewById(rootView, id);
      if (progressPercentage == null) {
        break missingId;
      }

      id = R.id.refresh;
      ImageView refresh = ViewBindings.findChildViewById(rootView, id);
      if (refresh == null) {
        break missingId;
      }

      id = R.id.starter_next_eps;
      MaterialCardView starterNextEps = ViewBindings.findChildViewById(rootView, id);
      if (starterNextEps == null) {
        break missingId;
      }

      id = R.id.tv_last_update;
      TextView tvLastUpdate = ViewBindings.findChildViewById(rootView, id);
      if (tvLastUpdate == null) {
        break missingId;
      }

      id = R.id.tv_upcoming;
      TextView tvUpcoming = ViewBindings.findChildViewById(rootView, id);
      if (tvUpcoming == null) {
        break missingId;
      }

      id = R.id.upcoming_all;
      ImageView upcomingAll = ViewBindings.findChildViewById(rootView, id);
      if (upcomingAll == null) {
        break missingId;
      }

      // Casting the root to ConstraintLayout throws ClassCastException if the layout's root is
      // another type, and this happens only after all ten lookups have passed.
      return new LayoutUpcomingEpisodeBinding((ConstraintLayout) rootView, nextEpsIndicator,
          nextEpsRecyclerView, progressBar, progressLayout, progressPercentage, refresh,
          starterNextEps, tvLastUpdate, tvUpcoming, upcomingAll);
    }
    // Turns the failed id into its resource name, for example
    // com.ellenex.mmdb:id/next_eps_recyclerView, for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
