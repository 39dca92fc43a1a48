/*
 * Room entity that wraps one Certifications object as a row; the key starts at 0, so separate
 * instances share one primary key unless it is reassigned.
 */
package com.ellenex.mmdb.data.database.entities

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

import com.ellenex.mmdb.models.certifications.Certifications

@Entity(tableName = "movie_certifications")
class MovieCertificationsEntity(
    val certifications: Certifications
) {
    @PrimaryKey
    @ColumnInfo(name = "iso_3166_1")
    var id: Int = 0
}
