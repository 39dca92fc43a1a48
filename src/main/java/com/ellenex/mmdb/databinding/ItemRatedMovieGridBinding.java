/*
 * Binds the item_rated_movie_grid layout, whose root is a MaterialCardView, to typed final fields.
 * The inflate overloads inflate the layout, optionally add it to a parent, and pass the root to
 * bind. bind treats the root as the card, then finds four required children by ID in a fixed
 * order. It builds the holder only when all of them exist and otherwise throws a
 * NullPointerException naming the first missing ID.
 */
package com.ellenex.mmdb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ellenex.mmdb.R;
import com.google.android.material.card.MaterialCardView;

public final class ItemRatedMovieGridBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final MaterialCardView cardViewItem;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final ImageView moviePicture;

  @NonNull
  public final TextView myRating;

  @NonNull
  public final ImageView star;

  @NonNull
  public final TextView usersRating;

  private ItemRatedMovieGridBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialCardView cardViewItem, @NonNull LinearLayout linearLayout,
      @NonNull ImageView moviePicture, @NonNull TextView myRating, @NonNull ImageView star,
      @NonNull TextView usersRating) {
    this.rootView = rootView;
    this.cardViewItem = cardViewItem;
    this.linearLayout = linearLayout;
    this.moviePicture = moviePicture;
    this.myRating = myRating;
    this.star = star;
    this.usersRating = usersRating;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRatedMovieGridBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no parent LayoutParams for the root and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRatedMovieGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the inflated root rather than the parent; a supplied
    // parent still provides LayoutParams.
    View root = inflater.inflate(R.layout.item_rated_movie_grid, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRatedMovieGridBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be reported by name.
    int id;
    // Any null lookup breaks out with id holding that view's ID. If movie_picture and users_rating
    // are both missing, only movie_picture is reported.
    missingId: {
      // The root itself is the card, so it is cast instead of looked up, and any other root type
      // throws ClassCastException here.
      MaterialCardView cardViewItem = (MaterialCardView) rootView;

      id = R.id.linear_layout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.movie_picture;
      ImageView moviePicture = ViewBindings.findChildViewById(rootView, id);
      if (moviePicture == null) {
        break missingId;
      }

      id = R.id.my_rating;
      TextView myRating = ViewBindings.findChildViewById(rootView, id);
      if (myRating == null) {
        break missingId;
      }

      id = R.id.star;
      ImageView star = ViewBindings.findChildViewById(rootView, id);
      if (star == null) {
        break missingId;
      }

      id = R.id.users_rating;
      TextView usersRating = ViewBindings.findChildViewById(rootView, id);
      if (usersRating == null) {
        break missingId;
      }

      return new ItemRatedMovieGridBinding((MaterialCardView) rootView, cardViewItem, linearLayout,
          moviePicture, myRating, star, usersRating);
    }
    // Maps the integer ID to a name such as com.ellenex.mmdb:id/movie_picture for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
