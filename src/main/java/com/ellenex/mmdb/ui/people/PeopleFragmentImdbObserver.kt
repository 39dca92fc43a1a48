/*
 * Builds the people screen's "known for" list from the first stored IMDb record. Each title is
 * marked as on the watchlist or in history by matching its id against the stored movies or TV
 * shows. The list is rebuilt whenever any of the three sources emits.
 */
package com.ellenex.mmdb.ui.people

import com.ellenex.mmdb.utils.wrapper.PeopleKnownForWrapper
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine

internal suspend fun PeopleFragment.observeImdbDetails() {
    // combine waits until every source has emitted once, then re-runs with the latest value of
    // each whenever any one emits.
    combine(
        viewModel.getPeopleImdbDetailsDb(),
        sharedViewModel.combinedStoredMovie,
        sharedViewModel.combinedStoredTvShow
    ) { list, storedMovie, storedTv ->
        Triple(list, storedMovie, storedTv)
    }.collectLatest { (list, storedMovie, storedTv) ->
        if (list.isNotEmpty()) {
            val knownFor = list[0].result.knownFor
            val peopleKnownForWrapperList : List<PeopleKnownForWrapper> =
                knownFor.map { knownForElement ->
                    if (knownForElement.mediaType == "movie") {
                        PeopleKnownForWrapper(
                            knownForElement,
                            watchlist = storedMovie.first.any { movie ->
                                movie.id == knownForElement.id
                            },
                            historyList = storedMovie.second.any { movieDb ->
                                movieDb.id == knownForElement.id
                            }
                        )
                    } else {
                        PeopleKnownForWrapper(
                            knownForElement,
                            watchlist = storedTv.first.any { tvShow ->
                                tvShow.id == knownForElement.id
                            },
                            historyList = storedTv.second.any { tvShowDb ->
                                tvShowDb.id == knownForElement.id
                            }
                        )
                    }
                }
            setupKnownForRecyclerView(
                peopleKnownForWrapperList
            )
        }
    }
}
