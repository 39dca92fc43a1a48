package com.ellenex.mmdb.utils.extensions

import android.os.Bundle
import androidx.navigation.NavController
import androidx.navigation.NavDirections

/**
 * Return whether current destination matches the resId destination
 */
fun NavController.isCurrentDestination(resId: Int): Boolean {
    return currentDestination?.id == resId
}

/**
 * Safely navigate to [destId]
 *
 * @param destId a destination id to navigate to
 */
fun NavController.safeNavigate(destId: Int) {
    try {
        // Only IllegalArgumentException is swallowed, such as an unknown destination or action.
        // Other exceptions still propagate. Unlike the other overloads, this one does not skip
        // when already at destId.
        navigate(destId)
    } catch (e: IllegalArgumentException) {
        // navigation errors are ignored
    }
}

/**
 * Safely navigate to [destId] if not already at it
 *
 * @param destId a destination id to navigate to
 */
fun NavController.safeNavigate(destId: Int, bundle: Bundle) {
    // Skipping when already at destId avoids stacking a duplicate copy of the same screen.
    if (!isCurrentDestination(destId)) {
        try {
            navigate(destId, bundle)
        } catch (e: IllegalArgumentException) {
            // navigation errors are ignored
        }
    }
}

/**
 * Navigate to the specified [NavDirections] destination if not already at the target destination.
 *
 * @param direction The [NavDirections] object specifying the navigation route and parameters.
 * @param destId The destination ID to navigate to.
 */
fun NavController.safeNavigate(direction: NavDirections, destId: Int) {
    // Check if the current destination is different from the target destination
    if (isCurrentDestination(destId).not()) {
        try {
            // The guard checks destId, not the target of direction. The caller must pass the id
            // that direction leads to.
            navigate(direction)
        } catch (e: IllegalArgumentException) {
            // navigation errors are ignored
        }
    }
}
