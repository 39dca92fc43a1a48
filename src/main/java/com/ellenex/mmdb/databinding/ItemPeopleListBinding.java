/*
 * Binds the item_people_list layout: a ConstraintLayout root with a card, a picture and two text
 * views reachable as typed public fields. The inflate overloads create the tree and bind resolves
 * all four IDs, building the binding only when each one is present and otherwise throwing with the
 * name of the first missing ID.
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

public final class ItemPeopleListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialCardView cardViewItem;

  @NonNull
  public final TextView moviePeopleName;

  @NonNull
  public final ImageView moviePeoplePicture;

  @NonNull
  public final TextView moviePeopleRole;

  /**
   * Private, so every instance comes from bind with four non-null views.
   */
  private ItemPeopleListBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialCardView cardViewItem, @NonNull TextView moviePeopleName,
      @NonNull ImageView moviePeoplePicture, @NonNull TextView moviePeopleRole) {
    this.rootView = rootView;
    this.cardViewItem = cardViewItem;
    this.moviePeopleName = moviePeopleName;
    this.moviePeoplePicture = moviePeoplePicture;
    this.moviePeopleRole = moviePeopleRole;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Leaves the new root detached and without parent-derived layout params; whoever displays it
   * must add it to a container.
   */
  @NonNull
  public static ItemPeopleListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPeopleListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the inflated root itself, which bind needs; with
    // true the inflater would return the parent instead, so attachment is done separately by
    // addView.
    View root = inflater.inflate(R.layout.item_people_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Order is card, name, picture, role; a layout lacking both name and role reports only the name,
   * since the block exits at the first null.
   */
  @NonNull
  public static ItemPeopleListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.card_view_item;
      MaterialCardView cardViewItem = ViewBindings.findChildViewById(rootView, id);
      if (cardViewItem == null) {
        break missingId;
      }

      id = R.id.movie_people_name;
      TextView moviePeopleName = ViewBindings.findChildViewById(rootView, id);
      if (moviePeopleName == null) {
        break missingId;
      }

      id = R.id.movie_people_picture;
      ImageView moviePeoplePicture = ViewBindings.findChildViewById(rootView, id);
      if (moviePeoplePicture == null) {
        break missingId;
      }

      id = R.id.movie_people_role;
      TextView moviePeopleRole = ViewBindings.findChildViewById(rootView, id);
      if (moviePeopleRole == null) {
        break missingId;
      }

      // All four lookups succeeded by here, so only the root cast can still fail.
      return new ItemPeopleListBinding((ConstraintLayout) rootView, cardViewItem, moviePeopleName,
          moviePeoplePicture, moviePeopleRole);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
