/*
 * Builds navigation directions away from the lists screen: the detail route carries the list id in
 * its argument bundle, while the create and login routes carry no arguments.
 */
package com.ellenex.mmdb.ui.dashboard.myList.myLists

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.ellenex.mmdb.R

/**
 * Private constructor, so callers only use the companion factories.
 */
class MyListFragmentDirections private constructor() {
  private data class ActionMyListFragmentToMyListDetailFragment(
    val listId: Int
  ) : NavDirections {
    override val actionId: Int = R.id.action_myListFragment_to_myListDetailFragment

    /**
     * Builds a new Bundle on each read, keyed "listId", which must match the detail destination's
     * argument name.
     */
    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putInt("listId", this.listId)
        return result
      }
  }

  companion object {
    fun actionMyListFragmentToMyListDetailFragment(listId: Int): NavDirections =
        ActionMyListFragmentToMyListDetailFragment(listId)

    fun actionMyListFragmentToMyListCreateFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_myListFragment_to_myListCreateFragment)

    fun actionMyListFragmentToLoginFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_myListFragment_to_loginFragment)
  }
}
