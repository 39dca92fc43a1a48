package com.ellenex.mmdb.utils.dataStore

import com.ellenex.mmdb.utils.Commons
import com.ellenex.mmdb.utils.dataStore.StoredTvShowHistory.Episodes
import com.ellenex.mmdb.utils.dataStore.StoredTvShowHistory.NextEpisodeToAir
import com.ellenex.mmdb.utils.dataStore.StoredTvShowHistory.Seasons
import com.ellenex.mmdb.utils.wrapper.TvShowAdapter

/**
 * Sums each season's stored watched count. For example, seasons 0, 1 and 2 with 3, 5 and 2 watched
 * give 7.
 */
fun getShowWatchedEpisodeCount(seasons : List<Seasons>) : Int {
    var episodeCount = 0
    // Season number 0 is left out of the count
    for (season in seasons) {
        episodeCount += if (season.getSeasonNumber() != 0) season.getWatchedEpsCount() else 0
    }

    return episodeCount
}

fun getSeasonWatchedEpisodeCount(episodes : List<Episodes>) : Int {
    return episodes.count { it.isWatched() }
}

fun checkShowCompletedDate(seasons: List<Seasons>) : String {
    // Season 0 is skipped, as in the watched count. If only season 0 exists, all() on the empty
    // list is true, so today's date is returned.
    val completedDate = seasons.filter { season -> season.getSeasonNumber() != 0 }.all { season -> season.getCompletedDate().isNotEmpty() }

    // An empty string means the show is not completed.
    return if (completedDate) Commons.getTodayDate() else ""
}

fun checkSeasonCompletedDate(season: Seasons): String {
    // An empty episode list also counts as completed, because all() on an empty list is true.
    val completedDate = season.getEpisodesList().all { episode -> episode.isWatched() }

    return if (completedDate) Commons.getTodayDate() else ""
}

fun createTvShowHistory(data: TvShowAdapter) : StoredTvShowHistory {
    return StoredTvShowHistory(
        showId = data.getId(),
        showName = data.getTitle(),
        posterPath = data.getPosterPath(),
        voteAverage = data.getVoteAverage(),
        voteCount = data.getVoteCount(),
        showDetails = data.getOverview(),
        showFirstAirDate = data.getReleaseDate(),
        addedDate = Commons.getTodayDate(),
        completedDate = data.getCompletedDate(),
        watchedEpsCount = data.getWatchedEpsCount(),
        totalSeasonCount = data.getNumberOfSeasons(),
        totalEpisodeCount = data.getNumberOfEpisodes(),
        nextEpisodeToAir = data.getNextEpisodeToAir()?.let { createNextEpisodeToAir(it) },
        seasons = data.getSeasonList().map { season -> createSeasonListHistory(season) }.toMutableList()
    )
}

fun createSeasonListHistory(season: TvShowAdapter.Season): Seasons {
    return Seasons(
        showId = season.getShowId(),
        showName = season.getShowName(),
        id = season.getId(),
        seasonNumber = season.getSeasonNumber(),
        seasonName = season.getSeasonName(),
        airDate = season.getAirDate(),
        seasonPosterPath = season.getPosterPath(),
        episodeCount = season.getEpisodeCount(),
        addedDate = season.getAddedDate(),
        completedDate = season.getCompletedDate(),
        watchedEps = season.getEpisodeList().count { it.isWatched() },
        episodes = season.getEpisodeList().map { eps -> createEpisodeListHistory(season.getShowName(), season.getBackdropPath(), eps) }
    )
}

fun createEpisodeListHistory(showName: String, backdropPath: String?, eps : TvShowAdapter.Episode) : Episodes {
    return Episodes(
        showId = eps.getShowId(),
        showName = showName,
        id = eps.getId(),
        episodeNumber = eps.getEpisodeNumber(),
        title = eps.getTitle() ?: "",
        seasonNumber = eps.getSeasonNumber(),
        voteAverage = eps.getVoteAverage(),
        runtime = eps.getRuntime(),
        airDate = eps.getAirDate(),
        stillPath = eps.getStillPath(),
        backdropPath = backdropPath ?: eps.getBackdropPath(),
        watched = eps.isWatched(),
        watchedDate = eps.getWatchedDate()
    )
}

fun createNextEpisodeToAir(data : TvShowAdapter.NextEpisodeToAir) : NextEpisodeToAir {
    return NextEpisodeToAir(
        id = data.getId(),
        showId = data.getShowId(),
        showName = data.getShowName(),
        airDate = data.getAirDate(),
        seasonNumber = data.getSeasonNumber(),
        episodeNumber = data.getEpisodeNumber(),
        stillPath = data.getStillPath(),
        backdropPath = data.getBackdropPath(),
        name = data.getName(),
        overview = data.getOverview(),
        runtime = data.getRuntime()
    )
}
