/*
 * Keeps references to the root ConstraintLayout of the item_tvshow_list_grid layout and its
 * children, a smaller set than the list row that includes a LinearLayout container and a star icon
 * with its own ID. Both inflate overloads end in bind, which can also take a view inflated
 * elsewhere. bind returns a binding only when every child is found and otherwise throws, naming
 * the first missing ID.
 */
package com.ellenex.mmdb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ellenex.mmdb.R;
import com.google.android.material.card.MaterialCardView;

public final class ItemTvshowListGridBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView alarm;

  @NonNull
  public final MaterialCardView cardViewItem;

  @NonNull
  public final ImageView history;

  /**
   * bind requires the child with R.id.linear_layout to be a LinearLayout; another view class with
   * that ID fails with ClassCastException.
   */
  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final ImageView star;

  @NonNull
  public final ImageView tvshowListPicture;

  @NonNull
  public final TextView tvshowListRating;

  @NonNull
  public final TextView tvshowListTitle;

  @NonNull
  public final ImageView watchlist;

  /**
   * Called only from bind. Arguments follow the field order, and the ImageView parameters can be
   * swapped without a compile error.
   */
  private ItemTvshowListGridBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView alarm,
      @NonNull MaterialCardView cardViewItem, @NonNull ImageView history,
      @NonNull LinearLayout linearLayout, @NonNull ImageView star,
      @NonNull ImageView tvshowListPicture, @NonNull TextView tvshowListRating,
      @NonNull TextView tvshowListTitle, @NonNull ImageView watchlist) {
    this.rootView = rootView;
    this.alarm = alarm;
    this.cardViewItem = cardViewItem;
    this.history = history;
    this.linearLayout = linearLayout;
    this.star = star;
    this.tvshowListPicture = tvshowListPicture;
    this.tvshowListRating = tvshowListRating;
    this.tvshowListTitle = tvshowListTitle;
    this.watchlist = watchlist;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Returns a detached root with no parent layout params; the caller must add it to a view tree.
   */
  @NonNull
  public static ItemTvshowListGridBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true requires a non-null parent, since parent.addView would otherwise throw
   * NullPointerException.
   */
  @NonNull
  public static ItemTvshowListGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the layout's own root as the return value, which bind then casts to
    // ConstraintLayout.
    View root = inflater.inflate(R.layout.item_tvshow_list_grid, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // If bind throws, a root already added to the parent above stays there.
    return bind(root);
  }

  @NonNull
  public static ItemTvshowListGridBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one breaks out and is reported by its ID.
    int id;
    // Example: with linear_layout absent, alarm, card_view_item and history pass, id holds
    // R.id.linear_layout at the break, and the exception names it.
    missingId: {
      id = R.id.alarm;
      ImageView alarm = ViewBindings.findChildViewById(rootView, id);
      if (alarm == null) {
        break missingId;
      }

      id = R.id.card_view_item;
      MaterialCardView cardViewItem = ViewBindings.findChildViewById(rootView, id);
      if (cardViewItem == null) {
        break missingId;
      }

      id = R.id.history;
      ImageView history = ViewBindings.findChildViewById(rootView, id);
      if (history == null) {
        break missingId;
      }

      id = R.id.linear_layout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.star;
      ImageView star = ViewBindings.findChildViewById(rootView, id);
      if (star == null) {
        break missingId;
      }

      id = R.id.tvshow_list_picture;
      ImageView tvshowListPicture = ViewBindings.findChildViewById(rootView, id);
      if (tvshowListPicture == null) {
        break missingId;
      }

      id = R.id.tvshow_list_rating;
      TextView tvshowListRating = ViewBindings.findChildViewById(rootView, id);
      if (tvshowListRating == null) {
        break missingId;
      }

      id = R.id.tvshow_list_title;
      TextView tvshowListTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvshowListTitle == null) {
        break missingId;
      }

      id = R.id.watchlist;
      ImageView watchlist = ViewBindings.findChildViewById(rootView, id);
      if (watchlist == null) {
        break missingId;
      }

      // Casts the root only after all children are found; a root that is not a ConstraintLayout
      // throws ClassCastException here.
      return new ItemTvshowListGridBinding((ConstraintLayout) rootView, alarm, cardViewItem, history,
          linearLayout, star, tvshowListPicture, tvshowListRating, tvshowListTitle, watchlist);
    }
    // getResourceName turns the numeric ID into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
