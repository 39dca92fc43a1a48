/*
 * Wraps one inflated item_image_poster layout, reusing the backdrop_picture and
 * backdrop_picture_card ids of the other image item bindings on a ConstraintLayout root. Callers
 * go through inflate or bind; bind checks both children before calling the private constructor, so
 * a binding never holds a null view.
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

public final class ItemImagePosterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backdropPicture;

  @NonNull
  public final MaterialCardView backdropPictureCard;

  private ItemImagePosterBinding(@NonNull ConstraintLayout rootView,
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
  public static ItemImagePosterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemImagePosterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachment switched off regardless of the flag, using the parent only for
    // layout params; attaching afterwards keeps the return value the inflated root.
    View root = inflater.inflate(R.layout.item_image_poster, parent, false);
    if (attachToParent) {
      // With attachToParent true, a null parent is not allowed, as addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemImagePosterBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so the error can name the first missing one.
    int id;
    // Each step records its id before looking up, so a break leaves id at the first absent view;
    // if backdrop_picture_card alone is missing, that is the name reported.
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

      // Throws ClassCastException if the supplied root is not a ConstraintLayout.
      return new ItemImagePosterBinding((ConstraintLayout) rootView, backdropPicture,
          backdropPictureCard);
    }
    // Reached only on a break; the resource name gives a readable id in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
