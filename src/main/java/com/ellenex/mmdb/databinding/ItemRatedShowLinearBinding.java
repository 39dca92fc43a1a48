/*
 * Inflates or wraps item_rated_show_linear and exposes its ConstraintLayout root plus ten child
 * views: the card, the picture card and image, the title, rating and count texts, the modify and
 * delete texts and the season-list row. inflate creates the tree and passes it to bind. bind looks
 * up each child in the order listed and stops at the first one not found, throwing a
 * NullPointerException whose message carries that view's resource name. The private constructor is
 * reached only when all ten are found, so no binding ever holds a partial set of views.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ellenex.mmdb.R;
import com.google.android.material.card.MaterialCardView;

public final class ItemRatedShowLinearBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialCardView cardViewItem;

  @NonNull
  public final TextView deleteBtn;

  @NonNull
  public final LinearLayout goToSeasonList;

  @NonNull
  public final TextView modifyBtn;

  @NonNull
  public final TextView myRating;

  @NonNull
  public final MaterialCardView pictureCardViewItem;

  @NonNull
  public final ImageView showListPicture;

  @NonNull
  public final TextView showListTitle;

  @NonNull
  public final TextView usersCount;

  @NonNull
  public final TextView usersRating;

  private ItemRatedShowLinearBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialCardView cardViewItem, @NonNull TextView deleteBtn,
      @NonNull LinearLayout goToSeasonList, @NonNull TextView modifyBtn,
      @NonNull TextView myRating, @NonNull MaterialCardView pictureCardViewItem,
      @NonNull ImageView showListPicture, @NonNull TextView showListTitle,
      @NonNull TextView usersCount, @NonNull TextView usersRating) {
    this.rootView = rootView;
    this.cardViewItem = cardViewItem;
    this.deleteBtn = deleteBtn;
    this.goToSeasonList = goToSeasonList;
    this.modifyBtn = modifyBtn;
    this.myRating = myRating;
    this.pictureCardViewItem = pictureCardViewItem;
    this.showListPicture = showListPicture;
    this.showListTitle = showListTitle;
    this.usersCount = usersCount;
    this.usersRating = usersRating;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRatedShowLinearBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRatedShowLinearBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the parent only lends layout parameters; the view is attached
    // by addView only when asked, and asking with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.item_rated_show_linear, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRatedShowLinearBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Unlike ItemRatedShowGridBinding, the card here is a child found by id, not the root.
      // findChildViewById searches the descendants of rootView and yields null if none matches or
      // if rootView is not a ViewGroup, which sends control to the throw with this id.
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

      id = R.id.go_to_season_list;
      LinearLayout goToSeasonList = ViewBindings.findChildViewById(rootView, id);
      if (goToSeasonList == null) {
        break missingId;
      }

      id = R.id.modify_btn;
      TextView modifyBtn = ViewBindings.findChildViewById(rootView, id);
      if (modifyBtn == null) {
        break missingId;
      }

      // Example: if my_rating and users_count are both absent, the four lookups above pass, the
      // break here leaves id = R.id.my_rating, and users_count is never reached, so only my_rating
      // is reported.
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

      id = R.id.show_list_picture;
      ImageView showListPicture = ViewBindings.findChildViewById(rootView, id);
      if (showListPicture == null) {
        break missingId;
      }

      id = R.id.show_list_title;
      TextView showListTitle = ViewBindings.findChildViewById(rootView, id);
      if (showListTitle == null) {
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

      // The cast to ConstraintLayout comes only after every lookup, so a root of another type with
      // all children present fails with ClassCastException rather than the NullPointerException
      // below.
      return new ItemRatedShowLinearBinding((ConstraintLayout) rootView, cardViewItem, deleteBtn,
          goToSeasonList, modifyBtn, myRating, pictureCardViewItem, showListPicture, showListTitle,
          usersCount, usersRating);
    }
    // Turns the numeric id into a readable name, for example com.ellenex.mmdb:id/delete_btn.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
