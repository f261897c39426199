package app.compose.support

import android.os.Bundle
import androidx.compose.animation.AnimatedContentScope
import androidx.navigation.NavBackStackEntry

/**
 * Returns the arguments of the given back stack entry.
 */
public fun getBackStackArguments(animatedContentScope: AnimatedContentScope, backStackEntry: NavBackStackEntry): Bundle? {
    // Null when the entry was created without arguments.
    return backStackEntry.arguments
}
