/*
 * Binds the fragment_tvshow_eps_crew layout, a RecyclerView and a TextView under a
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
 * View binding for fragment_tvshow_eps_crew, whose root is a ConstraintLayout. bind fails rather
 * than leave a field null.
 */
public final class FragmentTvshowEpsCrewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView crewListRecyclerView;

  @NonNull
  public final TextView noCrewTextView;

  private FragmentTvshowEpsCrewBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView crewListRecyclerView, @NonNull TextView noCrewTextView) {
    this.rootView = rootView;
    this.crewListRecyclerView = crewListRecyclerView;
    this.noCrewTextView = noCrewTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTvshowEpsCrewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTvshowEpsCrewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the layout root itself, not the parent, reaches bind. Attaching
    // afterwards needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_tvshow_eps_crew, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTvshowEpsCrewBinding bind(@NonNull View rootView) {
    // The first view not found leaves the block with its id, which is then reported.
    int id;
    missingId: {
      // If both views are absent, only crew_list_recycler_view is reported, since the block exits
      // at the first null.
      id = R.id.crew_list_recycler_view;
      RecyclerView crewListRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (crewListRecyclerView == null) {
        break missingId;
      }

      id = R.id.no_crew_text_view;
      TextView noCrewTextView = ViewBindings.findChildViewById(rootView, id);
      if (noCrewTextView == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new FragmentTvshowEpsCrewBinding((ConstraintLayout) rootView, crewListRecyclerView,
          noCrewTextView);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
