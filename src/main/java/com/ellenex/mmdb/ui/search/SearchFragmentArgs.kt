/*
 * Holds the search screen's two boolean navigation arguments and converts them to and from a
 * Bundle or a SavedStateHandle under the keys isVisibleBack and isShowKeyboard. Writers and
 * readers share these key strings, so a value put by toBundle or toSavedStateHandle comes back
 * through the matching companion function. Any absent key falls back to false, matching the
 * constructor defaults.
 */
package com.ellenex.mmdb.ui.search

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class SearchFragmentArgs(
    val isVisibleBack: Boolean = false,
    val isShowKeyboard: Boolean = false
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putBoolean("isVisibleBack", this.isVisibleBack)
        result.putBoolean("isShowKeyboard", this.isShowKeyboard)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("isVisibleBack", this.isVisibleBack)
        result.set("isShowKeyboard", this.isShowKeyboard)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): SearchFragmentArgs {
            // The class loader is set before any value is read from the bundle.
            bundle.setClassLoader(SearchFragmentArgs::class.java.classLoader)
            val __isVisibleBack : Boolean
            // An absent key yields false, so an empty Bundle gives SearchFragmentArgs(false,
            // false).
            if (bundle.containsKey("isVisibleBack")) {
                __isVisibleBack = bundle.getBoolean("isVisibleBack")
            } else {
                __isVisibleBack = false
            }
            val __isShowKeyboard : Boolean
            if (bundle.containsKey("isShowKeyboard")) {
                __isShowKeyboard = bundle.getBoolean("isShowKeyboard")
            } else {
                __isShowKeyboard = false
            }
            return SearchFragmentArgs(__isVisibleBack, __isShowKeyboard)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): SearchFragmentArgs {
            // A SavedStateHandle can hold null under a present key, so a present key mapped to
            // null throws IllegalArgumentException instead of defaulting; only an absent key
            // becomes false.
            val __isVisibleBack : Boolean?
            if (savedStateHandle.contains("isVisibleBack")) {
                __isVisibleBack = savedStateHandle["isVisibleBack"]
                if (__isVisibleBack == null) {
                    throw IllegalArgumentException("Argument \"isVisibleBack\" of type boolean does not support null values")
                }
            } else {
                __isVisibleBack = false
            }
            val __isShowKeyboard : Boolean?
            if (savedStateHandle.contains("isShowKeyboard")) {
                __isShowKeyboard = savedStateHandle["isShowKeyboard"]
                if (__isShowKeyboard == null) {
                    throw IllegalArgumentException("Argument \"isShowKeyboard\" of type boolean does not support null values")
                }
            } else {
                __isShowKeyboard = false
            }
            return SearchFragmentArgs(__isVisibleBack, __isShowKeyboard)
        }
    }
}
