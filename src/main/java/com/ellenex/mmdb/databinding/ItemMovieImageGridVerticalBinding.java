/*
 * Does for the item_movie_image_grid_vertical layout what the horizontal grid binding does for its
 * own. inflate produces the root, and bind resolves the card_view_item card and the
 * movie_backdrop_picture image by ID before the private constructor runs. A missing child makes
 * bind throw instead of returning a partly filled holder.
 */
package com.ellenex.mmdb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ellenex.mmdb.R;
import com.google.android.material.card.MaterialCardView;

public final class ItemMovieImageGridVerticalBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialCardView cardViewItem;

  @NonNull
  public final ImageView movieBackdropPicture;

  private ItemMovieImageGridVerticalBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialCardView cardViewItem, @NonNull ImageView movieBackdropPicture) {
    this.rootView = rootView;
    this.cardViewItem = cardViewItem;
    this.movieBackdropPicture = movieBackdropPicture;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMovieImageGridVerticalBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflater has no container to build layout params from, so the layout_
    // attributes on the XML root are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMovieImageGridVerticalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_movie_image_grid_vertical, parent, false);
    if (attachToParent) {
      // Adding the root by hand after a non-attaching inflate keeps the return value the root
      // itself; this path needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMovieImageGridVerticalBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.card_view_item;
      MaterialCardView cardViewItem = ViewBindings.findChildViewById(rootView, id);
      if (cardViewItem == null) {
        // Lookups run in order, so if both children were absent only card_view_item is named in
        // the exception.
        break missingId;
      }

      id = R.id.movie_backdrop_picture;
      ImageView movieBackdropPicture = ViewBindings.findChildViewById(rootView, id);
      if (movieBackdropPicture == null) {
        break missingId;
      }

      return new ItemMovieImageGridVerticalBinding((ConstraintLayout) rootView, cardViewItem,
          movieBackdropPicture);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
