/*
 * Returns the fragment it wraps, unchanged, on every call.
 */
package com.ellenex.mmdb.ui.register.signup

import androidx.fragment.app.Fragment

private class FragmentAsOwnerProvider(
    private val fragment: Fragment
) : () -> Fragment {
    override fun invoke(): Fragment {
        return fragment
    }
}
