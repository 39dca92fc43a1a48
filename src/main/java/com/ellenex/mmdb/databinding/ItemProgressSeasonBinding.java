/*
 * Gives typed access to the eighteen child views of the item_progress_season layout, whose root is
 * a ConstraintLayout. The inflate overloads create the root detached, add it to the parent when
 * asked, and pass it to bind. bind resolves each child by ID in the order its fields are listed
 * and stores them all in the holder, which never changes afterwards. Any child it cannot find ends
 * the lookups with a NullPointerException that carries that child's resource name, so a layout
 * edit that drops or renames an ID shows up the first time the row is bound.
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

public final class ItemProgressSeasonBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The type here is TextView, while the episode binding looks up the same add_episode_to_history
   * ID as an ImageView. Each binding must match its own layout's widget type.
   */
  @NonNull
  public final TextView addEpisodeToHistory;

  @NonNull
  public final TextView addSeasonToHistory;

  /**
   * Filled from R.id.cardView_item, a resource ID distinct from card_view_item, which the
   * people-picture and grid bindings use.
   */
  @NonNull
  public final MaterialCardView cardViewItem;

  /**
   * A ConstraintLayout nested inside the row, found through a child lookup. It is not the root
   * that getRoot returns.
   */
  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final TextView divider;

  @NonNull
  public final TextView episodeProgress;

  @NonNull
  public final TextView epsNumber;

  @NonNull
  public final TextView epsTitle;

  @NonNull
  public final ProgressBar loadingProgress;

  @NonNull
  public final TextView nextEpsAirDate;

  @NonNull
  public final MaterialCardView pictureCard;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ProgressBar progressBar2;

  @NonNull
  public final TextView progressPercentage;

  @NonNull
  public final ImageView seasonPicture;

  @NonNull
  public final TextView seasonTitle;

  @NonNull
  public final MaterialCardView seeMore;

  @NonNull
  public final TextView textView8;

  /**
   * Only bind calls this, after every lookup has succeeded, so no argument is null. The fields
   * keep the exact instances found in that pass.
   */
  private ItemProgressSeasonBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView addEpisodeToHistory, @NonNull TextView addSeasonToHistory,
      @NonNull MaterialCardView cardViewItem, @NonNull ConstraintLayout constraintLayout,
      @NonNull TextView divider, @NonNull TextView episodeProgress, @NonNull TextView epsNumber,
      @NonNull TextView epsTitle, @NonNull ProgressBar loadingProgress,
      @NonNull TextView nextEpsAirDate, @NonNull MaterialCardView pictureCard,
      @NonNull ProgressBar progressBar, @NonNull ProgressBar progressBar2,
      @NonNull TextView progressPercentage, @NonNull ImageView seasonPicture,
      @NonNull TextView seasonTitle, @NonNull MaterialCardView seeMore,
      @NonNull TextView textView8) {
    this.rootView = rootView;
    this.addEpisodeToHistory = addEpisodeToHistory;
    this.addSeasonToHistory = addSeasonToHistory;
    this.cardViewItem = cardViewItem;
    this.constraintLayout = constraintLayout;
    this.divider = divider;
    this.episodeProgress = episodeProgress;
    this.epsNumber = epsNumber;
    this.epsTitle = epsTitle;
    this.loadingProgress = loadingProgress;
    this.nextEpsAirDate = nextEpsAirDate;
    this.pictureCard = pictureCard;
    this.progressBar = progressBar;
    this.progressBar2 = progressBar2;
    this.progressPercentage = progressPercentage;
    this.seasonPicture = seasonPicture;
    this.seasonTitle = seasonTitle;
    this.seeMore = seeMore;
    this.textView8 = textView8;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProgressSeasonBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates a root with no parent, so its layout_* attributes get no parent-built params and the
    // caller must attach it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProgressSeasonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching is done by the explicit addView,
    // which throws if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.item_progress_season, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProgressSeasonBinding bind(@NonNull View rootView) {
    // Look up each required child view; the first missing one is reported by its ID.
    int id;
    // The break target lets any failed lookup skip the constructor while id keeps the failing ID.
    // If rootView is not a ViewGroup, no child is found and add_episode_to_history is reported
    // first.
    missingId: {
      id = R.id.add_episode_to_history;
      // The generic result is cast to TextView when it is assigned. If the layout holds another
      // widget type under this ID, ClassCastException is thrown rather than the missing-view
      // error.
      TextView addEpisodeToHistory = ViewBindings.findChildViewById(rootView, id);
      if (addEpisodeToHistory == null) {
        break missingId;
      }

      id = R.id.add_season_to_history;
      TextView addSeasonToHistory = ViewBindings.findChildViewById(rootView, id);
      if (addSeasonToHistory == null) {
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

      id = R.id.divider;
      TextView divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.episode_progress;
      TextView episodeProgress = ViewBindings.findChildViewById(rootView, id);
      if (episodeProgress == null) {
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

      id = R.id.loading_progress;
      ProgressBar loadingProgress = ViewBindings.findChildViewById(rootView, id);
      if (loadingProgress == null) {
        break missingId;
      }

      id = R.id.next_eps_air_date;
      TextView nextEpsAirDate = ViewBindings.findChildViewById(rootView, id);
      if (nextEpsAirDate == null) {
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

      // progressBar2 and progress_bar are separate IDs, and the row fails to bind unless both
      // exist.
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

      id = R.id.season_picture;
      ImageView seasonPicture = ViewBindings.findChildViewById(rootView, id);
      if (seasonPicture == null) {
        break missingId;
      }

      id = R.id.season_title;
      TextView seasonTitle = ViewBindings.findChildViewById(rootView, id);
      if (seasonTitle == null) {
        break missingId;
      }

      id = R.id.see_more;
      MaterialCardView seeMore = ViewBindings.findChildViewById(rootView, id);
      if (seeMore == null) {
        break missingId;
      }

      // This is the last lookup, so textView8 is named only when all seventeen earlier lookups
      // succeeded.
      id = R.id.textView8;
      TextView textView8 = ViewBindings.findChildViewById(rootView, id);
      if (textView8 == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException if the view passed in is not a
      // ConstraintLayout. Reaching this line means all eighteen lookups succeeded.
      return new ItemProgressSeasonBinding((ConstraintLayout) rootView, addEpisodeToHistory,
          addSeasonToHistory, cardViewItem, constraintLayout, divider, episodeProgress, epsNumber,
          epsTitle, loadingProgress, nextEpsAirDate, pictureCard, progressBar, progressBar2,
          progressPercentage, seasonPicture, seasonTitle, seeMore, textView8);
    }
    // Runs only after a break. For a missing see_more, for example, the message ends in
    // ":id/see_more".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
