/*
 * Certification entries grouped by string key, each with a label, meaning and order rank.
 */
package com.ellenex.mmdb.models.certifications

data class Certifications(
    val certifications: Map<String, List<Results>>
) {

    data class Results(
        val certification: String,
        val meaning: String,
        val order: Int
    )
}
