/*
 * Defines the serializable events the widget sends outward: a selected challenge's id, or a signal
 * that authorization is required.
 */
package com.caltano.platform.ui.loyalty.challenges.widget.vertical

import com.caltano.platform.framework.mvi.ExternalEvent
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
public sealed class ChallengesListWidgetCompositeExternalEvent : ExternalEvent {
    /**
     * The encoded type tag is this explicit serial name rather than the class's fully qualified
     * name.
     */
    @Serializable
    @SerialName("ChallengesListWidgetCompositeDidSelectChallenge")
    public data class DidSelectChallenge(val challengeId: String) : ChallengesListWidgetCompositeExternalEvent()

    @Serializable
    @SerialName("ChallengesListWidgetCompositeAuthorizationRequired")
    public data object AuthorizationRequired : ChallengesListWidgetCompositeExternalEvent()
}
