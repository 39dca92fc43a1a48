/*
 * Wraps the root ConstraintLayout of the item_rated_movie_grid_placeholder layout without binding
 * any child views. Both inflate overloads inflate the layout, optionally attach it to a parent,
 * and pass the root to bind, which only null-checks and casts it.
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

public final class ItemRatedMovieGridPlaceholderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ItemRatedMovieGridPlaceholderBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRatedMovieGridPlaceholderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRatedMovieGridPlaceholderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the inflated root is returned and bound, while a non-null parent still
    // gives it LayoutParams.
    View root = inflater.inflate(R.layout.item_rated_movie_grid_placeholder, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRatedMovieGridPlaceholderBinding bind(@NonNull View rootView) {
    // Reports the parameter name if a null arrives despite @NonNull, and the cast below throws
    // ClassCastException for a root that is not a ConstraintLayout.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ItemRatedMovieGridPlaceholderBinding((ConstraintLayout) rootView);
  }
}
