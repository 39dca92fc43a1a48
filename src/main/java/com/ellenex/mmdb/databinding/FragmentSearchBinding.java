/*
 * Gives typed, non-null references to the nineteen views of the search screen layout plus its
 * ConstraintLayout root. Callers either inflate the layout through one of the two inflate
 * overloads or pass an already inflated view to bind. Both paths end in bind, which looks each
 * view up by id under the root and builds an instance only when every lookup succeeds. A single
 * missing view aborts with a NullPointerException naming that id, so a constructed binding never
 * holds a null field. All fields are final and set once, so nothing in the object changes after
 * construction.
 */
package com.ellenex.mmdb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ellenex.mmdb.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class FragmentSearchBinding implements ViewBinding {
  /**
   * The layout's top-level view, kept private and exposed only through getRoot; bind casts it to
   * ConstraintLayout before it is stored here.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final TextView clearHistory;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final LinearLayout divider;

  @NonNull
  public final HorizontalScrollView horizontalScrollview;

  @NonNull
  public final ImageView imageView8;

  @NonNull
  public final ChipGroup listChipGroup;

  @NonNull
  public final Chip movieChip;

  @NonNull
  public final ConstraintLayout noHistoryLayout;

  @NonNull
  public final Chip peopleChip;

  @NonNull
  public final FloatingActionButton scrollBackBtn;

  @NonNull
  public final ConstraintLayout searchError;

  @NonNull
  public final TextView searchFor;

  @NonNull
  public final LinearLayout searchHistoryLayout;

  @NonNull
  public final RecyclerView searchHistoryRecyclerView;

  @NonNull
  public final ConstraintLayout searchNoResult;

  @NonNull
  public final RecyclerView searchRecyclerView;

  @NonNull
  public final SearchView searchView;

  @NonNull
  public final Chip tvShowChip;

  /**
   * Private so that only bind can create an instance, and bind calls it only after all nineteen
   * lookups have returned a view; the arguments are stored exactly as given.
   */
  private FragmentSearchBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull TextView clearHistory,
      @NonNull CoordinatorLayout coordinatorLayout, @NonNull LinearLayout divider,
      @NonNull HorizontalScrollView horizontalScrollview, @NonNull ImageView imageView8,
      @NonNull ChipGroup listChipGroup, @NonNull Chip movieChip,
      @NonNull ConstraintLayout noHistoryLayout, @NonNull Chip peopleChip,
      @NonNull FloatingActionButton scrollBackBtn, @NonNull ConstraintLayout searchError,
      @NonNull TextView searchFor, @NonNull LinearLayout searchHistoryLayout,
      @NonNull RecyclerView searchHistoryRecyclerView, @NonNull ConstraintLayout searchNoResult,
      @NonNull RecyclerView searchRecyclerView, @NonNull SearchView searchView,
      @NonNull Chip tvShowChip) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.clearHistory = clearHistory;
    this.coordinatorLayout = coordinatorLayout;
    this.divider = divider;
    this.horizontalScrollview = horizontalScrollview;
    this.imageView8 = imageView8;
    this.listChipGroup = listChipGroup;
    this.movieChip = movieChip;
    this.noHistoryLayout = noHistoryLayout;
    this.peopleChip = peopleChip;
    this.scrollBackBtn = scrollBackBtn;
    this.searchError = searchError;
    this.searchFor = searchFor;
    this.searchHistoryLayout = searchHistoryLayout;
    this.searchHistoryRecyclerView = searchHistoryRecyclerView;
    this.searchNoResult = searchNoResult;
    this.searchRecyclerView = searchRecyclerView;
    this.searchView = searchView;
    this.tvShowChip = tvShowChip;
  }

  /**
   * Returns the view originally passed to bind; for a binding made by inflate this is the root of
   * the fragment_search layout.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Builds a detached hierarchy: with no parent, the inflater applies no parent layout params and
   * the view is added nowhere.
   */
  @NonNull
  public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false, because LayoutInflater returns the parent itself
    // when attaching, and bind needs this layout's own root. Passing the parent still lets the
    // inflater create layout params for it.
    View root = inflater.inflate(R.layout.fragment_search, parent, false);
    // Attaching is done by hand afterwards; a true flag with a null parent fails here with a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSearchBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // Labelled block: every failed lookup breaks out to the code after it, where id still holds
    // the failing resource id; the normal exit is the return at the end of the block.
    missingId: {
      id = R.id.appBarLayout;
      // findChildViewById searches the views under rootView and returns null when none has this
      // id; assigning to a typed local casts the result, so a view of another class fails with
      // ClassCastException.
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.clear_history;
      TextView clearHistory = ViewBindings.findChildViewById(rootView, id);
      if (clearHistory == null) {
        break missingId;
      }

      id = R.id.coordinator_layout;
      CoordinatorLayout coordinatorLayout = ViewBindings.findChildViewById(rootView, id);
      if (coordinatorLayout == null) {
        break missingId;
      }

      id = R.id.divider;
      LinearLayout divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.horizontal_scrollview;
      HorizontalScrollView horizontalScrollview = ViewBindings.findChildViewById(rootView, id);
      if (horizontalScrollview == null) {
        break missingId;
      }

      id = R.id.imageView8;
      ImageView imageView8 = ViewBindings.findChildViewById(rootView, id);
      if (imageView8 == null) {
        break missingId;
      }

      id = R.id.list_chip_group;
      ChipGroup listChipGroup = ViewBindings.findChildViewById(rootView, id);
      if (listChipGroup == null) {
        break missingId;
      }

      id = R.id.movie_chip;
      Chip movieChip = ViewBindings.findChildViewById(rootView, id);
      if (movieChip == null) {
        break missingId;
      }

      id = R.id.no_history_layout;
      ConstraintLayout noHistoryLayout = ViewBindings.findChildViewById(rootView, id);
      if (noHistoryLayout == null) {
        break missingId;
      }

      id = R.id.people_chip;
      Chip peopleChip = ViewBindings.findChildViewById(rootView, id);
      if (peopleChip == null) {
        break missingId;
      }

      id = R.id.scroll_back_btn;
      FloatingActionButton scrollBackBtn = ViewBindings.findChildViewById(rootView, id);
      if (scrollBackBtn == null) {
        break missingId;
      }

      id = R.id.search_error;
      ConstraintLayout searchError = ViewBindings.findChildViewById(rootView, id);
      if (searchError == null) {
        break missingId;
      }

      id = R.id.search_for;
      TextView searchFor = ViewBindings.findChildViewById(rootView, id);
      if (searchFor == null) {
        break missingId;
      }

      id = R.id.search_history_layout;
      LinearLayout searchHistoryLayout = ViewBindings.findChildViewById(rootView, id);
      if (searchHistoryLayout == null) {
        break missingId;
      }

      id = R.id.search_history_recycler_view;
      RecyclerView searchHistoryRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (searchHistoryRecyclerView == null) {
        break missingId;
      }

      id = R.id.search_no_result;
      ConstraintLayout searchNoResult = ViewBindings.findChildViewById(rootView, id);
      if (searchNoResult == null) {
        break missingId;
      }

      id = R.id.search_recycler_view;
      RecyclerView searchRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (searchRecyclerView == null) {
        break missingId;
      }

      id = R.id.searchView;
      SearchView searchView = ViewBindings.findChildViewById(rootView, id);
      if (searchView == null) {
        break missingId;
      }

      id = R.id.tv_show_chip;
      Chip tvShowChip = ViewBindings.findChildViewById(rootView, id);
      if (tvShowChip == null) {
        break missingId;
      }

      // Reached only when all lookups succeeded. The cast requires the layout root to be a
      // ConstraintLayout; any other root type throws ClassCastException here.
      return new FragmentSearchBinding((ConstraintLayout) rootView, appBarLayout, clearHistory,
          coordinatorLayout, divider, horizontalScrollview, imageView8, listChipGroup, movieChip,
          noHistoryLayout, peopleChip, scrollBackBtn, searchError, searchFor, searchHistoryLayout,
          searchHistoryRecyclerView, searchNoResult, searchRecyclerView, searchView, tvShowChip);
    }
    // id holds the lookup that failed; the message names it, e.g. "Missing required view with ID:
    // com.ellenex.mmdb:id/search_for".
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported by exception rather than a null return, so callers of bind and
    // inflate never receive a partly built binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
