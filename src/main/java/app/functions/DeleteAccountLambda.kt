/*
 * Untyped functions that either return an updated copy of an immutable screen state, ignore their
 * input, or report a name through a callback. Each one casts its argument first and throws on the
 * wrong type.
 */
package app.functions

import androidx.compose.ui.text.input.ImeAction
import com.caltano.platform.feature.identity.presentation.deleteaccount.DeleteAccountModelState
import com.caltano.platform.feature.identity.presentation.deleteaccount.DeleteAccountRequestStatus
import com.caltano.platform.framework.mvi.LoadState
import com.caltano.platform.ui.cashback.claim.ClaimState
import com.caltano.platform.ui.cashback.claim.FileAClaimModelState

/**
 * Ignores the IME action and returns Unit.
 */
@Suppress("UNCHECKED_CAST", "UNUSED_VARIABLE")
internal val DeleteAccountLambda: (Any?) -> Any? = { value ->
    value as ImeAction
    Unit
}

/**
 * Returns a copy with claimState set to ClaimState.Error and every other field unchanged.
 */
@Suppress("UNCHECKED_CAST", "UNUSED_VARIABLE")
internal val DeleteAccountLambda1: (Any?) -> Any? = { value ->
    value as FileAClaimModelState
    value.copy(
        claimState = ClaimState.Error
    )
}

/**
 * Marks the request as in flight: commonState is copied with Loading(false), its other fields are
 * kept, and the request status becomes Sending.
 */
@Suppress("UNCHECKED_CAST", "UNUSED_VARIABLE")
internal val DeleteAccountLambda2: (Any?) -> Any? = { value ->
    val state = value as DeleteAccountModelState
    state.copy(
        commonState = state.commonState.copy(
            dataLoadState = LoadState.Loading(false)
        ),
        deleteAccountRequestStatus = DeleteAccountRequestStatus.Sending
    )
}

/**
 * Reports the single name "WriteIn" through the callback.
 */
@Suppress("UNCHECKED_CAST", "UNUSED_VARIABLE")
internal val DeleteAccountLambda3: (Any?) -> Any? = { value ->
    val emit = value as (String) -> Unit
    emit("WriteIn")
}
