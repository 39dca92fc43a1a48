/*
 * Room entity for one Collection; its primary key is copied from collection.id when the entity is
 * constructed.
 */
package com.ellenex.mmdb.data.database.entities

import androidx.room.Entity
import androidx.room.PrimaryKey

import com.ellenex.mmdb.models.collections.Collection

@Entity(tableName = "movie_collection_entity")
class MovieCollectionEntity(
    val collection: Collection,
) {
    @PrimaryKey
    var id: Int = collection.id
}
