/*
 * Builds the navigation action from the credits screen to a person's screen, packing the person's
 * id and name into a Bundle under "personId" and "personName". The private constructor leaves the
 * companion factory as the only way to get the action.
 */
package com.ellenex.mmdb.ui.credits

import android.os.Bundle
import androidx.navigation.NavDirections
import com.ellenex.mmdb.R

class CreditsFragmentDirections private constructor() {
  private data class ActionCreditsFragmentToPeopleFragment(
    val personId: Int,
    val personName: String
  ) : NavDirections {
    override val actionId: Int = R.id.action_creditsFragment_to_peopleFragment

    /**
     * A new Bundle is built on every read, so two reads never share one instance.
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
    fun actionCreditsFragmentToPeopleFragment(personId: Int, personName: String): NavDirections =
        ActionCreditsFragmentToPeopleFragment(personId, personName)
  }
}
