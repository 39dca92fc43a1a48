/*
 * Each invoke returns the host activity's ViewModelStore, so view models made with it are
 * activity-scoped.
 */
package com.ellenex.mmdb.ui.register.signup

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

private class ActivityViewModelStoreProducer(private val fragment: Fragment) : Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore = fragment.requireActivity().viewModelStore
}
