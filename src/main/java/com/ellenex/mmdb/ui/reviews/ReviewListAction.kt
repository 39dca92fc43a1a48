/*
 * Defines the closed set of review list actions: item clicks carrying review fields, tab switches,
 * and showing the top bar.
 */
package com.ellenex.mmdb.ui.reviews

sealed interface ReviewListAction {

  data class OnItemClicked(
    val author: String,
    val createdAt: String,
    val rating: Double,
    val content: String,
  ) : ReviewListAction

  data class OnTabSelected(
    val isTraktTab: Boolean
  ) : ReviewListAction

  data object OnShowTopAppBar : ReviewListAction
}
