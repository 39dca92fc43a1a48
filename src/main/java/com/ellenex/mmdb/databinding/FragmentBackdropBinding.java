/*
 * Inflates or wraps the fragment_backdrop view tree and exposes a RecyclerView, a TextView and a
 * FloatingActionButton from it as typed fields. inflate creates the tree from
 * R.layout.fragment_backdrop and hands it to bind. bind checks the three ids in order and builds
 * the binding only when all are present, and getRoot then returns the root cast to
 * ConstraintLayout.
 */
package com.ellenex.mmdb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ellenex.mmdb.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

/**
 * View binding for fragment_backdrop, whose root is a ConstraintLayout. bind fails rather than
 * leave a field null.
 */
public final class FragmentBackdropBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView backdropRecyclerView;

  @NonNull
  public final TextView noBackdropScreen;

  @NonNull
  public final FloatingActionButton scrollBackBtn;

  private FragmentBackdropBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView backdropRecyclerView, @NonNull TextView noBackdropScreen,
      @NonNull FloatingActionButton scrollBackBtn) {
    this.rootView = rootView;
    this.backdropRecyclerView = backdropRecyclerView;
    this.noBackdropScreen = noBackdropScreen;
    this.scrollBackBtn = scrollBackBtn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBackdropBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBackdropBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent but false lets the parent shape the layout params while the returned view is
    // still the layout's own root, which bind expects.
    View root = inflater.inflate(R.layout.fragment_backdrop, parent, false);
    if (attachToParent) {
      // Throws NullPointerException when attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBackdropBinding bind(@NonNull View rootView) {
    // The first view not found leaves the block with its id, which is then reported.
    int id;
    missingId: {
      id = R.id.backdrop_recyclerView;
      RecyclerView backdropRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (backdropRecyclerView == null) {
        break missingId;
      }

      id = R.id.no_backdrop_screen;
      TextView noBackdropScreen = ViewBindings.findChildViewById(rootView, id);
      if (noBackdropScreen == null) {
        break missingId;
      }

      // scroll_back_btn is also used by fragment_cast. The lookup here searches under this root
      // only, so each binding finds its own button.
      id = R.id.scroll_back_btn;
      FloatingActionButton scrollBackBtn = ViewBindings.findChildViewById(rootView, id);
      if (scrollBackBtn == null) {
        break missingId;
      }

      // Reached only when all three lookups succeeded, so none of the fields is null. A root that
      // is not a ConstraintLayout throws ClassCastException here.
      return new FragmentBackdropBinding((ConstraintLayout) rootView, backdropRecyclerView,
          noBackdropScreen, scrollBackBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
