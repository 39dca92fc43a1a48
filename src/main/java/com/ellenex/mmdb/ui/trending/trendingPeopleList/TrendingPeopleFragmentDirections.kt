/*
 * Builds the navigation action from the trending-people screen to a person screen, packing the
 * person id and name into the argument bundle under the keys "personId" and "personName". The
 * companion factory is the only way to get an instance, since the outer constructor and the action
 * class are both private.
 */
package com.ellenex.mmdb.ui.trending.trendingPeopleList

import android.os.Bundle
import androidx.navigation.NavDirections
import com.ellenex.mmdb.R

class TrendingPeopleFragmentDirections private constructor() {
  private data class ActionTrendingPeopleFragmentToPeopleFragment(
    val personId: Int,
    val personName: String
  ) : NavDirections {
    override val actionId: Int = R.id.action_trendingPeopleFragment_to_peopleFragment
    
    /**
     * The getter builds a new Bundle each time it is read, so changes made to a returned Bundle do
     * not carry over.
     */
    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putInt("personId", this.personId)
        result.putString("personName", this.personName)
        return result
      }
  }
  
  companion object {
    fun actionTrendingPeopleFragmentToPeopleFragment(
      personId: Int,
      personName: String
    ): NavDirections = ActionTrendingPeopleFragmentToPeopleFragment(personId, personName)
  }
}
