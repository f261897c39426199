/*
 * Wraps NavController navigation so that an exception from navigate, such as an unknown route, is
 * logged with the route instead of reaching the caller.
 */
package com.caltano.platform.framework.compose.views.com.swiftly.platform.framework.compose

import androidx.navigation.NavController
import androidx.navigation.NavOptions
import com.caltano.platform.util.logger

fun NavController.navigateSafe(route: String, options: NavOptions? = null) {
    try {
        this.navigate(route, options)
    } catch (e: Exception) {
        logger.e(e) { "Invalid navigation route $route" }
    }
}
