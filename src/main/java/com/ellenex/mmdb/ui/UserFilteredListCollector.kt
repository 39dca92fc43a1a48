package com.ellenex.mmdb.ui

import android.os.Parcelable
import com.ellenex.mmdb.MyApplication
import com.ellenex.mmdb.models.User
import kotlinx.coroutines.flow.FlowCollector

class UserFilteredListCollector<T>(private val downstream: FlowCollector<List<List<Parcelable>>>) :
    FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        // This cast checks only the outer List, not the element types.
        val data = value as List<List<Parcelable>>

        // TMDB users get empty lists; without a user or for MMDB users the data is passed on
        downstream.emit(
            when (MyApplication.user) {
                // TMDB users always get four empty lists, whatever the source size.
                null, is User.MmdbUser -> data
                is User.TmdbUser -> listOf(
                    listOf(), listOf(), listOf(), listOf()
                )
            }
        )
    }
}
