/*
 * Ad click callback that prints the clicked ad id to standard output and ignores its other three
 * arguments.
 */
package app.samples

import com.caltano.platform.ui.componentCore.AdActionType
import com.caltano.platform.ui.componentCore.AdType

class OnAdClickHandler : (String, String, AdActionType, AdType) -> Unit {
    override fun invoke(
        id: String,
        actionTarget: String,
        actionType: AdActionType,
        adType: AdType,
    ) {
        println("onClick $id")
    }
}
