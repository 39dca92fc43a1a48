/*
 * Supplies the hosting activity's default ViewModel factory; requireActivity throws
 * IllegalStateException, so invoke it only while the fragment is attached.
 */
package com.ellenex.mmdb.ui.tvshow.seasonList

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

internal class TvShowSeasonListActivityViewModelsFactory(
  private val fragment: Fragment
) : () -> ViewModelProvider.Factory {
  public override operator fun invoke(): ViewModelProvider.Factory =
      fragment.requireActivity().defaultViewModelProviderFactory
}
