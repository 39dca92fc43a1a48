/*
 * Holds typed references to the thirteen required child views of the item_watchlist_season layout,
 * so callers can reach them without their own lookups. Either inflate overload creates the layout
 * and hands the new root to bind, and a caller can also pass a root it inflated elsewhere straight
 * to bind. bind resolves every child in a fixed order and builds the binding only when all are
 * present; otherwise it throws with the name of the first absent id. The fields are final and set
 * once, and getRoot returns the layout's ConstraintLayout root.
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

public final class ItemWatchlistSeasonBinding implements ViewBinding {
  /**
   * The root given to bind, kept private and exposed only through getRoot; bind casts it to
   * ConstraintLayout, so a layout whose root is any other type fails with ClassCastException
   * there.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Every public view field is non-null once constructed, because the only constructor is private
   * and bind calls it only after each lookup has returned a view.
   */
  @NonNull
  public final TextView addedDate;

  @NonNull
  public final ImageView alarm;

  @NonNull
  public final TextView divider;

  @NonNull
  public final ImageView history;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final MaterialCardView pictureCard;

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
   * Private, so bind is the only way to build an instance; it performs no checks of its own and
   * relies on bind having rejected nulls.
   */
  private ItemWatchlistSeasonBinding(@NonNull ConstraintLayout rootView, @NonNull TextView addedDate,
      @NonNull ImageView alarm, @NonNull TextView divider, @NonNull ImageView history,
      @NonNull ImageView imageView, @NonNull MaterialCardView pictureCard,
      @NonNull MaterialCardView seasonCard, @NonNull TextView seasonDate,
      @NonNull TextView seasonEpsNbr, @NonNull TextView seasonName, @NonNull ImageView seasonPicture,
      @NonNull MaterialCardView seeMore, @NonNull ImageView watchlist) {
    this.rootView = rootView;
    this.addedDate = addedDate;
    this.alarm = alarm;
    this.divider = divider;
    this.history = history;
    this.imageView = imageView;
    this.pictureCard = pictureCard;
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

  /**
   * Inflates with no parent, so the root's layout_* attributes have no parent to be resolved
   * against; use the three-argument form when the target container is known.
   */
  @NonNull
  public static ItemWatchlistSeasonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWatchlistSeasonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, even when attachToParent is true; with attachment
    // it would return parent rather than the layout root, and bind would search the wrong view.
    // parent is passed only to supply layout params.
    View root = inflater.inflate(R.layout.item_watchlist_season, parent, false);
    // Precondition: attachToParent true requires a non-null parent, since parent.addView is called
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup searches beneath rootView through ViewBindings.findChildViewById and is checked at
   * the type of its variable, so a view of another class under a matching id raises
   * ClassCastException instead of the missing-view error.
   */
  @NonNull
  public static ItemWatchlistSeasonBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Check order decides the reported id: if both alarm and history are absent, alarm's lookup
      // fails first, id is left at R.id.alarm and the history check never runs.
      id = R.id.added_date;
      TextView addedDate = ViewBindings.findChildViewById(rootView, id);
      if (addedDate == null) {
        break missingId;
      }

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

      // Reached only when all thirteen lookups succeeded; the cast requires the layout root to be
      // a ConstraintLayout.
      return new ItemWatchlistSeasonBinding((ConstraintLayout) rootView, addedDate, alarm, divider,
          history, imageView, pictureCard, seasonCard, seasonDate, seasonEpsNbr, seasonName,
          seasonPicture, seeMore, watchlist);
    }
    // id still holds the lookup that failed, so the message carries the full resource name, for
    // example "com.ellenex.mmdb:id/alarm".
    String missingId = rootView.getResources().getResourceName(id);
    // A required view that resolved to null ends bind with this exception rather than producing a
    // binding with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
