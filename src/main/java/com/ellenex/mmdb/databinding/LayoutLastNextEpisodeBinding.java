/*
 * Binds R.layout.layout_last_next_episode, whose root is a MaterialCardView, to twelve child views
 * found by ID plus one field holding the root itself. The inflate overloads hand the inflated root
 * to bind, which looks up the children in a fixed order and throws on the first missing one.
 * Otherwise bind casts the root and calls the private constructor. Fields are final and assigned
 * once.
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

public final class LayoutLastNextEpisodeBinding implements ViewBinding {
  /**
   * Holds the same object as layout_2, since bind passes the one cast root view for both.
   */
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final TextView divider;

  @NonNull
  public final MaterialCardView epsCard;

  @NonNull
  public final TextView epsDate;

  @NonNull
  public final TextView epsNumber;

  @NonNull
  public final ImageView epsPicture;

  @NonNull
  public final TextView epsRating;

  @NonNull
  public final TextView epsRuntime;

  @NonNull
  public final TextView epsTitle;

  @NonNull
  public final ImageView history;

  @NonNull
  public final ImageView imageView7;

  @NonNull
  public final ImageView ivStar;

  /**
   * Not looked up by ID: bind sets it to the root view cast to MaterialCardView, so layout_2 and
   * getRoot() return the same card. The constructor parameter for it is named layout.
   */
  @NonNull
  public final MaterialCardView layout_2;

  @NonNull
  public final ImageView watchlist;

  /**
   * Private, so only bind creates instances. The rootView and layout arguments are always the same
   * object when called from bind.
   */
  private LayoutLastNextEpisodeBinding(@NonNull MaterialCardView rootView, @NonNull TextView divider,
      @NonNull MaterialCardView epsCard, @NonNull TextView epsDate, @NonNull TextView epsNumber,
      @NonNull ImageView epsPicture, @NonNull TextView epsRating, @NonNull TextView epsRuntime,
      @NonNull TextView epsTitle, @NonNull ImageView history, @NonNull ImageView imageView7,
      @NonNull ImageView ivStar, @NonNull MaterialCardView layout, @NonNull ImageView watchlist) {
    this.rootView = rootView;
    this.divider = divider;
    this.epsCard = epsCard;
    this.epsDate = epsDate;
    this.epsNumber = epsNumber;
    this.epsPicture = epsPicture;
    this.epsRating = epsRating;
    this.epsRuntime = epsRuntime;
    this.epsTitle = epsTitle;
    this.history = history;
    this.imageView7 = imageView7;
    this.ivStar = ivStar;
    this.layout_2 = layout;
    this.watchlist = watchlist;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLastNextEpisodeBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false); the returned card has no parent and no
    // LayoutParams from one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLastNextEpisodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflated card, not parent, comes back to be passed to bind.
    View root = inflater.inflate(R.layout.layout_last_next_episode, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLastNextEpisodeBinding bind(@NonNull View rootView) {
    // Looks up each required child view; stops at the first one that is missing.
    int id;
    // A break from any check skips the return and leaves id set to the ID that was not found.
    missingId: {
      id = R.id.divider;
      TextView divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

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

      id = R.id.eps_rating;
      TextView epsRating = ViewBindings.findChildViewById(rootView, id);
      if (epsRating == null) {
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

      id = R.id.history;
      ImageView history = ViewBindings.findChildViewById(rootView, id);
      if (history == null) {
        break missingId;
      }

      id = R.id.imageView7;
      ImageView imageView7 = ViewBindings.findChildViewById(rootView, id);
      if (imageView7 == null) {
        break missingId;
      }

      id = R.id.iv_star;
      ImageView ivStar = ViewBindings.findChildViewById(rootView, id);
      if (ivStar == null) {
        break missingId;
      }

      // Runs before the watchlist lookup, so a root that is not a MaterialCardView throws
      // ClassCastException here, even when watchlist is present.
      MaterialCardView layout = (MaterialCardView) rootView;

      id = R.id.watchlist;
      ImageView watchlist = ViewBindings.findChildViewById(rootView, id);
      if (watchlist == null) {
        break missingId;
      }

      // All twelve lookups succeeded. The root is cast again for rootView, giving the same object
      // as layout.
      return new LayoutLastNextEpisodeBinding((MaterialCardView) rootView, divider, epsCard,
          epsDate, epsNumber, epsPicture, epsRating, epsRuntime, epsTitle, history, imageView7,
          ivStar, layout, watchlist);
    }
    // Example: if divider through imageView7 are found but iv_star is not, id equals R.id.iv_star
    // and the message names it in package:id/iv_star form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
