/*
 * Builds the NavDirections for the two navigations out of the list-edit screen. Each companion
 * factory wraps its parameters in a private data class whose actionId names the navigation action
 * and whose arguments getter builds a fresh Bundle on every access. The private constructor means
 * callers only ever use the companion functions.
 */
package com.ellenex.mmdb.ui.dashboard.myList.myListEdit

import android.os.Bundle
import androidx.navigation.NavDirections
import com.ellenex.mmdb.R

class MyListEditFragmentDirections private constructor() {
    private data class ActionMyListEditFragmentToMyListSelectBackdropFragment(
        val listId: Int
    ) : NavDirections {
        override val actionId: Int = R.id.action_myListEditFragment_to_myListSelectBackdropFragment
        override val arguments: Bundle get() {
            return Bundle().apply {
                putInt("listId", listId)
            }
        }
    }

    private data class ActionMyListEditFragmentToMyListAddRemoveItemFragment(
        val listId: Int,
        val openSearch: Boolean = false
    ) : NavDirections {
        /**
         * openSearch defaults to false, yet it is always put into the Bundle, so the receiving
         * screen always finds the key whether or not the caller passed it.
         */
        override val actionId: Int = R.id.action_myListEditFragment_to_myListAddRemoveItemFragment
        override val arguments: Bundle get() {
            return Bundle().apply {
                putInt("listId", listId)
                putBoolean("openSearch", openSearch)
            }
        }
    }

    companion object {
        fun actionMyListEditFragmentToMyListSelectBackdropFragment(
            listId: Int
        ): NavDirections {
            return ActionMyListEditFragmentToMyListSelectBackdropFragment(listId)
        }

        fun actionMyListEditFragmentToMyListAddRemoveItemFragment(
            listId: Int,
            openSearch: Boolean = false
        ): NavDirections {
            return ActionMyListEditFragmentToMyListAddRemoveItemFragment(listId, openSearch)
        }
    }
}
