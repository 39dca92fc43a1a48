/*
 * Binds the fragment_movie_videos layout's toolbar, tab layout and ViewPager2 to typed fields.
 * Calls flow from inflate into bind, which finds the four required children and returns a binding
 * with all of them set, or throws a NullPointerException naming the first one it did not find.
 */
package com.ellenex.mmdb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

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
 * View binding for fragment_movie_videos, whose root is a ConstraintLayout. bind fails rather than
 * leave a field null.
 */
public final class FragmentMovieVideosBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  /**
   * The pager and tabLayout are exposed as separate fields; nothing in this binding connects tabs
   * to pages, so the code using it must do that.
   */
  @NonNull
  public final ViewPager2 movieVideosViewPager;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final MaterialToolbar toolbar;

  private FragmentMovieVideosBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull ViewPager2 movieVideosViewPager,
      @NonNull TabLayout tabLayout, @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.movieVideosViewPager = movieVideosViewPager;
    this.tabLayout = tabLayout;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMovieVideosBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached root with no parent layout params; the caller attaches getRoot.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMovieVideosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach false keeps inflate returning the layout's own root, which bind needs. The
    // attachToParent path requires a non-null parent for addView.
    View root = inflater.inflate(R.layout.fragment_movie_videos, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMovieVideosBinding bind(@NonNull View rootView) {
    // The first view not found leaves the block with its id, which is then reported.
    int id;
    // The lookups run in field order, appBarLayout first, and the first null ends the block with
    // id naming that view.
    missingId: {
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.movie_videos_view_pager;
      ViewPager2 movieVideosViewPager = ViewBindings.findChildViewById(rootView, id);
      if (movieVideosViewPager == null) {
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

      // Reached only when all four views were found; the root is assumed to be a ConstraintLayout
      // and is cast without a check.
      return new FragmentMovieVideosBinding((ConstraintLayout) rootView, appBarLayout,
          movieVideosViewPager, tabLayout, toolbar);
    }
    // getResourceName gives the full package:type/name form of the id for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
