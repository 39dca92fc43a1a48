package com.ellenex.mmdb.utils

/**
 * Outcome of a remote call as the use cases hand it to the view models.
 */
sealed class NetworkResult<T>(val data: T? = null, val message: String? = null) {
    class Success<T>(data: T?) : NetworkResult<T>(data)
    class Error<T>(data: T? = null, message: String?) : NetworkResult<T>(data, message)
    class Loading<T> : NetworkResult<T>()
    class Empty<T> : NetworkResult<T>()
}
