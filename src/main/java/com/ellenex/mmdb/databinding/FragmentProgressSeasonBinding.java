/*
 * Binds fragment_progress_season, which holds a season progress list and a toolbar under a
 * ConstraintLayout root. inflate turns the layout resource into views and passes the root to bind.
 * bind fails with a NullPointerException naming the first absent id; otherwise it returns a
 * binding whose final fields keep those views.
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
import com.google.android.material.appbar.MaterialToolbar;

/**
 * View binding for fragment_progress_season, whose root is a ConstraintLayout. bind fails rather
 * than leave a field null.
 */
public final class FragmentProgressSeasonBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView seasonProgressRecyclerView;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * Private, and called only from bind once both lookups succeed.
   */
  private FragmentProgressSeasonBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView seasonProgressRecyclerView, @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.seasonProgressRecyclerView = seasonProgressRecyclerView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProgressSeasonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProgressSeasonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false lets the parent shape the layout params without adding
    // the view. The addView below then attaches it, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_progress_season, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProgressSeasonBinding bind(@NonNull View rootView) {
    // The first view not found leaves the block with its id, which is then reported.
    int id;
    missingId: {
      id = R.id.season_progress_recycler_view;
      // The generic return is cast to RecyclerView. A view of another class under this id raises
      // ClassCastException here rather than the missing-view error.
      RecyclerView seasonProgressRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (seasonProgressRecyclerView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new FragmentProgressSeasonBinding((ConstraintLayout) rootView,
          seasonProgressRecyclerView, toolbar);
    }
    // Example: a layout with the list but no toolbar leaves id as R.id.toolbar, giving a message
    // ending in id/toolbar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
