/*
 * Decodes one show's full detail response, where credits, images, videos, reviews,
 * recommendations, external ids, content ratings and watch providers arrive as nested objects.
 * Nested types below cover the genre, network, company, season and episode entries. Because
 * defaults are set throughout, a partly filled response still produces usable empty lists and
 * objects.
 */
package com.ellenex.mmdb.models.tv

import com.ellenex.mmdb.models.credits.Credits
import com.ellenex.mmdb.models.media.Images
import com.ellenex.mmdb.models.media.Videos
import com.ellenex.mmdb.models.reviews.Reviews
import com.ellenex.mmdb.models.watchProviders.WatchProviders
import com.google.gson.annotations.SerializedName

/**
 * Every constructor parameter has a default, so TvShowDetails() is a complete empty value. Kotlin
 * then also emits a no-argument constructor, and when the deserializer builds objects through it,
 * keys missing from the JSON keep these defaults.
 */
data class TvShowDetails(
    val id: Int = 0,
    val name: String = "",
    @SerializedName("original_name") val originalName: String = "",
    @SerializedName("original_language") val originalLanguage: String = "",
    val overview: String = "",
    val tagline: String? = null,
    val status: String? = null,
    val homepage: String? = null,
    @SerializedName("poster_path") val posterPath: String? = null,
    @SerializedName("backdrop_path") val backdropPath: String? = null,
    @SerializedName("first_air_date") val firstAirDate: String = "",
    @SerializedName("last_air_date") val lastAirDate: String? = null,
    @SerializedName("episode_run_time") val episodeRunTime: List<Int> = emptyList(),
    @SerializedName("number_of_seasons") val numberOfSeasons: Int = 0,
    @SerializedName("number_of_episodes") val numberOfEpisodes: Int = 0,
    @SerializedName("vote_average") val voteAverage: Double = 0.0,
    @SerializedName("vote_count") val voteCount: Int = 0,
    val genres: List<Genre> = emptyList(),
    @SerializedName("created_by") val createdBy: List<CreatedBy> = emptyList(),
    val networks: List<Network> = emptyList(),
    @SerializedName("production_companies") val productionCompanies: List<ProductionCompany> = emptyList(),
    @SerializedName("production_countries") val productionCountries: List<ProductionCountry> = emptyList(),
    val seasons: List<Season> = emptyList(),
    @SerializedName("last_episode_to_air") val lastEpisodeToAir: LastEpisodeToAir? = null,
    @SerializedName("next_episode_to_air") val nextEpisodeToAir: NextEpisodeToAir? = null,
    @SerializedName("external_ids") val externalIds: ExternalIds = ExternalIds(),
    @SerializedName("content_ratings") val contentRatings: ContentRatings = ContentRatings(),
    @SerializedName("watch/providers") val watchProviders: WatchProviders? = null,
    @SerializedName("aggregate_credits") val credits: Credits = Credits(emptyList(), emptyList()),
    val images: Images = Images(),
    val videos: Videos = Videos(emptyList()),
    val reviews: Reviews = Reviews(emptyList()),
    val recommendations: TvRecommendations = TvRecommendations()
) {

    data class Genre(
        val id: Int,
        val name: String
    )

    data class CreatedBy(
        val id: Int,
        val name: String
    )

    data class Network(
        val id: Int,
        val name: String
    )

    data class ProductionCompany(
        val id: Int,
        val name: String
    )

    // A production country keeps only its iso_3166_1 code.
    data class ProductionCountry(
        @SerializedName("iso_3166_1") val iso31661: String
    )

    // Every Season property has a default, so an entry missing keys still builds; airDate,
    // overview and posterPath default to null.
    data class Season(
        @SerializedName("air_date") val airDate: String? = null,
        @SerializedName("episode_count") val episodeCount: Int = 0,
        val id: Int = 0,
        val name: String = "",
        val overview: String? = null,
        @SerializedName("poster_path") val posterPath: String? = null,
        @SerializedName("season_number") val seasonNumber: Int = 0,
        @SerializedName("vote_average") val voteAverage: Double = 0.0
    )

    data class LastEpisodeToAir(
        val id: Int,
        val name: String,
        @SerializedName("air_date") val airDate: String,
        @SerializedName("episode_number") val episodeNumber: Int,
        @SerializedName("season_number") val seasonNumber: Int,
        @SerializedName("show_id") val showId: Int,
        @SerializedName("still_path") val stillPath: String?,
        val runtime: Int,
        @SerializedName("vote_average") val voteAverage: Double,
        @SerializedName("vote_count") val voteCount: Int
    )

    // It matches LastEpisodeToAir except for an extra nullable overview.
    data class NextEpisodeToAir(
        val id: Int,
        val name: String,
        val overview: String?,
        @SerializedName("air_date") val airDate: String,
        @SerializedName("episode_number") val episodeNumber: Int,
        @SerializedName("season_number") val seasonNumber: Int,
        @SerializedName("show_id") val showId: Int,
        @SerializedName("still_path") val stillPath: String?,
        val runtime: Int,
        @SerializedName("vote_average") val voteAverage: Double,
        @SerializedName("vote_count") val voteCount: Int
    )

    // All four ids default to null, which lets ExternalIds() serve as the parent's empty default.
    data class ExternalIds(
        @SerializedName("imdb_id") val imdbId: String? = null,
        @SerializedName("facebook_id") val facebookId: String? = null,
        @SerializedName("instagram_id") val instagramId: String? = null,
        @SerializedName("twitter_id") val twitterId: String? = null
    )

    // Holds one rating string per country code, and defaults to an empty list.
    data class ContentRatings(
        val results: List<Result> = emptyList()
    ) {

        data class Result(
            @SerializedName("iso_3166_1") val iso31661: String,
            val rating: String
        )
    }
}
