/*
 * Wraps one inflated item_language_list_placeholder layout that has no looked-up children, so the
 * binding holds only its ConstraintLayout root. Both inflate overloads reach bind, which checks
 * for null and casts.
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

public final class ItemLanguageListPlaceholderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ItemLanguageListPlaceholderBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLanguageListPlaceholderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLanguageListPlaceholderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the addView below so the inflated root, not the parent, is returned.
    View root = inflater.inflate(R.layout.item_language_list_placeholder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLanguageListPlaceholderBinding bind(@NonNull View rootView) {
    // Stands in for the per-view checks other bindings do, since this layout has no child ids to
    // look up.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root must be a ConstraintLayout, or this cast throws.
    return new ItemLanguageListPlaceholderBinding((ConstraintLayout) rootView);
  }
}
