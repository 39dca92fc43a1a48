/*
 * Builds a Pager that serves consecutive sample items numbered from 1, split into fixed pages, and
 * fails loads on demand according to errCode. Each generateFlow call creates a new Pager, and that
 * Pager creates a fresh inner source whenever it needs one. The inner class reads initSize and
 * errCode from the outer instance.
 */
package com.ellenex.mmdb.utils.composable

import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.ellenex.mmdb.models.PaginatedResponse
import kotlinx.coroutines.flow.Flow

/**
 * Paged sample items for the list previews: initSize items in pages of 20, with the first load
 * failing for COMMON_REFRESH_ERROR and every later page failing for COMMON_APPEND_ERROR.
 */
class MutablePagingSourceFactory(private val initSize: Int, private val errCode: Int) {

    fun generateFlow(): Flow<PagingData<PaginatedResponse.Item>> =
        Pager(PagingConfig(pageSize = PAGE_SIZE)) { SamplePagingSource() }.flow

    private inner class SamplePagingSource : PagingSource<Int, PaginatedResponse.Item>() {
        /**
         * Returning null makes every refresh start again at page 0, through the "key ?: 0" below.
         */
        override fun getRefreshKey(state: PagingState<Int, PaginatedResponse.Item>): Int? = null

        override suspend fun load(params: LoadParams<Int>): LoadResult<Int, PaginatedResponse.Item> {
            val page = params.key ?: 0
            // Any errCode other than 1 or 2, such as 0, never fails.
            if (page == 0 && errCode == COMMON_REFRESH_ERROR || page > 0 && errCode == COMMON_APPEND_ERROR) {
                return LoadResult.Error(Exception("An error occurred"))
            }
            val from = page * PAGE_SIZE
            // With initSize 45, page 0 covers indexes 0 until 20 and page 1 covers 20 until 40.
            // Page 2 covers 40 until 45 and sets nextKey to null. With initSize 0, page 0 is empty
            // and ends paging.
            val to = minOf(from + PAGE_SIZE, initSize)
            val items = (from until to).map { PaginatedResponse.Item(id = it + 1, name = "Item ${it + 1}") }
            // prevKey is always null, so the list only grows forward.
            return LoadResult.Page(items, prevKey = null, nextKey = if (to < initSize) page + 1 else null)
        }
    }

    companion object {
        const val COMMON_REFRESH_ERROR = 1
        const val COMMON_APPEND_ERROR = 2
        private const val PAGE_SIZE = 20
    }
}
