/*
 * Keeps three integer constants on a companion object, so they can be read without an instance.
 */
package com.ellenex.mmdb.utils.extensions

class FragmentExt {
    companion object {
        const val SHOW_TITLE = 3
        const val TYPE_LINEAR = 1
        const val TYPE_GRID = 2
    }
}
