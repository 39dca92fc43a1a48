/*
 * Holds the my-lists screen state, a flow of paged list results, and four ready-made states built
 * with PagingData.from. Each ready-made state is a flowOf that emits one fixed PagingData with set
 * load states and then completes. Fixture holds three results with every load finished. Empty
 * holds no results with the load finished. Error holds no results with the refresh failed.
 * AppendError holds the same three results as Fixture, but its append load has failed. The view
 * model uses Empty as the starting value of its state flow.
 */
package com.ellenex.mmdb.ui.dashboard.myList.myLists

import androidx.paging.LoadState
import androidx.paging.LoadStates
import androidx.paging.PagingData
import com.ellenex.mmdb.models.myList.MyLists
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf

/**
 * The only property is the paging flow itself, so each state change means a new flow; a collector
 * reads items and load states from the PagingData that the flow emits.
 */
data class 	MyListUiState (
	val myLists: Flow<PagingData<MyLists.Result>>,

) {
	/**
	 * These values are built once, when the companion object is first used, and every reference
	 * shares the same instances; each collection of their flowOf emits the same PagingData object
	 * again.
	 */
	companion object {
		/**
		 * Three results, with ids 1, 0 and 2 in that order. Refresh and append are NotLoading with
		 * endOfPaginationReached set to true, so a consumer sees a finished load with no further
		 * pages. Prepend stays Loading.
		 */
		val Fixture = MyListUiState(myLists = flowOf(
			PagingData.from(data =
			listOf(MyLists.Result(
				mediaType = "123456789",
				id = 1,
				popularity= 8.0,
				posterPath= "/6UH52Fmau8RPsMAbQbjwN3wJSCj.jpg",
				releaseDate= "2021-03-19T17:00:00.000Z",
				overview= "Following the events of \u201cAvengers: Endgame\u201d, the Falcon, Sam Wilson and the Winter Soldier, Bucky Barnes team up in a global adventure that tests their abilities, and their patience.",
				backdropPath = 0,
				createdById = 1,
				iso31661 = "US",
				iso6391 = "en",
				name= "The Falcon and the Winter Soldier" ,
				itemCount = 6,
				favoriteCount = 0,
				posterImage = "/6UH52Fmau8RPsMAbQbjwN3wJSCj.jpg",
				isPublic = 0,
				size = "60",
				version = 0 ,
				updatedAt = "2024-09-15 06:09:31 UTC" ,

				),
				MyLists.Result(
					mediaType = "123456789",
					id = 0,
					popularity= 8.0,
					posterPath= "/6UH52Fmau8RPsMAbQbjwN3wJSCj.jpg",
					releaseDate= "2021-03-19T17:00:00.000Z",
					overview= "",
					backdropPath = 0,
					createdById = 2,
					iso31661 = "US",
					iso6391 = "en",
					name= "My new cool lst",
					itemCount = 10,
					favoriteCount = 1,
					posterImage = "/6UH52Fmau8RPsMAbQbjwN3wJSCj.jpg",
					isPublic = 0,
					size = "60",
					version = 0 ,
					updatedAt = "2024-09-10 06:09:31 UTC"
				),
				MyLists.Result(
					mediaType = "123456789",
					id = 2,
					popularity= 8.0,
					posterPath= "/6UH52Fmau8RPsMAbQbjwN3wJSCj.jpg",
					releaseDate= "2021-03-19T17:00:00.000Z",
					overview= "",
					backdropPath = 0,
					createdById = 3,
					iso31661 = "US",
					iso6391 = "en",
					name= "Horror movies list",
					itemCount = 666,
					favoriteCount = 0,
					posterImage = "/6UH52Fmau8RPsMAbQbjwN3wJSCj.jpg",
					isPublic = 0,
					size = "60",
					version = 0 ,
					updatedAt = "20234-09-15 06:09:31 UTC"
				)),
				sourceLoadStates = LoadStates(
					prepend = LoadState.Loading,
					append = LoadState.NotLoading(true),
					refresh = LoadState.NotLoading(true)
				)
			)
		)
		)
		/**
		 * Same load states as Fixture but with an empty item list, so a consumer can tell a
		 * finished empty result from a failure. MyListViewModel uses this as the starting value of
		 * its state flow, before the first map emission.
		 */
		val Empty = MyListUiState(myLists = flowOf(
			PagingData.from(data = emptyList(),
				sourceLoadStates = LoadStates(
					prepend = LoadState.Loading,
					append = LoadState.NotLoading(true),
					refresh = LoadState.NotLoading(true)
				)
			)
		)
		)
		/**
		 * Refresh is Error, wrapping a plain Exception, and there are no items, so a consumer that
		 * checks the refresh state sees a failed first load. Append is Loading rather than
		 * finished.
		 */
		val Error = MyListUiState(myLists = flowOf(
			PagingData.from(data = emptyList(),
				sourceLoadStates = LoadStates(
					prepend = LoadState.Loading,
					append = LoadState.Loading,
					refresh = LoadState.Error(Exception("An error occurred"))
				)
			)
		)
		)
		/**
		 * Holds the three results from Fixture, with refresh finished but append set to Error.
		 * Loaded items stay visible while the next-page load reports a failure.
		 */
		val AppendError = MyListUiState(myLists = flowOf(
			PagingData.from(data = listOf(MyLists.Result(
				mediaType = "123456789",
				id = 1,
				popularity= 8.0,
				posterPath= "/6UH52Fmau8RPsMAbQbjwN3wJSCj.jpg",
				releaseDate= "2021-03-19T17:00:00.000Z",
				overview= "Following the events of \u201cAvengers: Endgame\u201d, the Falcon, Sam Wilson and the Winter Soldier, Bucky Barnes team up in a global adventure that tests their abilities, and their patience.",
				backdropPath = 0,
				createdById = 1,
				iso31661 = "US",
				iso6391 = "en",
				name= "The Falcon and the Winter Soldier" ,
				itemCount = 6,
				favoriteCount = 0,
				posterImage = "/6UH52Fmau8RPsMAbQbjwN3wJSCj.jpg",
				isPublic = 0,
				size = "60",
				version = 0 ,
				updatedAt = "2024-09-15 06:09:31 UTC" ,

				),
				MyLists.Result(
					mediaType = "123456789",
					id = 0,
					popularity= 8.0,
					posterPath= "/6UH52Fmau8RPsMAbQbjwN3wJSCj.jpg",
					releaseDate= "2021-03-19T17:00:00.000Z",
					overview= "",
					backdropPath = 0,
					createdById = 2,
					iso31661 = "US",
					iso6391 = "en",
					name= "My new cool lst",
					itemCount = 10,
					favoriteCount = 1,
					posterImage = "/6UH52Fmau8RPsMAbQbjwN3wJSCj.jpg",
					isPublic = 0,
					size = "60",
					version = 0 ,
					updatedAt = "2024-09-10 06:09:31 UTC"
				),
				MyLists.Result(
					mediaType = "123456789",
					id = 2,
					popularity= 8.0,
					posterPath= "/6UH52Fmau8RPsMAbQbjwN3wJSCj.jpg",
					releaseDate= "2021-03-19T17:00:00.000Z",
					overview= "",
					backdropPath = 0,
					createdById = 3,
					iso31661 = "US",
					iso6391 = "en",
					name= "Horror movies list",
					itemCount = 666,
					favoriteCount = 0,
					posterImage = "/6UH52Fmau8RPsMAbQbjwN3wJSCj.jpg",
					isPublic = 0,
					size = "60",
					version = 0 ,
					updatedAt = "20234-09-15 06:09:31 UTC"
				)
			),
				sourceLoadStates = LoadStates(
					prepend = LoadState.Loading,
					append = LoadState.Error(Exception("An error occurred")),
					refresh = LoadState.NotLoading(true)
				)
			)
		)
		)
	}
}
