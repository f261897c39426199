/*
 * Drives the update prompt. onAttached copies the ForceUpdate from the screen arguments into model
 * state, and mapViewState turns that state into text and buttons. handleIntent answers the two
 * button taps by emitting DidConfirm or DidSkip. The update type picks the strings and decides
 * whether a skip button exists, so a Hard update offers only confirmation. Back presses are
 * swallowed, while other common intents go to the base model.
 */
package com.caltano.platform.feature.forceupdate.presentation

import com.caltano.platform.domain.forceupdate.DefaultForceUpdateInteractor
import com.caltano.platform.feature.core.forceudpate.model.ForceUpdateType
import com.caltano.platform.framework.mvi.Arguments
import com.caltano.platform.framework.mvi.BaseSwiftlyMviModel
import com.caltano.platform.framework.mvi.CommonIntent
import com.caltano.platform.framework.mvi.ViewModelDependencies
import com.caltano.platform.framework.mvi.mapCommonState
import com.caltano.platform.resources.Strings
import com.caltano.platform.ui.componentCore.SwiftlyButtonContent
import com.caltano.platform.ui.componentCore.SwiftlyButtonHeight
import com.caltano.platform.ui.componentCore.SwiftlyButtonState
import com.caltano.platform.ui.componentCore.SwiftlyButtonStyle
import com.caltano.platform.ui.componentCore.SwiftlyButtonViewState
import com.caltano.platform.ui.componentCore.SwiftlyLogoType
import com.caltano.platform.ui.componentCore.SwiftlyLogoViewState
import kotlinx.coroutines.CoroutineDispatcher

internal class DefaultForceUpdateViewModel(
    singleThreadDispatcher: CoroutineDispatcher,
    viewModelDependencies: ViewModelDependencies,
    private val forceUpdateInteractor: DefaultForceUpdateInteractor
) : BaseSwiftlyMviModel<ForceUpdateModelState, ForceUpdateArguments, ForceUpdateIntent, ForceUpdateViewState, ForceUpdateExternalEvent>(singleThreadDispatcher, ForceUpdateModelStateFactory.INSTANCE, viewModelDependencies), ForceUpdateViewModel {

    /**
     * Each intent ends by emitting one external event, and only skipping touches storage first.
     */
    override suspend fun handleIntent(state: ForceUpdateModelState, intent: ForceUpdateIntent) {
        when (intent) {
            ForceUpdateIntent.OnConfirmClicked -> {
                handleExternalEvent(ForceUpdateExternalEvent.DidConfirm)
            }

            ForceUpdateIntent.OnSkipClicked -> {
                // Stores the skipped update's versionString through the interactor's repository,
                // and does so before DidSkip is emitted.
                forceUpdateInteractor.repository.storeVersionNumber(state.forceUpdate.versionString)
                handleExternalEvent(ForceUpdateExternalEvent.DidSkip)
            }
        }
    }

    override suspend fun handleCommonIntent(intent: CommonIntent) {
        when (intent) {
            // Back presses do nothing here, so the prompt cannot be left with the system back
            // action; every other common intent falls through to the base handling.
            CommonIntent.OnBackPressed -> {
                // block
            }

            else -> {
                super.handleCommonIntent(intent)
            }
        }
    }

    override fun mapViewState(currentState: ForceUpdateModelState): ForceUpdateViewState {
        // Picks the title, description and confirmation label keys by update type: Soft maps to
        // the soft_update strings and Hard to the hard_update strings. The keys are resolved to
        // text below.
        val (title, description, confirmationLabel) = when (currentState.forceUpdate.type) {
            ForceUpdateType.Soft -> {
                Triple(
                    Strings.force_update_soft_update_title,
                    Strings.force_update_soft_update_description,
                    Strings.force_update_soft_update_confirmation_label
                )
            }

            ForceUpdateType.Hard -> {
                Triple(
                    Strings.force_update_hard_update_title,
                    Strings.force_update_hard_update_description,
                    Strings.force_update_hard_update_confirmation_label
                )
            }
        }

        val stringProvider = viewModelDependencies.stringProvider
        // Common view state is derived from the model's common state with the same string provider
        // that resolves the screen text.
        val commonViewState = mapCommonState(currentState, stringProvider)

        return ForceUpdateViewState(
            commonViewState = commonViewState,
            logo = SwiftlyLogoViewState(logoType = SwiftlyLogoType.Large),
            title = stringProvider.string(title),
            description = stringProvider.string(description),
            confirmationButton = SwiftlyButtonViewState(
                state = SwiftlyButtonState.Active,
                style = SwiftlyButtonStyle.Primary,
                content = SwiftlyButtonContent.Text(stringProvider.string(confirmationLabel)),
                height = SwiftlyButtonHeight.Tall,
            ),
            cancelButton = if (currentState.forceUpdate.type == ForceUpdateType.Soft) {
                // Only a Soft update gets this tertiary cancellation button. With Hard the field
                // is null, which leaves the confirmation button as the only action.
                SwiftlyButtonViewState(
                    state = SwiftlyButtonState.Active,
                    style = SwiftlyButtonStyle.Tertiary,
                    content = SwiftlyButtonContent.Text(
                        stringProvider.string(Strings.force_update_soft_update_cancellation_label)
                    ),
                    height = SwiftlyButtonHeight.Tall,
                )
            } else {
                null
            }
        )
    }

    override fun onAttached(args: ForceUpdateArguments) {
        args as ForceUpdateArguments
        super.onAttached(args)
        // The ForceUpdate from the arguments replaces the one in model state after the base attach
        // runs; mapViewState and the skip handler both read this value.
        updateState { copy(forceUpdate = args.forceUpdate) }
    }
}
