/*
 * Stores a TV show's watch history: the show, its seasons, their episodes and the next episode to
 * air, all as serializable, parcelable records. The create functions copy a TvShowAdapter tree
 * into these records, with seasons holding episodes. The count and completion helpers then work on
 * that tree. Completion returns today's date from Commons when everything is watched, and an empty
 * string otherwise. Season number 0 is left out of show-level counts and completion. Each helper
 * also has an extension form with a distinct JvmName, because the two forms would otherwise
 * compile to the same JVM signature.
 */
package com.ellenex.mmdb.utils.dataStore

import android.os.Parcelable
import com.ellenex.mmdb.utils.Commons
import com.ellenex.mmdb.utils.dataStore.StoredTvShowHistory.Episodes
import com.ellenex.mmdb.utils.dataStore.StoredTvShowHistory.NextEpisodeToAir
import com.ellenex.mmdb.utils.dataStore.StoredTvShowHistory.Seasons
import com.ellenex.mmdb.utils.wrapper.TvShowAdapter
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/**
 * Every property has a default, so an instance can be built with no arguments and fields left
 * unset take those values. The show-level watchedEpsCount and completedDate are kept as separate
 * fields; they are not derived from seasons on access.
 */
@Parcelize
@Serializable
data class StoredTvShowHistory(
    val id: Int = 0,
    val title: String = "",
    val posterPath: String? = null,
    val voteAverage: Double = 0.0,
    val voteCount: Int = 0,
    val overview: String? = null,
    val releaseDate: String = "",
    val addedDate: String = "",
    val numberOfSeasons: Int = 0,
    val numberOfEpisodes: Int = 0,
    var nextEpisodeToAir: NextEpisodeToAir? = null,
    var completedDate: String = "",
    var seasons: MutableList<Seasons> = mutableListOf(),
    var watchedEpsCount: Int = 0,
) : Parcelable {

    /**
     * watchedEpsCount is stored next to episodesList and is not recomputed automatically, so code
     * that changes an episode's isWatched must update it.
     */
    @Parcelize
    @Serializable
    data class Seasons(
        val showId: Int = 0,
        val showName: String = "",
        val seasonId: Int = 0,
        val seasonNumber: Int = 0,
        val seasonName: String = "",
        val airDate: String? = null,
        val posterPath: String? = null,
        val episodeCount: Int = 0,
        var addedDate: String = "",
        var completedDate: String = "",
        var watchedEpsCount: Int = 0,
        var episodesList: List<Episodes> = emptyList()
    ) : Parcelable

    @Parcelize
    @Serializable
    data class Episodes(
        val showId: Int = 0,
        val showName: String = "",
        var epsId: Int = 0,
        var epsNumber: Int = 0,
        var episodeTitle: String = "",
        var seasonNumber: Int = 0,
        var voteAverage: Double = 0.0,
        val runtime: Int = 0,
        val airDate: String? = null,
        val stillPath: String? = null,
        val backdropPath: String? = null,
        var isWatched: Boolean = false,
        var watchedDate: String = "",
    ) : Parcelable

    /**
     * Built from the adapter's next-episode data by createNextEpisodeToAir; a show without one
     * keeps null in nextEpisodeToAir.
     */
    @Parcelize
    @Serializable
    data class NextEpisodeToAir(
        var epsId: Int = 0,
        var showId: Int = 0,
        var showName: String = "",
        var airDate: String = "",
        var seasonNumber: Int = 0,
        var episodeNumber: Int = 0,
        var stillPath: String? = null,
        var backdropPath: String? = null,
        var title: String = "",
        var overview: String = "",
        var runtime: Int = 0
    ): Parcelable
}

fun getShowWatchedEpisodeCount(seasons : List<Seasons>) : Int {
    var episodeCount = 0
    // Season number 0 is left out of the count
    for (season in seasons) {
        // Example: seasons numbered 0, 1 and 2 with 3, 5 and 2 watched give 5 + 2 = 7.
        episodeCount += if (season.seasonNumber != 0) season.watchedEpsCount else 0
    }

    return episodeCount
}

@JvmName("getShowWatchedEpisodeCountOf")
fun List<Seasons>.getShowWatchedEpisodeCount(): Int = getShowWatchedEpisodeCount(this)

fun getSeasonWatchedEpisodeCount(episodes : List<Episodes>) : Int {
    // Counts from the episode flags rather than reading a stored count; an empty list gives 0.
    return episodes.count { it.isWatched }
}

@JvmName("getSeasonWatchedEpisodeCountOf")
fun List<Episodes>.getSeasonWatchedEpisodeCount(): Int = getSeasonWatchedEpisodeCount(this)

fun checkShowCompletedDate(seasons: List<Seasons>) : String {
    // all() is true on an empty list. So a show with no seasons, or only season 0, counts as
    // complete and gets today's date. For seasons 0, 1 and 2, only 1 and 2 need a non-empty
    // completedDate.
    val completedDate = seasons.filter { season -> season.seasonNumber != 0 }.all { season -> season.completedDate.isNotEmpty() }

    return if (completedDate) Commons.getTodayDate() else ""
}

@JvmName("checkShowCompletedDateOf")
fun List<Seasons>.checkShowCompletedDate(): String = checkShowCompletedDate(this)

fun checkSeasonCompletedDate(season: Seasons): String {
    // As with the show check, a season with an empty episodesList counts as complete.
    val completedDate = season.episodesList.all { episode -> episode.isWatched }

    return if (completedDate) Commons.getTodayDate() else ""
}

@JvmName("checkSeasonCompletedDateOf")
fun Seasons.checkSeasonCompletedDate(): String = checkSeasonCompletedDate(this)

/**
 * addedDate is always set to today instead of being copied. completedDate and watchedEpsCount are
 * taken from the adapter as they are.
 */
fun createTvShowHistory(data: TvShowAdapter) : StoredTvShowHistory {
    return StoredTvShowHistory(
        id = data.id,
        title = data.title,
        posterPath = data.posterPath,
        voteAverage = data.voteAverage,
        voteCount = data.voteCount,
        overview = data.overview,
        releaseDate = data.releaseDate,
        addedDate = Commons.getTodayDate(),
        completedDate = data.completedDate,
        watchedEpsCount = data.watchedEpsCount,
        numberOfSeasons = data.numberOfSeasons,
        numberOfEpisodes = data.numberOfEpisodes,
        nextEpisodeToAir = data.nextEpisodeToAir?.let { createNextEpisodeToAir(it) },
        seasons = data.seasonList.map { season -> createSeasonListHistory(season) }.toMutableList()
    )
}

@JvmName("createTvShowHistoryOf")
fun TvShowAdapter.createTvShowHistory(): StoredTvShowHistory = createTvShowHistory(this)

fun createSeasonListHistory(season: TvShowAdapter.Season): Seasons {
    // watchedEpsCount is recounted from the episode flags, while completedDate is copied
    // unchanged. Each episode gets the season's showName and backdropPath.
    return Seasons(
        showId = season.showId,
        showName = season.showName,
        seasonId = season.id,
        seasonNumber = season.seasonNumber,
        seasonName = season.seasonName,
        airDate = season.airDate,
        posterPath = season.posterPath,
        episodeCount = season.episodeCount,
        addedDate = season.addedDate,
        completedDate = season.completedDate,
        watchedEpsCount = season.episodeList.count { it.isWatched },
        episodesList = season.episodeList.map { eps -> createEpisodeListHistory(season.showName, season.backdropPath, eps) }
    )
}

fun createEpisodeListHistory(showName: String, backdropPath: String?, eps : TvShowAdapter.Episode) : Episodes {
    // A season backdrop passed in wins over the episode's own, and a null title becomes an empty
    // string.
    return Episodes(
        showId = eps.showId,
        showName = showName,
        epsId = eps.id,
        epsNumber = eps.episodeNumber,
        episodeTitle = eps.title ?: "",
        seasonNumber = eps.seasonNumber,
        voteAverage = eps.voteAverage,
        runtime = eps.runtime,
        airDate = eps.airDate,
        stillPath = eps.stillPath,
        backdropPath = backdropPath ?: eps.backdropPath,
        isWatched = eps.isWatched,
        watchedDate = eps.watchedDate
    )
}

fun createNextEpisodeToAir(data : TvShowAdapter.NextEpisodeToAir) : NextEpisodeToAir {
    // The adapter's id becomes epsId and its name becomes title; the other fields keep their
    // names.
    return NextEpisodeToAir(
        epsId = data.id,
        showId = data.showId,
        showName = data.showName,
        airDate = data.airDate,
        seasonNumber = data.seasonNumber,
        episodeNumber = data.episodeNumber,
        stillPath = data.stillPath,
        backdropPath = data.backdropPath,
        title = data.name,
        overview = data.overview,
        runtime = data.runtime
    )
}
