/*
 * Inflates or wraps item_rated_show_linear_placeholder and exposes its ConstraintLayout root and
 * seven MaterialCardView children: materialCardView3, materialCardView4 and view1 to view5. bind
 * resolves them in that order and throws a NullPointerException naming the first id not found. The
 * constructor is private, so a binding only ever holds all seven views.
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

public final class ItemRatedShowLinearPlaceholderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialCardView materialCardView3;

  @NonNull
  public final MaterialCardView materialCardView4;

  @NonNull
  public final MaterialCardView view1;

  @NonNull
  public final MaterialCardView view2;

  @NonNull
  public final MaterialCardView view3;

  @NonNull
  public final MaterialCardView view4;

  @NonNull
  public final MaterialCardView view5;

  private ItemRatedShowLinearPlaceholderBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialCardView materialCardView3, @NonNull MaterialCardView materialCardView4,
      @NonNull MaterialCardView view1, @NonNull MaterialCardView view2,
      @NonNull MaterialCardView view3, @NonNull MaterialCardView view4,
      @NonNull MaterialCardView view5) {
    this.rootView = rootView;
    this.materialCardView3 = materialCardView3;
    this.materialCardView4 = materialCardView4;
    this.view1 = view1;
    this.view2 = view2;
    this.view3 = view3;
    this.view4 = view4;
    this.view5 = view5;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRatedShowLinearPlaceholderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRatedShowLinearPlaceholderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the parent only supplies layout parameters; with attachToParent true
    // the view is then added by addView, which throws if parent is null.
    View root = inflater.inflate(R.layout.item_rated_show_linear_placeholder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRatedShowLinearPlaceholderBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Every lookup expects a MaterialCardView; a view with this id of another type fails with
      // ClassCastException at the assignment, not with the NullPointerException below.
      id = R.id.materialCardView3;
      MaterialCardView materialCardView3 = ViewBindings.findChildViewById(rootView, id);
      if (materialCardView3 == null) {
        break missingId;
      }

      id = R.id.materialCardView4;
      MaterialCardView materialCardView4 = ViewBindings.findChildViewById(rootView, id);
      if (materialCardView4 == null) {
        break missingId;
      }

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

      // Example: if view_3 is absent, materialCardView3, materialCardView4, view_1 and view_2 are
      // found, the break here leaves id = R.id.view_3, and view_4 and view_5 are never looked up.
      id = R.id.view_3;
      MaterialCardView view3 = ViewBindings.findChildViewById(rootView, id);
      if (view3 == null) {
        break missingId;
      }

      id = R.id.view_4;
      MaterialCardView view4 = ViewBindings.findChildViewById(rootView, id);
      if (view4 == null) {
        break missingId;
      }

      id = R.id.view_5;
      MaterialCardView view5 = ViewBindings.findChildViewById(rootView, id);
      if (view5 == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeed; only then is the root cast to
      // ConstraintLayout, which throws ClassCastException for any other root type.
      return new ItemRatedShowLinearPlaceholderBinding((ConstraintLayout) rootView,
          materialCardView3, materialCardView4, view1, view2, view3, view4, view5);
    }
    // Gives names such as com.ellenex.mmdb:id/view_3.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
