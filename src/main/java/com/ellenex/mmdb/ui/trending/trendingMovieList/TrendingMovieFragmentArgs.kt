/*
 * Carries the one required "windowTime" navigation argument for the trending movie list and
 * converts it to and from a Bundle or a SavedStateHandle. toBundle and toSavedStateHandle write
 * the value under the "windowTime" key. They choose Parcelable or Serializable storage by checking
 * at runtime what HomeViewModel.TimeWindow implements. fromBundle and fromSavedStateHandle read
 * the same key back, so the key string must match in all four methods. If TimeWindow implements
 * neither interface, every method throws UnsupportedOperationException.
 */
package com.ellenex.mmdb.ui.trending.trendingMovieList

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.ellenex.mmdb.ui.home.viewModel.HomeViewModel
import java.io.Serializable

data class TrendingMovieFragmentArgs(
    val windowTime: HomeViewModel.TimeWindow
) : NavArgs {
    /**
     * Parcelable is tested before Serializable, so a type that implements both is stored with
     * putParcelable.
     */
    fun toBundle(): Bundle {
        val __outBundle = Bundle()
        if (Parcelable::class.java.isAssignableFrom(HomeViewModel.TimeWindow::class.java)) {
            __outBundle.putParcelable("windowTime", this.windowTime as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(HomeViewModel.TimeWindow::class.java)) {
            __outBundle.putSerializable("windowTime", this.windowTime as Serializable)
        } else {
            throw UnsupportedOperationException(HomeViewModel.TimeWindow::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return __outBundle
    }

    /**
     * Mirrors toBundle for a SavedStateHandle, using the same key and the same Parcelable-first
     * order.
     */
    fun toSavedStateHandle(): SavedStateHandle {
        val __outSavedStateHandle = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(HomeViewModel.TimeWindow::class.java)) {
            __outSavedStateHandle.set("windowTime", this.windowTime as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(HomeViewModel.TimeWindow::class.java)) {
            __outSavedStateHandle.set("windowTime", this.windowTime as Serializable)
        } else {
            throw UnsupportedOperationException(HomeViewModel.TimeWindow::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return __outSavedStateHandle
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): TrendingMovieFragmentArgs {
            // Setting the class loader lets the bundle unmarshal values of app classes such as
            // HomeViewModel.TimeWindow, which the bundle's default loader may not resolve.
            bundle.classLoader = TrendingMovieFragmentArgs::class.java.classLoader
            val __timeWindowKey = "windowTime"
            val windowTime : HomeViewModel.TimeWindow?
            if (bundle.containsKey(__timeWindowKey)) {
                if (Parcelable::class.java.isAssignableFrom(HomeViewModel.TimeWindow::class.java) ||
                        Serializable::class.java.isAssignableFrom(HomeViewModel.TimeWindow::class.java)) {
                    // The cast is to a nullable type, so a stored null gets past this line and is
                    // reported by the explicit check below instead of failing in the cast.
                    windowTime = bundle.get(__timeWindowKey) as HomeViewModel.TimeWindow?
                } else {
                    throw UnsupportedOperationException(HomeViewModel.TimeWindow::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (windowTime == null) {
                    throw IllegalArgumentException("Argument \"windowTime\" is marked as non-null but was passed a null value.")
                }
            } else {
                // The argument has no default, so a missing key fails here rather than producing
                // an args object without a window.
                throw IllegalArgumentException("Required argument \"windowTime\" is missing and does not have an android:defaultValue")
            }
            return TrendingMovieFragmentArgs(windowTime)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                TrendingMovieFragmentArgs {
            val __timeWindowKey = "windowTime"
            val windowTime : HomeViewModel.TimeWindow?
            if (savedStateHandle.contains(__timeWindowKey)) {
                if (Parcelable::class.java.isAssignableFrom(HomeViewModel.TimeWindow::class.java) ||
                        Serializable::class.java.isAssignableFrom(HomeViewModel.TimeWindow::class.java)) {
                    // Unlike fromBundle, there is no class loader step here before the value is
                    // read.
                    windowTime = savedStateHandle.get<HomeViewModel.TimeWindow?>(__timeWindowKey)
                } else {
                    throw UnsupportedOperationException(HomeViewModel.TimeWindow::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // Missing keys and null values both end in IllegalArgumentException, the same as
                // in fromBundle.
                if (windowTime == null) {
                    throw IllegalArgumentException("Argument \"windowTime\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"windowTime\" is missing and does not have an android:defaultValue")
            }
            return TrendingMovieFragmentArgs(windowTime)
        }
    }
}
