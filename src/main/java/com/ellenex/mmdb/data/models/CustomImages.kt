/*
 * Sealed parcelable base for image models, each exposing one path string.
 */
package com.ellenex.mmdb.data.models

import android.os.Parcelable

sealed class CustomImages : Parcelable {
    abstract val path: String
}
