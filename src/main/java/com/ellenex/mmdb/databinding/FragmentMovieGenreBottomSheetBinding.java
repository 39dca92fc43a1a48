/*
 * Wraps the view tree of the fragment_movie_genre_bottom_sheet layout in one object whose public
 * final fields point at its named child views. Callers either use inflate, which builds the tree
 * and hands its root to bind, or call bind directly on a tree that already exists. bind resolves
 * every required ID beneath the root and wraps the included switch_sort_by subtree in its own
 * binding class. Only after all of that does it call the private constructor, so a returned
 * instance never holds a null field. A missing view ends binding with an exception that names the
 * first absent ID.
 */
package com.ellenex.mmdb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ellenex.mmdb.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

/**
 * Instances come only from bind, so every field refers to a view found under the same root, and
 * because the fields are final those references never change after construction.
 */
public final class FragmentMovieGenreBottomSheetBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, typed as ConstraintLayout so callers get the
   * concrete root class without casting it themselves.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View divider1;

  @NonNull
  public final View divider2;

  @NonNull
  public final View divider6;

  @NonNull
  public final View divider7;

  @NonNull
  public final View divider8;

  @NonNull
  public final View divider9;

  @NonNull
  public final MaterialButton doneBtn;

  @NonNull
  public final ImageView popularityCheck;

  @NonNull
  public final ImageView releaseDateCheck;

  @NonNull
  public final MaterialButton resetBtn;

  @NonNull
  public final TextView sortByPopularity;

  @NonNull
  public final TextView sortByReleaseDate;

  @NonNull
  public final TextView sortByTitle;

  @NonNull
  public final TextView sortByVoteAverage;

  @NonNull
  public final TextView sortByVoteCount;

  @NonNull
  public final MaterialCardView starterOverview;

  /**
   * Holds a nested binding rather than a plain View, so callers reach the views inside the
   * included switch layout through SortAscDescSwitchBinding instead of searching the tree again.
   */
  @NonNull
  public final SortAscDescSwitchBinding switchSortBy;

  @NonNull
  public final TextView textSortBy;

  @NonNull
  public final ImageView titleCheck;

  @NonNull
  public final ImageView voteAverageCheck;

  @NonNull
  public final ImageView voteCountCheck;

  /**
   * Private, so the only way to obtain an instance is bind, which has already checked every
   * argument for null; the parameter order follows the order in which bind looks the views up.
   */
  private FragmentMovieGenreBottomSheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull View divider1, @NonNull View divider2, @NonNull View divider6,
      @NonNull View divider7, @NonNull View divider8, @NonNull View divider9,
      @NonNull MaterialButton doneBtn, @NonNull ImageView popularityCheck,
      @NonNull ImageView releaseDateCheck, @NonNull MaterialButton resetBtn,
      @NonNull TextView sortByPopularity, @NonNull TextView sortByReleaseDate,
      @NonNull TextView sortByTitle, @NonNull TextView sortByVoteAverage,
      @NonNull TextView sortByVoteCount, @NonNull MaterialCardView starterOverview,
      @NonNull SortAscDescSwitchBinding switchSortBy, @NonNull TextView textSortBy,
      @NonNull ImageView titleCheck, @NonNull ImageView voteAverageCheck,
      @NonNull ImageView voteCountCheck) {
    this.rootView = rootView;
    this.divider1 = divider1;
    this.divider2 = divider2;
    this.divider6 = divider6;
    this.divider7 = divider7;
    this.divider8 = divider8;
    this.divider9 = divider9;
    this.doneBtn = doneBtn;
    this.popularityCheck = popularityCheck;
    this.releaseDateCheck = releaseDateCheck;
    this.resetBtn = resetBtn;
    this.sortByPopularity = sortByPopularity;
    this.sortByReleaseDate = sortByReleaseDate;
    this.sortByTitle = sortByTitle;
    this.sortByVoteAverage = sortByVoteAverage;
    this.sortByVoteCount = sortByVoteCount;
    this.starterOverview = starterOverview;
    this.switchSortBy = switchSortBy;
    this.textSortBy = textSortBy;
    this.titleCheck = titleCheck;
    this.voteAverageCheck = voteAverageCheck;
    this.voteCountCheck = voteCountCheck;
  }

  /**
   * Returns the same view that was passed to bind, after bind cast it to ConstraintLayout.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMovieGenreBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to build LayoutParams for, so the root's
    // layout_ attributes take effect only once someone adds it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMovieGenreBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build LayoutParams suited to that container, while false
    // stops it from attaching the root; attaching is done separately below, and only when asked.
    View root = inflater.inflate(R.layout.fragment_movie_genre_bottom_sheet, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly and a null parent throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attach, so if a lookup fails the inflated root stays added to parent
    // even though the exception propagates.
    return bind(root);
  }

  @NonNull
  public static FragmentMovieGenreBottomSheetBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing ID is reported.
    int id;
    // Any break out of this labeled block skips the return and falls through to the error path,
    // with id still holding the ID whose lookup came back null.
    missingId: {
      // The order of these checks decides which ID gets reported: if both reset_btn and
      // title_check are absent, reset_btn is named because it is checked first.
      id = R.id.divider1;
      View divider1 = ViewBindings.findChildViewById(rootView, id);
      if (divider1 == null) {
        break missingId;
      }

      id = R.id.divider2;
      View divider2 = ViewBindings.findChildViewById(rootView, id);
      if (divider2 == null) {
        break missingId;
      }

      id = R.id.divider6;
      View divider6 = ViewBindings.findChildViewById(rootView, id);
      if (divider6 == null) {
        break missingId;
      }

      id = R.id.divider7;
      View divider7 = ViewBindings.findChildViewById(rootView, id);
      if (divider7 == null) {
        break missingId;
      }

      id = R.id.divider8;
      View divider8 = ViewBindings.findChildViewById(rootView, id);
      if (divider8 == null) {
        break missingId;
      }

      id = R.id.divider9;
      View divider9 = ViewBindings.findChildViewById(rootView, id);
      if (divider9 == null) {
        break missingId;
      }

      id = R.id.done_btn;
      // findChildViewById returns a generic type that is cast to the declared variable type, so a
      // view with this ID but a different class fails with ClassCastException rather than
      // returning null.
      MaterialButton doneBtn = ViewBindings.findChildViewById(rootView, id);
      if (doneBtn == null) {
        break missingId;
      }

      id = R.id.popularity_check;
      ImageView popularityCheck = ViewBindings.findChildViewById(rootView, id);
      if (popularityCheck == null) {
        break missingId;
      }

      id = R.id.release_date_check;
      ImageView releaseDateCheck = ViewBindings.findChildViewById(rootView, id);
      if (releaseDateCheck == null) {
        break missingId;
      }

      id = R.id.reset_btn;
      MaterialButton resetBtn = ViewBindings.findChildViewById(rootView, id);
      if (resetBtn == null) {
        break missingId;
      }

      id = R.id.sort_by_popularity;
      TextView sortByPopularity = ViewBindings.findChildViewById(rootView, id);
      if (sortByPopularity == null) {
        break missingId;
      }

      id = R.id.sort_by_release_date;
      TextView sortByReleaseDate = ViewBindings.findChildViewById(rootView, id);
      if (sortByReleaseDate == null) {
        break missingId;
      }

      id = R.id.sort_by_title;
      TextView sortByTitle = ViewBindings.findChildViewById(rootView, id);
      if (sortByTitle == null) {
        break missingId;
      }

      id = R.id.sort_by_vote_average;
      TextView sortByVoteAverage = ViewBindings.findChildViewById(rootView, id);
      if (sortByVoteAverage == null) {
        break missingId;
      }

      id = R.id.sort_by_vote_count;
      TextView sortByVoteCount = ViewBindings.findChildViewById(rootView, id);
      if (sortByVoteCount == null) {
        break missingId;
      }

      id = R.id.starter_overview;
      MaterialCardView starterOverview = ViewBindings.findChildViewById(rootView, id);
      if (starterOverview == null) {
        break missingId;
      }

      id = R.id.switch_sort_by;
      View switchSortBy = ViewBindings.findChildViewById(rootView, id);
      if (switchSortBy == null) {
        break missingId;
      }
      // The included layout's root is passed to SortAscDescSwitchBinding.bind before text_sort_by
      // and the later IDs are checked, so whatever that call raises comes before those checks.
      SortAscDescSwitchBinding binding_switchSortBy = SortAscDescSwitchBinding.bind(switchSortBy);

      id = R.id.text_sort_by;
      TextView textSortBy = ViewBindings.findChildViewById(rootView, id);
      if (textSortBy == null) {
        break missingId;
      }

      id = R.id.title_check;
      ImageView titleCheck = ViewBindings.findChildViewById(rootView, id);
      if (titleCheck == null) {
        break missingId;
      }

      id = R.id.vote_average_check;
      ImageView voteAverageCheck = ViewBindings.findChildViewById(rootView, id);
      if (voteAverageCheck == null) {
        break missingId;
      }

      id = R.id.vote_count_check;
      ImageView voteCountCheck = ViewBindings.findChildViewById(rootView, id);
      if (voteCountCheck == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the cast assumes the layout's root element is a
      // ConstraintLayout and throws ClassCastException otherwise.
      return new FragmentMovieGenreBottomSheetBinding((ConstraintLayout) rootView, divider1,
          divider2, divider6, divider7, divider8, divider9, doneBtn, popularityCheck,
          releaseDateCheck, resetBtn, sortByPopularity, sortByReleaseDate, sortByTitle,
          sortByVoteAverage, sortByVoteCount, starterOverview, binding_switchSortBy, textSortBy,
          titleCheck, voteAverageCheck, voteCountCheck);
    }
    // getResourceName turns the numeric ID into its full name, in the form package:id/entry, so
    // the message shows something like id/done_btn instead of a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // The absent view is reported as a NullPointerException, so callers that must cope with an
    // incomplete layout have to catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
