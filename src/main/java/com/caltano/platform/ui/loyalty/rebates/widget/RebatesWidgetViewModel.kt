/*
 * Rebates widget view model contract; the Nothing intent type admits no intents.
 */
package com.caltano.platform.ui.loyalty.rebates.widget

import com.caltano.platform.framework.mvi.MviViewModel

interface RebatesWidgetViewModel : MviViewModel<RebatesWidgetArguments, Nothing, RebatesWidgetViewState, RebatesWidgetExternalEvent>
