/*
 * Holds one review's author, creation time, rating, text and movie title plus an optional poster
 * path, and lets Android carry it between components by flattening it into a Parcel and rebuilding
 * it through CREATOR.
 */
package com.ellenex.mmdb.ui.reviews.vo

import android.os.Parcel
import android.os.Parcelable

data class ReviewDetails(
    val author : String,
    val createdAt : String,
    val rating : Double,
    val content : String,
    val movieTitle : String,
    val moviePicturePath : String?
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ReviewDetails> {
            // Reads fields in exactly the order writeToParcel wrote them; the four non-null
            // strings are forced with !!, so a parcel holding null in those slots throws, while
            // the picture path may stay null.
            override fun createFromParcel(parcel: Parcel): ReviewDetails =
                ReviewDetails(
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readDouble(),
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()
                )

            override fun newArray(size: Int): Array<ReviewDetails?> =
                arrayOfNulls(size)
        }
    }

    override fun describeContents() = 0
    /**
     * This write order is the contract createFromParcel relies on, so reordering either side
     * scrambles fields.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) =
        with (parcel) {
            writeString(author)
            writeString(createdAt)
            writeDouble(rating)
            writeString(content)
            writeString(movieTitle)
            writeString(moviePicturePath)
        }
}
