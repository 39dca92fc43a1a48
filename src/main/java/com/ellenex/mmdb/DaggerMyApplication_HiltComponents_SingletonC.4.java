package com.ellenex.mmdb;
import android.app.Service;

import androidx.fragment.app.Fragment;
import com.ellenex.mmdb.data.RemoteDataSource;
import com.ellenex.mmdb.data.Repository;
import com.ellenex.mmdb.data.useCase.ImdbDetailsUseCase;
import com.ellenex.mmdb.data.useCase.MovieCollectionUseCase;
import com.ellenex.mmdb.data.useCase.PeopleDetailsUseCase;
import com.ellenex.mmdb.data.useCase.TmdbUserEpisodeAccountStatesUseCase;
import com.ellenex.mmdb.data.useCase.TmdbUserListAddItemUseCase;
import com.ellenex.mmdb.data.useCase.TmdbUserListDeleteItemUseCase;
import com.ellenex.mmdb.data.useCase.TmdbUserListDetailUseCase;
import com.ellenex.mmdb.data.useCase.TmdbUserListModifyItemUseCase;
import com.ellenex.mmdb.data.useCase.TmdbUserListModifyUseCase;
import com.ellenex.mmdb.data.useCase.TraktRatingsUseCase;
import com.ellenex.mmdb.data.useCase.TvShowDetailsUseCase;
import com.ellenex.mmdb.data.useCase.TvShowEpisodeUseCase;
import com.ellenex.mmdb.data.useCase.TvShowSeasonUseCase;
import com.ellenex.mmdb.di.DataStoreModule_ProvideStoreEpisodeWatchListFactory;
import com.ellenex.mmdb.di.DataStoreModule_ProvideStoreHistoryListFactory;
import com.ellenex.mmdb.di.DataStoreModule_ProvideStoreSearchHistoryFactory;
import com.ellenex.mmdb.di.DataStoreModule_ProvideStoreSeasonWatchListFactory;
import com.ellenex.mmdb.di.DataStoreModule_ProvideStoreTvshowHistoryListFactory;
import com.ellenex.mmdb.di.DataStoreModule_ProvideStoreTvshowWatchListFactory;
import com.ellenex.mmdb.di.DataStoreModule_ProvideStoreWatchListFactory;
import com.ellenex.mmdb.di.DatabaseModule_ProvideDaoFactory;
import com.ellenex.mmdb.di.DatabaseModule_ProvideDatabaseFactory;
import com.ellenex.mmdb.di.DatabaseModule_ProvideHistoryDaoFactory;
import com.ellenex.mmdb.di.DatabaseModule_ProvideHistoryDatabaseFactory;
import com.ellenex.mmdb.di.DatabaseModule_ProvideTvshowDaoFactory;
import com.ellenex.mmdb.di.DatabaseModule_ProvideTvshowDatabaseFactory;
import com.ellenex.mmdb.di.NetworkModule_ProvideApiServiceFactory;
import com.ellenex.mmdb.di.NetworkModule_ProvideConverterFactoryFactory;
import com.ellenex.mmdb.di.NetworkModule_ProvideHttpClientFactory;
import com.ellenex.mmdb.di.NetworkModule_ProvideRetrofitFactory;
import com.ellenex.mmdb.di.TraktNetworkModule_ProvideApiServiceFactory;
import com.ellenex.mmdb.di.TraktNetworkModule_ProvideConverterFactoryFactory;
import com.ellenex.mmdb.di.TraktNetworkModule_ProvideHttpClientFactory;
import com.ellenex.mmdb.di.TraktNetworkModule_ProvideRetrofitFactory;
import com.ellenex.mmdb.ui.dashboard.myList.myListAddRemoveItem.MyListAddRemoveItemFragment;
import com.ellenex.mmdb.ui.dashboard.myList.myListAddRemoveItem.MyListAddRemoveItemViewModel;
import com.ellenex.mmdb.ui.dashboard.myList.myListEdit.MyListEditFragment;
import com.ellenex.mmdb.ui.dashboard.myList.myListEdit.MyListEditViewModel;
import com.ellenex.mmdb.ui.dashboard.myList.myListItemComment.MyListItemCommentFragment;
import com.ellenex.mmdb.ui.dashboard.myList.myListItemComment.MyListItemCommentViewModel;
import com.ellenex.mmdb.ui.dashboard.myList.myListSelectBackdrop.MyListSelectBackdropFragment;
import com.ellenex.mmdb.ui.dashboard.myList.myListSelectBackdrop.MyListSelectBackdropViewModel;
import com.ellenex.mmdb.ui.dashboard.ratings.bottomSheet.ThirdPartyRatingBottomSheet;
import com.ellenex.mmdb.ui.dashboard.ratings.bottomSheet.ThirdPartyRatingViewModel;
import com.ellenex.mmdb.ui.discover.movie.DiscoverMovieFilterBottomSheetFragment;
import com.ellenex.mmdb.ui.discover.movie.DiscoverMovieFragment;
import com.ellenex.mmdb.ui.discover.movie.DiscoverMovieSortBottomSheetFragment;
import com.ellenex.mmdb.ui.discover.movie.DiscoverMovieViewModel;
import com.ellenex.mmdb.ui.discover.tvshow.DiscoverTvShowViewModel;
import com.ellenex.mmdb.ui.movie.collection.viewModel.MovieCollectionViewModel;
import com.ellenex.mmdb.ui.movie.recommendations.viewModel.MovieRecommendationsViewModel;
import com.ellenex.mmdb.ui.people.viewModel.PeopleViewModel;
import com.ellenex.mmdb.ui.reviews.ReviewListMovieViewModel;
import com.ellenex.mmdb.ui.reviews.ReviewListShowViewModel;
import com.ellenex.mmdb.ui.tvshow.episodeDetails.viewModel.TvShowEpisodeViewModel;
import com.ellenex.mmdb.ui.tvshow.recommendations.viewModel.TvShowRecommendationsViewModel;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.SingleCheck;

/**
 * Entry point for the app-wide component; the nested classes below are the component and builder
 * implementations that Hilt's entry points call into.
 */
public final class DaggerMyApplication_HiltComponents_SingletonC {
  /**
   * App-wide component; the providers it holds are shared by every service, activity and fragment
   * component created from it.
   */
  private static final class SingletonCImpl extends MyApplication_HiltComponents.SingletonC {
    /**
     * Self-reference kept so nested providers and child components receive the same instance they
     * would get from an outer field.
     */
    private final SingletonCImpl singletonCImpl = this;

    /**
     * One provider class serves every binding, selected by id, so a new binding needs a new case
     * plus a matching id where the provider is created.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      private final int id;

      /**
       * The casts are unchecked because each case returns a different type; a provider created
       * with the wrong id fails only when its value is used.
       */
      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        switch (id) {
          case 0:
          // Repository combines the remote source, obtained through its provider, with a local
          // source built by localDataSource() on each call.
          return (T) new Repository(singletonCImpl.remoteDataSourceProvider.get(), singletonCImpl.localDataSource());

          case 1:
          // Argument order matters: the first service comes from NetworkModule (id 2) and the
          // second from TraktNetworkModule (id 6), and both share one service type name, so
          // swapping them would still compile.
          return (T) new RemoteDataSource(singletonCImpl.provideApiServiceProvider.get(), singletonCImpl.provideApiServiceProvider2.get());

          case 2:
          return (T) NetworkModule_ProvideApiServiceFactory.provideApiService(singletonCImpl.provideRetrofitProvider.get());

          case 3:
          // Retrofit for the first API is built only from its own client and converter (ids 4 and
          // 5), separate from the Trakt client stack in ids 7 to 9.
          return (T) NetworkModule_ProvideRetrofitFactory.provideRetrofit(singletonCImpl.provideHttpClientProvider.get(), singletonCImpl.provideConverterFactoryProvider.get());

          case 4:
          return (T) NetworkModule_ProvideHttpClientFactory.provideHttpClient();

          case 5:
          return (T) NetworkModule_ProvideConverterFactoryFactory.provideConverterFactory();

          case 6:
          return (T) TraktNetworkModule_ProvideApiServiceFactory.provideApiService(singletonCImpl.provideRetrofitProvider2.get());

          case 7:
          return (T) TraktNetworkModule_ProvideRetrofitFactory.provideRetrofit(singletonCImpl.provideHttpClientProvider2.get(), singletonCImpl.provideConverterFactoryProvider2.get());

          case 8:
          return (T) TraktNetworkModule_ProvideHttpClientFactory.provideHttpClient();

          case 9:
          return (T) TraktNetworkModule_ProvideConverterFactoryFactory.provideConverterFactory();

          case 10:
          return (T) DatabaseModule_ProvideDaoFactory.provideDao(singletonCImpl.provideDatabaseProvider.get());

          case 11:
          // Each DAO is obtained from its own database (ids 11, 13 and 15), and every database is
          // opened with the application context rather than an activity context.
          return (T) DatabaseModule_ProvideDatabaseFactory.provideDatabase(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 12:
          return (T) DatabaseModule_ProvideTvshowDaoFactory.provideTvshowDao(singletonCImpl.provideTvshowDatabaseProvider.get());

          case 13:
          return (T) DatabaseModule_ProvideTvshowDatabaseFactory.provideTvshowDatabase(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 14:
          return (T) DatabaseModule_ProvideHistoryDaoFactory.provideHistoryDao(singletonCImpl.provideHistoryDatabaseProvider.get());

          case 15:
          return (T) DatabaseModule_ProvideHistoryDatabaseFactory.provideHistoryDatabase(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 16:
          // Every data store below is created from the application context alone, except the
          // tv-show history store in id 22.
          return (T) DataStoreModule_ProvideStoreSearchHistoryFactory.provideStoreSearchHistory(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 17:
          return (T) DataStoreModule_ProvideStoreWatchListFactory.provideStoreWatchList(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 18:
          return (T) DataStoreModule_ProvideStoreHistoryListFactory.provideStoreHistoryList(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 19:
          return (T) DataStoreModule_ProvideStoreTvshowWatchListFactory.provideStoreTvshowWatchList(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 20:
          return (T) DataStoreModule_ProvideStoreSeasonWatchListFactory.provideStoreSeasonWatchList(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 21:
          return (T) DataStoreModule_ProvideStoreEpisodeWatchListFactory.provideStoreEpisodeWatchList(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 22:
          // The tv-show history store also needs the repository, so getting it pulls in the whole
          // network and database chain from ids 0 to 15.
          return (T) DataStoreModule_ProvideStoreTvshowHistoryListFactory.provideStoreTvshowHistoryList(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.repositoryProvider.get());

          // Any id outside 0 to 22 means a provider was created with an id this switch does not
          // handle, and it fails here on first get().
          default: throw new AssertionError(id);
        }
      }
    }
  }

  /**
   * Service-level component; it keeps only the app-wide component and does not hold on to the
   * service instance it was built for.
   */
  private static final class ServiceCImpl extends MyApplication_HiltComponents.ServiceC {
    private final ServiceCImpl serviceCImpl = this;

    private final SingletonCImpl singletonCImpl;

    private ServiceCImpl(SingletonCImpl singletonCImpl, Service serviceParam) {
      this.singletonCImpl = singletonCImpl;
    }
  }

  /**
   * Builder for the service component; service() must be called before build().
   */
  private static final class ServiceCBuilder implements MyApplication_HiltComponents.ServiceC.Builder {
    private Service service;

    private final SingletonCImpl singletonCImpl;

    private ServiceCBuilder(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
    }

    /**
     * Rejects null right away, so a missing service is reported at the call site instead of later
     * in build().
     */
    @Override
    public ServiceCBuilder service(Service service) {
      this.service = Preconditions.checkNotNull(service);
      return this;
    }

    @Override
    public MyApplication_HiltComponents.ServiceC build() {
      // Throws IllegalStateException naming Service if service() was never called; a builder left
      // in that state cannot produce a component.
      Preconditions.checkBuilderRequirement(service, Service.class);
      return new ServiceCImpl(singletonCImpl, service);
    }
  }

  /**
   * Fragment-level component; each instance belongs to one fragment and reaches its parents
   * through the activity, retained and singleton components.
   */
  private static final class FragmentCImpl extends MyApplication_HiltComponents.FragmentC {
    private Provider<MyListAddRemoveItemViewModel.Factory> factoryProvider;

    private Provider<PeopleViewModel.Factory> factoryProvider10;

    private Provider<ReviewListMovieViewModel.Factory> factoryProvider11;

    private Provider<ReviewListShowViewModel.Factory> factoryProvider12;

    private Provider<TvShowEpisodeViewModel.Factory> factoryProvider13;

    private Provider<TvShowRecommendationsViewModel.Factory> factoryProvider14;

    private Provider<MyListEditViewModel.Factory> factoryProvider2;

    private Provider<MyListItemCommentViewModel.Factory> factoryProvider3;

    private Provider<MyListSelectBackdropViewModel.Factory> factoryProvider4;

    private Provider<ThirdPartyRatingViewModel.Factory> factoryProvider5;

    private Provider<DiscoverMovieViewModel.Factory> factoryProvider6;

    private Provider<DiscoverTvShowViewModel.Factory> factoryProvider7;

    private Provider<MovieCollectionViewModel.Factory> factoryProvider8;

    private Provider<MovieRecommendationsViewModel.Factory> factoryProvider9;

    private final FragmentCImpl fragmentCImpl = this;

    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    /**
     * Parent references must be assigned before initialize() runs, because the providers made
     * there capture these fields when they are created.
     */
    private FragmentCImpl(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
        ActivityCImpl activityCImpl, Fragment fragmentParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
      initialize(fragmentParam);
    }

    /**
     * Each use-case method builds a new instance on every call; only the repository and the
     * application come from longer-lived components.
     */
    private TmdbUserListDeleteItemUseCase tmdbUserListDeleteItemUseCase() {
      return new TmdbUserListDeleteItemUseCase(singletonCImpl.repositoryProvider.get(), ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule));
    }

    private TmdbUserListAddItemUseCase tmdbUserListAddItemUseCase() {
      return new TmdbUserListAddItemUseCase(singletonCImpl.repositoryProvider.get(), ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule));
    }

    private TmdbUserListDetailUseCase tmdbUserListDetailUseCase() {
      return new TmdbUserListDetailUseCase(singletonCImpl.repositoryProvider.get(), ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule));
    }

    private TmdbUserListModifyUseCase tmdbUserListModifyUseCase() {
      return new TmdbUserListModifyUseCase(singletonCImpl.repositoryProvider.get(), ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule));
    }

    private TmdbUserListModifyItemUseCase tmdbUserListModifyItemUseCase() {
      return new TmdbUserListModifyItemUseCase(singletonCImpl.repositoryProvider.get(), ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule));
    }

    private TraktRatingsUseCase traktRatingsUseCase() {
      return new TraktRatingsUseCase(singletonCImpl.repositoryProvider.get(), ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule));
    }

    private MovieCollectionUseCase movieCollectionUseCase() {
      return new MovieCollectionUseCase(singletonCImpl.repositoryProvider.get(), ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule));
    }

    private PeopleDetailsUseCase peopleDetailsUseCase() {
      return new PeopleDetailsUseCase(singletonCImpl.repositoryProvider.get(), ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule));
    }

    private ImdbDetailsUseCase imdbDetailsUseCase() {
      return new ImdbDetailsUseCase(singletonCImpl.repositoryProvider.get(), ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule));
    }

    private TvShowDetailsUseCase tvShowDetailsUseCase() {
      return new TvShowDetailsUseCase(singletonCImpl.repositoryProvider.get(), ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule));
    }

    private TvShowSeasonUseCase tvShowSeasonUseCase() {
      return new TvShowSeasonUseCase(singletonCImpl.repositoryProvider.get(), ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule));
    }

    private TvShowEpisodeUseCase tvShowEpisodeUseCase() {
      return new TvShowEpisodeUseCase(singletonCImpl.repositoryProvider.get(), ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule));
    }

    private TmdbUserEpisodeAccountStatesUseCase tmdbUserEpisodeAccountStatesUseCase() {
      return new TmdbUserEpisodeAccountStatesUseCase(singletonCImpl.repositoryProvider.get(), ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule));
    }

    /**
     * The field suffix is one more than the provider id: factoryProvider uses id 0,
     * factoryProvider2 uses id 1, and factoryProvider14 uses id 13. Keep this mapping when adding
     * factories.
     */
    private void initialize(final Fragment fragmentParam) {
      // SingleCheck stores the first value it gets, so each ViewModel factory is created at most
      // once per fragment component and reused for later injections.
      factoryProvider = SingleCheck.provider(new SwitchingProvider(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, 0));
      factoryProvider2 = SingleCheck.provider(new SwitchingProvider(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, 1));
      factoryProvider3 = SingleCheck.provider(new SwitchingProvider(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, 2));
      factoryProvider4 = SingleCheck.provider(new SwitchingProvider(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, 3));
      factoryProvider5 = SingleCheck.provider(new SwitchingProvider(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, 4));
      factoryProvider6 = SingleCheck.provider(new SwitchingProvider(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, 5));
      factoryProvider7 = SingleCheck.provider(new SwitchingProvider(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, 6));
      factoryProvider8 = SingleCheck.provider(new SwitchingProvider(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, 7));
      factoryProvider9 = SingleCheck.provider(new SwitchingProvider(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, 8));
      factoryProvider10 = SingleCheck.provider(new SwitchingProvider(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, 9));
      factoryProvider11 = SingleCheck.provider(new SwitchingProvider(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, 10));
      factoryProvider12 = SingleCheck.provider(new SwitchingProvider(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, 11));
      factoryProvider13 = SingleCheck.provider(new SwitchingProvider(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, 12));
      factoryProvider14 = SingleCheck.provider(new SwitchingProvider(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, 13));
    }

    /**
     * Public injection methods only forward to a private overload that sets the fragment's fields,
     * keeping the interface method separate from the field assignments.
     */
    @Override
    public void injectMyListAddRemoveItemFragment(MyListAddRemoveItemFragment myListAddRemoveItemFragment) {
      injectMyListAddRemoveItemFragment2(myListAddRemoveItemFragment);
    }

    @Override
    public void injectMyListEditFragment(MyListEditFragment myListEditFragment) {
      injectMyListEditFragment2(myListEditFragment);
    }

    @Override
    public void injectMyListItemCommentFragment(MyListItemCommentFragment myListItemCommentFragment) {
      injectMyListItemCommentFragment2(myListItemCommentFragment);
    }

    @Override
    public void injectMyListSelectBackdropFragment(MyListSelectBackdropFragment myListSelectBackdropFragment) {
      injectMyListSelectBackdropFragment2(myListSelectBackdropFragment);
    }

    @Override
    public void injectThirdPartyRatingBottomSheet(ThirdPartyRatingBottomSheet thirdPartyRatingBottomSheet) {
      injectThirdPartyRatingBottomSheet2(thirdPartyRatingBottomSheet);
    }

    @Override
    public void injectDiscoverMovieFilterBottomSheetFragment(DiscoverMovieFilterBottomSheetFragment discoverMovieFilterBottomSheetFragment) {
      injectDiscoverMovieFilterBottomSheetFragment2(discoverMovieFilterBottomSheetFragment);
    }

    @Override
    public void injectDiscoverMovieFragment(DiscoverMovieFragment discoverMovieFragment) {
      injectDiscoverMovieFragment2(discoverMovieFragment);
    }

    @Override
    public void injectDiscoverMovieSortBottomSheetFragment(DiscoverMovieSortBottomSheetFragment discoverMovieSortBottomSheetFragment) {
      injectDiscoverMovieSortBottomSheetFragment2(discoverMovieSortBottomSheetFragment);
    }
  }
}
