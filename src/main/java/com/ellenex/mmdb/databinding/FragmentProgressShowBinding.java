/*
 * Binds fragment_progress_show, whose views are an app bar, a LinearLayout bound from
 * empty_tvshow_progress, the progress list, a card and a toolbar. inflate builds the tree and
 * calls bind. bind checks the five views in a fixed order and, only if all are found, passes them
 * to the private constructor along with the root cast to ConstraintLayout. The resulting fields
 * are final, so a binding always refers to the single view tree it was made from.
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
import com.google.android.material.card.MaterialCardView;

/**
 * View binding for fragment_progress_show, whose root is a ConstraintLayout. bind fails rather
 * than leave a field null.
 */
public final class FragmentProgressShowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final LinearLayout emptyTvshowProgress;

  @NonNull
  public final RecyclerView progressRecyclerView;

  /**
   * Typed as MaterialCardView, so the view with id progress_tvshow_add must be that class or a
   * subclass.
   */
  @NonNull
  public final MaterialCardView progressTvshowAdd;

  @NonNull
  public final MaterialToolbar toolbar;

  private FragmentProgressShowBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull LinearLayout emptyTvshowProgress,
      @NonNull RecyclerView progressRecyclerView, @NonNull MaterialCardView progressTvshowAdd,
      @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.emptyTvshowProgress = emptyTvshowProgress;
    this.progressRecyclerView = progressRecyclerView;
    this.progressTvshowAdd = progressTvshowAdd;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProgressShowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProgressShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes LayoutInflater return the layout's own root rather than the parent,
    // which is what bind needs. The parent still supplies layout params.
    View root = inflater.inflate(R.layout.fragment_progress_show, parent, false);
    // With attachToParent true, parent must not be null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProgressShowBinding bind(@NonNull View rootView) {
    // The first view not found leaves the block with its id, which is then reported.
    int id;
    missingId: {
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.empty_tvshow_progress;
      LinearLayout emptyTvshowProgress = ViewBindings.findChildViewById(rootView, id);
      if (emptyTvshowProgress == null) {
        break missingId;
      }

      id = R.id.progress_recycler_view;
      RecyclerView progressRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (progressRecyclerView == null) {
        break missingId;
      }

      id = R.id.progress_tvshow_add;
      MaterialCardView progressTvshowAdd = ViewBindings.findChildViewById(rootView, id);
      if (progressTvshowAdd == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Five non-null views and the root go in. The cast fails with ClassCastException if the root
      // is not a ConstraintLayout.
      return new FragmentProgressShowBinding((ConstraintLayout) rootView, appBarLayout,
          emptyTvshowProgress, progressRecyclerView, progressTvshowAdd, toolbar);
    }
    // If appBarLayout and empty_tvshow_progress are found but progress_recycler_view is not, the
    // third lookup breaks and the message names id/progress_recycler_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
