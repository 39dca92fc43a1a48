/*
 * Room entity that stores a whole list of Country objects as one row; its key defaults to 0 for
 * every instance.
 */
package com.ellenex.mmdb.data.database.entities

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

import com.ellenex.mmdb.models.countries.Country

@Entity(tableName = "iso_countries_entity")
class CountriesEntity(
    val countries: List<Country>
) {
    @PrimaryKey
    @ColumnInfo(name = "iso_3166_1")
    var id: Int = 0
}
