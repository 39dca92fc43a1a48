/*
 * Returns the fragment's arguments bundle on demand and throws IllegalStateException when none
 * were set.
 */
package com.ellenex.mmdb.ui.people

import android.os.Bundle
import androidx.fragment.app.Fragment

/**
 * Fragment arguments bundle [fragment]
 * */
class FragmentArgumentsProvider(private val fragment: Fragment) : () -> Bundle {
    override fun invoke(): Bundle = fragment.arguments ?:
    throw IllegalStateException("Fragment $fragment has null arguments")
}
