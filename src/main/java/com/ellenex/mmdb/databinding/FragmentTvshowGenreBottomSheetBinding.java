/*
 * Gives typed access to the twenty-one required children of fragment_tvshow_genre_bottom_sheet
 * under its ConstraintLayout root. One of these children, switch_sort_by, is an included layout,
 * and it is wrapped in its own SortAscDescSwitchBinding instead of being stored as a bare view.
 * The inflate overloads build the tree and pass it to bind. bind checks the children in a fixed
 * order and only then calls the private constructor. A missing plain child ends in a
 * NullPointerException that names its resource id.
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

public final class FragmentTvshowGenreBottomSheetBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * The dividers are typed as plain View because only their presence is checked. The numbers in
     * their names follow the layout ids as they stand.
     */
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

    /**
     * The binding keeps no link between each *Check image and any sortBy text. Any pairing between
     * them, such as showing one check, is left to the caller.
     */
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
     * Holds a nested binding rather than a View. The included layout's children are reached
     * through this object's fields, and its root through switchSortBy.getRoot().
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
     * Stores the references without checking them. bind guarantees they are non-null and that
     * switchSortBy has already been bound.
     */
    private FragmentTvshowGenreBottomSheetBinding(@NonNull ConstraintLayout rootView,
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
     * Returns the outer ConstraintLayout of the sheet, not the root of the nested switchSortBy
     * layout.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentTvshowGenreBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root is left detached and has no container layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentTvshowGenreBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation never attaches, so the returned View is the sheet's own root, which bind
        // requires, and parent only supplies layout params.
        View root = inflater.inflate(R.layout.fragment_tvshow_genre_bottom_sheet, parent, false);
        // If this is true, parent must be non-null, or addView throws NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentTvshowGenreBottomSheetBinding bind(@NonNull View rootView) {
        // Each required child is looked up in order; the first missing one is reported.
        int id;
        // Example: if all six dividers and done_btn are found but popularity_check is missing, the
        // break leaves id = R.id.popularity_check, and none of the fourteen later lookups run.
        missingId: {
            id = R.id.divider1;
            // The target type here is View, so any view class with this id is accepted. The later
            // typed lookups would throw ClassCastException on a class mismatch instead.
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
            // The included layout's root is fetched as a plain View because its concrete type is
            // checked inside SortAscDescSwitchBinding.bind, not here.
            View switchSortBy = ViewBindings.findChildViewById(rootView, id);
            if (switchSortBy == null) {
                break missingId;
            }
            // The nested bind runs while id still equals R.id.switch_sort_by. Any exception it
            // throws leaves this method directly instead of going through the missingId path, and
            // the lookups from text_sort_by onward are not reached.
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

            // This is reached only after all twenty-one lookups succeeded and the nested binding
            // was built. The root must be a ConstraintLayout, or the cast throws
            // ClassCastException.
            return new FragmentTvshowGenreBottomSheetBinding((ConstraintLayout) rootView, divider1,
                    divider2, divider6, divider7, divider8, divider9, doneBtn, popularityCheck,
                    releaseDateCheck, resetBtn, sortByPopularity, sortByReleaseDate, sortByTitle,
                    sortByVoteAverage, sortByVoteCount, starterOverview, binding_switchSortBy,
                    textSortBy, titleCheck, voteAverageCheck, voteCountCheck);
        }
        // Only plain lookups reach this line with a failed id. The message gives the full resource
        // name of the first missing view.
        String missingId = rootView.getResources().getResourceName(id);
        // The method throws rather than returning a partial object, so every field of a returned
        // binding is non-null.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
