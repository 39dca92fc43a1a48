/*
 * Carries the seven arguments of the list-edit screen between navigation, a Bundle and a
 * SavedStateHandle. toBundle and toSavedStateHandle write each property under a key spelled like
 * the property, and fromBundle and fromSavedStateHandle read those same keys back, so a key
 * renamed on one side breaks the other. Neither reader has a fallback value for any argument: a
 * missing key, or a null value, ends in IllegalArgumentException rather than a default.
 */
package com.ellenex.mmdb.ui.dashboard.myList.myListEdit

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

/**
 * Being a data class, two instances are equal only when all seven fields match, and copy can
 * change one argument while keeping the rest.
 */
data class MyListEditFragmentArgs(
    val listId: Int,
    val name: String,
    val description: String,
    val backdropPath: String,
    val isPublic: Boolean,
    val sortBy: String,
    val itemCount: Int
) : NavArgs {
    /**
     * Builds a new Bundle on every call, with ints and the boolean as primitives and the four
     * strings under their own keys, which is the layout fromBundle expects.
     */
    fun toBundle(): Bundle {
        return Bundle().apply {
            putInt("listId", listId)
            putString("name", name)
            putString("description", description)
            putString("backdropPath", backdropPath)
            putBoolean("isPublic", isPublic)
            putString("sortBy", sortBy)
            putInt("itemCount", itemCount)
        }
    }

    /**
     * Fills a new handle under the same keys as toBundle, so fromSavedStateHandle can read back
     * exactly what this writes.
     */
    fun toSavedStateHandle(): SavedStateHandle {
        return SavedStateHandle().apply {
            set("listId", listId)
            set("name", name)
            set("description", description)
            set("backdropPath", backdropPath)
            set("isPublic", isPublic)
            set("sortBy", sortBy)
            set("itemCount", itemCount)
        }
    }

    companion object {
        /**
         * JvmStatic lets Java callers write MyListEditFragmentArgs.fromBundle without going
         * through Companion.
         */
        @JvmStatic
        fun fromBundle(bundle: Bundle): MyListEditFragmentArgs {
            // The class loader is set before any read, as Bundle needs it when unparcelling its
            // contents.
            bundle.classLoader = MyListEditFragmentArgs::class.java.classLoader
            // Values are read in constructor order, and containsKey is checked first because
            // getInt and getBoolean return 0 or false for an absent key instead of failing. For
            // example, a bundle lacking only "itemCount" passes the first six reads and then
            // throws the missing-argument error for itemCount.
            return MyListEditFragmentArgs(
                if (bundle.containsKey("listId")) bundle.getInt("listId")
                else throw IllegalArgumentException("Required argument \"listId\" is missing and does not have an android:defaultValue"),
                if (bundle.containsKey("name")) bundle.getString("name") ?: throw IllegalArgumentException("Argument \"name\" is marked as non-null but was passed a null value.")
                else throw IllegalArgumentException("Required argument \"name\" is missing and does not have an android:defaultValue"),
                if (bundle.containsKey("description")) bundle.getString("description") ?: throw IllegalArgumentException("Argument \"description\" is marked as non-null but was passed a null value.")
                else throw IllegalArgumentException("Required argument \"description\" is missing and does not have an android:defaultValue"),
                if (bundle.containsKey("backdropPath")) bundle.getString("backdropPath") ?: throw IllegalArgumentException("Argument \"backdropPath\" is marked as non-null but was passed a null value.")
                else throw IllegalArgumentException("Required argument \"backdropPath\" is missing and does not have an android:defaultValue"),
                if (bundle.containsKey("isPublic")) bundle.getBoolean("isPublic")
                else throw IllegalArgumentException("Required argument \"isPublic\" is missing and does not have an android:defaultValue"),
                if (bundle.containsKey("sortBy")) bundle.getString("sortBy") ?: throw IllegalArgumentException("Argument \"sortBy\" is marked as non-null but was passed a null value.")
                else throw IllegalArgumentException("Required argument \"sortBy\" is missing and does not have an android:defaultValue"),
                if (bundle.containsKey("itemCount")) bundle.getInt("itemCount")
                else throw IllegalArgumentException("Required argument \"itemCount\" is missing and does not have an android:defaultValue")
            )
        }

        /**
         * Also static for Java callers, matching fromBundle.
         */
        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): MyListEditFragmentArgs {
            // Here get returns a nullable value even for Int and Boolean, so every argument gets a
            // null check after contains; a handle holding "listId" mapped to null throws the
            // integer null-values error, while one without "listId" at all throws the
            // missing-argument error.
            return MyListEditFragmentArgs(
                if (savedStateHandle.contains("listId")) savedStateHandle.get<Int>("listId") ?: throw IllegalArgumentException("Argument \"listId\" of type integer does not support null values")
                else throw IllegalArgumentException("Required argument \"listId\" is missing and does not have an android:defaultValue"),
                if (savedStateHandle.contains("name")) savedStateHandle.get<String>("name") ?: throw IllegalArgumentException("Argument \"name\" is marked as non-null but was passed a null value")
                else throw IllegalArgumentException("Required argument \"name\" is missing and does not have an android:defaultValue"),
                if (savedStateHandle.contains("description")) savedStateHandle.get<String>("description") ?: throw IllegalArgumentException("Argument \"description\" is marked as non-null but was passed a null value")
                else throw IllegalArgumentException("Required argument \"description\" is missing and does not have an android:defaultValue"),
                if (savedStateHandle.contains("backdropPath")) savedStateHandle.get<String>("backdropPath") ?: throw IllegalArgumentException("Argument \"backdropPath\" is marked as non-null but was passed a null value")
                else throw IllegalArgumentException("Required argument \"backdropPath\" is missing and does not have an android:defaultValue"),
                if (savedStateHandle.contains("isPublic")) savedStateHandle.get<Boolean>("isPublic") ?: throw IllegalArgumentException("Argument \"isPublic\" of type boolean does not support null values")
                else throw IllegalArgumentException("Required argument \"isPublic\" is missing and does not have an android:defaultValue"),
                if (savedStateHandle.contains("sortBy")) savedStateHandle.get<String>("sortBy") ?: throw IllegalArgumentException("Argument \"sortBy\" is marked as non-null but was passed a null value")
                else throw IllegalArgumentException("Required argument \"sortBy\" is missing and does not have an android:defaultValue"),
                if (savedStateHandle.contains("itemCount")) savedStateHandle.get<Int>("itemCount") ?: throw IllegalArgumentException("Argument \"itemCount\" of type integer does not support null values")
                else throw IllegalArgumentException("Required argument \"itemCount\" is missing and does not have an android:defaultValue")
            )
        }
    }
}
