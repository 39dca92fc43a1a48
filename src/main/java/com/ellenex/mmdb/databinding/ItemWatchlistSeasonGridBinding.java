/*
 * Binds the four required children of the item_watchlist_season_grid layout, two cards, a title
 * text and a picture, to final fields. inflate creates the layout and passes its root to bind,
 * which looks up each child in order and either builds the binding or throws with the name of the
 * first missing id.
 */
package com.ellenex.mmdb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ellenex.mmdb.R;
import com.google.android.material.card.MaterialCardView;

public final class ItemWatchlistSeasonGridBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialCardView cardViewItem;

  @NonNull
  public final MaterialCardView materialCardView;

  @NonNull
  public final TextView seasonTitle;

  @NonNull
  public final ImageView tvshowListPicture;

  /**
   * Private; bind is its only caller, so all four fields are non-null after construction.
   */
  private ItemWatchlistSeasonGridBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialCardView cardViewItem, @NonNull MaterialCardView materialCardView,
      @NonNull TextView seasonTitle, @NonNull ImageView tvshowListPicture) {
    this.rootView = rootView;
    this.cardViewItem = cardViewItem;
    this.materialCardView = materialCardView;
    this.seasonTitle = seasonTitle;
    this.tvshowListPicture = tvshowListPicture;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWatchlistSeasonGridBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWatchlistSeasonGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is withheld from the inflater so the returned view is the layout root, not
    // parent; parent only lends layout params, and attaching happens next.
    View root = inflater.inflate(R.layout.item_watchlist_season_grid, parent, false);
    // With attachToParent true, parent must not be null because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWatchlistSeasonGridBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Lookups run in field order; if card_view_item and season_title were both absent, the error
      // names card_view_item because the first break exits before season_title is tried.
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

      // The cast assumes the layout root is a ConstraintLayout; otherwise ClassCastException is
      // thrown here.
      return new ItemWatchlistSeasonGridBinding((ConstraintLayout) rootView, cardViewItem,
          materialCardView, seasonTitle, tvshowListPicture);
    }
    // id still holds the failed lookup, so the message carries a package:type/entry resource name,
    // ending in id/season_title when that view is the one missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
