/*
 * Checks two storage paths built through the app's module providers. The first drives
 * PopularMovieRemoteMediator by hand through a refresh and two appends. It then checks the remote
 * key stored under "popular" and how many rows Room's paging source returns. The second adds,
 * removes and restores movies in the watchlist DataStore. Ids are compared relative to what the
 * store held before, so earlier contents do not change the result.
 */
package com.ellenex.mmdb.data

import androidx.paging.ExperimentalPagingApi
import androidx.paging.LoadType
import androidx.paging.PagingConfig
import androidx.paging.PagingSource
import androidx.paging.PagingState
import androidx.paging.RemoteMediator.MediatorResult
import com.ellenex.mmdb.AppHarness
import com.ellenex.mmdb.MyApplication
import com.ellenex.mmdb.data.remoteMediators.PopularMovieRemoteMediator
import com.ellenex.mmdb.di.DataStoreModule
import com.ellenex.mmdb.di.DatabaseModule
import com.ellenex.mmdb.di.NetworkModule
import com.ellenex.mmdb.models.movies.PopularMovies
import com.ellenex.mmdb.utils.dataStore.StoredMovie
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** Room and DataStore as the app's Dagger modules build them. */
@OptIn(ExperimentalPagingApi::class)
@RunWith(RobolectricTestRunner::class)
class StorageTest {
    /**
     * This is a getter, so each use reads the application Robolectric created for the current
     * test.
     */
    private val context get() = RuntimeEnvironment.getApplication()

    @Test
    fun popularMediatorFillsRoomPageByPageUntilAnEmptyPage() = runBlocking {
        AppHarness.server
        MyApplication.appLanguage = "en"
        MyApplication.appRegion = "US"
        val api = NetworkModule.provideApiService(NetworkModule.provideRetrofit(NetworkModule.provideHttpClient(), NetworkModule.provideConverterFactory()))
        val db = DatabaseModule.provideDatabase(context)
        val mediator = PopularMovieRemoteMediator(api, db)
        // The state has no loaded pages, a null anchor position and a page size of 20, so the
        // mediator works only from its stored remote keys.
        val state = PagingState<Int, PopularMovies.PopularResult>(emptyList(), null, PagingConfig(20), 0)
        // Casting to Success fails the test if the mediator returned an Error.
        assertFalse((mediator.load(LoadType.REFRESH, state) as MediatorResult.Success).endOfPaginationReached)
        // The refresh stored key 2 as the next page. The appends below read that key to pick which
        // page to fetch.
        assertEquals(2, db.getKeysDao().remoteKeyId("popular")!!.nextKey)
        assertFalse((mediator.load(LoadType.APPEND, state) as MediatorResult.Success).endOfPaginationReached)
        // This second append receives an empty page, which is what ends pagination.
        assertTrue((mediator.load(LoadType.APPEND, state) as MediatorResult.Success).endOfPaginationReached)
        // A load size of 100 exceeds the stored row count, so a single Page holds every row the
        // mediator wrote.
        val rows = db.getMoviesDao().getAllPopularMovies().load(PagingSource.LoadParams.Refresh(null, 100, false))
        assertEquals(24, (rows as PagingSource.LoadResult.Page).data.size)
    }

    @Test
    fun watchlistStoreAddsRemovesAndUndoes() = runBlocking {
        // The store is built from the same application context the app uses, so it sees whatever
        // earlier tests wrote in this JVM.
        val store = DataStoreModule.provideStoreWatchList(context)
        val before = store.getWatchList.first().map { it.id }
        store.addMovieToWatchlist(StoredMovie(id = 901, title = "a"), null)
        store.addMovieToWatchlist(StoredMovie(id = 902, title = "b"), null)
        store.removeMovieFromWatchlist(901, null)
        // After 901 is removed, 902 remains appended after the earlier ids, and their order is
        // preserved.
        assertEquals(before + 902, store.getWatchList.first().map { it.id })
        store.undoRemoveFromWatchlist(false)
        // The undo restores 901. The lists are sorted before comparing because the test does not
        // fix where the restored item lands.
        assertEquals((before + 901 + 902).sorted(), store.getWatchList.first().map { it.id }.sorted())
    }
}
