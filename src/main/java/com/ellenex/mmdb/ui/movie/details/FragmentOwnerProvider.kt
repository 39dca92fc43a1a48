/*
 * Returns the same fragment it was built with, on every call.
 */
package com.ellenex.mmdb.ui.movie.details

import androidx.fragment.app.Fragment

class FragmentOwnerProvider(private val fragment: Fragment) : Function0<Fragment> {
    override operator fun invoke(): Fragment = fragment
}
