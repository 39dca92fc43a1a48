/*
 * Binds the nine required children of the item_watchlist_tvshow_grid layout to final typed fields.
 * Both inflate overloads create the layout and pass its root to bind, which checks each id in turn
 * and either builds the binding or throws with the name of the first missing view. getRoot returns
 * the ConstraintLayout root.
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

public final class ItemWatchlistTvshowGridBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView alarm;

  @NonNull
  public final MaterialCardView cardViewItem;

  @NonNull
  public final ImageView history;

  /**
   * The one field typed as LinearLayout; the view under R.id.linear_layout must be a LinearLayout
   * or bind throws ClassCastException on assignment.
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
   * Private and unchecked; bind calls it only after confirming all nine views, so every field is
   * non-null.
   */
  private ItemWatchlistTvshowGridBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView alarm, @NonNull MaterialCardView cardViewItem,
      @NonNull ImageView history, @NonNull LinearLayout linearLayout, @NonNull ImageView star,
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
   * Null parent and no attachment, so no parent is available to resolve the root's layout params.
   */
  @NonNull
  public static ItemWatchlistTvshowGridBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWatchlistTvshowGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so root is the layout root even when attachToParent is true;
    // parent still supplies layout params.
    View root = inflater.inflate(R.layout.item_watchlist_tvshow_grid, parent, false);
    // Requires a non-null parent in this branch, as addView is called on parent directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWatchlistTvshowGridBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Order matters for the error: with alarm present but star and watchlist missing, the break
      // at star sets the reported name and watchlist is never checked.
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

      // The cast demands a ConstraintLayout root, matching the rootView field and the return type
      // of getRoot.
      return new ItemWatchlistTvshowGridBinding((ConstraintLayout) rootView, alarm, cardViewItem,
          history, linearLayout, star, tvshowListPicture, tvshowListRating, tvshowListTitle, watchlist);
    }
    // id still holds the failed lookup, so the message names that view, for example
    // "com.ellenex.mmdb:id/star".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
