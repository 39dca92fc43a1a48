/*
 * Binds the item_rated_episode_grid layout, whose root is a MaterialCardView, to typed final
 * fields so callers reach its child views without repeated lookups. Both inflate overloads inflate
 * the layout, optionally add it to a parent, and pass the root to bind. bind finds each required
 * child by ID in a fixed order and builds the holder only when all five are present. Otherwise it
 * throws a NullPointerException naming the first ID it could not find.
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

public final class ItemRatedEpisodeGridBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final MaterialCardView cardViewItem;

  @NonNull
  public final ImageView episodePicture;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final TextView myRating;

  @NonNull
  public final ImageView star;

  @NonNull
  public final TextView usersRating;

  private ItemRatedEpisodeGridBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialCardView cardViewItem, @NonNull ImageView episodePicture,
      @NonNull LinearLayout linearLayout, @NonNull TextView myRating, @NonNull ImageView star,
      @NonNull TextView usersRating) {
    this.rootView = rootView;
    this.cardViewItem = cardViewItem;
    this.episodePicture = episodePicture;
    this.linearLayout = linearLayout;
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
  public static ItemRatedEpisodeGridBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means no parent LayoutParams are applied to the inflated root and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRatedEpisodeGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false makes LayoutInflater return the inflated root rather than
    // the parent, while a non-null parent still supplies the root's LayoutParams.
    View root = inflater.inflate(R.layout.item_rated_episode_grid, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null or this call throws; adding the view
      // here still leaves the binding rooted at the inflated view.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRatedEpisodeGridBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be reported by name.
    int id;
    // A failed lookup breaks out of this block with id still holding the missing view's ID. If
    // episode_picture and star are both absent, the message names only episode_picture.
    missingId: {
      // The root is itself the card, so it is cast rather than looked up, and a root of any other
      // type throws ClassCastException here.
      MaterialCardView cardViewItem = (MaterialCardView) rootView;

      id = R.id.episode_picture;
      ImageView episodePicture = ViewBindings.findChildViewById(rootView, id);
      if (episodePicture == null) {
        break missingId;
      }

      id = R.id.linear_layout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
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

      return new ItemRatedEpisodeGridBinding((MaterialCardView) rootView, cardViewItem,
          episodePicture, linearLayout, myRating, star, usersRating);
    }
    // Converts the integer ID into a readable name such as com.ellenex.mmdb:id/star for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
