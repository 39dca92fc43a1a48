/*
 * Supplies a fragment's arguments Bundle on demand, and fails at once instead of returning null.
 */
package com.ellenex.mmdb.ui.register.login

import android.os.Bundle
import androidx.fragment.app.Fragment

class FragmentArgumentsProvider(private val thisNavArgs: Fragment) : () -> Bundle {
    override fun invoke(): Bundle {
        val arguments = thisNavArgs.arguments
        if (arguments != null) {
            return arguments
        } else {
            // Thrown when no Bundle was set on the fragment, so callers never receive null
            // arguments.
            throw IllegalStateException("Fragment $thisNavArgs has null arguments")
        }
    }
}
