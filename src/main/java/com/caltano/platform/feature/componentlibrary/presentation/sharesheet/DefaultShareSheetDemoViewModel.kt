/*
 * Runs the share-sheet demo screen. handleIntent either stores edited text in the model state or
 * turns a share click into a DidClickOnShare external event. mapViewState then turns each model
 * state into a view state with a labelled text input and one share button. The base class receives
 * ShareSheetDemoModelStateFactory and the single-thread dispatcher.
 */
package com.caltano.platform.feature.componentlibrary.presentation.sharesheet

import com.caltano.platform.framework.mvi.BaseSwiftlyMviModel
import com.caltano.platform.framework.mvi.ViewModelDependencies
import com.caltano.platform.framework.mvi.mapCommonState
import com.caltano.platform.ui.componentCore.SwiftlyButtonContent
import com.caltano.platform.ui.componentCore.SwiftlyButtonHeight
import com.caltano.platform.ui.componentCore.SwiftlyButtonState
import com.caltano.platform.ui.componentCore.SwiftlyButtonStyle
import com.caltano.platform.ui.componentCore.SwiftlyButtonViewState
import com.caltano.platform.ui.componentCore.SwiftlyTextInputViewState
import kotlinx.coroutines.CoroutineDispatcher

internal class DefaultShareSheetDemoViewModel(
    singleThreadDispatcher: CoroutineDispatcher,
    viewModelDependencies: ViewModelDependencies,
) : BaseSwiftlyMviModel<ShareSheetDemoModelState, ShareSheetDemoArguments, ShareSheetDemoIntent, ShareSheetDemoViewState, ShareSheetDemoExternalEvent.DidClickOnShare>(
    singleThreadDispatcher = singleThreadDispatcher,
    modelStateFactory = ShareSheetDemoModelStateFactory,
    viewModelDependencies = viewModelDependencies,
),
    ShareSheetDemoViewModel {

    /**
     * The state argument is not read here; edits go through updateState, while a share click goes
     * to handleExternalEvent without changing state.
     */
    override suspend fun handleIntent(state: ShareSheetDemoModelState, intent: ShareSheetDemoIntent) {
        // OnShareClicked forwards the intent's own text, not state.textToShare, so the caller's
        // value is what gets shared.
        when (intent) {
            is ShareSheetDemoIntent.OnTextChanged -> updateState { copy(textToShare = intent.text) }
            is ShareSheetDemoIntent.OnShareClicked -> handleExternalEvent(
                ShareSheetDemoExternalEvent.DidClickOnShare(textToShare = intent.textToShare),
            )
        }
    }

    /**
     * Only the input text depends on state: textToShare "hi" shows "hi", and the button stays
     * Active even when the text is empty.
     */
    override fun mapViewState(state: ShareSheetDemoModelState): ShareSheetDemoViewState {
        val common = mapCommonState(state, viewModelDependencies.stringProvider)

        return ShareSheetDemoViewState(
            commonViewState = common,
            inputState = SwiftlyTextInputViewState.Default(
                label = "Text to share",
                text = state.textToShare,
            ),
            buttonState = SwiftlyButtonViewState(
                content = SwiftlyButtonContent.Text("Share"),
                style = SwiftlyButtonStyle.Primary,
                state = SwiftlyButtonState.Active,
                height = SwiftlyButtonHeight.Tall,
            ),
        )
    }
}
