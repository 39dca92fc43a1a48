/*
 * Supplies ViewModel creation extras, preferring a producer given by the caller and otherwise
 * falling back to the host activity's default extras.
 */
package com.ellenex.mmdb.ui.register.login

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

class ActivityViewModelCreationExtrasProvider(
    private val extrasProducer: (() -> CreationExtras)?,
    private val thisActivityViewModels: Fragment
) : () -> CreationExtras {
    override fun invoke() = extrasProducer?.invoke()
        ?: thisActivityViewModels.requireActivity().defaultViewModelCreationExtras
}
