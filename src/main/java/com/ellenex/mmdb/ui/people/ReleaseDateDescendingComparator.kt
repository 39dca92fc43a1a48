/*
 * Orders credits by release date string, newest first.
 */
package com.ellenex.mmdb.ui.people

import kotlin.comparisons.compareValues

class ReleaseDateDescendingComparator<T> : Comparator<T> {
    /**
     * Swapping the operands reverses the natural order; the dates are compared as strings, so
     * empty dates sort last.
     */
    override fun compare(o1: T, o2: T) =
        compareValues((o2 as PeopleFragment.PersonCredits).releaseDate, (o1 as PeopleFragment.PersonCredits).releaseDate)
}
