/*
 * Parcelable CustomImages subtype holding a single path; Parcelize generates its parcel code.
 */
package com.ellenex.mmdb.data.models

import kotlinx.parcelize.Parcelize

@Parcelize
data class HorizontalImage(
    override val path: String
) : CustomImages()
