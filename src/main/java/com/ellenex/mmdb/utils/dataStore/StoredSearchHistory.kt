/*
 * Represents one saved search entry that kotlinx can serialize and Android can pass in a Parcel.
 * writeToParcel and Creator must use the same field order (id flag, id, title, type name, date),
 * so any field change has to be made in both.
 */
package com.ellenex.mmdb.utils.dataStore

import android.os.Parcel
import android.os.Parcelable
import com.ellenex.mmdb.ui.search.viewModel.SearchViewModel
import kotlinx.serialization.Serializable

@Serializable
data class StoredSearchHistory(
    val id: Int?,
    val title: String,
    val type: SearchViewModel.SearchType,
    val searchedDate: String,
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(
        dest: Parcel,
        flags: Int,
    ) {
        // A leading flag marks whether the nullable id follows
        if (id == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(id)
        }
        dest.writeString(title)
        // The enum is stored by its name, which valueOf turns back into the constant on read.
        dest.writeString(type.name)
        dest.writeString(searchedDate)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<StoredSearchHistory> = Creator()
    }

    class Creator : Parcelable.Creator<StoredSearchHistory> {
        /**
         * Reads the fields in the same order they were written.
         */
        override fun createFromParcel(parcel: Parcel): StoredSearchHistory =
            StoredSearchHistory(
                id = if (parcel.readInt() != 0) parcel.readInt() else null,
                title = parcel.readString()!!,
                type = SearchViewModel.SearchType.valueOf(parcel.readString()!!),
                searchedDate = parcel.readString()!!,
            )

        override fun newArray(size: Int): Array<StoredSearchHistory?> = arrayOfNulls(size)
    }
}
