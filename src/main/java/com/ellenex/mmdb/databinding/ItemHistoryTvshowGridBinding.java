/*
 * Binds the item_history_tvshow_grid layout: five image views, two text views, a card and a
 * LinearLayout, exposed as final fields. inflate inflates the layout and passes the root to bind,
 * and callers with an existing root call bind directly. bind resolves the nine children in
 * alphabetical order of resource name and stops with an exception at the first one not found. A
 * binding that is returned therefore never has a null field.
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

public final class ItemHistoryTvshowGridBinding implements ViewBinding {
  /**
   * Item root handed back by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView alarm;

  @NonNull
  public final MaterialCardView cardViewItem;

  @NonNull
  public final ImageView history;

  /**
   * Bound as a LinearLayout, so the view under R.id.linear_layout must have that type. Another
   * type would make the assignment in bind throw ClassCastException.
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
   * Reached only from bind with views already checked. Argument order matters because five
   * parameters are ImageViews and would accept each other silently.
   */
  private ItemHistoryTvshowGridBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView alarm,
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

  @NonNull
  public static ItemHistoryTvshowGridBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root carries no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHistoryTvshowGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. addView below attaches the root, and it
    // requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_history_tvshow_grid, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHistoryTvshowGridBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      // Each lookup overwrites id before searching, so after a break, id names the view that was
      // not found.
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

      // Throws ClassCastException if the layout's top-level view is not a ConstraintLayout.
      return new ItemHistoryTvshowGridBinding((ConstraintLayout) rootView, alarm, cardViewItem,
          history, linearLayout, star, tvshowListPicture, tvshowListRating, tvshowListTitle,
          watchlist);
    }
    // If history is present but linear_layout is absent, id is R.id.linear_layout here and becomes
    // part of the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
