/*
 * Binds the item_history_season layout, rooted at a ConstraintLayout, to fifteen required
 * descendant views, among them a ProgressBar and several TextViews and MaterialCardViews. inflate
 * creates the tree and passes its root to bind. bind looks up each id in field order and throws
 * for the first one absent; otherwise it passes all fifteen views to the private constructor. A
 * binding therefore never holds a null view.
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

public final class ItemHistorySeasonBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView alarm;

  /**
   * Typed TextView, so the layout's divider id must resolve to a TextView, or bind fails with
   * ClassCastException.
   */
  @NonNull
  public final TextView divider;

  @NonNull
  public final ImageView history;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final MaterialCardView pictureCard;

  /**
   * The only ProgressBar in the binding. Its id must resolve to a ProgressBar or subclass for the
   * lookup in bind to succeed.
   */
  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView progressPercentage;

  @NonNull
  public final TextView progressText;

  @NonNull
  public final MaterialCardView seasonCard;

  @NonNull
  public final TextView seasonDate;

  @NonNull
  public final TextView seasonEpsNbr;

  @NonNull
  public final TextView seasonName;

  @NonNull
  public final ImageView seasonPicture;

  @NonNull
  public final MaterialCardView seeMore;

  @NonNull
  public final ImageView watchlist;

  /**
   * Among the arguments are six TextViews, five ImageViews and three MaterialCardViews. Order is
   * positional, so this list must stay matched with the call in bind, or fields end up on the
   * wrong views without any compile error.
   */
  private ItemHistorySeasonBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView alarm,
      @NonNull TextView divider, @NonNull ImageView history, @NonNull ImageView imageView,
      @NonNull MaterialCardView pictureCard, @NonNull ProgressBar progressBar,
      @NonNull TextView progressPercentage, @NonNull TextView progressText,
      @NonNull MaterialCardView seasonCard, @NonNull TextView seasonDate,
      @NonNull TextView seasonEpsNbr, @NonNull TextView seasonName,
      @NonNull ImageView seasonPicture, @NonNull MaterialCardView seeMore,
      @NonNull ImageView watchlist) {
    this.rootView = rootView;
    this.alarm = alarm;
    this.divider = divider;
    this.history = history;
    this.imageView = imageView;
    this.pictureCard = pictureCard;
    this.progressBar = progressBar;
    this.progressPercentage = progressPercentage;
    this.progressText = progressText;
    this.seasonCard = seasonCard;
    this.seasonDate = seasonDate;
    this.seasonEpsNbr = seasonEpsNbr;
    this.seasonName = seasonName;
    this.seasonPicture = seasonPicture;
    this.seeMore = seeMore;
    this.watchlist = watchlist;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHistorySeasonBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached view whose root gets no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHistorySeasonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached keeps the return value as the layout root for bind. With attachToRoot
    // true, the inflater would return parent instead.
    View root = inflater.inflate(R.layout.item_history_season, parent, false);
    // A true attachToParent requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHistorySeasonBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Each step sets id before its lookup, and a null result exits the block. For example, if
    // progress_bar is absent, the later ids are never looked up and id stays R.id.progress_bar.
    missingId: {
      id = R.id.alarm;
      ImageView alarm = ViewBindings.findChildViewById(rootView, id);
      if (alarm == null) {
        break missingId;
      }

      id = R.id.divider;
      TextView divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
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

      id = R.id.picture_card;
      MaterialCardView pictureCard = ViewBindings.findChildViewById(rootView, id);
      if (pictureCard == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      // The inferred type makes a view of another class at this id throw ClassCastException
      // instead of counting as missing.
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

      id = R.id.season_card;
      MaterialCardView seasonCard = ViewBindings.findChildViewById(rootView, id);
      if (seasonCard == null) {
        break missingId;
      }

      id = R.id.season_date;
      TextView seasonDate = ViewBindings.findChildViewById(rootView, id);
      if (seasonDate == null) {
        break missingId;
      }

      id = R.id.season_eps_nbr;
      TextView seasonEpsNbr = ViewBindings.findChildViewById(rootView, id);
      if (seasonEpsNbr == null) {
        break missingId;
      }

      id = R.id.season_name;
      TextView seasonName = ViewBindings.findChildViewById(rootView, id);
      if (seasonName == null) {
        break missingId;
      }

      id = R.id.season_picture;
      ImageView seasonPicture = ViewBindings.findChildViewById(rootView, id);
      if (seasonPicture == null) {
        break missingId;
      }

      id = R.id.see_more;
      MaterialCardView seeMore = ViewBindings.findChildViewById(rootView, id);
      if (seeMore == null) {
        break missingId;
      }

      id = R.id.watchlist;
      ImageView watchlist = ViewBindings.findChildViewById(rootView, id);
      if (watchlist == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after all fifteen lookups succeed, so a root of
      // another type fails here.
      return new ItemHistorySeasonBinding((ConstraintLayout) rootView, alarm, divider, history,
          imageView, pictureCard, progressBar, progressPercentage, progressText, seasonCard,
          seasonDate, seasonEpsNbr, seasonName, seasonPicture, seeMore, watchlist);
    }
    // id still holds the id whose lookup failed, resolved to a name such as
    // "com.ellenex.mmdb:id/divider".
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException with the resolved id name appended to the constant prefix,
    // so it reaches callers of both bind and inflate.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
