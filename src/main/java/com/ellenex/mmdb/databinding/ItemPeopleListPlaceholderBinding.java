/*
 * Binds the item_people_list_placeholder layout, exposing two MaterialCardViews found under view_1
 * and view_2 beside the ConstraintLayout root; bind requires both.
 */
package com.ellenex.mmdb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ellenex.mmdb.R;
import com.google.android.material.card.MaterialCardView;

public final class ItemPeopleListPlaceholderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialCardView view1;

  @NonNull
  public final MaterialCardView view2;

  /**
   * Stores the two cards in the order bind found them: view_1 then view_2.
   */
  private ItemPeopleListPlaceholderBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialCardView view1, @NonNull MaterialCardView view2) {
    this.rootView = rootView;
    this.view1 = view1;
    this.view2 = view2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPeopleListPlaceholderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPeopleListPlaceholderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation passes the parent for its layout params only; attaching happens via addView, so
    // attachToParent true with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.item_people_list_placeholder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * view_1 is checked before view_2, so with both cards absent the error names view_1, and view_2
   * is looked up only once view_1 exists.
   */
  @NonNull
  public static ItemPeopleListPlaceholderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.view_1;
      MaterialCardView placeholderCard1 = ViewBindings.findChildViewById(rootView, id);
      if (placeholderCard1 == null) {
        break missingId;
      }

      id = R.id.view_2;
      MaterialCardView placeholderCard2 = ViewBindings.findChildViewById(rootView, id);
      if (placeholderCard2 == null) {
        break missingId;
      }

      // The root cast runs last, so a layout whose cards exist under a root that is not a
      // ConstraintLayout fails with ClassCastException.
      return new ItemPeopleListPlaceholderBinding((ConstraintLayout) rootView, placeholderCard1,
          placeholderCard2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
