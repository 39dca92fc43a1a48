/*
 * Returns the fragment's arguments Bundle, failing instead of returning null.
 */
package com.ellenex.mmdb.ui.register.signup

import android.os.Bundle
import androidx.fragment.app.Fragment

private class FragmentArgumentsProvider(
    private val fragment: Fragment
) : () -> Bundle {
    override fun invoke(): Bundle {
        val arguments = fragment.arguments
        // Throws IllegalStateException naming the fragment when no arguments were set.
        checkNotNull(arguments) { "Fragment $fragment has null arguments" }
        return arguments
    }
}
