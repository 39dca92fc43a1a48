/*
 * Holds the user's language, region and item layout type as a record that can be serialized with
 * kotlinx.serialization and also passed through an Android Parcel. The Parcel methods are written
 * by hand, so writing and reading must stay in matching field order.
 */
package com.ellenex.mmdb.utils.dataStore

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.Serializable

@Serializable
data class StoredSettings(
    var language: String,
    var region: String,
    var itemLayoutType: Int
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Writes the fields in the order language, region, itemLayoutType, and createFromParcel reads
     * them back in that same order; reordering either side would swap the values.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(this.language)
        dest.writeString(this.region)
        dest.writeInt(this.itemLayoutType)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<StoredSettings> =
            object : Parcelable.Creator<StoredSettings> {
                override fun createFromParcel(parcel: Parcel): StoredSettings {
                    // The non-null assertions hold because writeToParcel only ever writes the two
                    // non-null strings here.
                    return StoredSettings(
                        language = parcel.readString()!!,
                        region = parcel.readString()!!,
                        itemLayoutType = parcel.readInt()
                    )
                }

                override fun newArray(size: Int): Array<StoredSettings?> {
                    return arrayOfNulls(size)
                }
            }
    }
}
