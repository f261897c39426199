/*
 * Serializable screen arguments: a required deal id plus a productUpcs list that defaults to empty
 * when omitted.
 */
package com.caltano.platform.feature.deals.presentation.dealdetails

import com.caltano.platform.framework.mvi.Arguments
import kotlinx.serialization.Serializable

@Serializable
data class DealDetailsArguments(
    val dealId: String,
    val productUpcs: List<String> = emptyList(),
): Arguments
