package com.caltano.platform.feature.products.presentation.searchhistory

import com.caltano.platform.framework.mvi.Arguments

/**
 * The Search History screen takes no arguments: its view model is attached with this one instance.
 */
public data object SearchHistoryArguments : Arguments
