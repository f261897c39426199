/*
 * Holds the immutable, serializable state of the challenge details screen: an optional challenge
 * card, description and terms sections each paired with a headline, a call-to-action button and
 * two in-content alerts. Every property has a default, so a no-argument instance starts with no
 * content sections set.
 */
package com.caltano.platform.ui.loyalty.challenges.details

import com.caltano.platform.framework.mvi.CommonScreenViewState
import com.caltano.platform.framework.mvi.CommonViewState
import com.caltano.platform.framework.mvi.ScreenViewState
import com.caltano.platform.ui.componentCore.InContentAlertViewState
import com.caltano.platform.ui.componentCore.SwiftlyButtonViewState
import com.caltano.platform.ui.componentCore.SwiftlySelleLioViewState
import com.caltano.platform.ui.componentCore.SwiftlyHeadlineViewState

import kotlinx.serialization.Contextual
import kotlinx.serialization.Serializable

/**
 * Because commonViewState is marked Contextual, whatever serializer format encodes this state must
 * register a contextual serializer for CommonViewState, or serialization fails at runtime.
 */
@Serializable
public data class ChallengeDetailsViewState(
    @Contextual override val commonViewState: CommonViewState = CommonViewState(),
    override val commonScreenViewState: CommonScreenViewState = CommonScreenViewState(),
    val challengeCardCore: SwiftlySelleLioViewState? = null,

    val descriptionHeadline: SwiftlyHeadlineViewState? = null,
    val description: String? = null,

    val termsAndConditionsHeadline: SwiftlyHeadlineViewState? = null,
    val ctaViewState: SwiftlyButtonViewState? = null,
    val termsAndConditions: String? = null,

    val notAvailableInContentAlertViewState: InContentAlertViewState? = null,
    val storeAlreadySelectedInContentAlertViewState: InContentAlertViewState? = null,
): ScreenViewState<ChallengeDetailsViewState>
