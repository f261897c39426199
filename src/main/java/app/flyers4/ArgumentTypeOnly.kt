/*
 * Declares a navigation argument as a plain string and sets nothing else.
 */
package app.flyers4

import androidx.navigation.NavArgumentBuilder
import androidx.navigation.NavType

fun NavArgumentBuilder.ArgumentTypeOnly() {
    type = NavType.StringType
}
