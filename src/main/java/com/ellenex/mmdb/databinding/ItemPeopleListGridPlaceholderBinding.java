/*
 * Binds the item_people_list_grid_placeholder layout, keeping its ConstraintLayout root and the
 * one MaterialCardView found under view_1.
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

public final class ItemPeopleListGridPlaceholderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialCardView view1;

  private ItemPeopleListGridPlaceholderBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialCardView view1) {
    this.rootView = rootView;
    this.view1 = view1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPeopleListGridPlaceholderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPeopleListGridPlaceholderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The returned root is the inflated layout, not the parent, because attachToRoot is false;
    // addView attaches it only when asked.
    View root = inflater.inflate(R.layout.item_people_list_grid_placeholder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * A single lookup guards construction: if view_1 is absent, the block exits and the exception
   * names view_1; the root cast comes only after it.
   */
  @NonNull
  public static ItemPeopleListGridPlaceholderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.view_1;
      MaterialCardView placeholderCard = ViewBindings.findChildViewById(rootView, id);
      if (placeholderCard == null) {
        break missingId;
      }

      return new ItemPeopleListGridPlaceholderBinding((ConstraintLayout) rootView, placeholderCard);
    }
    // getResourceName gives the package:type/entry form of id, which becomes the message of the
    // NullPointerException below.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
