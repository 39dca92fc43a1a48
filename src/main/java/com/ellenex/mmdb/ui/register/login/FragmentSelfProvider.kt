/*
 * Hands back the fragment it was built with, every time it is invoked.
 */
package com.ellenex.mmdb.ui.register.login

import androidx.fragment.app.Fragment

class FragmentSelfProvider(private val thisViewModels: Fragment) : () -> Fragment {
    override fun invoke() = thisViewModels
}
