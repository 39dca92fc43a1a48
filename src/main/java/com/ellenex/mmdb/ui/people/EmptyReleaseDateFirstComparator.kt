/*
 * Orders credits so that those with an empty release date come first.
 */
package com.ellenex.mmdb.ui.people

import kotlin.comparisons.compareValues

class EmptyReleaseDateFirstComparator<T> : Comparator<T> {
    /**
     * The operands are swapped, so o1 empty and o2 not gives compareValues(false, true) = -1,
     * which puts o1 earlier.
     */
    override fun compare(o1: T, o2: T) =
        compareValues((o2 as PeopleFragment.PersonCredits).releaseDate.isEmpty(), (o1 as PeopleFragment.PersonCredits).releaseDate.isEmpty())
}
