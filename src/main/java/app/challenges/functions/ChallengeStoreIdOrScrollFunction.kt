@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.challenges.functions

import androidx.compose.foundation.gestures.ScrollableContainerNode
import androidx.compose.ui.node.TraversableNode
import androidx.compose.ui.text.font.FontFamilyResolverImpl
import androidx.compose.ui.text.font.TypefaceRequest
import com.caltano.platform.data.search.impl.DefaultSearchRemoteDataSource
import com.caltano.platform.swiftlyservice.search.model.SearchResult
import com.caltano.platform.ui.loyalty.challenges.list.ChallengeListModelState
import kotlin.jvm.internal.Ref

/**
 * Function object whose behaviour is selected by [kind]: 0 sets a store id fetch strategy,
 * 1 checks traversed nodes for an enabled scrollable container, 2 maps a search result,
 * any other value resolves a typeface request.
 */
class ChallengeStoreIdOrScrollFunction(
    private val storeId: Any,
    private val kind: Int
) : Function1<Any?, Any?> {

    /**
     * The storeId field holds a String for kind 0, a Ref.BooleanRef for 1, a
     * DefaultSearchRemoteDataSource for 2 and a FontFamilyResolverImpl otherwise.
     */
    override fun invoke(p0: Any?): Any? = when (kind) {
        0 -> setStoreIdStrategy(p0)
        1 -> markScrollableContainer(p0)
        2 -> mapSearchResult(p0)
        else -> resolveTypeface(p0)
    }

    // Switches the fetch strategy to the captured store id
    private fun setStoreIdStrategy(input: Any?): ChallengeListModelState {
        val key = storeId as String
        val state = input as ChallengeListModelState
        // Replaces any previous fetch strategy with one keyed by this store id.
        val strategy = ChallengeListModelState.FetchStrategy.StoreId(key)
        return state.copy(fetchStrategy = strategy)
    }

    // Records whether an enabled scrollable container was reached; returns false once one is found
    private fun markScrollableContainer(input: Any?): Any {
        // The shared flag persists across calls, so once it is true every later node leaves it
        // true.
        val result = storeId as Ref.BooleanRef
        val node = input as TraversableNode
        var found = result.element
        if (!found) {
            // Each visited node is assumed to be a ScrollableContainerNode; any other node throws
            // ClassCastException.
            var enabled = (node as ScrollableContainerNode).enabled
            if (!enabled) {
                enabled = false
                found = enabled
            } else {
                found = true
            }
        } else {
            found = true
        }
        result.element = found
        // Returns true to keep visiting while no enabled container has been seen, and false once
        // one has. For example, nodes disabled then enabled give true, then false.
        return !found
    }

    // Maps a SearchResult to its domain model
    private fun mapSearchResult(searchResult: Any?): Any? {
        val impl = storeId as DefaultSearchRemoteDataSource
        val result = searchResult as SearchResult
        return impl.toDomain(result)
    }

    // Delegates the typeface request to the font family resolver
    private fun resolveTypeface(request: Any?): Any? {
        val impl = storeId as FontFamilyResolverImpl
        val fontRequest = request as TypefaceRequest
        // Resolves the request's weight, style and synthesis with the default family.
        return impl.resolve(null, fontRequest.fontWeight, fontRequest.fontStyle, fontRequest.fontSynthesis).value
    }

}
