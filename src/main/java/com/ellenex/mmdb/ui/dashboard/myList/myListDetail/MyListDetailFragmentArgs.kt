/*
 * Holds the one required integer argument listId and converts it to and from a Bundle or
 * SavedStateHandle under the key "listId". Both from-methods throw IllegalArgumentException when
 * the key is missing, so every caller must supply it.
 */
package com.ellenex.mmdb.ui.dashboard.myList.myListDetail

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class MyListDetailFragmentArgs(
  val listId: Int
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putInt("listId", this.listId)
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result["listId"] = this.listId
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): MyListDetailFragmentArgs {
      // Sets the class loader before any read so the bundle unparcels its contents with this
      // class's loader.
      bundle.classLoader = MyListDetailFragmentArgs::class.java.classLoader
      val __listId : Int
      // getInt returns 0 for an absent key, so this containsKey check is what makes the argument
      // required.
      if (bundle.containsKey("listId")) {
        __listId = bundle.getInt("listId")
      } else {
        throw IllegalArgumentException("Required argument \"listId\" is missing and does not have an android:defaultValue")
      }
      return MyListDetailFragmentArgs(__listId)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): MyListDetailFragmentArgs {
      val __listId : Int?
      if (savedStateHandle.contains("listId")) {
        __listId = savedStateHandle["listId"]
        // A key that is present but mapped to null is rejected, since listId must be a non-null
        // Int.
        if (__listId == null) {
          throw IllegalArgumentException("Argument \"listId\" of type integer does not support null values")
        }
      } else {
        throw IllegalArgumentException("Required argument \"listId\" is missing and does not have an android:defaultValue")
      }
      return MyListDetailFragmentArgs(__listId)
    }
  }
}
