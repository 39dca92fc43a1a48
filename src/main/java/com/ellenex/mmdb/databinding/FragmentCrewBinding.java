/*
 * Binds the crew layout, a RecyclerView list and a FloatingActionButton under a ConstraintLayout
 * root, to typed fields. inflate builds the tree from R.layout.fragment_crew and forwards the root
 * to bind. bind looks up both children and throws a NullPointerException naming the first one it
 * cannot find. Only when both are found does the private constructor store them with the root.
 */
package com.ellenex.mmdb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ellenex.mmdb.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class FragmentCrewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView crewListRecyclerView;

  @NonNull
  public final FloatingActionButton scrollBackBtn;

  /**
   * Private and reached only from bind, so both child fields are always non-null in a built
   * instance.
   */
  private FragmentCrewBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView crewListRecyclerView, @NonNull FloatingActionButton scrollBackBtn) {
    this.rootView = rootView;
    this.crewListRecyclerView = crewListRecyclerView;
    this.scrollBackBtn = scrollBackBtn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCrewBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument overload with a null parent and false, so the root is neither
    // given container layout parameters nor attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCrewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; adding is done below, so the View returned is always the
    // layout's own root. A true attachToParent with a null parent throws at addView.
    View root = inflater.inflate(R.layout.fragment_crew, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCrewBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block
    // with its id, which is then reported.
    int id;
    missingId: {
      id = R.id.crew_list_recycler_view;
      RecyclerView crewListRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (crewListRecyclerView == null) {
        break missingId;
      }

      // Checked after the list, so if both views are absent the error names
      // crew_list_recycler_view, not scroll_back_btn.
      id = R.id.scroll_back_btn;
      FloatingActionButton scrollBackBtn = ViewBindings.findChildViewById(rootView, id);
      if (scrollBackBtn == null) {
        break missingId;
      }

      // Casting the root to ConstraintLayout throws ClassCastException if the layout's root has
      // another type.
      return new FragmentCrewBinding((ConstraintLayout) rootView, crewListRecyclerView,
          scrollBackBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
