/*
 * Wraps a Fragment as a function returning that same instance.
 */
package com.ellenex.mmdb.ui.tvshow.episodeList

import androidx.fragment.app.Fragment

class FragmentProducer(private val fragment: Fragment): ()->Fragment  {
    override fun invoke(): Fragment {
        return fragment
    }
}
