/*
 * Groups the remote and local data sources behind one injected object, scoped as a singleton.
 */
package com.ellenex.mmdb.data

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class Repository @Inject constructor (
    remoteDataSource: RemoteDataSource,
    localDataSource: LocalDataSource
) {
    
    val remote = remoteDataSource
    val local = localDataSource
    
}
