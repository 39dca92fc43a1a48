/*
 * Provides typed references into the fragment_my_ratings layout: an app bar, a toolbar, a
 * LinearLayout, a tab layout and a ViewPager2. inflate builds the view tree and calls bind. bind
 * requires each of the five children and, rather than return a partial binding, fails with a
 * NullPointerException naming the first missing one.
 */
package com.ellenex.mmdb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.ellenex.mmdb.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.tabs.TabLayout;

/**
 * View binding for fragment_my_ratings, whose root is a ConstraintLayout. bind fails rather than
 * leave a field null.
 */
public final class FragmentMyRatingsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final LinearLayout mmdbUserScreen;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * Found by the id watchlist_view_pager. Nothing here connects it to tabLayout; that is left to
   * the caller.
   */
  @NonNull
  public final ViewPager2 watchlistViewPager;

  private FragmentMyRatingsBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull LinearLayout mmdbUserScreen,
      @NonNull TabLayout tabLayout, @NonNull MaterialToolbar toolbar,
      @NonNull ViewPager2 watchlistViewPager) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.mmdbUserScreen = mmdbUserScreen;
    this.tabLayout = tabLayout;
    this.toolbar = toolbar;
    this.watchlistViewPager = watchlistViewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyRatingsBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is returned unattached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyRatingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by addView rather than by the inflater, so the return value stays this
    // layout's root. With attachToParent true, a null parent throws at addView.
    View root = inflater.inflate(R.layout.fragment_my_ratings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyRatingsBinding bind(@NonNull View rootView) {
    // The first view not found leaves the block with its id, which is then reported.
    int id;
    // The checks run in this order: appBarLayout, mmdb_user_screen, tabLayout, toolbar,
    // watchlist_view_pager. id holds the view being looked up at each step.
    missingId: {
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.mmdb_user_screen;
      LinearLayout mmdbUserScreen = ViewBindings.findChildViewById(rootView, id);
      if (mmdbUserScreen == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.watchlist_view_pager;
      ViewPager2 watchlistViewPager = ViewBindings.findChildViewById(rootView, id);
      if (watchlistViewPager == null) {
        break missingId;
      }

      // All five lookups succeeded; the cast throws a ClassCastException if the root is not a
      // ConstraintLayout.
      return new FragmentMyRatingsBinding((ConstraintLayout) rootView, appBarLayout, mmdbUserScreen,
          tabLayout, toolbar, watchlistViewPager);
    }
    // If several views are missing, only the earliest in the order above is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
