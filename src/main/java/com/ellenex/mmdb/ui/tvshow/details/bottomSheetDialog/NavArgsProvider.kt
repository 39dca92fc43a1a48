/*
 * Supplies the fragment's argument bundle on demand. When no arguments were set, it throws
 * IllegalStateException naming the fragment.
 */
package com.ellenex.mmdb.ui.tvshow.details.bottomSheetDialog

import android.os.Bundle
import androidx.fragment.app.Fragment

class NavArgsProvider(private val fragment: Fragment) : () -> Bundle {
    override fun invoke(): Bundle =
        fragment.arguments ?: throw IllegalStateException("Fragment $fragment has null arguments")
}
