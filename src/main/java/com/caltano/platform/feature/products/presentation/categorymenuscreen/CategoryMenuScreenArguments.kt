package com.caltano.platform.feature.products.presentation.categorymenuscreen

import com.caltano.platform.framework.mvi.Arguments

/**
 * The Category Menu Screen screen takes no arguments: its view model is attached with this one instance.
 */
public data object CategoryMenuScreenArguments : Arguments
