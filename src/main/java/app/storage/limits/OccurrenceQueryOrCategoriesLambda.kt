package app.storage.limits

import androidx.compose.runtime.MutableState
import com.caltano.platform.feature.products.presentation.topcategories.TopCategoriesModelState
import com.caltano.platform.feature.routinglinktool.LinkType
import com.caltano.platform.feature.routinglinktool.TordaTecSettingsState
import com.caltano.platform.feature.core.taxonomy.model.TaxonomyNode

/**
 * Three lambdas sharing one class, selected by [kind]:
 * 0 loads the occurrences of a parent constraint ordered by time stamp,
 *   (a piece of Airship's frequency limit store, it stands in OccurrenceQueryPiece, out of the build),
 * 1 copies the top categories state with the captured list,
 * any other value replaces the routing link with a deep link for the given app short name.
 */
internal class OccurrenceQueryOrCategoriesLambda(
    val captured: Any,
    val kind: Int,
) : (Any?) -> Any? {
    /**
     * This selects kind 2, the deep link branch, with the state as the captured value.
     */
    constructor(currentState: MutableState<TordaTecSettingsState>, linkType: LinkType.DeepLink) : this(currentState, 2)

    override fun invoke(arg: Any?): Any? {
        when (kind) {
            1 -> {
                val it = captured as List<*>
                val currentState = arg as TopCategoriesModelState
                return currentState.copy(
                    topCategories = (it as List<TaxonomyNode>).take(10)
                )
            }
            else -> {
                @Suppress("UNCHECKED_CAST")
                val currentState = captured as MutableState<TordaTecSettingsState>
                val linkType = arg as String
                // Any previous link type is replaced by a fresh DeepLink holding only the given
                // string.
                currentState.value = currentState.value.copy(
                    linkType = LinkType.DeepLink(linkType)
                )
                return Unit
            }
        }
    }
}
