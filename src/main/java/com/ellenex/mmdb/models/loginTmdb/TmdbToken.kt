/*
 * Token responses: one carries a request token, the other an access token plus account id. The
 * outer class only namespaces them.
 */
package com.ellenex.mmdb.models.loginTmdb

import com.google.gson.annotations.SerializedName

class TmdbToken {

    data class RequestTokenResponse(
        @SerializedName("request_token") val requestToken: String
    )

    data class AccessTokenResponse(
        @SerializedName("access_token") val accessToken: String,
        @SerializedName("account_id") val accountId: String
    )
}
