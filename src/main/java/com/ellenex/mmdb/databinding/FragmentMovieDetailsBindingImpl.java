/*
 * Binds the movie-details layout to a single MovieDetails value. The constructor finds every view
 * in the inflated layout, passes most of them to the base binding class and keeps five here, then
 * clears their tags and requests a first bind. setDetails stores the movie and sets dirty bit 0x1,
 * invalidateAll sets bit 0x2, and both ask the data binding runtime to rebind. executeBindings
 * then copies and clears the dirty bits under a lock, reads each needed property of the movie into
 * locals behind null checks, and pushes those values through static binding adapters and plain
 * view setters. mDirtyFlags is the mutable state shared between the setters and the binding pass,
 * and every access to it inside this class runs in synchronized(this).
 */
package com.ellenex.mmdb.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ellenex.mmdb.R;
import com.ellenex.mmdb.models.movies.MovieDetails;
import com.ellenex.mmdb.models.movies.MovieReleaseDates;

/**
 * Implements the abstract binding for the movie-details layout; its only bindable variable is the
 * MovieDetails passed through setDetails, or through setVariable with id 1.
 */
public class FragmentMovieDetailsBindingImpl extends FragmentMovieDetailsBinding {

    /**
     * No layouts are resolved through the include mechanism, so mapBindings gets null here; the
     * view at slot 33 is instead wrapped with LayoutNetworkErrorBinding.bind in the constructor.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view resource IDs to slots of the bindings array, for views located by ID. Slots 33 to
     * 99 are filled this way, and slots 0 to 32 are left for views that mapBindings finds another
     * way.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each put must use a distinct slot below 100, the array size passed to mapBindings in the
        // public constructor; reusing a slot would let one view replace another in the array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.network_error_layout, 33);
        sViewsWithIds.put(R.id.coordinator_layout, 34);
        sViewsWithIds.put(R.id.progressBar, 35);
        sViewsWithIds.put(R.id.appBarLayout, 36);
        sViewsWithIds.put(R.id.movie_picture, 37);
        sViewsWithIds.put(R.id.bottom_gradient_overlay, 38);
        sViewsWithIds.put(R.id.toolbar, 39);
        sViewsWithIds.put(R.id.nestedScrollView, 40);
        sViewsWithIds.put(R.id.main_constraint, 41);
        sViewsWithIds.put(R.id.iv_clock, 42);
        sViewsWithIds.put(R.id.iv_calendar, 43);
        sViewsWithIds.put(R.id.my_rating, 44);
        sViewsWithIds.put(R.id.add_rating, 45);
        sViewsWithIds.put(R.id.loading_rating, 46);
        sViewsWithIds.put(R.id.rating_layout, 47);
        sViewsWithIds.put(R.id.tmdb_logo, 48);
        sViewsWithIds.put(R.id.horizontal_scrollview, 49);
        sViewsWithIds.put(R.id.movie_genre_layout, 50);
        sViewsWithIds.put(R.id.in_watchlist_layout, 51);
        sViewsWithIds.put(R.id.watchProviderDialog, 52);
        sViewsWithIds.put(R.id.tv_movie_overview, 53);
        sViewsWithIds.put(R.id.tv_overview, 54);
        sViewsWithIds.put(R.id.tv_movie_director_name, 55);
        sViewsWithIds.put(R.id.movie_director_layout, 56);
        sViewsWithIds.put(R.id.tv_movie_producer_name, 57);
        sViewsWithIds.put(R.id.movie_producer_layout, 58);
        sViewsWithIds.put(R.id.tv_movie_writer_name, 59);
        sViewsWithIds.put(R.id.movie_writer_layout, 60);
        sViewsWithIds.put(R.id.starter_cast, 61);
        sViewsWithIds.put(R.id.tv_cast, 62);
        sViewsWithIds.put(R.id.castRecyclerView, 63);
        sViewsWithIds.put(R.id.starter_images, 64);
        sViewsWithIds.put(R.id.tv_image, 65);
        sViewsWithIds.put(R.id.no_backdrop_card, 66);
        sViewsWithIds.put(R.id.images_recyclerView, 67);
        sViewsWithIds.put(R.id.images_indicator, 68);
        sViewsWithIds.put(R.id.starter_videos, 69);
        sViewsWithIds.put(R.id.tv_trailer, 70);
        sViewsWithIds.put(R.id.no_trailer_card, 71);
        sViewsWithIds.put(R.id.videos_recyclerView, 72);
        sViewsWithIds.put(R.id.videos_indicator, 73);
        sViewsWithIds.put(R.id.starter_reviews, 74);
        sViewsWithIds.put(R.id.tv_movie_review, 75);
        sViewsWithIds.put(R.id.review_recyclerView, 76);
        sViewsWithIds.put(R.id.reviews_indicator, 77);
        sViewsWithIds.put(R.id.starter_collection, 78);
        sViewsWithIds.put(R.id.movie_collections, 79);
        sViewsWithIds.put(R.id.movie_collection_picture, 80);
        sViewsWithIds.put(R.id.layout_continue_watching, 81);
        sViewsWithIds.put(R.id.movie_collection_title, 82);
        sViewsWithIds.put(R.id.starter_recommendations, 83);
        sViewsWithIds.put(R.id.tv_recommendations_movies, 84);
        sViewsWithIds.put(R.id.recommendations_movies_recyclerView, 85);
        sViewsWithIds.put(R.id.starter_infos, 86);
        sViewsWithIds.put(R.id.tv_info_movies, 87);
        sViewsWithIds.put(R.id.materialCardView, 88);
        sViewsWithIds.put(R.id.tv_status, 89);
        sViewsWithIds.put(R.id.tv_release_date, 90);
        sViewsWithIds.put(R.id.tv_certification, 91);
        sViewsWithIds.put(R.id.tv_origin_title, 92);
        sViewsWithIds.put(R.id.tv_origin_lang, 93);
        sViewsWithIds.put(R.id.tv_budget, 94);
        sViewsWithIds.put(R.id.tv_revenue, 95);
        sViewsWithIds.put(R.id.tv_prod_comp, 96);
        sViewsWithIds.put(R.id.productionCompany, 97);
        sViewsWithIds.put(R.id.tv_prod_country, 98);
        sViewsWithIds.put(R.id.prod_country, 99);
    }
    /**
     * The views at slots 26, 27, 19, 21 and 5 are not part of the base class, so this class keeps
     * them itself and only executeBindings writes to them after construction.
     */
    @NonNull
    private final android.widget.LinearLayout productionCompanyLayout;
    @NonNull
    private final android.widget.LinearLayout productionCountryLayout;
    @NonNull
    private final android.widget.ImageView flagImage19;
    @NonNull
    private final android.widget.ImageView flagImage21;
    @NonNull
    private final android.widget.ImageView flagImage5;

    public FragmentMovieDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree under root and returns an array of 100 slots that the
        // private constructor then casts one by one. The 100 must stay one above the highest slot
        // used, which is 99 for prod_country; a slot whose view is absent stays null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 100, sIncludes, sViewsWithIds));
    }
    /**
     * Casts each slot to the view type the base constructor expects, in that constructor's
     * parameter order; pairing a slot index with the wrong view type fails with a
     * ClassCastException when the layout is bound.
     */
    private FragmentMovieDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observed local fields, which is why onFieldChange has nothing to
        // handle. Slot 33 becomes a nested binding only when that view exists; otherwise null is
        // passed in its place.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[45]
            , (com.google.android.material.appbar.AppBarLayout) bindings[36]
            , (android.view.View) bindings[38]
            , (android.widget.TextView) bindings[24]
            , (androidx.recyclerview.widget.RecyclerView) bindings[63]
            , (android.widget.TextView) bindings[20]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[1]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[34]
            , (android.widget.HorizontalScrollView) bindings[49]
            , (ru.tinkoff.scrollingpagerindicator.ScrollingPagerIndicator) bindings[68]
            , (androidx.recyclerview.widget.RecyclerView) bindings[67]
            , (android.widget.TextView) bindings[51]
            , (android.widget.ImageView) bindings[43]
            , (android.widget.ImageView) bindings[42]
            , (android.widget.ImageView) bindings[29]
            , (android.widget.ImageView) bindings[32]
            , (android.widget.ImageView) bindings[31]
            , (android.widget.ImageView) bindings[30]
            , (android.view.View) bindings[81]
            , (android.widget.ProgressBar) bindings[46]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[41]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.google.android.material.card.MaterialCardView) bindings[88]
            , (android.widget.TextView) bindings[3]
            , (com.google.android.material.card.MaterialCardView) bindings[15]
            , (android.widget.ImageView) bindings[80]
            , (android.widget.TextView) bindings[82]
            , (android.widget.TextView) bindings[79]
            , (com.google.android.material.chip.ChipGroup) bindings[56]
            , (android.widget.LinearLayout) bindings[50]
            , (android.widget.TextView) bindings[2]
            , (com.google.android.material.card.MaterialCardView) bindings[10]
            , (android.widget.ImageView) bindings[37]
            , (com.google.android.material.chip.ChipGroup) bindings[58]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[9]
            , (com.google.android.material.chip.ChipGroup) bindings[60]
            , (android.widget.TextView) bindings[44]
            , (androidx.core.widget.NestedScrollView) bindings[40]
            , bindings[33] != null ? com.ellenex.mmdb.databinding.LayoutNetworkErrorBinding.bind((android.view.View) bindings[33]) : null
            , (com.google.android.material.card.MaterialCardView) bindings[66]
            , (com.google.android.material.card.MaterialCardView) bindings[71]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[22]
            , (android.widget.HorizontalScrollView) bindings[99]
            , (android.widget.HorizontalScrollView) bindings[97]
            , (android.widget.ProgressBar) bindings[35]
            , (android.widget.LinearLayout) bindings[47]
            , (androidx.recyclerview.widget.RecyclerView) bindings[85]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[25]
            , (androidx.recyclerview.widget.RecyclerView) bindings[76]
            , (ru.tinkoff.scrollingpagerindicator.ScrollingPagerIndicator) bindings[77]
            , (com.google.android.material.card.MaterialCardView) bindings[61]
            , (com.google.android.material.card.MaterialCardView) bindings[78]
            , (com.google.android.material.card.MaterialCardView) bindings[64]
            , (com.google.android.material.card.MaterialCardView) bindings[86]
            , (com.google.android.material.card.MaterialCardView) bindings[8]
            , (com.google.android.material.card.MaterialCardView) bindings[83]
            , (com.google.android.material.card.MaterialCardView) bindings[74]
            , (com.google.android.material.card.MaterialCardView) bindings[69]
            , (android.widget.TextView) bindings[17]
            , (android.widget.ImageView) bindings[48]
            , (androidx.appcompat.widget.Toolbar) bindings[39]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[94]
            , (android.widget.TextView) bindings[62]
            , (android.widget.TextView) bindings[91]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[65]
            , (android.widget.TextView) bindings[87]
            , (android.widget.TextView) bindings[55]
            , (android.widget.TextView) bindings[53]
            , (android.widget.TextView) bindings[57]
            , (android.widget.TextView) bindings[75]
            , (android.widget.TextView) bindings[59]
            , (android.widget.TextView) bindings[93]
            , (android.widget.TextView) bindings[92]
            , (com.cymenix.android.readmore.ReadMoreTextView) bindings[54]
            , (android.widget.TextView) bindings[96]
            , (android.widget.TextView) bindings[98]
            , (android.widget.TextView) bindings[84]
            , (android.widget.TextView) bindings[90]
            , (android.widget.TextView) bindings[95]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[89]
            , (android.widget.TextView) bindings[70]
            , (ru.tinkoff.scrollingpagerindicator.ScrollingPagerIndicator) bindings[73]
            , (androidx.recyclerview.widget.RecyclerView) bindings[72]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (com.google.android.material.card.MaterialCardView) bindings[52]
            );
        // Views located through their binding tags have that tag cleared once found. Views located
        // only by ID, such as the app bar at slot 36, are left as they are.
        this.budget.setTag(null);
        this.certification.setTag(null);
        this.collapsing.setTag(null);
        this.ivPersonFacebook.setTag(null);
        this.ivPersonHp.setTag(null);
        this.ivPersonInsta.setTag(null);
        this.ivPersonTwitter.setTag(null);
        this.mainLayout.setTag(null);
        // These final fields belong to this class, not to the base, so they are assigned after
        // super returns; each is cast from its own slot and has its tag cleared, like the base
        // views above.
        this.flagImage19 = (android.widget.ImageView) bindings[19];
        this.flagImage19.setTag(null);
        this.flagImage21 = (android.widget.ImageView) bindings[21];
        this.flagImage21.setTag(null);
        this.productionCompanyLayout = (android.widget.LinearLayout) bindings[26];
        this.productionCompanyLayout.setTag(null);
        this.productionCountryLayout = (android.widget.LinearLayout) bindings[27];
        this.productionCountryLayout.setTag(null);
        this.flagImage5 = (android.widget.ImageView) bindings[5];
        this.flagImage5.setTag(null);
        this.movieCertification.setTag(null);
        this.movieCollectionCard.setTag(null);
        this.movieLength.setTag(null);
        this.movieOverview.setTag(null);
        this.movieReleaseDate.setTag(null);
        this.movieTagline.setTag(null);
        this.origin.setTag(null);
        this.originTitle.setTag(null);
        this.releaseDate.setTag(null);
        this.revenue.setTag(null);
        this.starterOverview.setTag(null);
        this.status.setTag(null);
        this.tvAllImages.setTag(null);
        this.tvAllReviews.setTag(null);
        this.tvAllVideos.setTag(null);
        this.tvFullCastCrew.setTag(null);
        this.tvSeeAllRecommendationsMovies.setTag(null);
        this.tvSocials.setTag(null);
        this.voteAverage.setTag(null);
        this.voteCount.setTag(null);
        // Links the root view to this binding so that the runtime can later look the binding up
        // from the view.
        setRootTag(root);
        // Marks everything dirty and requests the first binding pass. If setDetails has not been
        // called by then, that pass runs with null details and every adapter receives null, 0 or
        // false.
        invalidateAll();
    }

    /**
     * Replaces the dirty bits with 0x2 instead of OR-ing them. This still forces a full pass
     * because executeBindings tests the mask 0x3; for example, pending flags 0x1 become 0x2, and
     * 0x2 & 0x3 is nonzero.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * Returns true while any dirty bit is set. That is the span from a setter or invalidateAll to
     * the start of the next executeBindings, which clears the bits.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only variable id 1 is known, and it is forwarded to setDetails with a cast, so a
     * non-MovieDetails object there throws a ClassCastException. Any other id returns false, which
     * tells the caller that this layout does not declare the variable.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (1 == variableId) {
            setDetails((MovieDetails) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the movie before setting bit 0x1, so the next executeBindings reads the new value.
     * notifyPropertyChanged(1) informs property callbacks registered on this binding, and
     * requestRebind schedules the pass. Passing null is accepted and makes the next pass bind
     * null, 0 and false values.
     */
    @Override
    public void setDetails(@Nullable MovieDetails Details) {
        this.mDetails = Details;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    /**
     * No observable fields are registered, so changes made inside an existing MovieDetails never
     * cause a rebind on their own; setDetails has to be called again for the views to pick them
     * up.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Runs the binding pass. It copies and clears the dirty bits, reads the model into locals when
     * bit 0x1 or 0x2 was set, derives the tagline visibility and the overview-not-empty flag, and
     * then writes all values to the views in one block.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and zeroes the flags in one locked step, so a setDetails that arrives while the
        // views are being written sets a fresh bit and schedules another pass rather than being
        // lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Locals start at null, 0, 0.0 or false, so that when details or one of its nested objects
        // is null, the adapters below receive these defaults instead of the pass throwing.
        java.util.List<MovieReleaseDates.Result> androidxDatabindingViewDataBindingSafeUnboxReleaseDatesResults = null;
        java.util.List<com.ellenex.mmdb.models.movies.MovieDetails.ProductionCompany> detailsProductionCompanies = null;
        com.ellenex.mmdb.models.media.Images detailsImages = null;
        int voteCountDetailsVoteCount = 0;
        int androidxDatabindingViewDataBindingSafeUnboxBudget = 0;
        long androidxDatabindingViewDataBindingSafeUnboxRevenue = 0;
        java.lang.String detailsExternalIdsInstagramId = null;
        java.util.List<com.ellenex.mmdb.models.movies.MovieDetails.ProductionCountry> detailsProductionCountries = null;
        int androidxDatabindingViewDataBindingSafeUnboxDetailsIdInt1 = 0;
        java.lang.Integer detailsRuntime = null;
        java.lang.String detailsOverview = null;
        int detailsOverviewLength = 0;
        boolean detailsOverviewNotEmpty = false;
        java.lang.String detailsHomepage = null;
        java.lang.String detailsExternalIdsFacebookId = null;
        int detailsCollectionTagInt = 0;
        java.lang.String detailsOriginalLanguage = null;
        java.lang.String detailsOriginalTitle = null;
        com.ellenex.mmdb.models.movies.MovieDetails.MovieExternalIds detailsExternalIds = null;
        // Read once into a local, so the whole pass works from one object even if mDetails is
        // replaced while it runs.
        com.ellenex.mmdb.models.movies.MovieDetails details = mDetails;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxDetailsStatus = null;
        com.ellenex.mmdb.models.movies.MovieDetails.BelongsToCollection detailsBelongsToCollection = null;
        com.ellenex.mmdb.models.movies.MovieRecommendations detailsRecommendations = null;
        com.ellenex.mmdb.models.media.Videos detailsVideos = null;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxTagline = null;
        java.lang.String detailsPosterPath = null;
        com.ellenex.mmdb.models.credits.Credits detailsCredits = null;
        boolean detailsTaglineCharSequenceNotNullCharSequenceCharSequenceEmpty = false;
        int starterContinueWatchingBooleanViewGONEViewVISIBLE = 0;
        double detailsVoteAverage = 0.0;
        java.lang.String detailsExternalIdsTwitterId = null;
        java.lang.String detailsImdbId = null;
        java.lang.String detailsTitle = null;
        com.ellenex.mmdb.models.movies.MovieReleaseDates detailsReleaseDates = null;

        // Bit 0x1 (details set) or bit 0x2 (invalidate all) causes the model to be read; if
        // neither is set, the pass writes nothing.
        if ((dirtyFlags & 0x3L) != 0) {
                // A single null check guards every property read below; with details null, all
                // these locals keep their defaults.
                if (details != null) {
                    // read details.externalIds
                    detailsExternalIds = details.getExternalIds();
                    // read details.belongsToCollection
                    detailsBelongsToCollection = details.getBelongsToCollection();
                    // read details.budget
                    androidxDatabindingViewDataBindingSafeUnboxBudget = details.getBudget();
                    // read details.originalLanguage
                    detailsOriginalLanguage = details.getOriginalLanguage();
                    // read details.productionCompanies
                    detailsProductionCompanies = details.getProductionCompanies();
                    // read details.originalTitle
                    detailsOriginalTitle = details.getOriginalTitle();
                    // read details.id
                    androidxDatabindingViewDataBindingSafeUnboxDetailsIdInt1 = details.getId();
                    // read details.status
                    androidxDatabindingViewDataBindingSafeUnboxDetailsStatus = details.getStatus();
                    // read details.recommendations
                    detailsRecommendations = details.getRecommendations();
                    // read details.productionCountries
                    detailsProductionCountries = details.getProductionCountries();
                    // read details.posterPath
                    detailsPosterPath = details.getPosterPath();
                    // read details.images
                    detailsImages = details.getImages();
                    // read details.videos
                    detailsVideos = details.getVideos();
                    // read details.tagline
                    androidxDatabindingViewDataBindingSafeUnboxTagline = details.getTagline();
                    // read details.credits
                    detailsCredits = details.getCredits();
                    // read details.homepage
                    detailsHomepage = details.getHomepage();
                    // read details.overview
                    detailsOverview = details.getOverview();
                    // read details.voteCount
                    voteCountDetailsVoteCount = details.getVoteCount();
                    // read details.runtime
                    detailsRuntime = details.getRuntime();
                    // read details.title
                    detailsTitle = details.getTitle();
                    // read details.voteAverage
                    detailsVoteAverage = details.getVoteAverage();
                    // read details.imdbId
                    detailsImdbId = details.getImdbId();
                    // read details.releaseDates
                    detailsReleaseDates = details.getReleaseDates();
                    // read details.revenue
                    androidxDatabindingViewDataBindingSafeUnboxRevenue = details.getRevenue();
                }


                // When the movie has no external ids, the three social id strings stay null and
                // are passed to the visibility adapters as null.
                if (detailsExternalIds != null) {
                    // read details.externalIds.facebookId
                    detailsExternalIdsFacebookId = detailsExternalIds.getFacebookId();
                    // read details.externalIds.instagramId
                    detailsExternalIdsInstagramId = detailsExternalIds.getInstagramId();
                    // read details.externalIds.twitterId
                    detailsExternalIdsTwitterId = detailsExternalIds.getTwitterId();
                }
                // A movie that belongs to no collection leaves the collection id at 0, and that 0
                // is what the collection card's click listener receives.
                if (detailsBelongsToCollection != null) {
                    // read details.belongsToCollection.id
                    detailsCollectionTagInt = detailsBelongsToCollection.getId();
                }


                // read TextUtils.isEmpty(details.tagline)
                detailsTaglineCharSequenceNotNullCharSequenceCharSequenceEmpty = android.text.TextUtils.isEmpty(androidxDatabindingViewDataBindingSafeUnboxTagline);
            // Records in the local flags which tagline branch applies: 0x8 when the tagline is
            // null or empty, and 0x4 otherwise, as listed in the flag mapping at the end of the
            // class.
            if((dirtyFlags & 0x3L) != 0) {
                if(detailsTaglineCharSequenceNotNullCharSequenceCharSequenceEmpty) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }

            // The overview length feeds the not-empty test below. A null overview gives 0 and
            // therefore false; an overview of "Hi" gives length 2 and therefore true.
            if (detailsOverview != null) {
                // read details.overview.length()
                detailsOverviewLength = detailsOverview.length();
            }

                // The release-date results list is shared by the certification, flag and date
                // adapters below. It is null when details or its release dates are null.
                if (detailsReleaseDates != null) {
                    // read details.releaseDates.results
                    androidxDatabindingViewDataBindingSafeUnboxReleaseDatesResults = detailsReleaseDates.getResults();
                }


                // read TextUtils.isEmpty(details.tagline) ? View.GONE : View.VISIBLE
                starterContinueWatchingBooleanViewGONEViewVISIBLE = ((detailsTaglineCharSequenceNotNullCharSequenceCharSequenceEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read ((details.overview) != (null)) ? (details.overview.length()) > (0) : false
                detailsOverviewNotEmpty = detailsOverviewLength > 0;
        }

        // Uses the same mask as the read block, so every call below runs on each pass, whichever
        // property actually changed.
        if ((dirtyFlags & 0x3L) != 0) {

            // Budget is passed as an int here and revenue later as a long; both are 0 when details
            // is null.
            com.ellenex.mmdb.ui.movie.details.bindingAdapters.MovieDetailsBindingAdapterKt.setBudget(this.budget, androidxDatabindingViewDataBindingSafeUnboxBudget);
            // The certification view gets both its click listener and its content from the same
            // results list. movieCertification below is wired the same way, except that it uses
            // setCertification instead of setDetailsCertification.
            com.ellenex.mmdb.ui.movie.details.bindingAdapters.MovieDetailsBindingAdapterKt.onCertificationClickListener(this.certification, androidxDatabindingViewDataBindingSafeUnboxReleaseDatesResults);
            com.ellenex.mmdb.ui.movie.details.bindingAdapters.MovieDetailsBindingAdapterKt.setDetailsCertification(this.certification, androidxDatabindingViewDataBindingSafeUnboxReleaseDatesResults);
            // The collapsing toolbar takes the movie title directly, so it receives null when
            // details is null.
            this.collapsing.setTitle(detailsTitle);
            // Each of the four social icon views gets its own string, three external ids plus the
            // homepage, so each icon's visibility follows its own value.
            com.ellenex.mmdb.ui.people.bindingAdapters.PeopleDetailsBindingAdaptersKt.setVisibility(this.ivPersonFacebook, detailsExternalIdsFacebookId);
            com.ellenex.mmdb.ui.people.bindingAdapters.PeopleDetailsBindingAdaptersKt.setVisibility(this.ivPersonHp, detailsHomepage);
            com.ellenex.mmdb.ui.people.bindingAdapters.PeopleDetailsBindingAdaptersKt.setVisibility(this.ivPersonInsta, detailsExternalIdsInstagramId);
            com.ellenex.mmdb.ui.people.bindingAdapters.PeopleDetailsBindingAdaptersKt.setVisibility(this.ivPersonTwitter, detailsExternalIdsTwitterId);
            // The three flag images, at slots 19, 21 and 5, all read the same results list.
            com.ellenex.mmdb.ui.movie.details.bindingAdapters.MovieDetailsBindingAdapterKt.setFlag(this.flagImage19, androidxDatabindingViewDataBindingSafeUnboxReleaseDatesResults);
            com.ellenex.mmdb.ui.movie.details.bindingAdapters.MovieDetailsBindingAdapterKt.setFlag(this.flagImage21, androidxDatabindingViewDataBindingSafeUnboxReleaseDatesResults);
            // The production company and production country lists go to the two LinearLayouts that
            // this class holds itself.
            com.ellenex.mmdb.ui.movie.details.bindingAdapters.MovieDetailsBindingAdapterKt.setProductionCompany(this.productionCompanyLayout, detailsProductionCompanies);
            com.ellenex.mmdb.ui.movie.details.bindingAdapters.MovieDetailsBindingAdapterKt.setProductionCountry(this.productionCountryLayout, detailsProductionCountries);
            com.ellenex.mmdb.ui.movie.details.bindingAdapters.MovieDetailsBindingAdapterKt.setFlag(this.flagImage5, androidxDatabindingViewDataBindingSafeUnboxReleaseDatesResults);
            com.ellenex.mmdb.ui.movie.details.bindingAdapters.MovieDetailsBindingAdapterKt.onCertificationClickListener(this.movieCertification, androidxDatabindingViewDataBindingSafeUnboxReleaseDatesResults);
            com.ellenex.mmdb.ui.movie.details.bindingAdapters.MovieDetailsBindingAdapterKt.setCertification(this.movieCertification, androidxDatabindingViewDataBindingSafeUnboxReleaseDatesResults);
            // The collection card's listener gets the collection id read above, which is 0 both
            // for a null details and for a movie with no collection.
            com.ellenex.mmdb.ui.movie.details.bindingAdapters.MovieDetailsBindingAdapterKt.onCollectionClickListener(this.movieCollectionCard, detailsCollectionTagInt);
            // Runtime is passed as a boxed Integer, so it can be null here when details is null or
            // when the model's getRuntime returns null.
            com.ellenex.mmdb.ui.movie.details.bindingAdapters.MovieDetailsBindingAdapterKt.setLength(this.movieLength, detailsRuntime);
            // The overview view and starterOverview both receive the same not-empty boolean
            // computed from the overview length.
            com.ellenex.mmdb.ui.movie.details.bindingAdapters.MovieDetailsBindingAdapterKt.setVisibility(this.movieOverview, detailsOverviewNotEmpty);
            // The release-date views, movieReleaseDate and releaseDate, each get the date adapter
            // and the click listener, both fed from the same results list.
            com.ellenex.mmdb.ui.movie.details.bindingAdapters.MovieDetailsBindingAdapterKt.setDate(this.movieReleaseDate, androidxDatabindingViewDataBindingSafeUnboxReleaseDatesResults);
            com.ellenex.mmdb.ui.movie.details.bindingAdapters.MovieDetailsBindingAdapterKt.onReleaseDateClickListener(this.movieReleaseDate, androidxDatabindingViewDataBindingSafeUnboxReleaseDatesResults);
            // The tagline's text and visibility are set separately. The text may be null, and the
            // visibility computed with TextUtils.isEmpty makes a null or empty tagline GONE and
            // any other tagline VISIBLE; for example, "" gives GONE.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.movieTagline, androidxDatabindingViewDataBindingSafeUnboxTagline);
            this.movieTagline.setVisibility(starterContinueWatchingBooleanViewGONEViewVISIBLE);
            // The original language string is handed to setLanguage, and the original title is set
            // as plain text on originTitle.
            com.ellenex.mmdb.ui.movie.details.bindingAdapters.MovieDetailsBindingAdapterKt.setLanguage(this.origin, detailsOriginalLanguage);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.originTitle, detailsOriginalTitle);
            com.ellenex.mmdb.ui.movie.details.bindingAdapters.MovieDetailsBindingAdapterKt.onReleaseDateClickListener(this.releaseDate, androidxDatabindingViewDataBindingSafeUnboxReleaseDatesResults);
            com.ellenex.mmdb.ui.movie.details.bindingAdapters.MovieDetailsBindingAdapterKt.setDate(this.releaseDate, androidxDatabindingViewDataBindingSafeUnboxReleaseDatesResults);
            // Revenue is a long, unlike budget, and is 0 when details is null.
            com.ellenex.mmdb.ui.movie.details.bindingAdapters.MovieDetailsBindingAdapterKt.setRevenue(this.revenue, androidxDatabindingViewDataBindingSafeUnboxRevenue);
            com.ellenex.mmdb.ui.movie.details.bindingAdapters.MovieDetailsBindingAdapterKt.setVisibility(this.starterOverview, detailsOverviewNotEmpty);
            com.ellenex.mmdb.ui.movie.details.bindingAdapters.MovieDetailsBindingAdapterKt.setStatus(this.status, androidxDatabindingViewDataBindingSafeUnboxDetailsStatus);
            // Each "see all" link gets what its listener needs. The images, videos and credits
            // links receive those objects directly, the reviews link receives the movie id,
            // imdbId, title and poster path, and the recommendations link receives the
            // recommendations plus the movie id.
            com.ellenex.mmdb.ui.movie.details.bindingAdapters.MovieDetailsBindingAdapterKt.onImagesClickListener(this.tvAllImages, detailsImages);
            com.ellenex.mmdb.ui.movie.details.bindingAdapters.MovieDetailsBindingAdapterKt.onReviewsClickListener(this.tvAllReviews, androidxDatabindingViewDataBindingSafeUnboxDetailsIdInt1, detailsImdbId, detailsTitle, detailsPosterPath);
            com.ellenex.mmdb.ui.movie.details.bindingAdapters.MovieDetailsBindingAdapterKt.onVideosClickListener(this.tvAllVideos, detailsVideos);
            com.ellenex.mmdb.ui.movie.details.bindingAdapters.MovieDetailsBindingAdapterKt.onCreditsClickListener(this.tvFullCastCrew, detailsCredits);
            com.ellenex.mmdb.ui.movie.details.bindingAdapters.MovieDetailsBindingAdapterKt.onRecommendationsClickListener(this.tvSeeAllRecommendationsMovies, detailsRecommendations, androidxDatabindingViewDataBindingSafeUnboxDetailsIdInt1);
            // setSocialVisibility receives the whole details object, which is null when no movie
            // has been set.
            com.ellenex.mmdb.ui.movie.details.bindingAdapters.MovieDetailsBindingAdapterKt.setSocialVisibility(this.tvSocials, details);
            // The vote count feeds both the ratings view, together with the average, and the
            // separate count view; both values are 0 when details is null.
            com.ellenex.mmdb.ui.movie.details.bindingAdapters.MovieDetailsBindingAdapterKt.setRatings(this.voteAverage, detailsVoteAverage, voteCountDetailsVoteCount);
            com.ellenex.mmdb.ui.movie.details.bindingAdapters.MovieDetailsBindingAdapterKt.setVoteCount(this.voteCount, voteCountDetailsVoteCount);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): details
        flag 1 (0x2L): null
        flag 2 (0x4L): TextUtils.isEmpty(details.tagline) ? View.GONE : View.VISIBLE, tagline not empty
        flag 3 (0x8L): TextUtils.isEmpty(details.tagline) ? View.GONE : View.VISIBLE, tagline empty
    flag mapping end*/
}
