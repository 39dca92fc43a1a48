/*
 * Yields the receiver fragment itself, with no lookup, wrapping or copy.
 */
package com.ellenex.mmdb.ui.tvshow.episodeList.bottomSheetDialog

import androidx.fragment.app.Fragment

internal val Fragment.ownerFragment: Fragment
    get() = this
