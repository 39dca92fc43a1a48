/*
 * Pins the lookup in SortBy.fromType. The exact, case-sensitive "vote_count.asc" gives
 * VOTE_COUNT_ASC, while a differently cased string or an empty one falls back to TITLE_DESC.
 */
package com.ellenex.mmdb.utils

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SortRulesTest {

    @Test
    fun fromTypeMatchesExactlyAndFallsBackToTitleDesc() {
        assertEquals(SortBy.VOTE_COUNT_ASC, SortBy.fromType("vote_count.asc"))
        assertEquals(SortBy.TITLE_DESC, SortBy.fromType("Vote_Count.asc"))
        assertEquals(SortBy.TITLE_DESC, SortBy.fromType(""))
    }
}
