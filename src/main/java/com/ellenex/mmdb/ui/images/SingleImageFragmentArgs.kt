/*
 * Carries the full-screen image pager's arguments through a Bundle. toBundle stores the images as
 * a Parcelable array and the start position as an int, and fromBundle reads both back under the
 * same keys. Both arguments are required, so fromBundle throws when either key is missing or when
 * the array read back is null.
 */
package com.ellenex.mmdb.ui.images

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.ellenex.mmdb.data.models.CustomImages

/**
 * path holds every image of the pager; position is the one shown first.
 */
data class SingleImageFragmentArgs(
    val path: Array<CustomImages>,
    val position: Int
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        // putParcelableArray accepts this array only because CustomImages is Parcelable.
        result.putParcelableArray("path", this.path)
        result.putInt("position", this.position)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): SingleImageFragmentArgs {
            bundle.setClassLoader(SingleImageFragmentArgs::class.java.classLoader)
            val __path : Array<CustomImages>?
            if (bundle.containsKey("path")) {
                // The read returns a plain Parcelable array, not Array<CustomImages>. Each element
                // is therefore cast and copied into a new typed array, and an element of any other
                // type throws ClassCastException.
                __path = bundle.getParcelableArray("path")?.map { it as CustomImages }?.toTypedArray()
                if (__path == null) {
                    throw IllegalArgumentException("Argument \"path\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"path\" is missing and does not have an android:defaultValue")
            }
            val __position : Int
            if (bundle.containsKey("position")) {
                // The position is read as stored. Nothing here checks it against the size of path.
                __position = bundle.getInt("position")
            } else {
                throw IllegalArgumentException("Required argument \"position\" is missing and does not have an android:defaultValue")
            }
            return SingleImageFragmentArgs(__path, __position)
        }
    }
}
