/*
 * Session creation response carrying session_id, and a delete response carrying a success flag.
 */
package com.ellenex.mmdb.models.loginTmdb

import com.google.gson.annotations.SerializedName

class UserSession {

    data class Response(
        @SerializedName("session_id") val sessionId: String
    )

    data class DeleteResponse(
        val success: Boolean
    )
}
