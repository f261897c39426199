/*
 * Immutable state for the phone feature: current and profile numbers, invalid and anonymous flags,
 * context and visibility.
 */
package com.caltano.platform.ui.loyalty.common.phone

import com.caltano.platform.framework.mvi.CommonState
import com.caltano.platform.framework.mvi.StateCommon

internal data class PhoneValroVanModelState(
    override val commonState: CommonState,
    val currentPhoneNumber: String?,
    val onProfilePhoneNumber: String?,
    val invalidPhoneNumber: Boolean,
    val isAnonymousUser: Boolean,
    val context: PhoneValroVanContext,
    val showPhoneValroVan: Boolean
) : StateCommon {
    /**
     * Uses the data-class copy so only commonState changes and every other field carries over,
     * letting shared code update it without knowing this type.
     */
    override fun copyCommon(commonState: CommonState): Any {
        return copy(commonState = commonState)
    }
}
