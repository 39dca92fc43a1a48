/*
 * Represents a user as one of two closed variants, so a when expression over User can cover both
 * without an else branch.
 */
package com.ellenex.mmdb.models

sealed class User {

    /**
     * Each variant maps its own fields onto these. MmdbUser keeps them nullable, while TmdbUser
     * narrows both to non-null String.
     */
    abstract val photoUrl: String?
    abstract val displayName: String?

    data class MmdbUser(
        val userUID: String,
        val userName: String?,
        val profilePictureUrl: String?
    ) : User() {
        val uid: String get() = userUID
        override val photoUrl: String? get() = profilePictureUrl
        override val displayName: String? get() = userName
    }

    data class TmdbUser(
        val sessionId: String,
        val accessToken: String,
        val userId: String,
        val accountObjectId: String,
        val username: String,
        val avatarUrl: String
    ) : User() {
        val accountId: String get() = userId
        override val photoUrl: String get() = avatarUrl
        override val displayName: String get() = username
    }

}
