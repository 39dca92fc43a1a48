package com.ellenex.mmdb.ui.onboarding

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.ellenex.mmdb.AppHarness
import com.ellenex.mmdb.R
import com.ellenex.mmdb.di.DataStoreModule
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class OnBoardingTest {

    /** O1: the first launch shows this week's trending movies; tapping one puts it on the local watchlist. */
    @Test
    fun pickingATrendingMovieAddsItToTheWatchlist() {
        val activity = AppHarness.launch()
        val list = activity.findViewById<RecyclerView>(R.id.movie_onboarding_recycle_view)
        assertTrue(AppHarness.idle { list.childCount > 0 })
        val store = DataStoreModule.provideStoreWatchList(activity.application)
        val before = runBlocking { store.getWatchList.first() }.size
        list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.card_view_item).performClick()
        assertTrue(AppHarness.idle { runBlocking { store.getWatchList.first() }.size == before + 1 })
    }
}
