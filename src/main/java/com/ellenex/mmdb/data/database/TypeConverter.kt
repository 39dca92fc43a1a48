/*
 * Turns values that Room cannot keep in a column into JSON text and back, using one Gson instance
 * for every conversion. Each supported type has a pair of methods: one writes the value with
 * toJson, and the other rebuilds it with fromJson and a TypeToken for that same type. Room runs
 * the first method on writes and the second on reads. Stored rows stay readable only while the
 * Gson settings and the field names of the model classes stay compatible with the JSON already
 * saved.
 */
package com.ellenex.mmdb.data.database

import androidx.room.TypeConverter
import com.ellenex.mmdb.models.certifications.Certifications
import com.ellenex.mmdb.models.collections.Collection
import com.ellenex.mmdb.models.countries.Country
import com.ellenex.mmdb.models.find.FindOnImdb
import com.ellenex.mmdb.models.genres.Genres
import com.ellenex.mmdb.models.languages.Language
import com.ellenex.mmdb.models.movies.MovieDetails
import com.ellenex.mmdb.models.people.PeopleDetails
import com.ellenex.mmdb.models.tv.TvShowDetails
import com.ellenex.mmdb.models.tv.TvShowEpisode
import com.ellenex.mmdb.models.tv.TvShowSeason
import com.ellenex.mmdb.models.watchProviders.WatchProvidersList
import com.ellenex.mmdb.utils.dataStore.StoredTvShowHistory
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

class TypeConverter {

    /**
     * Every method uses this field, so replacing it with a Gson configured differently changes the
     * JSON written from then on and can stop older rows from parsing.
     */
    var gson = Gson()

    @TypeConverter
    fun intListToString(list: List<Int>): String {
        // For listOf(1, 2, 3) this writes the text [1,2,3], and an empty list becomes [].
        return gson.toJson(list)
    }

    @TypeConverter
    fun stringToIntList(data: String): List<Int> {
        // The anonymous TypeToken subclass keeps the Int element type, which erasure would
        // otherwise drop. Numbers therefore come back as Int instead of Gson's default Double, so
        // stringToIntList("[1,2,3]") yields 1, 2 and 3 again. Malformed text makes fromJson throw
        // JsonSyntaxException.
        val listType = object : TypeToken<List<Int>>() {}.type
        return gson.fromJson(data, listType)
    }

    @TypeConverter
    fun stringListToString(list: List<String>): String {
        return gson.toJson(list)
    }

    @TypeConverter
    fun stringToStringList(data: String): List<String> {
        // The same element-type capture applies here and keeps each entry a String.
        val listType = object : TypeToken<List<String>>() {}.type
        return gson.fromJson(data, listType)
    }

    /***
     * ENTITIES
     ***/
    @TypeConverter
    fun movieDetailsToString(details: MovieDetails): String {
        // By default Gson keys each field by its name. Renaming a field in MovieDetails changes
        // the key it writes, and rows saved earlier then leave that field unfilled on read.
        return gson.toJson(details)
    }

    @TypeConverter
    fun stringToMovieDetails(data: String): MovieDetails {
        // A class without type parameters gives the same Type as the class itself, so the token
        // only picks the class that Gson fills by reflection from the stored JSON.
        val listType = object : TypeToken<MovieDetails>() {}.type
        return gson.fromJson(data, listType)
    }

    @TypeConverter
    fun movieCollectionToString(reviews: Collection): String {
        // The whole Collection object is written as one JSON object in a single column.
        return gson.toJson(reviews)
    }

    @TypeConverter
    fun stringToMovieCollection(data: String): Collection {
        val listType = object : TypeToken<Collection>() {}.type
        return gson.fromJson(data, listType)
    }

    /***
     * PEOPLE
     ***/
    @TypeConverter
    fun peopleDetailsToString(details: PeopleDetails): String {
        return gson.toJson(details)
    }

    @TypeConverter
    fun stringToPeopleDetails(data: String): PeopleDetails {
        val listType = object : TypeToken<PeopleDetails>() {}.type
        return gson.fromJson(data, listType)
    }

    @TypeConverter
    fun peopleImdbDetailsToString(result: FindOnImdb.PersonResult): String {
        return gson.toJson(result)
    }

    @TypeConverter
    fun stringToPeopleImdbDetails(data: String): FindOnImdb.PersonResult {
        // Only the nested PersonResult is stored here, without the FindOnImdb value that encloses
        // it.
        val listType = object : TypeToken<FindOnImdb.PersonResult>() {}.type
        return gson.fromJson(data, listType)
    }

    /***
     * GENRES
     ***/
    @TypeConverter
    fun genresToString(result: Genres): String {
        return gson.toJson(result)
    }

    @TypeConverter
    fun stringToGenres(data: String): Genres {
        val listType = object : TypeToken<Genres>() {}.type
        return gson.fromJson(data, listType)
    }

    /***
     * CERTIFICATIONS
     ***/
    @TypeConverter
    fun certificationsToString(result: Certifications): String {
        return gson.toJson(result)
    }

    @TypeConverter
    fun stringToCertifications(data: String): Certifications {
        val listType = object : TypeToken<Certifications>() {}.type
        return gson.fromJson(data, listType)
    }

    /***
     * WATCH PROVIDERS
     ***/
    @TypeConverter
    fun watchProvidersToString(result: WatchProvidersList): String {
        return gson.toJson(result)
    }

    @TypeConverter
    fun stringToWatchProviders(data: String): WatchProvidersList {
        val listType = object : TypeToken<WatchProvidersList>() {}.type
        return gson.fromJson(data, listType)
    }

    /***
     * LANGUAGES
     ***/
    @TypeConverter
    fun languagesListToString(result: List<Language>): String {
        return gson.toJson(result)
    }

    @TypeConverter
    fun stringToLanguagesList(data: String): List<Language> {
        // The token keeps Language as the element type, so each entry comes back as a Language and
        // not as Gson's generic map.
        val listType = object : TypeToken<List<Language>>() {}.type
        return gson.fromJson(data, listType)
    }

    /***
     * COUNTRIES
     ***/
    @TypeConverter
    fun countriesListToString(result: List<Country>): String {
        return gson.toJson(result)
    }

    @TypeConverter
    fun stringToCountriesList(data: String): List<Country> {
        // As with languages, the captured element type rebuilds each entry as a Country.
        val listType = object : TypeToken<List<Country>>() {}.type
        return gson.fromJson(data, listType)
    }

    /***
     * TV SHOWS
     ***/
    @TypeConverter
    fun tvShowDetailsToString(details: TvShowDetails): String {
        return gson.toJson(details)
    }

    @TypeConverter
    fun stringToTvShowDetails(data: String): TvShowDetails {
        val listType = object : TypeToken<TvShowDetails>() {}.type
        return gson.fromJson(data, listType)
    }

    @TypeConverter
    fun tvShowSeasonToString(season: TvShowSeason): String {
        return gson.toJson(season)
    }

    @TypeConverter
    fun stringToTvShowSeason(data: String): TvShowSeason {
        val listType = object : TypeToken<TvShowSeason>() {}.type
        return gson.fromJson(data, listType)
    }

    @TypeConverter
    fun tvShowEpisodeToString(episode: TvShowEpisode): String {
        return gson.toJson(episode)
    }

    @TypeConverter
    fun stringToTvShowEpisode(data: String): TvShowEpisode {
        // Episodes are stored in the same JSON form as seasons and details, so each one needs its
        // own pair of converters.
        val listType = object : TypeToken<TvShowEpisode>() {}.type
        return gson.fromJson(data, listType)
    }

    @TypeConverter
    fun tvShowHistoryToString(show: StoredTvShowHistory): String {
        return gson.toJson(show)
    }

    @TypeConverter
    fun stringToTvShowHistory(data: String): StoredTvShowHistory {
        // History entries take the same JSON path as the network models, so field renames in
        // StoredTvShowHistory affect rows already stored in the same way.
        val listType = object : TypeToken<StoredTvShowHistory>() {}.type
        return gson.fromJson(data, listType)
    }
}
