/*
 * Keeps references to the root ConstraintLayout of the item_tvshow_list layout and its cards,
 * texts and icons, so a list row can be filled in without repeated view lookups. Inflating goes
 * through one of two inflate overloads, both ending in bind, which can also wrap a view already
 * inflated elsewhere. bind checks the children in a fixed order and returns a binding only when
 * all were found; otherwise it throws with the resource name of the first missing ID.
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

/**
 * Only bind creates instances, since the constructor is private; all fields are final and point
 * into one view tree.
 */
public final class ItemTvshowListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public view field below is non-null once a binding exists, because bind refuses to
   * construct one with any child missing.
   */
  @NonNull
  public final ImageView alarm;

  @NonNull
  public final MaterialCardView cardViewItem;

  @NonNull
  public final ImageView history;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView ivStar;

  @NonNull
  public final MaterialCardView pictureCardViewItem;

  @NonNull
  public final MaterialCardView seeMore;

  @NonNull
  public final TextView tvshowListOverview;

  @NonNull
  public final ImageView tvshowListPicture;

  @NonNull
  public final TextView tvshowListRating;

  @NonNull
  public final TextView tvshowListReleaseDate;

  @NonNull
  public final TextView tvshowListTitle;

  @NonNull
  public final ImageView watchlist;

  /**
   * Arguments must follow the field order; alarm, history, imageView and ivStar are all ImageView,
   * so a swap in bind would compile and bind the wrong icons.
   */
  private ItemTvshowListBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView alarm,
      @NonNull MaterialCardView cardViewItem, @NonNull ImageView history,
      @NonNull ImageView imageView, @NonNull ImageView ivStar,
      @NonNull MaterialCardView pictureCardViewItem, @NonNull MaterialCardView seeMore,
      @NonNull TextView tvshowListOverview, @NonNull ImageView tvshowListPicture,
      @NonNull TextView tvshowListRating, @NonNull TextView tvshowListReleaseDate,
      @NonNull TextView tvshowListTitle, @NonNull ImageView watchlist) {
    this.rootView = rootView;
    this.alarm = alarm;
    this.cardViewItem = cardViewItem;
    this.history = history;
    this.imageView = imageView;
    this.ivStar = ivStar;
    this.pictureCardViewItem = pictureCardViewItem;
    this.seeMore = seeMore;
    this.tvshowListOverview = tvshowListOverview;
    this.tvshowListPicture = tvshowListPicture;
    this.tvshowListRating = tvshowListRating;
    this.tvshowListReleaseDate = tvshowListReleaseDate;
    this.tvshowListTitle = tvshowListTitle;
    this.watchlist = watchlist;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Equivalent to passing a null parent and false: the root is returned detached, without parent
   * layout params.
   */
  @NonNull
  public static ItemTvshowListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: attachToParent true requires a non-null parent, or parent.addView throws
   * NullPointerException.
   */
  @NonNull
  public static ItemTvshowListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the return value is the layout's own root, which bind casts to
    // ConstraintLayout; a non-null parent still supplies layout params.
    View root = inflater.inflate(R.layout.item_tvshow_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // If bind throws, a root attached by addView above remains in the parent.
    return bind(root);
  }

  @NonNull
  public static ItemTvshowListBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one breaks out and is reported by its ID.
    int id;
    // Example: with tvshow_list_release_date absent, the first ten checks pass, id holds
    // R.id.tvshow_list_release_date at the break, and the message names it.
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

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.iv_star;
      ImageView ivStar = ViewBindings.findChildViewById(rootView, id);
      if (ivStar == null) {
        break missingId;
      }

      id = R.id.picture_card_view_item;
      MaterialCardView pictureCardViewItem = ViewBindings.findChildViewById(rootView, id);
      if (pictureCardViewItem == null) {
        break missingId;
      }

      id = R.id.see_more;
      MaterialCardView seeMore = ViewBindings.findChildViewById(rootView, id);
      if (seeMore == null) {
        break missingId;
      }

      id = R.id.tvshow_list_overview;
      TextView tvshowListOverview = ViewBindings.findChildViewById(rootView, id);
      if (tvshowListOverview == null) {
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

      id = R.id.tvshow_list_release_date;
      TextView tvshowListReleaseDate = ViewBindings.findChildViewById(rootView, id);
      if (tvshowListReleaseDate == null) {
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

      // The root cast happens last; a root of another class throws ClassCastException rather than
      // the missing-view exception.
      return new ItemTvshowListBinding((ConstraintLayout) rootView, alarm, cardViewItem, history,
          imageView, ivStar, pictureCardViewItem, seeMore, tvshowListOverview, tvshowListPicture,
          tvshowListRating, tvshowListReleaseDate, tvshowListTitle, watchlist);
    }
    // getResourceName gives the ID's package:type/entry name, so the message shows, for example,
    // id/tvshow_list_release_date instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
