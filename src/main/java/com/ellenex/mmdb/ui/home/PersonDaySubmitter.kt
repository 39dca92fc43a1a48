/*
 * Hands each trending-person page stream to the fragment's day adapter; if that adapter is null,
 * the data is dropped.
 */
package com.ellenex.mmdb.ui.home

import androidx.paging.PagingData
import com.ellenex.mmdb.utils.wrapper.TrendingPersonWrapper

internal class PersonDaySubmitter(private val fragment: HomeFragment) {
    suspend operator fun invoke(data: PagingData<TrendingPersonWrapper>) {
        fragment.dayTrendingPersonPagingAdapter?.submitData(data)
    }
}
