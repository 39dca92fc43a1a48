/*
 * Binds one TvShowDetails model to the views of a TV show details screen, including its collapsing
 * toolbar title, air dates, status, vote figures, social icons, info rows and several "see all"
 * click targets. The public constructor collects the inflated views into a 105-slot array and
 * hands them to the superclass. The private constructor then clears the views' tags, registers the
 * binding on the root and schedules a first bind. setDetails stores the model, sets dirty bit 0x1
 * and asks for a rebind. executeBindings takes and clears the dirty bits under the object's lock,
 * reads every model field once, derives visibility flags and pushes all of it into the views
 * through static adapter functions. The dirty bits in mDirtyFlags are shared by these methods and
 * are only read or written inside synchronized(this).
 */
package com.ellenex.mmdb.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ellenex.mmdb.R;

/**
 * Holds a single bindable variable, details, with variable id 1. No field of the model is
 * observed, so the screen refreshes only when setDetails or invalidateAll runs.
 */
public class FragmentTvshowDetailsBindingImpl extends FragmentTvshowDetailsBinding  {

    /**
     * No included-layout table is used. The three views at slots 49, 50 and 51 are instead found
     * by id through sViewsWithIds and wrapped with their own bind calls in the private
     * constructor.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps a view id to its slot in the bindings array that mapBindings fills. This table fills
     * only slots 49 through 104. Slots 0 to 48 are filled without it.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // A new id added here needs a slot that no other view uses. A slot above 104 also means
        // raising the array size of 105 passed in the public constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 49 and 50 share one layout type. The private constructor wraps each one with
        // LayoutLastNextEpisodeBinding.bind, and slot 51 with LayoutNetworkErrorBinding.bind.
        sViewsWithIds.put(R.id.last_eps_layout, 49);
        sViewsWithIds.put(R.id.next_eps_layout, 50);
        sViewsWithIds.put(R.id.network_error_layout, 51);
        sViewsWithIds.put(R.id.coordinator_layout, 52);
        sViewsWithIds.put(R.id.progressBar, 53);
        sViewsWithIds.put(R.id.appBarLayout, 54);
        sViewsWithIds.put(R.id.tvshow_picture, 55);
        sViewsWithIds.put(R.id.bottom_gradient_overlay, 56);
        sViewsWithIds.put(R.id.toolbar, 57);
        sViewsWithIds.put(R.id.nestedScrollView, 58);
        sViewsWithIds.put(R.id.separator, 59);
        sViewsWithIds.put(R.id.my_rating, 60);
        sViewsWithIds.put(R.id.add_rating, 61);
        sViewsWithIds.put(R.id.loading_rating, 62);
        sViewsWithIds.put(R.id.rating_layout, 63);
        // Slots 52 to 104 are views reached only by id. No value from the model is written to them
        // in executeBindings.
        sViewsWithIds.put(R.id.tmdb_logo, 64);
        sViewsWithIds.put(R.id.genres_scrollview, 65);
        sViewsWithIds.put(R.id.tvshow_genre_layout, 66);
        sViewsWithIds.put(R.id.in_watchlist_layout, 67);
        sViewsWithIds.put(R.id.watchProviderDialog, 68);
        sViewsWithIds.put(R.id.tv_overview, 69);
        sViewsWithIds.put(R.id.materialCardView5, 70);
        sViewsWithIds.put(R.id.ll_seasons, 71);
        sViewsWithIds.put(R.id.tv_seasons, 72);
        sViewsWithIds.put(R.id.season_drop_down, 73);
        sViewsWithIds.put(R.id.tv_all_seasons, 74);
        sViewsWithIds.put(R.id.frame_episodes_recyclerView, 75);
        sViewsWithIds.put(R.id.season_network_error_layout, 76);
        sViewsWithIds.put(R.id.season_retry_btn, 77);
        sViewsWithIds.put(R.id.episodes_recyclerView, 78);
        sViewsWithIds.put(R.id.starter_cast, 79);
        sViewsWithIds.put(R.id.tv_cast, 80);
        sViewsWithIds.put(R.id.castRecyclerView, 81);
        sViewsWithIds.put(R.id.starter_images, 82);
        sViewsWithIds.put(R.id.tv_image, 83);
        sViewsWithIds.put(R.id.no_backdrop_card, 84);
        sViewsWithIds.put(R.id.images_recyclerView, 85);
        sViewsWithIds.put(R.id.images_indicator, 86);
        sViewsWithIds.put(R.id.starter_videos, 87);
        sViewsWithIds.put(R.id.tv_trailer, 88);
        sViewsWithIds.put(R.id.no_trailer_card, 89);
        sViewsWithIds.put(R.id.videos_recyclerView, 90);
        sViewsWithIds.put(R.id.videos_indicator, 91);
        sViewsWithIds.put(R.id.starter_reviews, 92);
        sViewsWithIds.put(R.id.tv_tvshow_review, 93);
        sViewsWithIds.put(R.id.review_recyclerView, 94);
        sViewsWithIds.put(R.id.reviews_indicator, 95);
        sViewsWithIds.put(R.id.starter_recommendations, 96);
        sViewsWithIds.put(R.id.tv_recommendations_tvshow, 97);
        sViewsWithIds.put(R.id.recommendations_tvshow_recyclerView, 98);
        sViewsWithIds.put(R.id.starter_infos, 99);
        sViewsWithIds.put(R.id.tv_info_tvshow, 100);
        sViewsWithIds.put(R.id.materialCardView, 101);
        sViewsWithIds.put(R.id.tv_status, 102);
        sViewsWithIds.put(R.id.tv_nbr_Season, 103);
        sViewsWithIds.put(R.id.tv_nbr_eps, 104);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView22;
    @NonNull
    private final android.widget.LinearLayout mboundView37;
    @NonNull
    private final android.widget.LinearLayout mboundView40;
    @NonNull
    private final android.widget.LinearLayout mboundView43;

    /**
     * The array size 105 is the highest slot in use, 104, plus one. mapBindings puts each view
     * found into its slot, and any slot with no matching view stays null.
     */
    public FragmentTvshowDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 105, sIncludes, sViewsWithIds));
    }
    /**
     * The 0 passed to the superclass is the count of observed local fields, which fits
     * onFieldChange always returning false. Every argument after it is a cast of one array slot,
     * in the exact order of the superclass constructor's parameters. A slot moved in that order
     * would bind the wrong view or throw a ClassCastException when the binding is built.
     */
    private FragmentTvshowDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[61]
            , (com.google.android.material.appbar.AppBarLayout) bindings[54]
            , (android.view.View) bindings[56]
            , (androidx.recyclerview.widget.RecyclerView) bindings[81]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[1]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[52]
            , (android.widget.HorizontalScrollView) bindings[21]
            , (androidx.recyclerview.widget.RecyclerView) bindings[78]
            , (android.widget.TextView) bindings[24]
            , (android.widget.FrameLayout) bindings[75]
            , (android.widget.HorizontalScrollView) bindings[65]
            , (ru.tinkoff.scrollingpagerindicator.ScrollingPagerIndicator) bindings[86]
            , (androidx.recyclerview.widget.RecyclerView) bindings[85]
            , (android.widget.TextView) bindings[67]
            , (android.widget.ImageView) bindings[45]
            , (android.widget.ImageView) bindings[48]
            , (android.widget.ImageView) bindings[47]
            , (android.widget.ImageView) bindings[46]
            , (android.widget.TextView) bindings[26]
            , bindings[49] != null ? com.ellenex.mmdb.databinding.LayoutLastNextEpisodeBinding.bind((android.view.View) bindings[49]) : null
            , (android.widget.LinearLayout) bindings[71]
            , (android.widget.ProgressBar) bindings[62]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.google.android.material.card.MaterialCardView) bindings[101]
            , (com.google.android.material.card.MaterialCardView) bindings[70]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[60]
            , (androidx.core.widget.NestedScrollView) bindings[58]
            , bindings[51] != null ? com.ellenex.mmdb.databinding.LayoutNetworkErrorBinding.bind((android.view.View) bindings[51]) : null
            , (android.widget.HorizontalScrollView) bindings[36]
            , bindings[50] != null ? com.ellenex.mmdb.databinding.LayoutLastNextEpisodeBinding.bind((android.view.View) bindings[50]) : null
            , (com.google.android.material.card.MaterialCardView) bindings[84]
            , (com.google.android.material.card.MaterialCardView) bindings[89]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[28]
            , (android.widget.HorizontalScrollView) bindings[42]
            , (android.widget.HorizontalScrollView) bindings[39]
            , (android.widget.ProgressBar) bindings[53]
            , (android.widget.LinearLayout) bindings[63]
            , (androidx.recyclerview.widget.RecyclerView) bindings[98]
            , (androidx.recyclerview.widget.RecyclerView) bindings[94]
            , (ru.tinkoff.scrollingpagerindicator.ScrollingPagerIndicator) bindings[95]
            , (android.widget.ImageView) bindings[73]
            , (android.widget.LinearLayout) bindings[76]
            , (com.google.android.material.button.MaterialButton) bindings[77]
            , (android.widget.TextView) bindings[59]
            , (android.widget.TextView) bindings[5]
            , (com.google.android.material.card.MaterialCardView) bindings[79]
            , (com.google.android.material.card.MaterialCardView) bindings[82]
            , (com.google.android.material.card.MaterialCardView) bindings[99]
            , (com.google.android.material.card.MaterialCardView) bindings[8]
            , (com.google.android.material.card.MaterialCardView) bindings[96]
            , (com.google.android.material.card.MaterialCardView) bindings[92]
            , (com.google.android.material.card.MaterialCardView) bindings[87]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[34]
            , (android.widget.ImageView) bindings[64]
            , (androidx.appcompat.widget.Toolbar) bindings[57]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[74]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[80]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[83]
            , (android.widget.TextView) bindings[100]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[104]
            , (android.widget.TextView) bindings[103]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[27]
            , (com.cymenix.android.readmore.ReadMoreTextView) bindings[69]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[97]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[72]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[44]
            , (android.widget.TextView) bindings[102]
            , (android.widget.TextView) bindings[88]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[93]
            , (android.widget.LinearLayout) bindings[66]
            , (com.google.android.material.card.MaterialCardView) bindings[11]
            , (android.widget.ImageView) bindings[55]
            , (android.widget.TextView) bindings[10]
            , (ru.tinkoff.scrollingpagerindicator.ScrollingPagerIndicator) bindings[91]
            , (androidx.recyclerview.widget.RecyclerView) bindings[90]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (com.google.android.material.card.MaterialCardView) bindings[68]
            );
        // Clears the tag on each view that gets a model value, once the array has been built from
        // them, so their tags are left unset after the binding is created.
        this.collapsing.setTag(null);
        this.createdBy.setTag(null);
        this.firstAirDate.setTag(null);
        this.ivPersonFacebook.setTag(null);
        this.ivPersonHp.setTag(null);
        this.ivPersonInsta.setTag(null);
        this.ivPersonTwitter.setTag(null);
        this.lastAirDate.setTag(null);
        this.mainConstraint.setTag(null);
        this.mainLayout.setTag(null);
        // The four private containers are read from the array and cleared here. They are the only
        // views this class stores itself rather than through the superclass.
        this.mboundView22 = (android.widget.LinearLayout) bindings[22];
        this.mboundView22.setTag(null);
        this.mboundView37 = (android.widget.LinearLayout) bindings[37];
        this.mboundView37.setTag(null);
        this.mboundView40 = (android.widget.LinearLayout) bindings[40];
        this.mboundView40.setTag(null);
        this.mboundView43 = (android.widget.LinearLayout) bindings[43];
        this.mboundView43.setTag(null);
        this.movieCertification.setTag(null);
        this.networks.setTag(null);
        this.originLang.setTag(null);
        this.originTitle.setTag(null);
        this.prodCountry.setTag(null);
        this.productionCompany.setTag(null);
        this.showStatus.setTag(null);
        this.starterOverview.setTag(null);
        this.status.setTag(null);
        this.textView5.setTag(null);
        this.textView6.setTag(null);
        this.textView7.setTag(null);
        this.tvAirDate.setTag(null);
        this.tvAllImages.setTag(null);
        this.tvAllReviews.setTag(null);
        this.tvAllVideos.setTag(null);
        this.tvCreatedBy.setTag(null);
        this.tvFirstAirDate.setTag(null);
        this.tvFullCastCrew.setTag(null);
        this.tvLastAirDate.setTag(null);
        this.tvLastEps.setTag(null);
        this.tvNetworks.setTag(null);
        this.tvNextEps.setTag(null);
        this.tvOriginLang.setTag(null);
        this.tvOriginTitle.setTag(null);
        this.tvProdComp.setTag(null);
        this.tvProdCountry.setTag(null);
        this.tvRuntime.setTag(null);
        this.tvSeeAllRecommendationsTvshow.setTag(null);
        this.tvSocials.setTag(null);
        this.tvTvshowOverview.setTag(null);
        this.tvshowOverview.setTag(null);
        this.tvshowTagline.setTag(null);
        this.voteAverage.setTag(null);
        this.voteCount.setTag(null);
        // Ties this binding to the root view so that a later lookup of the root's binding returns
        // this object.
        setRootTag(root);
        // Marks everything dirty and schedules the first pass of executeBindings. Until that pass
        // runs, the views show whatever the layout gave them.
        invalidateAll();
    }

    /**
     * Sets the flags to exactly 0x2. That replaces any bits already pending, including the
     * all-ones start value, but executeBindings tests the mask 0x3, so 0x2 alone still forces a
     * full pass.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // Schedules a rebind instead of binding at once. Several calls before the next pass
        // therefore end in a single executeBindings run.
        requestRebind();
    }

    /**
     * Reports only this binding's own dirty bits. The three wrapped child bindings at slots 49, 50
     * and 51 are not asked, so their pending work does not change the result.
     */
    @Override
    public boolean hasPendingBindings() {
        // The lock keeps this read consistent with executeBindings, which clears the flags under
        // the same monitor.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Accepts only variable id 1, casting the value to TvShowDetails. A value of another type
     * throws a ClassCastException. Any other id is ignored and makes the method return false, so a
     * caller can tell that this layout has no such variable.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (1 == variableId) {
            setDetails((com.ellenex.mmdb.models.tv.TvShowDetails) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The model reference is written outside the lock, but bit 0x1 is set under it.
     * executeBindings reads mDetails after taking and clearing the flags, so a pass that sees the
     * bit also sees the new model. A null model is allowed and binds every view with null, zero or
     * false.
     */
    @Override
    public void setDetails(@Nullable com.ellenex.mmdb.models.tv.TvShowDetails Details) {
        this.mDetails = Details;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies property listeners registered on this binding that variable 1 changed, before
        // the rebind is scheduled.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    /**
     * Always returns false because nothing on the model is observed. Changing a field inside the
     * same TvShowDetails object does not reach the views until setDetails or invalidateAll is
     * called again.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Applies the model to every view in one pass.
     */
    @Override
    protected void executeBindings() {
        // The bits are copied and reset under the lock. A setDetails arriving during this pass
        // then sets fresh bits that cause another pass rather than being erased when this one
        // ends.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The model is read once into a local, so the whole pass works from a single object even
        // if setDetails swaps it meanwhile.
        com.ellenex.mmdb.models.tv.TvShowDetails details = mDetails;
        // Each local starts at null, 0 or false. When details is null these defaults reach the
        // views unchanged. For example, the toolbar title becomes null, and setVoteCount and
        // setRatings receive 0 and 0.0.
        java.lang.String detailsExternalIdsFacebookId = null;
        java.lang.String detailsName = null;
        double detailsVoteAverage = 0.0;
        java.util.List<com.ellenex.mmdb.models.tv.TvShowDetails.Network> detailsNetworks = null;
        java.util.List<java.lang.Integer> detailsEpisodeRunTime = null;
        int detailsVoteCount = 0;
        java.util.List<com.ellenex.mmdb.models.tv.TvShowDetails.CreatedBy> detailsCreatedBy = null;
        com.ellenex.mmdb.models.media.Images detailsImages = null;
        com.ellenex.mmdb.models.tv.TvShowDetails.LastEpisodeToAir detailsLastEpisodeToAir = null;
        java.util.List<com.ellenex.mmdb.models.tv.TvShowDetails.ProductionCountry> detailsProductionCountries = null;
        com.ellenex.mmdb.models.credits.Credits detailsCredits = null;
        java.lang.String detailsHomepage = null;
        java.util.List<com.ellenex.mmdb.models.tv.TvShowDetails.ProductionCompany> detailsProductionCompanies = null;
        com.ellenex.mmdb.models.media.Videos detailsVideos = null;
        com.ellenex.mmdb.models.tv.TvShowDetails.ContentRatings detailsContentRatings = null;
        com.ellenex.mmdb.models.tv.TvRecommendations detailsRecommendations = null;
        java.lang.String detailsPosterPath = null;
        java.lang.String detailsStatus = null;
        java.lang.String detailsOriginalLanguage = null;
        java.lang.String detailsOriginalName = null;
        java.lang.String detailsLastAirDate = null;
        java.lang.String detailsTagline = null;
        com.ellenex.mmdb.models.tv.TvShowDetails.NextEpisodeToAir detailsNextEpisodeToAir = null;
        java.lang.String detailsOverview = null;
        java.lang.String detailsFirstAirDate = null;
        java.lang.String detailsExternalIdsTwitterId = null;
        java.util.List<com.ellenex.mmdb.models.tv.TvShowDetails.ContentRatings.Result> detailsContentRatingsResults = null;
        java.lang.String detailsExternalIdsImdbId = null;
        int detailsId = 0;
        int detailsNumberOfSeasons = 0;
        int detailsNumberOfEpisodes = 0;
        com.ellenex.mmdb.models.tv.TvShowDetails.ExternalIds detailsExternalIds = null;
        java.lang.String detailsExternalIdsInstagramId = null;
        boolean detailsTaglineEmpty = false;
        int detailsTaglineVisibility = 0;
        boolean hasNextEpisode = false;
        boolean hasLastEpisode = false;
        boolean detailsCreatedByNotEmpty = false;
        boolean detailsNetworksNotEmpty = false;
        boolean detailsProductionCompaniesNotEmpty = false;
        boolean detailsProductionCountriesNotEmpty = false;
        boolean detailsEpisodeRunTimeNotEmpty = false;

        // Bit 0x1 (model replaced) or bit 0x2 (invalidate all) triggers the reads below. Both
        // cases lead to the same full pass.
        if ((dirtyFlags & 0x3L) != 0) {
            // A null model skips every getter, leaving the defaults set above.
            if (details != null) {
                // read details.externalIds
                detailsExternalIds = details.getExternalIds();
                // read details.numberOfSeasons
                detailsNumberOfSeasons = details.getNumberOfSeasons();
                // read details.name
                detailsName = details.getName();
                // read details.originalLanguage
                detailsOriginalLanguage = details.getOriginalLanguage();
                // read details.productionCompanies
                detailsProductionCompanies = details.getProductionCompanies();
                // read details.id
                detailsId = details.getId();
                // read details.status
                detailsStatus = details.getStatus();
                // read details.recommendations
                detailsRecommendations = details.getRecommendations();
                // read details.contentRatings
                detailsContentRatings = details.getContentRatings();
                // read details.productionCountries
                detailsProductionCountries = details.getProductionCountries();
                // read details.originalName
                detailsOriginalName = details.getOriginalName();
                // read details.posterPath
                detailsPosterPath = details.getPosterPath();
                // read details.images
                detailsImages = details.getImages();
                // read details.videos
                detailsVideos = details.getVideos();
                // read details.episodeRunTime
                detailsEpisodeRunTime = details.getEpisodeRunTime();
                // read details.tagline
                detailsTagline = details.getTagline();
                // read details.credits
                detailsCredits = details.getCredits();
                // read details.networks
                detailsNetworks = details.getNetworks();
                // read details.homepage
                detailsHomepage = details.getHomepage();
                // read details.numberOfEpisodes
                detailsNumberOfEpisodes = details.getNumberOfEpisodes();
                // read details.lastAirDate
                detailsLastAirDate = details.getLastAirDate();
                // read details.createdBy
                detailsCreatedBy = details.getCreatedBy();
                // read details.nextEpisodeToAir
                detailsNextEpisodeToAir = details.getNextEpisodeToAir();
                // read details.overview
                detailsOverview = details.getOverview();
                // read details.lastEpisodeToAir
                detailsLastEpisodeToAir = details.getLastEpisodeToAir();
                // read details.voteCount
                detailsVoteCount = details.getVoteCount();
                // read details.firstAirDate
                detailsFirstAirDate = details.getFirstAirDate();
                // read details.voteAverage
                detailsVoteAverage = details.getVoteAverage();
            }
            // A model without external ids leaves all four ids null, so the Facebook, Instagram
            // and Twitter icons get null, and the reviews click target gets a null IMDb id.
            if (detailsExternalIds != null) {
                // read details.externalIds.facebookId
                detailsExternalIdsFacebookId = detailsExternalIds.getFacebookId();
                // read details.externalIds.instagramId
                detailsExternalIdsInstagramId = detailsExternalIds.getInstagramId();
                // read details.externalIds.imdbId
                detailsExternalIdsImdbId = detailsExternalIds.getImdbId();
                // read details.externalIds.twitterId
                detailsExternalIdsTwitterId = detailsExternalIds.getTwitterId();
            }

            // read TextUtils.isEmpty(details.tagline)
            detailsTaglineEmpty = android.text.TextUtils.isEmpty(detailsTagline);
            // Only presence matters here. A next or last episode object counts even if its own
            // fields are empty, and these flags drive the visibility of tvNextEps and tvLastEps.
            hasNextEpisode = detailsNextEpisodeToAir != null;
            hasLastEpisode = detailsLastEpisodeToAir != null;
            if ((dirtyFlags & 0x3L) != 0) {
                if (detailsTaglineEmpty) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            // A null contentRatings object gives setCertification a null results list rather than
            // an empty one.
            if (detailsContentRatings != null) {
                // read details.contentRatings.results
                detailsContentRatingsResults = detailsContentRatings.getResults();
            }
            // A null list counts as size 0, so each of these flags is true only for a list with at
            // least one entry. For example, null or an empty list gives 0 > 0, which is false,
            // while a two-item list gives 2 > 0, which is true.
            detailsProductionCompaniesNotEmpty = (detailsProductionCompanies != null ? detailsProductionCompanies.size() : 0) > 0;
            detailsProductionCountriesNotEmpty = (detailsProductionCountries != null ? detailsProductionCountries.size() : 0) > 0;
            // a missing runtime list counts as not empty
            detailsEpisodeRunTimeNotEmpty = !(detailsEpisodeRunTime != null ? detailsEpisodeRunTime.isEmpty() : false);
            detailsNetworksNotEmpty = (detailsNetworks != null ? detailsNetworks.size() : 0) > 0;
            detailsCreatedByNotEmpty = (detailsCreatedBy != null ? detailsCreatedBy.size() : 0) > 0;
            // GONE rather than INVISIBLE, so a tagline that is null or "" takes no layout space.
            // For example, "" gives isEmpty true, which gives GONE.
            detailsTaglineVisibility = detailsTaglineEmpty ? View.GONE : View.VISIBLE;
        }
        // Tests the same mask as the block above, and the locals are only filled inside that
        // block. So every view below is written on each pass with values from the one snapshot.
        if ((dirtyFlags & 0x3L) != 0) {
            this.collapsing.setTitle(detailsName);
            // The created-by row and its label (tvCreatedBy, further down) share the same
            // non-empty flag, but go through two different adapters: one for a view, one for a
            // text view.
            com.ellenex.mmdb.ui.tvshow.details.bindingAdapter.TvShowDetailsBindingAdapterKt.setViewVisibility(this.createdBy, detailsCreatedByNotEmpty);
            // firstAirDate gets two adapters from different adapter files: one formats the date,
            // then the people-screen adapter applies visibility. They run in this order on the
            // same view.
            com.ellenex.mmdb.ui.tvshow.details.bindingAdapter.TvShowDetailsBindingAdapterKt.setTvAirDate(this.firstAirDate, detailsFirstAirDate);
            com.ellenex.mmdb.ui.people.bindingAdapters.PeopleDetailsBindingAdaptersKt.setTextVisibility(this.firstAirDate, detailsFirstAirDate);
            // These four social icons receive string ids or the homepage through
            // setTextVisibility. A null model or null externalIds passes null to all three
            // external-id icons.
            com.ellenex.mmdb.ui.tvshow.details.bindingAdapter.TvShowDetailsBindingAdapterKt.setTextVisibility(this.ivPersonFacebook, detailsExternalIdsFacebookId);
            com.ellenex.mmdb.ui.tvshow.details.bindingAdapter.TvShowDetailsBindingAdapterKt.setTextVisibility(this.ivPersonHp, detailsHomepage);
            com.ellenex.mmdb.ui.tvshow.details.bindingAdapter.TvShowDetailsBindingAdapterKt.setTextVisibility(this.ivPersonInsta, detailsExternalIdsInstagramId);
            com.ellenex.mmdb.ui.tvshow.details.bindingAdapter.TvShowDetailsBindingAdapterKt.setTextVisibility(this.ivPersonTwitter, detailsExternalIdsTwitterId);
            com.ellenex.mmdb.ui.tvshow.details.bindingAdapter.TvShowDetailsBindingAdapterKt.setTvAirDate(this.lastAirDate, detailsLastAirDate);
            com.ellenex.mmdb.ui.people.bindingAdapters.PeopleDetailsBindingAdaptersKt.setTextVisibility(this.lastAirDate, detailsLastAirDate);
            // The four private containers are handed whole lists, which may be null. How entries
            // become child views is left to each adapter.
            com.ellenex.mmdb.ui.tvshow.details.bindingAdapter.TvShowDetailsBindingAdapterKt.setCreatedBy(this.mboundView22, detailsCreatedBy);
            com.ellenex.mmdb.ui.tvshow.details.bindingAdapter.TvShowDetailsBindingAdapterKt.setTvNetworks(this.mboundView37, detailsNetworks);
            com.ellenex.mmdb.ui.tvshow.details.bindingAdapter.TvShowDetailsBindingAdapterKt.setTvProductionCompany(this.mboundView40, detailsProductionCompanies);
            com.ellenex.mmdb.ui.tvshow.details.bindingAdapter.TvShowDetailsBindingAdapterKt.setTvProductionCountry(this.mboundView43, detailsProductionCountries);
            // Receives the content-ratings results list, possibly null, for the certification
            // view.
            com.ellenex.mmdb.ui.tvshow.details.bindingAdapter.TvShowDetailsBindingAdapterKt.setCertification(this.movieCertification, detailsContentRatingsResults);
            com.ellenex.mmdb.ui.tvshow.details.bindingAdapter.TvShowDetailsBindingAdapterKt.setViewVisibility(this.networks, detailsNetworksNotEmpty);
            com.ellenex.mmdb.ui.tvshow.details.bindingAdapter.TvShowDetailsBindingAdapterKt.setShowLanguage(this.originLang, detailsOriginalLanguage);
            com.ellenex.mmdb.ui.people.bindingAdapters.PeopleDetailsBindingAdaptersKt.setTextVisibility(this.originLang, detailsOriginalLanguage);
            com.ellenex.mmdb.ui.people.bindingAdapters.PeopleDetailsBindingAdaptersKt.setTextVisibility(this.originTitle, detailsOriginalName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.originTitle, detailsOriginalName);
            com.ellenex.mmdb.ui.tvshow.details.bindingAdapter.TvShowDetailsBindingAdapterKt.setViewVisibility(this.prodCountry, detailsProductionCountriesNotEmpty);
            com.ellenex.mmdb.ui.tvshow.details.bindingAdapter.TvShowDetailsBindingAdapterKt.setViewVisibility(this.productionCompany, detailsProductionCompaniesNotEmpty);
            // The same status string goes to two views through different adapters: setTvStatus
            // here and setShowStatus two calls later.
            com.ellenex.mmdb.ui.tvshow.details.bindingAdapter.TvShowDetailsBindingAdapterKt.setTvStatus(this.showStatus, detailsStatus);
            com.ellenex.mmdb.ui.tvshow.details.bindingAdapter.TvShowDetailsBindingAdapterKt.setTextVisibility(this.starterOverview, detailsOverview);
            com.ellenex.mmdb.ui.tvshow.details.bindingAdapter.TvShowDetailsBindingAdapterKt.setShowStatus(this.status, detailsStatus);
            // Counts are passed as int. A null model gives 0 seasons and 0 episodes.
            com.ellenex.mmdb.ui.tvshow.details.bindingAdapter.TvShowDetailsBindingAdapterKt.setInt(this.textView5, detailsNumberOfSeasons);
            com.ellenex.mmdb.ui.tvshow.details.bindingAdapter.TvShowDetailsBindingAdapterKt.setInt(this.textView6, detailsNumberOfEpisodes);
            // Visibility is applied to textView7 before its runtime text. With a null runtime
            // list, the flag computed earlier is true while setRuntime receives null.
            com.ellenex.mmdb.ui.tvshow.details.bindingAdapter.TvShowDetailsBindingAdapterKt.setTextViewVisibility(this.textView7, detailsEpisodeRunTimeNotEmpty);
            com.ellenex.mmdb.ui.tvshow.details.bindingAdapter.TvShowDetailsBindingAdapterKt.setRuntime(this.textView7, detailsEpisodeRunTime);
            com.ellenex.mmdb.ui.tvshow.details.bindingAdapter.TvShowDetailsBindingAdapterKt.setTvDate(this.tvAirDate, detailsFirstAirDate);
            // Each click target gets its listener again on every pass, built from the data of this
            // snapshot. After a setDetails, the "see all" targets therefore act on the new model.
            com.ellenex.mmdb.ui.tvshow.details.bindingAdapter.TvShowDetailsBindingAdapterKt.onTvImagesClickListener(this.tvAllImages, detailsImages);
            // The reviews target gets the show id, IMDb id, name and poster path. A null model
            // passes id 0 and three nulls.
            com.ellenex.mmdb.ui.tvshow.details.bindingAdapter.TvShowDetailsBindingAdapterKt.onTvReviewsClickListener(this.tvAllReviews, detailsId, detailsExternalIdsImdbId, detailsName, detailsPosterPath);
            com.ellenex.mmdb.ui.tvshow.details.bindingAdapter.TvShowDetailsBindingAdapterKt.onTvVideosClickListener(this.tvAllVideos, detailsVideos);
            com.ellenex.mmdb.ui.tvshow.details.bindingAdapter.TvShowDetailsBindingAdapterKt.setTextViewVisibility(this.tvCreatedBy, detailsCreatedByNotEmpty);
            com.ellenex.mmdb.ui.people.bindingAdapters.PeopleDetailsBindingAdaptersKt.setTextVisibility(this.tvFirstAirDate, detailsFirstAirDate);
            com.ellenex.mmdb.ui.tvshow.details.bindingAdapter.TvShowDetailsBindingAdapterKt.onTvCreditsClickListener(this.tvFullCastCrew, detailsCredits);
            com.ellenex.mmdb.ui.people.bindingAdapters.PeopleDetailsBindingAdaptersKt.setTextVisibility(this.tvLastAirDate, detailsLastAirDate);
            com.ellenex.mmdb.ui.tvshow.details.bindingAdapter.TvShowDetailsBindingAdapterKt.setTextViewVisibility(this.tvLastEps, hasLastEpisode);
            com.ellenex.mmdb.ui.tvshow.details.bindingAdapter.TvShowDetailsBindingAdapterKt.setTextViewVisibility(this.tvNetworks, detailsNetworksNotEmpty);
            com.ellenex.mmdb.ui.tvshow.details.bindingAdapter.TvShowDetailsBindingAdapterKt.setTextViewVisibility(this.tvNextEps, hasNextEpisode);
            com.ellenex.mmdb.ui.people.bindingAdapters.PeopleDetailsBindingAdaptersKt.setTextVisibility(this.tvOriginLang, detailsOriginalLanguage);
            com.ellenex.mmdb.ui.people.bindingAdapters.PeopleDetailsBindingAdaptersKt.setTextVisibility(this.tvOriginTitle, detailsOriginalName);
            com.ellenex.mmdb.ui.tvshow.details.bindingAdapter.TvShowDetailsBindingAdapterKt.setTextViewVisibility(this.tvProdComp, detailsProductionCompaniesNotEmpty);
            com.ellenex.mmdb.ui.tvshow.details.bindingAdapter.TvShowDetailsBindingAdapterKt.setTextViewVisibility(this.tvProdCountry, detailsProductionCountriesNotEmpty);
            com.ellenex.mmdb.ui.tvshow.details.bindingAdapter.TvShowDetailsBindingAdapterKt.setTextViewVisibility(this.tvRuntime, detailsEpisodeRunTimeNotEmpty);
            // The recommendations target receives both the recommendations object and the show id,
            // the id being 0 when the model is null.
            com.ellenex.mmdb.ui.tvshow.details.bindingAdapter.TvShowDetailsBindingAdapterKt.onTvRecommendationsClickListener(this.tvSeeAllRecommendationsTvshow, detailsRecommendations, detailsId);
            // The socials label is the only view given the whole model, which may be null, rather
            // than a single field.
            com.ellenex.mmdb.ui.tvshow.details.bindingAdapter.TvShowDetailsBindingAdapterKt.setTvSocialVisibility(this.tvSocials, details);
            com.ellenex.mmdb.ui.people.bindingAdapters.PeopleDetailsBindingAdaptersKt.setTextVisibility(this.tvTvshowOverview, detailsOverview);
            com.ellenex.mmdb.ui.tvshow.details.bindingAdapter.TvShowDetailsBindingAdapterKt.setTextVisibility(this.tvshowOverview, detailsOverview);
            // The tagline text is set even when its visibility, applied next, is GONE.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvshowTagline, detailsTagline);
            this.tvshowTagline.setVisibility(detailsTaglineVisibility);
            // The rating view receives both the average and the count from the snapshot, through
            // an adapter from the movie details package, and the count view below uses the same
            // count.
            com.ellenex.mmdb.ui.movie.details.bindingAdapters.MovieDetailsBindingAdapterKt.setRatings(this.voteAverage, detailsVoteAverage, detailsVoteCount);
            com.ellenex.mmdb.ui.movie.details.bindingAdapters.MovieDetailsBindingAdapterKt.setVoteCount(this.voteCount, detailsVoteCount);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
