/*
 * Binds the item_movie_list_placeholder layout to four MaterialCardView fields, view1 through
 * view4, under a ConstraintLayout root. bind is public, so an already inflated view can be passed
 * to it directly. On either route bind looks up view_1 to view_4 in order and either returns a
 * complete holder or throws.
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

public final class ItemMovieListPlaceholderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialCardView view1;

  @NonNull
  public final MaterialCardView view2;

  @NonNull
  public final MaterialCardView view3;

  @NonNull
  public final MaterialCardView view4;

  /**
   * All four parameters share a type, so their order alone ties each card to its ID; bind passes
   * them as view_1, view_2, view_3, view_4.
   */
  private ItemMovieListPlaceholderBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialCardView view1, @NonNull MaterialCardView view2,
      @NonNull MaterialCardView view3, @NonNull MaterialCardView view4) {
    this.rootView = rootView;
    this.view1 = view1;
    this.view2 = view2;
    this.view3 = view3;
    this.view4 = view4;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMovieListPlaceholderBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the inflater has no container to create the root's layout params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMovieListPlaceholderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_movie_list_placeholder, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true; otherwise addView throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMovieListPlaceholderBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup writes its ID into id first, so if view_3 is missing the exception names view_3
    // and view_4 is never checked.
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

      return new ItemMovieListPlaceholderBinding((ConstraintLayout) rootView, view1, view2, view3,
          view4);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
