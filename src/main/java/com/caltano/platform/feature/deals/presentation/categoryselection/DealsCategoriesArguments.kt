package com.caltano.platform.feature.deals.presentation.categoryselection

import com.caltano.platform.framework.mvi.Arguments

/**
 * The Deals Categories screen takes no arguments: its view model is attached with this one instance.
 */
public data object DealsCategoriesArguments : Arguments
