/*
 * Turns TV show details and season episodes into Parcelable models that can be passed through
 * Android parcels. Each class writes its fields to a Parcel by hand, and its CREATOR reads them
 * back in exactly the same order. Lists are written as a count followed by each element inline,
 * and the nullable next episode is preceded by a 1 or 0 presence flag. The top-level builder
 * functions fill these models with a blank watch state. The check functions return today's date
 * string from Commons once everything counts as completed, and an empty string otherwise.
 */
package com.ellenex.mmdb.utils.wrapper

import android.os.Parcel
import android.os.Parcelable
import com.ellenex.mmdb.models.tv.TvShowDetails
import com.ellenex.mmdb.models.tv.TvShowSeason
import com.ellenex.mmdb.utils.Commons

/**
 * Show-level model whose seasons nest their own episodes. watchedEpsCount, completedDate and
 * seasonList are var so they can be updated after construction. The builders here use an empty
 * completedDate when no completion date is set.
 */
class TvShowAdapter(
    val id:                 Int,
    val title:              String,
    val posterPath:         String?,
    val voteAverage:        Double,
    val voteCount:          Int,
    val overview:           String?,
    val releaseDate:        String,
    var watchedEpsCount:    Int,
    val numberOfSeasons:    Int,
    val numberOfEpisodes:   Int,
    var completedDate:      String,
    val nextEpisodeToAir:   NextEpisodeToAir?,
    var seasonList:         List<Season>
): Parcelable {

    /**
     * Season with its own episode list and watch state. Parcelable by hand, so writeToParcel and
     * CREATOR.createFromParcel must list the fields in the same order.
     */
    data class Season(
        val id:               Int,
        val showId:           Int,
        val showName:         String,
        val seasonName:       String,
        val overview:         String,
        val posterPath:       String?,
        val backdropPath:     String?,
        val airDate:          String?,
        val episodeCount:     Int,
        val seasonNumber:     Int,
        val voteAverage:      Double,
        var episodeList:      List<Episode>,
        var isWatchlist:      Boolean,
        var completedDate:    String,
        var addedDate:        String,
        var watchedEpsCount:  Int
    ): Parcelable {

        /**
         * Writes 11 scalar fields, then the episode count and each episode inline, then the watch
         * state. The reader must consume exactly that many episodes before it reaches the
         * watchlist flag.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.apply {
                writeInt(id)
                writeInt(showId)
                writeString(showName)
                writeString(seasonName)
                writeString(overview)
                writeString(posterPath)
                writeString(backdropPath)
                writeString(airDate)
                writeInt(episodeCount)
                writeInt(seasonNumber)
                writeDouble(voteAverage)
                // The count prefix tells the reader how many Episode records follow. Without it,
                // the reader could not tell where the episode records end.
                writeInt(episodeList.size)
                // Inside it.apply the receiver is the Episode, so this calls
                // Episode.writeToParcel, which writes the episode's 17 values into the same
                // parcel.
                episodeList.forEach { it.apply { writeToParcel(parcel, flags) } }
                // Booleans are stored as ints. The reader treats any nonzero value as true.
                writeInt(if (isWatchlist) 1 else 0)
                writeString(completedDate)
                writeString(addedDate)
                writeInt(watchedEpsCount)
            }
        }

        override fun describeContents(): Int {
            return 0
        }

        /**
         * Android looks up a static CREATOR field to rebuild Parcelable objects. Each read here
         * mirrors one write, so a missing or reordered field shifts every later read.
         */
        companion object CREATOR : Parcelable.Creator<Season> {
            override fun createFromParcel(parcel: Parcel): Season {
                val id               = parcel.readInt()
                val showId           = parcel.readInt()
                val showName         = parcel.readString()
                val seasonName       = parcel.readString()
                val overview         = parcel.readString()
                val posterPath       = parcel.readString()
                val backdropPath     = parcel.readString()
                val airDate          = parcel.readString()
                val episodeCount     = parcel.readInt()
                val seasonNumber     = parcel.readInt()
                val voteAverage      = parcel.readDouble()
                val episodeListSize  = parcel.readInt()
                // List(size) runs the lambda once per index, in order, so the episodes come back
                // in the order they were written. A count of 0 gives an empty list.
                val episodeList      = List(episodeListSize) { Episode.CREATOR.createFromParcel(parcel) }
                val isWatchlist      = parcel.readInt() != 0
                val completedDate    = parcel.readString()
                val addedDate        = parcel.readString()
                val watchedEpsCount  = parcel.readInt()

                // The !! on showName, seasonName, overview, completedDate and addedDate throws
                // NullPointerException if the parcel held a null string there. The writer only
                // writes these from non-null properties.
                return Season(
                    id = id,
                    showId = showId,
                    showName = showName!!,
                    seasonName = seasonName!!,
                    overview = overview!!,
                    posterPath = posterPath,
                    backdropPath = backdropPath,
                    airDate = airDate,
                    episodeCount = episodeCount,
                    seasonNumber = seasonNumber,
                    voteAverage = voteAverage,
                    episodeList = episodeList,
                    isWatchlist = isWatchlist,
                    completedDate = completedDate!!,
                    addedDate = addedDate!!,
                    watchedEpsCount = watchedEpsCount
                )
            }
            /**
             * Part of the Creator contract: returns an array of the requested size filled with
             * nulls.
             */
            override fun newArray(size: Int): Array<Season?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Flat episode model. viewType is copied through unchanged, and createDummy sets it to 1.
     */
    data class Episode(
        val id:             Int,
        val title:          String?,
        val overview:       String?,
        val viewType:       Int,
        val airDate:        String?,
        val episodeNumber:  Int,
        val productionCode: String?,
        val runtime:        Int,
        val seasonNumber:   Int,
        val showId:         Int,
        val stillPath:      String?,
        var backdropPath:   String?,
        val voteAverage:    Double,
        val voteCount:      Int,
        var isWatchlist:    Boolean,
        var isWatched:      Boolean,
        var watchedDate:    String
    ): Parcelable {

        /**
         * Writes 17 values. isWatchlist and isWatched are written as 1 or 0 ints, in that order.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.apply {
                writeInt(id)
                writeString(title)
                writeString(overview)
                writeInt(viewType)
                writeString(airDate)
                writeInt(episodeNumber)
                writeString(productionCode)
                writeInt(runtime)
                writeInt(seasonNumber)
                writeInt(showId)
                writeString(stillPath)
                writeString(backdropPath)
                writeDouble(voteAverage)
                writeInt(voteCount)
                writeInt(if (isWatchlist) 1 else 0)
                writeInt(if (isWatched) 1 else 0)
                writeString(watchedDate)
            }
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<Episode> {
            /**
             * Only watchedDate is forced non-null with !!. The other strings stay nullable,
             * matching the property types.
             */
            override fun createFromParcel(parcel: Parcel): Episode {
                val id              = parcel.readInt()
                val title           = parcel.readString()
                val overview        = parcel.readString()
                val viewType        = parcel.readInt()
                val airDate         = parcel.readString()
                val episodeNumber   = parcel.readInt()
                val productionCode  = parcel.readString()
                val runtime         = parcel.readInt()
                val seasonNumber    = parcel.readInt()
                val showId          = parcel.readInt()
                val stillPath       = parcel.readString()
                val backdropPath    = parcel.readString()
                val voteAverage     = parcel.readDouble()
                val voteCount       = parcel.readInt()
                val isWatchlist     = parcel.readInt() != 0
                val isWatched       = parcel.readInt() != 0
                val watchedDate     = parcel.readString()

                return Episode(
                    id              =  id,
                    title           =  title,
                    overview        =  overview,
                    viewType        =  viewType,
                    airDate         =  airDate,
                    episodeNumber   =  episodeNumber,
                    productionCode  =  productionCode,
                    runtime         =  runtime,
                    seasonNumber    =  seasonNumber,
                    showId          =  showId,
                    stillPath       =  stillPath,
                    backdropPath    =  backdropPath,
                    voteAverage     =  voteAverage,
                    voteCount       =  voteCount,
                    isWatchlist     =  isWatchlist,
                    isWatched       =  isWatched,
                    watchedDate     =  watchedDate!!
                )
            }
            override fun newArray(size: Int): Array<Episode?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Upcoming episode of a show. showName and backdropPath come from the show rather than from
     * the episode data.
     */
    data class NextEpisodeToAir(
        val id:            Int,
        val showId:        Int,
        val showName:      String,
        val airDate:       String,
        val seasonNumber:  Int,
        val episodeNumber: Int,
        val stillPath:     String?,
        val backdropPath:  String?,
        val name:          String,
        val overview:      String,
        val runtime:       Int
    ): Parcelable {

        /**
         * Writes 11 values. createFromParcel reads them in the same order.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.apply {
                writeInt(id)
                writeInt(showId)
                writeString(showName)
                writeString(airDate)
                writeInt(seasonNumber)
                writeInt(episodeNumber)
                writeString(stillPath)
                writeString(backdropPath)
                writeString(name)
                writeString(overview)
                writeInt(runtime)
            }
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<NextEpisodeToAir> {
            /**
             * Reads inline as constructor arguments. Kotlin evaluates named arguments in the order
             * they are written at the call site, so this argument order must match writeToParcel.
             */
            override fun createFromParcel(parcel: Parcel): NextEpisodeToAir {
                return NextEpisodeToAir(
                    id            =  parcel.readInt(),
                    showId        =  parcel.readInt(),
                    showName      =  parcel.readString()!!,
                    airDate       =  parcel.readString()!!,
                    seasonNumber  =  parcel.readInt(),
                    episodeNumber =  parcel.readInt(),
                    stillPath     =  parcel.readString(),
                    backdropPath  =  parcel.readString(),
                    name          =  parcel.readString()!!,
                    overview      =  parcel.readString()!!,
                    runtime       =  parcel.readInt()
                )
            }
            override fun newArray(size: Int): Array<NextEpisodeToAir?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Writes the show fields, then the optional next episode behind a presence flag, then the
     * season count and each season. Each season in turn writes its episodes.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.apply {
            writeInt(id)
            writeString(title)
            writeString(posterPath)
            writeDouble(voteAverage)
            writeInt(voteCount)
            writeString(overview)
            writeString(releaseDate)
            writeInt(watchedEpsCount)
            writeInt(numberOfSeasons)
            writeInt(numberOfEpisodes)
            writeString(completedDate)
            // Writing 1 before the object and 0 alone lets createFromParcel know whether a
            // NextEpisodeToAir record follows.
            if (nextEpisodeToAir != null) {
                writeInt(1)
                nextEpisodeToAir.writeToParcel(parcel, flags)
            } else {
                writeInt(0)
            }
            // The season count prefix works the same way as the episode count inside Season.
            writeInt(seasonList.size)
            seasonList.forEach { it.apply { writeToParcel(parcel, flags) } }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Rebuilds the whole tree from the parcel: the show fields, then the next episode if its flag
     * is nonzero, then each season with its episodes.
     */
    companion object CREATOR : Parcelable.Creator<TvShowAdapter> {
        override fun createFromParcel(parcel: Parcel): TvShowAdapter {
            val id                = parcel.readInt()
            val title             = parcel.readString()
            val posterPath        = parcel.readString()
            val voteAverage       = parcel.readDouble()
            val voteCount         = parcel.readInt()
            val overview          = parcel.readString()
            val releaseDate       = parcel.readString()
            val watchedEpsCount   = parcel.readInt()
            val numberOfSeasons   = parcel.readInt()
            val numberOfEpisodes  = parcel.readInt()
            val completedDate     = parcel.readString()
            // A nonzero flag means a NextEpisodeToAir record follows. With 0, nothing is read and
            // the value stays null.
            val nextEpisodePresent  = parcel.readInt() != 0
            val nextEpisodeToAir: NextEpisodeToAir? = if (nextEpisodePresent) NextEpisodeToAir.CREATOR.createFromParcel(parcel) else null
            val seasonListSize    = parcel.readInt()
            // Each Season.createFromParcel call also reads that season's episodes, so the reads
            // stay in step with the nested writes.
            val seasonList        = List(seasonListSize) { Season.CREATOR.createFromParcel(parcel) }

            // title, releaseDate and completedDate use !! and throw if the parcel held null at
            // those positions.
            return TvShowAdapter(
                id                = id,
                title             = title!!,
                posterPath        = posterPath,
                voteAverage       = voteAverage,
                voteCount         = voteCount,
                overview          = overview,
                releaseDate       = releaseDate!!,
                watchedEpsCount   = watchedEpsCount,
                numberOfSeasons   = numberOfSeasons,
                numberOfEpisodes  = numberOfEpisodes,
                completedDate     = completedDate!!,
                nextEpisodeToAir  = nextEpisodeToAir,
                seasonList        = seasonList
            )
        }
        override fun newArray(size: Int): Array<TvShowAdapter?> {
            return arrayOfNulls(size)
        }
    }
}

/**
 * Returns today's date when every season except season 0 has a non-empty completedDate, and
 * otherwise an empty string. For example, seasons 0 (""), 1 ("a") and 2 ("b") give today's date,
 * but 1 ("a") and 2 ("") give an empty string. An empty list, or one holding only season 0, also
 * gives today's date because all() is true on an empty list.
 */
fun checkShowCompletedDate(seasons : List<TvShowAdapter.Season>): String {

    val episodesFilter = seasons.filter { it.seasonNumber != 0 }.all { it.completedDate.isNotEmpty() }

    return if(episodesFilter){
        Commons.getTodayDate()
    } else {
        ""
    }

}

@JvmName("checkShowCompletedDateOf")
fun List<TvShowAdapter.Season>.checkShowCompletedDate(): String = checkShowCompletedDate(this)

/**
 * Returns today's date when every episode has isWatched set, and otherwise an empty string. An
 * empty episodeList, as left by createTvShowWrapper, also gives today's date because all() is true
 * on an empty list.
 */
fun checkSeasonCompletedDate(season: TvShowAdapter.Season): String {

    return if(season.episodeList.all { it.isWatched }){
        Commons.getTodayDate()
    } else {
        ""
    }
}


/**
 * Builds a TvShowAdapter from details with a blank watch state: the watched count is 0,
 * completedDate is empty and each season's episode list is empty.
 */
fun createTvShowWrapper(tvshowDetails: TvShowDetails) : TvShowAdapter {

    // Built first so it can take the show's name and backdrop, which the next-episode data does
    // not supply.
    val nextEpisode = createNextEpisodeToAir(tvshowDetails.nextEpisodeToAir, tvshowDetails.name, tvshowDetails.backdropPath)

    val seasons =  tvshowDetails.seasons.map {

        // Each season copies the show's id, name and backdrop, not its own. The episode list
        // starts empty, and the completion, added date and watched count start blank until
        // filled elsewhere.
        TvShowAdapter.Season(
            id = it.id,
            showId = tvshowDetails.id,
            showName = tvshowDetails.name,
            seasonName = it.name,
            overview = it.overview ?: "",
            posterPath = it.posterPath,
            backdropPath = tvshowDetails.backdropPath,
            airDate = it.airDate,
            episodeCount = it.episodeCount,
            seasonNumber = it.seasonNumber,
            voteAverage = it.voteAverage,
            episodeList = emptyList(),
            isWatchlist = false,
            completedDate = "",
            addedDate = "",
            watchedEpsCount = 0,
            )
    }

    // A null firstAirDate becomes an empty string because releaseDate is non-null.
    return  TvShowAdapter(
        id = tvshowDetails.id,
        title = tvshowDetails.name,
        posterPath = tvshowDetails.posterPath,
        voteAverage = tvshowDetails.voteAverage,
        voteCount = tvshowDetails.voteCount,
        overview = tvshowDetails.overview,
        releaseDate = tvshowDetails.firstAirDate ?: "",
        watchedEpsCount = 0,
        numberOfSeasons = tvshowDetails.numberOfSeasons,
        numberOfEpisodes = tvshowDetails.numberOfEpisodes,
        completedDate = "",
        nextEpisodeToAir = nextEpisode,
        seasonList = seasons,
    )
}

@JvmName("createTvShowWrapperOf")
fun TvShowDetails.createTvShowWrapper(): TvShowAdapter = createTvShowWrapper(this)


/**
 * Watch state is not known at this point, so isWatchlist and isWatched always start false and
 * watchedDate empty.
 */
fun createTvShowEpisodeListWrapper(data: List<TvShowSeason.Episode>) : List<TvShowAdapter.Episode> {

    // Maps one to one and keeps the order. The episode name becomes title, and backdropPath is
    // left null.
    return data.map { episode ->

        TvShowAdapter.Episode(
            id = episode.id,
            title = episode.name,
            overview = episode.overview,
            viewType = episode.viewType,
            airDate = episode.airDate,
            episodeNumber = episode.episodeNumber,
            productionCode = episode.productionCode,
            runtime = episode.runtime,
            seasonNumber = episode.seasonNumber,
            showId = episode.showId,
            stillPath = episode.stillPath,
            backdropPath = null,
            voteAverage = episode.voteAverage,
            voteCount = episode.voteCount,
            isWatchlist = false,
            isWatched = false,
            watchedDate = ""
        )
    }
}

/**
 * Named separately on the JVM for the same reason as the other extension wrappers.
 */
@JvmName("createTvShowEpisodeListWrapperOf")
fun List<TvShowSeason.Episode>.createTvShowEpisodeListWrapper(): List<TvShowAdapter.Episode> =
    createTvShowEpisodeListWrapper(this)

/**
 * Returns null for null input. A null airDate or overview becomes an empty string, because the
 * target fields are non-null.
 */
fun createNextEpisodeToAir(data: TvShowDetails.NextEpisodeToAir?, showName : String, backdropPath : String?) : TvShowAdapter.NextEpisodeToAir? {
    return if(data != null) {
        TvShowAdapter.NextEpisodeToAir(
            id = data.id,
            showId = data.showId,
            showName = showName,
            airDate = data.airDate ?: "",
            seasonNumber = data.seasonNumber,
            episodeNumber = data.episodeNumber,
            stillPath = data.stillPath,
            backdropPath = backdropPath,
            name = data.name,
            overview = data.overview ?: "",
            runtime = data.runtime,
        )
    } else {
        null
    }
}

/**
 * Builds a placeholder Episode with viewType 1, zero ids and numbers, and no watch state. The
 * argument is stored in stillPath, while overview is set to an empty string.
 */
fun createDummy(overview: String) : TvShowAdapter.Episode {
    return TvShowAdapter.Episode(
        id = 0,
        title = null,
        overview = "",
        viewType = 1,
        airDate = null,
        episodeNumber = 0,
        productionCode = null,
        runtime = 0,
        seasonNumber = 0,
        showId = 0,
        stillPath = overview,
        backdropPath = null,
        voteAverage = 0.0,
        voteCount = 0,
        isWatchlist = false,
        isWatched = false,
        watchedDate = "")
}
