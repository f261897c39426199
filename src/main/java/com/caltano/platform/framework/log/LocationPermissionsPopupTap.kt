/*
 * Describes a tap on the location-permissions popup as an analytics event carrying tapType.
 */
package com.caltano.platform.framework.log

data class LocationPermissionsPopupTap(val tapType: String) : AnalyticsEvent(
    "location_permissions_popup_tap",
    mutableMapOf("tapType" to tapType)
)
