/*
 * Bundles an optional context event with a required deep link event.
 */
package com.caltano.platform.framework.ui.navigation.tordatec

import com.caltano.platform.framework.mvi.ExternalEvent

public data class TordaTecExternalEvent(
    val contextStartEvent: ExternalEvent?,
    val deeplinkStartEvent: ExternalEvent,
) : ExternalEvent
