/*
 * Binds the item_next_episode_airing layout: a ConstraintLayout root plus eleven descendant views
 * (seven TextViews, one ImageView, two MaterialCardViews and a plain View), each reached through a
 * public final field. The path matches the other bindings here: inflate builds the tree, bind
 * resolves every ID, and the object is constructed only when none is missing.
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

public final class ItemNextEpisodeAiringBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView airDate;

  /**
   * Typed as plain View, so any view class at that ID satisfies bind; the other fields require
   * their declared subclass.
   */
  @NonNull
  public final View bottomGradientOverlay;

  @NonNull
  public final MaterialCardView cardViewItem;

  @NonNull
  public final TextView daysLeft;

  @NonNull
  public final TextView divider;

  @NonNull
  public final TextView epsNumber;

  @NonNull
  public final TextView epsTitle;

  @NonNull
  public final MaterialCardView materialCardView;

  @NonNull
  public final TextView showName;

  @NonNull
  public final TextView textView11;

  @NonNull
  public final ImageView tvshowPicture;

  /**
   * Stores the references without further checks; bind is its only caller.
   */
  private ItemNextEpisodeAiringBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView airDate, @NonNull View bottomGradientOverlay,
      @NonNull MaterialCardView cardViewItem, @NonNull TextView daysLeft,
      @NonNull TextView divider, @NonNull TextView epsNumber, @NonNull TextView epsTitle,
      @NonNull MaterialCardView materialCardView, @NonNull TextView showName,
      @NonNull TextView textView11, @NonNull ImageView tvshowPicture) {
    this.rootView = rootView;
    this.airDate = airDate;
    this.bottomGradientOverlay = bottomGradientOverlay;
    this.cardViewItem = cardViewItem;
    this.daysLeft = daysLeft;
    this.divider = divider;
    this.epsNumber = epsNumber;
    this.epsTitle = epsTitle;
    this.materialCardView = materialCardView;
    this.showName = showName;
    this.textView11 = textView11;
    this.tvshowPicture = tvshowPicture;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Equivalent to inflate(inflater, null, false): the result is detached and its root has no
   * parent-derived layout params.
   */
  @NonNull
  public static ItemNextEpisodeAiringBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNextEpisodeAiringBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never delegated to the inflater; passing parent only supplies its layout
    // params, and addView attaches afterwards when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_next_episode_airing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Resolves the eleven IDs in the order written, stopping at the first one not found among the
   * root's descendants. The lookup result is cast to each local's type at assignment, so a view of
   * the wrong class at a known ID throws ClassCastException rather than the missing-view error.
   */
  @NonNull
  public static ItemNextEpisodeAiringBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.air_date;
      TextView airDate = ViewBindings.findChildViewById(rootView, id);
      if (airDate == null) {
        break missingId;
      }

      id = R.id.bottom_gradient_overlay;
      View bottomGradientOverlay = ViewBindings.findChildViewById(rootView, id);
      if (bottomGradientOverlay == null) {
        break missingId;
      }

      id = R.id.card_view_item;
      MaterialCardView cardViewItem = ViewBindings.findChildViewById(rootView, id);
      if (cardViewItem == null) {
        break missingId;
      }

      id = R.id.daysLeft;
      TextView daysLeft = ViewBindings.findChildViewById(rootView, id);
      if (daysLeft == null) {
        break missingId;
      }

      id = R.id.divider;
      TextView divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.eps_number;
      TextView epsNumber = ViewBindings.findChildViewById(rootView, id);
      if (epsNumber == null) {
        break missingId;
      }

      id = R.id.eps_title;
      TextView epsTitle = ViewBindings.findChildViewById(rootView, id);
      if (epsTitle == null) {
        break missingId;
      }

      id = R.id.materialCardView;
      MaterialCardView materialCardView = ViewBindings.findChildViewById(rootView, id);
      if (materialCardView == null) {
        break missingId;
      }

      id = R.id.show_name;
      TextView showName = ViewBindings.findChildViewById(rootView, id);
      if (showName == null) {
        break missingId;
      }

      id = R.id.textView11;
      TextView textView11 = ViewBindings.findChildViewById(rootView, id);
      if (textView11 == null) {
        break missingId;
      }

      id = R.id.tvshow_picture;
      ImageView tvshowPicture = ViewBindings.findChildViewById(rootView, id);
      if (tvshowPicture == null) {
        break missingId;
      }

      // Reached only when every lookup returned a view, so no field of the new binding is null.
      return new ItemNextEpisodeAiringBinding((ConstraintLayout) rootView, airDate,
          bottomGradientOverlay, cardViewItem, daysLeft, divider, epsNumber, epsTitle,
          materialCardView, showName, textView11, tvshowPicture);
    }
    // id still holds the ID whose lookup failed, because each step assigns id before searching and
    // the break skips the remaining steps.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
