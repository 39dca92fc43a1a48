/*
 * Supplies CreationExtras for an activity-scoped view model: the caller's producer is used when it
 * returns non-null, otherwise the host activity's default extras.
 */
package com.ellenex.mmdb.ui.tvshow.details

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

class ActivityCreationExtrasProducer(
    private val extrasProducer: Function0<CreationExtras?>?,
    private val thisActivityViewModels: Fragment
) : Function0<CreationExtras> {
    override fun invoke(): CreationExtras {
        return extrasProducer?.invoke()
            ?: thisActivityViewModels.requireActivity().defaultViewModelCreationExtras
    }
}
