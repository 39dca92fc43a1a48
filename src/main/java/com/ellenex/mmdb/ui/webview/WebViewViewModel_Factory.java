/*
 * Creates WebViewViewModel instances for Dagger. It takes a CreateSessionUseCase, a
 * CreateAccessTokenUseCase and a UserAccountUseCase from three providers and passes them to the
 * constructor in that order. The static create method assembles the factory from the providers.
 * The static newInstance method builds the view model directly when the three use cases are
 * already at hand.
 */
package com.ellenex.mmdb.ui.webview;

import com.ellenex.mmdb.data.useCase.CreateAccessTokenUseCase;
import com.ellenex.mmdb.data.useCase.CreateSessionUseCase;
import com.ellenex.mmdb.data.useCase.UserAccountUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class WebViewViewModel_Factory implements Factory<WebViewViewModel> {
  private final Provider<CreateSessionUseCase> createSessionUseCaseProvider;

  private final Provider<CreateAccessTokenUseCase> createAccessTokenUseCaseProvider;

  private final Provider<UserAccountUseCase> getUserAccountUseCaseProvider;

  public WebViewViewModel_Factory(Provider<CreateSessionUseCase> createSessionUseCaseProvider,
      Provider<CreateAccessTokenUseCase> createAccessTokenUseCaseProvider,
      Provider<UserAccountUseCase> getUserAccountUseCaseProvider) {
    this.createSessionUseCaseProvider = createSessionUseCaseProvider;
    this.createAccessTokenUseCaseProvider = createAccessTokenUseCaseProvider;
    this.getUserAccountUseCaseProvider = getUserAccountUseCaseProvider;
  }

  @Override
  public WebViewViewModel get() {
    // Each get call queries every provider again, so successive view models may or may not share
    // use case objects, depending on how those providers are bound. Argument order follows
    // newInstance: session, then access token, then user account.
    return newInstance(createSessionUseCaseProvider.get(), createAccessTokenUseCaseProvider.get(), getUserAccountUseCaseProvider.get());
  }

  public static WebViewViewModel_Factory create(
      Provider<CreateSessionUseCase> createSessionUseCaseProvider,
      Provider<CreateAccessTokenUseCase> createAccessTokenUseCaseProvider,
      Provider<UserAccountUseCase> getUserAccountUseCaseProvider) {
    return new WebViewViewModel_Factory(createSessionUseCaseProvider, createAccessTokenUseCaseProvider, getUserAccountUseCaseProvider);
  }

  public static WebViewViewModel newInstance(CreateSessionUseCase createSessionUseCase,
      CreateAccessTokenUseCase createAccessTokenUseCase,
      UserAccountUseCase getUserAccountUseCase) {
    // The constructor takes the three use cases positionally, so the arguments must stay in this
    // order.
    return new WebViewViewModel(createSessionUseCase, createAccessTokenUseCase, getUserAccountUseCase);
  }
}
