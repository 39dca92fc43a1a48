/*
 * Supplies view model creation extras from the given producer, or from the host activity's default
 * extras only when no producer is passed. requireActivity throws if the fragment is detached.
 */
package com.ellenex.mmdb.ui.tvshow.details.bottomSheetDialog

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

class ActivityExtrasProvider(
    private val extrasProducer: (() -> CreationExtras)?,
    private val fragment: Fragment,
) : () -> CreationExtras {
    override fun invoke(): CreationExtras = extrasProducer?.invoke()
        ?: fragment.requireActivity().defaultViewModelCreationExtras
}
