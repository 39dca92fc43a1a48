/*
 * Binds the item_history_episode layout by inflating it, or by taking an already inflated root,
 * and looking up eleven child views by id. The views and the root are kept in final fields. Both
 * inflate overloads end in bind, and bind is the only caller of the private constructor, so every
 * instance holds a full set of non-null views. The root is a MaterialCardView that is exposed
 * twice, through getRoot() and through episodeCard.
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

public final class ItemHistoryEpisodeBinding implements ViewBinding {
  /**
   * Holds the same object as episodeCard, so getRoot() and episodeCard return one view.
   */
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final MaterialCardView episodeCard;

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
  public final ImageView imageView;

  @NonNull
  public final ImageView ivStar;

  @NonNull
  public final MaterialCardView seeMore;

  @NonNull
  public final TextView watchedDate;

  @NonNull
  public final ImageView watchlist;

  /**
   * Arguments are positional and several share a type: four TextViews, five ImageViews, and three
   * MaterialCardViews besides the root. Swapping two of the same type still compiles but binds the
   * wrong views, so this list must stay aligned with the call in bind.
   */
  private ItemHistoryEpisodeBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialCardView episodeCard, @NonNull MaterialCardView epsCard,
      @NonNull TextView epsNumber, @NonNull ImageView epsPicture, @NonNull TextView epsRating,
      @NonNull TextView epsTitle, @NonNull ImageView history, @NonNull ImageView imageView,
      @NonNull ImageView ivStar, @NonNull MaterialCardView seeMore, @NonNull TextView watchedDate,
      @NonNull ImageView watchlist) {
    this.rootView = rootView;
    this.episodeCard = episodeCard;
    this.epsCard = epsCard;
    this.epsNumber = epsNumber;
    this.epsPicture = epsPicture;
    this.epsRating = epsRating;
    this.epsTitle = epsTitle;
    this.history = history;
    this.imageView = imageView;
    this.ivStar = ivStar;
    this.seeMore = seeMore;
    this.watchedDate = watchedDate;
    this.watchlist = watchlist;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHistoryEpisodeBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater cannot build layout params for the root, so layout_*
    // attributes on the root element are not applied until some parent assigns its own.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHistoryEpisodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes inflate return the layout's own root rather than
    // parent, which bind needs. Passing parent still lets that parent generate the root's layout
    // params.
    View root = inflater.inflate(R.layout.item_history_episode, parent, false);
    // When attachToParent is true, parent must be non-null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Casts rootView to MaterialCardView before any lookup, so a root of another type fails at once
   * with ClassCastException. It then checks the children in declaration order, and the first one
   * absent is the one reported.
   */
  @NonNull
  public static ItemHistoryEpisodeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    MaterialCardView episodeCard = (MaterialCardView) rootView;

    int id;
    // The labeled block lets any failed lookup jump past the return to the throw below, with id
    // still set to the lookup that failed. The block never ends normally because its last
    // statement is a return.
    missingId: {
      id = R.id.eps_card;
      // The result type is inferred from the variable, so a view found with this id but of another
      // class fails with ClassCastException here instead of reaching the null check.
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

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.iv_star;
      ImageView ivStar = ViewBindings.findChildViewById(rootView, id);
      if (ivStar == null) {
        break missingId;
      }

      id = R.id.see_more;
      MaterialCardView seeMore = ViewBindings.findChildViewById(rootView, id);
      if (seeMore == null) {
        break missingId;
      }

      id = R.id.watched_date;
      TextView watchedDate = ViewBindings.findChildViewById(rootView, id);
      if (watchedDate == null) {
        break missingId;
      }

      id = R.id.watchlist;
      ImageView watchlist = ViewBindings.findChildViewById(rootView, id);
      if (watchlist == null) {
        break missingId;
      }

      // rootView is cast again here and passed twice, as the root and as episodeCard, and both
      // refer to the same object.
      return new ItemHistoryEpisodeBinding((MaterialCardView) rootView, episodeCard, epsCard,
          epsNumber, epsPicture, epsRating, epsTitle, history, imageView, ivStar, seeMore,
          watchedDate, watchlist);
    }
    // Reached only after a break, so id is the view that was not found. getResourceName turns it
    // into a readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
