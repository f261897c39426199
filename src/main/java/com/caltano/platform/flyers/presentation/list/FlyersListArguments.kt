/*
 * Launch inputs for the flyers list, where the store and preview token may be null.
 */
package com.caltano.platform.flyers.presentation.list

import com.caltano.platform.framework.mvi.Arguments

data class FlyersListArguments(
    val storeId: String?,
    val previewToken: String?,
    val backButtonEnabled: Boolean,
) : Arguments
