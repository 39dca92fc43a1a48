/*
 * Reads the fragment's argument bundle and fails fast when none was set.
 */
package com.ellenex.mmdb.ui.tvshow.episodeList

import android.os.Bundle
import androidx.fragment.app.Fragment

private val Fragment.args: Bundle
    get() {
        return arguments ?: throw IllegalStateException("Fragment $this has null arguments")
    }
