/*
 * Binds the item_movie_single_image layout: a ConstraintLayout root holding one ImageView with ID
 * movie_single_picture. inflate creates the tree and forwards it to bind, which either returns a
 * holder with that image set or throws NullPointerException naming the missing ID.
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

public final class ItemMovieSingleImageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView movieSinglePicture;

  private ItemMovieSingleImageBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView movieSinglePicture) {
    this.rootView = rootView;
    this.movieSinglePicture = movieSinglePicture;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMovieSingleImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMovieSingleImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with the parent for layout params but without attaching, so the method returns the
    // root; attaching is done by addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_movie_single_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMovieSingleImageBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.movie_single_picture;
      ImageView movieSinglePicture = ViewBindings.findChildViewById(rootView, id);
      if (movieSinglePicture == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new ItemMovieSingleImageBinding((ConstraintLayout) rootView, movieSinglePicture);
    }
    // Only one lookup exists, so when this line runs the message always names
    // movie_single_picture.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
