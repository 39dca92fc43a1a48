/*
 * Builds a lambda that returns the given producer's extras, or else the host activity's default
 * extras; requireActivity throws if the fragment is detached.
 */
package com.ellenex.mmdb.ui.home

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

@Suppress("FunctionName")
inline fun ActivityViewModelCreationExtrasProvider(
    noinline extrasProducer: (() -> CreationExtras)?,
    thisActivityViewModels: Fragment
): () -> CreationExtras = {
    extrasProducer?.invoke()
        ?: thisActivityViewModels.requireActivity().defaultViewModelCreationExtras
}
