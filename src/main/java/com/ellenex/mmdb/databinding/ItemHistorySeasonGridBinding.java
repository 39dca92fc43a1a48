/*
 * Wraps the views of the item_history_season_grid layout (two cards, a progress bar, a title text
 * view and a picture) as typed final fields, so callers avoid repeated lookups. Every instance
 * comes from bind. A caller either passes bind a root it already has, or calls inflate, which
 * inflates the layout first and then hands the root to bind. bind checks each required child in a
 * fixed order. It either returns a binding with all fields set or throws, so no field is ever
 * null.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ellenex.mmdb.R;
import com.google.android.material.card.MaterialCardView;

public final class ItemHistorySeasonGridBinding implements ViewBinding {
  /**
   * Root of the inflated layout. getRoot returns it so callers can add or display the whole item.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialCardView cardViewItem;

  @NonNull
  public final MaterialCardView materialCardView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView seasonTitle;

  @NonNull
  public final ImageView tvshowListPicture;

  /**
   * Private, so only bind creates instances, and bind passes in only views it has already checked
   * against null.
   */
  private ItemHistorySeasonGridBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialCardView cardViewItem, @NonNull MaterialCardView materialCardView,
      @NonNull ProgressBar progressBar, @NonNull TextView seasonTitle,
      @NonNull ImageView tvshowListPicture) {
    this.rootView = rootView;
    this.cardViewItem = cardViewItem;
    this.materialCardView = materialCardView;
    this.progressBar = progressBar;
    this.seasonTitle = seasonTitle;
    this.tvshowListPicture = tvshowListPicture;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHistorySeasonGridBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHistorySeasonGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attaching, so the parent only supplies layout params. The addView
    // below does the attaching, and it needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_history_season_grid, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHistorySeasonGridBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      id = R.id.card_view_item;
      MaterialCardView cardViewItem = ViewBindings.findChildViewById(rootView, id);
      if (cardViewItem == null) {
        break missingId;
      }

      id = R.id.materialCardView;
      MaterialCardView materialCardView = ViewBindings.findChildViewById(rootView, id);
      if (materialCardView == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.season_title;
      TextView seasonTitle = ViewBindings.findChildViewById(rootView, id);
      if (seasonTitle == null) {
        break missingId;
      }

      id = R.id.tvshow_list_picture;
      ImageView tvshowListPicture = ViewBindings.findChildViewById(rootView, id);
      if (tvshowListPicture == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's top-level view is not a ConstraintLayout.
      return new ItemHistorySeasonGridBinding((ConstraintLayout) rootView, cardViewItem,
          materialCardView, progressBar, seasonTitle, tvshowListPicture);
    }
    // If card_view_item is found but materialCardView is absent, id still holds
    // R.id.materialCardView here, so the message names that view and not a later one.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
