/*
 * Holds the fragment_history_season layout's ConstraintLayout root together with its empty-state
 * layout, card and RecyclerView, found once by id and kept in final fields. The inflate overloads
 * delegate from the one-argument form to the three-argument form and then to bind. bind checks
 * each child before constructing, so the private constructor only ever receives non-null views.
 */
package com.ellenex.mmdb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ellenex.mmdb.R;
import com.google.android.material.card.MaterialCardView;

public final class FragmentHistorySeasonBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayoutCompat emptySeasonHistory;

  @NonNull
  public final MaterialCardView historySeasonAdd;

  @NonNull
  public final RecyclerView seasonListRecyclerView;

  private FragmentHistorySeasonBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayoutCompat emptySeasonHistory,
      @NonNull MaterialCardView historySeasonAdd,
      @NonNull RecyclerView seasonListRecyclerView) {
    this.rootView = rootView;
    this.emptySeasonHistory = emptySeasonHistory;
    this.historySeasonAdd = historySeasonAdd;
    this.seasonListRecyclerView = seasonListRecyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHistorySeasonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHistorySeasonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and adding the root afterwards means bind always receives
    // the layout root itself rather than the parent. The ConstraintLayout cast in bind depends on
    // this.
    View root = inflater.inflate(R.layout.fragment_history_season, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHistorySeasonBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Here the card is looked up before the recycler view, so when both are missing the message
    // names history_season_add.
    missingId: {
      id = R.id.empty_season_history;
      LinearLayoutCompat emptySeasonHistory = ViewBindings.findChildViewById(rootView, id);
      if (emptySeasonHistory == null) {
        break missingId;
      }

      id = R.id.history_season_add;
      MaterialCardView historySeasonAdd = ViewBindings.findChildViewById(rootView, id);
      if (historySeasonAdd == null) {
        break missingId;
      }

      id = R.id.season_list_recycler_view;
      RecyclerView seasonListRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (seasonListRecyclerView == null) {
        break missingId;
      }

      // The root is cast without a check, so binding a view whose root is not a ConstraintLayout
      // ends in ClassCastException rather than the missing-view message.
      return new FragmentHistorySeasonBinding((ConstraintLayout) rootView, emptySeasonHistory,
          historySeasonAdd, seasonListRecyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as a NullPointerException carrying the resource name rather than
    // by returning null, so callers never see a partly bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
