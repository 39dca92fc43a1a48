/*
 * Gives typed access to the five required children of the fragment_movie_release_dates layout,
 * held in final fields together with its ConstraintLayout root. The inflate overloads create the
 * view tree and delegate to bind. bind resolves the children one at a time and either returns a
 * fully populated binding or throws a NullPointerException naming the first missing id.
 */
package com.ellenex.mmdb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ellenex.mmdb.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

/**
 * View binding for fragment_movie_release_dates, whose root is a ConstraintLayout. bind fails
 * rather than leave a field null.
 */
public final class FragmentMovieReleaseDatesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final LinearLayout divider;

  @NonNull
  public final RecyclerView releaseDateRecyclerView;

  @NonNull
  public final FloatingActionButton scrollBackBtn;

  @NonNull
  public final MaterialToolbar toolbar;

  private FragmentMovieReleaseDatesBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull LinearLayout divider,
      @NonNull RecyclerView releaseDateRecyclerView, @NonNull FloatingActionButton scrollBackBtn,
      @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.divider = divider;
    this.releaseDateRecyclerView = releaseDateRecyclerView;
    this.scrollBackBtn = scrollBackBtn;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMovieReleaseDatesBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the returned root is neither attached nor given layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMovieReleaseDatesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach so that it returns the inflated root itself, which bind
    // needs; with attach true it would return the parent instead. With attachToParent true and a
    // null parent, addView throws.
    View root = inflater.inflate(R.layout.fragment_movie_release_dates, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMovieReleaseDatesBinding bind(@NonNull View rootView) {
    // The first view not found leaves the block with its id, which is then reported.
    int id;
    // The lookup order is fixed, so if both divider and toolbar were missing, the message would
    // name divider, the earlier one.
    missingId: {
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.divider;
      LinearLayout divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.release_date_recycler_view;
      RecyclerView releaseDateRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (releaseDateRecyclerView == null) {
        break missingId;
      }

      id = R.id.scroll_back_btn;
      FloatingActionButton scrollBackBtn = ViewBindings.findChildViewById(rootView, id);
      if (scrollBackBtn == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast assumes that the root of the layout is a ConstraintLayout; any other class throws
      // a ClassCastException here.
      return new FragmentMovieReleaseDatesBinding((ConstraintLayout) rootView, appBarLayout,
          divider, releaseDateRecyclerView, scrollBackBtn, toolbar);
    }
    // id still holds the value assigned just before the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
