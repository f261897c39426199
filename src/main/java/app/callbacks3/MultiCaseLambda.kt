/*
 * Selects by caseIndex one of three callbacks, each using two captured values. They apply a drag
 * step to a draggable node, insert a work tag through a DAO on a SQLite connection, or update a
 * delivery view-model state after a store is selected.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.callbacks3

import androidx.compose.foundation.gestures.DragEvent
import androidx.compose.foundation.gestures.DragScope
import androidx.compose.foundation.gestures.DraggableNode
import androidx.compose.foundation.gestures.Orientation
import androidx.sqlite.SQLiteConnection
import androidx.work.impl.model.WorkTag
import androidx.work.impl.model.WorkTagDao_Impl
import com.caltano.platform.feature.priretix.presentation.delivery.PrireTixDeliveryViewModelState
import com.caltano.platform.feature.priretix.presentation.storesearch.FulfillmentStoreSearchResultExternalEvent
import com.caltano.platform.framework.mvi.ExternalEvent

class MultiCaseLambda(
    private val caseIndex: Int,
    private val first: Any?,
    private val second: Any?,
) : (Any?) -> Any? {
    override fun invoke(p1: Any?) = when (caseIndex) {
        // The delta is negated when the node's J is true, and the component along the node's F
        // orientation goes to dragBy; for example, delta (3,-4) with J true and Vertical gives
        // dragBy(4).
        0 -> { val scope = first as DragScope; val node = second as DraggableNode; val delta = p1 as DragEvent.DragDelta; val v = delta.delta * (if (node.J) -1f else 1f); val orientation = node.F; scope.dragBy(if (orientation == Orientation.Vertical) v.y else v.x) }
        // The insert runs through the DAO's b on the connection passed in, not on one the DAO
        // opens.
        1 -> { val dao = first as WorkTagDao_Impl; val tag = second as WorkTag; val conn = p1 as SQLiteConnection; dao.b.insert(conn, tag) }
        else -> { val widgets = first as List<*>; val evt = second as ExternalEvent; val vmState = p1 as PrireTixDeliveryViewModelState; vmState.copy(childrenViewState = widgets, userFulfillmentMethod = (evt as FulfillmentStoreSearchResultExternalEvent.DidSelectStore).a) }
    }
}
