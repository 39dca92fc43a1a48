/*
 * Supplies ViewModel creation extras as a zero-argument function, preferring a caller-supplied
 * producer over the host activity's defaults.
 */
package com.ellenex.mmdb.ui.movie.details

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

class ActivityCreationExtrasProvider(
    private val extrasProducer: (() -> CreationExtras)?,
    private val fragment: Fragment
) : Function0<CreationExtras> {
    /**
     * The activity fallback applies only when no producer was given, and requireActivity throws if
     * the fragment is detached.
     */
    override operator fun invoke(): CreationExtras =
        extrasProducer?.invoke() ?: fragment.requireActivity().defaultViewModelCreationExtras
}
