package com.ellenex.mmdb.ui.tvshow.seasonList

import android.view.View
import androidx.viewbinding.ViewBinding
import com.ellenex.mmdb.databinding.FragmentTvshowSeasonsListBinding

/**
 * Passing null as the receiver works only because bind is static, and a missing method throws
 * NoSuchMethodException.
 */
internal object TvShowSeasonListViewBinding : (View) -> ViewBinding {
  // The binding is created through its static bind(View) method, looked up by reflection
  public override operator fun invoke(view: View): ViewBinding =
      FragmentTvshowSeasonsListBinding::class.java.getMethod("bind", View::class.java)
          .invoke(null, view) as FragmentTvshowSeasonsListBinding
}
