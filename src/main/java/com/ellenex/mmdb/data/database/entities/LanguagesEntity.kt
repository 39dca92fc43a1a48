package com.ellenex.mmdb.data.database.entities

import com.ellenex.mmdb.models.languages.Language

class LanguagesEntity(
    val languages: List<Language>
) {
    /**
     * Starts at 0 whatever the list holds, so every new instance gets the same id.
     */
    var id: Int = 0
}
