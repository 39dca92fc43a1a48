/*
 * Gives typed references to the four views of the season list bottom sheet layout plus its
 * ConstraintLayout root. Both inflate overloads inflate detached, optionally add the root to the
 * parent, and then pass it to bind. bind looks up each view by id and constructs the binding only
 * if all four are present; otherwise it throws a NullPointerException naming the missing id.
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
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.divider.MaterialDivider;

public final class FragmentSeasonListBottomSheetDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialDivider divider;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final MaterialCardView starterOverview;

  @NonNull
  public final TextView tvSeasons;

  /**
   * Private; reached only from bind after every lookup has returned a view.
   */
  private FragmentSeasonListBottomSheetDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialDivider divider, @NonNull RecyclerView recyclerView,
      @NonNull MaterialCardView starterOverview, @NonNull TextView tvSeasons) {
    this.rootView = rootView;
    this.divider = divider;
    this.recyclerView = recyclerView;
    this.starterOverview = starterOverview;
    this.tvSeasons = tvSeasons;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSeasonListBottomSheetDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSeasonListBottomSheetDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the inflater returns this layout's root rather than the parent;
    // attaching happens next and needs a non-null parent when the flag is true.
    View root = inflater.inflate(R.layout.fragment_season_list_bottom_sheet_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSeasonListBottomSheetDialogBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // Any failed lookup breaks out here with id set to that view's resource id, falling through to
    // the throw below.
    missingId: {
      id = R.id.divider;
      MaterialDivider divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.starter_overview;
      MaterialCardView starterOverview = ViewBindings.findChildViewById(rootView, id);
      if (starterOverview == null) {
        break missingId;
      }

      id = R.id.tv_seasons;
      TextView tvSeasons = ViewBindings.findChildViewById(rootView, id);
      if (tvSeasons == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new FragmentSeasonListBottomSheetDialogBinding((ConstraintLayout) rootView, divider,
          recyclerView, starterOverview, tvSeasons);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
