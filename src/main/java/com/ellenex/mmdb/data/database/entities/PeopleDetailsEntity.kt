package com.ellenex.mmdb.data.database.entities

import com.ellenex.mmdb.models.people.PeopleDetails

data class PeopleDetailsEntity(
    val details: PeopleDetails
) {
    /**
     * Outside the constructor, so equality ignores it and copy() resets it to details.id.
     */
    var id: Int = details.id
}
