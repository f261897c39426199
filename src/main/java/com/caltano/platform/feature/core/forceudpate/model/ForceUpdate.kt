/*
 * Pairs a version string with a force-update type.
 */
package com.caltano.platform.feature.core.forceudpate.model

data class ForceUpdate(
    val versionString: String,
    val type: ForceUpdateType
)
