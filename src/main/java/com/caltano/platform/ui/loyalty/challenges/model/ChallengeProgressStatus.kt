/*
 * UI progress states a challenge card can show, covering server statuses plus the local activation
 * steps and their two error outcomes.
 */
package com.caltano.platform.ui.loyalty.challenges.model

import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable

@Serializable
enum class ChallengeProgressStatus {
    Available,
    Activating,
    InitialActivation,
    Active,
    ActivateError,
    ActivateAuthError,
    Complete,
    Expired,
    Disabled,
    Unknown,
    ;
    public companion object {
        @JvmStatic public fun createFirstValue(): KSerializer<*> = serializer()
    }
}
