/*
 * The external event that starts the deals home flow.
 */
package com.caltano.platform.feature.deals.ui.navigation

import com.caltano.platform.framework.mvi.ExternalEvent

public sealed class DealsStart : ExternalEvent {
    public object StartDealsHome : DealsStart()
}
