/*
 * Wraps one inflated item_image_backdrop layout, holding its ConstraintLayout root plus a
 * backdrop_picture ImageView and a backdrop_picture_card MaterialCardView. The inflate overloads
 * funnel into bind, which alone calls the private constructor, so a binding is only handed out
 * once both child views were found.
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

public final class ItemImageBackdropBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backdropPicture;

  @NonNull
  public final MaterialCardView backdropPictureCard;

  private ItemImageBackdropBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backdropPicture, @NonNull MaterialCardView backdropPictureCard) {
    this.rootView = rootView;
    this.backdropPicture = backdropPicture;
    this.backdropPictureCard = backdropPictureCard;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemImageBackdropBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemImageBackdropBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed on purpose: the parent only supplies layout params here, and attaching is
    // done below so the inflated root, not the parent, is returned.
    View root = inflater.inflate(R.layout.item_image_backdrop, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent, as addView is called on it unchecked.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemImageBackdropBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so the error can name the first missing one.
    int id;
    // Lookups run in declared order; if backdrop_picture exists but backdrop_picture_card does
    // not, id is R.id.backdrop_picture_card when the block is left, and the message names it.
    missingId: {
      id = R.id.backdrop_picture;
      ImageView backdropPicture = ViewBindings.findChildViewById(rootView, id);
      if (backdropPicture == null) {
        break missingId;
      }

      id = R.id.backdrop_picture_card;
      MaterialCardView backdropPictureCard = ViewBindings.findChildViewById(rootView, id);
      if (backdropPictureCard == null) {
        break missingId;
      }

      // Requires the root to be a ConstraintLayout itself, otherwise this cast throws.
      return new ItemImageBackdropBinding((ConstraintLayout) rootView, backdropPicture,
          backdropPictureCard);
    }
    // Only reached via break; the resource name makes the error readable instead of a bare int.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
