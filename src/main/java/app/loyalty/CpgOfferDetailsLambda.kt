/*
 * Holds two curried lambdas. The first turns offer details arguments into a reducer that sets
 * offerId from the argument's offer data. The second sends a pointer change's movement to a text
 * drag observer.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.loyalty

import androidx.compose.foundation.text.TextDragObserver
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.input.pointer.positionChange
import com.caltano.platform.ui.loyalty.cpgoffers.CpgOfferDetailsArguments
import com.caltano.platform.ui.loyalty.cpgoffers.CpgOfferDetailsModelState

internal val CpgOfferDetailsLambda = { arguments: CpgOfferDetailsArguments ->
    { state: CpgOfferDetailsModelState ->
        state.copy(
            offerId = "${arguments.offerData.offerId}",
        )
    }
}

internal val TextDragLambda = { observer: TextDragObserver ->
    { change: PointerInputChange ->
        observer.onDrag(change.positionChange())
        // Marks the change as consumed, so other pointer handlers treat this movement as already
        // handled.
        change.consume()
    }
}
