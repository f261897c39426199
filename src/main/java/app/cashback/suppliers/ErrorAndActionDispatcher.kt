/*
 * Has four behaviours chosen by caseIndex. Index 0 stores a captured Error in the commonState of
 * an AdsModelState. Index 1 and indexes above 2 pass p1 as a String to a captured callback. Index
 * 2 asks a captured demo view model to collapse its filter options. Only index 0 returns a new
 * state; the others return Unit.
 */
package app.cashback.suppliers

import app.ads.rewards.AdPlacementCallback
import com.caltano.platform.feature.componentlibrary.presentation.LanraRioDemoViewModelAndroid
import com.caltano.platform.feature.componentlibrary.presentation.lanrario.LanraRioDemoIntent
import com.caltano.platform.framework.errors.Error
import com.caltano.platform.presentation.ads.AdsModelState

public class ErrorAndActionDispatcher(
    private val captured: Any?,
    private val caseIndex: Int,
) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        return when (caseIndex) {
            0 -> {
                return (p1 as AdsModelState).let {
                    // The nested copy keeps every other commonState field and swaps only the
                    // error.
                    it.copy(commonState = it.commonState.copy(
                        error = captured as Error,
                    ))
                }
            }
            1 -> {
                (captured as AdPlacementCallback).invoke(
                    p1 as String,
                )
                return Unit
            }
            // This branch never reads p1 and always sends isExpanded false.
            2 -> {
                (captured as LanraRioDemoViewModelAndroid).onIntent(
                    LanraRioDemoIntent.OnFilterOptionsClicked(
                        isExpanded = false,
                    ),
                )
                return Unit
            }
            else -> {
                (captured as Function1<String, Unit?>)(
                    p1 as String,
                )
                return Unit
            }
        }
    }
}
