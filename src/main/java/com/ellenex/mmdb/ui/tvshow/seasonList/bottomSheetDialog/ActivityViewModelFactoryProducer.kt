/*
 * Returns the host activity's default ViewModel factory, looked up on each call, and throws if the
 * fragment has no activity.
 */
package com.ellenex.mmdb.ui.tvshow.seasonList.bottomSheetDialog

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

private class ActivityViewModelFactoryProducer(private val fragment: Fragment) :
    () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory = fragment.requireActivity().defaultViewModelProviderFactory
}
