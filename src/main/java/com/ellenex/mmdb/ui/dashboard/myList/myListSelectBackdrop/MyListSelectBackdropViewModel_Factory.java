/*
 * Builds MyListSelectBackdropViewModel objects that need a list id known only at runtime, plus a
 * Repository from the dependency graph. get joins the two, and newInstance performs the plain
 * constructor call.
 */
package com.ellenex.mmdb.ui.dashboard.myList.myListSelectBackdrop;

import com.ellenex.mmdb.data.Repository;

import javax.inject.Provider;

public final class MyListSelectBackdropViewModel_Factory {
  private final Provider<Repository> repositoryProvider;

  public MyListSelectBackdropViewModel_Factory(Provider<Repository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  public MyListSelectBackdropViewModel get(int listId) {
    // A Repository is fetched from the provider for each view model built, so each instance gets
    // whatever the provider hands out at that moment.
    return newInstance(listId, repositoryProvider.get());
  }

  public static MyListSelectBackdropViewModel_Factory create(
      Provider<Repository> repositoryProvider) {
    return new MyListSelectBackdropViewModel_Factory(repositoryProvider);
  }

  public static MyListSelectBackdropViewModel newInstance(int listId, Repository repository) {
    return new MyListSelectBackdropViewModel(listId, repository);
  }
}
