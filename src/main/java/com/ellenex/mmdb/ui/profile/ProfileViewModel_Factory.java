/*
 * Builds ProfileViewModel from a token-request use case and a logout use case obtained through
 * providers. get asks each provider once per call and passes the results to newInstance, which
 * calls the constructor. create only wraps the two providers in a new factory. The providers are
 * the only state held, so each get yields a separate view model.
 */
package com.ellenex.mmdb.ui.profile;

import com.ellenex.mmdb.data.useCase.RequestTokenUseCase;
import com.ellenex.mmdb.data.useCase.TmdbLogoutUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProfileViewModel_Factory implements Factory<ProfileViewModel> {
  private final Provider<RequestTokenUseCase> requestTokenUseCaseProvider;

  private final Provider<TmdbLogoutUseCase> tmdbLogoutUseCaseProvider;

  public ProfileViewModel_Factory(Provider<RequestTokenUseCase> requestTokenUseCaseProvider,
      Provider<TmdbLogoutUseCase> tmdbLogoutUseCaseProvider) {
    this.requestTokenUseCaseProvider = requestTokenUseCaseProvider;
    this.tmdbLogoutUseCaseProvider = tmdbLogoutUseCaseProvider;
  }

  @Override
  public ProfileViewModel get() {
    // The order of arguments must match the ProfileViewModel constructor: the request-token use
    // case first, then the logout use case.
    return newInstance(requestTokenUseCaseProvider.get(), tmdbLogoutUseCaseProvider.get());
  }

  public static ProfileViewModel_Factory create(
      Provider<RequestTokenUseCase> requestTokenUseCaseProvider,
      Provider<TmdbLogoutUseCase> tmdbLogoutUseCaseProvider) {
    return new ProfileViewModel_Factory(requestTokenUseCaseProvider, tmdbLogoutUseCaseProvider);
  }

  public static ProfileViewModel newInstance(RequestTokenUseCase requestTokenUseCase,
      TmdbLogoutUseCase tmdbLogoutUseCase) {
    return new ProfileViewModel(requestTokenUseCase, tmdbLogoutUseCase);
  }
}
