/*
 * Inflates or wraps the item_rated_show_grid view tree and exposes typed, final references to its
 * card root and the five views inside it. Both inflate overloads end in bind. bind resolves each
 * child by id in a fixed order and either builds the binding or throws a NullPointerException
 * naming the first id it could not find. The root card is reached through a cast, not a lookup, so
 * it is exposed twice: through getRoot() and as cardViewItem.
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

public final class ItemRatedShowGridBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final MaterialCardView cardViewItem;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final TextView myRating;

  @NonNull
  public final ImageView showPicture;

  @NonNull
  public final ImageView star;

  @NonNull
  public final TextView usersRating;

  private ItemRatedShowGridBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialCardView cardViewItem, @NonNull LinearLayout linearLayout,
      @NonNull TextView myRating, @NonNull ImageView showPicture, @NonNull ImageView star,
      @NonNull TextView usersRating) {
    this.rootView = rootView;
    this.cardViewItem = cardViewItem;
    this.linearLayout = linearLayout;
    this.myRating = myRating;
    this.showPicture = showPicture;
    this.star = star;
    this.usersRating = usersRating;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRatedShowGridBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRatedShowGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false so the parent only supplies layout parameters; attaching
    // is done separately below, so a null parent with attachToParent true fails at addView rather
    // than inside the inflater.
    View root = inflater.inflate(R.layout.item_rated_show_grid, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRatedShowGridBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The root is cast rather than searched for, because findChildViewById only looks below
      // rootView; a root that is not a MaterialCardView throws ClassCastException here, before any
      // id is checked.
      MaterialCardView cardViewItem = (MaterialCardView) rootView;

      // Each id is stored before its lookup so that after any break it still holds the view that
      // failed; e.g. if show_picture is absent, linear_layout and my_rating pass, the break leaves
      // id = R.id.show_picture, and star is never checked.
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

      id = R.id.show_picture;
      ImageView showPicture = ViewBindings.findChildViewById(rootView, id);
      if (showPicture == null) {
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

      return new ItemRatedShowGridBinding((MaterialCardView) rootView, cardViewItem, linearLayout,
          myRating, showPicture, star, usersRating);
    }
    // Gives a name such as com.ellenex.mmdb:id/star for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
