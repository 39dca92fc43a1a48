/*
 * Gives the fragment's arguments as non-null, throwing IllegalStateException naming the fragment
 * when unset.
 */
package com.ellenex.mmdb.ui.tvshow.episodeList.bottomSheetDialog

import android.os.Bundle
import androidx.fragment.app.Fragment

internal val Fragment.fragmentArguments: Bundle
    get() = this.arguments
        ?: throw IllegalStateException("Fragment " + this + " has null arguments")
