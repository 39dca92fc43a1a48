package com.ellenex.mmdb.utils.wrapper

import com.ellenex.mmdb.models.tv.TvShowDetails
import com.ellenex.mmdb.models.tv.TvShowSeason
import com.ellenex.mmdb.utils.Commons

/**
 * Display model for one show built from TvShowDetails. seasonsDuration starts at 0 and
 * completedDate starts empty.
 */
data class TvShowAdapter(
    val id: Int,
    val name: String,
    val posterPath: String?,
    val voteAverage: Double,
    val voteCount: Int,
    val overview: String,
    val firstAirDate: String?,
    val seasonsDuration: Int,
    val numberOfSeasons: Int,
    val numberOfEpisodes: Int,
    val completedDate: String,
    val nextEpisodeToAir: NextEpisodeToAir?,
    val seasons : List<Season>
) {

    data class NextEpisodeToAir(
        val id: Int,
        val showId: Int,
        val showName: String,
        val airDate: String?,
        val seasonNumber: Int,
        val episodeNumber: Int,
        val stillPath: String?,
        val backdropPath: String?,
        val name: String,
        val overview: String?,
        val runtime: Int,
    )

    /**
     * An empty completedDate means the season is not completed. checkShowCompletedDate relies on
     * this.
     */
    data class Season(
        val id: Int,
        val showId: Int,
        val showName: String,
        val name: String,
        val overview: String?,
        val posterPath: String?,
        val backdropPath: String? = "",
        val airDate: String?,
        val episodeCount: Int,
        val seasonNumber: Int,
        val voteAverage: Double,
        val episodeList: List<Episode>,
        var expanded : Boolean = false,
        val completedDate: String,
        val nextEpisodeToAir: String,
        val nextEpisodeLeftTime : Long = 0

    )

    data class Episode(
        val id: Int,
        val name: String?,
        val overview: String?,
        val viewType : Int,
        val airDate: String?,
        val episodeNumber: Int,
        val productionCode: String?,
        val runtime: Int,
        val seasonNumber: Int,
        val showId: Int,
        val stillPath: String?,
        val dummy : Boolean? = false,
        val voteAverage: Double,
        val voteCount: Int,
        val watchlist : Boolean,
        val isWatched : Boolean,
        val dummyString: String? = "",
    )

}

/**
 * Returns today's date when every season except season 0 has a non-empty completedDate, and an
 * empty string otherwise. With no numbered seasons, all() is true, so today's date is returned.
 */
fun checkShowCompletedDate(seasons : List<TvShowAdapter.Season>): String {

    val episodesFilter = seasons.filter { it.seasonNumber != 0 }.all { it.completedDate.isNotEmpty() }

    return if(episodesFilter){
        Commons.getTodayDate()
    } else {
        ""
    }

}

/**
 * Returns today's date only when every episode is watched. An empty episodeList also passes all(),
 * so a season fresh from createTvShowWrapper yields today's date.
 */
fun checkSeasonCompletedDate(season: TvShowAdapter.Season): String {

    return if(season.episodeList.all { it.isWatched }){
        Commons.getTodayDate()
    } else {
        ""
    }
}


fun createTvShowWrapper(tvshowDetails: TvShowDetails) : TvShowAdapter {

    // The show's name and backdrop are passed in because the next-episode entry copies them from
    // the show.
    val nextEpisode = createNextEpisodeToAir(tvshowDetails.nextEpisodeToAir, tvshowDetails.name, tvshowDetails.backdropPath)

    val seasons =  tvshowDetails.seasons.map {

        // Each season copies the show's id, name and backdrop, not its own. The episode list
        // starts empty, and the completion and next-episode fields start blank until filled
        // elsewhere.
        TvShowAdapter.Season(
            id = it.id,
            showId = tvshowDetails.id,
            showName = tvshowDetails.name,
            name = it.name,
            overview = it.overview,
            posterPath = it.posterPath,
            backdropPath = tvshowDetails.backdropPath,
            airDate = it.airDate,
            episodeCount = it.episodeCount,
            seasonNumber = it.seasonNumber,
            voteAverage = it.voteAverage,
            episodeList = emptyList(),
            expanded= false,
            completedDate = "",
            nextEpisodeToAir = "",
            nextEpisodeLeftTime = 0,
            )
    }

    return  TvShowAdapter(
        id = tvshowDetails.id,
        name = tvshowDetails.name,
        posterPath = tvshowDetails.posterPath,
        voteAverage = tvshowDetails.voteAverage,
        voteCount = tvshowDetails.voteCount,
        overview = tvshowDetails.overview,
        firstAirDate = tvshowDetails.firstAirDate,
        seasonsDuration = 0,
        numberOfSeasons = tvshowDetails.numberOfSeasons,
        numberOfEpisodes = tvshowDetails.numberOfEpisodes,
        completedDate = "",
        nextEpisodeToAir = nextEpisode,
        seasons = seasons,
    )
}


/**
 * Watch state is not known at this point, so watchlist and isWatched always start false and dummy
 * is null.
 */
fun createTvShowEpisodeListWrapper(data: List<TvShowSeason.Episode>) : List<TvShowAdapter.Episode> {

    return data.map { episode ->

        TvShowAdapter.Episode(
            id = episode.id,
            name = episode.name,
            overview = episode.overview,
            viewType = episode.viewType,
            airDate = episode.airDate,
            episodeNumber = episode.episodeNumber,
            productionCode = episode.productionCode,
            runtime = episode.runtime,
            seasonNumber = episode.seasonNumber,
            showId = episode.showId,
            stillPath = episode.stillPath,
            dummy = null,
            voteAverage = episode.voteAverage,
            voteCount = episode.voteCount,
            watchlist = false,
            isWatched = false,
            dummyString = ""
        )
    }
}

fun createNextEpisodeToAir(data: TvShowDetails.NextEpisodeToAir?, showName : String, backdropPath : String?) : TvShowAdapter.NextEpisodeToAir? {
    // Null when the show has no upcoming episode.
    return if(data != null) {
        TvShowAdapter.NextEpisodeToAir(
            id = data.id,
            showId = data.showId,
            showName = showName,
            airDate = data.airDate,
            seasonNumber = data.seasonNumber,
            episodeNumber = data.episodeNumber,
            stillPath = data.stillPath,
            backdropPath = backdropPath,
            name = data.name,
            overview = data.overview,
            runtime = data.runtime,
        )
    } else {
        null
    }
}

/**
 * Placeholder episode. The given text is stored in stillPath, viewType is fixed at 1, and every
 * other field is zero, null, false or empty.
 */
fun createDummy(overview: String) : TvShowAdapter.Episode {
    return TvShowAdapter.Episode(
        id = 0,
        name = null,
        overview = "",
        viewType = 1,
        airDate = null,
        episodeNumber = 0,
        productionCode = null,
        runtime = 0,
        seasonNumber = 0,
        showId = 0,
        stillPath = overview,
        dummy = null,
        voteAverage = 0.0,
        voteCount = 0,
        watchlist = false,
        isWatched = false,
        dummyString = "")
}
