/*
 * Room entity that caches one FindOnImdb.PersonResult, keyed in column imdb_id by the result's id,
 * copied at construction.
 */
package com.ellenex.mmdb.data.database.entities

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

import com.ellenex.mmdb.models.find.FindOnImdb

@Entity(tableName = "people_imdb_details_entity")
class PeopleImdbDetailsEntity(
    val result: FindOnImdb.PersonResult
) {
    @PrimaryKey
    @ColumnInfo(name = "imdb_id")
    var id: Int = result.id
}
