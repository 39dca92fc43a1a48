/*
 * Parses the two JSON shapes of the "rated" field through a Gson that sends the Rated type to
 * RatedDeserializer. An object such as {"value":7.5} becomes Rated.Value(7.5), and the literal
 * false becomes Rated.NotRated.
 */
package com.ellenex.mmdb.utils

import com.ellenex.mmdb.models.movies.TmdbUserAccountStates
import com.ellenex.mmdb.models.rating.Rated
import com.google.gson.GsonBuilder
import org.junit.Assert.assertEquals
import org.junit.Test

class RatedDeserializerTest {

    private val gson = GsonBuilder().registerTypeAdapter(Rated::class.java, RatedDeserializer()).create()

    @Test
    fun ratedIsFalseOrAnObjectWithItsValue() {
        val rated = gson.fromJson("""{"id":1,"favorite":false,"watchlist":true,"rated":{"value":7.5}}""", TmdbUserAccountStates::class.java)
        assertEquals(Rated.Value(7.5), rated.rated)
        val notRated = gson.fromJson("""{"id":1,"favorite":false,"watchlist":true,"rated":false}""", TmdbUserAccountStates::class.java)
        assertEquals(Rated.NotRated, notRated.rated)
    }
}
