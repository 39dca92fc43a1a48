package com.ellenex.mmdb;

import android.view.View;
import androidx.lifecycle.SavedStateHandle;
import com.ellenex.mmdb.data.MovieMediatorRepositories;
import com.ellenex.mmdb.data.TvshowMediatorRepositories;
import com.ellenex.mmdb.data.useCase.CertificationUseCase;
import com.ellenex.mmdb.data.useCase.CountriesUseCase;
import com.ellenex.mmdb.data.useCase.CreateAccessTokenUseCase;
import com.ellenex.mmdb.data.useCase.CreateSessionUseCase;
import com.ellenex.mmdb.data.useCase.DeleteSessionUseCase;
import com.ellenex.mmdb.data.useCase.GenreUseCase;
import com.ellenex.mmdb.data.useCase.LanguagesUseCase;
import com.ellenex.mmdb.data.useCase.MovieDetailsUseCase;
import com.ellenex.mmdb.data.useCase.RequestTokenUseCase;
import com.ellenex.mmdb.data.useCase.TmdbEpisodeRatingAddUseCase;
import com.ellenex.mmdb.data.useCase.TmdbEpisodeRatingDeleteUseCase;
import com.ellenex.mmdb.data.useCase.TmdbLogoutUseCase;
import com.ellenex.mmdb.data.useCase.TmdbModifyFavoriteUseCase;
import com.ellenex.mmdb.data.useCase.TmdbModifyWatchlistUseCase;
import com.ellenex.mmdb.data.useCase.TmdbRatingAddUseCase;
import com.ellenex.mmdb.data.useCase.TmdbRatingDeleteUseCase;
import com.ellenex.mmdb.data.useCase.TmdbUserAccountStatesUseCase;
import com.ellenex.mmdb.data.useCase.TmdbUserListCreateUseCase;
import com.ellenex.mmdb.data.useCase.TmdbUserListDeleteUseCase;
import com.ellenex.mmdb.data.useCase.TmdbUserListDetailUseCase;
import com.ellenex.mmdb.data.useCase.TmdbUserListModifyItemUseCase;
import com.ellenex.mmdb.data.useCase.TmdbUserSeasonAccountStatesUseCase;
import com.ellenex.mmdb.data.useCase.TvShowDetailsUseCase;
import com.ellenex.mmdb.data.useCase.TvShowSeasonUseCase;
import com.ellenex.mmdb.data.useCase.UserAccountUseCase;
import com.ellenex.mmdb.data.useCase.WatchProviderUseCase;
import com.ellenex.mmdb.ui.SharedViewModel;
import com.ellenex.mmdb.ui.credits.viewModel.CreditsViewModel;
import com.ellenex.mmdb.ui.dashboard.favorite.FavoriteViewModel;
import com.ellenex.mmdb.ui.dashboard.history.viewModel.HistoryViewModel;
import com.ellenex.mmdb.ui.dashboard.myList.myListCreate.MyListCreateViewModel;
import com.ellenex.mmdb.ui.dashboard.myList.myListDetail.MyListDetailViewModel;
import com.ellenex.mmdb.ui.dashboard.myList.myLists.MyListViewModel;
import com.ellenex.mmdb.ui.dashboard.ratings.episodeList.MyRatingsEpisodeListViewModel;
import com.ellenex.mmdb.ui.dashboard.ratings.seasonList.MyRatingsSeasonListViewModel;
import com.ellenex.mmdb.ui.dashboard.ratings.viewModel.RatedViewModel;
import com.ellenex.mmdb.ui.dashboard.recommended.RecommendedViewModel;
import com.ellenex.mmdb.ui.dashboard.watchlist.viewModel.WatchlistViewModel;
import com.ellenex.mmdb.ui.discover.movie.certifications.CertificationListViewModel;
import com.ellenex.mmdb.ui.discover.movie.genres.GenreListViewModel;
import com.ellenex.mmdb.ui.discover.movie.languages.LanguageListViewModel;
import com.ellenex.mmdb.ui.discover.movie.watchProviders.WatchProviderListViewModel;
import com.ellenex.mmdb.ui.discover.tvshow.genres.TvGenreListViewModel;
import com.ellenex.mmdb.ui.discover.tvshow.watchProviders.TvWatchProviderListViewModel;
import com.ellenex.mmdb.ui.home.viewModel.HomeViewModel;
import com.ellenex.mmdb.ui.images.viewModel.ImageViewModel;
import com.ellenex.mmdb.ui.movie.details.viewModel.MovieDetailsViewModel;
import com.ellenex.mmdb.ui.movie.releaseDates.viewModel.MovieReleaseDatesViewModel;
import com.ellenex.mmdb.ui.movieList.viewModel.MovieListViewModel;
import com.ellenex.mmdb.ui.onboarding.movie.OnBoardingMovieViewModel;
import com.ellenex.mmdb.ui.onboarding.tvshow.OnBoardingTvShowViewModel;
import com.ellenex.mmdb.ui.profile.ProfileViewModel;
import com.ellenex.mmdb.ui.register.delete.DeleteAccountViewModel;
import com.ellenex.mmdb.ui.register.login.LoginViewModel;
import com.ellenex.mmdb.ui.register.signup.SignUpViewModel;
import com.ellenex.mmdb.ui.search.viewModel.SearchViewModel;
import com.ellenex.mmdb.ui.settings.language.SetLanguageViewModel;
import com.ellenex.mmdb.ui.settings.region.SetRegionViewModel;
import com.ellenex.mmdb.ui.settings.upcomingList.SetUpcomingListViewModel;
import com.ellenex.mmdb.ui.trending.trendingMovieList.viewModel.TrendingMovieViewModel;
import com.ellenex.mmdb.ui.trending.trendingPeopleList.viewModel.TrendingPeopleViewModel;
import com.ellenex.mmdb.ui.trending.trendingTvList.viewModel.TrendingTvViewModel;
import com.ellenex.mmdb.ui.tvShowList.viewModel.TvshowListViewModel;
import com.ellenex.mmdb.ui.tvshow.details.viewModel.TvShowDetailsViewModel;
import com.ellenex.mmdb.ui.tvshow.episodeList.viewModel.TvShowEpisodeListViewModel;
import com.ellenex.mmdb.ui.tvshow.seasonList.viewModel.TvShowSeasonListViewModel;
import com.ellenex.mmdb.ui.videos.viewModel.VideosViewModel;
import com.ellenex.mmdb.ui.webview.WebViewViewModel;
import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

/**
 * Holds the whole component graph. The private constructor means it is never instantiated; callers
 * start from builder().
 */
public final class DaggerMyApplication_HiltComponents_SingletonC {
  private DaggerMyApplication_HiltComponents_SingletonC() {
  }

  /**
   * Each call returns a new Builder, so separate callers never share partly configured builder
   * state.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * A component for one view that lives inside a fragment. It keeps references to every enclosing
   * component (singleton, retained activity, activity, fragment) so bindings from any outer scope
   * can be reached without walking up a chain.
   */
  private static final class ViewWithFragmentCImpl extends MyApplication_HiltComponents.ViewWithFragmentC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl;

    private final ViewWithFragmentCImpl viewWithFragmentCImpl = this;

    /**
     * Only the four parent references are kept. The view argument is accepted but not stored in a
     * field here.
     */
    private ViewWithFragmentCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        FragmentCImpl fragmentCImpl, View viewParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
      this.fragmentCImpl = fragmentCImpl;


    }
  }

  private static final class ViewWithFragmentCBuilder implements MyApplication_HiltComponents.ViewWithFragmentC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl;

    private View view;

    /**
     * Created with the parent chain already fixed. Only the view is left for the caller to supply
     * before build().
     */
    private ViewWithFragmentCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        FragmentCImpl fragmentCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
      this.fragmentCImpl = fragmentCImpl;
    }

    @Override
    public ViewWithFragmentCBuilder view(View view) {
      // Rejects null at the point it is passed in, with a NullPointerException. A null view
      // therefore never reaches build().
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public MyApplication_HiltComponents.ViewWithFragmentC build() {
      // Fails with an IllegalStateException if view(...) was never called. This catches a builder
      // used without its one required input.
      Preconditions.checkBuilderRequirement(view, View.class);
      // Every build() makes a new component instance. Two views built from the same builder would
      // share the same parent components.
      return new ViewWithFragmentCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, view);
    }
  }

  /**
   * Component for the ViewModel scope. It owns one provider field per injectable ViewModel and
   * builds their use-case and repository dependencies on demand.
   */
  private static final class ViewModelCImpl extends MyApplication_HiltComponents.ViewModelC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ViewModelCImpl viewModelCImpl = this;

    private Provider<CertificationListViewModel> certificationListViewModelProvider;

    private Provider<CreditsViewModel> creditsViewModelProvider;

    private Provider<DeleteAccountViewModel> deleteAccountViewModelProvider;

    private Provider<FavoriteViewModel> favoriteViewModelProvider;

    private Provider<GenreListViewModel> genreListViewModelProvider;

    private Provider<HistoryViewModel> historyViewModelProvider;

    private Provider<HomeViewModel> homeViewModelProvider;

    private Provider<ImageViewModel> imageViewModelProvider;

    private Provider<LanguageListViewModel> languageListViewModelProvider;

    private Provider<LoginViewModel> loginViewModelProvider;

    private Provider<MovieDetailsViewModel> movieDetailsViewModelProvider;

    private Provider<MovieListViewModel> movieListViewModelProvider;

    private Provider<MovieReleaseDatesViewModel> movieReleaseDatesViewModelProvider;

    private Provider<MyListCreateViewModel> myListCreateViewModelProvider;

    private Provider<MyListDetailViewModel> myListDetailViewModelProvider;

    private Provider<MyListViewModel> myListViewModelProvider;

    private Provider<MyRatingsEpisodeListViewModel> myRatingsEpisodeListViewModelProvider;

    private Provider<MyRatingsSeasonListViewModel> myRatingsSeasonListViewModelProvider;

    private Provider<OnBoardingMovieViewModel> onBoardingMovieViewModelProvider;

    private Provider<OnBoardingTvShowViewModel> onBoardingTvShowViewModelProvider;

    private Provider<ProfileViewModel> profileViewModelProvider;

    private Provider<RatedViewModel> ratedViewModelProvider;

    private Provider<RecommendedViewModel> recommendedViewModelProvider;

    private Provider<SearchViewModel> searchViewModelProvider;

    private Provider<SetLanguageViewModel> setLanguageViewModelProvider;

    private Provider<SetRegionViewModel> setRegionViewModelProvider;

    private Provider<SetUpcomingListViewModel> setUpcomingListViewModelProvider;

    private Provider<SharedViewModel> sharedViewModelProvider;

    private Provider<SignUpViewModel> signUpViewModelProvider;

    private Provider<TrendingMovieViewModel> trendingMovieViewModelProvider;

    private Provider<TrendingPeopleViewModel> trendingPeopleViewModelProvider;

    private Provider<TrendingTvViewModel> trendingTvViewModelProvider;

    private Provider<TvGenreListViewModel> tvGenreListViewModelProvider;

    private Provider<TvShowDetailsViewModel> tvShowDetailsViewModelProvider;

    private Provider<TvShowEpisodeListViewModel> tvShowEpisodeListViewModelProvider;

    private Provider<TvShowSeasonListViewModel> tvShowSeasonListViewModelProvider;

    private Provider<TvWatchProviderListViewModel> tvWatchProviderListViewModelProvider;

    private Provider<TvshowListViewModel> tvshowListViewModelProvider;

    private Provider<VideosViewModel> videosViewModelProvider;

    private Provider<WatchProviderListViewModel> watchProviderListViewModelProvider;

    private Provider<WatchlistViewModel> watchlistViewModelProvider;

    /**
     * Two different classes are both named WatchlistViewModel. The imported one is from
     * dashboard.watchlist.viewModel, so this one from dashboard.watchlistTmdb must stay fully
     * qualified. The trailing 2 keeps the two field names apart.
     */
    private Provider<com.ellenex.mmdb.ui.dashboard.watchlistTmdb.WatchlistViewModel> watchlistViewModelProvider2;

    private Provider<WebViewViewModel> webViewViewModelProvider;

    /**
     * The SavedStateHandle and ViewModelLifecycle are only handed on to initialize. They are not
     * stored as fields of this component.
     */
    private ViewModelCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, SavedStateHandle savedStateHandleParam,
        ViewModelLifecycle viewModelLifecycleParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;

      // Must stay after the two parent references are assigned. Anything initialize sets up can
      // then read singletonCImpl and activityRetainedCImpl as non-null.
      initialize(savedStateHandleParam, viewModelLifecycleParam);

    }

    /**
     * Each use-case factory below returns a new instance on every call; nothing is cached at this
     * level. All of them take the same two inputs: whatever singletonCImpl.repositoryProvider
     * yields at call time, and the Application taken from the singleton's
     * applicationContextModule. Adding a use case with the same constructor shape means copying
     * this pattern. A changed constructor signature means changing every matching method.
     */
    private CertificationUseCase certificationUseCase() {
      return new CertificationUseCase(singletonCImpl.repositoryProvider.get(), ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule));
    }

    private GenreUseCase genreUseCase() {
      return new GenreUseCase(singletonCImpl.repositoryProvider.get(), ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule));
    }

    private TvShowDetailsUseCase tvShowDetailsUseCase() {
      return new TvShowDetailsUseCase(singletonCImpl.repositoryProvider.get(), ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule));
    }

    private DeleteSessionUseCase deleteSessionUseCase() {
      return new DeleteSessionUseCase(singletonCImpl.repositoryProvider.get(), ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule));
    }

    private LanguagesUseCase languagesUseCase() {
      return new LanguagesUseCase(singletonCImpl.repositoryProvider.get(), ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule));
    }

    private MovieDetailsUseCase movieDetailsUseCase() {
      return new MovieDetailsUseCase(singletonCImpl.repositoryProvider.get(), ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule));
    }

    private TmdbUserAccountStatesUseCase tmdbUserAccountStatesUseCase() {
      return new TmdbUserAccountStatesUseCase(singletonCImpl.repositoryProvider.get(), ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule));
    }

    /**
     * Built from the shared API service and the database from provideDatabaseProvider. Unlike the
     * use cases, it gets no Application.
     */
    private MovieMediatorRepositories movieMediatorRepositories() {
      return new MovieMediatorRepositories(singletonCImpl.provideApiServiceProvider.get(), singletonCImpl.provideDatabaseProvider.get());
    }

    private TmdbUserListCreateUseCase tmdbUserListCreateUseCase() {
      return new TmdbUserListCreateUseCase(singletonCImpl.repositoryProvider.get(), ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule));
    }

    private TmdbUserListDetailUseCase tmdbUserListDetailUseCase() {
      return new TmdbUserListDetailUseCase(singletonCImpl.repositoryProvider.get(), ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule));
    }

    private TmdbUserListDeleteUseCase tmdbUserListDeleteUseCase() {
      return new TmdbUserListDeleteUseCase(singletonCImpl.repositoryProvider.get(), ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule));
    }

    private TmdbUserListModifyItemUseCase tmdbUserListModifyItemUseCase() {
      return new TmdbUserListModifyItemUseCase(singletonCImpl.repositoryProvider.get(), ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule));
    }

    private TvShowSeasonUseCase tvShowSeasonUseCase() {
      return new TvShowSeasonUseCase(singletonCImpl.repositoryProvider.get(), ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule));
    }

    private TmdbUserSeasonAccountStatesUseCase tmdbUserSeasonAccountStatesUseCase() {
      return new TmdbUserSeasonAccountStatesUseCase(singletonCImpl.repositoryProvider.get(), ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule));
    }

    private RequestTokenUseCase requestTokenUseCase() {
      return new RequestTokenUseCase(singletonCImpl.repositoryProvider.get(), ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule));
    }

    private TmdbLogoutUseCase tmdbLogoutUseCase() {
      return new TmdbLogoutUseCase(singletonCImpl.repositoryProvider.get(), ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule));
    }

    private CountriesUseCase countriesUseCase() {
      return new CountriesUseCase(singletonCImpl.repositoryProvider.get(), ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule));
    }

    private TmdbModifyWatchlistUseCase tmdbModifyWatchlistUseCase() {
      return new TmdbModifyWatchlistUseCase(singletonCImpl.repositoryProvider.get(), ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule));
    }

    private TmdbModifyFavoriteUseCase tmdbModifyFavoriteUseCase() {
      return new TmdbModifyFavoriteUseCase(singletonCImpl.repositoryProvider.get(), ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule));
    }

    private TmdbRatingAddUseCase tmdbRatingAddUseCase() {
      return new TmdbRatingAddUseCase(singletonCImpl.repositoryProvider.get(), ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule));
    }

    private TmdbRatingDeleteUseCase tmdbRatingDeleteUseCase() {
      return new TmdbRatingDeleteUseCase(singletonCImpl.repositoryProvider.get(), ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule));
    }

    private TmdbEpisodeRatingAddUseCase tmdbEpisodeRatingAddUseCase() {
      return new TmdbEpisodeRatingAddUseCase(singletonCImpl.repositoryProvider.get(), ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule));
    }

    private TmdbEpisodeRatingDeleteUseCase tmdbEpisodeRatingDeleteUseCase() {
      return new TmdbEpisodeRatingDeleteUseCase(singletonCImpl.repositoryProvider.get(), ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule));
    }

    private WatchProviderUseCase watchProviderUseCase() {
      return new WatchProviderUseCase(singletonCImpl.repositoryProvider.get(), ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule));
    }

    /**
     * Uses provideTvshowDatabaseProvider, not the provideDatabaseProvider used for movies. The two
     * mediator repositories each depend on their own database binding, so swapping them would
     * point TV-show paging at the movie store.
     */
    private TvshowMediatorRepositories tvshowMediatorRepositories() {
      return new TvshowMediatorRepositories(singletonCImpl.provideApiServiceProvider.get(), singletonCImpl.provideTvshowDatabaseProvider.get());
    }

    /**
     * Session creation is split from access-token creation below. Each is its own instance with
     * its own handle on the repository.
     */
    private CreateSessionUseCase createSessionUseCase() {
      return new CreateSessionUseCase(singletonCImpl.repositoryProvider.get(), ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule));
    }

    private CreateAccessTokenUseCase createAccessTokenUseCase() {
      return new CreateAccessTokenUseCase(singletonCImpl.repositoryProvider.get(), ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule));
    }

    /**
     * Same construction as the other use cases. A new UserAccountUseCase is made per call, so any
     * state it keeps is not shared between ViewModels.
     */
    private UserAccountUseCase userAccountUseCase() {
      return new UserAccountUseCase(singletonCImpl.repositoryProvider.get(), ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule));
    }

  }

}
