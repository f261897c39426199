/*
 * Holds this screen's serializable inputs; every field has a default, so no argument needs to be
 * passed.
 */
package com.caltano.platform.ui.loyalty.bralevo

import com.caltano.platform.framework.mvi.Arguments
import kotlinx.serialization.Serializable

@Serializable
data class BraleVoArguments(val couponId: String? = null, val isRebate: Boolean = false, val useGlobalCtaButton: Boolean = false) : Arguments
