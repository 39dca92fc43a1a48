/*
 * Holds the two sign-up navigation flags and converts them to and from a Bundle or a
 * SavedStateHandle under the keys "isAppStart" and "isFromLogin". When a key is absent, reading
 * falls back to the defaults, true and false. Each read and write pair must therefore use the same
 * key strings, or the defaults will silently replace the stored values.
 */
package com.ellenex.mmdb.ui.register.signup

import android.os.Bundle
import androidx.annotation.Keep
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

@Keep
data class SignUpFragmentArgs(
    val isAppStart: Boolean = true,
    val isFromLogin: Boolean = false
) : NavArgs {
    companion object {
        @Keep
        @Suppress("UNCHECKED_CAST", "DEPRECATION")
        @JvmStatic
        fun fromBundle(bundle: Bundle): SignUpFragmentArgs {
            // Points the bundle at this class's loader before any value is read.
            bundle.classLoader = SignUpFragmentArgs::class.java.classLoader
            val __isAppStart : Boolean
            // A missing key yields the default; for example, an empty Bundle gives isAppStart true
            // and isFromLogin false.
            if (bundle.containsKey("isAppStart")) {
                __isAppStart = bundle.getBoolean("isAppStart")
            } else {
                __isAppStart = true
            }
            val __isFromLogin : Boolean
            if (bundle.containsKey("isFromLogin")) {
                __isFromLogin = bundle.getBoolean("isFromLogin")
            } else {
                __isFromLogin = false
            }
            return SignUpFragmentArgs(__isAppStart,__isFromLogin)
        }
        @Keep
        @Suppress("UNCHECKED_CAST", "DEPRECATION")
        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                SignUpFragmentArgs {
            val __isAppStart : Boolean?
            if (savedStateHandle.contains("isAppStart")) {
                // A present key that holds null is rejected rather than defaulted, unlike a
                // missing key.
                __isAppStart = savedStateHandle["isAppStart"]
                if (__isAppStart == null) {
                    throw IllegalArgumentException("Argument \"isAppStart\" of type boolean does not support null values")
                }
            } else {
                __isAppStart = true
            }
            val __isFromLogin : Boolean?
            if (savedStateHandle.contains("isFromLogin")) {
                __isFromLogin = savedStateHandle["isFromLogin"]
                if (__isFromLogin == null) {
                    throw IllegalArgumentException("Argument \"isFromLogin\" of type boolean does not support null values")
                }
            } else {
                __isFromLogin = false
            }
            return SignUpFragmentArgs(__isAppStart,__isFromLogin)
        }
    }
    @Keep
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        // Always writes both keys, so fromBundle(toBundle()) returns an equal instance.
        val result = Bundle()
        result.putBoolean("isAppStart", this.isAppStart)
        result.putBoolean("isFromLogin", this.isFromLogin)
        return result
    }
    @Keep
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toSavedStateHandle(): SavedStateHandle {
        // Writes both flags so that fromSavedStateHandle reads them back without falling back to
        // defaults.
        val result = SavedStateHandle()
        result["isAppStart"] = this.isAppStart
        result["isFromLogin"] = this.isFromLogin
        return result
    }
}
