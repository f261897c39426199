/*
 * Drives an interstitial ad screen by holding one ads child view model, passing its events outward
 * and showing a placeholder until the ad loads. The composite base gets the child's arguments from
 * getChildArguments. Child events arrive in handleChildExternalEvent, which either updates the
 * model state or sends them on as this screen's own external events. mapViewState reads
 * isInterstitialAdLoaded and the optional serviceEnvironment from that state, so once the ad
 * loads, the logo and the environment label are both hidden. After the child reports completion,
 * later activations stop before the base onActive.
 */
package com.caltano.platform.presentation.ads

import com.caltano.platform.feature.ads.ui.AdPlacement
import com.caltano.platform.feature.ads.ui.navigation.AdsExternalEvent
import com.caltano.platform.framework.config.AppConfigurationProviderImpl
import com.caltano.platform.framework.log.ScreenName
import com.caltano.platform.framework.mvi.Arguments
import com.caltano.platform.framework.mvi.CommonScreenViewState
import com.caltano.platform.framework.mvi.ExternalEvent
import com.caltano.platform.framework.mvi.Intent
import com.caltano.platform.framework.mvi.MviViewModel
import com.caltano.platform.framework.mvi.ViewModelDependencies
import com.caltano.platform.framework.mvi.composite.CompositeViewModel
import com.caltano.platform.framework.mvi.mapCommonState
import com.caltano.platform.resources.SemanticText
import com.caltano.platform.resources.color.SemanticColor
import com.caltano.platform.ui.componentCore.SemanticTypography
import com.caltano.platform.ui.componentCore.SwiftlyLogoType
import com.caltano.platform.ui.componentCore.SwiftlyLogoViewState
import com.caltano.platform.ui.componentCore.SwiftlyTextViewState

import java.util.UUID

import kotlinx.coroutines.CoroutineDispatcher

internal class DefaultInterstitialAdViewModel(
    singleThreadDispatcher: CoroutineDispatcher,
    viewModelDependencies: ViewModelDependencies,
    adsViewModel: AdsViewModel,
) : CompositeViewModel<InterstitialAdModelState, InterstitialAdArguments, Intent, InterstitialAdViewState, InterstitialAdExternalEvent>(
    children = listOf(adsViewModel),
    singleThreadDispatcher = singleThreadDispatcher,
    viewModelDependencies = viewModelDependencies,
    modelStateFactory = InterstitialAdModelStateFactory.INSTANCE,
),
    InterstitialAdViewModel {
    internal val dependencies = viewModelDependencies
    /**
     * Kept so that getChildArguments can match the child with the when branch.
     */
    internal val adsViewModel = adsViewModel
    /**
     * Set only when DidCompleteAd arrives and never reset in this class, so once it is true every
     * later onActive returns early.
     */
    private var adCompleted = false

    /**
     * Any incoming arguments are ignored for the ads child: it always gets the Interstitial
     * placement under the Splash screen name.
     */
    override fun getChildArguments(model: MviViewModel<*, *, *, *>, arguments: InterstitialAdArguments): Arguments {
        return when (model) {
            adsViewModel -> {
                AdsArguments.Request(
                    adScreenName = ScreenName.Splash,
                    adPlacementId = AdPlacement.Interstitial,
                )
            }

            else -> {
                // Reached only when a child other than adsViewModel is passed; the exception goes
                // to the caller.
                throw IllegalArgumentException("Unknown child $model")
            }
        }
    }

    override fun handleChildExternalEvent(externalEvent: ExternalEvent) {
        // Child events that match no branch fall through the when and have no effect.
        when (externalEvent) {
            is AdsExternalEvent.DidAdLoadSuccess -> {
                // This flag makes mapViewState drop both the logo and the environment label.
                updateState { copy(isInterstitialAdLoaded = true)
                }
            }

            is AdsExternalEvent.DidSelectAd -> {
                // Destructuring follows the event's componentN order, so the values are read as
                // name, target, then type.
                val (adActionName, adActionTarget, adActionType) = externalEvent
                handleExternalEvent(
                    InterstitialAdExternalEvent.DidSelectAd(
                        adActionName = adActionName,
                        adActionTarget = adActionTarget,
                        adActionType = adActionType,
                    ),
                )
            }

            AdsExternalEvent.DidCompleteAd -> {
                adCompleted = true
                handleExternalEvent(InterstitialAdExternalEvent.DidCompleteAd)
            }
        }
    }

    /**
     * This screen handles no intents of its own.
     */
    override suspend fun handleIntent(state: InterstitialAdModelState, intent: Intent) {
    }

    override fun mapViewState(currentState: InterstitialAdModelState): InterstitialAdViewState {
        return InterstitialAdViewState(
            commonViewState = mapCommonState(currentState, dependencies.stringProvider),
            commonScreenViewState = CommonScreenViewState(),
            logoViewState = when (currentState.isInterstitialAdLoaded) {
                // A loaded ad takes over the screen, so no logo is shown.
                true -> null
                false -> SwiftlyLogoViewState(
                    logoType = SwiftlyLogoType.Large,
                )
            },
            environment = when (currentState.isInterstitialAdLoaded) {
                true -> null
                // Shown only if serviceEnvironment is non-null, which onAttached sets for internal
                // builds. A new random id is created on every mapping.
                false -> currentState.serviceEnvironment?.let { serviceEnvironment ->
                    SwiftlyTextViewState(
                        id = UUID.randomUUID().toString(),
                        semanticText = SemanticText.Raw(serviceEnvironment.name),
                        typography = SemanticTypography.BodyMedium,
                        semanticColor = SemanticColor.TextInputTextColor,
                    )
                }
            },
        )
    }

    override fun onActive() {
        if (adCompleted) {
            // Don't reload the ad if it has completed before.
            return
        }
        // Only an ad that has not completed reaches the base activation.
        super.onActive()
    }

    override fun onAttached(args: InterstitialAdArguments) {
        super.onAttached(args)

        // The environment is copied into state only for internal builds; otherwise it is left
        // unchanged.
        if ((dependencies.appConfigurationProvider as AppConfigurationProviderImpl).packageConfiguration.isInternalBuild) {
            updateState { copy(
                    serviceEnvironment = dependencies.appConfigurationProvider.serviceEnvironment,
                )
            }
        }
    }
}
