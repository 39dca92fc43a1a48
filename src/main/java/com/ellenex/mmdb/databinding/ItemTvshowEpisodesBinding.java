/*
 * Keeps references to the root ConstraintLayout of the item_tvshow_episodes layout and its card,
 * text and image children, so an episode row can be filled without repeated lookups. The inflate
 * overloads inflate the layout and hand the root to bind; bind may also be used on a view inflated
 * elsewhere. It either returns a binding with every field set or throws, naming the first child ID
 * it could not find.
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

public final class ItemTvshowEpisodesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialCardView epsCard;

  @NonNull
  public final TextView epsNumber;

  @NonNull
  public final ImageView epsPicture;

  @NonNull
  public final TextView epsRating;

  @NonNull
  public final TextView epsTitle;

  @NonNull
  public final ImageView history;

  @NonNull
  public final ImageView ivStar;

  @NonNull
  public final ImageView watchlist;

  /**
   * Only bind calls this, after checking each view. Arguments follow the field order, and the four
   * ImageView parameters could be swapped without a compile error.
   */
  private ItemTvshowEpisodesBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialCardView epsCard, @NonNull TextView epsNumber, @NonNull ImageView epsPicture,
      @NonNull TextView epsRating, @NonNull TextView epsTitle, @NonNull ImageView history,
      @NonNull ImageView ivStar, @NonNull ImageView watchlist) {
    this.rootView = rootView;
    this.epsCard = epsCard;
    this.epsNumber = epsNumber;
    this.epsPicture = epsPicture;
    this.epsRating = epsRating;
    this.epsTitle = epsTitle;
    this.history = history;
    this.ivStar = ivStar;
    this.watchlist = watchlist;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * No parent and no attaching: the caller places the returned root itself.
   */
  @NonNull
  public static ItemTvshowEpisodesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true needs a non-null parent, since parent.addView would otherwise throw
   * NullPointerException. Inflating with attachToRoot false keeps the layout's own root as the
   * return value for bind.
   */
  @NonNull
  public static ItemTvshowEpisodesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_tvshow_episodes, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTvshowEpisodesBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one breaks out and is reported by its ID.
    int id;
    // Example: with eps_title absent, eps_card through eps_rating pass, id is R.id.eps_title at
    // the break, and the exception names it.
    missingId: {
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

      id = R.id.eps_rating;
      TextView epsRating = ViewBindings.findChildViewById(rootView, id);
      if (epsRating == null) {
        break missingId;
      }

      id = R.id.eps_title;
      TextView epsTitle = ViewBindings.findChildViewById(rootView, id);
      if (epsTitle == null) {
        break missingId;
      }

      id = R.id.history;
      ImageView history = ViewBindings.findChildViewById(rootView, id);
      if (history == null) {
        break missingId;
      }

      // iv_star also appears in ItemSeasonBinding; the lookup only searches under this rootView,
      // so the two layouts do not interfere.
      id = R.id.iv_star;
      ImageView ivStar = ViewBindings.findChildViewById(rootView, id);
      if (ivStar == null) {
        break missingId;
      }

      id = R.id.watchlist;
      ImageView watchlist = ViewBindings.findChildViewById(rootView, id);
      if (watchlist == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException here, after all children
      // were found.
      return new ItemTvshowEpisodesBinding((ConstraintLayout) rootView, epsCard, epsNumber,
          epsPicture, epsRating, epsTitle, history, ivStar, watchlist);
    }
    // getResourceName gives the package:type/entry name of the ID that was not found, for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
