/*
 * Logout response holding only a success flag; the outer class just groups it.
 */
package com.ellenex.mmdb.models.loginTmdb

class TmdbLogout {

    data class Response(
        val success: Boolean
    )
}
