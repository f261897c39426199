/*
 * Holds the single title string passed in as MVI arguments.
 */
package com.caltano.platform.feature.products.presentation.onsaleforyou

import com.caltano.platform.framework.mvi.Arguments

data class OnSaleForYouArguments(
    val title: String,
) : Arguments
