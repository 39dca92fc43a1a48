/*
 * Declares the data-binding holder for the movie details screen: final fields for the views of
 * R.layout.fragment_movie_details plus a bindable MovieDetails property. The static inflate and
 * bind methods hand the layout id and a binding component to ViewDataBinding, which returns a
 * concrete subclass that is typed back to this abstract class. setDetails has no body here, so how
 * a details object reaches the views is decided by that subclass; getDetails only reads the stored
 * field. Overloads without a component fall back to DataBindingUtil.getDefaultComponent, while the
 * overloads that take one are marked deprecated.
 */
package com.ellenex.mmdb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import com.ellenex.mmdb.models.movies.MovieDetails;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.chip.ChipGroup;
import com.cymenix.android.readmore.ReadMoreTextView;

import ru.tinkoff.scrollingpagerindicator.ScrollingPagerIndicator;

/**
 * Abstract because setDetails is left unimplemented. Callers always receive a subclass instance
 * from the static factories below and use it through this type.
 */
public abstract class FragmentMovieDetailsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView addRating;

  @NonNull
  public final AppBarLayout appBarLayout;

  /**
   * Typed as a plain View, so only View methods such as visibility changes are available without a
   * cast.
   */
  @NonNull
  public final View bottomGradientOverlay;

  @NonNull
  public final TextView budget;

  @NonNull
  public final RecyclerView castRecyclerView;

  @NonNull
  public final TextView certification;

  @NonNull
  public final CollapsingToolbarLayout collapsing;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final HorizontalScrollView horizontalScrollview;

  @NonNull
  public final ScrollingPagerIndicator imagesIndicator;

  @NonNull
  public final RecyclerView imagesRecyclerView;

  @NonNull
  public final TextView inWatchlistLayout;

  @NonNull
  public final ImageView ivCalendar;

  @NonNull
  public final ImageView ivClock;

  @NonNull
  public final ImageView ivPersonFacebook;

  @NonNull
  public final ImageView ivPersonHp;

  @NonNull
  public final ImageView ivPersonInsta;

  @NonNull
  public final ImageView ivPersonTwitter;

  /**
   * Also a plain View, not a specific widget type; casting is needed for anything beyond View
   * methods.
   */
  @NonNull
  public final View layoutContinueWatching;

  @NonNull
  public final ProgressBar loadingRating;

  @NonNull
  public final ConstraintLayout mainConstraint;

  @NonNull
  public final ConstraintLayout mainLayout;

  @NonNull
  public final MaterialCardView materialCardView;

  @NonNull
  public final TextView movieCertification;

  @NonNull
  public final MaterialCardView movieCollectionCard;

  @NonNull
  public final ImageView movieCollectionPicture;

  @NonNull
  public final TextView movieCollectionTitle;

  @NonNull
  public final TextView movieCollections;

  @NonNull
  public final ChipGroup movieDirectorLayout;

  @NonNull
  public final LinearLayout movieGenreLayout;

  @NonNull
  public final TextView movieLength;

  @NonNull
  public final MaterialCardView movieOverview;

  @NonNull
  public final ImageView moviePicture;

  @NonNull
  public final ChipGroup movieProducerLayout;

  @NonNull
  public final TextView movieReleaseDate;

  @NonNull
  public final TextView movieTagline;

  @NonNull
  public final ChipGroup movieWriterLayout;

  @NonNull
  public final TextView myRating;

  @NonNull
  public final NestedScrollView nestedScrollView;

  /**
   * A nested binding rather than a View; views inside the included error layout are reached
   * through its fields, not through findViewById on this root.
   */
  @NonNull
  public final LayoutNetworkErrorBinding networkErrorLayout;

  @NonNull
  public final MaterialCardView noBackdropCard;

  @NonNull
  public final MaterialCardView noTrailerCard;

  @NonNull
  public final TextView origin;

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
  public final RecyclerView recommendationsMoviesRecyclerView;

  @NonNull
  public final TextView releaseDate;

  @NonNull
  public final TextView revenue;

  @NonNull
  public final RecyclerView reviewRecyclerView;

  @NonNull
  public final ScrollingPagerIndicator reviewsIndicator;

  @NonNull
  public final MaterialCardView starterCast;

  @NonNull
  public final MaterialCardView starterCollection;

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
  public final ImageView tmdbLogo;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvAllImages;

  @NonNull
  public final TextView tvAllReviews;

  @NonNull
  public final TextView tvAllVideos;

  @NonNull
  public final TextView tvBudget;

  @NonNull
  public final TextView tvCast;

  @NonNull
  public final TextView tvCertification;

  @NonNull
  public final TextView tvFullCastCrew;

  @NonNull
  public final TextView tvImage;

  @NonNull
  public final TextView tvInfoMovies;

  @NonNull
  public final TextView tvMovieDirectorName;

  @NonNull
  public final TextView tvMovieOverview;

  @NonNull
  public final TextView tvMovieProducerName;

  @NonNull
  public final TextView tvMovieReview;

  @NonNull
  public final TextView tvMovieWriterName;

  @NonNull
  public final TextView tvOriginLang;

  @NonNull
  public final TextView tvOriginTitle;

  @NonNull
  public final ReadMoreTextView tvOverview;

  @NonNull
  public final TextView tvProdComp;

  @NonNull
  public final TextView tvProdCountry;

  @NonNull
  public final TextView tvRecommendationsMovies;

  @NonNull
  public final TextView tvReleaseDate;

  @NonNull
  public final TextView tvRevenue;

  @NonNull
  public final TextView tvSeeAllRecommendationsMovies;

  @NonNull
  public final TextView tvSocials;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTrailer;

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
  protected MovieDetails mDetails;

  /**
   * Arguments are positional and many share a type, for example dozens of TextViews and several
   * MaterialCardViews. Swapping two same-typed arguments still compiles but wires a field to the
   * wrong view, so the order must match the field order below exactly.
   */
  protected FragmentMovieDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView addRating, AppBarLayout appBarLayout, View bottomGradientOverlay, TextView budget,
      RecyclerView castRecyclerView, TextView certification, CollapsingToolbarLayout collapsing,
      CoordinatorLayout coordinatorLayout, HorizontalScrollView horizontalScrollview,
      ScrollingPagerIndicator imagesIndicator, RecyclerView imagesRecyclerView,
      TextView inWatchlistLayout, ImageView ivCalendar, ImageView ivClock,
      ImageView ivPersonFacebook, ImageView ivPersonHp, ImageView ivPersonInsta,
      ImageView ivPersonTwitter, View layoutContinueWatching, ProgressBar loadingRating,
      ConstraintLayout mainConstraint, ConstraintLayout mainLayout,
      MaterialCardView materialCardView, TextView movieCertification,
      MaterialCardView movieCollectionCard, ImageView movieCollectionPicture,
      TextView movieCollectionTitle, TextView movieCollections, ChipGroup movieDirectorLayout,
      LinearLayout movieGenreLayout, TextView movieLength, MaterialCardView movieOverview,
      ImageView moviePicture, ChipGroup movieProducerLayout, TextView movieReleaseDate,
      TextView movieTagline, ChipGroup movieWriterLayout, TextView myRating,
      NestedScrollView nestedScrollView, LayoutNetworkErrorBinding networkErrorLayout,
      MaterialCardView noBackdropCard, MaterialCardView noTrailerCard, TextView origin,
      TextView originTitle, HorizontalScrollView prodCountry,
      HorizontalScrollView productionCompany, ProgressBar progressBar, LinearLayout ratingLayout,
      RecyclerView recommendationsMoviesRecyclerView, TextView releaseDate, TextView revenue,
      RecyclerView reviewRecyclerView, ScrollingPagerIndicator reviewsIndicator,
      MaterialCardView starterCast, MaterialCardView starterCollection,
      MaterialCardView starterImages, MaterialCardView starterInfos,
      MaterialCardView starterOverview, MaterialCardView starterRecommendations,
      MaterialCardView starterReviews, MaterialCardView starterVideos, TextView status,
      ImageView tmdbLogo, Toolbar toolbar, TextView tvAllImages, TextView tvAllReviews,
      TextView tvAllVideos, TextView tvBudget, TextView tvCast, TextView tvCertification,
      TextView tvFullCastCrew, TextView tvImage, TextView tvInfoMovies, TextView tvMovieDirectorName,
      TextView tvMovieOverview, TextView tvMovieProducerName, TextView tvMovieReview,
      TextView tvMovieWriterName, TextView tvOriginLang, TextView tvOriginTitle,
      ReadMoreTextView tvOverview, TextView tvProdComp, TextView tvProdCountry,
      TextView tvRecommendationsMovies, TextView tvReleaseDate, TextView tvRevenue,
      TextView tvSeeAllRecommendationsMovies, TextView tvSocials, TextView tvStatus,
      TextView tvTrailer, ScrollingPagerIndicator videosIndicator, RecyclerView videosRecyclerView,
      TextView voteAverage, TextView voteCount, MaterialCardView watchProviderDialog) {
    // Passes the component, the root view and the count of local fields the base class tracks for
    // change listeners up to ViewDataBinding. It comes first, as Java requires, before any field
    // is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.addRating = addRating;
    this.appBarLayout = appBarLayout;
    this.bottomGradientOverlay = bottomGradientOverlay;
    this.budget = budget;
    this.castRecyclerView = castRecyclerView;
    this.certification = certification;
    this.collapsing = collapsing;
    this.coordinatorLayout = coordinatorLayout;
    this.horizontalScrollview = horizontalScrollview;
    this.imagesIndicator = imagesIndicator;
    this.imagesRecyclerView = imagesRecyclerView;
    this.inWatchlistLayout = inWatchlistLayout;
    this.ivCalendar = ivCalendar;
    this.ivClock = ivClock;
    this.ivPersonFacebook = ivPersonFacebook;
    this.ivPersonHp = ivPersonHp;
    this.ivPersonInsta = ivPersonInsta;
    this.ivPersonTwitter = ivPersonTwitter;
    this.layoutContinueWatching = layoutContinueWatching;
    this.loadingRating = loadingRating;
    this.mainConstraint = mainConstraint;
    this.mainLayout = mainLayout;
    this.materialCardView = materialCardView;
    this.movieCertification = movieCertification;
    this.movieCollectionCard = movieCollectionCard;
    this.movieCollectionPicture = movieCollectionPicture;
    this.movieCollectionTitle = movieCollectionTitle;
    this.movieCollections = movieCollections;
    this.movieDirectorLayout = movieDirectorLayout;
    this.movieGenreLayout = movieGenreLayout;
    this.movieLength = movieLength;
    this.movieOverview = movieOverview;
    this.moviePicture = moviePicture;
    this.movieProducerLayout = movieProducerLayout;
    this.movieReleaseDate = movieReleaseDate;
    this.movieTagline = movieTagline;
    this.movieWriterLayout = movieWriterLayout;
    this.myRating = myRating;
    this.nestedScrollView = nestedScrollView;
    this.networkErrorLayout = networkErrorLayout;
    this.noBackdropCard = noBackdropCard;
    this.noTrailerCard = noTrailerCard;
    this.origin = origin;
    this.originTitle = originTitle;
    this.prodCountry = prodCountry;
    this.productionCompany = productionCompany;
    this.progressBar = progressBar;
    this.ratingLayout = ratingLayout;
    this.recommendationsMoviesRecyclerView = recommendationsMoviesRecyclerView;
    this.releaseDate = releaseDate;
    this.revenue = revenue;
    this.reviewRecyclerView = reviewRecyclerView;
    this.reviewsIndicator = reviewsIndicator;
    this.starterCast = starterCast;
    this.starterCollection = starterCollection;
    this.starterImages = starterImages;
    this.starterInfos = starterInfos;
    this.starterOverview = starterOverview;
    this.starterRecommendations = starterRecommendations;
    this.starterReviews = starterReviews;
    this.starterVideos = starterVideos;
    this.status = status;
    this.tmdbLogo = tmdbLogo;
    this.toolbar = toolbar;
    this.tvAllImages = tvAllImages;
    this.tvAllReviews = tvAllReviews;
    this.tvAllVideos = tvAllVideos;
    this.tvBudget = tvBudget;
    this.tvCast = tvCast;
    this.tvCertification = tvCertification;
    this.tvFullCastCrew = tvFullCastCrew;
    this.tvImage = tvImage;
    this.tvInfoMovies = tvInfoMovies;
    this.tvMovieDirectorName = tvMovieDirectorName;
    this.tvMovieOverview = tvMovieOverview;
    this.tvMovieProducerName = tvMovieProducerName;
    this.tvMovieReview = tvMovieReview;
    this.tvMovieWriterName = tvMovieWriterName;
    this.tvOriginLang = tvOriginLang;
    this.tvOriginTitle = tvOriginTitle;
    this.tvOverview = tvOverview;
    this.tvProdComp = tvProdComp;
    this.tvProdCountry = tvProdCountry;
    this.tvRecommendationsMovies = tvRecommendationsMovies;
    this.tvReleaseDate = tvReleaseDate;
    this.tvRevenue = tvRevenue;
    this.tvSeeAllRecommendationsMovies = tvSeeAllRecommendationsMovies;
    this.tvSocials = tvSocials;
    this.tvStatus = tvStatus;
    this.tvTrailer = tvTrailer;
    this.videosIndicator = videosIndicator;
    this.videosRecyclerView = videosRecyclerView;
    this.voteAverage = voteAverage;
    this.voteCount = voteCount;
    this.watchProviderDialog = watchProviderDialog;
  }

  /**
   * Subclasses decide how a new details object is stored and pushed into the views; null is
   * accepted by the annotation.
   */
  public abstract void setDetails(@Nullable MovieDetails details);

  /**
   * Returns whatever mDetails currently holds, which is null unless a value was stored after
   * construction.
   */
  @Nullable
  public MovieDetails getDetails() {
    return mDetails;
  }

  /**
   * Uses DataBindingUtil.getDefaultComponent, which is null unless a default component was set
   * globally.
   */
  @NonNull
  public static FragmentMovieDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMovieDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The explicit type argument fixes inflateInternal's return type; root and attachToRoot pass
    // through unchanged, so attaching follows the caller's flag.
    return ViewDataBinding.<FragmentMovieDetailsBinding>inflateInternal(inflater, R.layout.fragment_movie_details, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, using the default component.
   */
  @NonNull
  public static FragmentMovieDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMovieDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with false means the view gets no parent layout params and is left for the
    // caller to add.
    return ViewDataBinding.<FragmentMovieDetailsBinding>inflateInternal(inflater, R.layout.fragment_movie_details, null, false, component);
  }

  /**
   * For a view tree that already exists, for example one inflated elsewhere from the same layout.
   */
  @NonNull
  public static FragmentMovieDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMovieDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // The static ViewDataBinding.bind is given the layout id; the cast throws ClassCastException
    // if it returns any other binding type.
    return (FragmentMovieDetailsBinding)bind(component, view, R.layout.fragment_movie_details);
  }
}
