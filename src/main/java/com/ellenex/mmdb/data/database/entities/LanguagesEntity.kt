/*
 * Room entity that holds the full Language list in a single row, keyed by an id that starts at 0
 * for every instance.
 */
package com.ellenex.mmdb.data.database.entities

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

import com.ellenex.mmdb.models.languages.Language

@Entity(tableName = "iso_languages_entity")
class LanguagesEntity(
    val languages: List<Language>
) {
    @PrimaryKey
    @ColumnInfo(name = "iso_639_1")
    var id: Int = 0
}
