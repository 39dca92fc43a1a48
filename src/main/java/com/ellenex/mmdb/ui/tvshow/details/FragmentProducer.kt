/*
 * Returns on every call the Fragment it was constructed with.
 */
package com.ellenex.mmdb.ui.tvshow.details

import androidx.fragment.app.Fragment

public class FragmentProducer(
    private val thisViewModels : Fragment
) : () -> Fragment {
    override fun invoke(): Fragment {
        return thisViewModels
    }
}
