/*
 * Gives typed access to the eleven child views of the item_progress_show layout under a
 * ConstraintLayout root. The inflate overloads create the root without attaching it, optionally
 * add it to the parent, and always finish in bind. bind finds the children by ID in the order its
 * fields are listed, then builds the holder, which never changes afterwards. When a child cannot
 * be found, the remaining lookups are skipped and a NullPointerException names the missing
 * resource.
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

public final class ItemProgressShowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView addToHistory;

  /**
   * Filled from R.id.cardView_item, unlike the grid binding, which reads card_view_item. The two
   * are different resource IDs.
   */
  @NonNull
  public final MaterialCardView cardViewItem;

  /**
   * A nested ConstraintLayout found among the root's children; it is a different view from the
   * root that getRoot returns.
   */
  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final TextView episodeProgress;

  @NonNull
  public final MaterialCardView pictureCard;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ProgressBar progressBar2;

  @NonNull
  public final TextView progressPercentage;

  @NonNull
  public final TextView seasonProgress;

  @NonNull
  public final ImageView showPicture;

  @NonNull
  public final TextView showTitle;

  /**
   * Only bind calls this, and only after all eleven lookups returned a view, so every field is
   * non-null.
   */
  private ItemProgressShowBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView addToHistory, @NonNull MaterialCardView cardViewItem,
      @NonNull ConstraintLayout constraintLayout, @NonNull TextView episodeProgress,
      @NonNull MaterialCardView pictureCard, @NonNull ProgressBar progressBar,
      @NonNull ProgressBar progressBar2, @NonNull TextView progressPercentage,
      @NonNull TextView seasonProgress, @NonNull ImageView showPicture,
      @NonNull TextView showTitle) {
    this.rootView = rootView;
    this.addToHistory = addToHistory;
    this.cardViewItem = cardViewItem;
    this.constraintLayout = constraintLayout;
    this.episodeProgress = episodeProgress;
    this.pictureCard = pictureCard;
    this.progressBar = progressBar;
    this.progressBar2 = progressBar2;
    this.progressPercentage = progressPercentage;
    this.seasonProgress = seasonProgress;
    this.showPicture = showPicture;
    this.showTitle = showTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProgressShowBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_* attributes produce no layout params, and the caller is
    // responsible for attaching the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProgressShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params. Attaching is done by the addView below, so
    // a true flag with a null parent throws there.
    View root = inflater.inflate(R.layout.item_progress_show, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProgressShowBinding bind(@NonNull View rootView) {
    // Look up each required child view; the first missing one is reported by its ID.
    int id;
    // The labeled block lets any failed lookup skip the constructor with id still set to the
    // failing ID. If the root is not a ViewGroup, add_to_history is the one reported.
    missingId: {
      id = R.id.add_to_history;
      // The view is cast to TextView when assigned, so a different widget type under this ID
      // raises ClassCastException rather than the missing-view error.
      TextView addToHistory = ViewBindings.findChildViewById(rootView, id);
      if (addToHistory == null) {
        break missingId;
      }

      id = R.id.cardView_item;
      MaterialCardView cardViewItem = ViewBindings.findChildViewById(rootView, id);
      if (cardViewItem == null) {
        break missingId;
      }

      id = R.id.constraint_layout;
      ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.episode_progress;
      TextView episodeProgress = ViewBindings.findChildViewById(rootView, id);
      if (episodeProgress == null) {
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

      // Both progress_bar and progressBar2 must be present; they are separate IDs checked one
      // after the other.
      id = R.id.progressBar2;
      ProgressBar progressBar2 = ViewBindings.findChildViewById(rootView, id);
      if (progressBar2 == null) {
        break missingId;
      }

      id = R.id.progress_percentage;
      TextView progressPercentage = ViewBindings.findChildViewById(rootView, id);
      if (progressPercentage == null) {
        break missingId;
      }

      id = R.id.season_progress;
      TextView seasonProgress = ViewBindings.findChildViewById(rootView, id);
      if (seasonProgress == null) {
        break missingId;
      }

      id = R.id.show_picture;
      ImageView showPicture = ViewBindings.findChildViewById(rootView, id);
      if (showPicture == null) {
        break missingId;
      }

      id = R.id.show_title;
      TextView showTitle = ViewBindings.findChildViewById(rootView, id);
      if (showTitle == null) {
        break missingId;
      }

      // The root cast throws ClassCastException unless the given view is a ConstraintLayout.
      return new ItemProgressShowBinding((ConstraintLayout) rootView, addToHistory, cardViewItem,
          constraintLayout, episodeProgress, pictureCard, progressBar, progressBar2,
          progressPercentage, seasonProgress, showPicture, showTitle);
    }
    // Reached only through a break. For example, a missing show_title gives a message ending in
    // ":id/show_title".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
