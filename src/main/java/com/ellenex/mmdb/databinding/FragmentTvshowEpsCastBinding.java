/*
 * Binds the fragment_tvshow_eps_cast layout, a RecyclerView and a TextView under a
 * ConstraintLayout root, to typed fields. inflate always ends in bind, which finds both children
 * or throws naming the first one missing.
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

/**
 * View binding for fragment_tvshow_eps_cast, whose root is a ConstraintLayout. bind fails rather
 * than leave a field null.
 */
public final class FragmentTvshowEpsCastBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView castListRecyclerView;

  @NonNull
  public final TextView noCastTextView;

  private FragmentTvshowEpsCastBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView castListRecyclerView, @NonNull TextView noCastTextView) {
    this.rootView = rootView;
    this.castListRecyclerView = castListRecyclerView;
    this.noCastTextView = noCastTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTvshowEpsCastBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTvshowEpsCastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the layout root itself, not the parent, reaches bind. Attaching
    // afterwards needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_tvshow_eps_cast, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTvshowEpsCastBinding bind(@NonNull View rootView) {
    // The first view not found leaves the block with its id, which is then reported.
    int id;
    missingId: {
      // If both views are absent, only cast_list_recycler_view is reported, since the block exits
      // at the first null.
      id = R.id.cast_list_recycler_view;
      RecyclerView castListRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (castListRecyclerView == null) {
        break missingId;
      }

      id = R.id.no_cast_text_view;
      TextView noCastTextView = ViewBindings.findChildViewById(rootView, id);
      if (noCastTextView == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new FragmentTvshowEpsCastBinding((ConstraintLayout) rootView, castListRecyclerView,
          noCastTextView);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
