/*
 * Binds the fragment_poster layout. inflate creates the views and hands the root to bind, which
 * collects the no_poster_screen text, the poster list and the floating button into final fields.
 * Only bind constructs the class, so every public field is set once and is not null afterwards.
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
 * View binding for fragment_poster, whose root is a ConstraintLayout. bind fails rather than leave
 * a field null.
 */
public final class FragmentPosterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView noPosterScreen;

  @NonNull
  public final RecyclerView posterRecyclerView;

  /**
   * A FloatingActionButton from the Material library, found by scroll_back_btn; bind checks it
   * last.
   */
  @NonNull
  public final FloatingActionButton scrollBackBtn;

  private FragmentPosterBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView noPosterScreen, @NonNull RecyclerView posterRecyclerView,
      @NonNull FloatingActionButton scrollBackBtn) {
    this.rootView = rootView;
    this.noPosterScreen = noPosterScreen;
    this.posterRecyclerView = posterRecyclerView;
    this.scrollBackBtn = scrollBackBtn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPosterBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument inflate with a null parent and no attaching, so the root gets no
    // layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPosterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_poster, parent, false);
    // With attachToParent true, parent must not be null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPosterBinding bind(@NonNull View rootView) {
    // The first view not found leaves the block with its id, which is then reported.
    int id;
    missingId: {
      id = R.id.no_poster_screen;
      // findChildViewById searches the root's descendants, not the root itself, so an id set on
      // the root view would not satisfy this check.
      TextView noPosterScreen = ViewBindings.findChildViewById(rootView, id);
      if (noPosterScreen == null) {
        break missingId;
      }

      id = R.id.poster_recycler_view;
      RecyclerView posterRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (posterRecyclerView == null) {
        break missingId;
      }

      id = R.id.scroll_back_btn;
      FloatingActionButton scrollBackBtn = ViewBindings.findChildViewById(rootView, id);
      if (scrollBackBtn == null) {
        break missingId;
      }

      return new FragmentPosterBinding((ConstraintLayout) rootView, noPosterScreen,
          posterRecyclerView, scrollBackBtn);
    }
    // Lookups run in field order, so only the first gap is reported. If both poster_recycler_view
    // and scroll_back_btn are missing, the message names poster_recycler_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
