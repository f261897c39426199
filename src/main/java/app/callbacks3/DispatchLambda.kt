/*
 * Selects by caseIndex one of four callbacks that share a captured payload: it feeds a pointer
 * change to a swipe drag-end handler, reports an ad click, deletes a workspec row by id on a
 * SQLite connection, or maps a rebate activity through the cashback data source.
 */
package app.callbacks3

import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.input.pointer.positionChange
import androidx.sqlite.SQLiteConnection
import app.swipeable.SwipeDragEndHandler
import com.caltano.platform.feature.data.cashback.DefaultCashbackRemoteDataSource
import com.caltano.platform.swiftlyservice.loyalty.model.RebateActivityDisplay
import com.caltano.platform.ui.componentCore.AdActionType
import com.caltano.platform.ui.componentCore.AdType
import com.caltano.platform.ui.componentCore.SwiftlyAdPlacementViewState

class DispatchLambda(
    private val payload: Any?,
    private val caseIndex: Int,
) : (Any?) -> Any? {
    override fun invoke(p1: Any?) = when (caseIndex) {
        // The handler gets the horizontal part of the position change, and the change is then
        // consumed so later handlers see it as consumed.
        0 -> { val handler = payload as SwipeDragEndHandler; val change = p1 as PointerInputChange; handler(change, change.positionChange().x); change.consume() }
        1 -> { val state = payload as SwiftlyAdPlacementViewState.Multiple; val ad = p1 as String; state.onClick(ad, "", AdActionType.None, AdType.Unknown) }
        // The finally block closes the statement even when binding or stepping throws.
        2 -> { val id = payload as String; val conn = p1 as SQLiteConnection; val stmt = conn.prepare("DELETE FROM workspec WHERE id=?"); try { stmt.bindText(1, id); stmt.step() } finally { stmt.close() }; Unit }
        else -> { val ds = payload as DefaultCashbackRemoteDataSource; ds.mapRebateActivityDisplay(p1 as RebateActivityDisplay) }
    }
}
