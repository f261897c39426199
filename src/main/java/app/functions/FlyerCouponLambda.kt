/*
 * Untyped functions for the flyer coupon screen that reset its state to loading, configure a
 * navigation argument, or accept a string or a string callback. Each one casts its argument and
 * throws on the wrong type.
 */
package app.functions

import androidx.navigation.NavArgumentBuilder
import androidx.navigation.NavType
import com.caltano.platform.flyers.presentation.coupon.FlyerCouponModelState
import com.caltano.platform.framework.mvi.LoadState

/**
 * Restarts loading: dataLoadState becomes Loading(false) and error is set to null, so the copy
 * carries no earlier error.
 */
@Suppress("UNCHECKED_CAST", "UNUSED_VARIABLE")
internal val FlyerCouponLambda: (Any?) -> Any? = { value ->
    val state = value as FlyerCouponModelState
    state.copy(
        commonState = state.commonState.copy(
            dataLoadState = LoadState.Loading(false),
            error = null
        )
    )
}

/**
 * Accepts any String and returns Unit.
 */
@Suppress("UNCHECKED_CAST", "UNUSED_VARIABLE")
internal val FlyerCouponLambda1: (Any?) -> Any? = { value ->
    val text = value as String
    Unit
}

/**
 * Declares the navigation argument as a string by setting its NavType.
 */
@Suppress("UNCHECKED_CAST", "UNUSED_VARIABLE")
internal val FlyerCouponLambda2: (Any?) -> Any? = { value ->
    val builder = value as NavArgumentBuilder
    builder.type = NavType.StringType
    Unit
}

/**
 * Reports the same nine names, in the same order, as ConsentModuleLambda2.
 */
@Suppress("UNCHECKED_CAST", "UNUSED_VARIABLE")
internal val FlyerCouponLambda3: (Any?) -> Any? = { value ->
    val emit = value as (String) -> Unit
    emit("Action")
    emit("OfferAction")
    emit("ProductAction")
    emit("Remove")
    emit("Reorder")
    emit("SetCompletion")
    emit("UpdateQuantity")
    emit("UpdateTitle")
    emit("WriteInAction")
}
