/*
 * Binds the item_history_show_title layout and exposes its text view and card as typed fields.
 * inflate inflates the layout and hands the root to bind. bind looks up the two required children
 * and throws if either is absent, so a returned binding always holds both.
 */
package com.ellenex.mmdb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ellenex.mmdb.R;
import com.google.android.material.card.MaterialCardView;

public final class ItemHistoryShowTitleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView jobDepartment;

  @NonNull
  public final MaterialCardView starterOverview;

  /**
   * Reached only from bind, after both views have been found.
   */
  private ItemHistoryShowTitleBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView jobDepartment, @NonNull MaterialCardView starterOverview) {
    this.rootView = rootView;
    this.jobDepartment = jobDepartment;
    this.starterOverview = starterOverview;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHistoryShowTitleBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container until the caller
    // attaches it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHistoryShowTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here. When attachToParent is true it must be
    // non-null, because addView is called on it.
    View root = inflater.inflate(R.layout.item_history_show_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHistoryShowTitleBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      id = R.id.job_department;
      TextView jobDepartment = ViewBindings.findChildViewById(rootView, id);
      if (jobDepartment == null) {
        break missingId;
      }

      id = R.id.starter_overview;
      MaterialCardView starterOverview = ViewBindings.findChildViewById(rootView, id);
      if (starterOverview == null) {
        break missingId;
      }

      return new ItemHistoryShowTitleBinding((ConstraintLayout) rootView, jobDepartment,
          starterOverview);
    }
    // If job_department is found but starter_overview is not, id equals R.id.starter_overview at
    // this point, and the exception names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
