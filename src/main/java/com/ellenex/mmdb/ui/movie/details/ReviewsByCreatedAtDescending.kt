/*
 * Sorts reviews newest first by comparing createdAt with the arguments swapped.
 */
package com.ellenex.mmdb.ui.movie.details

import com.ellenex.mmdb.models.reviews.Reviews

class ReviewsByCreatedAtDescending : Comparator<Reviews.Result> {
    override fun compare(o1: Reviews.Result, o2: Reviews.Result): Int =
        compareValues(o2.createdAt, o1.createdAt)
}
