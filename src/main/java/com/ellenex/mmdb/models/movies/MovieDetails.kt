/*
 * Gson model of one movie's full details. Credits, images, videos, reviews, recommendations,
 * external ids, release dates and watch providers are nested in the same object alongside the base
 * fields. @SerializedName maps snake_case and other keys onto Kotlin names.
 */
package com.ellenex.mmdb.models.movies

import com.ellenex.mmdb.models.credits.Credits
import com.ellenex.mmdb.models.media.Images
import com.ellenex.mmdb.models.media.Videos
import com.ellenex.mmdb.models.reviews.Reviews
import com.ellenex.mmdb.models.watchProviders.WatchProviders
import com.google.gson.annotations.SerializedName

data class MovieDetails(
    val id: Int,
    val title: String,
    @SerializedName("original_title") val originalTitle: String,
    @SerializedName("original_language") val originalLanguage: String,
    val overview: String,
    val tagline: String?,
    val status: String,
    val homepage: String?,
    @SerializedName("imdb_id") val imdbId: String?,
    @SerializedName("poster_path") val posterPath: String?,
    @SerializedName("backdrop_path") val backdropPath: String?,
    @SerializedName("release_date") val releaseDate: String,
    val runtime: Int?,
    val budget: Int,
    val revenue: Long,
    @SerializedName("vote_average") val voteAverage: Double,
    @SerializedName("vote_count") val voteCount: Int,
    val genres: List<Genre>,
    @SerializedName("production_companies") val productionCompanies: List<ProductionCompany>,
    @SerializedName("production_countries") val productionCountries: List<ProductionCountry>,
    @SerializedName("belongs_to_collection") val belongsToCollection: BelongsToCollection?,
    @SerializedName("external_ids") val externalIds: MovieExternalIds,
    @SerializedName("release_dates") val releaseDates: MovieReleaseDates,
    @SerializedName("watch/providers") val watchProviders: WatchProviders?,
    val credits: Credits,
    val images: Images,
    val videos: Videos,
    val reviews: Reviews,
    val recommendations: MovieRecommendations
) {

    /**
     * Genre type local to this model with id and name, distinct from the type in the genres
     * package.
     */
    data class Genre(
        val id: Int,
        val name: String
    )

    data class ProductionCompany(
        val id: Int,
        val name: String
    )

    /**
     * Holds only the ISO 3166-1 code; Gson skips any other keys in each entry.
     */
    data class ProductionCountry(
        @SerializedName("iso_3166_1") val iso31661: String
    )

    data class BelongsToCollection(
        val id: Int,
        val name: String,
        @SerializedName("backdrop_path") val backdropPath: String?
    )

    data class MovieExternalIds(
        @SerializedName("facebook_id") val facebookId: String?,
        @SerializedName("instagram_id") val instagramId: String?,
        @SerializedName("twitter_id") val twitterId: String?
    )
}
