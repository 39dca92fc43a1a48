package com.ellenex.mmdb.utils

import com.ellenex.mmdb.models.rating.Rated
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import java.lang.reflect.Type

/**
 * TMDB sends `rated` as `false` when the user has not rated the item, and as `{"value": 7.5}`
 * when they have.
 */
class RatedDeserializer : JsonDeserializer<Rated> {
    override fun deserialize(json: JsonElement, typeOfT: Type, context: JsonDeserializationContext): Rated =
        if (json.isJsonObject) Rated.Value(json.asJsonObject.get("value").asDouble) else Rated.NotRated
}
