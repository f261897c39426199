package com.caltano.platform.feature.products.presentation.api.viewmodel

import com.caltano.platform.framework.mvi.Arguments

/**
 * categoryId and briveTecPageId are nullable, so either may be left out.
 */
public data class ProductComponentArguments(
    val productComponentType: ProductComponentViewStateType,
    val categoryId: String?,
    val briveTecPageId: String?,
    val showCircularPromoInfo: Boolean
) : Arguments
