/*
 * Supplies a NavDirections value for each of the settings screen's five actions. Every factory
 * wraps a fixed action ID in ActionOnlyNavDirections, so none of them carries arguments.
 */
package com.ellenex.mmdb.ui.settings

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.ellenex.mmdb.R

/**
 * The private constructor stops instantiation, so callers use only the companion functions.
 */
class SettingsFragmentDirections private constructor() {
  companion object {
    fun actionSettingsFragmentToSetLanguageFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_settingsFragment_to_setLanguageFragment)

    fun actionSettingsFragmentToSetRegionFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_settingsFragment_to_setRegionFragment)

    fun actionSettingsFragmentToDeleteAccountFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_settingsFragment_to_deleteAccountFragment)

    fun actionSettingsFragmentToSetUpcomingListFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_settingsFragment_to_setUpcomingListFragment)

    fun actionSettingsFragmentToSetLayoutTypeFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_settingsFragment_to_setLayoutTypeFragment)
  }
}
