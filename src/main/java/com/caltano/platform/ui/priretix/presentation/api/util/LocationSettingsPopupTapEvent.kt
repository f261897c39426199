package com.caltano.platform.ui.priretix.presentation.api.util

import com.caltano.platform.framework.log.DefaultSwiftlyLogger
import com.caltano.platform.framework.log.LocationSettingsPopupTap

internal fun logLocationSettingsPopupTapEvent(
    logger: DefaultSwiftlyLogger,
    tapType: LocationSettingsPopupTapType,
) {
    // The tap type's value string is sent as the event's tapType.
    logger.logEvent(LocationSettingsPopupTap(tapType = tapType.value))
}
