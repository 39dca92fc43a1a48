/*
 * Creates TvShowSeasonListViewModel instances for Dagger by taking a TvShowDetailsUseCase, a
 * TvShowSeasonUseCase and a Repository from three providers and passing them to the constructor in
 * that order. The static create method builds the factory from the providers. The static
 * newInstance method lets callers that already hold the three dependencies build the view model
 * directly.
 */
package com.ellenex.mmdb.ui.tvshow.seasonList.viewModel;

import com.ellenex.mmdb.data.Repository;
import com.ellenex.mmdb.data.useCase.TvShowDetailsUseCase;
import com.ellenex.mmdb.data.useCase.TvShowSeasonUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class TvShowSeasonListViewModel_Factory implements Factory<TvShowSeasonListViewModel> {
  private final Provider<TvShowDetailsUseCase> tvShowDetailsUseCaseProvider;

  private final Provider<TvShowSeasonUseCase> tvShowSeasonUseCaseProvider;

  private final Provider<Repository> repositoryProvider;

  public TvShowSeasonListViewModel_Factory(
      Provider<TvShowDetailsUseCase> tvShowDetailsUseCaseProvider,
      Provider<TvShowSeasonUseCase> tvShowSeasonUseCaseProvider,
      Provider<Repository> repositoryProvider) {
    this.tvShowDetailsUseCaseProvider = tvShowDetailsUseCaseProvider;
    this.tvShowSeasonUseCaseProvider = tvShowSeasonUseCaseProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public TvShowSeasonListViewModel get() {
    // All three providers are queried anew on each get, so every view model receives what they
    // return at that time. The argument order must match newInstance's parameter order, or the
    // types will not line up.
    return newInstance(tvShowDetailsUseCaseProvider.get(), tvShowSeasonUseCaseProvider.get(), repositoryProvider.get());
  }

  public static TvShowSeasonListViewModel_Factory create(
      Provider<TvShowDetailsUseCase> tvShowDetailsUseCaseProvider,
      Provider<TvShowSeasonUseCase> tvShowSeasonUseCaseProvider,
      Provider<Repository> repositoryProvider) {
    return new TvShowSeasonListViewModel_Factory(tvShowDetailsUseCaseProvider, tvShowSeasonUseCaseProvider, repositoryProvider);
  }

  public static TvShowSeasonListViewModel newInstance(TvShowDetailsUseCase tvShowDetailsUseCase,
      TvShowSeasonUseCase tvShowSeasonUseCase, Repository repository) {
    return new TvShowSeasonListViewModel(tvShowDetailsUseCase, tvShowSeasonUseCase, repository);
  }
}
