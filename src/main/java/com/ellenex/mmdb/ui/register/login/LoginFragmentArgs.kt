/*
 * Converts the login screen's single isAppStart flag between a typed object and either a Bundle or
 * a SavedStateHandle, using the same key in both directions. When the key is absent, reading falls
 * back to true, which matches the constructor default.
 */
package com.ellenex.mmdb.ui.register.login

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class LoginFragmentArgs(
  val isAppStart: Boolean = true
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putBoolean("isAppStart", this.isAppStart)
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("isAppStart", this.isAppStart)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): LoginFragmentArgs {
      bundle.setClassLoader(LoginFragmentArgs::class.java.classLoader)
      val __isAppStart : Boolean
      if (bundle.containsKey("isAppStart")) {
        __isAppStart = bundle.getBoolean("isAppStart")
      } else {
        // Only an absent key reaches this branch, so an empty Bundle gives isAppStart = true.
        __isAppStart = true
      }
      return LoginFragmentArgs(__isAppStart)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): LoginFragmentArgs {
      val __isAppStart : Boolean?
      if (savedStateHandle.contains("isAppStart")) {
        __isAppStart = savedStateHandle["isAppStart"]
        // A SavedStateHandle can hold an explicit null under the key; that case throws, while an
        // absent key falls back to true.
        if (__isAppStart == null) {
          throw IllegalArgumentException("Argument \"isAppStart\" of type boolean does not support null values")
        }
      } else {
        __isAppStart = true
      }
      return LoginFragmentArgs(__isAppStart)
    }
  }
}
