/*
 * Exercises the movie API service and RemoteDataSource against the test server. It calls the
 * paging sources' load directly instead of going through a Pager. The api property is lazy and
 * starts the server on first use, so the base-URL properties exist before Retrofit is built.
 * remote reuses that api and adds the Trakt service. Each test checks one request kind: a paged
 * list, a text search, a genre filter and single-item details.
 */
package com.ellenex.mmdb.data

import androidx.paging.PagingSource
import com.ellenex.mmdb.AppHarness
import com.ellenex.mmdb.MyApplication
import com.ellenex.mmdb.data.pagingSource.DiscoverMoviePagingSource
import com.ellenex.mmdb.data.pagingSource.SearchMoviePagingSource
import com.ellenex.mmdb.data.pagingSource.TrendingMoviePagingSource
import com.ellenex.mmdb.di.NetworkModule
import com.ellenex.mmdb.di.TraktNetworkModule
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The app's network layer, wired as its Dagger modules wire it, against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
class RemoteDataSourceTest {

    private val api by lazy {
        AppHarness.server
        NetworkModule.provideApiService(NetworkModule.provideRetrofit(NetworkModule.provideHttpClient(), NetworkModule.provideConverterFactory()))
    }
    private val remote by lazy {
        RemoteDataSource(api, TraktNetworkModule.provideApiService(
            TraktNetworkModule.provideRetrofit(TraktNetworkModule.provideHttpClient(), TraktNetworkModule.provideConverterFactory())))
    }

    /**
     * This is a Refresh with a null key, load size 20 and no placeholders. Casting to Page throws
     * if the source returned Error, so a failed request fails the test here.
     */
    private fun <T : Any> PagingSource<Int, T>.firstPage() = runBlocking {
        load(PagingSource.LoadParams.Refresh(null, 20, false)) as PagingSource.LoadResult.Page
    }

    @Test
    fun listPagesThroughTheCatalogue() {
        val page = TrendingMoviePagingSource(api, "week").firstPage()
        assertEquals(20, page.data.size)
        assertNull(page.prevKey)
        // A nextKey of 2 after the first load means these sources number pages from 1, not 0.
        assertEquals(2, page.nextKey)
    }

    @Test
    fun searchFindsTitlesByText() {
        val titles = SearchMoviePagingSource(api, "lantern keeper").firstPage().data.map { it.title }
        assertEquals(3, titles.size)
        // Titles are nullable in the model, hence the !!. A null title fails the test with a
        // NullPointerException.
        assertTrue(titles.all { it!!.contains("Lantern Keeper") })
    }

    @Test
    fun discoverFiltersByGenre() {
        // The parameters are positional. Only the sort order and the one genre value at its slot
        // are set, and every other filter is null.
        val source = DiscoverMoviePagingSource(api, "popularity.desc", null, null, null, null, null, null, null, null,
            null, null, null, null, null, null, null, null, null, null, null, null, null, null, "9648", null, null,
            null, null, null, null, null, null, null)
        val ids = source.firstPage().data.map { it.id }
        // This is not an exact-set check. It requires the listed ids to be present and 1004 to be
        // filtered out, and any other ids may appear.
        assertTrue(ids.containsAll(listOf(1001, 1002, 1003, 1006)))
        assertTrue(1004 !in ids)
    }

    @Test
    fun detailsAndAnUnknownId() = runBlocking {
        MyApplication.appLanguage = "en"
        assertEquals("Ember Run", remote.getMovieDetails(1004, "key", "en").body()!!.title)
        // An unknown id comes back as a Response with code 404 rather than an exception, so
        // callers must check the code before reading body().
        assertEquals(404, remote.getMovieDetails(1, "key", "en").code())
    }
}
