/*
 * Empties the person search adapter, then submits each PagingData the view model emits, suspending
 * for as long as the flow keeps emitting.
 */
package com.ellenex.mmdb.ui.search

import androidx.paging.PagingData

suspend fun SearchFragment.collectSearchPerson() {
    // Flush the pagingData.
    mPersonSearchAdapter?.submitData(PagingData.empty())
    searchViewModel.searchPerson.collect { searchPersonWrapper ->
        mPersonSearchAdapter?.submitData(searchPersonWrapper)
    }
}
