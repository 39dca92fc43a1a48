/*
 * Binds the item_rated_episode_linear_placeholder layout as a ConstraintLayout root plus four
 * required MaterialCardView children held in final fields. The inflate overloads inflate the
 * layout, optionally add it to a parent, and delegate to bind. bind resolves the four cards by ID
 * in order and throws a NullPointerException naming the first one it cannot find.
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

public final class ItemRatedEpisodeLinearPlaceholderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialCardView materialCardView2;

  @NonNull
  public final MaterialCardView view1;

  @NonNull
  public final MaterialCardView view2;

  @NonNull
  public final MaterialCardView view3;

  /**
   * Only bind calls this, after all four cards were found, so none of the fields can be null.
   */
  private ItemRatedEpisodeLinearPlaceholderBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialCardView materialCardView2, @NonNull MaterialCardView view1,
      @NonNull MaterialCardView view2, @NonNull MaterialCardView view3) {
    this.rootView = rootView;
    this.materialCardView2 = materialCardView2;
    this.view1 = view1;
    this.view2 = view2;
    this.view3 = view3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRatedEpisodeLinearPlaceholderBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root without parent LayoutParams and unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRatedEpisodeLinearPlaceholderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the inflated view itself, while a non-null parent still
    // shapes its LayoutParams.
    View root = inflater.inflate(R.layout.item_rated_episode_linear_placeholder, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true; adding here keeps the inflated view,
      // not the parent, as the binding root.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRatedEpisodeLinearPlaceholderBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be reported by name.
    int id;
    // Lookups run in the order materialCardView2, view_1, view_2, view_3. A miss skips the
    // remaining lookups and the return, leaving id at the missing view for the message below.
    missingId: {
      id = R.id.materialCardView2;
      MaterialCardView materialCardView2 = ViewBindings.findChildViewById(rootView, id);
      if (materialCardView2 == null) {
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

      id = R.id.view_3;
      MaterialCardView view3 = ViewBindings.findChildViewById(rootView, id);
      if (view3 == null) {
        break missingId;
      }

      // Reached only when all four cards exist, and the cast requires the root to be a
      // ConstraintLayout.
      return new ItemRatedEpisodeLinearPlaceholderBinding((ConstraintLayout) rootView,
          materialCardView2, view1, view2, view3);
    }
    // Turns the numeric ID into its resource name, for example com.ellenex.mmdb:id/view_2, so the
    // failure names the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
