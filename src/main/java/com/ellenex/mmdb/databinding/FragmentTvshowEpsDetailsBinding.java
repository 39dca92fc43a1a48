/*
 * Holds typed references to every required view of the fragment_tvshow_eps_details layout, so
 * callers can reach the views without looking each one up. Both inflate overloads build the view
 * tree and pass it to bind. bind resolves the nineteen children by id and hands them, with the
 * ConstraintLayout root, to the private constructor. Callers can also call bind directly on a tree
 * that was inflated elsewhere. Once built, the object only holds final references and has no other
 * state.
 */
package com.ellenex.mmdb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ellenex.mmdb.R;
import com.google.android.material.card.MaterialCardView;

/**
 * The constructor is private, so instances come only from bind, and then only after every lookup
 * has succeeded.
 */
public final class FragmentTvshowEpsDetailsBinding implements ViewBinding {
    /**
     * Private, but exposed through getRoot with its concrete ConstraintLayout type rather than
     * plain View.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView addRating;

    @NonNull
    public final TextView epsAirDate;

    @NonNull
    public final TextView epsOverview;

    @NonNull
    public final TextView epsRatings;

    @NonNull
    public final TextView epsRatingsCount;

    @NonNull
    public final TextView epsRuntime;

    @NonNull
    public final TextView epsSeason;

    @NonNull
    public final MaterialCardView historyListAdd;

    @NonNull
    public final MaterialCardView historyListRemove;

    @NonNull
    public final ProgressBar loadingRating;

    @NonNull
    public final TextView myRating;

    @NonNull
    public final TextView notAiredLayout;

    @NonNull
    public final MaterialCardView overviewLayout;

    @NonNull
    public final LinearLayout ratingLayout;

    @NonNull
    public final ImageView tmdbLogo;

    @NonNull
    public final TextView tvHistoryListAdd;

    @NonNull
    public final TextView tvHistoryListRemove;

    @NonNull
    public final MaterialCardView watchlistAdd;

    @NonNull
    public final MaterialCardView watchlistRemove;

    private FragmentTvshowEpsDetailsBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView addRating, @NonNull TextView epsAirDate,
            @NonNull TextView epsOverview, @NonNull TextView epsRatings,
            @NonNull TextView epsRatingsCount, @NonNull TextView epsRuntime,
            @NonNull TextView epsSeason, @NonNull MaterialCardView historyListAdd,
            @NonNull MaterialCardView historyListRemove, @NonNull ProgressBar loadingRating,
            @NonNull TextView myRating, @NonNull TextView notAiredLayout,
            @NonNull MaterialCardView overviewLayout, @NonNull LinearLayout ratingLayout,
            @NonNull ImageView tmdbLogo, @NonNull TextView tvHistoryListAdd,
            @NonNull TextView tvHistoryListRemove, @NonNull MaterialCardView watchlistAdd,
            @NonNull MaterialCardView watchlistRemove) {
        this.rootView = rootView;
        this.addRating = addRating;
        this.epsAirDate = epsAirDate;
        this.epsOverview = epsOverview;
        this.epsRatings = epsRatings;
        this.epsRatingsCount = epsRatingsCount;
        this.epsRuntime = epsRuntime;
        this.epsSeason = epsSeason;
        this.historyListAdd = historyListAdd;
        this.historyListRemove = historyListRemove;
        this.loadingRating = loadingRating;
        this.myRating = myRating;
        this.notAiredLayout = notAiredLayout;
        this.overviewLayout = overviewLayout;
        this.ratingLayout = ratingLayout;
        this.tmdbLogo = tmdbLogo;
        this.tvHistoryListAdd = tvHistoryListAdd;
        this.tvHistoryListRemove = tvHistoryListRemove;
        this.watchlistAdd = watchlistAdd;
        this.watchlistRemove = watchlistRemove;
    }

    /**
     * Returns the outermost view of the bound tree, the one a caller attaches or hands back to its
     * host.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Passes a null parent, so the root gets no layout params from a container and stays detached
     * until the caller adds it somewhere.
     */
    @NonNull
    public static FragmentTvshowEpsDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent must be non-null, or the addView call below throws
     * NullPointerException.
     */
    @NonNull
    public static FragmentTvshowEpsDetailsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is always told not to attach, even when parent is given. This way it
        // returns the layout's own root instead of parent, and parent only supplies layout params.
        // bind needs that root.
        View root = inflater.inflate(R.layout.fragment_tvshow_eps_details, parent, false);
        if (attachToParent) {
            // Attaching by hand after inflation keeps the returned View pointing at the layout
            // root while still honouring attachToParent.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * rootView must be the layout's ConstraintLayout root. Any other type passes every lookup and
     * then fails the cast in the return with ClassCastException.
     */
    @NonNull
    public static FragmentTvshowEpsDetailsBinding bind(@NonNull View rootView) {
        // Each required child is looked up in order; the first missing one is reported.
        int id;
        // Leaving this block by break is the only way to reach the throw below, because the block
        // otherwise ends in return. At that point id still holds the id of the failed lookup.
        // Example: if add_rating and eps_air_date exist but eps_overview does not, the break
        // leaves id = R.id.eps_overview, and the sixteen later lookups are skipped.
        missingId: {
            id = R.id.add_rating;
            // findChildViewById searches the views inside rootView and returns null when none has
            // the id. The result is cast to the declared type on assignment, so a view with the
            // right id but the wrong class throws ClassCastException here instead of taking the
            // missing-view path.
            ImageView addRating = ViewBindings.findChildViewById(rootView, id);
            if (addRating == null) {
                break missingId;
            }

            id = R.id.eps_air_date;
            TextView epsAirDate = ViewBindings.findChildViewById(rootView, id);
            if (epsAirDate == null) {
                break missingId;
            }

            id = R.id.eps_overview;
            TextView epsOverview = ViewBindings.findChildViewById(rootView, id);
            if (epsOverview == null) {
                break missingId;
            }

            id = R.id.eps_ratings;
            TextView epsRatings = ViewBindings.findChildViewById(rootView, id);
            if (epsRatings == null) {
                break missingId;
            }

            id = R.id.eps_ratings_count;
            TextView epsRatingsCount = ViewBindings.findChildViewById(rootView, id);
            if (epsRatingsCount == null) {
                break missingId;
            }

            id = R.id.eps_runtime;
            TextView epsRuntime = ViewBindings.findChildViewById(rootView, id);
            if (epsRuntime == null) {
                break missingId;
            }

            id = R.id.eps_season;
            TextView epsSeason = ViewBindings.findChildViewById(rootView, id);
            if (epsSeason == null) {
                break missingId;
            }

            id = R.id.history_list_add;
            MaterialCardView historyListAdd = ViewBindings.findChildViewById(rootView, id);
            if (historyListAdd == null) {
                break missingId;
            }

            id = R.id.history_list_remove;
            MaterialCardView historyListRemove = ViewBindings.findChildViewById(rootView, id);
            if (historyListRemove == null) {
                break missingId;
            }

            id = R.id.loading_rating;
            ProgressBar loadingRating = ViewBindings.findChildViewById(rootView, id);
            if (loadingRating == null) {
                break missingId;
            }

            id = R.id.my_rating;
            TextView myRating = ViewBindings.findChildViewById(rootView, id);
            if (myRating == null) {
                break missingId;
            }

            id = R.id.not_aired_layout;
            TextView notAiredLayout = ViewBindings.findChildViewById(rootView, id);
            if (notAiredLayout == null) {
                break missingId;
            }

            id = R.id.overview_layout;
            MaterialCardView overviewLayout = ViewBindings.findChildViewById(rootView, id);
            if (overviewLayout == null) {
                break missingId;
            }

            id = R.id.rating_layout;
            LinearLayout ratingLayout = ViewBindings.findChildViewById(rootView, id);
            if (ratingLayout == null) {
                break missingId;
            }

            id = R.id.tmdb_logo;
            ImageView tmdbLogo = ViewBindings.findChildViewById(rootView, id);
            if (tmdbLogo == null) {
                break missingId;
            }

            id = R.id.tv_history_list_add;
            TextView tvHistoryListAdd = ViewBindings.findChildViewById(rootView, id);
            if (tvHistoryListAdd == null) {
                break missingId;
            }

            id = R.id.tv_history_list_remove;
            TextView tvHistoryListRemove = ViewBindings.findChildViewById(rootView, id);
            if (tvHistoryListRemove == null) {
                break missingId;
            }

            id = R.id.watchlist_add;
            MaterialCardView watchlistAdd = ViewBindings.findChildViewById(rootView, id);
            if (watchlistAdd == null) {
                break missingId;
            }

            id = R.id.watchlist_remove;
            MaterialCardView watchlistRemove = ViewBindings.findChildViewById(rootView, id);
            if (watchlistRemove == null) {
                break missingId;
            }

            // This is reached only when all nineteen lookups were non-null.
            return new FragmentTvshowEpsDetailsBinding((ConstraintLayout) rootView, addRating,
                    epsAirDate, epsOverview, epsRatings, epsRatingsCount, epsRuntime, epsSeason,
                    historyListAdd, historyListRemove, loadingRating, myRating, notAiredLayout,
                    overviewLayout, ratingLayout, tmdbLogo, tvHistoryListAdd, tvHistoryListRemove,
                    watchlistAdd, watchlistRemove);
        }
        // getResourceName turns the numeric id into its full package:type/entry name, so the
        // message identifies the view by name rather than by number.
        String missingId = rootView.getResources().getResourceName(id);
        // The method throws instead of returning a partly filled object, so a caller never
        // receives a binding with null fields.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
