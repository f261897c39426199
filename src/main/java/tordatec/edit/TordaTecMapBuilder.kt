/*
 * Builds the link tool's model state from the base URL argument by appending each ScreenRoute path
 * to it, producing both the link map and the searched-link map.
 */
package tordatec.edit

import com.caltano.platform.feature.routinglinktool.alllinks.DefaultTordaTecToolViewLinksViewModel
import com.caltano.platform.feature.routinglinktool.alllinks.TordaTecToolViewLinksArguments
import com.caltano.platform.feature.routinglinktool.alllinks.TordaTecToolViewLinksModelState
import com.caltano.platform.framework.config.tordatec.ScreenRoute

internal class TordaTecMapBuilder(
    private val arguments: TordaTecToolViewLinksArguments,
    private val viewModel: DefaultTordaTecToolViewLinksViewModel
) : (TordaTecToolViewLinksModelState) -> TordaTecToolViewLinksModelState {
    override fun invoke(state: TordaTecToolViewLinksModelState): TordaTecToolViewLinksModelState {
        val oneLinkUrl = arguments.url
        // contains with ignoreCase false is case-sensitive, so only a URL holding lowercase
        // onelink has the path passed through encodeUrl; any other URL gets the raw path appended.
        val searchedLinkMap = ScreenRoute.entries.associateWith { screenRoute ->
            if (oneLinkUrl.contains("onelink", false)) {
                oneLinkUrl + viewModel.encodeUrl(screenRoute.path)
            } else {
                oneLinkUrl + screenRoute.path
            }
        }
        // Built by the same rule as searchedLinkMap, so both maps start with equal contents keyed
        // by every ScreenRoute entry.
        val linkMap = ScreenRoute.entries.associateWith { screenRoute ->
            if (oneLinkUrl.contains("onelink", false)) {
                oneLinkUrl + viewModel.encodeUrl(screenRoute.path)
            } else {
                oneLinkUrl + screenRoute.path
            }
        }
        // The URL is stored as given, and fields of the incoming state not named here carry over
        // through copy.
        return state.copy(
            tordaTecUrl = oneLinkUrl,
            links = linkMap,
            searchedLinks = searchedLinkMap
        )
    }
}
