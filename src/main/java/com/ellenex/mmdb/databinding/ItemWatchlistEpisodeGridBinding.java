/*
 * Binds a grid-style watchlist episode item with a ConstraintLayout root, two MaterialCardViews, a
 * TextView for the episode title and an ImageView. inflate builds item_watchlist_episode_grid and
 * forwards it to bind, which resolves card_view_item, episode_title, materialCardView and
 * tvshow_list_picture in that order. A binding is constructed only when all four exist; otherwise
 * the first missing id is reported in a NullPointerException.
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

public final class ItemWatchlistEpisodeGridBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialCardView cardViewItem;

  @NonNull
  public final TextView episodeTitle;

  /**
   * Looked up by R.id.materialCardView, which keeps the layout's camel-case spelling; the field
   * name mirrors that id.
   */
  @NonNull
  public final MaterialCardView materialCardView;

  @NonNull
  public final ImageView tvshowListPicture;

  private ItemWatchlistEpisodeGridBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialCardView cardViewItem, @NonNull TextView episodeTitle,
      @NonNull MaterialCardView materialCardView, @NonNull ImageView tvshowListPicture) {
    this.rootView = rootView;
    this.cardViewItem = cardViewItem;
    this.episodeTitle = episodeTitle;
    this.materialCardView = materialCardView;
    this.tvshowListPicture = tvshowListPicture;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWatchlistEpisodeGridBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWatchlistEpisodeGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Here the parent only informs the layout params. When attachToParent is true, the view is
    // added below, which requires a non-null parent.
    View root = inflater.inflate(R.layout.item_watchlist_episode_grid, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWatchlistEpisodeGridBinding bind(@NonNull View rootView) {
    int id;
    // If the layout had episode_title but lacked tvshow_list_picture, the first three lookups
    // succeed and the exception names tvshow_list_picture.
    missingId: {
      id = R.id.card_view_item;
      MaterialCardView cardViewItem = ViewBindings.findChildViewById(rootView, id);
      if (cardViewItem == null) {
        break missingId;
      }

      id = R.id.episode_title;
      TextView episodeTitle = ViewBindings.findChildViewById(rootView, id);
      if (episodeTitle == null) {
        break missingId;
      }

      id = R.id.materialCardView;
      MaterialCardView materialCardView = ViewBindings.findChildViewById(rootView, id);
      if (materialCardView == null) {
        break missingId;
      }

      id = R.id.tvshow_list_picture;
      ImageView tvshowListPicture = ViewBindings.findChildViewById(rootView, id);
      if (tvshowListPicture == null) {
        break missingId;
      }

      return new ItemWatchlistEpisodeGridBinding((ConstraintLayout) rootView, cardViewItem,
          episodeTitle, materialCardView, tvshowListPicture);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
