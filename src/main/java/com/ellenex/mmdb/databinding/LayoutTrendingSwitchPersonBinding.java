/*
 * Gives typed access to the person switch layout: a ConstraintLayout root with a
 * MaterialButtonToggleGroup and two buttons whose ids mark today and week. Either inflate overload
 * inflates the layout and delegates to bind, the single place where children are resolved, so a
 * binding never exists with a missing view. Callers with their own inflated view can skip inflate
 * and call bind on it.
 */
package com.ellenex.mmdb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ellenex.mmdb.R;
import com.google.android.material.button.MaterialButtonToggleGroup;

public final class LayoutTrendingSwitchPersonBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button switchBtnPersonToday;

  @NonNull
  public final Button switchBtnPersonWeek;

  /**
   * Kept as the Material type so callers can use its checked-button methods.
   */
  @NonNull
  public final MaterialButtonToggleGroup toggleGroupPerson;

  private LayoutTrendingSwitchPersonBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button switchBtnPersonToday, @NonNull Button switchBtnPersonWeek,
      @NonNull MaterialButtonToggleGroup toggleGroupPerson) {
    this.rootView = rootView;
    this.switchBtnPersonToday = switchBtnPersonToday;
    this.switchBtnPersonWeek = switchBtnPersonWeek;
    this.toggleGroupPerson = toggleGroupPerson;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTrendingSwitchPersonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTrendingSwitchPersonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps the return value the inflated root; when attachToParent is
    // true the root is added to parent right after.
    View root = inflater.inflate(R.layout.layout_trending_switch_person, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTrendingSwitchPersonBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its resource name can be reported.
    int id;
    missingId: {
      // Each lookup sets id first so that, on a break, the code after the block knows which view
      // was absent.
      id = R.id.switch_btn_person_today;
      Button switchBtnPersonToday = ViewBindings.findChildViewById(rootView, id);
      if (switchBtnPersonToday == null) {
        break missingId;
      }

      id = R.id.switch_btn_person_week;
      Button switchBtnPersonWeek = ViewBindings.findChildViewById(rootView, id);
      if (switchBtnPersonWeek == null) {
        break missingId;
      }

      id = R.id.toggleGroup_person;
      MaterialButtonToggleGroup toggleGroupPerson = ViewBindings.findChildViewById(rootView, id);
      if (toggleGroupPerson == null) {
        break missingId;
      }

      // The unchecked cast means a root of another type throws ClassCastException here.
      return new LayoutTrendingSwitchPersonBinding((ConstraintLayout) rootView,
          switchBtnPersonToday, switchBtnPersonWeek, toggleGroupPerson);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
