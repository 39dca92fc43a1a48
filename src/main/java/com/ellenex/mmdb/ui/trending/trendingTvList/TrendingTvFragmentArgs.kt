/*
 * Moves the trending TV screen's one required windowTime argument between a Bundle or
 * SavedStateHandle and a typed object. The two writers store it under the key windowTime, and the
 * two readers look it up under that same key, so the key string must stay identical in all four.
 * The storage kind is chosen at run time: Parcelable if HomeViewModel.TimeWindow is Parcelable,
 * otherwise Serializable, otherwise UnsupportedOperationException. Reading throws
 * IllegalArgumentException when the key is absent or holds null.
 */
package com.ellenex.mmdb.ui.trending.trendingTvList

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.ellenex.mmdb.ui.home.viewModel.HomeViewModel
import java.io.Serializable

/**
 * As a data class, two instances with the same windowTime are equal, and copy() can swap the
 * value.
 */
data class TrendingTvFragmentArgs(
    val windowTime: HomeViewModel.TimeWindow,
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        // Parcelable is checked first, so a type that is both Parcelable and Serializable is
        // written with putParcelable. An enum falls into the Serializable branch because every
        // Java enum implements Serializable.
        if (Parcelable::class.java.isAssignableFrom(HomeViewModel.TimeWindow::class.java)) {
            result.putParcelable("windowTime", this.windowTime as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(HomeViewModel.TimeWindow::class.java)) {
            result.putSerializable("windowTime", this.windowTime as Serializable)
        } else {
            throw UnsupportedOperationException(HomeViewModel.TimeWindow::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    /**
     * Stores the same value under the same key as toBundle, so fromSavedStateHandle can read it
     * back.
     */
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(HomeViewModel.TimeWindow::class.java)) {
            result.set("windowTime", this.windowTime as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(HomeViewModel.TimeWindow::class.java)) {
            result.set("windowTime", this.windowTime as Serializable)
        } else {
            throw UnsupportedOperationException(HomeViewModel.TimeWindow::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): TrendingTvFragmentArgs {
            // Setting the class loader first lets a Parcelable value be rebuilt with this app's
            // classes when it is read.
            bundle.setClassLoader(TrendingTvFragmentArgs::class.java.classLoader)
            val __windowTime : HomeViewModel.TimeWindow?
            if (bundle.containsKey("windowTime")) {
                if (Parcelable::class.java.isAssignableFrom(HomeViewModel.TimeWindow::class.java) ||
                    Serializable::class.java.isAssignableFrom(HomeViewModel.TimeWindow::class.java)) {
                    // bundle.get returns an untyped value, so if something other than a TimeWindow
                    // sits under the key, this cast throws ClassCastException.
                    __windowTime = bundle.get("windowTime") as HomeViewModel.TimeWindow?
                } else {
                    throw UnsupportedOperationException(HomeViewModel.TimeWindow::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // A key that is present but holds null is rejected, because the constructor
                // parameter is non-null.
                if (__windowTime == null) {
                    throw IllegalArgumentException("Argument \"windowTime\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"windowTime\" is missing and does not have an android:defaultValue")
            }
            return TrendingTvFragmentArgs(__windowTime)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): TrendingTvFragmentArgs {
            val __windowTime : HomeViewModel.TimeWindow?
            if (savedStateHandle.contains("windowTime")) {
                if (Parcelable::class.java.isAssignableFrom(HomeViewModel.TimeWindow::class.java) ||
                    Serializable::class.java.isAssignableFrom(HomeViewModel.TimeWindow::class.java)) {
                    __windowTime = savedStateHandle.get<HomeViewModel.TimeWindow?>("windowTime")
                } else {
                    throw UnsupportedOperationException(HomeViewModel.TimeWindow::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__windowTime == null) {
                    throw IllegalArgumentException("Argument \"windowTime\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"windowTime\" is missing and does not have an android:defaultValue")
            }
            return TrendingTvFragmentArgs(__windowTime)
        }
    }
}
