/*
 * Wraps the single view of the gray line layout; no child views are bound, so the binding holds
 * only its root.
 */
package com.ellenex.mmdb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ellenex.mmdb.R;

public final class LayoutViewGrayLineBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private LayoutViewGrayLineBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    // Typed as plain View, so bind accepts any view type without a cast.
    return rootView;
  }

  @NonNull
  public static LayoutViewGrayLineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutViewGrayLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_view_gray_line, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutViewGrayLineBinding bind(@NonNull View rootView) {
    // The check is explicit because bind makes no lookup that would fail on null first; a null
    // argument throws NullPointerException with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    return new LayoutViewGrayLineBinding(rootView);
  }
}
