/*
 * Defines the events the challenge list sends outward through the MVI framework's ExternalEvent
 * contract. Two events carry an identifier; the rest are payload-free singletons. Every event is
 * @Serializable, so kotlinx.serialization can encode it, and static accessors expose those
 * serializers to Java callers.
 */
package com.caltano.platform.ui.loyalty.challenges.list

import kotlinx.serialization.KSerializer
import com.caltano.platform.framework.mvi.ExternalEvent
import kotlinx.serialization.Serializable

@Serializable
sealed class ChallengeListExternalEvent: ExternalEvent {
    public companion object {
        /**
         * Returns the sealed-class serializer, which covers every subclass below, so one
         * serializer can encode or decode any event.
         */
        @JvmStatic public fun sealedSerializer(): KSerializer<*> = serializer()
    }

    @Serializable
    data class DidSelectChallenge(val challengeId: String): ChallengeListExternalEvent()

    @Serializable
    data class DidClickChallengeViewReward(val rewardId: String): ChallengeListExternalEvent()

    @Serializable
    data object DidSelectViewAll : ChallengeListExternalEvent() {
        /**
         * Returns this object's own serializer, which writes no fields because the object holds no
         * state.
         */
        @JvmStatic public fun createSerializer(): KSerializer<*> = serializer()

        override fun toString(): String {
            return "DidSelectViewAll"
        }
    }

    @Serializable
    data object DidSelectPromptSignIn : ChallengeListExternalEvent() {
        @JvmStatic public fun createSerializer(): KSerializer<*> = serializer()

        override fun toString(): String {
            return "DidSelectPromptSignIn"
        }
    }

    @Serializable
    data object DidSelectPromptSignUp : ChallengeListExternalEvent() {
        @JvmStatic public fun createSerializer(): KSerializer<*> = serializer()

        override fun toString(): String {
            return "DidSelectPromptSignUp"
        }
    }

    @Serializable
    data object ListAuthorizationRequired : ChallengeListExternalEvent() {
        @JvmStatic public fun createSerializer(): KSerializer<*> = serializer()

        override fun toString(): String {
            return "ListAuthorizationRequired"
        }
    }
}
