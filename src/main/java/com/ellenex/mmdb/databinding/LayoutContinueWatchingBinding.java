/*
 * Binds the twenty-two ID'd views of R.layout.layout_continue_watching, plus its ConstraintLayout
 * root, to final typed fields in one pass. Both inflate overloads end in bind, which resolves
 * every view by ID and only then calls the private constructor, so an instance exists only when
 * every lookup succeeded. bind can also be called directly on a view inflated elsewhere, as long
 * as that view holds the same IDs. After construction an instance holds nothing but these
 * references, and none of them changes.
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

public final class LayoutContinueWatchingBinding implements ViewBinding {
  /**
   * Set from the view passed to bind, cast to ConstraintLayout once at construction, and returned
   * unchanged by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView addEpisodeToHistory;

  /**
   * Each field ending in 2 is a separate view found under its own _2 ID (here
   * add_episode_to_history_2), not a copy of the unsuffixed one, and bind requires both to exist.
   */
  @NonNull
  public final TextView addEpisodeToHistory2;

  @NonNull
  public final ImageView continueAll;

  @NonNull
  public final TextView divider;

  @NonNull
  public final TextView divider2;

  @NonNull
  public final MaterialCardView episodeCard;

  @NonNull
  public final MaterialCardView episodeCard2;

  @NonNull
  public final MaterialCardView epsCard;

  @NonNull
  public final MaterialCardView epsCard2;

  @NonNull
  public final TextView epsNumber;

  @NonNull
  public final TextView epsNumber2;

  @NonNull
  public final ImageView epsPicture;

  @NonNull
  public final ImageView epsPicture2;

  @NonNull
  public final TextView epsRuntime;

  @NonNull
  public final TextView epsRuntime2;

  @NonNull
  public final TextView epsTitle;

  @NonNull
  public final TextView epsTitle2;

  /**
   * The view under second_card must really be a ConstraintLayout. findChildViewById returns a
   * generic type, so a view of another class under that ID throws ClassCastException at the
   * assignment in bind rather than coming back as null.
   */
  @NonNull
  public final ConstraintLayout secondCard;

  @NonNull
  public final TextView showTitle;

  @NonNull
  public final TextView showTitle2;

  @NonNull
  public final MaterialCardView starterTest;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so instances come only from bind, which passes a checked non-null view for every
   * parameter. Parameters are matched by position, so the order in bind's constructor call must
   * follow this list exactly.
   */
  private LayoutContinueWatchingBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView addEpisodeToHistory, @NonNull TextView addEpisodeToHistory2,
      @NonNull ImageView continueAll, @NonNull TextView divider, @NonNull TextView divider2,
      @NonNull MaterialCardView episodeCard, @NonNull MaterialCardView episodeCard2,
      @NonNull MaterialCardView epsCard, @NonNull MaterialCardView epsCard2,
      @NonNull TextView epsNumber, @NonNull TextView epsNumber2, @NonNull ImageView epsPicture,
      @NonNull ImageView epsPicture2, @NonNull TextView epsRuntime, @NonNull TextView epsRuntime2,
      @NonNull TextView epsTitle, @NonNull TextView epsTitle2,
      @NonNull ConstraintLayout secondCard, @NonNull TextView showTitle,
      @NonNull TextView showTitle2, @NonNull MaterialCardView starterTest,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.addEpisodeToHistory = addEpisodeToHistory;
    this.addEpisodeToHistory2 = addEpisodeToHistory2;
    this.continueAll = continueAll;
    this.divider = divider;
    this.divider2 = divider2;
    this.episodeCard = episodeCard;
    this.episodeCard2 = episodeCard2;
    this.epsCard = epsCard;
    this.epsCard2 = epsCard2;
    this.epsNumber = epsNumber;
    this.epsNumber2 = epsNumber2;
    this.epsPicture = epsPicture;
    this.epsPicture2 = epsPicture2;
    this.epsRuntime = epsRuntime;
    this.epsRuntime2 = epsRuntime2;
    this.epsTitle = epsTitle;
    this.epsTitle2 = epsTitle2;
    this.secondCard = secondCard;
    this.showTitle = showTitle;
    this.showTitle2 = showTitle2;
    this.starterTest = starterTest;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // This is the top of the inflated layout, the view a caller places in a hierarchy. Every
    // public field refers to one of its descendants.
    return rootView;
  }

  @NonNull
  public static LayoutContinueWatchingBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes have no parent to build LayoutParams from, and
    // the caller must attach the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutContinueWatchingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attachToParent is true, so LayoutInflater returns the
    // layout's own root rather than parent, which is the view bind needs. parent still decides
    // which LayoutParams the root gets.
    View root = inflater.inflate(R.layout.layout_continue_watching, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true; a null parent at that point makes this call
      // throw NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutContinueWatchingBinding bind(@NonNull View rootView) {
    // Looks up each required child view; stops at the first one that is missing.
    int id;
    // id is assigned before each lookup, so when a break leaves the block it still holds the ID
    // that was not found. If several views are missing, only the first one in this order is
    // reported.
    missingId: {
      id = R.id.add_episode_to_history;
      TextView addEpisodeToHistory = ViewBindings.findChildViewById(rootView, id);
      if (addEpisodeToHistory == null) {
        break missingId;
      }

      id = R.id.add_episode_to_history_2;
      TextView addEpisodeToHistory2 = ViewBindings.findChildViewById(rootView, id);
      if (addEpisodeToHistory2 == null) {
        break missingId;
      }

      id = R.id.continue_all;
      ImageView continueAll = ViewBindings.findChildViewById(rootView, id);
      if (continueAll == null) {
        break missingId;
      }

      id = R.id.divider;
      TextView divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.divider_2;
      TextView divider2 = ViewBindings.findChildViewById(rootView, id);
      if (divider2 == null) {
        break missingId;
      }

      id = R.id.episode_card;
      MaterialCardView episodeCard = ViewBindings.findChildViewById(rootView, id);
      if (episodeCard == null) {
        break missingId;
      }

      id = R.id.episode_card_2;
      MaterialCardView episodeCard2 = ViewBindings.findChildViewById(rootView, id);
      if (episodeCard2 == null) {
        break missingId;
      }

      id = R.id.eps_card;
      MaterialCardView epsCard = ViewBindings.findChildViewById(rootView, id);
      if (epsCard == null) {
        break missingId;
      }

      id = R.id.eps_card_2;
      MaterialCardView epsCard2 = ViewBindings.findChildViewById(rootView, id);
      if (epsCard2 == null) {
        break missingId;
      }

      id = R.id.eps_number;
      TextView epsNumber = ViewBindings.findChildViewById(rootView, id);
      if (epsNumber == null) {
        break missingId;
      }

      id = R.id.eps_number_2;
      TextView epsNumber2 = ViewBindings.findChildViewById(rootView, id);
      if (epsNumber2 == null) {
        break missingId;
      }

      id = R.id.eps_picture;
      ImageView epsPicture = ViewBindings.findChildViewById(rootView, id);
      if (epsPicture == null) {
        break missingId;
      }

      id = R.id.eps_picture_2;
      ImageView epsPicture2 = ViewBindings.findChildViewById(rootView, id);
      if (epsPicture2 == null) {
        break missingId;
      }

      id = R.id.eps_runtime;
      TextView epsRuntime = ViewBindings.findChildViewById(rootView, id);
      if (epsRuntime == null) {
        break missingId;
      }

      id = R.id.eps_runtime_2;
      TextView epsRuntime2 = ViewBindings.findChildViewById(rootView, id);
      if (epsRuntime2 == null) {
        break missingId;
      }

      id = R.id.eps_title;
      TextView epsTitle = ViewBindings.findChildViewById(rootView, id);
      if (epsTitle == null) {
        break missingId;
      }

      id = R.id.eps_title_2;
      TextView epsTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (epsTitle2 == null) {
        break missingId;
      }

      id = R.id.second_card;
      ConstraintLayout secondCard = ViewBindings.findChildViewById(rootView, id);
      if (secondCard == null) {
        break missingId;
      }

      id = R.id.show_title;
      TextView showTitle = ViewBindings.findChildViewById(rootView, id);
      if (showTitle == null) {
        break missingId;
      }

      id = R.id.show_title_2;
      TextView showTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (showTitle2 == null) {
        break missingId;
      }

      id = R.id.starter_test;
      MaterialCardView starterTest = ViewBindings.findChildViewById(rootView, id);
      if (starterTest == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all twenty-two lookups returned non-null. The root cast runs after the
      // children are found, and it throws ClassCastException if the root is not a
      // ConstraintLayout.
      return new LayoutContinueWatchingBinding((ConstraintLayout) rootView, addEpisodeToHistory,
          addEpisodeToHistory2, continueAll, divider, divider2, episodeCard, episodeCard2, epsCard,
          epsCard2, epsNumber, epsNumber2, epsPicture, epsPicture2, epsRuntime, epsRuntime2,
          epsTitle, epsTitle2, secondCard, showTitle, showTitle2, starterTest, tvTitle);
    }
    // Example: if every view through starter_test is found but tv_title is missing, id still
    // equals R.id.tv_title. getResourceName then turns it into its full package:id/tv_title form
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here, instead of returning null, means callers never receive a partly bound
    // instance.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
