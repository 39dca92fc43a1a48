package com.ellenex.mmdb.ui.reviews

// Which kind of title a review list belongs to
enum class ReviewContext {
    MOVIE,
    SHOW
}
