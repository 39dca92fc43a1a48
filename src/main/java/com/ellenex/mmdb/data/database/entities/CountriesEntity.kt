package com.ellenex.mmdb.data.database.entities

import com.ellenex.mmdb.models.countries.Country

class CountriesEntity(
    val countries: List<Country>
) {
    /**
     * Starts at 0 for every instance, so all share one id unless reassigned.
     */
    var id: Int = 0
}
