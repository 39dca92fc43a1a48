package com.ellenex.mmdb.ui.tvshow.episodeList

import android.view.View
import androidx.viewbinding.ViewBinding
import com.ellenex.mmdb.databinding.FragmentTvshowEpisodesListBinding

/**
 * Maps an inflated fragment view to its binding; callers receive only the ViewBinding supertype.
 */
internal object EpisodesListBinder : (View)->ViewBinding {
    // Binds through the generated static "bind" method, looked up by reflection
    override fun invoke(p1: View): ViewBinding = FragmentTvshowEpisodesListBinding::class.java
        .getMethod("bind", View::class.java)
        .invoke(null, p1) as FragmentTvshowEpisodesListBinding
}
