/*
 * Builds the routing-link tool's lazy list from shared Compose state. Fixed rows for the link-type
 * and screen-route pickers come first. Then come input fields chosen by the current link type, one
 * row per path argument, the link field, the link buttons, the all-links and universal-link-file
 * sections, and finally a shimmer item. The state holders are shared with the other items and
 * actions, so a menu pick that writes settingsState makes the next run of this builder emit a
 * different set of rows.
 */
package app.tordatec.ui

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.platform.AndroidUriHandler
import androidx.compose.ui.platform.ClipboardManager
import app.componentlibrary.preview.ShimmerLambda
import com.caltano.platform.feature.routinglinktool.AndroidTordaTecToolViewModel
import com.caltano.platform.feature.routinglinktool.LinkType
import com.caltano.platform.feature.routinglinktool.TordaTecSettingsState
import com.caltano.platform.feature.routinglinktool.TordaTecToolViewState
import com.caltano.platform.feature.routinglinktool.compose.ItemContentFunction
import com.caltano.platform.feature.routinglinktool.compose.ItemContentTypeFunction
import com.caltano.platform.feature.routinglinktool.compose.linkTypesItem
import com.caltano.platform.feature.routinglinktool.compose.screenRouteItem

internal class TordaTecLazyContent(
    private val settingsState: MutableState<TordaTecSettingsState>,
    private val menuExpanded: MutableState<Boolean>,
    private val linkText: MutableState<String>,
    private val urlText: MutableState<String>,
    private val clipboardManager: ClipboardManager,
    private val uriHandler: AndroidUriHandler,
    private val viewModel: AndroidTordaTecToolViewModel,
    private val viewState: State<TordaTecToolViewState>
    ) : (LazyListScope) -> Unit {
    override fun invoke(p1: LazyListScope) {
        p1.item { linkTypesItem(settingsState, menuExpanded, linkText) }
        p1.item { screenRouteItem(settingsState, urlText, linkText) }

        // linkType is read once per build; each branch passes the smart-cast subtype so the field
        // items get its typed properties.
        val linkType = settingsState.value.linkType

        when (linkType) {
            is LinkType.DeepLink -> p1.item(content = DeepLinkInputItem(settingsState, linkType))
            is LinkType.AppLink -> p1.item(content = AppShortNameField(settingsState, linkType))
            is LinkType.OneLink -> {
                p1.item(content = OneLinkShortNameField(settingsState, linkType))
                p1.item(content = OneLinkEnvironmentField(settingsState, linkType))
                p1.item(content = OneLinkTemplateIdField(settingsState, linkType))
            }
        }

        // Dynamic Arguments
        val args = settingsState.value.pathArguments.toList()
        p1.items(
            count = args.size,
            contentType = ItemContentTypeFunction(args),
            itemContent = ItemContentFunction(args, settingsState)
        )

        p1.item(content = LinkField(linkText))
        p1.item { LinkButtonsItem(clipboardManager, uriHandler, linkText, settingsState) }
        p1.item { ViewAllLinksItem(viewModel, settingsState) }
        p1.item(content = UniversalLinkFileSection(settingsState, clipboardManager, viewModel, viewState))
        // ShimmerLambda(viewState) returns a function that is applied to this LazyItemScope.
        p1.item(content = { ShimmerLambda(viewState)(this) })
    }

}
