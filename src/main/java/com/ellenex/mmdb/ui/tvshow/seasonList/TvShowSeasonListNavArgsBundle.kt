/*
 * Returns the fragment's arguments Bundle, throwing IllegalStateException with the fragment's
 * description when there are none.
 */
package com.ellenex.mmdb.ui.tvshow.seasonList

import android.os.Bundle
import androidx.fragment.app.Fragment

internal class TvShowSeasonListNavArgsBundle(
  private val fragment: Fragment
) : () -> Bundle {
  public override operator fun invoke(): Bundle {
    val result: Bundle? = fragment.getArguments()
    if (result == null) {
      throw IllegalStateException("Fragment ${fragment} has null arguments")
    }
    return result
  }
}
