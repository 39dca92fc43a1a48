/*
 * Binds the twelve required child views of the item_rated_episode_linear layout, rooted at a
 * ConstraintLayout, to final fields. The inflate overloads inflate the layout, optionally add it
 * to a parent, and pass the root to bind. bind resolves each child by ID in a fixed order and
 * constructs the holder only after all twelve are found. The first ID that resolves to null ends
 * the lookups and is reported in a NullPointerException.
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

public final class ItemRatedEpisodeLinearBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialCardView cardViewItem;

  @NonNull
  public final TextView deleteBtn;

  @NonNull
  public final TextView episodeTitle;

  @NonNull
  public final TextView epsNumber;

  @NonNull
  public final ImageView ivUsersCount;

  @NonNull
  public final ImageView ivUsersRating;

  @NonNull
  public final TextView modifyBtn;

  @NonNull
  public final ImageView movieListPicture;

  @NonNull
  public final TextView myRating;

  @NonNull
  public final MaterialCardView pictureCardViewItem;

  @NonNull
  public final TextView usersCount;

  @NonNull
  public final TextView usersRating;

  private ItemRatedEpisodeLinearBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialCardView cardViewItem, @NonNull TextView deleteBtn,
      @NonNull TextView episodeTitle, @NonNull TextView epsNumber, @NonNull ImageView ivUsersCount,
      @NonNull ImageView ivUsersRating, @NonNull TextView modifyBtn,
      @NonNull ImageView movieListPicture, @NonNull TextView myRating,
      @NonNull MaterialCardView pictureCardViewItem, @NonNull TextView usersCount,
      @NonNull TextView usersRating) {
    this.rootView = rootView;
    this.cardViewItem = cardViewItem;
    this.deleteBtn = deleteBtn;
    this.episodeTitle = episodeTitle;
    this.epsNumber = epsNumber;
    this.ivUsersCount = ivUsersCount;
    this.ivUsersRating = ivUsersRating;
    this.modifyBtn = modifyBtn;
    this.movieListPicture = movieListPicture;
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
  public static ItemRatedEpisodeLinearBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, no parent LayoutParams are applied to the root and the view stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRatedEpisodeLinearBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so that LayoutInflater returns the inflated view itself, while a supplied
    // parent still provides its LayoutParams.
    View root = inflater.inflate(R.layout.item_rated_episode_linear, parent, false);
    if (attachToParent) {
      // Adding the view here keeps the inflated view as the binding root, but parent must be
      // non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRatedEpisodeLinearBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be reported by name.
    int id;
    // Each miss jumps past the return straight to the throw below, with id set to that view's ID.
    // If delete_btn and users_rating are both absent, only delete_btn is named, because the
    // lookups stop at the first miss.
    missingId: {
      id = R.id.card_view_item;
      // Here the card is a descendant looked up by ID, since the root is a ConstraintLayout rather
      // than the card.
      MaterialCardView cardViewItem = ViewBindings.findChildViewById(rootView, id);
      if (cardViewItem == null) {
        break missingId;
      }

      id = R.id.delete_btn;
      TextView deleteBtn = ViewBindings.findChildViewById(rootView, id);
      if (deleteBtn == null) {
        break missingId;
      }

      id = R.id.episode_title;
      TextView episodeTitle = ViewBindings.findChildViewById(rootView, id);
      if (episodeTitle == null) {
        break missingId;
      }

      id = R.id.eps_number;
      TextView epsNumber = ViewBindings.findChildViewById(rootView, id);
      if (epsNumber == null) {
        break missingId;
      }

      id = R.id.iv_users_count;
      ImageView ivUsersCount = ViewBindings.findChildViewById(rootView, id);
      if (ivUsersCount == null) {
        break missingId;
      }

      id = R.id.iv_users_rating;
      ImageView ivUsersRating = ViewBindings.findChildViewById(rootView, id);
      if (ivUsersRating == null) {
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

      // The cast throws ClassCastException if the root is not a ConstraintLayout, even when every
      // child was found.
      return new ItemRatedEpisodeLinearBinding((ConstraintLayout) rootView, cardViewItem,
          deleteBtn, episodeTitle, epsNumber, ivUsersCount, ivUsersRating, modifyBtn,
          movieListPicture, myRating, pictureCardViewItem, usersCount, usersRating);
    }
    // getResourceName maps the integer ID to a name such as com.ellenex.mmdb:id/delete_btn, so the
    // message identifies the view in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
