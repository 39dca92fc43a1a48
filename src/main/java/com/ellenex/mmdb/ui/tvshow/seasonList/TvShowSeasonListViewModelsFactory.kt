/*
 * Picks the ViewModel factory: the lazily resolved owner's default factory when the owner provides
 * one. Otherwise it uses the fragment's own default factory.
 */
package com.ellenex.mmdb.ui.tvshow.seasonList

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.Lazy

internal class TvShowSeasonListViewModelsFactory(
  private val fragment: Fragment,
  private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> ViewModelProvider.Factory {
  public override operator fun invoke(): ViewModelProvider.Factory {
    val owner: ViewModelStoreOwner = ownerDelegate.value
    var result: ViewModelProvider.Factory?
    if (owner is HasDefaultViewModelProviderFactory) {
      result = owner.defaultViewModelProviderFactory
      // A null factory from the owner also falls through to the fragment's factory.
      if (result != null) {
        return result
      }
    }
    result = fragment.defaultViewModelProviderFactory
    return result
  }
}
