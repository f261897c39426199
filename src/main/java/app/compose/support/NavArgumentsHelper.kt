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

/**
 * The form that the Compose-compiled routes call, with the flags and the names of the scope and
 * the entry that the compiler's argument checks use; only the entry is read.
 */
public object NavArgumentsHelper {
    @JvmStatic
    public fun getBackStackArguments(
        changed: Int,
        animatedContentScope: Any?,
        scopeName: String,
        backStackEntry: NavBackStackEntry,
        entryName: String,
    ): Bundle? = backStackEntry.arguments
}
