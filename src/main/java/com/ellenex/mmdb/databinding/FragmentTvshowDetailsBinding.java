/*
 * Keeps typed references to the views of the fragment_tvshow_details layout, including three
 * nested bindings for included sub-layouts, together with the TvShowDetails value that the
 * layout's binding expressions read. Every static inflate and bind factory leads into
 * ViewDataBinding. It either inflates that layout resource or wraps a view tree already built from
 * it, and returns an instance of the subclass that data binding registered for the layout. The
 * abstract setDetails gets its body in that subclass, so callers first go through a factory, then
 * pass a TvShowDetails, then use the public view fields to attach adapters, listeners and
 * visibility changes. The view fields are final and assigned once in the constructor, so each
 * instance stays tied to one inflated tree.
 */
package com.ellenex.mmdb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ellenex.mmdb.R;
import com.ellenex.mmdb.models.tv.TvShowDetails;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.cymenix.android.readmore.ReadMoreTextView;

import ru.tinkoff.scrollingpagerindicator.ScrollingPagerIndicator;

/**
 * Declared abstract because setDetails has no body here; instances come from the factories below,
 * which return the concrete subclass registered for this layout, so code should hold this type
 * rather than the implementation.
 */
public abstract class FragmentTvshowDetailsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView addRating;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final View bottomGradientOverlay;

  @NonNull
  public final RecyclerView castRecyclerView;

  @NonNull
  public final CollapsingToolbarLayout collapsing;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final HorizontalScrollView createdBy;

  @NonNull
  public final RecyclerView episodesRecyclerView;

  @NonNull
  public final TextView firstAirDate;

  @NonNull
  public final FrameLayout frameEpisodesRecyclerView;

  @NonNull
  public final HorizontalScrollView genresScrollview;

  /**
   * This class does not connect the indicator to any list, so the code using the binding has to
   * attach it before the indicator can track scrolling.
   */
  @NonNull
  public final ScrollingPagerIndicator imagesIndicator;

  @NonNull
  public final RecyclerView imagesRecyclerView;

  @NonNull
  public final TextView inWatchlistLayout;

  @NonNull
  public final ImageView ivPersonFacebook;

  @NonNull
  public final ImageView ivPersonHp;

  @NonNull
  public final ImageView ivPersonInsta;

  @NonNull
  public final ImageView ivPersonTwitter;

  @NonNull
  public final TextView lastAirDate;

  /**
   * A nested binding rather than a View: the last-episode block's inner views are reached through
   * this object's own fields, and the block's top view is lastEpsLayout.getRoot().
   */
  @NonNull
  public final LayoutLastNextEpisodeBinding lastEpsLayout;

  @NonNull
  public final LinearLayout llSeasons;

  @NonNull
  public final ProgressBar loadingRating;

  @NonNull
  public final ConstraintLayout mainConstraint;

  @NonNull
  public final ConstraintLayout mainLayout;

  @NonNull
  public final MaterialCardView materialCardView;

  @NonNull
  public final MaterialCardView materialCardView5;

  @NonNull
  public final TextView movieCertification;

  @NonNull
  public final TextView myRating;

  @NonNull
  public final NestedScrollView nestedScrollView;

  /**
   * Nested binding for the error block, not itself a View, so visibility changes go through
   * networkErrorLayout.getRoot() rather than this field.
   */
  @NonNull
  public final LayoutNetworkErrorBinding networkErrorLayout;

  @NonNull
  public final HorizontalScrollView networks;

  /**
   * Same binding type as lastEpsLayout, so both blocks expose identical inner field names;
   * choosing this field, not an inner name, is what targets the next-episode block.
   */
  @NonNull
  public final LayoutLastNextEpisodeBinding nextEpsLayout;

  @NonNull
  public final MaterialCardView noBackdropCard;

  @NonNull
  public final MaterialCardView noTrailerCard;

  @NonNull
  public final TextView originLang;

  @NonNull
  public final TextView originTitle;

  @NonNull
  public final HorizontalScrollView prodCountry;

  @NonNull
  public final HorizontalScrollView productionCompany;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final LinearLayout ratingLayout;

  @NonNull
  public final RecyclerView recommendationsTvshowRecyclerView;

  @NonNull
  public final RecyclerView reviewRecyclerView;

  @NonNull
  public final ScrollingPagerIndicator reviewsIndicator;

  @NonNull
  public final ImageView seasonDropDown;

  /**
   * A separate plain LinearLayout, distinct from the networkErrorLayout binding, so showing or
   * hiding one has no effect on the other.
   */
  @NonNull
  public final LinearLayout seasonNetworkErrorLayout;

  @NonNull
  public final MaterialButton seasonRetryBtn;

  @NonNull
  public final TextView separator;

  @NonNull
  public final TextView showStatus;

  @NonNull
  public final MaterialCardView starterCast;

  @NonNull
  public final MaterialCardView starterImages;

  @NonNull
  public final MaterialCardView starterInfos;

  @NonNull
  public final MaterialCardView starterOverview;

  @NonNull
  public final MaterialCardView starterRecommendations;

  @NonNull
  public final MaterialCardView starterReviews;

  @NonNull
  public final MaterialCardView starterVideos;

  @NonNull
  public final TextView status;

  @NonNull
  public final TextView textView5;

  @NonNull
  public final TextView textView6;

  @NonNull
  public final TextView textView7;

  @NonNull
  public final ImageView tmdbLogo;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvAirDate;

  @NonNull
  public final TextView tvAllImages;

  @NonNull
  public final TextView tvAllReviews;

  @NonNull
  public final TextView tvAllSeasons;

  @NonNull
  public final TextView tvAllVideos;

  @NonNull
  public final TextView tvCast;

  @NonNull
  public final TextView tvCreatedBy;

  @NonNull
  public final TextView tvFirstAirDate;

  @NonNull
  public final TextView tvFullCastCrew;

  @NonNull
  public final TextView tvImage;

  @NonNull
  public final TextView tvInfoTvshow;

  @NonNull
  public final TextView tvLastAirDate;

  @NonNull
  public final TextView tvLastEps;

  @NonNull
  public final TextView tvNbrEps;

  @NonNull
  public final TextView tvNbrSeason;

  @NonNull
  public final TextView tvNetworks;

  @NonNull
  public final TextView tvNextEps;

  @NonNull
  public final TextView tvOriginLang;

  @NonNull
  public final TextView tvOriginTitle;

  /**
   * Typed as ReadMoreTextView rather than TextView, so that class's own API is reachable without a
   * cast; the similarly named tvTvshowOverview and tvshowOverview are a TextView and a card
   * respectively.
   */
  @NonNull
  public final ReadMoreTextView tvOverview;

  @NonNull
  public final TextView tvProdComp;

  @NonNull
  public final TextView tvProdCountry;

  @NonNull
  public final TextView tvRecommendationsTvshow;

  @NonNull
  public final TextView tvRuntime;

  @NonNull
  public final TextView tvSeasons;

  @NonNull
  public final TextView tvSeeAllRecommendationsTvshow;

  @NonNull
  public final TextView tvSocials;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTrailer;

  @NonNull
  public final TextView tvTvshowOverview;

  @NonNull
  public final TextView tvTvshowReview;

  @NonNull
  public final LinearLayout tvshowGenreLayout;

  @NonNull
  public final MaterialCardView tvshowOverview;

  @NonNull
  public final ImageView tvshowPicture;

  @NonNull
  public final TextView tvshowTagline;

  @NonNull
  public final ScrollingPagerIndicator videosIndicator;

  @NonNull
  public final RecyclerView videosRecyclerView;

  @NonNull
  public final TextView voteAverage;

  @NonNull
  public final TextView voteCount;

  @NonNull
  public final MaterialCardView watchProviderDialog;

  @Bindable
  protected TvShowDetails mDetails;

  /**
   * Receives each view already looked up in the inflated tree and stores it in the matching field.
   * Argument order has to match what the calling subclass passes, because neighbouring parameters
   * share types, e.g. long runs of TextView, and a swapped pair would still compile while binding
   * the wrong views.
   */
  protected FragmentTvshowDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView addRating, AppBarLayout appBarLayout,
      View bottomGradientOverlay, RecyclerView castRecyclerView, CollapsingToolbarLayout collapsing,
      CoordinatorLayout coordinatorLayout, HorizontalScrollView createdBy,
      RecyclerView episodesRecyclerView, TextView firstAirDate,
      FrameLayout frameEpisodesRecyclerView, HorizontalScrollView genresScrollview,
      ScrollingPagerIndicator imagesIndicator, RecyclerView imagesRecyclerView,
      TextView inWatchlistLayout, ImageView ivPersonFacebook, ImageView ivPersonHp,
      ImageView ivPersonInsta, ImageView ivPersonTwitter, TextView lastAirDate,
      LayoutLastNextEpisodeBinding lastEpsLayout, LinearLayout llSeasons, ProgressBar loadingRating,
      ConstraintLayout mainConstraint, ConstraintLayout mainLayout,
      MaterialCardView materialCardView, MaterialCardView materialCardView5, TextView movieCertification,
      TextView myRating, NestedScrollView nestedScrollView, LayoutNetworkErrorBinding networkErrorLayout,
      HorizontalScrollView networks, LayoutLastNextEpisodeBinding nextEpsLayout,
      MaterialCardView noBackdropCard, MaterialCardView noTrailerCard, TextView originLang,
      TextView originTitle, HorizontalScrollView prodCountry,
      HorizontalScrollView productionCompany, ProgressBar progressBar, LinearLayout ratingLayout,
      RecyclerView recommendationsTvshowRecyclerView, RecyclerView reviewRecyclerView,
      ScrollingPagerIndicator reviewsIndicator, ImageView seasonDropDown,
      LinearLayout seasonNetworkErrorLayout, MaterialButton seasonRetryBtn, TextView separator,
      TextView showStatus, MaterialCardView starterCast, MaterialCardView starterImages,
      MaterialCardView starterInfos, MaterialCardView starterOverview,
      MaterialCardView starterRecommendations, MaterialCardView starterReviews,
      MaterialCardView starterVideos, TextView status, TextView textView5, TextView textView6,
      TextView textView7, ImageView tmdbLogo, Toolbar toolbar, TextView tvAirDate,
      TextView tvAllImages, TextView tvAllReviews, TextView tvAllSeasons, TextView tvAllVideos,
      TextView tvCast, TextView tvCreatedBy, TextView tvFirstAirDate, TextView tvFullCastCrew,
      TextView tvImage, TextView tvInfoTvshow, TextView tvLastAirDate, TextView tvLastEps,
      TextView tvNbrEps, TextView tvNbrSeason, TextView tvNetworks, TextView tvNextEps,
      TextView tvOriginLang, TextView tvOriginTitle, ReadMoreTextView tvOverview,
      TextView tvProdComp, TextView tvProdCountry, TextView tvRecommendationsTvshow,
      TextView tvRuntime, TextView tvSeasons, TextView tvSeeAllRecommendationsTvshow,
      TextView tvSocials, TextView tvStatus, TextView tvTrailer, TextView tvTvshowOverview,
      TextView tvTvshowReview, LinearLayout tvshowGenreLayout, MaterialCardView tvshowOverview,
      ImageView tvshowPicture, TextView tvshowTagline, ScrollingPagerIndicator videosIndicator,
      RecyclerView videosRecyclerView, TextView voteAverage, TextView voteCount,
      MaterialCardView watchProviderDialog) {
    // Runs first, as Java requires; ViewDataBinding keeps the component and root, and
    // _localFieldCount sizes its table of observed local fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.addRating = addRating;
    this.appBarLayout = appBarLayout;
    this.bottomGradientOverlay = bottomGradientOverlay;
    this.castRecyclerView = castRecyclerView;
    this.collapsing = collapsing;
    this.coordinatorLayout = coordinatorLayout;
    this.createdBy = createdBy;
    this.episodesRecyclerView = episodesRecyclerView;
    this.firstAirDate = firstAirDate;
    this.frameEpisodesRecyclerView = frameEpisodesRecyclerView;
    this.genresScrollview = genresScrollview;
    this.imagesIndicator = imagesIndicator;
    this.imagesRecyclerView = imagesRecyclerView;
    this.inWatchlistLayout = inWatchlistLayout;
    this.ivPersonFacebook = ivPersonFacebook;
    this.ivPersonHp = ivPersonHp;
    this.ivPersonInsta = ivPersonInsta;
    this.ivPersonTwitter = ivPersonTwitter;
    this.lastAirDate = lastAirDate;
    this.lastEpsLayout = lastEpsLayout;
    this.llSeasons = llSeasons;
    this.loadingRating = loadingRating;
    this.mainConstraint = mainConstraint;
    this.mainLayout = mainLayout;
    this.materialCardView = materialCardView;
    this.materialCardView5 = materialCardView5;
    this.movieCertification = movieCertification;
    this.myRating = myRating;
    this.nestedScrollView = nestedScrollView;
    this.networkErrorLayout = networkErrorLayout;
    this.networks = networks;
    this.nextEpsLayout = nextEpsLayout;
    this.noBackdropCard = noBackdropCard;
    this.noTrailerCard = noTrailerCard;
    this.originLang = originLang;
    this.originTitle = originTitle;
    this.prodCountry = prodCountry;
    this.productionCompany = productionCompany;
    this.progressBar = progressBar;
    this.ratingLayout = ratingLayout;
    this.recommendationsTvshowRecyclerView = recommendationsTvshowRecyclerView;
    this.reviewRecyclerView = reviewRecyclerView;
    this.reviewsIndicator = reviewsIndicator;
    this.seasonDropDown = seasonDropDown;
    this.seasonNetworkErrorLayout = seasonNetworkErrorLayout;
    this.seasonRetryBtn = seasonRetryBtn;
    this.separator = separator;
    this.showStatus = showStatus;
    this.starterCast = starterCast;
    this.starterImages = starterImages;
    this.starterInfos = starterInfos;
    this.starterOverview = starterOverview;
    this.starterRecommendations = starterRecommendations;
    this.starterReviews = starterReviews;
    this.starterVideos = starterVideos;
    this.status = status;
    this.textView5 = textView5;
    this.textView6 = textView6;
    this.textView7 = textView7;
    this.tmdbLogo = tmdbLogo;
    this.toolbar = toolbar;
    this.tvAirDate = tvAirDate;
    this.tvAllImages = tvAllImages;
    this.tvAllReviews = tvAllReviews;
    this.tvAllSeasons = tvAllSeasons;
    this.tvAllVideos = tvAllVideos;
    this.tvCast = tvCast;
    this.tvCreatedBy = tvCreatedBy;
    this.tvFirstAirDate = tvFirstAirDate;
    this.tvFullCastCrew = tvFullCastCrew;
    this.tvImage = tvImage;
    this.tvInfoTvshow = tvInfoTvshow;
    this.tvLastAirDate = tvLastAirDate;
    this.tvLastEps = tvLastEps;
    this.tvNbrEps = tvNbrEps;
    this.tvNbrSeason = tvNbrSeason;
    this.tvNetworks = tvNetworks;
    this.tvNextEps = tvNextEps;
    this.tvOriginLang = tvOriginLang;
    this.tvOriginTitle = tvOriginTitle;
    this.tvOverview = tvOverview;
    this.tvProdComp = tvProdComp;
    this.tvProdCountry = tvProdCountry;
    this.tvRecommendationsTvshow = tvRecommendationsTvshow;
    this.tvRuntime = tvRuntime;
    this.tvSeasons = tvSeasons;
    this.tvSeeAllRecommendationsTvshow = tvSeeAllRecommendationsTvshow;
    this.tvSocials = tvSocials;
    this.tvStatus = tvStatus;
    this.tvTrailer = tvTrailer;
    this.tvTvshowOverview = tvTvshowOverview;
    this.tvTvshowReview = tvTvshowReview;
    this.tvshowGenreLayout = tvshowGenreLayout;
    this.tvshowOverview = tvshowOverview;
    this.tvshowPicture = tvshowPicture;
    this.tvshowTagline = tvshowTagline;
    this.videosIndicator = videosIndicator;
    this.videosRecyclerView = videosRecyclerView;
    this.voteAverage = voteAverage;
    this.voteCount = voteCount;
    this.watchProviderDialog = watchProviderDialog;
  }

  public abstract void setDetails(@Nullable TvShowDetails details);

  @Nullable
  public TvShowDetails getDetails() {
    // Returns whatever setDetails last stored, or null before the first call.
    return mDetails;
  }

  /**
   * Supplies DataBindingUtil's default component and forwards to the four-argument overload.
   * Inside a Fragment's onCreateView pass the container with attachToRoot false, because the
   * fragment manager adds the returned root itself; true would attach it a second time and fail.
   */
  @NonNull
  public static FragmentTvshowDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTvshowDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.fragment_tvshow_details with the given parent and attach flag, then builds
    // the binding class registered for that layout id over the new tree; the generic argument only
    // fixes the return type.
    return ViewDataBinding.<FragmentTvshowDetailsBinding>inflateInternal(inflater, R.layout.fragment_tvshow_details, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTvshowDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Same default-component shortcut, for the case with no parent view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTvshowDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false the root is not added anywhere, and layout_
    // attributes on the layout's root element are not resolved against a parent; the caller places
    // getRoot() in a container itself.
    return ViewDataBinding.<FragmentTvshowDetailsBinding>inflateInternal(inflater, R.layout.fragment_tvshow_details, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from fragment_tvshow_details, such as a Fragment view
   * created from that layout id, instead of inflating a second copy.
   */
  @NonNull
  public static FragmentTvshowDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTvshowDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because ViewDataBinding.bind returns the base binding type; it picks the
    // concrete class from the layout id passed here, so view should come from that same layout.
    return (FragmentTvshowDetailsBinding)bind(component, view, R.layout.fragment_tvshow_details);
  }
}
