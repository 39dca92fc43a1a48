/*
 * Binds a watchlist episode item whose root is a MaterialCardView containing TextViews, ImageViews
 * and nested MaterialCardViews. inflate inflates item_watchlist_episode and passes the result to
 * bind, which resolves eleven children by id and takes episodeCard from the root itself. Any
 * missing child ends binding with a NullPointerException naming its id, so a returned instance has
 * all twelve public fields set.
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

public final class ItemWatchlistEpisodeBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final TextView addedDate;

  /**
   * Same object as rootView, since bind assigns it from the root rather than searching the
   * children.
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
  public final ImageView watchlist;

  private ItemWatchlistEpisodeBinding(@NonNull MaterialCardView rootView,
      @NonNull TextView addedDate, @NonNull MaterialCardView episodeCard,
      @NonNull MaterialCardView epsCard, @NonNull TextView epsNumber,
      @NonNull ImageView epsPicture, @NonNull TextView epsRating, @NonNull TextView epsTitle,
      @NonNull ImageView history, @NonNull ImageView imageView, @NonNull ImageView ivStar,
      @NonNull MaterialCardView seeMore, @NonNull ImageView watchlist) {
    this.rootView = rootView;
    this.addedDate = addedDate;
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
    this.watchlist = watchlist;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWatchlistEpisodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWatchlistEpisodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is honoured only through the addView call below; a null parent with true
    // throws.
    View root = inflater.inflate(R.layout.item_watchlist_episode, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWatchlistEpisodeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each lookup updates id before searching, so after a break id identifies exactly the child
      // that was missing. For instance, a layout lacking iv_star fails after eight successful
      // lookups.
      id = R.id.added_date;
      TextView addedDate = ViewBindings.findChildViewById(rootView, id);
      if (addedDate == null) {
        break missingId;
      }

      // episodeCard is the root view itself, so it is obtained by casting rather than searched for
      // among children, and id is not updated for it. A root of another type fails here with a
      // ClassCastException before any later lookup runs.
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

      id = R.id.watchlist;
      ImageView watchlist = ViewBindings.findChildViewById(rootView, id);
      if (watchlist == null) {
        break missingId;
      }

      // rootView is cast again for the root field, so rootView and episodeCard end up as the same
      // instance.
      return new ItemWatchlistEpisodeBinding((MaterialCardView) rootView, addedDate, episodeCard,
          epsCard, epsNumber, epsPicture, epsRating, epsTitle, history, imageView, ivStar, seeMore,
          watchlist);
    }
    // Reports the id left by the failing lookup. episodeCard can never be the one named, because
    // it involves no lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
