/*
 * Untyped functions for product search and details that flip a filter flag, pass a state through,
 * ignore their input, or report a name. Each one casts first and throws on the wrong type.
 */
package app.functions

import com.caltano.platform.feature.products.presentation.productdetailsscreen.ProductDetailsScreenModelState
import com.caltano.platform.feature.products.presentation.search.Flag
import com.caltano.platform.ui.componentCore.SwiftlySearchBarViewState

/**
 * Ignores the Boolean and returns Unit.
 */
@Suppress("UNCHECKED_CAST", "UNUSED_VARIABLE")
internal val ProductLambda: (Any?) -> Any? = { value ->
    value as Boolean
    Unit
}

/**
 * Returns a copy with isChecked toggled, so true becomes false and false becomes true.
 */
@Suppress("UNCHECKED_CAST", "UNUSED_VARIABLE")
internal val ProductLambda1: (Any?) -> Any? = { value ->
    value as Flag
    value.copy(isChecked = !value.isChecked)
}

/**
 * Returns the same state object it received, checked only for type.
 */
@Suppress("UNCHECKED_CAST", "UNUSED_VARIABLE")
internal val ProductLambda2: (Any?) -> Any? = { value ->
    value as ProductDetailsScreenModelState
}

/**
 * Reports "Reorder" through the callback.
 */
@Suppress("UNCHECKED_CAST", "UNUSED_VARIABLE")
internal val ProductLambda3: (Any?) -> Any? = { value ->
    val emit = value as (String) -> Unit
    emit("Reorder")
}
