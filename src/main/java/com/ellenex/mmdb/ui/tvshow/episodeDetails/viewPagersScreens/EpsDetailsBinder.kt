package com.ellenex.mmdb.ui.tvshow.episodeDetails.viewPagersScreens

import android.view.View
import androidx.viewbinding.ViewBinding
import com.ellenex.mmdb.databinding.FragmentTvshowEpsDetailsBinding

// Crea il binding chiamando per riflessione il metodo statico bind
internal val epsDetailsBinder: (View) -> ViewBinding = {
    FragmentTvshowEpsDetailsBinding::class.java.getMethod("bind", View::class.java)
        .invoke(null, it) as FragmentTvshowEpsDetailsBinding
}
