/*
 * Returns the fragment's arguments bundle, failing with IllegalStateException naming the fragment
 * when no arguments were set.
 */
package com.ellenex.mmdb.ui.movie.details

import android.os.Bundle

import androidx.fragment.app.Fragment

class FragmentArgumentsProvider(private val fragment: Fragment) : Function0<Bundle> {
    override operator fun invoke(): Bundle = checkNotNull(fragment.arguments) {
        "Fragment $fragment has null arguments"
    }
}
