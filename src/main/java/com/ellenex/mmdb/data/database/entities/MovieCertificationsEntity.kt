package com.ellenex.mmdb.data.database.entities

import com.ellenex.mmdb.models.certifications.Certifications

class MovieCertificationsEntity(
    val certifications: Certifications
) {
    /**
     * Not taken from the certifications, so each new instance begins with id 0.
     */
    var id: Int = 0
}
