/*
 * Binds item_demo_grid_placeholder: a ConstraintLayout root with two MaterialCardView children,
 * exposed as view1 and view2. inflate builds the tree and passes its root to bind, which requires
 * view_1 and then view_2 and throws naming the first absent ID.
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

public final class ItemDemoGridPlaceholderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialCardView view1;

  @NonNull
  public final MaterialCardView view2;

  private ItemDemoGridPlaceholderBinding(@NonNull ConstraintLayout rootView,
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
  public static ItemDemoGridPlaceholderBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent nothing is attached and no container layout parameters are applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDemoGridPlaceholderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag keeps the inflater from attaching, so the layout's own root is returned and
    // handed to bind.
    View root = inflater.inflate(R.layout.item_demo_grid_placeholder, parent, false);
    if (attachToParent) {
      // Fails with NullPointerException when attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDemoGridPlaceholderBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its ID.
    int id;
    // Each ID is stored in id before its lookup, so the code after the block knows which view was
    // absent; a layout with only view_1 reports view_2.
    missingId: {
      id = R.id.view_1;
      MaterialCardView view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      id = R.id.view_2;
      MaterialCardView view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      return new ItemDemoGridPlaceholderBinding((ConstraintLayout) rootView, view1, view2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
