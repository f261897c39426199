/*
 * Index 0 copies an AdsModelState with shouldRefreshAfterForeground set to false; any other index
 * ignores its input and returns Unit.
 */
package app.cashback.suppliers

import com.caltano.platform.presentation.ads.AdsModelState

public class AdsResetReducer(
    private val caseIndex: Int,
) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        return when (caseIndex) {
            0 -> {
                return (p1 as AdsModelState).copy(
                    shouldRefreshAfterForeground = false,
                )
            }
            else -> {
                return Unit
            }
        }
    }
}
