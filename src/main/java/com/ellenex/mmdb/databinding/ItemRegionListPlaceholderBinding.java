/*
 * Inflates or wraps item_region_list_placeholder, exposing its ConstraintLayout root and the
 * single MaterialCardView view_1. bind looks up that one child and either builds the binding or
 * throws a NullPointerException naming view_1.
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

public final class ItemRegionListPlaceholderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialCardView view1;

  private ItemRegionListPlaceholderBinding(@NonNull ConstraintLayout rootView,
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
  public static ItemRegionListPlaceholderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRegionListPlaceholderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here; attaching waits for the check below, and
    // addView on a null parent throws.
    View root = inflater.inflate(R.layout.item_region_list_placeholder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRegionListPlaceholderBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so the code after it can still read the id that failed;
    // with one lookup, that id can only be R.id.view_1.
    int id;
    missingId: {
      id = R.id.view_1;
      MaterialCardView view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      // The cast to ConstraintLayout is reached only after view_1 is found.
      return new ItemRegionListPlaceholderBinding((ConstraintLayout) rootView, view1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Reports, for example, com.ellenex.mmdb:id/view_1.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
