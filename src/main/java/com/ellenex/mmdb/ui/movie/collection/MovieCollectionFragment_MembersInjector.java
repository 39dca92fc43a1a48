/*
 * Fills the viewModelFactory field of a MovieCollectionFragment. injectMembers pulls a
 * MovieCollectionViewModel.Factory from the stored provider and passes it to the static
 * injectViewModelFactory, which assigns the field directly.
 */
package com.ellenex.mmdb.ui.movie.collection;

import com.ellenex.mmdb.ui.movie.collection.viewModel.MovieCollectionViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MovieCollectionFragment_MembersInjector implements MembersInjector<MovieCollectionFragment> {
  private final Provider<MovieCollectionViewModel.Factory> viewModelFactoryProvider;

  public MovieCollectionFragment_MembersInjector(
      Provider<MovieCollectionViewModel.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<MovieCollectionFragment> create(
      Provider<MovieCollectionViewModel.Factory> viewModelFactoryProvider) {
    return new MovieCollectionFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(MovieCollectionFragment instance) {
    // This takes a fresh value from the provider on every call, so injecting the same fragment
    // twice overwrites the field.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(MovieCollectionFragment instance,
      MovieCollectionViewModel.Factory viewModelFactory) {
    // The direct field write requires viewModelFactory to be visible from this package, so it
    // cannot be private.
    instance.viewModelFactory = viewModelFactory;
  }
}
