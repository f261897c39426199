/*
 * Sets a navigation argument to carry a string value.
 */
package app.brivetec.lambdas

import androidx.navigation.NavArgumentBuilder
import androidx.navigation.NavType

fun NavArgumentBuilder.StringNavArgumentConfig() {
    type = NavType.StringType
}
