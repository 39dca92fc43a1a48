/*
 * Gives typed access to the views of the item_progress_episode layout, whose root is a
 * MaterialCardView. Either inflate overload creates the root detached, adds it to the parent only
 * when asked, and passes it to bind. bind looks up seven children by ID in a fixed order and
 * builds the holder, which never changes afterwards. The first child it cannot find stops the
 * lookups and raises a NullPointerException naming that resource. episodeCard is not looked up at
 * all; it is the root view itself.
 */
package com.ellenex.mmdb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ellenex.mmdb.R;
import com.google.android.material.card.MaterialCardView;

public final class ItemProgressEpisodeBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final ImageView addEpisodeToHistory;

  @NonNull
  public final TextView divider;

  /**
   * Refers to the same object as rootView, because bind fills it from the cast root and not from a
   * child lookup.
   */
  @NonNull
  public final MaterialCardView episodeCard;

  @NonNull
  public final MaterialCardView epsCard;

  @NonNull
  public final TextView epsDate;

  @NonNull
  public final TextView epsNumber;

  @NonNull
  public final ImageView epsPicture;

  @NonNull
  public final TextView epsRuntime;

  @NonNull
  public final TextView epsTitle;

  private ItemProgressEpisodeBinding(@NonNull MaterialCardView rootView,
      @NonNull ImageView addEpisodeToHistory, @NonNull TextView divider,
      @NonNull MaterialCardView episodeCard, @NonNull MaterialCardView epsCard,
      @NonNull TextView epsDate, @NonNull TextView epsNumber, @NonNull ImageView epsPicture,
      @NonNull TextView epsRuntime, @NonNull TextView epsTitle) {
    this.rootView = rootView;
    this.addEpisodeToHistory = addEpisodeToHistory;
    this.divider = divider;
    this.episodeCard = episodeCard;
    this.epsCard = epsCard;
    this.epsDate = epsDate;
    this.epsNumber = epsNumber;
    this.epsPicture = epsPicture;
    this.epsRuntime = epsRuntime;
    this.epsTitle = epsTitle;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProgressEpisodeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's own layout_* attributes get no parent-built layout params, and
    // the view stays unattached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProgressEpisodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and calling addView afterwards keeps the parent's layout params on the
    // root while leaving attachment to the flag. A true flag with a null parent throws at addView.
    View root = inflater.inflate(R.layout.item_progress_episode, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProgressEpisodeBinding bind(@NonNull View rootView) {
    // Look up each required child view; the first missing one is reported by its ID.
    int id;
    // Lookups run in this fixed order, so when several views are missing only the first in this
    // order is named. If rootView is not a ViewGroup, no child can be found and
    // add_episode_to_history is reported.
    missingId: {
      id = R.id.add_episode_to_history;
      // The result is cast to the declared ImageView type here. A different widget under this ID
      // throws ClassCastException instead of the missing-view error.
      ImageView addEpisodeToHistory = ViewBindings.findChildViewById(rootView, id);
      if (addEpisodeToHistory == null) {
        break missingId;
      }

      id = R.id.divider;
      TextView divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      // This step has no null check, so episodeCard can never be the view reported as missing. A
      // root that is not a MaterialCardView fails this cast before the remaining lookups run.
      MaterialCardView episodeCard = (MaterialCardView) rootView;

      id = R.id.eps_card;
      MaterialCardView epsCard = ViewBindings.findChildViewById(rootView, id);
      if (epsCard == null) {
        break missingId;
      }

      id = R.id.eps_date;
      TextView epsDate = ViewBindings.findChildViewById(rootView, id);
      if (epsDate == null) {
        break missingId;
      }

      id = R.id.eps_number;
      TextView epsNumber = ViewBindings.findChildViewById(rootView, id);
      if (epsNumber == null) {
        break missingId;
      }

      id = R.id.eps_picture;
      ImageView epsPicture = ViewBindings.findChildViewById(rootView, id);
      if (epsPicture == null) {
        break missingId;
      }

      id = R.id.eps_runtime;
      TextView epsRuntime = ViewBindings.findChildViewById(rootView, id);
      if (epsRuntime == null) {
        break missingId;
      }

      id = R.id.eps_title;
      TextView epsTitle = ViewBindings.findChildViewById(rootView, id);
      if (epsTitle == null) {
        break missingId;
      }

      return new ItemProgressEpisodeBinding((MaterialCardView) rootView, addEpisodeToHistory,
          divider, episodeCard, epsCard, epsDate, epsNumber, epsPicture, epsRuntime, epsTitle);
    }
    // Only a break reaches this point. getResourceName turns the numeric id into a
    // "package:id/name" string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
