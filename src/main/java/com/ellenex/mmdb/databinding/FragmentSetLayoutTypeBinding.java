/*
 * Binds the three required children of fragment_set_layout_type: two MaterialCardViews and a
 * toolbar. inflate creates the tree and passes its root to bind. bind checks the grid card, then
 * the linear card, then the toolbar, and builds the instance only when all three are found.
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
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.card.MaterialCardView;

/**
 * View binding for fragment_set_layout_type, whose root is a ConstraintLayout. bind fails rather
 * than leave a field null.
 */
public final class FragmentSetLayoutTypeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialCardView cardviewGridType;

  @NonNull
  public final MaterialCardView cardviewLinearType;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * Reached only from bind, after all three lookups have returned non-null views.
   */
  private FragmentSetLayoutTypeBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialCardView cardviewGridType, @NonNull MaterialCardView cardviewLinearType,
      @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.cardviewGridType = cardviewGridType;
    this.cardviewLinearType = cardviewLinearType;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSetLayoutTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSetLayoutTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the return value is the new root, not parent; parent only shapes
    // the root's layout params.
    View root = inflater.inflate(R.layout.fragment_set_layout_type, parent, false);
    // A true flag with a null parent fails at addView with NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSetLayoutTypeBinding bind(@NonNull View rootView) {
    // The first view not found leaves the block with its id, which is then reported.
    int id;
    missingId: {
      id = R.id.cardview_grid_type;
      // If the root has no children, or is not a ViewGroup, this first lookup already returns null
      // and the error names cardview_grid_type.
      MaterialCardView cardviewGridType = ViewBindings.findChildViewById(rootView, id);
      if (cardviewGridType == null) {
        break missingId;
      }

      id = R.id.cardview_linear_type;
      MaterialCardView cardviewLinearType = ViewBindings.findChildViewById(rootView, id);
      if (cardviewLinearType == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new FragmentSetLayoutTypeBinding((ConstraintLayout) rootView, cardviewGridType,
          cardviewLinearType, toolbar);
    }
    // The resource name is in package:type/entry form. For example, it ends in id/toolbar when
    // only the toolbar lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
