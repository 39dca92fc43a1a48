/*
 * Wraps a fragment as a producer that always returns that same instance.
 */
package com.ellenex.mmdb.ui.tvshow.seasonList.bottomSheetDialog

import androidx.fragment.app.Fragment

private class FragmentProducer(
    private val fragment: Fragment
) : () -> Fragment {
    override fun invoke(): Fragment = fragment
}
