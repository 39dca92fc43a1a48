/*
 * Returns the fragment's arguments bundle, failing with IllegalStateException through error() when
 * no arguments were set.
 */
package com.ellenex.mmdb.ui.tvshow.details

import android.os.Bundle
import androidx.fragment.app.Fragment

class ArgumentsBundleProvider(private val thisNavArgs: Fragment) : Function0<Bundle> {
    override fun invoke(): Bundle {
        return thisNavArgs.arguments
            ?: error("Fragment $thisNavArgs has null arguments")
    }
}
