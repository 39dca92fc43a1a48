package com.ellenex.mmdb.utils

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class SortRulesTest {

    @Test
    fun fromTypeMatchesExactlyAndFallsBackToTitleDesc() {
        assertEquals(SortBy.VOTE_COUNT_ASC, SortBy.fromType("vote_count.asc"))
        assertEquals(SortBy.TITLE_DESC, SortBy.fromType("Vote_Count.asc"))
        assertEquals(SortBy.TITLE_DESC, SortBy.fromType(""))
    }
}
