/*
 * Response to deleting a list, carrying only whether the call succeeded.
 */
package com.ellenex.mmdb.models.myList

data class DeleteList(
    val success: Boolean
)
