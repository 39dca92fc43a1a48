/*
 * Inflates or wraps the fragment_cast view tree and exposes its cast list RecyclerView and
 * scroll-back button as typed fields. Both inflate overloads end in bind, which finds the two ids
 * in turn under the root and throws NullPointerException naming the first one missing. Otherwise
 * bind returns a binding whose getRoot is the root cast to ConstraintLayout.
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

/**
 * View binding for fragment_cast, whose root is a ConstraintLayout. bind fails rather than leave a
 * field null.
 */
public final class FragmentCastBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView castListRecyclerView;

  @NonNull
  public final FloatingActionButton scrollBackBtn;

  private FragmentCastBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView castListRecyclerView, @NonNull FloatingActionButton scrollBackBtn) {
    this.rootView = rootView;
    this.castListRecyclerView = castListRecyclerView;
    this.scrollBackBtn = scrollBackBtn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCastBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached so that root is the layout's own view. When attachToParent
    // is set it is added below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_cast, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCastBinding bind(@NonNull View rootView) {
    // The first view not found leaves the block with its id, which is then reported.
    int id;
    missingId: {
      id = R.id.cast_list_recycler_view;
      RecyclerView castListRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (castListRecyclerView == null) {
        break missingId;
      }

      // If cast_list_recycler_view was found but this is missing, id now holds scroll_back_btn, so
      // that is the id reported.
      id = R.id.scroll_back_btn;
      FloatingActionButton scrollBackBtn = ViewBindings.findChildViewById(rootView, id);
      if (scrollBackBtn == null) {
        break missingId;
      }

      // A root other than ConstraintLayout throws ClassCastException here.
      return new FragmentCastBinding((ConstraintLayout) rootView, castListRecyclerView,
          scrollBackBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
