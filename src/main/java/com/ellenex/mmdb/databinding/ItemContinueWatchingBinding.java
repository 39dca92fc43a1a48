/*
 * Binds item_continue_watching, whose root is itself a MaterialCardView, exposing a nested
 * MaterialCardView, four TextViews and an ImageView. bind resolves the children in a fixed order
 * and throws at the first one absent. The root is not looked up, so the field episodeCard is the
 * same object as rootView. Both inflate overloads end in bind, so any instance has every view
 * field set.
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

public final class ItemContinueWatchingBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final TextView addEpisodeToHistory;

  @NonNull
  public final TextView divider;

  /**
   * Holds the root card itself, not a child; changes made through this field and through getRoot
   * affect one view.
   */
  @NonNull
  public final MaterialCardView episodeCard;

  @NonNull
  public final MaterialCardView epsCard;

  @NonNull
  public final TextView epsNumber;

  @NonNull
  public final ImageView epsPicture;

  @NonNull
  public final TextView epsRuntime;

  @NonNull
  public final TextView epsTitle;

  private ItemContinueWatchingBinding(@NonNull MaterialCardView rootView,
      @NonNull TextView addEpisodeToHistory, @NonNull TextView divider,
      @NonNull MaterialCardView episodeCard, @NonNull MaterialCardView epsCard,
      @NonNull TextView epsNumber, @NonNull ImageView epsPicture, @NonNull TextView epsRuntime,
      @NonNull TextView epsTitle) {
    this.rootView = rootView;
    this.addEpisodeToHistory = addEpisodeToHistory;
    this.divider = divider;
    this.episodeCard = episodeCard;
    this.epsCard = epsCard;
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
  public static ItemContinueWatchingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemContinueWatchingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so bind gets this layout's root card; a given parent still sets its layout
    // parameters.
    View root = inflater.inflate(R.layout.item_continue_watching, parent, false);
    if (attachToParent) {
      // NullPointerException if attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemContinueWatchingBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its ID.
    int id;
    // Lookups run add_episode_to_history, divider, eps_card, eps_number, eps_picture, eps_runtime,
    // eps_title; with eps_picture missing, the break leaves id at eps_picture and the first four
    // results are discarded.
    missingId: {
      id = R.id.add_episode_to_history;
      TextView addEpisodeToHistory = ViewBindings.findChildViewById(rootView, id);
      if (addEpisodeToHistory == null) {
        break missingId;
      }

      id = R.id.divider;
      TextView divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      // Unlike the other fields this is a cast, not a lookup, and it runs before eps_card is
      // checked, so a root that is not a MaterialCardView throws ClassCastException here even if
      // later children are missing.
      MaterialCardView episodeCard = (MaterialCardView) rootView;

      id = R.id.eps_card;
      MaterialCardView epsCard = ViewBindings.findChildViewById(rootView, id);
      if (epsCard == null) {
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

      // The same root reference is passed both as rootView and as episodeCard.
      return new ItemContinueWatchingBinding((MaterialCardView) rootView, addEpisodeToHistory, divider,
          episodeCard, epsCard, epsNumber, epsPicture, epsRuntime, epsTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
