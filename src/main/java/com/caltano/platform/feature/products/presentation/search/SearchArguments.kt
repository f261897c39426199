package com.caltano.platform.feature.products.presentation.search

import com.caltano.platform.framework.mvi.Arguments

/**
 * The search screen takes no arguments: the query arrives later through [SearchIntent.OnSearch].
 */
public data object SearchArguments : Arguments
