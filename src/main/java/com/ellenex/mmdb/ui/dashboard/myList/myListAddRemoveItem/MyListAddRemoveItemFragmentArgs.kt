/*
 * Carries two navigation arguments, a required listId and an openSearch flag that defaults to
 * false. It converts them to and from a Bundle or a SavedStateHandle under the keys "listId" and
 * "openSearch". Both to-methods write both keys, so converting to either form and back gives an
 * equal object. Both from-methods throw IllegalArgumentException when listId is absent and use
 * false when openSearch is absent.
 */
package com.ellenex.mmdb.ui.dashboard.myList.myListAddRemoveItem

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import kotlin.jvm.JvmStatic

data class MyListAddRemoveItemFragmentArgs(
  val listId: Int,
  val openSearch: Boolean = false
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putInt("listId", this.listId)
    result.putBoolean("openSearch", this.openSearch)
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("listId", this.listId)
    result.set("openSearch", this.openSearch)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): MyListAddRemoveItemFragmentArgs {
      bundle.setClassLoader(MyListAddRemoveItemFragmentArgs::class.java.classLoader)
      val __listId : Int
      if (bundle.containsKey("listId")) {
        // getInt would return 0 for a missing key, so the containsKey check above is what makes
        // listId required rather than silently 0.
        __listId = bundle.getInt("listId")
      } else {
        throw IllegalArgumentException(
            "Required argument \"listId\" is missing and does not have an android:defaultValue")
      }
      val __openSearch : Boolean
      if (bundle.containsKey("openSearch")) {
        __openSearch = bundle.getBoolean("openSearch")
      } else {
        // A missing openSearch falls back to the same false default as the constructor.
        __openSearch = false
      }
      return MyListAddRemoveItemFragmentArgs(__listId, __openSearch)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
        MyListAddRemoveItemFragmentArgs {
      val __listId : Int?
      if (savedStateHandle.contains("listId")) {
        __listId = savedStateHandle["listId"]
        // A SavedStateHandle key can exist with a null value, so a present null is rejected
        // separately from an absent key.
        if (__listId == null) {
          throw IllegalArgumentException("Argument \"listId\" of type integer does not support null values")
        }
      } else {
        throw IllegalArgumentException(
            "Required argument \"listId\" is missing and does not have an android:defaultValue")
      }
      val __openSearch : Boolean?
      if (savedStateHandle.contains("openSearch")) {
        __openSearch = savedStateHandle["openSearch"]
        if (__openSearch == null) {
          throw IllegalArgumentException("Argument \"openSearch\" of type boolean does not support null values")
        }
      } else {
        // A missing openSearch is not an error here; only a key that is present but null throws.
        __openSearch = false
      }
      return MyListAddRemoveItemFragmentArgs(__listId, __openSearch)
    }
  }
}
