/*
 * Gives typed access to the sort switch layout: a ConstraintLayout root with ascending and
 * descending buttons and a MaterialButtonToggleGroup. inflate creates the view tree and passes it
 * to bind, which finds the three children by id and throws for the first one absent. Every binding
 * that exists therefore has all three references set.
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

public final class SortAscDescSwitchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button switchAscending;

  @NonNull
  public final Button switchDescending;

  /**
   * Kept as its Material type so callers can use toggle-group methods such as reading the checked
   * button.
   */
  @NonNull
  public final MaterialButtonToggleGroup toggleGroupSort;

  private SortAscDescSwitchBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button switchAscending, @NonNull Button switchDescending,
      @NonNull MaterialButtonToggleGroup toggleGroupSort) {
    this.rootView = rootView;
    this.switchAscending = switchAscending;
    this.switchDescending = switchDescending;
    this.toggleGroupSort = toggleGroupSort;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SortAscDescSwitchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SortAscDescSwitchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by addView rather than by the inflater, so the returned view is the layout
    // root that bind expects.
    View root = inflater.inflate(R.layout.sort_asc_desc_switch, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SortAscDescSwitchBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its resource name can be reported.
    int id;
    missingId: {
      id = R.id.switch_ascending;
      Button switchAscending = ViewBindings.findChildViewById(rootView, id);
      if (switchAscending == null) {
        break missingId;
      }

      id = R.id.switch_descending;
      Button switchDescending = ViewBindings.findChildViewById(rootView, id);
      if (switchDescending == null) {
        break missingId;
      }

      // The group is resolved after both buttons, so a layout lacking the descending button and
      // the group reports the button.
      id = R.id.toggleGroup_sort;
      MaterialButtonToggleGroup toggleGroupSort = ViewBindings.findChildViewById(rootView, id);
      if (toggleGroupSort == null) {
        break missingId;
      }

      return new SortAscDescSwitchBinding((ConstraintLayout) rootView, switchAscending,
          switchDescending, toggleGroupSort);
    }
    // id still names the failed lookup; for example, com.ellenex.mmdb:id/switch_ascending when the
    // ascending button is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
