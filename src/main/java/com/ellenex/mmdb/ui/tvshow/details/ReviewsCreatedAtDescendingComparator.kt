package com.ellenex.mmdb.ui.tvshow.details

import com.ellenex.mmdb.models.reviews.Reviews

/**
 * Organiza a lista de reviews da série de forma decrescente.
 */
class ReviewsCreatedAtDescendingComparator : Comparator<Reviews.Result> {
    /**
     * The arguments are swapped so newer createdAt comes first; a null createdAt sorts last.
     */
    override fun compare(first: Reviews.Result, second: Reviews.Result): Int =
        compareValues(second.createdAt, first.createdAt)
}
