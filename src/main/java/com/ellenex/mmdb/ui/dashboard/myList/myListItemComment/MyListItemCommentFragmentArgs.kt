/*
 * Holds the four navigation arguments of the comment screen: list id, media id, media type and
 * comment text. It converts them to and from a Bundle and a SavedStateHandle under the same four
 * string keys. toBundle pairs with fromBundle, and toSavedStateHandle pairs with
 * fromSavedStateHandle, so each reader gets back what its partner wrote. Each reader throws
 * IllegalArgumentException as soon as a key is absent. Renaming a key therefore means changing it
 * in all four methods.
 */
package com.ellenex.mmdb.ui.dashboard.myList.myListItemComment

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class MyListItemCommentFragmentArgs(
  val listId: Int,
  val mediaId: Int,
  val mediaType: String,
  val comment: String,
) : NavArgs {
  @Suppress("DEPRECATION")
  fun toBundle(): Bundle {
    // Keys written here must match the ones fromBundle checks, or reading back throws for the
    // missing key.
    val result = Bundle()
    result.putInt("listId", this.listId)
    result.putInt("mediaId", this.mediaId)
    result.putString("mediaType", this.mediaType)
    result.putString("comment", this.comment)
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    // Values are set by key on an empty handle, so fromSavedStateHandle can read them back.
    val result = SavedStateHandle()
    result["listId"] = this.listId
    result["mediaId"] = this.mediaId
    result["mediaType"] = this.mediaType
    result["comment"] = this.comment
    return result
  }

  companion object {
    @JvmStatic
    @Suppress("DEPRECATION")
    fun fromBundle(bundle: Bundle): MyListItemCommentFragmentArgs {
      // Sets the loader before any read so that the bundle's contents are unparcelled with this
      // class's loader.
      bundle.classLoader = MyListItemCommentFragmentArgs::class.java.classLoader
      val __listId : Int
      // getInt returns 0 for an absent key instead of failing, so the containsKey check is what
      // makes listId required.
      if (bundle.containsKey("listId")) {
        __listId = bundle.getInt("listId")
      } else {
        throw IllegalArgumentException("Required argument \"listId\" is missing and does not have an android:defaultValue")
      }
      val __mediaId : Int
      if (bundle.containsKey("mediaId")) {
        __mediaId = bundle.getInt("mediaId")
      } else {
        throw IllegalArgumentException("Required argument \"mediaId\" is missing and does not have an android:defaultValue")
      }
      val __mediaType : String?
      if (bundle.containsKey("mediaType")) {
        __mediaType = bundle.getString("mediaType")
        // A key can be present but hold null, so getString's result is checked separately from
        // containsKey.
        if (__mediaType == null) {
          throw IllegalArgumentException("Argument \"mediaType\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"mediaType\" is missing and does not have an android:defaultValue")
      }
      // The comment goes through the same present-and-non-null checks as mediaType, so an empty
      // string passes but null does not.
      val __comment : String?
      if (bundle.containsKey("comment")) {
        __comment = bundle.getString("comment")
        if (__comment == null) {
          throw IllegalArgumentException("Argument \"comment\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"comment\" is missing and does not have an android:defaultValue")
      }
      return MyListItemCommentFragmentArgs(__listId, __mediaId, __mediaType, __comment)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): MyListItemCommentFragmentArgs {
      val __listId : Int?
      if (savedStateHandle.contains("listId")) {
        // The handle's getter is generic, so the Int type comes from the declared variable.
        __listId = savedStateHandle["listId"]
        // contains is true even for a key stored as null, so null is rejected here.
        if (__listId == null) {
          throw IllegalArgumentException("Argument \"listId\" of type integer does not support null values")
        }
      } else {
        throw IllegalArgumentException("Required argument \"listId\" is missing and does not have an android:defaultValue")
      }
      val __mediaId : Int?
      if (savedStateHandle.contains("mediaId")) {
        __mediaId = savedStateHandle["mediaId"]
        if (__mediaId == null) {
          throw IllegalArgumentException("Argument \"mediaId\" of type integer does not support null values")
        }
      } else {
        throw IllegalArgumentException("Required argument \"mediaId\" is missing and does not have an android:defaultValue")
      }
      val __mediaType : String?
      if (savedStateHandle.contains("mediaType")) {
        __mediaType = savedStateHandle["mediaType"]
        if (__mediaType == null) {
          throw IllegalArgumentException("Argument \"mediaType\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"mediaType\" is missing and does not have an android:defaultValue")
      }
      val __comment : String?
      if (savedStateHandle.contains("comment")) {
        __comment = savedStateHandle["comment"]
        if (__comment == null) {
          throw IllegalArgumentException("Argument \"comment\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"comment\" is missing and does not have an android:defaultValue")
      }
      // After the four checks every local is smart-cast to non-null, matching the constructor's
      // non-null parameters.
      return MyListItemCommentFragmentArgs(__listId, __mediaId, __mediaType, __comment)
    }
  }
}
