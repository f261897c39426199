/*
 * Defines a private ad click callback that only prints the clicked id.
 */
package app.samples

import com.caltano.platform.ui.componentCore.AdActionType
import com.caltano.platform.ui.componentCore.AdType

private val onAdClick: (String, String, AdActionType, AdType) -> Unit = { id, actionTarget, actionType, adType ->
    println("onClick $id")
}
