/*
 * Holds final references to the root ConstraintLayout and the child views of the item_season
 * layout, so a caller can fill one season row without repeated ID lookups. Both inflate overloads
 * inflate that layout and pass its root to bind. bind can also be called directly on a view
 * inflated elsewhere. bind finds the children in a fixed order and either returns a binding with
 * no null fields or throws, naming the first ID it could not find.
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

/**
 * The constructor is private, so bind is the only way to get an instance, and each instance stays
 * tied to the one view tree it was built from.
 */
public final class ItemSeasonBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field holds the child whose R.id matches it in bind; none can be null, since bind
   * throws before constructing a binding with a gap.
   */
  @NonNull
  public final TextView divider;

  @NonNull
  public final ImageView historyCheck;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView ivStar;

  @NonNull
  public final MaterialCardView pictureCard;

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
  public final TextView seasonRating;

  @NonNull
  public final MaterialCardView seeMore;

  @NonNull
  public final TextView txProgression;

  @NonNull
  public final ImageView watchlistCheck;

  /**
   * Receives views that bind has already checked. Arguments must follow the field order, and
   * because many parameters share a type, swapping two would still compile and bind the wrong
   * views.
   */
  private ItemSeasonBinding(@NonNull ConstraintLayout rootView, @NonNull TextView divider,
      @NonNull ImageView historyCheck, @NonNull ImageView imageView, @NonNull ImageView ivStar,
      @NonNull MaterialCardView pictureCard, @NonNull ProgressBar progressBar,
      @NonNull TextView progressPercentage, @NonNull TextView progressText,
      @NonNull MaterialCardView seasonCard, @NonNull TextView seasonDate,
      @NonNull TextView seasonEpsNbr, @NonNull TextView seasonName,
      @NonNull ImageView seasonPicture, @NonNull TextView seasonRating,
      @NonNull MaterialCardView seeMore, @NonNull TextView txProgression,
      @NonNull ImageView watchlistCheck) {
    this.rootView = rootView;
    this.divider = divider;
    this.historyCheck = historyCheck;
    this.imageView = imageView;
    this.ivStar = ivStar;
    this.pictureCard = pictureCard;
    this.progressBar = progressBar;
    this.progressPercentage = progressPercentage;
    this.progressText = progressText;
    this.seasonCard = seasonCard;
    this.seasonDate = seasonDate;
    this.seasonEpsNbr = seasonEpsNbr;
    this.seasonName = seasonName;
    this.seasonPicture = seasonPicture;
    this.seasonRating = seasonRating;
    this.seeMore = seeMore;
    this.txProgression = txProgression;
    this.watchlistCheck = watchlistCheck;
  }

  /**
   * Returns the ConstraintLayout type rather than plain View, so callers can use its layout
   * methods without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Uses a null parent and no attaching, so the root gets no layout params from a parent and the
   * caller must add it to a view tree itself.
   */
  @NonNull
  public static ItemSeasonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater always gets attachToRoot false, and attaching is done afterwards by addView;
   * attachToParent true therefore needs a non-null parent, or parent.addView throws
   * NullPointerException.
   */
  @NonNull
  public static ItemSeasonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, LayoutInflater returns the layout's own root instead of parent,
    // which bind needs for its ConstraintLayout cast; a non-null parent still supplies layout
    // params.
    View root = inflater.inflate(R.layout.item_season, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView, so if a child is missing, the root is already in the parent when
    // the exception is thrown.
    return bind(root);
  }

  @NonNull
  public static ItemSeasonBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one breaks out and is reported by its ID.
    int id;
    // Example: if season_date is absent, the checks from divider to season_card pass, id equals
    // R.id.season_date at the break, and the message names that ID.
    missingId: {
      id = R.id.divider;
      // findChildViewById searches under rootView, not rootView itself; a child with this ID but
      // another view class fails on this assignment with a ClassCastException, not the
      // missing-view message.
      TextView divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.history_check;
      ImageView historyCheck = ViewBindings.findChildViewById(rootView, id);
      if (historyCheck == null) {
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

      id = R.id.picture_card;
      MaterialCardView pictureCard = ViewBindings.findChildViewById(rootView, id);
      if (pictureCard == null) {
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

      id = R.id.season_rating;
      TextView seasonRating = ViewBindings.findChildViewById(rootView, id);
      if (seasonRating == null) {
        break missingId;
      }

      id = R.id.see_more;
      MaterialCardView seeMore = ViewBindings.findChildViewById(rootView, id);
      if (seeMore == null) {
        break missingId;
      }

      id = R.id.tx_progression;
      TextView txProgression = ViewBindings.findChildViewById(rootView, id);
      if (txProgression == null) {
        break missingId;
      }

      id = R.id.watchlist_check;
      ImageView watchlistCheck = ViewBindings.findChildViewById(rootView, id);
      if (watchlistCheck == null) {
        break missingId;
      }

      // The root cast runs only after every child is found; a layout whose root is not a
      // ConstraintLayout fails here with ClassCastException.
      return new ItemSeasonBinding((ConstraintLayout) rootView, divider, historyCheck, imageView,
          ivStar, pictureCard, progressBar, progressPercentage, progressText, seasonCard,
          seasonDate, seasonEpsNbr, seasonName, seasonPicture, seasonRating, seeMore, txProgression,
          watchlistCheck);
    }
    // getResourceName turns the numeric ID into its package:type/entry name, so the message is
    // readable, for example ending in id/season_date.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
