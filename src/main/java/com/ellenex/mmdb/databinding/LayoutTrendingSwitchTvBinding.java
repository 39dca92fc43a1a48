/*
 * Gives typed access to the TV switch layout: a ConstraintLayout root with today and week buttons
 * and a MaterialButtonToggleGroup. The inflate overloads create the view tree and route it through
 * bind. bind resolves the three children in order and either returns a complete binding or throws
 * for the first id it cannot find.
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

public final class LayoutTrendingSwitchTvBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button switchBtnTvToday;

  @NonNull
  public final Button switchBtnTvWeek;

  @NonNull
  public final MaterialButtonToggleGroup toggleGroupTv;

  private LayoutTrendingSwitchTvBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button switchBtnTvToday, @NonNull Button switchBtnTvWeek,
      @NonNull MaterialButtonToggleGroup toggleGroupTv) {
    this.rootView = rootView;
    this.switchBtnTvToday = switchBtnTvToday;
    this.switchBtnTvWeek = switchBtnTvWeek;
    this.toggleGroupTv = toggleGroupTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTrendingSwitchTvBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTrendingSwitchTvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent for layout parameters only, so the root it returns is what bind
    // needs; attaching follows separately when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_trending_switch_tv, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTrendingSwitchTvBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its resource name can be reported.
    int id;
    missingId: {
      // A missing today button stops the checks at once, so its name is reported even if the week
      // button or the group is also missing.
      id = R.id.switch_btn_tv_today;
      Button switchBtnTvToday = ViewBindings.findChildViewById(rootView, id);
      if (switchBtnTvToday == null) {
        break missingId;
      }

      id = R.id.switch_btn_tv_week;
      Button switchBtnTvWeek = ViewBindings.findChildViewById(rootView, id);
      if (switchBtnTvWeek == null) {
        break missingId;
      }

      id = R.id.toggleGroup_tv;
      MaterialButtonToggleGroup toggleGroupTv = ViewBindings.findChildViewById(rootView, id);
      if (toggleGroupTv == null) {
        break missingId;
      }

      return new LayoutTrendingSwitchTvBinding((ConstraintLayout) rootView, switchBtnTvToday,
          switchBtnTvWeek, toggleGroupTv);
    }
    // Reached only by a break, with id equal to the failed lookup; for example,
    // com.ellenex.mmdb:id/switch_btn_tv_week when that button is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
