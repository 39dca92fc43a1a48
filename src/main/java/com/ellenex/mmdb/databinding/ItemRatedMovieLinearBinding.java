/*
 * Binds the nine required child views of the item_rated_movie_linear layout, rooted at a
 * ConstraintLayout, to final fields. The inflate overloads inflate the layout, optionally add it
 * to a parent, and pass the root to bind. bind resolves each child by ID in a fixed order and only
 * constructs the holder once all nine are found. Otherwise it throws a NullPointerException naming
 * the first missing ID.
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

public final class ItemRatedMovieLinearBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialCardView cardViewItem;

  @NonNull
  public final TextView deleteBtn;

  @NonNull
  public final TextView modifyBtn;

  @NonNull
  public final ImageView movieListPicture;

  @NonNull
  public final TextView movieListTitle;

  @NonNull
  public final TextView myRating;

  @NonNull
  public final MaterialCardView pictureCardViewItem;

  @NonNull
  public final TextView usersCount;

  @NonNull
  public final TextView usersRating;

  private ItemRatedMovieLinearBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialCardView cardViewItem, @NonNull TextView deleteBtn,
      @NonNull TextView modifyBtn, @NonNull ImageView movieListPicture,
      @NonNull TextView movieListTitle, @NonNull TextView myRating,
      @NonNull MaterialCardView pictureCardViewItem, @NonNull TextView usersCount,
      @NonNull TextView usersRating) {
    this.rootView = rootView;
    this.cardViewItem = cardViewItem;
    this.deleteBtn = deleteBtn;
    this.modifyBtn = modifyBtn;
    this.movieListPicture = movieListPicture;
    this.movieListTitle = movieListTitle;
    this.myRating = myRating;
    this.pictureCardViewItem = pictureCardViewItem;
    this.usersCount = usersCount;
    this.usersRating = usersRating;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRatedMovieLinearBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent LayoutParams and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRatedMovieLinearBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the inflated view is returned and bound, while a non-null parent still
    // sets its LayoutParams.
    View root = inflater.inflate(R.layout.item_rated_movie_linear, parent, false);
    if (attachToParent) {
      // parent must be non-null here, and adding after inflation keeps the inflated view as the
      // binding root.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRatedMovieLinearBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be reported by name.
    int id;
    // A null lookup skips the remaining lookups and the return, with id left at the missing view.
    // If modify_btn and users_count are both absent, only modify_btn is named.
    missingId: {
      id = R.id.card_view_item;
      MaterialCardView cardViewItem = ViewBindings.findChildViewById(rootView, id);
      if (cardViewItem == null) {
        break missingId;
      }

      id = R.id.delete_btn;
      TextView deleteBtn = ViewBindings.findChildViewById(rootView, id);
      if (deleteBtn == null) {
        break missingId;
      }

      id = R.id.modify_btn;
      TextView modifyBtn = ViewBindings.findChildViewById(rootView, id);
      if (modifyBtn == null) {
        break missingId;
      }

      id = R.id.movie_list_picture;
      ImageView movieListPicture = ViewBindings.findChildViewById(rootView, id);
      if (movieListPicture == null) {
        break missingId;
      }

      id = R.id.movie_list_title;
      TextView movieListTitle = ViewBindings.findChildViewById(rootView, id);
      if (movieListTitle == null) {
        break missingId;
      }

      id = R.id.my_rating;
      TextView myRating = ViewBindings.findChildViewById(rootView, id);
      if (myRating == null) {
        break missingId;
      }

      id = R.id.picture_card_view_item;
      MaterialCardView pictureCardViewItem = ViewBindings.findChildViewById(rootView, id);
      if (pictureCardViewItem == null) {
        break missingId;
      }

      id = R.id.users_count;
      TextView usersCount = ViewBindings.findChildViewById(rootView, id);
      if (usersCount == null) {
        break missingId;
      }

      id = R.id.users_rating;
      TextView usersRating = ViewBindings.findChildViewById(rootView, id);
      if (usersRating == null) {
        break missingId;
      }

      // Reached only once all nine views are found; the cast still throws ClassCastException for a
      // non-ConstraintLayout root.
      return new ItemRatedMovieLinearBinding((ConstraintLayout) rootView, cardViewItem, deleteBtn,
          modifyBtn, movieListPicture, movieListTitle, myRating, pictureCardViewItem, usersCount,
          usersRating);
    }
    // Turns the ID into a name such as com.ellenex.mmdb:id/movie_list_title so the message
    // identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
