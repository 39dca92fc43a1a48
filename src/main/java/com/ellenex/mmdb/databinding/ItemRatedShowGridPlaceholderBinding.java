/*
 * Inflates the item_rated_show_grid_placeholder layout and wraps its ConstraintLayout root; the
 * root has no bound children, so bind only checks for null and casts.
 */
package com.ellenex.mmdb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ellenex.mmdb.R;

public final class ItemRatedShowGridPlaceholderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ItemRatedShowGridPlaceholderBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRatedShowGridPlaceholderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRatedShowGridPlaceholderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with false so it only contributes layout parameters; if attachToParent
    // is true the view is added below, and a null parent then throws at addView.
    View root = inflater.inflate(R.layout.item_rated_show_grid_placeholder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRatedShowGridPlaceholderBinding bind(@NonNull View rootView) {
    // Runtime guard, since the @NonNull annotation does not stop a null from being passed in.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Any root type other than ConstraintLayout fails here with ClassCastException.
    return new ItemRatedShowGridPlaceholderBinding((ConstraintLayout) rootView);
  }
}
