/*
 * Wraps the item_movie_list_grid_placeholder layout, whose ConstraintLayout root must contain two
 * MaterialCardViews with IDs view_1 and view_2. inflate builds the tree, and bind checks both
 * cards before constructing the holder; otherwise it throws NullPointerException with the missing
 * ID's resource name.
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

public final class ItemMovieListGridPlaceholderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialCardView view1;

  @NonNull
  public final MaterialCardView view2;

  private ItemMovieListGridPlaceholderBinding(@NonNull ConstraintLayout rootView,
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
  public static ItemMovieListGridPlaceholderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMovieListGridPlaceholderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with the parent but not attached, so the parent can shape the root's layout params
    // while this method still controls attachment via addView.
    View root = inflater.inflate(R.layout.item_movie_list_grid_placeholder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMovieListGridPlaceholderBinding bind(@NonNull View rootView) {
    int id;
    // If view_1 is absent the block breaks before view_2 is looked up, so the message reports
    // view_1 even when both cards are missing.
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

      // The cast requires the root to be a ConstraintLayout; any other root class throws
      // ClassCastException.
      return new ItemMovieListGridPlaceholderBinding((ConstraintLayout) rootView, view1, view2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
