/*
 * Inflates or wraps the fragment_continue_watch view tree and exposes its app bar layout, list
 * RecyclerView and toolbar as typed fields. Each inflate overload leads to bind, which checks the
 * three ids in order and throws NullPointerException naming the first one missing. A binding
 * therefore exists only with all fields set, and getRoot returns the root cast to
 * ConstraintLayout.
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
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;

/**
 * View binding for fragment_continue_watch, whose root is a ConstraintLayout. bind fails rather
 * than leave a field null.
 */
public final class FragmentContinueWatchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final RecyclerView continueWatchRecyclerView;

  @NonNull
  public final MaterialToolbar toolbar;

  private FragmentContinueWatchBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull RecyclerView continueWatchRecyclerView,
      @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.continueWatchRecyclerView = continueWatchRecyclerView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentContinueWatchBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so nothing supplies the root's layout params and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentContinueWatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the layout's own root for bind; a given parent
    // still shapes its layout params.
    View root = inflater.inflate(R.layout.fragment_continue_watch, parent, false);
    if (attachToParent) {
      // NullPointerException when attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentContinueWatchBinding bind(@NonNull View rootView) {
    // The first view not found leaves the block with its id, which is then reported.
    int id;
    missingId: {
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.continue_watch_recycler_view;
      RecyclerView continueWatchRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (continueWatchRecyclerView == null) {
        break missingId;
      }

      // If appBarLayout and continue_watch_recycler_view were both found, a missing toolbar leaves
      // id set to toolbar, which the message then names.
      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // A root other than ConstraintLayout throws ClassCastException.
      return new FragmentContinueWatchBinding((ConstraintLayout) rootView, appBarLayout,
          continueWatchRecyclerView, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
