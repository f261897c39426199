/*
 * Two function builders. One returns a reducer that puts a search state into a failed state
 * carrying an error. The other reads a cursor row and turns it into a SetCompletion through a
 * SetCompletionFactory.
 */
package app.functions

import app.cash.sqldelight.db.SqlCursor
import com.caltano.platform.feature.products.presentation.search.SearchModelState
import com.caltano.platform.framework.errors.Error
import com.caltano.platform.framework.mvi.LoadState

/**
 * Besides recording Failed and the error, the copy empties valueFilters and couponSearchScoreById,
 * sets resultNotFound false and showResults true, and turns isStoreEcommEnabled off.
 */
@Suppress("UNCHECKED_CAST", "UNUSED_VARIABLE")
internal fun SearchLambda(error: Error): (Any?) -> Any? = { value ->
    val state = value as SearchModelState
    state.copy(
        commonState = state.commonState.copy(
            dataLoadState = LoadState.Failed,
            error = error
        ),
        resultNotFound = false,
        showResults = true,
        isStoreEcommEnabled = false,
        valueFilters = emptyList(),
        couponSearchScoreById = emptyMap()
    )
}

/**
 * Reads columns 0 and 1 as strings and column 2 as a boolean. A null in any of them throws at the
 * !!. The receiver factory builds the result.
 */
@Suppress("UNCHECKED_CAST", "UNUSED_VARIABLE")
internal fun SetCompletionFactory.SearchLambda(): (Any?) -> Any? = { value ->
    value as SqlCursor
    val id = value.getString(index = 0)!!
    val itemId = value.getString(index = 1)!!
    val completed = value.getBoolean(index = 2)!!
    this.invoke(
        id,
        itemId,
        completed
    )
}
