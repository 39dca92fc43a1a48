/*
 * Builds TvShowEpisodeListViewModel instances for Dagger from three providers: a TV show details
 * use case, a season use case and the repository. Unlike the episode view model factory, it needs
 * no call-time arguments, so it implements Dagger's Factory directly and get takes no parameters.
 */
package com.ellenex.mmdb.ui.tvshow.episodeList.viewModel;

import com.ellenex.mmdb.data.Repository;
import com.ellenex.mmdb.data.useCase.TvShowDetailsUseCase;
import com.ellenex.mmdb.data.useCase.TvShowSeasonUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TvShowEpisodeListViewModel_Factory implements Factory<TvShowEpisodeListViewModel> {
  private final Provider<TvShowDetailsUseCase> tvShowDetailsUseCaseProvider;

  private final Provider<TvShowSeasonUseCase> tvShowSeasonUseCaseProvider;

  private final Provider<Repository> repositoryProvider;

  public TvShowEpisodeListViewModel_Factory(
      Provider<TvShowDetailsUseCase> tvShowDetailsUseCaseProvider,
      Provider<TvShowSeasonUseCase> tvShowSeasonUseCaseProvider,
      Provider<Repository> repositoryProvider) {
    this.tvShowDetailsUseCaseProvider = tvShowDetailsUseCaseProvider;
    this.tvShowSeasonUseCaseProvider = tvShowSeasonUseCaseProvider;
    this.repositoryProvider = repositoryProvider;
  }

  /**
   * Draws one value from each provider on every call and passes them to newInstance; sharing
   * between calls depends on each provider's scope.
   */
  @Override
  public TvShowEpisodeListViewModel get() {
    return newInstance(tvShowDetailsUseCaseProvider.get(), tvShowSeasonUseCaseProvider.get(), repositoryProvider.get());
  }

  /**
   * Static equivalent of the constructor.
   */
  public static TvShowEpisodeListViewModel_Factory create(
      Provider<TvShowDetailsUseCase> tvShowDetailsUseCaseProvider,
      Provider<TvShowSeasonUseCase> tvShowSeasonUseCaseProvider,
      Provider<Repository> repositoryProvider) {
    return new TvShowEpisodeListViewModel_Factory(tvShowDetailsUseCaseProvider, tvShowSeasonUseCaseProvider, repositoryProvider);
  }

  /**
   * Arguments are passed by position, so their order must track the view model constructor.
   */
  public static TvShowEpisodeListViewModel newInstance(
      TvShowDetailsUseCase tvShowDetailsUseCase, TvShowSeasonUseCase tvShowSeasonUseCase,
      Repository repository) {
    return new TvShowEpisodeListViewModel(tvShowDetailsUseCase, tvShowSeasonUseCase, repository);
  }
}
