/*
 * Wraps one inflated item_image_detail_screen layout with its ConstraintLayout root, a
 * backdrop_picture ImageView and a backdrop_picture_card MaterialCardView, the same ids used by
 * ItemImageBackdropBinding. Both inflate overloads call bind, the sole path to the private
 * constructor, so every instance has both views present.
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

public final class ItemImageDetailScreenBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backdropPicture;

  @NonNull
  public final MaterialCardView backdropPictureCard;

  private ItemImageDetailScreenBinding(@NonNull ConstraintLayout rootView,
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
  public static ItemImageDetailScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemImageDetailScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates without attaching; the parent is used only for layout params, and the manual
    // addView below keeps the returned view the layout root.
    View root = inflater.inflate(R.layout.item_image_detail_screen, parent, false);
    if (attachToParent) {
      // parent must not be null when attachToParent is true, because addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemImageDetailScreenBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so the error can name the first missing one.
    int id;
    // The block is left at the first null lookup, and id still holds that view's id; with
    // backdrop_picture missing, backdrop_picture_card is never looked up and the message names
    // backdrop_picture.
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

      // rootView must itself be a ConstraintLayout for this cast to succeed.
      return new ItemImageDetailScreenBinding((ConstraintLayout) rootView, backdropPicture,
          backdropPictureCard);
    }
    // Runs only after a break; the int id is turned into its full resource name for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
