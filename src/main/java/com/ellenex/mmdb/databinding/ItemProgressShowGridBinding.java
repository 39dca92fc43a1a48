/*
 * Gives typed access to the six child views of the item_progress_show_grid layout, whose root is a
 * ConstraintLayout. The inflate overloads create the root detached, add it to the parent on
 * request, and call bind. bind finds each child by ID in a fixed order and builds the holder,
 * which never changes afterwards. The first child it cannot find ends the lookups with a
 * NullPointerException naming that resource.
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

public final class ItemProgressShowGridBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Filled from card_view_item, which is a different resource ID from the cardView_item used by
   * the show and season list bindings.
   */
  @NonNull
  public final MaterialCardView cardViewItem;

  @NonNull
  public final MaterialCardView materialCardView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView progressPercentage;

  @NonNull
  public final ImageView showPicture;

  @NonNull
  public final TextView showTitle;

  /**
   * Only bind calls this, after all six lookups succeed, so no field is ever null.
   */
  private ItemProgressShowGridBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialCardView cardViewItem, @NonNull MaterialCardView materialCardView,
      @NonNull ProgressBar progressBar, @NonNull TextView progressPercentage,
      @NonNull ImageView showPicture, @NonNull TextView showTitle) {
    this.rootView = rootView;
    this.cardViewItem = cardViewItem;
    this.materialCardView = materialCardView;
    this.progressBar = progressBar;
    this.progressPercentage = progressPercentage;
    this.showPicture = showPicture;
    this.showTitle = showTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProgressShowGridBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout_* attributes produce no layout params and the view is
    // left for the caller to attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProgressShowGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params. The separate addView does the attaching and throws
    // if asked to attach to a null parent.
    View root = inflater.inflate(R.layout.item_progress_show_grid, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProgressShowGridBinding bind(@NonNull View rootView) {
    // Look up each required child view; the first missing one is reported by its ID.
    int id;
    // Any failed lookup breaks out of this block, so id holds the first missing ID. If the root is
    // not a ViewGroup, card_view_item is reported.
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

      id = R.id.progress_percentage;
      TextView progressPercentage = ViewBindings.findChildViewById(rootView, id);
      if (progressPercentage == null) {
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

      // The root cast throws ClassCastException if the view passed in is not a ConstraintLayout.
      return new ItemProgressShowGridBinding((ConstraintLayout) rootView, cardViewItem,
          materialCardView, progressBar, progressPercentage, showPicture, showTitle);
    }
    // Only a break reaches this line. For example, a missing materialCardView gives a message
    // ending in ":id/materialCardView".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
