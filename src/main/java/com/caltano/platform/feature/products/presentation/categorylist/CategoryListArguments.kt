package com.caltano.platform.feature.products.presentation.categorylist

import com.caltano.platform.framework.mvi.Arguments

/**
 * The Category List screen takes no arguments: its view model is attached with this one instance.
 */
public data object CategoryListArguments : Arguments
