/*
 * Assembles MovieDetailsUseCase by hand from the same provider functions the Dagger modules
 * expose, then checks three outcomes against the test server. A known id returns Success with its
 * title. An unknown id returns an Error with the not-found message. Once the default network is
 * marked inactive, the same known id returns an Error with the offline message.
 */
package com.ellenex.mmdb.data

import android.content.Context
import android.net.ConnectivityManager
import com.ellenex.mmdb.AppHarness
import com.ellenex.mmdb.MyApplication
import com.ellenex.mmdb.data.useCase.MovieDetailsUseCase
import com.ellenex.mmdb.di.DatabaseModule
import com.ellenex.mmdb.di.NetworkModule
import com.ellenex.mmdb.di.TraktNetworkModule
import com.ellenex.mmdb.utils.NetworkResult
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** A use case's mapping of the reply to NetworkResult, on the repository as the Dagger modules build it. */
@RunWith(RobolectricTestRunner::class)
class MovieDetailsUseCaseTest {

    @Test
    fun detailsFoundNotFoundAndOffline() = runBlocking {
        // Reading this lazy property starts the server and sets the base-URL system properties. It
        // must run before provideRetrofit below reads them.
        AppHarness.server
        // appLanguage is shared static state, so it is set here rather than relying on whatever an
        // earlier test left behind.
        MyApplication.appLanguage = "en"
        val app = RuntimeEnvironment.getApplication()
        // Two separate clients are built, one for the main movie API and one for the Trakt API,
        // each with its own client, converter and Retrofit.
        val remote = RemoteDataSource(
            NetworkModule.provideApiService(NetworkModule.provideRetrofit(NetworkModule.provideHttpClient(), NetworkModule.provideConverterFactory())),
            TraktNetworkModule.provideApiService(TraktNetworkModule.provideRetrofit(TraktNetworkModule.provideHttpClient(), TraktNetworkModule.provideConverterFactory())))
        // This creates three distinct Room databases from the application context, one per DAO
        // family.
        val local = LocalDataSource(DatabaseModule.provideDao(DatabaseModule.provideDatabase(app)),
            DatabaseModule.provideTvshowDao(DatabaseModule.provideTvshowDatabase(app)),
            DatabaseModule.provideHistoryDao(DatabaseModule.provideHistoryDatabase(app)))
        val useCase = MovieDetailsUseCase(Repository(remote, local), app)

        assertEquals("Ember Run", (useCase(1004) as NetworkResult.Success).data!!.title)
        // The server has no id 1, and the use case turns that reply into this fixed message
        // instead of throwing.
        assertEquals("Data not found.", (useCase(1) as NetworkResult.Error).message)

        // This has to come after the online checks because the shadow connectivity state stays
        // inactive for the rest of the test.
        shadowOf(app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager).setDefaultNetworkActive(false)
        val offline = useCase(1004)
        assertTrue(offline is NetworkResult.Error)
        assertEquals("No internet connection.", offline.message)
    }
}
