package com.ellenex.mmdb.data.database.entities

import com.ellenex.mmdb.models.collections.Collection

class MovieCollectionEntity(
    val collection: Collection,
) {
    /**
     * Copied from collection.id once at construction; reassigning it leaves the collection
     * untouched.
     */
    var id: Int = collection.id
}
