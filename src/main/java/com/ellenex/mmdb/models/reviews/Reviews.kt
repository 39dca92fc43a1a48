/*
 * Decodes a list of reviews, each with author details that hold a nullable avatar path and rating.
 */
package com.ellenex.mmdb.models.reviews

import com.google.gson.annotations.SerializedName

data class Reviews(
    val results: List<Result>
) {

    data class Result(
        val id: String,
        val author: String,
        @SerializedName("author_details") val authorDetails: AuthorDetails,
        val content: String,
        @SerializedName("created_at") val createdAt: String,
        var title: String? = null,
        var posterPath: String? = null
    )

    data class AuthorDetails(
        @SerializedName("avatar_path") val avatarPath: String?,
        val rating: Double?
    )
}
