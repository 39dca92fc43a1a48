/*
 * Account details with the avatar path nested under avatar.tmdb. sessionId, accessToken and
 * accountObjectId are var, so they can be filled in after parsing.
 */
package com.ellenex.mmdb.models.loginTmdb

import com.google.gson.annotations.SerializedName

data class UserAccount(
    val id: Int,
    val username: String,
    val avatar: Avatar,
    var sessionId: String,
    var accessToken: String,
    var accountObjectId: String
) {

    data class Avatar(
        val tmdb: Tmdb
    )

    data class Tmdb(
        @SerializedName("avatar_path") val avatarPath: String?
    )
}
