/*
 * Wraps one inflated item_job_department_list row: a ConstraintLayout root holding a
 * job_department TextView and a starter_overview MaterialCardView. The inflate overloads delegate
 * to bind, which verifies both views exist before the private constructor runs, so a returned
 * binding always has both references set.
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

public final class ItemJobDepartmentListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView jobDepartment;

  @NonNull
  public final MaterialCardView starterOverview;

  private ItemJobDepartmentListBinding(@NonNull ConstraintLayout rootView,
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
  public static ItemJobDepartmentListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemJobDepartmentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag is not forwarded: the parent only provides layout params, and attaching by
    // hand below makes sure the inflated root is what gets bound.
    View root = inflater.inflate(R.layout.item_job_department_list, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true is not allowed, because addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemJobDepartmentListBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so the error can name the first missing one.
    int id;
    // Lookups go job_department then starter_overview; the first null breaks out with id still set
    // to it, so a row lacking only starter_overview reports that id.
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

      // The root passed in must be a ConstraintLayout for this cast to hold.
      return new ItemJobDepartmentListBinding((ConstraintLayout) rootView, jobDepartment,
          starterOverview);
    }
    // Only reached by break; the int id becomes a package:id/name string for the error.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
