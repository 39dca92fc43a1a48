/*
 * Wraps the item_movie_image_grid_horizontal layout with typed references to its card and backdrop
 * image. Both inflate overloads inflate the layout and pass the root to bind, which looks up each
 * required child by ID and throws if any is absent, so a returned instance always has every field
 * set.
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

public final class ItemMovieImageGridHorizontalBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialCardView cardViewItem;

  @NonNull
  public final ImageView movieBackdropPicture;

  private ItemMovieImageGridHorizontalBinding(@NonNull ConstraintLayout rootView,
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
  public static ItemMovieImageGridHorizontalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMovieImageGridHorizontalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching keeps the parent's layout params on the root,
    // and the method then returns the root rather than the parent.
    View root = inflater.inflate(R.layout.item_movie_image_grid_horizontal, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMovieImageGridHorizontalBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its ID before the lookup, so a break leaves the first missing view's ID in
    // id for the message.
    missingId: {
      id = R.id.card_view_item;
      MaterialCardView cardViewItem = ViewBindings.findChildViewById(rootView, id);
      if (cardViewItem == null) {
        break missingId;
      }

      id = R.id.movie_backdrop_picture;
      ImageView movieBackdropPicture = ViewBindings.findChildViewById(rootView, id);
      if (movieBackdropPicture == null) {
        break missingId;
      }

      // Throws ClassCastException if the given root is not a ConstraintLayout.
      return new ItemMovieImageGridHorizontalBinding((ConstraintLayout) rootView, cardViewItem,
          movieBackdropPicture);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
