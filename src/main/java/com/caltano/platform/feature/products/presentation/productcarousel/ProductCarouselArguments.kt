/*
 * Holds the UPCs that the carousel view model stores on attach.
 */
package com.caltano.platform.feature.products.presentation.productcarousel

import com.caltano.platform.framework.mvi.Arguments

public data class ProductCarouselArguments(
    val productUpcs: List<String>
) : Arguments
