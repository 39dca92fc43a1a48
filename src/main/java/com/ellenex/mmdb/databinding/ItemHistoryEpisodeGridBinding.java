/*
 * Binds the item_history_episode_grid layout, whose root is a ConstraintLayout, to four required
 * child views: two MaterialCardViews, an ImageView and a TextView. Both inflate overloads inflate
 * the layout and hand the root to bind. bind alone calls the private constructor, so each instance
 * holds only non-null views found in that layout.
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

public final class ItemHistoryEpisodeGridBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialCardView cardViewItem;

  @NonNull
  public final MaterialCardView materialCardView;

  @NonNull
  public final ImageView tvshowListPicture;

  @NonNull
  public final TextView tvshowListTitle;

  /**
   * The two MaterialCardView arguments share a type, so swapping cardViewItem and materialCardView
   * compiles but binds each field to the other card.
   */
  private ItemHistoryEpisodeGridBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialCardView cardViewItem, @NonNull MaterialCardView materialCardView,
      @NonNull ImageView tvshowListPicture, @NonNull TextView tvshowListTitle) {
    this.rootView = rootView;
    this.cardViewItem = cardViewItem;
    this.materialCardView = materialCardView;
    this.tvshowListPicture = tvshowListPicture;
    this.tvshowListTitle = tvshowListTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHistoryEpisodeGridBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHistoryEpisodeGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the returned view is the layout root, not parent.
    // Attaching is done by hand below and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_history_episode_grid, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHistoryEpisodeGridBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A failed lookup breaks out with id left at that lookup. The first missing view in the order
    // card_view_item, materialCardView, tvshow_list_picture, tvshow_list_title is therefore the
    // one reported.
    missingId: {
      id = R.id.card_view_item;
      MaterialCardView cardViewItem = ViewBindings.findChildViewById(rootView, id);
      if (cardViewItem == null) {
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

      id = R.id.tvshow_list_title;
      TextView tvshowListTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvshowListTitle == null) {
        break missingId;
      }

      // The ConstraintLayout cast comes only after all four lookups succeed. A root of another
      // type that has all four children fails here with ClassCastException, not with the
      // missing-view error.
      return new ItemHistoryEpisodeGridBinding((ConstraintLayout) rootView, cardViewItem,
          materialCardView, tvshowListPicture, tvshowListTitle);
    }
    // getResourceName turns the numeric id into its resource name so the message names the view
    // that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
