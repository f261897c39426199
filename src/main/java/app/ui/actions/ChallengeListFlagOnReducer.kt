/*
 * Reducer that returns a copy of the challenge list widget state with shouldShowHelpSheet set to
 * true; every other field is carried over unchanged.
 */
package app.ui.actions

import com.caltano.platform.ui.loyalty.challenges.widget.vertical.ChallengeListWidgetCompositeModelState

internal class ChallengeListFlagOnReducer : (ChallengeListWidgetCompositeModelState) -> ChallengeListWidgetCompositeModelState {
    override fun invoke(initial: ChallengeListWidgetCompositeModelState): ChallengeListWidgetCompositeModelState {
        val result: ChallengeListWidgetCompositeModelState
        result = initial.copy(shouldShowHelpSheet = true)
        return result
    }
}
