package com.ellenex.mmdb.utils.dataStore

import com.ellenex.mmdb.models.tv.TvShowDetails
import com.ellenex.mmdb.models.tv.TvShowEpisode
import com.ellenex.mmdb.utils.wrapper.TvShowAdapter

/**
 * Unlike the other overloads, the show id comes in as a parameter instead of being read from the
 * episode data. A null backdropPath is stored as given.
 */
fun createEpisodeWatchlist(showId: Int, showName: String, backdropPath: String?, data: TvShowEpisode): StoredEpisodeWatchlist {
    return StoredEpisodeWatchlist(
        mediaId = showId,
        backdropPath = backdropPath,
        mediaName = showName,
        episodeId = data.id,
        episodeTitle = data.name,
        episodeNumber = data.episodeNumber,
        seasonNumber = data.seasonNumber,
        airDate = data.airDate,
        voteAverage = data.voteAverage,
        stillPath = data.stillPath
    )
}


/**
 * A null title is stored as an empty string, so episodeTitle from this source is never null.
 */
fun createEpisodeWatchlist(data: TvShowAdapter.Episode, showName: String, backdropPath: String?): StoredEpisodeWatchlist {
    return StoredEpisodeWatchlist(
        mediaId = data.showId,
        backdropPath = backdropPath,
        mediaName = showName,
        episodeId = data.id,
        episodeTitle = data.title ?: "",
        episodeNumber = data.episodeNumber,
        seasonNumber = data.seasonNumber,
        airDate = data.airDate,
        voteAverage = data.voteAverage,
        stillPath = data.stillPath
    )
}

/**
 * Maps the history record's epsId and epsNumber onto episodeId and episodeNumber.
 */
fun createEpisodeWatchlist(data: StoredTvShowHistory.Episodes, showName: String, backdropPath: String?): StoredEpisodeWatchlist {
    return StoredEpisodeWatchlist(
        mediaId = data.showId,
        backdropPath = backdropPath,
        mediaName = showName,
        episodeId = data.epsId,
        episodeTitle = data.episodeTitle,
        episodeNumber = data.epsNumber,
        seasonNumber = data.seasonNumber,
        airDate = data.airDate,
        voteAverage = data.voteAverage,
        stillPath = data.stillPath
    )
}

/**
 * The next-episode and last-episode overloads copy the same fields; keep them in step when
 * StoredEpisodeWatchlist changes.
 */
fun createEpisodeWatchlist(data: TvShowDetails.NextEpisodeToAir, showName: String, backdropPath: String?): StoredEpisodeWatchlist {
    return StoredEpisodeWatchlist(
        mediaId = data.showId,
        backdropPath = backdropPath,
        mediaName = showName,
        episodeId = data.id,
        episodeTitle = data.name,
        episodeNumber = data.episodeNumber,
        seasonNumber = data.seasonNumber,
        airDate = data.airDate,
        voteAverage = data.voteAverage,
        stillPath = data.stillPath
    )
}

fun createEpisodeWatchlist(data: TvShowDetails.LastEpisodeToAir, showName: String, backdropPath: String?): StoredEpisodeWatchlist {
    return StoredEpisodeWatchlist(
        mediaId = data.showId,
        backdropPath = backdropPath,
        mediaName = showName,
        episodeId = data.id,
        episodeTitle = data.name,
        episodeNumber = data.episodeNumber,
        seasonNumber = data.seasonNumber,
        airDate = data.airDate,
        voteAverage = data.voteAverage,
        stillPath = data.stillPath
    )
}
