/*
 * Room entity that caches one PeopleDetails keyed by details.id; data-class equality and hashing
 * ignore the id property.
 */
package com.ellenex.mmdb.data.database.entities

import androidx.room.Entity
import androidx.room.PrimaryKey

import com.ellenex.mmdb.models.people.PeopleDetails

@Entity(tableName = "people_details_entity")
data class PeopleDetailsEntity(
    val details: PeopleDetails
) {
    @PrimaryKey
    var id: Int = details.id
}
