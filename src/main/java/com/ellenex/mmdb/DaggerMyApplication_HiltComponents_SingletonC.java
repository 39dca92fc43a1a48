/*
 * Builds and connects the app's object graph for Hilt. A root component creates the HTTP clients,
 * Retrofit services, databases, DAOs, data stores and the shared Repository, each once and on
 * first use. Child components form a chain below it: activity-retained, activity, fragment and
 * view levels, plus per-view-model and service components. Each child keeps references to its
 * parents, so lower levels resolve bindings from higher ones. Scoped and assisted bindings are
 * served by a SwitchingProvider whose int id picks a constructor in a switch. Screens get view
 * models from a class-keyed provider map read by Hilt's factory, or through assisted factories
 * field-injected into fragments.
 */
package com.ellenex.mmdb;

import android.app.Activity;
import android.app.Service;
import android.view.View;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;
import com.ellenex.mmdb.data.LocalDataSource;
import com.ellenex.mmdb.data.MovieMediatorRepositories;
import com.ellenex.mmdb.data.RemoteDataSource;
import com.ellenex.mmdb.data.Repository;
import com.ellenex.mmdb.data.TvshowMediatorRepositories;
import com.ellenex.mmdb.data.database.HistoryDatabase;
import com.ellenex.mmdb.data.database.MoviesDatabase;
import com.ellenex.mmdb.data.database.TvshowDatabase;
import com.ellenex.mmdb.data.database.dao.HistoryDao;
import com.ellenex.mmdb.data.database.dao.MoviesDao;
import com.ellenex.mmdb.data.database.dao.TvshowDao;
import com.ellenex.mmdb.data.datastore.StoreEpisodeWatchlist;
import com.ellenex.mmdb.data.datastore.StoreMovieHistory;
import com.ellenex.mmdb.data.datastore.StoreMovieWatchlist;
import com.ellenex.mmdb.data.datastore.StoreSearchHistory;
import com.ellenex.mmdb.data.datastore.StoreSeasonWatchlist;
import com.ellenex.mmdb.data.datastore.StoreTvshowHistory;
import com.ellenex.mmdb.data.datastore.StoreTvshowWatchlist;
import com.ellenex.mmdb.data.network.TheMovieDbApi;
import com.ellenex.mmdb.data.network.TraktApi;
import com.ellenex.mmdb.data.useCase.CertificationUseCase;
import com.ellenex.mmdb.data.useCase.CountriesUseCase;
import com.ellenex.mmdb.data.useCase.CreateAccessTokenUseCase;
import com.ellenex.mmdb.data.useCase.CreateSessionUseCase;
import com.ellenex.mmdb.data.useCase.DeleteSessionUseCase;
import com.ellenex.mmdb.data.useCase.GenreUseCase;
import com.ellenex.mmdb.data.useCase.ImdbDetailsUseCase;
import com.ellenex.mmdb.data.useCase.LanguagesUseCase;
import com.ellenex.mmdb.data.useCase.MovieCollectionUseCase;
import com.ellenex.mmdb.data.useCase.MovieDetailsUseCase;
import com.ellenex.mmdb.data.useCase.PeopleDetailsUseCase;
import com.ellenex.mmdb.data.useCase.RequestTokenUseCase;
import com.ellenex.mmdb.data.useCase.TmdbEpisodeRatingAddUseCase;
import com.ellenex.mmdb.data.useCase.TmdbEpisodeRatingDeleteUseCase;
import com.ellenex.mmdb.data.useCase.TmdbLogoutUseCase;
import com.ellenex.mmdb.data.useCase.TmdbModifyFavoriteUseCase;
import com.ellenex.mmdb.data.useCase.TmdbModifyWatchlistUseCase;
import com.ellenex.mmdb.data.useCase.TmdbRatingAddUseCase;
import com.ellenex.mmdb.data.useCase.TmdbRatingDeleteUseCase;
import com.ellenex.mmdb.data.useCase.TmdbUserAccountStatesUseCase;
import com.ellenex.mmdb.data.useCase.TmdbUserEpisodeAccountStatesUseCase;
import com.ellenex.mmdb.data.useCase.TmdbUserListAddItemUseCase;
import com.ellenex.mmdb.data.useCase.TmdbUserListCreateUseCase;
import com.ellenex.mmdb.data.useCase.TmdbUserListDeleteItemUseCase;
import com.ellenex.mmdb.data.useCase.TmdbUserListDeleteUseCase;
import com.ellenex.mmdb.data.useCase.TmdbUserListDetailUseCase;
import com.ellenex.mmdb.data.useCase.TmdbUserListModifyItemUseCase;
import com.ellenex.mmdb.data.useCase.TmdbUserListModifyUseCase;
import com.ellenex.mmdb.data.useCase.TmdbUserSeasonAccountStatesUseCase;
import com.ellenex.mmdb.data.useCase.TraktRatingsUseCase;
import com.ellenex.mmdb.data.useCase.TvShowDetailsUseCase;
import com.ellenex.mmdb.data.useCase.TvShowEpisodeUseCase;
import com.ellenex.mmdb.data.useCase.TvShowSeasonUseCase;
import com.ellenex.mmdb.data.useCase.UserAccountUseCase;
import com.ellenex.mmdb.data.useCase.WatchProviderUseCase;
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
import com.ellenex.mmdb.ui.MainActivity;
import com.ellenex.mmdb.ui.SharedViewModel;
import com.ellenex.mmdb.ui.SharedViewModel_HiltModules;
import com.ellenex.mmdb.ui.credits.CreditsFragment;
import com.ellenex.mmdb.ui.credits.viewModel.CreditsViewModel;
import com.ellenex.mmdb.ui.credits.viewModel.CreditsViewModel_HiltModules;
import com.ellenex.mmdb.ui.credits.viewPagerScreens.CastFragment;
import com.ellenex.mmdb.ui.credits.viewPagerScreens.CrewFragment;
import com.ellenex.mmdb.ui.dashboard.collection.CollectionFragment;
import com.ellenex.mmdb.ui.dashboard.favorite.FavoriteFragment;
import com.ellenex.mmdb.ui.dashboard.favorite.FavoriteViewModel;
import com.ellenex.mmdb.ui.dashboard.favorite.FavoriteViewModel_HiltModules;
import com.ellenex.mmdb.ui.dashboard.history.HistoryFragment;
import com.ellenex.mmdb.ui.dashboard.history.viewModel.HistoryViewModel;
import com.ellenex.mmdb.ui.dashboard.history.viewModel.HistoryViewModel_HiltModules;
import com.ellenex.mmdb.ui.dashboard.history.viewPagerScreens.HistoryEpisodeFragment;
import com.ellenex.mmdb.ui.dashboard.history.viewPagerScreens.HistoryMovieFragment;
import com.ellenex.mmdb.ui.dashboard.history.viewPagerScreens.HistorySeasonFragment;
import com.ellenex.mmdb.ui.dashboard.history.viewPagerScreens.HistoryTvShowFragment;
import com.ellenex.mmdb.ui.dashboard.myList.myListAddRemoveItem.MyListAddRemoveItemFragment;
import com.ellenex.mmdb.ui.dashboard.myList.myListAddRemoveItem.MyListAddRemoveItemFragment_MembersInjector;
import com.ellenex.mmdb.ui.dashboard.myList.myListAddRemoveItem.MyListAddRemoveItemViewModel;
import com.ellenex.mmdb.ui.dashboard.myList.myListCreate.MyListCreateFragment;
import com.ellenex.mmdb.ui.dashboard.myList.myListCreate.MyListCreateViewModel;
import com.ellenex.mmdb.ui.dashboard.myList.myListCreate.MyListCreateViewModel_HiltModules;
import com.ellenex.mmdb.ui.dashboard.myList.myListDetail.MyListDetailFragment;
import com.ellenex.mmdb.ui.dashboard.myList.myListDetail.MyListDetailViewModel;
import com.ellenex.mmdb.ui.dashboard.myList.myListDetail.MyListDetailViewModel_HiltModules;
import com.ellenex.mmdb.ui.dashboard.myList.myListEdit.MyListEditFragment;
import com.ellenex.mmdb.ui.dashboard.myList.myListEdit.MyListEditFragment_MembersInjector;
import com.ellenex.mmdb.ui.dashboard.myList.myListEdit.MyListEditViewModel;
import com.ellenex.mmdb.ui.dashboard.myList.myListItemComment.MyListItemCommentFragment;
import com.ellenex.mmdb.ui.dashboard.myList.myListItemComment.MyListItemCommentFragment_MembersInjector;
import com.ellenex.mmdb.ui.dashboard.myList.myListItemComment.MyListItemCommentViewModel;
import com.ellenex.mmdb.ui.dashboard.myList.myListSelectBackdrop.MyListSelectBackdropFragment;
import com.ellenex.mmdb.ui.dashboard.myList.myListSelectBackdrop.MyListSelectBackdropFragment_MembersInjector;
import com.ellenex.mmdb.ui.dashboard.myList.myListSelectBackdrop.MyListSelectBackdropViewModel;
import com.ellenex.mmdb.ui.dashboard.myList.myLists.MyListFragment;
import com.ellenex.mmdb.ui.dashboard.myList.myLists.MyListViewModel;
import com.ellenex.mmdb.ui.dashboard.myList.myLists.MyListViewModel_HiltModules;
import com.ellenex.mmdb.ui.dashboard.progress.ProgressEpisodeFragment;
import com.ellenex.mmdb.ui.dashboard.progress.ProgressSeasonFragment;
import com.ellenex.mmdb.ui.dashboard.progress.ProgressShowFragment;
import com.ellenex.mmdb.ui.dashboard.ratings.MyRatingsFragment;
import com.ellenex.mmdb.ui.dashboard.ratings.bottomSheet.RatingBottomSheetDialog;
import com.ellenex.mmdb.ui.dashboard.ratings.bottomSheet.ThirdPartyRatingBottomSheet;
import com.ellenex.mmdb.ui.dashboard.ratings.bottomSheet.ThirdPartyRatingBottomSheet_MembersInjector;
import com.ellenex.mmdb.ui.dashboard.ratings.bottomSheet.ThirdPartyRatingViewModel;
import com.ellenex.mmdb.ui.dashboard.ratings.episodeList.MyRatingsEpisodeListStateCreator;
import com.ellenex.mmdb.ui.dashboard.ratings.episodeList.MyRatingsEpisodeListViewModel;
import com.ellenex.mmdb.ui.dashboard.ratings.episodeList.MyRatingsEpisodeListViewModel_HiltModules;
import com.ellenex.mmdb.ui.dashboard.ratings.seasonList.MyRatingsSeasonListViewModel;
import com.ellenex.mmdb.ui.dashboard.ratings.seasonList.MyRatingsSeasonListViewModel_HiltModules;
import com.ellenex.mmdb.ui.dashboard.ratings.viewModel.RatedViewModel;
import com.ellenex.mmdb.ui.dashboard.ratings.viewModel.RatedViewModel_HiltModules;
import com.ellenex.mmdb.ui.dashboard.ratings.viewPagerScreens.RatedEpisodeTmdbFragment;
import com.ellenex.mmdb.ui.dashboard.ratings.viewPagerScreens.RatedMovieTmdbFragment;
import com.ellenex.mmdb.ui.dashboard.ratings.viewPagerScreens.RatedTvShowTmdbFragment;
import com.ellenex.mmdb.ui.dashboard.recommended.RecommendedFragment;
import com.ellenex.mmdb.ui.dashboard.recommended.RecommendedViewModel;
import com.ellenex.mmdb.ui.dashboard.recommended.RecommendedViewModel_HiltModules;
import com.ellenex.mmdb.ui.dashboard.watchlist.WatchlistFragment;
import com.ellenex.mmdb.ui.dashboard.watchlist.viewModel.WatchlistViewModel;
import com.ellenex.mmdb.ui.dashboard.watchlist.viewPagerScreens.WatchlistEpisodeFragment;
import com.ellenex.mmdb.ui.dashboard.watchlist.viewPagerScreens.WatchlistMovieFragment;
import com.ellenex.mmdb.ui.dashboard.watchlist.viewPagerScreens.WatchlistSeasonFragment;
import com.ellenex.mmdb.ui.dashboard.watchlist.viewPagerScreens.WatchlistTvShowFragment;
import com.ellenex.mmdb.ui.dashboard.watchlistTmdb.WatchlistViewModel_HiltModules;
import com.ellenex.mmdb.ui.discover.movie.DiscoverMovieFilterBottomSheetFragment;
import com.ellenex.mmdb.ui.discover.movie.DiscoverMovieFilterBottomSheetFragment_MembersInjector;
import com.ellenex.mmdb.ui.discover.movie.DiscoverMovieFragment;
import com.ellenex.mmdb.ui.discover.movie.DiscoverMovieFragment_MembersInjector;
import com.ellenex.mmdb.ui.discover.movie.DiscoverMovieSortBottomSheetFragment;
import com.ellenex.mmdb.ui.discover.movie.DiscoverMovieSortBottomSheetFragment_MembersInjector;
import com.ellenex.mmdb.ui.discover.movie.DiscoverMovieViewModel;
import com.ellenex.mmdb.ui.discover.movie.certifications.CertificationListFragment;
import com.ellenex.mmdb.ui.discover.movie.certifications.CertificationListViewModel;
import com.ellenex.mmdb.ui.discover.movie.certifications.CertificationListViewModel_HiltModules;
import com.ellenex.mmdb.ui.discover.movie.genres.GenreListFragment;
import com.ellenex.mmdb.ui.discover.movie.genres.GenreListViewModel;
import com.ellenex.mmdb.ui.discover.movie.genres.GenreListViewModel_HiltModules;
import com.ellenex.mmdb.ui.discover.movie.languages.LanguageListFragment;
import com.ellenex.mmdb.ui.discover.movie.languages.LanguageListViewModel;
import com.ellenex.mmdb.ui.discover.movie.languages.LanguageListViewModel_HiltModules;
import com.ellenex.mmdb.ui.discover.movie.watchProviders.WatchProviderListFragment;
import com.ellenex.mmdb.ui.discover.movie.watchProviders.WatchProviderListViewModel;
import com.ellenex.mmdb.ui.discover.movie.watchProviders.WatchProviderListViewModel_HiltModules;
import com.ellenex.mmdb.ui.discover.tvshow.DiscoverTvShowFilterBottomSheetFragment;
import com.ellenex.mmdb.ui.discover.tvshow.DiscoverTvShowFilterBottomSheetFragment_MembersInjector;
import com.ellenex.mmdb.ui.discover.tvshow.DiscoverTvShowFragment;
import com.ellenex.mmdb.ui.discover.tvshow.DiscoverTvShowFragment_MembersInjector;
import com.ellenex.mmdb.ui.discover.tvshow.DiscoverTvShowSortBottomSheetFragment;
import com.ellenex.mmdb.ui.discover.tvshow.DiscoverTvShowSortBottomSheetFragment_MembersInjector;
import com.ellenex.mmdb.ui.discover.tvshow.DiscoverTvShowViewModel;
import com.ellenex.mmdb.ui.discover.tvshow.genres.TvGenreListFragment;
import com.ellenex.mmdb.ui.discover.tvshow.genres.TvGenreListViewModel;
import com.ellenex.mmdb.ui.discover.tvshow.genres.TvGenreListViewModel_HiltModules;
import com.ellenex.mmdb.ui.discover.tvshow.watchProviders.TvWatchProviderListFragment;
import com.ellenex.mmdb.ui.discover.tvshow.watchProviders.TvWatchProviderListViewModel;
import com.ellenex.mmdb.ui.discover.tvshow.watchProviders.TvWatchProviderListViewModel_HiltModules;
import com.ellenex.mmdb.ui.home.HomeFragment;
import com.ellenex.mmdb.ui.home.viewModel.HomeViewModel;
import com.ellenex.mmdb.ui.home.viewModel.HomeViewModel_HiltModules;
import com.ellenex.mmdb.ui.images.ImagesFragment;
import com.ellenex.mmdb.ui.images.viewModel.ImageViewModel;
import com.ellenex.mmdb.ui.images.viewModel.ImageViewModel_HiltModules;
import com.ellenex.mmdb.ui.images.viewPagerScreens.BackdropFragment;
import com.ellenex.mmdb.ui.images.viewPagerScreens.PosterFragment;
import com.ellenex.mmdb.ui.movie.collection.MovieCollectionFragment;
import com.ellenex.mmdb.ui.movie.collection.MovieCollectionFragment_MembersInjector;
import com.ellenex.mmdb.ui.movie.collection.viewModel.MovieCollectionViewModel;
import com.ellenex.mmdb.ui.movie.details.MovieDetailsFragment;
import com.ellenex.mmdb.ui.movie.details.bottomSheetDialog.MovieDetailsBottomSheetDialog;
import com.ellenex.mmdb.ui.movie.details.viewModel.MovieDetailsViewModel;
import com.ellenex.mmdb.ui.movie.details.viewModel.MovieDetailsViewModel_HiltModules;
import com.ellenex.mmdb.ui.movie.recommendations.MovieRecommendationsFragment;
import com.ellenex.mmdb.ui.movie.recommendations.MovieRecommendationsFragment_MembersInjector;
import com.ellenex.mmdb.ui.movie.recommendations.viewModel.MovieRecommendationsViewModel;
import com.ellenex.mmdb.ui.movie.releaseDates.MovieReleaseDatesFragment;
import com.ellenex.mmdb.ui.movie.releaseDates.viewModel.MovieReleaseDatesViewModel;
import com.ellenex.mmdb.ui.movie.releaseDates.viewModel.MovieReleaseDatesViewModel_HiltModules;
import com.ellenex.mmdb.ui.movieList.MovieListFragment;
import com.ellenex.mmdb.ui.movieList.viewModel.MovieListViewModel;
import com.ellenex.mmdb.ui.movieList.viewModel.MovieListViewModel_HiltModules;
import com.ellenex.mmdb.ui.movieList.viewPagerScreens.NowPlayingFragment;
import com.ellenex.mmdb.ui.movieList.viewPagerScreens.PopularMovieFragment;
import com.ellenex.mmdb.ui.movieList.viewPagerScreens.TopRatedFragment;
import com.ellenex.mmdb.ui.movieList.viewPagerScreens.UpcomingMovieFragment;
import com.ellenex.mmdb.ui.onboarding.movie.OnBoardingMovieFragment;
import com.ellenex.mmdb.ui.onboarding.movie.OnBoardingMovieViewModel;
import com.ellenex.mmdb.ui.onboarding.movie.OnBoardingMovieViewModel_HiltModules;
import com.ellenex.mmdb.ui.onboarding.tvshow.OnBoardingTvShowFragment;
import com.ellenex.mmdb.ui.onboarding.tvshow.OnBoardingTvShowViewModel;
import com.ellenex.mmdb.ui.onboarding.tvshow.OnBoardingTvShowViewModel_HiltModules;
import com.ellenex.mmdb.ui.people.PeopleFragment;
import com.ellenex.mmdb.ui.people.PeopleFragment_MembersInjector;
import com.ellenex.mmdb.ui.people.bottomSheetDialog.PeopleCreditsBottomSheetDialog;
import com.ellenex.mmdb.ui.people.viewModel.PeopleViewModel;
import com.ellenex.mmdb.ui.profile.ProfileFragment;
import com.ellenex.mmdb.ui.profile.ProfileViewModel;
import com.ellenex.mmdb.ui.profile.ProfileViewModel_HiltModules;
import com.ellenex.mmdb.ui.profile.about.AboutFragment;
import com.ellenex.mmdb.ui.register.delete.DeleteAccountFragment;
import com.ellenex.mmdb.ui.register.delete.DeleteAccountViewModel;
import com.ellenex.mmdb.ui.register.delete.DeleteAccountViewModel_HiltModules;
import com.ellenex.mmdb.ui.register.login.LoginFragment;
import com.ellenex.mmdb.ui.register.login.LoginViewModel;
import com.ellenex.mmdb.ui.register.login.LoginViewModel_HiltModules;
import com.ellenex.mmdb.ui.register.signup.SignUpFragment;
import com.ellenex.mmdb.ui.register.signup.SignUpViewModel;
import com.ellenex.mmdb.ui.register.signup.SignUpViewModel_HiltModules;
import com.ellenex.mmdb.ui.reviews.ReviewListMovieFragment;
import com.ellenex.mmdb.ui.reviews.ReviewListMovieFragment_MembersInjector;
import com.ellenex.mmdb.ui.reviews.ReviewListMovieViewModel;
import com.ellenex.mmdb.ui.reviews.ReviewListShowFragment;
import com.ellenex.mmdb.ui.reviews.ReviewListShowFragment_MembersInjector;
import com.ellenex.mmdb.ui.reviews.ReviewListShowViewModel;
import com.ellenex.mmdb.ui.search.SearchFragment;
import com.ellenex.mmdb.ui.search.viewModel.SearchViewModel;
import com.ellenex.mmdb.ui.search.viewModel.SearchViewModel_HiltModules;
import com.ellenex.mmdb.ui.settings.SettingsFragment;
import com.ellenex.mmdb.ui.settings.language.SetLanguageFragment;
import com.ellenex.mmdb.ui.settings.language.SetLanguageViewModel;
import com.ellenex.mmdb.ui.settings.language.SetLanguageViewModel_HiltModules;
import com.ellenex.mmdb.ui.settings.region.SetRegionFragment;
import com.ellenex.mmdb.ui.settings.region.SetRegionViewModel;
import com.ellenex.mmdb.ui.settings.region.SetRegionViewModel_HiltModules;
import com.ellenex.mmdb.ui.settings.upcomingList.SetUpcomingListFragment;
import com.ellenex.mmdb.ui.settings.upcomingList.SetUpcomingListViewModel;
import com.ellenex.mmdb.ui.settings.upcomingList.SetUpcomingListViewModel_HiltModules;
import com.ellenex.mmdb.ui.trending.trendingMovieList.TrendingMovieFragment;
import com.ellenex.mmdb.ui.trending.trendingMovieList.viewModel.TrendingMovieViewModel;
import com.ellenex.mmdb.ui.trending.trendingMovieList.viewModel.TrendingMovieViewModel_HiltModules;
import com.ellenex.mmdb.ui.trending.trendingMovieList.viewPagerScreens.TrendingMovieDayFragment;
import com.ellenex.mmdb.ui.trending.trendingMovieList.viewPagerScreens.TrendingMovieWeekFragment;
import com.ellenex.mmdb.ui.trending.trendingPeopleList.TrendingPeopleFragment;
import com.ellenex.mmdb.ui.trending.trendingPeopleList.viewModel.TrendingPeopleViewModel;
import com.ellenex.mmdb.ui.trending.trendingPeopleList.viewModel.TrendingPeopleViewModel_HiltModules;
import com.ellenex.mmdb.ui.trending.trendingPeopleList.viewPagerScreens.TrendingPeopleDayFragment;
import com.ellenex.mmdb.ui.trending.trendingPeopleList.viewPagerScreens.TrendingPeopleWeekFragment;
import com.ellenex.mmdb.ui.trending.trendingTvList.TrendingTvFragment;
import com.ellenex.mmdb.ui.trending.trendingTvList.viewModel.TrendingTvViewModel;
import com.ellenex.mmdb.ui.trending.trendingTvList.viewModel.TrendingTvViewModel_HiltModules;
import com.ellenex.mmdb.ui.trending.trendingTvList.viewPagerScreens.TrendingTvDayFragment;
import com.ellenex.mmdb.ui.trending.trendingTvList.viewPagerScreens.TrendingTvWeekFragment;
import com.ellenex.mmdb.ui.tvShowList.TvShowListFragment;
import com.ellenex.mmdb.ui.tvShowList.viewModel.TvshowListViewModel;
import com.ellenex.mmdb.ui.tvShowList.viewModel.TvshowListViewModel_HiltModules;
import com.ellenex.mmdb.ui.tvShowList.viewPagerScreens.AiringTodayTvshowFragment;
import com.ellenex.mmdb.ui.tvShowList.viewPagerScreens.PopularTvShowFragment;
import com.ellenex.mmdb.ui.tvShowList.viewPagerScreens.ThisWeekTvshowFragment;
import com.ellenex.mmdb.ui.tvShowList.viewPagerScreens.TopRatedTvshowFragment;
import com.ellenex.mmdb.ui.tvshow.details.TvShowDetailsFragment;
import com.ellenex.mmdb.ui.tvshow.details.bottomSheetDialog.TvShowDetailsBottomSheetDialog;
import com.ellenex.mmdb.ui.tvshow.details.viewModel.TvShowDetailsViewModel;
import com.ellenex.mmdb.ui.tvshow.details.viewModel.TvShowDetailsViewModel_HiltModules;
import com.ellenex.mmdb.ui.tvshow.episodeDetails.TvShowEpisodeFragment;
import com.ellenex.mmdb.ui.tvshow.episodeDetails.TvShowEpisodeFragment_MembersInjector;
import com.ellenex.mmdb.ui.tvshow.episodeDetails.viewModel.TvShowEpisodeViewModel;
import com.ellenex.mmdb.ui.tvshow.episodeDetails.viewPagersScreens.TvShowEpsDetailsFragment;
import com.ellenex.mmdb.ui.tvshow.episodeList.TvShowEpisodeListFragment;
import com.ellenex.mmdb.ui.tvshow.episodeList.bottomSheetDialog.EpisodeBottomSheetDialog;
import com.ellenex.mmdb.ui.tvshow.episodeList.viewModel.TvShowEpisodeListViewModel;
import com.ellenex.mmdb.ui.tvshow.episodeList.viewModel.TvShowEpisodeListViewModel_HiltModules;
import com.ellenex.mmdb.ui.tvshow.recommendations.TvShowRecommendationsFragment;
import com.ellenex.mmdb.ui.tvshow.recommendations.TvShowRecommendationsFragment_MembersInjector;
import com.ellenex.mmdb.ui.tvshow.recommendations.viewModel.TvShowRecommendationsViewModel;
import com.ellenex.mmdb.ui.tvshow.seasonList.TvShowSeasonListFragment;
import com.ellenex.mmdb.ui.tvshow.seasonList.bottomSheetDialog.SeasonBottomSheetDialog;
import com.ellenex.mmdb.ui.tvshow.seasonList.viewModel.TvShowSeasonListViewModel;
import com.ellenex.mmdb.ui.tvshow.seasonList.viewModel.TvShowSeasonListViewModel_HiltModules;
import com.ellenex.mmdb.ui.videos.VideosFragment;
import com.ellenex.mmdb.ui.videos.viewModel.VideosViewModel;
import com.ellenex.mmdb.ui.videos.viewModel.VideosViewModel_HiltModules;
import com.ellenex.mmdb.ui.videos.viewPagerScreens.BehindSceneFragment;
import com.ellenex.mmdb.ui.videos.viewPagerScreens.BlooperFragment;
import com.ellenex.mmdb.ui.videos.viewPagerScreens.ClipFragment;
import com.ellenex.mmdb.ui.videos.viewPagerScreens.FeaturetteFragment;
import com.ellenex.mmdb.ui.videos.viewPagerScreens.OpeningCreditFragment;
import com.ellenex.mmdb.ui.videos.viewPagerScreens.TeaserFragment;
import com.ellenex.mmdb.ui.videos.viewPagerScreens.TrailerFragment;
import com.ellenex.mmdb.ui.webview.WebViewFragment;
import com.ellenex.mmdb.ui.webview.WebViewViewModel;
import com.ellenex.mmdb.ui.webview.WebViewViewModel_HiltModules;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableSet;
import com.google.errorprone.annotations.CanIgnoreReturnValue;
import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.LazyClassKeyMap;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.SingleCheck;
import java.util.Map;
import java.util.Set;
import kotlinx.coroutines.flow.MutableStateFlow;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Holds every component implementation as a nested class. Only Builder is public, so the graph
 * starts only through builder() with an ApplicationContextModule. Every other component is reached
 * from the SingletonCImpl that Builder.build() returns.
 */
@SuppressWarnings("unchecked")
public final class DaggerMyApplication_HiltComponents_SingletonC {
  /**
   * Private, so the class is never instantiated. It serves only as a namespace for the nested
   * components and the static builder() method.
   */
  private DaggerMyApplication_HiltComponents_SingletonC() {
  }

  /**
   * Returns a fresh Builder on each call, and builders share nothing. Building from two builders
   * gives two independent singleton graphs, each with its own database, DAO and HTTP client
   * instances.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Lowest component, for views created inside a fragment. It declares no bindings of its own and
   * only stores its four ancestor components.
   */
  private static final class ViewWithFragmentCImpl extends MyApplication_HiltComponents.ViewWithFragmentC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl;

    /**
     * Self-reference in the same form the other components use: each passes its own xCImpl field
     * down to builders and providers.
     */
    private final ViewWithFragmentCImpl viewWithFragmentCImpl = this;

    /**
     * Called only from ViewWithFragmentCBuilder.build(), which has already rejected a missing
     * view. The constructor only copies the four parent references.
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

  /**
   * Hilt gets this builder from FragmentCImpl.viewWithFragmentComponentBuilder(). The ancestors
   * are fixed at construction, and the view must be supplied through view() before build().
   */
  private static final class ViewWithFragmentCBuilder implements MyApplication_HiltComponents.ViewWithFragmentC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl;

    private View view;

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
      // checkNotNull throws NullPointerException here on a null view, so the error points at the
      // caller instead of surfacing later inside build().
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public MyApplication_HiltComponents.ViewWithFragmentC build() {
      // Throws IllegalStateException if view() was never called. Because the setter refuses null,
      // that is the only way view can still be null here.
      Preconditions.checkBuilderRequirement(view, View.class);
      return new ViewWithFragmentCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, view);
    }
  }

  /**
   * Component for views attached directly to an activity, one level below ActivityCImpl. Like the
   * fragment-hosted variant, it has no bindings and only remembers its three ancestors.
   */
  private static final class ViewCImpl extends MyApplication_HiltComponents.ViewC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final ViewCImpl viewCImpl = this;

    /**
     * Stores only the three ancestors. Any dependency a view asks for has to be found at activity
     * level or above.
     */
    private ViewCImpl(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
        ActivityCImpl activityCImpl, View viewParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;


    }
  }

  /**
   * Created by ActivityCImpl.viewComponentBuilder(). It has no FragmentCImpl ancestor, so views
   * built here cannot reach fragment-level bindings such as the assisted view model factories.
   */
  private static final class ViewCBuilder implements MyApplication_HiltComponents.ViewC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private View view;

    private ViewCBuilder(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
        ActivityCImpl activityCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    @Override
    public ViewCBuilder view(View view) {
      // A null view is rejected at once with NullPointerException, before anything is stored.
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public MyApplication_HiltComponents.ViewC build() {
      // build() fails with IllegalStateException when view() was skipped. Otherwise it returns a
      // ViewCImpl wired to the same three ancestors the builder was created with.
      Preconditions.checkBuilderRequirement(view, View.class);
      return new ViewCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, view);
    }
  }

  /**
   * Builder handed to Hilt's view model factory by ActivityCImpl. It is parented on the
   * activity-retained component, not the activity, so the view models it builds take no
   * activity-level objects from the graph. Both savedStateHandle() and viewModelLifecycle() must
   * be called before build().
   */
  private static final class ViewModelCBuilder implements MyApplication_HiltComponents.ViewModelC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private SavedStateHandle savedStateHandle;

    private ViewModelLifecycle viewModelLifecycle;

    private ViewModelCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public ViewModelCBuilder savedStateHandle(SavedStateHandle handle) {
      // Rejects a null handle immediately. The stored handle is what later lets build() pass its
      // requirement check.
      this.savedStateHandle = Preconditions.checkNotNull(handle);
      return this;
    }

    @Override
    public ViewModelCBuilder viewModelLifecycle(ViewModelLifecycle viewModelLifecycle) {
      // Same null rule as the handle setter. A lifecycle set here is only handed on to the
      // component constructor.
      this.viewModelLifecycle = Preconditions.checkNotNull(viewModelLifecycle);
      return this;
    }

    @Override
    public MyApplication_HiltComponents.ViewModelC build() {
      // Both requirement checks run before construction. A builder missing either input throws
      // IllegalStateException, and no ViewModelCImpl, with its 43 providers, is created.
      Preconditions.checkBuilderRequirement(savedStateHandle, SavedStateHandle.class);
      Preconditions.checkBuilderRequirement(viewModelLifecycle, ViewModelLifecycle.class);
      // Passes the retained component along, so the singleton Repository and data stores reached
      // through singletonCImpl are the same objects every activity sees.
      return new ViewModelCImpl(singletonCImpl, activityRetainedCImpl, savedStateHandle, viewModelLifecycle);
    }
  }

  /**
   * Per-request component that owns one provider for each of the 43 view models listed in
   * getHiltViewModelMap(). The use cases it builds are unscoped, so each view model gets its own
   * fresh instances, while the Repository and data stores come from the singleton parent.
   */
  private static final class ViewModelCImpl extends MyApplication_HiltComponents.ViewModelC {

    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;
    private final ViewModelCImpl viewModelCImpl = this;

    /**
     * Assigned in initialize(), not in the declaration, so each provider field is set only once
     * the constructor has run. The id given there (0 for this one) must match the case in
     * SwitchingProvider.get() that builds this type.
     */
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
     * The suffix 2 separates the watchlistTmdb package's WatchlistViewModel (id 41) from the
     * dashboard.watchlist.viewModel one held in watchlistViewModelProvider (id 40). The two
     * classes share a simple name and differ only by package.
     */
    private Provider<com.ellenex.mmdb.ui.dashboard.watchlistTmdb.WatchlistViewModel> watchlistViewModelProvider2;

    private Provider<WebViewViewModel> webViewViewModelProvider;

    /**
     * Stores both parents first, because initialize() passes singletonCImpl and
     * activityRetainedCImpl into every SwitchingProvider it creates.
     */
    private ViewModelCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, SavedStateHandle savedStateHandleParam,
        ViewModelLifecycle viewModelLifecycleParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;

      // Must run inside the constructor, before the component is handed out. getHiltViewModelMap()
      // reads these provider fields, and ImmutableMap rejects null values, so the map could not be
      // built otherwise.
      initialize(savedStateHandleParam, viewModelLifecycleParam);

    }

    /**
     * Each call builds a new use case around the singleton Repository and the Application from
     * ApplicationContextModule. Nothing is cached, so two view models that both need this use case
     * get two distinct instances.
     */
    private CertificationUseCase certificationUseCase() {
      return new CertificationUseCase(singletonCImpl.repositoryProvider.get(), ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule));
    }

    /**
     * Shared by GenreListViewModel (case 4) and TvGenreListViewModel (case 32). Each still gets
     * its own GenreUseCase object, because this method builds one per call.
     */
    private GenreUseCase genreUseCase() {
      return new GenreUseCase(singletonCImpl.repositoryProvider.get(), ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule));
    }

    /**
     * Requested by six view model cases: 6, 17, 19, 33, 34 and 35. Each request gets a separate
     * instance that wraps the one Repository.
     */
    private TvShowDetailsUseCase tvShowDetailsUseCase() {
      return new TvShowDetailsUseCase(singletonCImpl.repositoryProvider.get(), ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule));
    }

    /**
     * Only HomeViewModel (case 6) asks for this use case.
     */
    private DeleteSessionUseCase deleteSessionUseCase() {
      return new DeleteSessionUseCase(singletonCImpl.repositoryProvider.get(), ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule));
    }

    /**
     * Serves both LanguageListViewModel (case 8) and SetLanguageViewModel (case 24). Each of them
     * also receives the Repository directly, next to this wrapper.
     */
    private LanguagesUseCase languagesUseCase() {
      return new LanguagesUseCase(singletonCImpl.repositoryProvider.get(), ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule));
    }

    private MovieDetailsUseCase movieDetailsUseCase() {
      return new MovieDetailsUseCase(singletonCImpl.repositoryProvider.get(), ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule));
    }

    /**
     * Used by both the movie details (case 10) and TV show details (case 33) view models.
     */
    private TmdbUserAccountStatesUseCase tmdbUserAccountStatesUseCase() {
      return new TmdbUserAccountStatesUseCase(singletonCImpl.repositoryProvider.get(), ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule));
    }

    /**
     * Unlike the use cases, this takes the TheMovieDb API service and the movies database directly
     * instead of the Repository. Both are singletons, so every MovieMediatorRepositories built
     * here for case 11 uses the same service and database objects.
     */
    private MovieMediatorRepositories movieMediatorRepositories() {
      return new MovieMediatorRepositories(singletonCImpl.provideApiServiceProvider.get(), singletonCImpl.provideDatabaseProvider.get());
    }

    /**
     * Only MyListCreateViewModel (case 13) asks for it, and it is that view model's single
     * dependency.
     */
    private TmdbUserListCreateUseCase tmdbUserListCreateUseCase() {
      return new TmdbUserListCreateUseCase(singletonCImpl.repositoryProvider.get(), ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule));
    }

    /**
     * This and the next two helpers are all consumed together by MyListDetailViewModel (case 14).
     */
    private TmdbUserListDetailUseCase tmdbUserListDetailUseCase() {
      return new TmdbUserListDetailUseCase(singletonCImpl.repositoryProvider.get(), ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule));
    }

    private TmdbUserListDeleteUseCase tmdbUserListDeleteUseCase() {
      return new TmdbUserListDeleteUseCase(singletonCImpl.repositoryProvider.get(), ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule));
    }

    private TmdbUserListModifyItemUseCase tmdbUserListModifyItemUseCase() {
      return new TmdbUserListModifyItemUseCase(singletonCImpl.repositoryProvider.get(), ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule));
    }

    /**
     * Requested by cases 16, 19, 33, 34 and 35, always next to another TV use case from this
     * component.
     */
    private TvShowSeasonUseCase tvShowSeasonUseCase() {
      return new TvShowSeasonUseCase(singletonCImpl.repositoryProvider.get(), ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule));
    }

    private TmdbUserSeasonAccountStatesUseCase tmdbUserSeasonAccountStatesUseCase() {
      return new TmdbUserSeasonAccountStatesUseCase(singletonCImpl.repositoryProvider.get(), ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule));
    }

    /**
     * Both this helper and tmdbLogoutUseCase() feed only ProfileViewModel (case 20).
     */
    private RequestTokenUseCase requestTokenUseCase() {
      return new RequestTokenUseCase(singletonCImpl.repositoryProvider.get(), ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule));
    }

    private TmdbLogoutUseCase tmdbLogoutUseCase() {
      return new TmdbLogoutUseCase(singletonCImpl.repositoryProvider.get(), ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule));
    }

    /**
     * Only SetRegionViewModel (case 25) uses this helper.
     */
    private CountriesUseCase countriesUseCase() {
      return new CountriesUseCase(singletonCImpl.repositoryProvider.get(), ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule));
    }

    /**
     * This and the five rating and favorite helpers below it are consumed together by
     * SharedViewModel (case 27).
     */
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

    /**
     * Shared by the movie (case 39) and TV (case 36) watch-provider list view models. Each gets
     * its own instance.
     */
    private WatchProviderUseCase watchProviderUseCase() {
      return new WatchProviderUseCase(singletonCImpl.repositoryProvider.get(), ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule));
    }

    /**
     * TV counterpart of movieMediatorRepositories(). It pairs the same TheMovieDb service with the
     * separate TvshowDatabase singleton, and only TvshowListViewModel (case 37) asks for it.
     */
    private TvshowMediatorRepositories tvshowMediatorRepositories() {
      return new TvshowMediatorRepositories(singletonCImpl.provideApiServiceProvider.get(), singletonCImpl.provideTvshowDatabaseProvider.get());
    }

    /**
     * This helper and the next two are consumed together by WebViewViewModel (case 42).
     */
    private CreateSessionUseCase createSessionUseCase() {
      return new CreateSessionUseCase(singletonCImpl.repositoryProvider.get(), ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule));
    }

    private CreateAccessTokenUseCase createAccessTokenUseCase() {
      return new CreateAccessTokenUseCase(singletonCImpl.repositoryProvider.get(), ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule));
    }

    private UserAccountUseCase userAccountUseCase() {
      return new UserAccountUseCase(singletonCImpl.repositoryProvider.get(), ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule));
    }

    /**
     * These providers are plain SwitchingProviders without DoubleCheck, so each get() returns a
     * new view model. Keeping one instance per screen is left to the ViewModelStore that Hilt's
     * factory fills. The ids run 0 to 42 in the same order as the field declarations.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final SavedStateHandle savedStateHandleParam,
        final ViewModelLifecycle viewModelLifecycleParam) {
      this.certificationListViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 0);
      this.creditsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 1);
      this.deleteAccountViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 2);
      this.favoriteViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 3);
      this.genreListViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 4);
      this.historyViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 5);
      this.homeViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 6);
      this.imageViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 7);
      this.languageListViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 8);
      this.loginViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 9);
      this.movieDetailsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 10);
      this.movieListViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 11);
      this.movieReleaseDatesViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 12);
      this.myListCreateViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 13);
      this.myListDetailViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 14);
      this.myListViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 15);
      this.myRatingsEpisodeListViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 16);
      this.myRatingsSeasonListViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 17);
      this.onBoardingMovieViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 18);
      this.onBoardingTvShowViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 19);
      this.profileViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 20);
      this.ratedViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 21);
      this.recommendedViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 22);
      this.searchViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 23);
      this.setLanguageViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 24);
      this.setRegionViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 25);
      this.setUpcomingListViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 26);
      this.sharedViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 27);
      this.signUpViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 28);
      this.trendingMovieViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 29);
      this.trendingPeopleViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 30);
      this.trendingTvViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 31);
      this.tvGenreListViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 32);
      this.tvShowDetailsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 33);
      this.tvShowEpisodeListViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 34);
      this.tvShowSeasonListViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 35);
      this.tvWatchProviderListViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 36);
      this.tvshowListViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 37);
      this.videosViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 38);
      this.watchProviderListViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 39);
      this.watchlistViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 40);
      // Id 41 builds the watchlistTmdb variant. Id 40, on the line above, builds the
      // dashboard.watchlist one.
      this.watchlistViewModelProvider2 = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 41);
      this.webViewViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 42);
    }

    /**
     * Hilt's view model factory reads this map after building this component. It asks with a
     * Class, and LazyClassKeyMap turns that into the class name to find the matching provider. For
     * example, HomeViewModel's name leads to homeViewModelProvider, whose id 6 builds the view
     * model from two use cases and the Repository.
     */
    @Override
    public Map<Class<?>, javax.inject.Provider<ViewModel>> getHiltViewModelMap() {
      // Sized for exactly 43 entries, one per provider field. ImmutableMap.Builder.build() throws
      // IllegalArgumentException on a duplicate key, so a new view model needs a new, unique
      // class-name string as well as a provider. The raw Provider casts let each typed provider
      // sit in a map whose values are ViewModel providers.
      return LazyClassKeyMap.<javax.inject.Provider<ViewModel>>of(ImmutableMap.<String, javax.inject.Provider<ViewModel>>builderWithExpectedSize(43).put(LazyClassKeyProvider.com_ellenex_mmdb_ui_discover_movie_certifications_CertificationListViewModel, ((Provider) certificationListViewModelProvider)).put(LazyClassKeyProvider.com_ellenex_mmdb_ui_credits_viewModel_CreditsViewModel, ((Provider) creditsViewModelProvider)).put(LazyClassKeyProvider.com_ellenex_mmdb_ui_register_delete_DeleteAccountViewModel, ((Provider) deleteAccountViewModelProvider)).put(LazyClassKeyProvider.com_ellenex_mmdb_ui_dashboard_favorite_FavoriteViewModel, ((Provider) favoriteViewModelProvider)).put(LazyClassKeyProvider.com_ellenex_mmdb_ui_discover_movie_genres_GenreListViewModel, ((Provider) genreListViewModelProvider)).put(LazyClassKeyProvider.com_ellenex_mmdb_ui_dashboard_history_viewModel_HistoryViewModel, ((Provider) historyViewModelProvider)).put(LazyClassKeyProvider.com_ellenex_mmdb_ui_home_viewModel_HomeViewModel, ((Provider) homeViewModelProvider)).put(LazyClassKeyProvider.com_ellenex_mmdb_ui_images_viewModel_ImageViewModel, ((Provider) imageViewModelProvider)).put(LazyClassKeyProvider.com_ellenex_mmdb_ui_discover_movie_languages_LanguageListViewModel, ((Provider) languageListViewModelProvider)).put(LazyClassKeyProvider.com_ellenex_mmdb_ui_register_login_LoginViewModel, ((Provider) loginViewModelProvider)).put(LazyClassKeyProvider.com_ellenex_mmdb_ui_movie_details_viewModel_MovieDetailsViewModel, ((Provider) movieDetailsViewModelProvider)).put(LazyClassKeyProvider.com_ellenex_mmdb_ui_movieList_viewModel_MovieListViewModel, ((Provider) movieListViewModelProvider)).put(LazyClassKeyProvider.com_ellenex_mmdb_ui_movie_releaseDates_viewModel_MovieReleaseDatesViewModel, ((Provider) movieReleaseDatesViewModelProvider)).put(LazyClassKeyProvider.com_ellenex_mmdb_ui_dashboard_myList_myListCreate_MyListCreateViewModel, ((Provider) myListCreateViewModelProvider)).put(LazyClassKeyProvider.com_ellenex_mmdb_ui_dashboard_myList_myListDetail_MyListDetailViewModel, ((Provider) myListDetailViewModelProvider)).put(LazyClassKeyProvider.com_ellenex_mmdb_ui_dashboard_myList_myLists_MyListViewModel, ((Provider) myListViewModelProvider)).put(LazyClassKeyProvider.com_ellenex_mmdb_ui_dashboard_ratings_episodeList_MyRatingsEpisodeListViewModel, ((Provider) myRatingsEpisodeListViewModelProvider)).put(LazyClassKeyProvider.com_ellenex_mmdb_ui_dashboard_ratings_seasonList_MyRatingsSeasonListViewModel, ((Provider) myRatingsSeasonListViewModelProvider)).put(LazyClassKeyProvider.com_ellenex_mmdb_ui_onboarding_movie_OnBoardingMovieViewModel, ((Provider) onBoardingMovieViewModelProvider)).put(LazyClassKeyProvider.com_ellenex_mmdb_ui_onboarding_tvshow_OnBoardingTvShowViewModel, ((Provider) onBoardingTvShowViewModelProvider)).put(LazyClassKeyProvider.com_ellenex_mmdb_ui_profile_ProfileViewModel, ((Provider) profileViewModelProvider)).put(LazyClassKeyProvider.com_ellenex_mmdb_ui_dashboard_ratings_viewModel_RatedViewModel, ((Provider) ratedViewModelProvider)).put(LazyClassKeyProvider.com_ellenex_mmdb_ui_dashboard_recommended_RecommendedViewModel, ((Provider) recommendedViewModelProvider)).put(LazyClassKeyProvider.com_ellenex_mmdb_ui_search_viewModel_SearchViewModel, ((Provider) searchViewModelProvider)).put(LazyClassKeyProvider.com_ellenex_mmdb_ui_settings_language_SetLanguageViewModel, ((Provider) setLanguageViewModelProvider)).put(LazyClassKeyProvider.com_ellenex_mmdb_ui_settings_region_SetRegionViewModel, ((Provider) setRegionViewModelProvider)).put(LazyClassKeyProvider.com_ellenex_mmdb_ui_settings_upcomingList_SetUpcomingListViewModel, ((Provider) setUpcomingListViewModelProvider)).put(LazyClassKeyProvider.com_ellenex_mmdb_ui_SharedViewModel, ((Provider) sharedViewModelProvider)).put(LazyClassKeyProvider.com_ellenex_mmdb_ui_register_signup_SignUpViewModel, ((Provider) signUpViewModelProvider)).put(LazyClassKeyProvider.com_ellenex_mmdb_ui_trending_trendingMovieList_viewModel_TrendingMovieViewModel, ((Provider) trendingMovieViewModelProvider)).put(LazyClassKeyProvider.com_ellenex_mmdb_ui_trending_trendingPeopleList_viewModel_TrendingPeopleViewModel, ((Provider) trendingPeopleViewModelProvider)).put(LazyClassKeyProvider.com_ellenex_mmdb_ui_trending_trendingTvList_viewModel_TrendingTvViewModel, ((Provider) trendingTvViewModelProvider)).put(LazyClassKeyProvider.com_ellenex_mmdb_ui_discover_tvshow_genres_TvGenreListViewModel, ((Provider) tvGenreListViewModelProvider)).put(LazyClassKeyProvider.com_ellenex_mmdb_ui_tvshow_details_viewModel_TvShowDetailsViewModel, ((Provider) tvShowDetailsViewModelProvider)).put(LazyClassKeyProvider.com_ellenex_mmdb_ui_tvshow_episodeList_viewModel_TvShowEpisodeListViewModel, ((Provider) tvShowEpisodeListViewModelProvider)).put(LazyClassKeyProvider.com_ellenex_mmdb_ui_tvshow_seasonList_viewModel_TvShowSeasonListViewModel, ((Provider) tvShowSeasonListViewModelProvider)).put(LazyClassKeyProvider.com_ellenex_mmdb_ui_discover_tvshow_watchProviders_TvWatchProviderListViewModel, ((Provider) tvWatchProviderListViewModelProvider)).put(LazyClassKeyProvider.com_ellenex_mmdb_ui_tvShowList_viewModel_TvshowListViewModel, ((Provider) tvshowListViewModelProvider)).put(LazyClassKeyProvider.com_ellenex_mmdb_ui_videos_viewModel_VideosViewModel, ((Provider) videosViewModelProvider)).put(LazyClassKeyProvider.com_ellenex_mmdb_ui_discover_movie_watchProviders_WatchProviderListViewModel, ((Provider) watchProviderListViewModelProvider)).put(LazyClassKeyProvider.com_ellenex_mmdb_ui_dashboard_watchlist_viewModel_WatchlistViewModel, ((Provider) watchlistViewModelProvider)).put(LazyClassKeyProvider.com_ellenex_mmdb_ui_dashboard_watchlistTmdb_WatchlistViewModel, ((Provider) watchlistViewModelProvider2)).put(LazyClassKeyProvider.com_ellenex_mmdb_ui_webview_WebViewViewModel, ((Provider) webViewViewModelProvider)).build());
    }

    /**
     * Empty because none of these view models uses Hilt's assisted view model creation. The view
     * models that need runtime arguments are built instead through factories that FragmentCImpl
     * injects into fragments.
     */
    @Override
    public Map<Class<?>, Object> getHiltViewModelAssistedMap() {
      return ImmutableMap.<Class<?>, Object>of();
    }

    /**
     * One class serves all 43 view model bindings: the id chosen in initialize() selects which
     * constructor get() runs. It keeps the component references so each case can reach singleton
     * providers and this component's use-case helpers.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      private final ViewModelCImpl viewModelCImpl;

      /**
       * Fixed at construction. A value outside 0 to 42 reaches the default branch and throws
       * AssertionError on the first get().
       */
      private final int id;

      SwitchingProvider(SingletonCImpl singletonCImpl,
          ActivityRetainedCImpl activityRetainedCImpl, ViewModelCImpl viewModelCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.viewModelCImpl = viewModelCImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        // The cast to T is unchecked. A field given the wrong id would not fail here, but only
        // where the caller first uses the result as its declared type.
        switch (id) {
          case 0: // com.ellenex.mmdb.ui.discover.movie.certifications.CertificationListViewModel 
          // Takes the singleton Repository directly and also a fresh CertificationUseCase that
          // wraps the same Repository. The view model therefore reaches one Repository instance by
          // two paths.
          return (T) new CertificationListViewModel(singletonCImpl.repositoryProvider.get(), viewModelCImpl.certificationUseCase());

          case 1: // com.ellenex.mmdb.ui.credits.viewModel.CreditsViewModel 
          // No constructor arguments. This and nine other view models (cases 2, 5, 7, 9, 12, 26,
          // 28, 38 and 40) receive nothing from the graph.
          return (T) new CreditsViewModel();

          case 2: // com.ellenex.mmdb.ui.register.delete.DeleteAccountViewModel 
          return (T) new DeleteAccountViewModel();

          case 3: // com.ellenex.mmdb.ui.dashboard.favorite.FavoriteViewModel 
          // The Repository is this view model's only dependency. The same is true for cases 15,
          // 18, 21, 22, 29, 30, 31 and 41.
          return (T) new FavoriteViewModel(singletonCImpl.repositoryProvider.get());

          case 4: // com.ellenex.mmdb.ui.discover.movie.genres.GenreListViewModel 
          return (T) new GenreListViewModel(singletonCImpl.repositoryProvider.get(), viewModelCImpl.genreUseCase());

          case 5: // com.ellenex.mmdb.ui.dashboard.history.viewModel.HistoryViewModel 
          return (T) new HistoryViewModel();

          case 6: // com.ellenex.mmdb.ui.home.viewModel.HomeViewModel 
          // repositoryProvider.get() here may be the app's first Repository request. If so, it
          // first builds the whole network and database chain, ids 0 to 15 of the singleton
          // provider, and only then is this view model returned.
          return (T) new HomeViewModel(viewModelCImpl.tvShowDetailsUseCase(), viewModelCImpl.deleteSessionUseCase(), singletonCImpl.repositoryProvider.get());

          case 7: // com.ellenex.mmdb.ui.images.viewModel.ImageViewModel 
          return (T) new ImageViewModel();

          case 8: // com.ellenex.mmdb.ui.discover.movie.languages.LanguageListViewModel 
          return (T) new LanguageListViewModel(singletonCImpl.repositoryProvider.get(), viewModelCImpl.languagesUseCase());

          case 9: // com.ellenex.mmdb.ui.register.login.LoginViewModel 
          return (T) new LoginViewModel();

          case 10: // com.ellenex.mmdb.ui.movie.details.viewModel.MovieDetailsViewModel 
          // Gets the Repository plus two separate use cases. One loads details; the other is
          // shared in type with the TV show details view model.
          return (T) new MovieDetailsViewModel(singletonCImpl.repositoryProvider.get(), viewModelCImpl.movieDetailsUseCase(), viewModelCImpl.tmdbUserAccountStatesUseCase());

          case 11: // com.ellenex.mmdb.ui.movieList.viewModel.MovieListViewModel 
          // Receives no Repository. Its data comes through a MovieMediatorRepositories built fresh
          // for this view model from the singleton API service and movies database.
          return (T) new MovieListViewModel(viewModelCImpl.movieMediatorRepositories());

          case 12: // com.ellenex.mmdb.ui.movie.releaseDates.viewModel.MovieReleaseDatesViewModel 
          return (T) new MovieReleaseDatesViewModel();

          case 13: // com.ellenex.mmdb.ui.dashboard.myList.myListCreate.MyListCreateViewModel 
          return (T) new MyListCreateViewModel(viewModelCImpl.tmdbUserListCreateUseCase());

          case 14: // com.ellenex.mmdb.ui.dashboard.myList.myListDetail.MyListDetailViewModel 
          // Three list use cases are built on each call. Each wraps the same singleton Repository
          // that is also passed as the first argument.
          return (T) new MyListDetailViewModel(singletonCImpl.repositoryProvider.get(), viewModelCImpl.tmdbUserListDetailUseCase(), viewModelCImpl.tmdbUserListDeleteUseCase(), viewModelCImpl.tmdbUserListModifyItemUseCase());

          case 15: // com.ellenex.mmdb.ui.dashboard.myList.myLists.MyListViewModel 
          return (T) new MyListViewModel(singletonCImpl.repositoryProvider.get());

          case 16: // com.ellenex.mmdb.ui.dashboard.ratings.episodeList.MyRatingsEpisodeListViewModel 
          // MyRatingsEpisodeListStateCreator is made inline with new rather than through a
          // provider. Each view model gets its own instance, and no other case in this switch
          // builds one.
          return (T) new MyRatingsEpisodeListViewModel(new MyRatingsEpisodeListStateCreator(), viewModelCImpl.tvShowSeasonUseCase(), viewModelCImpl.tmdbUserSeasonAccountStatesUseCase());

          case 17: // com.ellenex.mmdb.ui.dashboard.ratings.seasonList.MyRatingsSeasonListViewModel 
          return (T) new MyRatingsSeasonListViewModel(viewModelCImpl.tvShowDetailsUseCase());

          case 18: // com.ellenex.mmdb.ui.onboarding.movie.OnBoardingMovieViewModel 
          return (T) new OnBoardingMovieViewModel(singletonCImpl.repositoryProvider.get());

          case 19: // com.ellenex.mmdb.ui.onboarding.tvshow.OnBoardingTvShowViewModel 
          // Arguments are two TV use cases followed by the Repository. The Repository comes last
          // here, unlike most cases, which put it first.
          return (T) new OnBoardingTvShowViewModel(viewModelCImpl.tvShowDetailsUseCase(), viewModelCImpl.tvShowSeasonUseCase(), singletonCImpl.repositoryProvider.get());

          case 20: // com.ellenex.mmdb.ui.profile.ProfileViewModel 
          return (T) new ProfileViewModel(viewModelCImpl.requestTokenUseCase(), viewModelCImpl.tmdbLogoutUseCase());

          case 21: // com.ellenex.mmdb.ui.dashboard.ratings.viewModel.RatedViewModel 
          return (T) new RatedViewModel(singletonCImpl.repositoryProvider.get());

          case 22: // com.ellenex.mmdb.ui.dashboard.recommended.RecommendedViewModel 
          return (T) new RecommendedViewModel(singletonCImpl.repositoryProvider.get());

          case 23: // com.ellenex.mmdb.ui.search.viewModel.SearchViewModel 
          // The only consumer of provideStoreSearchHistoryProvider in this graph. The
          // search-history data store is created on the first SearchViewModel request and reused
          // after that.
          return (T) new SearchViewModel(singletonCImpl.repositoryProvider.get(), singletonCImpl.provideStoreSearchHistoryProvider.get());

          case 24: // com.ellenex.mmdb.ui.settings.language.SetLanguageViewModel 
          return (T) new SetLanguageViewModel(singletonCImpl.repositoryProvider.get(), viewModelCImpl.languagesUseCase());

          case 25: // com.ellenex.mmdb.ui.settings.region.SetRegionViewModel 
          return (T) new SetRegionViewModel(singletonCImpl.repositoryProvider.get(), viewModelCImpl.countriesUseCase());

          case 26: // com.ellenex.mmdb.ui.settings.upcomingList.SetUpcomingListViewModel 
          return (T) new SetUpcomingListViewModel();

          case 27: // com.ellenex.mmdb.ui.SharedViewModel 
          // Pulls in all six remaining data-store singletons (ids 17 to 22) plus six freshly built
          // TMDB use cases. Store id 22 itself needs the Repository, so the first SharedViewModel
          // may trigger the whole Repository chain even though the Repository is not a direct
          // argument.
          return (T) new SharedViewModel(singletonCImpl.provideStoreWatchListProvider.get(), singletonCImpl.provideStoreHistoryListProvider.get(), singletonCImpl.provideStoreTvshowWatchListProvider.get(), singletonCImpl.provideStoreSeasonWatchListProvider.get(), singletonCImpl.provideStoreEpisodeWatchListProvider.get(), singletonCImpl.provideStoreTvshowHistoryListProvider.get(), viewModelCImpl.tmdbModifyWatchlistUseCase(), viewModelCImpl.tmdbModifyFavoriteUseCase(), viewModelCImpl.tmdbRatingAddUseCase(), viewModelCImpl.tmdbRatingDeleteUseCase(), viewModelCImpl.tmdbEpisodeRatingAddUseCase(), viewModelCImpl.tmdbEpisodeRatingDeleteUseCase());

          case 28: // com.ellenex.mmdb.ui.register.signup.SignUpViewModel 
          return (T) new SignUpViewModel();

          case 29: // com.ellenex.mmdb.ui.trending.trendingMovieList.viewModel.TrendingMovieViewModel 
          return (T) new TrendingMovieViewModel(singletonCImpl.repositoryProvider.get());

          case 30: // com.ellenex.mmdb.ui.trending.trendingPeopleList.viewModel.TrendingPeopleViewModel 
          return (T) new TrendingPeopleViewModel(singletonCImpl.repositoryProvider.get());

          case 31: // com.ellenex.mmdb.ui.trending.trendingTvList.viewModel.TrendingTvViewModel 
          return (T) new TrendingTvViewModel(singletonCImpl.repositoryProvider.get());

          case 32: // com.ellenex.mmdb.ui.discover.tvshow.genres.TvGenreListViewModel 
          return (T) new TvGenreListViewModel(singletonCImpl.repositoryProvider.get(), viewModelCImpl.genreUseCase());

          case 33: // com.ellenex.mmdb.ui.tvshow.details.viewModel.TvShowDetailsViewModel 
          // Takes three separate use cases and then the Repository. Each use case is new for this
          // view model.
          return (T) new TvShowDetailsViewModel(viewModelCImpl.tvShowDetailsUseCase(), viewModelCImpl.tvShowSeasonUseCase(), viewModelCImpl.tmdbUserAccountStatesUseCase(), singletonCImpl.repositoryProvider.get());

          case 34: // com.ellenex.mmdb.ui.tvshow.episodeList.viewModel.TvShowEpisodeListViewModel 
          return (T) new TvShowEpisodeListViewModel(viewModelCImpl.tvShowDetailsUseCase(), viewModelCImpl.tvShowSeasonUseCase(), singletonCImpl.repositoryProvider.get());

          case 35: // com.ellenex.mmdb.ui.tvshow.seasonList.viewModel.TvShowSeasonListViewModel 
          return (T) new TvShowSeasonListViewModel(viewModelCImpl.tvShowDetailsUseCase(), viewModelCImpl.tvShowSeasonUseCase(), singletonCImpl.repositoryProvider.get());

          case 36: // com.ellenex.mmdb.ui.discover.tvshow.watchProviders.TvWatchProviderListViewModel 
          return (T) new TvWatchProviderListViewModel(singletonCImpl.repositoryProvider.get(), viewModelCImpl.watchProviderUseCase());

          case 37: // com.ellenex.mmdb.ui.tvShowList.viewModel.TvshowListViewModel 
          // Takes both the Repository and a new TvshowMediatorRepositories. The mediator skips the
          // Repository and uses the TheMovieDb service and TvshowDatabase directly.
          return (T) new TvshowListViewModel(singletonCImpl.repositoryProvider.get(), viewModelCImpl.tvshowMediatorRepositories());

          case 38: // com.ellenex.mmdb.ui.videos.viewModel.VideosViewModel 
          return (T) new VideosViewModel();

          case 39: // com.ellenex.mmdb.ui.discover.movie.watchProviders.WatchProviderListViewModel 
          return (T) new WatchProviderListViewModel(singletonCImpl.repositoryProvider.get(), viewModelCImpl.watchProviderUseCase());

          case 40: // com.ellenex.mmdb.ui.dashboard.watchlist.viewModel.WatchlistViewModel 
          return (T) new WatchlistViewModel();

          case 41: // com.ellenex.mmdb.ui.dashboard.watchlistTmdb.WatchlistViewModel 
          // Written fully qualified because the dashboard.watchlist.viewModel WatchlistViewModel
          // is imported under the same simple name and built with no arguments in case 40.
          return (T) new com.ellenex.mmdb.ui.dashboard.watchlistTmdb.WatchlistViewModel(singletonCImpl.repositoryProvider.get());

          case 42: // com.ellenex.mmdb.ui.webview.WebViewViewModel 
          // Three new use cases, for session creation, access token and user account, each
          // wrapping the singleton Repository.
          return (T) new WebViewViewModel(viewModelCImpl.createSessionUseCase(), viewModelCImpl.createAccessTokenUseCase(), viewModelCImpl.userAccountUseCase());

          // Reached only if a SwitchingProvider was built with an id outside 0 to 42. The
          // AssertionError carries that id.
          default: throw new AssertionError(id);
        }
      }
    }

    // Class names used as lazy map keys; the typed fields keep the classes referenced.
    private static final class LazyClassKeyProvider {
      /**
       * This copy serves getHiltViewModelMap() here. ActivityCImpl keeps its own copy with the
       * same strings for getViewModelKeys(), so a renamed or moved view model must be updated in
       * both.
       */
      static String com_ellenex_mmdb_ui_SharedViewModel = "com.ellenex.mmdb.ui.SharedViewModel";

      static String com_ellenex_mmdb_ui_credits_viewModel_CreditsViewModel = "com.ellenex.mmdb.ui.credits.viewModel.CreditsViewModel";

      static String com_ellenex_mmdb_ui_dashboard_favorite_FavoriteViewModel = "com.ellenex.mmdb.ui.dashboard.favorite.FavoriteViewModel";

      static String com_ellenex_mmdb_ui_dashboard_history_viewModel_HistoryViewModel = "com.ellenex.mmdb.ui.dashboard.history.viewModel.HistoryViewModel";

      static String com_ellenex_mmdb_ui_dashboard_myList_myListCreate_MyListCreateViewModel = "com.ellenex.mmdb.ui.dashboard.myList.myListCreate.MyListCreateViewModel";

      static String com_ellenex_mmdb_ui_dashboard_myList_myListDetail_MyListDetailViewModel = "com.ellenex.mmdb.ui.dashboard.myList.myListDetail.MyListDetailViewModel";

      static String com_ellenex_mmdb_ui_dashboard_myList_myLists_MyListViewModel = "com.ellenex.mmdb.ui.dashboard.myList.myLists.MyListViewModel";

      static String com_ellenex_mmdb_ui_dashboard_ratings_episodeList_MyRatingsEpisodeListViewModel = "com.ellenex.mmdb.ui.dashboard.ratings.episodeList.MyRatingsEpisodeListViewModel";

      static String com_ellenex_mmdb_ui_dashboard_ratings_seasonList_MyRatingsSeasonListViewModel = "com.ellenex.mmdb.ui.dashboard.ratings.seasonList.MyRatingsSeasonListViewModel";

      static String com_ellenex_mmdb_ui_dashboard_ratings_viewModel_RatedViewModel = "com.ellenex.mmdb.ui.dashboard.ratings.viewModel.RatedViewModel";

      static String com_ellenex_mmdb_ui_dashboard_recommended_RecommendedViewModel = "com.ellenex.mmdb.ui.dashboard.recommended.RecommendedViewModel";

      static String com_ellenex_mmdb_ui_dashboard_watchlistTmdb_WatchlistViewModel = "com.ellenex.mmdb.ui.dashboard.watchlistTmdb.WatchlistViewModel";

      static String com_ellenex_mmdb_ui_dashboard_watchlist_viewModel_WatchlistViewModel = "com.ellenex.mmdb.ui.dashboard.watchlist.viewModel.WatchlistViewModel";

      static String com_ellenex_mmdb_ui_discover_movie_certifications_CertificationListViewModel = "com.ellenex.mmdb.ui.discover.movie.certifications.CertificationListViewModel";

      static String com_ellenex_mmdb_ui_discover_movie_genres_GenreListViewModel = "com.ellenex.mmdb.ui.discover.movie.genres.GenreListViewModel";

      static String com_ellenex_mmdb_ui_discover_movie_languages_LanguageListViewModel = "com.ellenex.mmdb.ui.discover.movie.languages.LanguageListViewModel";

      static String com_ellenex_mmdb_ui_discover_movie_watchProviders_WatchProviderListViewModel = "com.ellenex.mmdb.ui.discover.movie.watchProviders.WatchProviderListViewModel";

      static String com_ellenex_mmdb_ui_discover_tvshow_genres_TvGenreListViewModel = "com.ellenex.mmdb.ui.discover.tvshow.genres.TvGenreListViewModel";

      static String com_ellenex_mmdb_ui_discover_tvshow_watchProviders_TvWatchProviderListViewModel = "com.ellenex.mmdb.ui.discover.tvshow.watchProviders.TvWatchProviderListViewModel";

      static String com_ellenex_mmdb_ui_home_viewModel_HomeViewModel = "com.ellenex.mmdb.ui.home.viewModel.HomeViewModel";

      static String com_ellenex_mmdb_ui_images_viewModel_ImageViewModel = "com.ellenex.mmdb.ui.images.viewModel.ImageViewModel";

      static String com_ellenex_mmdb_ui_movieList_viewModel_MovieListViewModel = "com.ellenex.mmdb.ui.movieList.viewModel.MovieListViewModel";

      static String com_ellenex_mmdb_ui_movie_details_viewModel_MovieDetailsViewModel = "com.ellenex.mmdb.ui.movie.details.viewModel.MovieDetailsViewModel";

      static String com_ellenex_mmdb_ui_movie_releaseDates_viewModel_MovieReleaseDatesViewModel = "com.ellenex.mmdb.ui.movie.releaseDates.viewModel.MovieReleaseDatesViewModel";

      static String com_ellenex_mmdb_ui_onboarding_movie_OnBoardingMovieViewModel = "com.ellenex.mmdb.ui.onboarding.movie.OnBoardingMovieViewModel";

      static String com_ellenex_mmdb_ui_onboarding_tvshow_OnBoardingTvShowViewModel = "com.ellenex.mmdb.ui.onboarding.tvshow.OnBoardingTvShowViewModel";

      static String com_ellenex_mmdb_ui_profile_ProfileViewModel = "com.ellenex.mmdb.ui.profile.ProfileViewModel";

      static String com_ellenex_mmdb_ui_register_delete_DeleteAccountViewModel = "com.ellenex.mmdb.ui.register.delete.DeleteAccountViewModel";

      static String com_ellenex_mmdb_ui_register_login_LoginViewModel = "com.ellenex.mmdb.ui.register.login.LoginViewModel";

      static String com_ellenex_mmdb_ui_register_signup_SignUpViewModel = "com.ellenex.mmdb.ui.register.signup.SignUpViewModel";

      static String com_ellenex_mmdb_ui_search_viewModel_SearchViewModel = "com.ellenex.mmdb.ui.search.viewModel.SearchViewModel";

      static String com_ellenex_mmdb_ui_settings_language_SetLanguageViewModel = "com.ellenex.mmdb.ui.settings.language.SetLanguageViewModel";

      static String com_ellenex_mmdb_ui_settings_region_SetRegionViewModel = "com.ellenex.mmdb.ui.settings.region.SetRegionViewModel";

      static String com_ellenex_mmdb_ui_settings_upcomingList_SetUpcomingListViewModel = "com.ellenex.mmdb.ui.settings.upcomingList.SetUpcomingListViewModel";

      static String com_ellenex_mmdb_ui_trending_trendingMovieList_viewModel_TrendingMovieViewModel = "com.ellenex.mmdb.ui.trending.trendingMovieList.viewModel.TrendingMovieViewModel";

      static String com_ellenex_mmdb_ui_trending_trendingPeopleList_viewModel_TrendingPeopleViewModel = "com.ellenex.mmdb.ui.trending.trendingPeopleList.viewModel.TrendingPeopleViewModel";

      static String com_ellenex_mmdb_ui_trending_trendingTvList_viewModel_TrendingTvViewModel = "com.ellenex.mmdb.ui.trending.trendingTvList.viewModel.TrendingTvViewModel";

      static String com_ellenex_mmdb_ui_tvShowList_viewModel_TvshowListViewModel = "com.ellenex.mmdb.ui.tvShowList.viewModel.TvshowListViewModel";

      static String com_ellenex_mmdb_ui_tvshow_details_viewModel_TvShowDetailsViewModel = "com.ellenex.mmdb.ui.tvshow.details.viewModel.TvShowDetailsViewModel";

      static String com_ellenex_mmdb_ui_tvshow_episodeList_viewModel_TvShowEpisodeListViewModel = "com.ellenex.mmdb.ui.tvshow.episodeList.viewModel.TvShowEpisodeListViewModel";

      static String com_ellenex_mmdb_ui_tvshow_seasonList_viewModel_TvShowSeasonListViewModel = "com.ellenex.mmdb.ui.tvshow.seasonList.viewModel.TvShowSeasonListViewModel";

      static String com_ellenex_mmdb_ui_videos_viewModel_VideosViewModel = "com.ellenex.mmdb.ui.videos.viewModel.VideosViewModel";

      static String com_ellenex_mmdb_ui_webview_WebViewViewModel = "com.ellenex.mmdb.ui.webview.WebViewViewModel";

      SharedViewModel com_ellenex_mmdb_ui_SharedViewModel2;

      CreditsViewModel com_ellenex_mmdb_ui_credits_viewModel_CreditsViewModel2;

      FavoriteViewModel com_ellenex_mmdb_ui_dashboard_favorite_FavoriteViewModel2;

      HistoryViewModel com_ellenex_mmdb_ui_dashboard_history_viewModel_HistoryViewModel2;

      MyListCreateViewModel com_ellenex_mmdb_ui_dashboard_myList_myListCreate_MyListCreateViewModel2;

      MyListDetailViewModel com_ellenex_mmdb_ui_dashboard_myList_myListDetail_MyListDetailViewModel2;

      MyListViewModel com_ellenex_mmdb_ui_dashboard_myList_myLists_MyListViewModel2;

      MyRatingsEpisodeListViewModel com_ellenex_mmdb_ui_dashboard_ratings_episodeList_MyRatingsEpisodeListViewModel2;

      MyRatingsSeasonListViewModel com_ellenex_mmdb_ui_dashboard_ratings_seasonList_MyRatingsSeasonListViewModel2;

      RatedViewModel com_ellenex_mmdb_ui_dashboard_ratings_viewModel_RatedViewModel2;

      RecommendedViewModel com_ellenex_mmdb_ui_dashboard_recommended_RecommendedViewModel2;
    }

  }
  /**
   * Root component, one per Builder.build(). It owns every application-wide object and is the
   * parent that every other component reaches through its singletonCImpl field. Every provider
   * here is wrapped in DoubleCheck, so each binding is created at most once per SingletonCImpl.
   */
  private static final class SingletonCImpl extends MyApplication_HiltComponents.SingletonC {
    /**
     * Source of the Context and Application handed to databases, data stores and every use case.
     * It is set once in the constructor, before initialize().
     */
    private final ApplicationContextModule applicationContextModule;

    /**
     * Passed into each SwitchingProvider so cases can read sibling provider fields and
     * localDataSource().
     */
    private final SingletonCImpl singletonCImpl = this;

    /**
     * HTTP client for the TheMovieDb Retrofit instance (id 4). The fields ending in 2 form a
     * second, independent chain for TraktApi, so the two services never share a client, converter
     * or Retrofit object.
     */
    private Provider<OkHttpClient> provideHttpClientProvider;

    private Provider<GsonConverterFactory> provideConverterFactoryProvider;

    private Provider<Retrofit> provideRetrofitProvider;

    /**
     * TheMovieDb service (id 2). Besides RemoteDataSource, both mediator repositories in the view
     * model component read it directly.
     */
    private Provider<TheMovieDbApi> provideApiServiceProvider;

    /**
     * Trakt chain client (id 8), built by TraktNetworkModule rather than NetworkModule.
     */
    private Provider<OkHttpClient> provideHttpClientProvider2;

    private Provider<GsonConverterFactory> provideConverterFactoryProvider2;

    private Provider<Retrofit> provideRetrofitProvider2;

    /**
     * Trakt service (id 6), used only as the second argument of RemoteDataSource.
     */
    private Provider<TraktApi> provideApiServiceProvider2;

    /**
     * RemoteDataSource (id 1) combines both API services, and only the Repository consumes it.
     */
    private Provider<RemoteDataSource> remoteDataSourceProvider;

    /**
     * Movies database (id 11). Besides feeding MoviesDao, MovieMediatorRepositories in the view
     * model component reads it directly.
     */
    private Provider<MoviesDatabase> provideDatabaseProvider;

    private Provider<MoviesDao> provideDaoProvider;

    /**
     * TV show database (id 13). It feeds TvshowDao and is also read directly by
     * TvshowMediatorRepositories.
     */
    private Provider<TvshowDatabase> provideTvshowDatabaseProvider;

    private Provider<TvshowDao> provideTvshowDaoProvider;

    /**
     * History database (id 15). Only HistoryDao reads it.
     */
    private Provider<HistoryDatabase> provideHistoryDatabaseProvider;

    private Provider<HistoryDao> provideHistoryDaoProvider;

    /**
     * The Repository (id 0) that every use case in this file and most view models depend on. Its
     * first construction pulls in ids 1 to 15.
     */
    private Provider<Repository> repositoryProvider;

    /**
     * Data-store singletons, ids 16 to 22, each created from the application Context. Only id 22
     * also depends on the Repository.
     */
    private Provider<StoreSearchHistory> provideStoreSearchHistoryProvider;

    private Provider<StoreMovieWatchlist> provideStoreWatchListProvider;

    private Provider<StoreMovieHistory> provideStoreHistoryListProvider;

    private Provider<StoreTvshowWatchlist> provideStoreTvshowWatchListProvider;

    private Provider<StoreSeasonWatchlist> provideStoreSeasonWatchListProvider;

    private Provider<StoreEpisodeWatchlist> provideStoreEpisodeWatchListProvider;

    private Provider<StoreTvshowHistory> provideStoreTvshowHistoryListProvider;

    /**
     * Stores the module before initialize() runs. Providers read applicationContextModule lazily
     * through singletonCImpl, so it must be set before any get() is called.
     */
    private SingletonCImpl(ApplicationContextModule applicationContextModuleParam) {
      this.applicationContextModule = applicationContextModuleParam;
      initialize(applicationContextModuleParam);

    }

    /**
     * Builds a new LocalDataSource from the three DAO singletons. It is unscoped, but only case 0
     * calls it, and that case runs once because repositoryProvider is DoubleCheck-wrapped.
     */
    private LocalDataSource localDataSource() {
      return new LocalDataSource(provideDaoProvider.get(), provideTvshowDaoProvider.get(), provideHistoryDaoProvider.get());
    }

    /**
     * Only assigns providers; nothing is constructed yet, because DoubleCheck defers to the
     * wrapped SwitchingProvider until the first get(). That is why fields can be assigned in any
     * order relative to their ids: dependencies are looked up through singletonCImpl when get()
     * runs. All of them must still be assigned before any caller uses the component.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final ApplicationContextModule applicationContextModuleParam) {
      // DoubleCheck caches the first result using double-checked locking. Concurrent first
      // requests from different threads still yield a single OkHttpClient.
      this.provideHttpClientProvider = DoubleCheck.provider(new SwitchingProvider<OkHttpClient>(singletonCImpl, 4));
      this.provideConverterFactoryProvider = DoubleCheck.provider(new SwitchingProvider<GsonConverterFactory>(singletonCImpl, 5));
      this.provideRetrofitProvider = DoubleCheck.provider(new SwitchingProvider<Retrofit>(singletonCImpl, 3));
      this.provideApiServiceProvider = DoubleCheck.provider(new SwitchingProvider<TheMovieDbApi>(singletonCImpl, 2));
      this.provideHttpClientProvider2 = DoubleCheck.provider(new SwitchingProvider<OkHttpClient>(singletonCImpl, 8));
      this.provideConverterFactoryProvider2 = DoubleCheck.provider(new SwitchingProvider<GsonConverterFactory>(singletonCImpl, 9));
      this.provideRetrofitProvider2 = DoubleCheck.provider(new SwitchingProvider<Retrofit>(singletonCImpl, 7));
      this.provideApiServiceProvider2 = DoubleCheck.provider(new SwitchingProvider<TraktApi>(singletonCImpl, 6));
      this.remoteDataSourceProvider = DoubleCheck.provider(new SwitchingProvider<RemoteDataSource>(singletonCImpl, 1));
      this.provideDatabaseProvider = DoubleCheck.provider(new SwitchingProvider<MoviesDatabase>(singletonCImpl, 11));
      this.provideDaoProvider = DoubleCheck.provider(new SwitchingProvider<MoviesDao>(singletonCImpl, 10));
      this.provideTvshowDatabaseProvider = DoubleCheck.provider(new SwitchingProvider<TvshowDatabase>(singletonCImpl, 13));
      this.provideTvshowDaoProvider = DoubleCheck.provider(new SwitchingProvider<TvshowDao>(singletonCImpl, 12));
      this.provideHistoryDatabaseProvider = DoubleCheck.provider(new SwitchingProvider<HistoryDatabase>(singletonCImpl, 15));
      this.provideHistoryDaoProvider = DoubleCheck.provider(new SwitchingProvider<HistoryDao>(singletonCImpl, 14));
      // Assigned after its dependencies here, though the order is not required. A first get()
      // resolves id 1, then ids 2 to 9 for the two API chains, then ids 10 to 15 for the DAOs and
      // their databases. That creates sixteen singletons in total, counting the Repository.
      this.repositoryProvider = DoubleCheck.provider(new SwitchingProvider<Repository>(singletonCImpl, 0));
      this.provideStoreSearchHistoryProvider = DoubleCheck.provider(new SwitchingProvider<StoreSearchHistory>(singletonCImpl, 16));
      this.provideStoreWatchListProvider = DoubleCheck.provider(new SwitchingProvider<StoreMovieWatchlist>(singletonCImpl, 17));
      this.provideStoreHistoryListProvider = DoubleCheck.provider(new SwitchingProvider<StoreMovieHistory>(singletonCImpl, 18));
      this.provideStoreTvshowWatchListProvider = DoubleCheck.provider(new SwitchingProvider<StoreTvshowWatchlist>(singletonCImpl, 19));
      this.provideStoreSeasonWatchListProvider = DoubleCheck.provider(new SwitchingProvider<StoreSeasonWatchlist>(singletonCImpl, 20));
      this.provideStoreEpisodeWatchListProvider = DoubleCheck.provider(new SwitchingProvider<StoreEpisodeWatchlist>(singletonCImpl, 21));
      // The only data store whose provider needs the Repository as well as the Context; see case
      // 22 below.
      this.provideStoreTvshowHistoryListProvider = DoubleCheck.provider(new SwitchingProvider<StoreTvshowHistory>(singletonCImpl, 22));
    }

    /**
     * Empty: MyApplication has no injected members, so injecting it does nothing. The method
     * exists because the SingletonC type declares it.
     */
    @Override
    public void injectMyApplication(MyApplication myApplication) {
    }

    /**
     * Returns an empty set, so this option gets no value from this graph and Hilt's default
     * applies.
     */
    @Override
    public Set<Boolean> getDisableFragmentGetContextFix() {
      return ImmutableSet.<Boolean>of();
    }

    /**
     * Each call returns a new builder tied to this singleton. Hilt uses it to create the retained
     * component, which outlives an activity's configuration changes.
     */
    @Override
    public ActivityRetainedComponentBuilder retainedComponentBuilder() {
      return new ActivityRetainedCBuilder(singletonCImpl);
    }

    /**
     * Services get a component directly under the singleton, with no activity ancestors.
     */
    @Override
    public ServiceComponentBuilder serviceComponentBuilder() {
      return new ServiceCBuilder(singletonCImpl);
    }

    /**
     * Serves the 23 singleton bindings, ids 0 to 22. Every instance passes through a DoubleCheck
     * wrapper set in initialize(), so a successful get() runs at most once per id per component.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      private final int id;

      SwitchingProvider(SingletonCImpl singletonCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        switch (id) {
          case 0:
          // Wraps both data sources. localDataSource() is called inline here, the only place it is
          // used.
          return (T) new Repository(singletonCImpl.remoteDataSourceProvider.get(), singletonCImpl.localDataSource());

          case 1:
          // Asks for both API services, which forces both Retrofit chains. The first
          // RemoteDataSource therefore builds two HTTP clients, two converter factories and two
          // Retrofit instances.
          return (T) new RemoteDataSource(singletonCImpl.provideApiServiceProvider.get(), singletonCImpl.provideApiServiceProvider2.get());

          case 2:
          // Delegates to NetworkModule's static provider method with the Retrofit instance from id
          // 3. How the service object is made is decided inside that module.
          return (T) NetworkModule_ProvideApiServiceFactory.provideApiService(singletonCImpl.provideRetrofitProvider.get());

          case 3:
          // Retrofit is assembled from the client (id 4) and the Gson converter factory (id 5).
          // Both are cached, so every TheMovieDb service call goes through one client and one
          // converter.
          return (T) NetworkModule_ProvideRetrofitFactory.provideRetrofit(singletonCImpl.provideHttpClientProvider.get(), singletonCImpl.provideConverterFactoryProvider.get());

          case 4:
          // Takes no arguments; this client's whole configuration lives inside NetworkModule.
          return (T) NetworkModule_ProvideHttpClientFactory.provideHttpClient();

          case 5:
          return (T) NetworkModule_ProvideConverterFactoryFactory.provideConverterFactory();

          case 6:
          // Same pattern as id 2, but through TraktNetworkModule and the second Retrofit chain
          // (ids 7 to 9).
          return (T) TraktNetworkModule_ProvideApiServiceFactory.provideApiService(singletonCImpl.provideRetrofitProvider2.get());

          case 7:
          return (T) TraktNetworkModule_ProvideRetrofitFactory.provideRetrofit(singletonCImpl.provideHttpClientProvider2.get(), singletonCImpl.provideConverterFactoryProvider2.get());

          case 8:
          return (T) TraktNetworkModule_ProvideHttpClientFactory.provideHttpClient();

          case 9:
          return (T) TraktNetworkModule_ProvideConverterFactoryFactory.provideConverterFactory();

          case 10:
          // Each DAO comes from its own database singleton: MoviesDao from id 11, TvshowDao from
          // id 13 and HistoryDao from id 15.
          return (T) DatabaseModule_ProvideDaoFactory.provideDao(singletonCImpl.provideDatabaseProvider.get());

          case 11:
          // The three databases are independent objects built from the same application Context,
          // each through its own DatabaseModule method.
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
          // These data-store providers receive only the application Context, so building them
          // never touches the Repository; id 22 is the exception.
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
          // Passing the Repository means the first request for this store can trigger the full
          // Repository build (ids 0 to 15) if nothing has asked for the Repository yet.
          return (T) DataStoreModule_ProvideStoreTvshowHistoryListFactory.provideStoreTvshowHistoryList(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.repositoryProvider.get());

          // Not reached while ids stay within 0 to 22, as assigned in initialize().
          default: throw new AssertionError(id);
        }
      }
    }
  }

  /**
   * Component for Android services. It records only its singleton parent and offers no bindings of
   * its own.
   */
  private static final class ServiceCImpl extends MyApplication_HiltComponents.ServiceC {
    private final ServiceCImpl serviceCImpl = this;

    private final SingletonCImpl singletonCImpl;

    private ServiceCImpl(SingletonCImpl singletonCImpl, Service serviceParam) {
      this.singletonCImpl = singletonCImpl;
    }
  }

  /**
   * Obtained from SingletonCImpl.serviceComponentBuilder(). The Service must be set before
   * build().
   */
  private static final class ServiceCBuilder implements MyApplication_HiltComponents.ServiceC.Builder {
    private Service service;

    private final SingletonCImpl singletonCImpl;

    private ServiceCBuilder(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
    }

    @Override
    public ServiceCBuilder service(Service service) {
      // Null is rejected at the setter with NullPointerException.
      this.service = Preconditions.checkNotNull(service);
      return this;
    }

    @Override
    public MyApplication_HiltComponents.ServiceC build() {
      // Throws IllegalStateException if service() was skipped. Otherwise the new component is tied
      // to this builder's singleton.
      Preconditions.checkBuilderRequirement(service, Service.class);
      return new ServiceCImpl(singletonCImpl, service);
    }
  }

  /**
   * One instance per fragment, built by FragmentCBuilder under an activity component. It holds
   * fourteen SingleCheck-wrapped assisted factories and field-injects them into fragments whose
   * view models need runtime arguments. Its many empty inject methods cover fragments with nothing
   * to inject.
   */
  private static final class FragmentCImpl extends MyApplication_HiltComponents.FragmentC {
    /**
     * Field numbers are one above the SwitchingProvider id: factoryProvider is id 0,
     * factoryProvider2 is id 1, and so on up to factoryProvider14 with id 13. For example,
     * factoryProvider10 is given id 9, which is the PeopleViewModel.Factory case.
     */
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

    /**
     * Passed into every SwitchingProvider, so factory code can call this component's use-case
     * helpers.
     */
    private final FragmentCImpl fragmentCImpl = this;

    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private FragmentCImpl(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
        ActivityCImpl activityCImpl, Fragment fragmentParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
      // Runs before the constructor returns, so the factory fields are set before any inject
      // method reads them.
      initialize(fragmentParam);
    }

    /**
     * Each call builds a new use case around the singleton Repository and the Application.
     * Factories call these helpers inside create(), so every view model they produce gets its own
     * use-case instances.
     */
    private TmdbUserListDeleteItemUseCase tmdbUserListDeleteItemUseCase() {
      return new TmdbUserListDeleteItemUseCase(singletonCImpl.repositoryProvider.get(), ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule));
    }

    private TmdbUserListAddItemUseCase tmdbUserListAddItemUseCase() {
      return new TmdbUserListAddItemUseCase(singletonCImpl.repositoryProvider.get(), ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule));
    }

    /**
     * Used only by the MyListEditViewModel factory (id 1), together with
     * tmdbUserListModifyUseCase().
     */
    private TmdbUserListDetailUseCase tmdbUserListDetailUseCase() {
      return new TmdbUserListDetailUseCase(singletonCImpl.repositoryProvider.get(), ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule));
    }

    private TmdbUserListModifyUseCase tmdbUserListModifyUseCase() {
      return new TmdbUserListModifyUseCase(singletonCImpl.repositoryProvider.get(), ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule));
    }

    /**
     * Used only by the MyListItemCommentViewModel factory (id 2).
     */
    private TmdbUserListModifyItemUseCase tmdbUserListModifyItemUseCase() {
      return new TmdbUserListModifyItemUseCase(singletonCImpl.repositoryProvider.get(), ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule));
    }

    /**
     * Used only by the ThirdPartyRatingViewModel factory (id 4). It is the only Trakt-specific use
     * case in this file.
     */
    private TraktRatingsUseCase traktRatingsUseCase() {
      return new TraktRatingsUseCase(singletonCImpl.repositoryProvider.get(), ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule));
    }

    /**
     * Used only by the MovieCollectionViewModel factory (id 7).
     */
    private MovieCollectionUseCase movieCollectionUseCase() {
      return new MovieCollectionUseCase(singletonCImpl.repositoryProvider.get(), ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule));
    }

    private PeopleDetailsUseCase peopleDetailsUseCase() {
      return new PeopleDetailsUseCase(singletonCImpl.repositoryProvider.get(), ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule));
    }

    /**
     * Used, together with peopleDetailsUseCase(), only by the PeopleViewModel factory (id 9).
     */
    private ImdbDetailsUseCase imdbDetailsUseCase() {
      return new ImdbDetailsUseCase(singletonCImpl.repositoryProvider.get(), ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule));
    }

    private TvShowDetailsUseCase tvShowDetailsUseCase() {
      return new TvShowDetailsUseCase(singletonCImpl.repositoryProvider.get(), ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule));
    }

    private TvShowSeasonUseCase tvShowSeasonUseCase() {
      return new TvShowSeasonUseCase(singletonCImpl.repositoryProvider.get(), ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule));
    }

    /**
     * This helper and tmdbUserEpisodeAccountStatesUseCase() feed only the TvShowEpisodeViewModel
     * factory (id 12), alongside the details and season helpers above.
     */
    private TvShowEpisodeUseCase tvShowEpisodeUseCase() {
      return new TvShowEpisodeUseCase(singletonCImpl.repositoryProvider.get(), ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule));
    }

    private TmdbUserEpisodeAccountStatesUseCase tmdbUserEpisodeAccountStatesUseCase() {
      return new TmdbUserEpisodeAccountStatesUseCase(singletonCImpl.repositoryProvider.get(), ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule));
    }

    /**
     * SingleCheck memoizes without locking: the first get() builds the factory and later calls
     * return it. Unlike DoubleCheck, it does not guard against two threads racing on that first
     * call.
     */
    private void initialize(final Fragment fragmentParam) {
      factoryProvider = SingleCheck.provider(new SwitchingProvider(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, 0));
      factoryProvider2 = SingleCheck.provider(new SwitchingProvider(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, 1));
      factoryProvider3 = SingleCheck.provider(new SwitchingProvider(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, 2));
      factoryProvider4 = SingleCheck.provider(new SwitchingProvider(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, 3));
      factoryProvider5 = SingleCheck.provider(new SwitchingProvider(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, 4));
      // Id 5 serves three fragments: DiscoverMovieFragment and its filter and sort bottom sheets
      // all read factoryProvider6.
      factoryProvider6 = SingleCheck.provider(new SwitchingProvider(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, 5));
      // Id 6 plays the same role for the TV discover fragment and its two bottom sheets.
      factoryProvider7 = SingleCheck.provider(new SwitchingProvider(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, 6));
      factoryProvider8 = SingleCheck.provider(new SwitchingProvider(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, 7));
      factoryProvider9 = SingleCheck.provider(new SwitchingProvider(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, 8));
      factoryProvider10 = SingleCheck.provider(new SwitchingProvider(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, 9));
      factoryProvider11 = SingleCheck.provider(new SwitchingProvider(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, 10));
      factoryProvider12 = SingleCheck.provider(new SwitchingProvider(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, 11));
      factoryProvider13 = SingleCheck.provider(new SwitchingProvider(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, 12));
      factoryProvider14 = SingleCheck.provider(new SwitchingProvider(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, 13));
    }

    @Override
    public void injectMyListAddRemoveItemFragment(MyListAddRemoveItemFragment myListAddRemoveItemFragment) {
      // Delegates to the private helper that does the field injection. The helper returns the
      // instance, which is discarded here.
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

    /**
     * Nothing to inject, so the method is empty. This fragment takes no factory from this
     * component.
     */
    @Override
    public void injectProgressShowFragment(ProgressShowFragment progressShowFragment) {
    }

    @Override
    public void injectProgressSeasonFragment(ProgressSeasonFragment progressSeasonFragment) {
    }

    @Override
    public void injectProgressEpisodeFragment(ProgressEpisodeFragment progressEpisodeFragment) {
    }

    @Override
    public void injectRatedTvShowTmdbFragment(
        RatedTvShowTmdbFragment ratedTvShowTmdbFragment) {
    }

    @Override
    public void injectRatedMovieTmdbFragment(RatedMovieTmdbFragment ratedMovieTmdbFragment) {
    }

    @Override
    public void injectRatedEpisodeTmdbFragment(
        RatedEpisodeTmdbFragment ratedEpisodeTmdbFragment) {
    }

    @Override
    public void injectRatingBottomSheetDialog(RatingBottomSheetDialog ratingBottomSheetDialog) {
    }

    @Override
    public void injectRecommendedFragment(RecommendedFragment recommendedFragment) {
    }

    @Override
    public void injectWatchlistFragment(WatchlistFragment watchlistFragment) {
    }

    /**
     * Overload for the watchlistTmdb package's WatchlistFragment, separate from the
     * dashboard.watchlist WatchlistFragment above. Neither has anything to inject.
     */
    @Override
    public void injectWatchlistFragment(
        com.ellenex.mmdb.ui.dashboard.watchlistTmdb.WatchlistFragment watchlistFragment) {
    }

    @Override
    public void injectWatchlistTvShowFragment(WatchlistTvShowFragment watchlistTvShowFragment) {
    }

    @Override
    public void injectWatchlistSeasonFragment(
        WatchlistSeasonFragment watchlistSeasonFragment) {
    }

    @Override
    public void injectWatchlistMovieFragment(WatchlistMovieFragment watchlistMovieFragment) {
    }

    @Override
    public void injectWatchlistEpisodeFragment(
        WatchlistEpisodeFragment watchlistEpisodeFragment) {
    }

    @Override
    public void injectTvGenreListFragment(TvGenreListFragment tvGenreListFragment) {
    }

    @Override
    public void injectTvWatchProviderListFragment(
        TvWatchProviderListFragment tvWatchProviderListFragment) {
    }

    @Override
    public void injectTvShowDetailsFragment(TvShowDetailsFragment tvShowDetailsFragment) {
    }

    @Override
    public void injectTvShowDetailsBottomSheetDialog(
        TvShowDetailsBottomSheetDialog tvShowDetailsBottomSheetDialog) {
    }

    @Override
    public void injectTvShowEpisodeListFragment(
        TvShowEpisodeListFragment tvShowEpisodeListFragment) {
    }

    @Override
    public void injectTvShowEpsDetailsFragment(
        TvShowEpsDetailsFragment tvShowEpsDetailsFragment) {
    }

    @Override
    public void injectTvShowSeasonListFragment(
        TvShowSeasonListFragment tvShowSeasonListFragment) {
    }

    @Override
    public void injectSeasonBottomSheetDialog(SeasonBottomSheetDialog seasonBottomSheetDialog) {
    }

    @Override
    public void injectTrendingMovieDayFragment(TrendingMovieDayFragment trendingMovieDayFragment) {
    }

    @Override
    public void injectTrendingMovieWeekFragment(
        TrendingMovieWeekFragment trendingMovieWeekFragment) {
    }

    @Override
    public void injectTrendingPeopleDayFragment(
        TrendingPeopleDayFragment trendingPeopleDayFragment) {
    }

    @Override
    public void injectTrendingPeopleWeekFragment(
        TrendingPeopleWeekFragment trendingPeopleWeekFragment) {
    }

    @Override
    public void injectTrendingTvDayFragment(TrendingTvDayFragment trendingTvDayFragment) {
    }

    @Override
    public void injectTrendingTvWeekFragment(TrendingTvWeekFragment trendingTvWeekFragment) {
    }

    @Override
    public void injectTopRatedTvshowFragment(TopRatedTvshowFragment topRatedTvshowFragment) {
    }

    @Override
    public void injectThisWeekTvshowFragment(ThisWeekTvshowFragment thisWeekTvshowFragment) {
    }

    @Override
    public void injectPopularTvShowFragment(PopularTvShowFragment popularTvShowFragment) {
    }

    @Override
    public void injectTvShowListFragment(TvShowListFragment tvShowListFragment) {
    }

    @Override
    public void injectSignUpFragment(SignUpFragment signUpFragment) {
    }

    @Override
    public void injectTrendingPeopleFragment(TrendingPeopleFragment trendingPeopleFragment) {
    }

    @Override
    public void injectSetLanguageFragment(SetLanguageFragment setLanguageFragment) {
    }

    @Override
    public void injectSetRegionFragment(SetRegionFragment setRegionFragment) {
    }

    @Override
    public void injectSetUpcomingListFragment(SetUpcomingListFragment setUpcomingListFragment) {
    }

    @Override
    public void injectSettingsFragment(SettingsFragment settingsFragment) {
    }

    @Override
    public void injectProfileFragment(ProfileFragment profileFragment) {
    }

    @Override
    public void injectPeopleCreditsBottomSheetDialog(
        PeopleCreditsBottomSheetDialog peopleCreditsBottomSheetDialog) {
    }

    @Override
    public void injectPosterFragment(PosterFragment posterFragment) {
    }

    @Override
    public void injectTrailerFragment(TrailerFragment trailerFragment) {
    }

    @Override
    public void injectTeaserFragment(TeaserFragment teaserFragment) {
    }

    @Override
    public void injectVideosFragment(VideosFragment videosFragment) {
    }

    @Override
    public void injectWatchProviderListFragment(
        WatchProviderListFragment watchProviderListFragment) {
    }

    @Override
    public void injectSearchFragment(SearchFragment searchFragment) {
    }

    @Override
    public void injectWebViewFragment(WebViewFragment webViewFragment) {
    }

    @Override
    public void injectTrendingMovieFragment(TrendingMovieFragment trendingMovieFragment) {
    }

    @Override
    public void injectTrendingTvFragment(TrendingTvFragment trendingTvFragment) {
    }

    @Override
    public void injectTopRatedFragment(TopRatedFragment topRatedFragment) {
    }

    @Override
    public void injectUpcomingMovieFragment(UpcomingMovieFragment upcomingMovieFragment) {
    }

    @Override
    public void injectPopularMovieFragment(PopularMovieFragment popularMovieFragment) {
    }

    @Override
    public void injectCreditsFragment(CreditsFragment creditsFragment) {
    }

    @Override
    public void injectCastFragment(CastFragment castFragment) {
    }

    @Override
    public void injectCrewFragment(CrewFragment crewFragment) {
    }

    @Override
    public void injectCollectionFragment(CollectionFragment collectionFragment) {
    }

    @Override
    public void injectFavoriteFragment(FavoriteFragment favoriteFragment) {
    }

    @Override
    public void injectHistoryFragment(HistoryFragment historyFragment) {
    }

    @Override
    public void injectHistoryEpisodeFragment(HistoryEpisodeFragment historyEpisodeFragment) {
    }

    @Override
    public void injectHistoryMovieFragment(HistoryMovieFragment historyMovieFragment) {
    }

    @Override
    public void injectHistorySeasonFragment(HistorySeasonFragment historySeasonFragment) {
    }

    @Override
    public void injectHistoryTvShowFragment(HistoryTvShowFragment historyTvShowFragment) {
    }

    @Override
    public void injectMyListCreateFragment(MyListCreateFragment myListCreateFragment) {
    }

    @Override
    public void injectMyListDetailFragment(MyListDetailFragment myListDetailFragment) {
    }

    @Override
    public void injectMyListFragment(MyListFragment myListFragment) {
    }

    @Override
    public void injectMyRatingsFragment(MyRatingsFragment myRatingsFragment) {
    }

    @Override
    public void injectCertificationListFragment(
        CertificationListFragment certificationListFragment) {
    }

    @Override
    public void injectGenreListFragment(GenreListFragment genreListFragment) {
    }

    @Override
    public void injectLanguageListFragment(LanguageListFragment languageListFragment) {
    }

    /**
     * The TV discover fragment and its two bottom sheets share factoryProvider7, just as the movie
     * ones share factoryProvider6.
     */
    @Override
    public void injectDiscoverTvShowFilterBottomSheetFragment(
        DiscoverTvShowFilterBottomSheetFragment discoverTvShowFilterBottomSheetFragment) {
      injectDiscoverTvShowFilterBottomSheetFragment2(discoverTvShowFilterBottomSheetFragment);
    }

    @Override
    public void injectDiscoverTvShowFragment(DiscoverTvShowFragment discoverTvShowFragment) {
      injectDiscoverTvShowFragment2(discoverTvShowFragment);
    }

    @Override
    public void injectDiscoverTvShowSortBottomSheetFragment(
        DiscoverTvShowSortBottomSheetFragment discoverTvShowSortBottomSheetFragment) {
      injectDiscoverTvShowSortBottomSheetFragment2(discoverTvShowSortBottomSheetFragment);
    }

    @Override
    public void injectHomeFragment(HomeFragment homeFragment) {
    }

    @Override
    public void injectImagesFragment(ImagesFragment imagesFragment) {
    }

    @Override
    public void injectBackdropFragment(BackdropFragment backdropFragment) {
    }

    @Override
    public void injectMovieCollectionFragment(MovieCollectionFragment movieCollectionFragment) {
      injectMovieCollectionFragment2(movieCollectionFragment);
    }

    @Override
    public void injectMovieDetailsFragment(MovieDetailsFragment movieDetailsFragment) {
    }

    @Override
    public void injectMovieDetailsBottomSheetDialog(
        MovieDetailsBottomSheetDialog movieDetailsBottomSheetDialog) {
    }

    @Override
    public void injectMovieRecommendationsFragment(
        MovieRecommendationsFragment movieRecommendationsFragment) {
      injectMovieRecommendationsFragment2(movieRecommendationsFragment);
    }

    @Override
    public void injectMovieReleaseDatesFragment(
        MovieReleaseDatesFragment movieReleaseDatesFragment) {
    }

    @Override
    public void injectMovieListFragment(MovieListFragment movieListFragment) {
    }

    /**
     * Overload for the DiscoverMovieFragment in movieList.viewPagerScreens. Unlike the
     * discover.movie fragment with the same simple name, this one receives no factory.
     */
    @Override
    public void injectDiscoverMovieFragment(
        com.ellenex.mmdb.ui.movieList.viewPagerScreens.DiscoverMovieFragment discoverMovieFragment) {
    }

    @Override
    public void injectNowPlayingFragment(NowPlayingFragment nowPlayingFragment) {
    }

    @Override
    public void injectOnBoardingMovieFragment(OnBoardingMovieFragment onBoardingMovieFragment) {
    }

    @Override
    public void injectOnBoardingTvShowFragment(OnBoardingTvShowFragment onBoardingTvShowFragment) {
    }

    @Override
    public void injectPeopleFragment(PeopleFragment peopleFragment) {
      injectPeopleFragment2(peopleFragment);
    }

    @Override
    public void injectAboutFragment(AboutFragment aboutFragment) {
    }

    @Override
    public void injectDeleteAccountFragment(DeleteAccountFragment deleteAccountFragment) {
    }

    @Override
    public void injectLoginFragment(LoginFragment loginFragment) {
    }

    @Override
    public void injectReviewListMovieFragment(ReviewListMovieFragment reviewListMovieFragment) {
      injectReviewListMovieFragment2(reviewListMovieFragment);
    }

    @Override
    public void injectReviewListShowFragment(ReviewListShowFragment reviewListShowFragment) {
      injectReviewListShowFragment2(reviewListShowFragment);
    }

    @Override
    public void injectAiringTodayTvshowFragment(
        AiringTodayTvshowFragment airingTodayTvshowFragment) {
    }

    /**
     * Overload for the tvShowList.viewPagerScreens DiscoverTvShowFragment. It receives nothing,
     * unlike the discover.tvshow fragment of the same name.
     */
    @Override
    public void injectDiscoverTvShowFragment(
        com.ellenex.mmdb.ui.tvShowList.viewPagerScreens.DiscoverTvShowFragment discoverTvShowFragment) {
    }

    @Override
    public void injectTvShowEpisodeFragment(TvShowEpisodeFragment tvShowEpisodeFragment) {
      injectTvShowEpisodeFragment2(tvShowEpisodeFragment);
    }

    @Override
    public void injectEpisodeBottomSheetDialog(EpisodeBottomSheetDialog episodeBottomSheetDialog) {
    }

    @Override
    public void injectTvShowRecommendationsFragment(
        TvShowRecommendationsFragment tvShowRecommendationsFragment) {
      injectTvShowRecommendationsFragment2(tvShowRecommendationsFragment);
    }

    @Override
    public void injectBehindSceneFragment(BehindSceneFragment behindSceneFragment) {
    }

    @Override
    public void injectBlooperFragment(BlooperFragment blooperFragment) {
    }

    @Override
    public void injectClipFragment(ClipFragment clipFragment) {
    }

    @Override
    public void injectFeaturetteFragment(FeaturetteFragment featuretteFragment) {
    }

    @Override
    public void injectOpeningCreditFragment(OpeningCreditFragment openingCreditFragment) {
    }

    /**
     * Fragments reuse the activity's factory factory. View models requested from a fragment are
     * therefore resolved with the same key map and a ViewModelCBuilder parented on the
     * activity-retained component.
     */
    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      return activityCImpl.getHiltInternalFactoryFactory();
    }

    @Override
    public ViewWithFragmentComponentBuilder viewWithFragmentComponentBuilder() {
      // Passes this fragment component as the parent, so views built from it sit below the
      // fragment rather than directly below the activity.
      return new ViewWithFragmentCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl);
    }

    @CanIgnoreReturnValue
    private MyListAddRemoveItemFragment injectMyListAddRemoveItemFragment2(
        MyListAddRemoveItemFragment instance) {
      // get() builds the id 0 factory on first use and gives it to the fragment's MembersInjector
      // for injection into the fragment.
      MyListAddRemoveItemFragment_MembersInjector.injectViewModelFactory(instance, factoryProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private MyListEditFragment injectMyListEditFragment2(MyListEditFragment instance) {
      MyListEditFragment_MembersInjector.injectViewModelFactory(instance, factoryProvider2.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private MyListItemCommentFragment injectMyListItemCommentFragment2(
        MyListItemCommentFragment instance) {
      MyListItemCommentFragment_MembersInjector.injectViewModelFactory(instance, factoryProvider3.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private MyListSelectBackdropFragment injectMyListSelectBackdropFragment2(
        MyListSelectBackdropFragment instance) {
      MyListSelectBackdropFragment_MembersInjector.injectViewModelFactory(instance, factoryProvider4.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private ThirdPartyRatingBottomSheet injectThirdPartyRatingBottomSheet2(
        ThirdPartyRatingBottomSheet instance) {
      ThirdPartyRatingBottomSheet_MembersInjector.injectViewModelFactory(instance, factoryProvider5.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private DiscoverMovieFilterBottomSheetFragment injectDiscoverMovieFilterBottomSheetFragment2(
        DiscoverMovieFilterBottomSheetFragment instance) {
      // The filter sheet, the DiscoverMovieFragment below and the sort sheet all draw from
      // factoryProvider6. Injections from one FragmentCImpl therefore reuse one cached factory.
      DiscoverMovieFilterBottomSheetFragment_MembersInjector.injectViewModelFactory(instance, factoryProvider6.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private DiscoverMovieFragment injectDiscoverMovieFragment2(DiscoverMovieFragment instance) {
      DiscoverMovieFragment_MembersInjector.injectViewModelFactory(instance, factoryProvider6.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private DiscoverMovieSortBottomSheetFragment injectDiscoverMovieSortBottomSheetFragment2(
        DiscoverMovieSortBottomSheetFragment instance) {
      DiscoverMovieSortBottomSheetFragment_MembersInjector.injectViewModelFactory(instance, factoryProvider6.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private DiscoverTvShowFilterBottomSheetFragment injectDiscoverTvShowFilterBottomSheetFragment2(
        DiscoverTvShowFilterBottomSheetFragment instance) {
      DiscoverTvShowFilterBottomSheetFragment_MembersInjector.injectViewModelFactory(instance, factoryProvider7.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private DiscoverTvShowFragment injectDiscoverTvShowFragment2(DiscoverTvShowFragment instance) {
      DiscoverTvShowFragment_MembersInjector.injectViewModelFactory(instance, factoryProvider7.get());
      // Same factory provider as the two TV bottom sheets around it.
      return instance;
    }

    @CanIgnoreReturnValue
    private DiscoverTvShowSortBottomSheetFragment injectDiscoverTvShowSortBottomSheetFragment2(
        DiscoverTvShowSortBottomSheetFragment instance) {
      DiscoverTvShowSortBottomSheetFragment_MembersInjector.injectViewModelFactory(instance, factoryProvider7.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private MovieCollectionFragment injectMovieCollectionFragment2(
        MovieCollectionFragment instance) {
      // factoryProvider8 resolves to id 7, whose create(collectionId) builds the view model with a
      // new MovieCollectionUseCase and the Repository.
      MovieCollectionFragment_MembersInjector.injectViewModelFactory(instance, factoryProvider8.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private MovieRecommendationsFragment injectMovieRecommendationsFragment2(
        MovieRecommendationsFragment instance) {
      MovieRecommendationsFragment_MembersInjector.injectViewModelFactory(instance, factoryProvider9.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private PeopleFragment injectPeopleFragment2(PeopleFragment instance) {
      // factoryProvider10 resolves to id 9. Its create(personId) builds PeopleViewModel with two
      // fresh use cases and the singleton Repository.
      PeopleFragment_MembersInjector.injectViewModelFactory(instance, factoryProvider10.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private ReviewListMovieFragment injectReviewListMovieFragment2(
        ReviewListMovieFragment instance) {
      ReviewListMovieFragment_MembersInjector.injectViewModelFactory(instance, factoryProvider11.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private ReviewListShowFragment injectReviewListShowFragment2(ReviewListShowFragment instance) {
      ReviewListShowFragment_MembersInjector.injectViewModelFactory(instance, factoryProvider12.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private TvShowEpisodeFragment injectTvShowEpisodeFragment2(TvShowEpisodeFragment instance) {
      // factoryProvider13 resolves to id 12, the factory with the most graph-provided
      // dependencies; see that case below.
      TvShowEpisodeFragment_MembersInjector.injectViewModelFactory(instance, factoryProvider13.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private TvShowRecommendationsFragment injectTvShowRecommendationsFragment2(
        TvShowRecommendationsFragment instance) {
      TvShowRecommendationsFragment_MembersInjector.injectViewModelFactory(instance, factoryProvider14.get());
      return instance;
    }

    /**
     * Fourteen cases, one per factory field. Unlike the view model component's provider, get()
     * here returns a factory object. Each anonymous factory captures this SwitchingProvider, so it
     * can reach the component's helpers whenever create() runs.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      private final ActivityCImpl activityCImpl;

      private final FragmentCImpl fragmentCImpl;

      private final int id;

      SwitchingProvider(SingletonCImpl singletonCImpl,
          ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
          FragmentCImpl fragmentCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.activityCImpl = activityCImpl;
        this.fragmentCImpl = fragmentCImpl;
        this.id = id;
      }

      // Each id yields an assisted factory that builds its view model from runtime arguments
      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        // Unknown ids throw AssertionError. Because initialize() uses raw SwitchingProviders, a
        // wrong id would only show up when the injected value is used as the declared factory
        // type.
        switch (id) {
          case 0: // com.ellenex.mmdb.ui.dashboard.myList.myListAddRemoveItem.MyListAddRemoveItemViewModel
          return (T) new MyListAddRemoveItemViewModel.Factory() {
            @Override
            public MyListAddRemoveItemViewModel create(int listId) {
              // Dependencies are fetched when create() runs, not when the factory is made. Each
              // call gets the cached Repository and two brand-new list-item use cases, so two view
              // models from one factory never share use-case objects.
              return new MyListAddRemoveItemViewModel(listId, SwitchingProvider.this.singletonCImpl.repositoryProvider.get(), SwitchingProvider.this.fragmentCImpl.tmdbUserListDeleteItemUseCase(), SwitchingProvider.this.fragmentCImpl.tmdbUserListAddItemUseCase());
            }
          };

          case 1: // com.ellenex.mmdb.ui.dashboard.myList.myListEdit.MyListEditViewModel
          return (T) new MyListEditViewModel.Factory() {
            @Override
            public MyListEditViewModel create(int listId, String listName, String listDescription,
                boolean isPublic, String sortBy, String backdropPath, int listSize) {
              // Seven caller-supplied values are forwarded in the order the factory receives them,
              // then two use cases are appended. The order must match the constructor exactly:
              // several arguments are ints or Strings, and a swap would still compile.
              return new MyListEditViewModel(listId, listName, listDescription, isPublic, sortBy, backdropPath, listSize, SwitchingProvider.this.fragmentCImpl.tmdbUserListDetailUseCase(), SwitchingProvider.this.fragmentCImpl.tmdbUserListModifyUseCase());
            }
          };

          case 2: // com.ellenex.mmdb.ui.dashboard.myList.myListItemComment.MyListItemCommentViewModel
          return (T) new MyListItemCommentViewModel.Factory() {
            @Override
            public MyListItemCommentViewModel create(int listId, int mediaId, String mediaType,
                String originalComment) {
              // listId and mediaId are both ints, and mediaType and originalComment are both
              // Strings. A transposition here would compile unnoticed.
              return new MyListItemCommentViewModel(listId, mediaId, mediaType, originalComment, SwitchingProvider.this.fragmentCImpl.tmdbUserListModifyItemUseCase());
            }
          };

          case 3: // com.ellenex.mmdb.ui.dashboard.myList.myListSelectBackdrop.MyListSelectBackdropViewModel
          return (T) new MyListSelectBackdropViewModel.Factory() {
            @Override
            public MyListSelectBackdropViewModel create(int listId) {
              // The only factory whose view model gets nothing but its runtime argument and the
              // Repository, apart from the discover, recommendations and review factories.
              return new MyListSelectBackdropViewModel(listId, SwitchingProvider.this.singletonCImpl.repositoryProvider.get());
            }
          };

          case 4: // com.ellenex.mmdb.ui.dashboard.ratings.bottomSheet.ThirdPartyRatingViewModel
          return (T) new ThirdPartyRatingViewModel.Factory() {
            @Override
            public ThirdPartyRatingViewModel create(String mediaId, String mediaType,
                int seasonNumber, int episodeNumber) {
              // mediaId arrives here as a String, unlike the int ids the other factories take.
              // seasonNumber and episodeNumber are forwarded unchanged.
              return new ThirdPartyRatingViewModel(mediaId, mediaType, seasonNumber, episodeNumber, SwitchingProvider.this.fragmentCImpl.traktRatingsUseCase());
            }
          };

          case 5: // com.ellenex.mmdb.ui.discover.movie.DiscoverMovieViewModel
          return (T) new DiscoverMovieViewModel.Factory() {
            @Override
            public DiscoverMovieViewModel create(int screenId, String paramId) {
              // screenId and paramId come from the caller of create(). The same factory type
              // serves the discover screen and its two bottom sheets.
              return new DiscoverMovieViewModel(screenId, paramId, SwitchingProvider.this.singletonCImpl.repositoryProvider.get());
            }
          };

          case 6: // com.ellenex.mmdb.ui.discover.tvshow.DiscoverTvShowViewModel
          return (T) new DiscoverTvShowViewModel.Factory() {
            @Override
            public DiscoverTvShowViewModel create(int screenId, String paramId) {
              // Mirror of the movie discover case, with the same argument shape and only the
              // Repository from the graph.
              return new DiscoverTvShowViewModel(screenId, paramId, SwitchingProvider.this.singletonCImpl.repositoryProvider.get());
            }
          };

          case 7: // com.ellenex.mmdb.ui.movie.collection.viewModel.MovieCollectionViewModel
          return (T) new MovieCollectionViewModel.Factory() {
            @Override
            public MovieCollectionViewModel create(int collectionId) {
              return new MovieCollectionViewModel(collectionId, SwitchingProvider.this.fragmentCImpl.movieCollectionUseCase(), SwitchingProvider.this.singletonCImpl.repositoryProvider.get());
            }
          };

          case 8: // com.ellenex.mmdb.ui.movie.recommendations.viewModel.MovieRecommendationsViewModel
          return (T) new MovieRecommendationsViewModel.Factory() {
            @Override
            public MovieRecommendationsViewModel create(int movieId) {
              return new MovieRecommendationsViewModel(movieId, SwitchingProvider.this.singletonCImpl.repositoryProvider.get());
            }
          };

          case 9: // com.ellenex.mmdb.ui.people.viewModel.PeopleViewModel
          return (T) new PeopleViewModel.Factory() {
            @Override
            public PeopleViewModel create(int personId) {
              // personId is followed by two fresh use cases and then the Repository, all resolved
              // at create() time.
              return new PeopleViewModel(personId, SwitchingProvider.this.fragmentCImpl.peopleDetailsUseCase(), SwitchingProvider.this.fragmentCImpl.imdbDetailsUseCase(), SwitchingProvider.this.singletonCImpl.repositoryProvider.get());
            }
          };

          case 10: // com.ellenex.mmdb.ui.reviews.ReviewListMovieViewModel
          return (T) new ReviewListMovieViewModel.Factory() {
            @Override
            public ReviewListMovieViewModel create(int movieId, String imdbId) {
              // movieId and imdbId come from the caller. The Repository is the only graph
              // dependency.
              return new ReviewListMovieViewModel(movieId, imdbId, SwitchingProvider.this.singletonCImpl.repositoryProvider.get());
            }
          };

          case 11: // com.ellenex.mmdb.ui.reviews.ReviewListShowViewModel
          return (T) new ReviewListShowViewModel.Factory() {
            @Override
            public ReviewListShowViewModel create(int showId, String imdbId) {
              return new ReviewListShowViewModel(showId, imdbId, SwitchingProvider.this.singletonCImpl.repositoryProvider.get());
            }
          };

          case 12: // com.ellenex.mmdb.ui.tvshow.episodeDetails.viewModel.TvShowEpisodeViewModel
          return (T) new TvShowEpisodeViewModel.Factory() {
            @Override
            public TvShowEpisodeViewModel create(int showId, int seasonNumber, int episodeNumber,
                MutableStateFlow<Integer> episodeId) {
              // episodeId is a MutableStateFlow from the caller, forwarded as given. It comes with
              // four fresh use cases and the Repository: five graph-provided dependencies, more
              // than any other factory here.
              return new TvShowEpisodeViewModel(showId, seasonNumber, episodeNumber, episodeId, SwitchingProvider.this.fragmentCImpl.tvShowDetailsUseCase(), SwitchingProvider.this.fragmentCImpl.tvShowSeasonUseCase(), SwitchingProvider.this.fragmentCImpl.tvShowEpisodeUseCase(), SwitchingProvider.this.fragmentCImpl.tmdbUserEpisodeAccountStatesUseCase(), SwitchingProvider.this.singletonCImpl.repositoryProvider.get());
            }
          };

          case 13: // com.ellenex.mmdb.ui.tvshow.recommendations.viewModel.TvShowRecommendationsViewModel
          return (T) new TvShowRecommendationsViewModel.Factory() {
            @Override
            public TvShowRecommendationsViewModel create(int tvshowId) {
              return new TvShowRecommendationsViewModel(tvshowId, SwitchingProvider.this.singletonCImpl.repositoryProvider.get());
            }
          };

          // Not reached while factory ids stay within 0 to 13, as assigned in initialize().
          default: throw new AssertionError(id);
        }
      }
    }
  }

  /**
   * Public entry for creating the root component. Its only input is the ApplicationContextModule
   * that supplies Context and Application to the whole graph.
   */
  public static final class Builder {
    private ApplicationContextModule applicationContextModule;

    private Builder() {
    }

    public Builder applicationContextModule(ApplicationContextModule applicationContextModule) {
      // Null is refused here. Calling this method again replaces the stored module.
      this.applicationContextModule = Preconditions.checkNotNull(applicationContextModule);
      return this;
    }

    public MyApplication_HiltComponents.SingletonC build() {
      // Throws IllegalStateException when applicationContextModule() was never called, so a
      // SingletonCImpl never exists without its context module.
      Preconditions.checkBuilderRequirement(applicationContextModule, ApplicationContextModule.class);
      // Each build() creates a new SingletonCImpl with fresh DoubleCheck providers. Building twice
      // from one Builder gives two graphs that share only the module object.
      return new SingletonCImpl(applicationContextModule);
    }
  }

  /**
   * Component that lives across an activity's configuration changes. It holds one scoped binding,
   * the ActivityRetainedLifecycle, and is the parent of both activity and view model components.
   */
  private static final class ActivityRetainedCImpl extends MyApplication_HiltComponents.ActivityRetainedC {
    private final ActivityRetainedCImpl activityRetainedCImpl = this;

    /**
     * DoubleCheck-wrapped, so getActivityRetainedLifecycle() returns the same lifecycle object on
     * every call for this retained component.
     */
    private Provider<ActivityRetainedLifecycle> provideActivityRetainedLifecycleProvider;

    private final SingletonCImpl singletonCImpl;

    private ActivityRetainedCImpl(SingletonCImpl singletonCImpl,
        SavedStateHandleHolder savedStateHandleHolderParam) {
      this.singletonCImpl = singletonCImpl;

      // Runs inside the constructor, so the lifecycle provider is set before Hilt can call
      // getActivityRetainedLifecycle().
      initialize(savedStateHandleHolderParam);

    }

    @SuppressWarnings("unchecked")
    private void initialize(final SavedStateHandleHolder savedStateHandleHolderParam) {
      this.provideActivityRetainedLifecycleProvider = DoubleCheck.provider(new SwitchingProvider<ActivityRetainedLifecycle>(singletonCImpl, activityRetainedCImpl, 0));
    }

    @Override
    public ActivityComponentBuilder activityComponentBuilder() {
      // Returns a new builder on each call. Every ActivityCImpl built from it shares this retained
      // component and its lifecycle.
      return new ActivityCBuilder(singletonCImpl, activityRetainedCImpl);
    }

    @Override
    public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
      return provideActivityRetainedLifecycleProvider.get();
    }

    /**
     * A switch with one case (id 0), in the same shape as the other components' providers.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      private final int id;

      SwitchingProvider(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
          int id) {
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        switch (id) {
          case 0: // dagger.hilt.android.ActivityRetainedLifecycle
          // Comes from Hilt's LifecycleModule with no arguments. Caching happens in the
          // DoubleCheck wrapper, not here.
          return (T) ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory.provideActivityRetainedLifecycle();

          default: throw new AssertionError(id);
        }
      }
    }
  }

  /**
   * Created by ActivityCImpl.fragmentComponentBuilder(). It fixes the three ancestors and requires
   * the fragment before build().
   */
  private static final class FragmentCBuilder implements MyApplication_HiltComponents.FragmentC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private Fragment fragment;

    private FragmentCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    @Override
    public FragmentCBuilder fragment(Fragment fragment) {
      // Null fragments fail here with NullPointerException rather than inside FragmentCImpl.
      this.fragment = Preconditions.checkNotNull(fragment);
      return this;
    }

    @Override
    public MyApplication_HiltComponents.FragmentC build() {
      // Throws IllegalStateException if fragment() was skipped.
      Preconditions.checkBuilderRequirement(fragment, Fragment.class);
      // Building a FragmentCImpl runs its initialize(), which only wraps providers. No factory is
      // built until an inject method calls get().
      return new FragmentCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, fragment);
    }
  }

  /**
   * Obtained from SingletonCImpl.retainedComponentBuilder(). A SavedStateHandleHolder is required
   * before build().
   */
  private static final class ActivityRetainedCBuilder implements MyApplication_HiltComponents.ActivityRetainedC.Builder {
    private final SingletonCImpl singletonCImpl;

    private SavedStateHandleHolder savedStateHandleHolder;

    private ActivityRetainedCBuilder(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
    }

    @Override
    public ActivityRetainedCBuilder savedStateHandleHolder(
        SavedStateHandleHolder savedStateHandleHolder) {
      // Null holders are rejected at once with NullPointerException.
      this.savedStateHandleHolder = Preconditions.checkNotNull(savedStateHandleHolder);
      return this;
    }

    @Override
    public MyApplication_HiltComponents.ActivityRetainedC build() {
      // Throws IllegalStateException if the holder was never set. Otherwise it creates a retained
      // component under this builder's singleton.
      Preconditions.checkBuilderRequirement(savedStateHandleHolder, SavedStateHandleHolder.class);
      return new ActivityRetainedCImpl(singletonCImpl, savedStateHandleHolder);
    }
  }

  /**
   * Per-activity component with no scoped bindings. It mainly supplies builders for fragment, view
   * and view model components, plus the key map that Hilt's view model factory checks.
   */
  private static final class ActivityCImpl extends MyApplication_HiltComponents.ActivityC {
    private final ActivityCImpl activityCImpl = this;

    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private ActivityCImpl(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
        Activity activityParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;


    }

    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      // Builds a new InternalFactoryFactory on each call, pairing the key map with a fresh
      // ViewModelCBuilder parented on the retained component. FragmentCImpl delegates here, so
      // activity and fragment requests use the same pair.
      return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(getViewModelKeys(), new ViewModelCBuilder(singletonCImpl, activityRetainedCImpl));
    }

    @Override
    public Map<Class<?>, Boolean> getViewModelKeys() {
      // Lists the same 43 class names as ViewModelCImpl.getHiltViewModelMap(), each valued by its
      // view model's KeyModule.provide(). The factory consults this map before building a
      // ViewModelC, so both maps must list the same classes. The two WatchlistViewModel entries
      // use two KeyModule classes with the same simple name; the dashboard.watchlist one is
      // written fully qualified.
      return LazyClassKeyMap.<Boolean>of(ImmutableMap.<String, Boolean>builderWithExpectedSize(43).put(LazyClassKeyProvider.com_ellenex_mmdb_ui_discover_movie_certifications_CertificationListViewModel, CertificationListViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_ellenex_mmdb_ui_credits_viewModel_CreditsViewModel, CreditsViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_ellenex_mmdb_ui_register_delete_DeleteAccountViewModel, DeleteAccountViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_ellenex_mmdb_ui_dashboard_favorite_FavoriteViewModel, FavoriteViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_ellenex_mmdb_ui_discover_movie_genres_GenreListViewModel, GenreListViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_ellenex_mmdb_ui_dashboard_history_viewModel_HistoryViewModel, HistoryViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_ellenex_mmdb_ui_home_viewModel_HomeViewModel, HomeViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_ellenex_mmdb_ui_images_viewModel_ImageViewModel, ImageViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_ellenex_mmdb_ui_discover_movie_languages_LanguageListViewModel, LanguageListViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_ellenex_mmdb_ui_register_login_LoginViewModel, LoginViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_ellenex_mmdb_ui_movie_details_viewModel_MovieDetailsViewModel, MovieDetailsViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_ellenex_mmdb_ui_movieList_viewModel_MovieListViewModel, MovieListViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_ellenex_mmdb_ui_movie_releaseDates_viewModel_MovieReleaseDatesViewModel, MovieReleaseDatesViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_ellenex_mmdb_ui_dashboard_myList_myListCreate_MyListCreateViewModel, MyListCreateViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_ellenex_mmdb_ui_dashboard_myList_myListDetail_MyListDetailViewModel, MyListDetailViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_ellenex_mmdb_ui_dashboard_myList_myLists_MyListViewModel, MyListViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_ellenex_mmdb_ui_dashboard_ratings_episodeList_MyRatingsEpisodeListViewModel, MyRatingsEpisodeListViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_ellenex_mmdb_ui_dashboard_ratings_seasonList_MyRatingsSeasonListViewModel, MyRatingsSeasonListViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_ellenex_mmdb_ui_onboarding_movie_OnBoardingMovieViewModel, OnBoardingMovieViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_ellenex_mmdb_ui_onboarding_tvshow_OnBoardingTvShowViewModel, OnBoardingTvShowViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_ellenex_mmdb_ui_profile_ProfileViewModel, ProfileViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_ellenex_mmdb_ui_dashboard_ratings_viewModel_RatedViewModel, RatedViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_ellenex_mmdb_ui_dashboard_recommended_RecommendedViewModel, RecommendedViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_ellenex_mmdb_ui_search_viewModel_SearchViewModel, SearchViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_ellenex_mmdb_ui_settings_language_SetLanguageViewModel, SetLanguageViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_ellenex_mmdb_ui_settings_region_SetRegionViewModel, SetRegionViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_ellenex_mmdb_ui_settings_upcomingList_SetUpcomingListViewModel, SetUpcomingListViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_ellenex_mmdb_ui_SharedViewModel, SharedViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_ellenex_mmdb_ui_register_signup_SignUpViewModel, SignUpViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_ellenex_mmdb_ui_trending_trendingMovieList_viewModel_TrendingMovieViewModel, TrendingMovieViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_ellenex_mmdb_ui_trending_trendingPeopleList_viewModel_TrendingPeopleViewModel, TrendingPeopleViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_ellenex_mmdb_ui_trending_trendingTvList_viewModel_TrendingTvViewModel, TrendingTvViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_ellenex_mmdb_ui_discover_tvshow_genres_TvGenreListViewModel, TvGenreListViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_ellenex_mmdb_ui_tvshow_details_viewModel_TvShowDetailsViewModel, TvShowDetailsViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_ellenex_mmdb_ui_tvshow_episodeList_viewModel_TvShowEpisodeListViewModel, TvShowEpisodeListViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_ellenex_mmdb_ui_tvshow_seasonList_viewModel_TvShowSeasonListViewModel, TvShowSeasonListViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_ellenex_mmdb_ui_discover_tvshow_watchProviders_TvWatchProviderListViewModel, TvWatchProviderListViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_ellenex_mmdb_ui_tvShowList_viewModel_TvshowListViewModel, TvshowListViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_ellenex_mmdb_ui_videos_viewModel_VideosViewModel, VideosViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_ellenex_mmdb_ui_discover_movie_watchProviders_WatchProviderListViewModel, WatchProviderListViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_ellenex_mmdb_ui_dashboard_watchlist_viewModel_WatchlistViewModel, com.ellenex.mmdb.ui.dashboard.watchlist.viewModel.WatchlistViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_ellenex_mmdb_ui_dashboard_watchlistTmdb_WatchlistViewModel, WatchlistViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_ellenex_mmdb_ui_webview_WebViewViewModel, WebViewViewModel_HiltModules.KeyModule.provide()).build());
    }

    @Override
    public ViewModelComponentBuilder getViewModelComponentBuilder() {
      // Each call returns an unconfigured builder. It needs savedStateHandle() and
      // viewModelLifecycle() before build(), or it throws IllegalStateException.
      return new ViewModelCBuilder(singletonCImpl, activityRetainedCImpl);
    }

    @Override
    public FragmentComponentBuilder fragmentComponentBuilder() {
      // Passes this activity component as the fragment's parent, so fragments reach the retained
      // and singleton levels through it.
      return new FragmentCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl);
    }

    @Override
    public ViewComponentBuilder viewComponentBuilder() {
      // Views built from this builder have only activity-level ancestors; no fragment is involved.
      return new ViewCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl);
    }

    /**
     * MainActivity has no injected members, so this method is empty.
     */
    @Override
    public void injectMainActivity(MainActivity mainActivity) {
    }

    /**
     * String keys for the view model map. Each value must equal the class's fully qualified name
     * exactly, or a lookup by Class will not find the entry.
     */
        // View model class names and typed fields kept so lazy class keys survive shrinking.
    private static final class LazyClassKeyProvider {
      /**
       * Mirrors the strings in ViewModelCImpl's LazyClassKeyProvider. Both copies must change
       * together when a view model is moved or renamed.
       */
      static String com_ellenex_mmdb_ui_SharedViewModel = "com.ellenex.mmdb.ui.SharedViewModel";

      static String com_ellenex_mmdb_ui_credits_viewModel_CreditsViewModel = "com.ellenex.mmdb.ui.credits.viewModel.CreditsViewModel";

      static String com_ellenex_mmdb_ui_dashboard_favorite_FavoriteViewModel = "com.ellenex.mmdb.ui.dashboard.favorite.FavoriteViewModel";

      static String com_ellenex_mmdb_ui_dashboard_history_viewModel_HistoryViewModel = "com.ellenex.mmdb.ui.dashboard.history.viewModel.HistoryViewModel";

      static String com_ellenex_mmdb_ui_dashboard_myList_myListCreate_MyListCreateViewModel = "com.ellenex.mmdb.ui.dashboard.myList.myListCreate.MyListCreateViewModel";

      static String com_ellenex_mmdb_ui_dashboard_myList_myListDetail_MyListDetailViewModel = "com.ellenex.mmdb.ui.dashboard.myList.myListDetail.MyListDetailViewModel";

      static String com_ellenex_mmdb_ui_dashboard_myList_myLists_MyListViewModel = "com.ellenex.mmdb.ui.dashboard.myList.myLists.MyListViewModel";

      static String com_ellenex_mmdb_ui_dashboard_ratings_episodeList_MyRatingsEpisodeListViewModel = "com.ellenex.mmdb.ui.dashboard.ratings.episodeList.MyRatingsEpisodeListViewModel";

      static String com_ellenex_mmdb_ui_dashboard_ratings_seasonList_MyRatingsSeasonListViewModel = "com.ellenex.mmdb.ui.dashboard.ratings.seasonList.MyRatingsSeasonListViewModel";
      static String com_ellenex_mmdb_ui_dashboard_ratings_viewModel_RatedViewModel = "com.ellenex.mmdb.ui.dashboard.ratings.viewModel.RatedViewModel";

      static String com_ellenex_mmdb_ui_dashboard_recommended_RecommendedViewModel = "com.ellenex.mmdb.ui.dashboard.recommended.RecommendedViewModel";

      static String com_ellenex_mmdb_ui_dashboard_watchlistTmdb_WatchlistViewModel = "com.ellenex.mmdb.ui.dashboard.watchlistTmdb.WatchlistViewModel";

      static String com_ellenex_mmdb_ui_dashboard_watchlist_viewModel_WatchlistViewModel = "com.ellenex.mmdb.ui.dashboard.watchlist.viewModel.WatchlistViewModel";

      static String com_ellenex_mmdb_ui_discover_movie_certifications_CertificationListViewModel = "com.ellenex.mmdb.ui.discover.movie.certifications.CertificationListViewModel";

      static String com_ellenex_mmdb_ui_discover_movie_genres_GenreListViewModel = "com.ellenex.mmdb.ui.discover.movie.genres.GenreListViewModel";

      static String com_ellenex_mmdb_ui_discover_movie_languages_LanguageListViewModel = "com.ellenex.mmdb.ui.discover.movie.languages.LanguageListViewModel";

      static String com_ellenex_mmdb_ui_discover_movie_watchProviders_WatchProviderListViewModel = "com.ellenex.mmdb.ui.discover.movie.watchProviders.WatchProviderListViewModel";

      static String com_ellenex_mmdb_ui_discover_tvshow_genres_TvGenreListViewModel = "com.ellenex.mmdb.ui.discover.tvshow.genres.TvGenreListViewModel";

      static String com_ellenex_mmdb_ui_discover_tvshow_watchProviders_TvWatchProviderListViewModel = "com.ellenex.mmdb.ui.discover.tvshow.watchProviders.TvWatchProviderListViewModel";

      static String com_ellenex_mmdb_ui_home_viewModel_HomeViewModel = "com.ellenex.mmdb.ui.home.viewModel.HomeViewModel";

      static String com_ellenex_mmdb_ui_images_viewModel_ImageViewModel = "com.ellenex.mmdb.ui.images.viewModel.ImageViewModel";

      static String com_ellenex_mmdb_ui_movieList_viewModel_MovieListViewModel = "com.ellenex.mmdb.ui.movieList.viewModel.MovieListViewModel";

      static String com_ellenex_mmdb_ui_movie_details_viewModel_MovieDetailsViewModel = "com.ellenex.mmdb.ui.movie.details.viewModel.MovieDetailsViewModel";

      static String com_ellenex_mmdb_ui_movie_releaseDates_viewModel_MovieReleaseDatesViewModel = "com.ellenex.mmdb.ui.movie.releaseDates.viewModel.MovieReleaseDatesViewModel";

      static String com_ellenex_mmdb_ui_onboarding_movie_OnBoardingMovieViewModel = "com.ellenex.mmdb.ui.onboarding.movie.OnBoardingMovieViewModel";

      static String com_ellenex_mmdb_ui_onboarding_tvshow_OnBoardingTvShowViewModel = "com.ellenex.mmdb.ui.onboarding.tvshow.OnBoardingTvShowViewModel";

      static String com_ellenex_mmdb_ui_profile_ProfileViewModel = "com.ellenex.mmdb.ui.profile.ProfileViewModel";

      static String com_ellenex_mmdb_ui_register_delete_DeleteAccountViewModel = "com.ellenex.mmdb.ui.register.delete.DeleteAccountViewModel";

      static String com_ellenex_mmdb_ui_register_login_LoginViewModel = "com.ellenex.mmdb.ui.register.login.LoginViewModel";

      static String com_ellenex_mmdb_ui_register_signup_SignUpViewModel = "com.ellenex.mmdb.ui.register.signup.SignUpViewModel";

      static String com_ellenex_mmdb_ui_search_viewModel_SearchViewModel = "com.ellenex.mmdb.ui.search.viewModel.SearchViewModel";

      static String com_ellenex_mmdb_ui_settings_language_SetLanguageViewModel = "com.ellenex.mmdb.ui.settings.language.SetLanguageViewModel";

      static String com_ellenex_mmdb_ui_settings_region_SetRegionViewModel = "com.ellenex.mmdb.ui.settings.region.SetRegionViewModel";

      static String com_ellenex_mmdb_ui_settings_upcomingList_SetUpcomingListViewModel = "com.ellenex.mmdb.ui.settings.upcomingList.SetUpcomingListViewModel";

      static String com_ellenex_mmdb_ui_trending_trendingMovieList_viewModel_TrendingMovieViewModel = "com.ellenex.mmdb.ui.trending.trendingMovieList.viewModel.TrendingMovieViewModel";

      static String com_ellenex_mmdb_ui_trending_trendingPeopleList_viewModel_TrendingPeopleViewModel = "com.ellenex.mmdb.ui.trending.trendingPeopleList.viewModel.TrendingPeopleViewModel";

      static String com_ellenex_mmdb_ui_trending_trendingTvList_viewModel_TrendingTvViewModel = "com.ellenex.mmdb.ui.trending.trendingTvList.viewModel.TrendingTvViewModel";

      static String com_ellenex_mmdb_ui_tvShowList_viewModel_TvshowListViewModel = "com.ellenex.mmdb.ui.tvShowList.viewModel.TvshowListViewModel";

      static String com_ellenex_mmdb_ui_tvshow_details_viewModel_TvShowDetailsViewModel = "com.ellenex.mmdb.ui.tvshow.details.viewModel.TvShowDetailsViewModel";

      static String com_ellenex_mmdb_ui_tvshow_episodeList_viewModel_TvShowEpisodeListViewModel = "com.ellenex.mmdb.ui.tvshow.episodeList.viewModel.TvShowEpisodeListViewModel";

      static String com_ellenex_mmdb_ui_tvshow_seasonList_viewModel_TvShowSeasonListViewModel = "com.ellenex.mmdb.ui.tvshow.seasonList.viewModel.TvShowSeasonListViewModel";

      static String com_ellenex_mmdb_ui_videos_viewModel_VideosViewModel = "com.ellenex.mmdb.ui.videos.viewModel.VideosViewModel";

      static String com_ellenex_mmdb_ui_webview_WebViewViewModel = "com.ellenex.mmdb.ui.webview.WebViewViewModel";

      SharedViewModel com_ellenex_mmdb_ui_SharedViewModel2;

      CreditsViewModel com_ellenex_mmdb_ui_credits_viewModel_CreditsViewModel2;

      FavoriteViewModel com_ellenex_mmdb_ui_dashboard_favorite_FavoriteViewModel2;

      HistoryViewModel com_ellenex_mmdb_ui_dashboard_history_viewModel_HistoryViewModel2;

      MyListCreateViewModel com_ellenex_mmdb_ui_dashboard_myList_myListCreate_MyListCreateViewModel2;

      MyListDetailViewModel com_ellenex_mmdb_ui_dashboard_myList_myListDetail_MyListDetailViewModel2;

      MyListViewModel com_ellenex_mmdb_ui_dashboard_myList_myLists_MyListViewModel2;

      MyRatingsEpisodeListViewModel com_ellenex_mmdb_ui_dashboard_ratings_episodeList_MyRatingsEpisodeListViewModel2;

      MyRatingsSeasonListViewModel com_ellenex_mmdb_ui_dashboard_ratings_seasonList_MyRatingsSeasonListViewModel2;

      RatedViewModel com_ellenex_mmdb_ui_dashboard_ratings_viewModel_RatedViewModel2;

      RecommendedViewModel com_ellenex_mmdb_ui_dashboard_recommended_RecommendedViewModel2;

      /**
       * The fully qualified type keeps the watchlistTmdb view model apart from the imported
       * dashboard.watchlist WatchlistViewModel in the next field.
       */
      com.ellenex.mmdb.ui.dashboard.watchlistTmdb.WatchlistViewModel com_ellenex_mmdb_ui_dashboard_watchlistTmdb_WatchlistViewModel2;

      WatchlistViewModel com_ellenex_mmdb_ui_dashboard_watchlist_viewModel_WatchlistViewModel2;

      CertificationListViewModel com_ellenex_mmdb_ui_discover_movie_certifications_CertificationListViewModel2;

      GenreListViewModel com_ellenex_mmdb_ui_discover_movie_genres_GenreListViewModel2;

      LanguageListViewModel com_ellenex_mmdb_ui_discover_movie_languages_LanguageListViewModel2;

      WatchProviderListViewModel com_ellenex_mmdb_ui_discover_movie_watchProviders_WatchProviderListViewModel2;

      TvGenreListViewModel com_ellenex_mmdb_ui_discover_tvshow_genres_TvGenreListViewModel2;

      TvWatchProviderListViewModel com_ellenex_mmdb_ui_discover_tvshow_watchProviders_TvWatchProviderListViewModel2;

      HomeViewModel com_ellenex_mmdb_ui_home_viewModel_HomeViewModel2;

      ImageViewModel com_ellenex_mmdb_ui_images_viewModel_ImageViewModel2;

      MovieListViewModel com_ellenex_mmdb_ui_movieList_viewModel_MovieListViewModel2;

      MovieDetailsViewModel com_ellenex_mmdb_ui_movie_details_viewModel_MovieDetailsViewModel2;

      MovieReleaseDatesViewModel com_ellenex_mmdb_ui_movie_releaseDates_viewModel_MovieReleaseDatesViewModel2;

      OnBoardingMovieViewModel com_ellenex_mmdb_ui_onboarding_movie_OnBoardingMovieViewModel2;

      OnBoardingTvShowViewModel com_ellenex_mmdb_ui_onboarding_tvshow_OnBoardingTvShowViewModel2;

      ProfileViewModel com_ellenex_mmdb_ui_profile_ProfileViewModel2;

      DeleteAccountViewModel com_ellenex_mmdb_ui_register_delete_DeleteAccountViewModel2;

      LoginViewModel com_ellenex_mmdb_ui_register_login_LoginViewModel2;

      SignUpViewModel com_ellenex_mmdb_ui_register_signup_SignUpViewModel2;

      SearchViewModel com_ellenex_mmdb_ui_search_viewModel_SearchViewModel2;

      SetLanguageViewModel com_ellenex_mmdb_ui_settings_language_SetLanguageViewModel2;

      SetRegionViewModel com_ellenex_mmdb_ui_settings_region_SetRegionViewModel2;

      SetUpcomingListViewModel com_ellenex_mmdb_ui_settings_upcomingList_SetUpcomingListViewModel2;

      TrendingMovieViewModel com_ellenex_mmdb_ui_trending_trendingMovieList_viewModel_TrendingMovieViewModel2;

      TrendingPeopleViewModel com_ellenex_mmdb_ui_trending_trendingPeopleList_viewModel_TrendingPeopleViewModel2;

      TrendingTvViewModel com_ellenex_mmdb_ui_trending_trendingTvList_viewModel_TrendingTvViewModel2;

      TvshowListViewModel com_ellenex_mmdb_ui_tvShowList_viewModel_TvshowListViewModel2;

      TvShowDetailsViewModel com_ellenex_mmdb_ui_tvshow_details_viewModel_TvShowDetailsViewModel2;

      TvShowEpisodeListViewModel com_ellenex_mmdb_ui_tvshow_episodeList_viewModel_TvShowEpisodeListViewModel2;

      TvShowSeasonListViewModel com_ellenex_mmdb_ui_tvshow_seasonList_viewModel_TvShowSeasonListViewModel2;

      VideosViewModel com_ellenex_mmdb_ui_videos_viewModel_VideosViewModel2;

      WebViewViewModel com_ellenex_mmdb_ui_webview_WebViewViewModel2;
    }
  }

  /**
   * Created by ActivityRetainedCImpl.activityComponentBuilder(). It requires the Activity before
   * build().
   */
  private static final class ActivityCBuilder implements MyApplication_HiltComponents.ActivityC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private Activity activity;

    private ActivityCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public ActivityCBuilder activity(Activity activity) {
      // A null activity throws NullPointerException here, before it can reach the component.
      this.activity = Preconditions.checkNotNull(activity);
      return this;
    }

    @Override
    public MyApplication_HiltComponents.ActivityC build() {
      // Throws IllegalStateException if activity() was skipped.
      Preconditions.checkBuilderRequirement(activity, Activity.class);
      // The new ActivityCImpl shares this builder's retained component, so activities built under
      // one retained component see the same lifecycle and singleton graph.
      return new ActivityCImpl(singletonCImpl, activityRetainedCImpl, activity);
    }
  }

}
