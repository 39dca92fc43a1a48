/*
 * Binds the item_history_tvshow layout: five text views, five image views, three cards and a
 * progress bar, each held in a final field. Callers create it through inflate, which inflates the
 * layout and delegates to bind, or they call bind on a root they already hold. bind looks up all
 * fourteen children one at a time in a fixed order and throws on the first one missing. A returned
 * binding therefore has every field set, and since the fields are final, none can later change or
 * become null.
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

public final class ItemHistoryTvshowBinding implements ViewBinding {
  /**
   * Top-level view of the row, returned by getRoot for attaching or displaying the item.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView alarm;

  @NonNull
  public final MaterialCardView cardViewItem;

  @NonNull
  public final ImageView history;

  @NonNull
  public final ImageView imgStar;

  @NonNull
  public final MaterialCardView pictureCardViewItem;

  /**
   * The binding keeps no link between this bar and the progressPercentage and progressText views.
   * Callers set each of the three themselves.
   */
  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView progressPercentage;

  @NonNull
  public final TextView progressText;

  @NonNull
  public final MaterialCardView seeMore;

  @NonNull
  public final TextView showAirDate;

  @NonNull
  public final ImageView showPicture;

  @NonNull
  public final TextView showRating;

  @NonNull
  public final TextView showTitle;

  @NonNull
  public final ImageView watchlist;

  /**
   * Several parameters share a type, so their order must match the call in bind exactly. Swapping
   * two ImageView or TextView arguments would still compile but would put the wrong view in a
   * field.
   */
  private ItemHistoryTvshowBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView alarm,
      @NonNull MaterialCardView cardViewItem, @NonNull ImageView history,
      @NonNull ImageView imgStar, @NonNull MaterialCardView pictureCardViewItem,
      @NonNull ProgressBar progressBar, @NonNull TextView progressPercentage,
      @NonNull TextView progressText, @NonNull MaterialCardView seeMore,
      @NonNull TextView showAirDate, @NonNull ImageView showPicture, @NonNull TextView showRating,
      @NonNull TextView showTitle, @NonNull ImageView watchlist) {
    this.rootView = rootView;
    this.alarm = alarm;
    this.cardViewItem = cardViewItem;
    this.history = history;
    this.imgStar = imgStar;
    this.pictureCardViewItem = pictureCardViewItem;
    this.progressBar = progressBar;
    this.progressPercentage = progressPercentage;
    this.progressText = progressText;
    this.seeMore = seeMore;
    this.showAirDate = showAirDate;
    this.showPicture = showPicture;
    this.showRating = showRating;
    this.showTitle = showTitle;
    this.watchlist = watchlist;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHistoryTvshowBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent and no attaching. The root is returned without container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHistoryTvshowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach false, so that bind receives the item root rather than the
    // parent. The explicit addView then attaches it, and that needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_history_tvshow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHistoryTvshowBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      // Lookups go alphabetically by resource name. The first absent id ends the search, so a
      // second missing view is reported only after the first is restored.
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

      id = R.id.img_star;
      ImageView imgStar = ViewBindings.findChildViewById(rootView, id);
      if (imgStar == null) {
        break missingId;
      }

      id = R.id.picture_card_view_item;
      MaterialCardView pictureCardViewItem = ViewBindings.findChildViewById(rootView, id);
      if (pictureCardViewItem == null) {
        break missingId;
      }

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

      id = R.id.progress_text;
      TextView progressText = ViewBindings.findChildViewById(rootView, id);
      if (progressText == null) {
        break missingId;
      }

      id = R.id.see_more;
      MaterialCardView seeMore = ViewBindings.findChildViewById(rootView, id);
      if (seeMore == null) {
        break missingId;
      }

      id = R.id.show_air_date;
      TextView showAirDate = ViewBindings.findChildViewById(rootView, id);
      if (showAirDate == null) {
        break missingId;
      }

      id = R.id.show_picture;
      ImageView showPicture = ViewBindings.findChildViewById(rootView, id);
      if (showPicture == null) {
        break missingId;
      }

      id = R.id.show_rating;
      TextView showRating = ViewBindings.findChildViewById(rootView, id);
      if (showRating == null) {
        break missingId;
      }

      id = R.id.show_title;
      TextView showTitle = ViewBindings.findChildViewById(rootView, id);
      if (showTitle == null) {
        break missingId;
      }

      id = R.id.watchlist;
      ImageView watchlist = ViewBindings.findChildViewById(rootView, id);
      if (watchlist == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's top-level view is not a
      // ConstraintLayout.
      return new ItemHistoryTvshowBinding((ConstraintLayout) rootView, alarm, cardViewItem, history,
          imgStar, pictureCardViewItem, progressBar, progressPercentage, progressText, seeMore,
          showAirDate, showPicture, showRating, showTitle, watchlist);
    }
    // If both see_more and watchlist are absent, id is R.id.see_more here because that check runs
    // first, and the message names only it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
