/*
 * Hands back the wrapped fragment itself as the ViewModel owner.
 */
package com.ellenex.mmdb.ui.tvshow.seasonList

import androidx.fragment.app.Fragment

internal class TvShowSeasonListViewModelsOwner(
  private val fragment: Fragment
) : () -> Fragment {
  public override operator fun invoke(): Fragment = fragment
}
