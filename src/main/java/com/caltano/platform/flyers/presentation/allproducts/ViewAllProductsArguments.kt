/*
 * Carries the barcodes and the optional store id used to open this screen.
 */
package com.caltano.platform.flyers.presentation.allproducts

import com.caltano.platform.framework.mvi.Arguments

data class ViewAllProductsArguments(
    val upcs: List<String>,
    val storeId: String?
) : Arguments
