package com.ellenex.mmdb.data.database.entities

import com.ellenex.mmdb.models.find.FindOnImdb

class PeopleImdbDetailsEntity(
    val result: FindOnImdb.PersonResult
) {
    /**
     * Taken once from the person result's id when the entity is built.
     */
    var id: Int = result.id
}
