/*
 * Builds a Compose screen for putting together routing links: the user picks a screen route and a
 * link type, enters an app short name and path argument values, and sees the resulting link, which
 * can be tapped to open it. Every edit writes a fresh copy into one remembered
 * MutableState<TordaTecSettingsState>, so each item that reads it recomposes. A separate input
 * state keeps the short name so the menus can rebuild the link type from it. File loading runs
 * through the Koin-provided view model: buttons send LoadFileContent intents, and the screen
 * collects the file content back from the view model's view state flow.
 */
package com.caltano.platform.feature.routinglinktool.compose

import app.tordatec.ui.ViewAllLinksItem
import com.caltano.platform.feature.routinglinktool.TordaTecToolIntent
import kotlinx.coroutines.flow.map
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.DropdownMenu
import androidx.compose.material.DropdownMenuItem
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ClipboardManager
import androidx.compose.ui.platform.LocalClipboardManager
import androidx.compose.ui.platform.LocalUriHandler
import androidx.compose.ui.platform.UriHandler
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.unit.dp
import com.caltano.platform.componentlibrary.compose.LocalSwiftlyColors
import com.caltano.platform.componentlibrary.compose.SwiftlySpacing
import com.caltano.platform.componentlibrary.compose.atom.button.SwiftlyButton
import com.caltano.platform.componentlibrary.compose.molecule.swiftlyrow.SwiftlyRow
import com.caltano.platform.componentlibrary.compose.molecule.swiftlytextinput.SwiftlyTextInput
import com.caltano.platform.feature.routinglinktool.AndroidTordaTecToolViewModel
import com.caltano.platform.feature.routinglinktool.LinkType
import com.caltano.platform.feature.routinglinktool.TordaTecSettingsState
import com.caltano.platform.feature.routinglinktool.pathArguments
import com.caltano.platform.framework.config.tordatec.ScreenRoute
import com.caltano.platform.ui.componentCore.SwiftlyButtonContent
import com.caltano.platform.ui.componentCore.SwiftlyButtonHeight
import com.caltano.platform.ui.componentCore.SwiftlyButtonState
import com.caltano.platform.ui.componentCore.SwiftlyButtonStyle
import com.caltano.platform.ui.componentCore.SwiftlyButtonViewState
import com.caltano.platform.ui.componentCore.SwiftlyRowViewState
import com.caltano.platform.ui.componentCore.SwiftlyTextInputViewState
import java.net.URLEncoder
import org.koin.androidx.compose.koinViewModel
import androidx.compose.runtime.Composer
import com.caltano.platform.framework.compose.JavaComposeBridge

/**
 * Lays out the lists' items in a fixed order: route menu, link type menu, short name input, path
 * argument inputs, generated link, all links, file buttons. The settings, input and menu flags are
 * created here and passed down, so the menus only edit state they are handed.
 */
@Composable
public fun SwiftlyTordaTecToolScreen(
): Unit {
    val model: AndroidTordaTecToolViewModel = koinViewModel()
    // Holds the file content the view model loads. Until the flow emits, it shows
    // the current view state's file content. The Copy Content button copies this value.
    val prevState: State<String> = remember(model) { model.getViewStateFlow().map { it.tordaTecSettingsState.fileContent } }
        .collectAsState(initial = model.getViewState().tordaTecSettingsState.fileContent)
    Column(modifier = Modifier
        .fillMaxSize()
        .background(color = LocalSwiftlyColors.current.accentsPrimarySurface), verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.CenterHorizontally) {
        // Text of the app short name field, kept apart from the settings state so both menus can
        // build a new LinkType from it; it starts empty.
        val input: MutableState<String> = remember {
            mutableStateOf<String>(value = "")
        }
        // Created once, with no key, so its input field takes input.value only at first
        // composition. After that, the menus and the app short name input copy the current input.value into the state.
        val state: MutableState<TordaTecSettingsState> = remember {
            mutableStateOf<TordaTecSettingsState>(value = TordaTecSettingsState(
                linkType = LinkType.AppLink(appShortName = ""),
                screenRoute = ScreenRoute.HOME,
                pathArguments = mapOf(),
                encodeUrl = { value: String -> URLEncoder.encode(value, "UTF-8") },
                generatedLink = input.value))
        }
        // Each dropdown has its own expanded flag, so opening one menu never opens the other; both
        // start closed.
        val linkTypeMenuExpanded: MutableState<Boolean> = remember {
            mutableStateOf<Boolean>(value = false)
        }
        val screenRouteMenuExpanded: MutableState<Boolean> = remember {
            mutableStateOf<Boolean>(value = false)
        }
        // Read here, in composable scope, because the tap and click lambdas run outside
        // composition, where CompositionLocals can't be read.
        val clipboardManager: ClipboardManager = LocalClipboardManager.current
        val uriHandler: UriHandler = LocalUriHandler.current
        LazyColumn(modifier = Modifier
            .padding(all = SwiftlySpacing.medium)
            .fillMaxHeight()) {
            item {
                ScreenRouteMenu(state = state, expanded = screenRouteMenuExpanded, input = input)
            }
            item {
                LinkTypesMenu(state = state, expanded = linkTypeMenuExpanded, input = input)
            }
            item {
                // Each keystroke updates input and rebuilds the same LinkType variant with the new
                // name. For OneLink this also resets templateId and environment to empty strings
                // on every keystroke.
                SwiftlyTextInput(state = SwiftlyTextInputViewState.Default(label = "App Short Name", text = input.value), onValueChanged = { str: String ->
                    input.value = str
                    state.value = state.value.copy(linkType = when (state.value.linkType) {
                        is LinkType.AppLink -> LinkType.AppLink(appShortName = str)
                        is LinkType.DeepLink -> LinkType.DeepLink(appShortName = str)
                        is LinkType.OneLink -> LinkType.OneLink(appShortName = str, templateId = "", environment = "")
                    })
                })
            }
            // One text input per path argument of the selected route
            items(items = state.value.pathArguments.toList()) { item: Pair<String, String> ->
                SwiftlyTextInput(state = SwiftlyTextInputViewState.Default(label = item.first, text = item.second), onValueChanged = remember(item) {
                    {
                            // remember(item) keys the callback on the name/value pair, so it is
                            // rebuilt when that argument's value changes. The edit goes into a
                            // mutable copy of the map, which toMap turns back into a read-only
                            // map, and the old map is left unchanged. Example: with {id=1, tab=a},
                            // typing 2 in id stores {id=2, tab=a}. toMutableMap keeps the entry
                            // order, so the inputs don't move.
                            str: String ->
                        state.value = state.value.copy(pathArguments = state.value.pathArguments.toMutableMap().apply {
                            put(key = item.first, value = str)
                        }.toMap())
                    }
                })
            }
            item {
                // Read once per composition, so the row label and the URI the tap opens are always
                // the same string.
                val link: String = state.value.url
                SwiftlyRow(state = SwiftlyRowViewState.WithChevron(labelText = link, showDivider = false, tapAction = { uriHandler.openUri(link) }))
            }
            // Lists every routing link of the settings' base url.
            item { ViewAllLinksItem(viewModel = model, settingsState = state) }
            item {
                // Receives the collected value, so this item recomposes when the view model emits
                // new file content.
                UniversalLinkFileContent(state = state.value, clipboardManager = clipboardManager, viewModel = model, fileContent = prevState.value)
            }
        }
    }
}

/**
 * Shows the current link type as a tappable row that opens a dropdown of the three variants.
 * Choosing one swaps the variant and keeps the current short name.
 */
@Composable
private fun LinkTypesMenu(
    state: MutableState<TordaTecSettingsState>,
    expanded: MutableState<Boolean>,
    input: MutableState<String>,
): Unit {
    Spacer(modifier = Modifier.height(SwiftlySpacing.medium))
    Box(modifier = Modifier
        .fillMaxWidth()
        .wrapContentHeight()
        .wrapContentSize(align = Alignment.TopStart)) {
        // The when has no else branch, so it compiles only while it covers every LinkType variant.
        val title: String = when (state.value.linkType) {
            is LinkType.AppLink -> "Link Type: AppLink"
            is LinkType.DeepLink -> "Link Type: DeepLink"
            is LinkType.OneLink -> "Link Type: OneLink"
        }
        // Tapping the row only sets expanded; the DropdownMenu anchors to this Box, which
        // wrapContentSize places at its top start.
        SwiftlyRow(state = SwiftlyRowViewState.WithChevron(labelText = title, showDivider = false, tapAction = { expanded.value = true }))
        DropdownMenu(expanded = expanded.value, onDismissRequest = { expanded.value = false }, modifier = Modifier
            .size(width = 240.dp, height = 300.dp)
            .background(color = LocalSwiftlyColors.current.accentsPrimarySurface)) {
            // Each item closes the menu, then replaces only linkType, building it from
            // input.value; copy keeps the route, arguments and the other fields.
            DropdownMenuItem(onClick = {
                expanded.value = false
                state.value = state.value.copy(linkType = LinkType.AppLink(appShortName = input.value))
            }) {
                Text(text = "AppLink")
            }
            DropdownMenuItem(onClick = {
                expanded.value = false
                state.value = state.value.copy(linkType = LinkType.DeepLink(appShortName = input.value))
            }) {
                Text(text = "DeepLink")
            }
            // A new OneLink always starts with empty templateId and environment; nothing on this
            // screen sets them.
            DropdownMenuItem(onClick = {
                expanded.value = false
                state.value = state.value.copy(linkType = LinkType.OneLink(appShortName = input.value, templateId = "", environment = ""))
            }) {
                Text(text = "OneLink")
            }
        }
    }
}

/**
 * Dropdown listing every ScreenRoute. Choosing a route also resets the path arguments, which sets
 * which argument inputs the screen shows.
 */
@Composable
private fun ScreenRouteMenu(
    state: MutableState<TordaTecSettingsState>,
    expanded: MutableState<Boolean>,
    input: MutableState<String>,
): Unit {
    Spacer(modifier = Modifier.height(SwiftlySpacing.large))
    Box(modifier = Modifier
        .fillMaxWidth()
        .wrapContentHeight()
        .wrapContentSize(align = Alignment.TopStart)) {
        // Uses the enum constant's name, so the initial state reads "Screen Route: HOME".
        val title: String = "Screen Route: ${state.value.screenRoute.name}"
        SwiftlyRow(state = SwiftlyRowViewState.WithChevron(labelText = title, showDivider = false, tapAction = { expanded.value = true }))
        DropdownMenu(expanded = expanded.value, onDismissRequest = { expanded.value = false }, modifier = Modifier
            .size(width = 240.dp, height = 300.dp)
            .background(color = LocalSwiftlyColors.current.accentsPrimarySurface)) {
            // One item per ScreenRoute entry, in declaration order. A choice replaces
            // pathArguments with route.pathArguments(), so values typed for the previous route are
            // dropped. It also writes input.value into generatedLink.
            ScreenRoute.entries.forEach { route: ScreenRoute ->
                DropdownMenuItem(onClick = {
                    expanded.value = false
                    state.value = state.value.copy(screenRoute = route, pathArguments = route.pathArguments(), generatedLink = input.value)
                }) {
                    Text(text = route.name)
                }
            }
        }
    }
}

/**
 * Three buttons of equal weight in one row. The first two send LoadFileContent with the app link
 * or universal link file URL taken from the settings state. Loaded text reaches the screen only
 * through the view model's view state, which the screen passes back in as fileContent.
 */
@Composable
public fun UniversalLinkFileContent(
    state: TordaTecSettingsState,
    clipboardManager: ClipboardManager,
    viewModel: AndroidTordaTecToolViewModel,
    fileContent: String,
): Unit {
    Spacer(modifier = Modifier.height(SwiftlySpacing.small))
    // End padding on the first button and start padding on the last make the gaps; the middle
    // button has none.
    Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween, verticalAlignment = Alignment.CenterVertically) {
        SwiftlyButton(state = SwiftlyButtonViewState(
            content = SwiftlyButtonContent.Text("Assetlinks"),
            style = SwiftlyButtonStyle.Primary,
            state = SwiftlyButtonState.Active,
            height = SwiftlyButtonHeight.Tall), modifier = Modifier
            .padding(end = SwiftlySpacing.small)
            .weight(0.33f), onClick = { viewModel.onIntent(TordaTecToolIntent.LoadFileContent(state.appLinkFileUrl)) })
        SwiftlyButton(state = SwiftlyButtonViewState(
            content = SwiftlyButtonContent.Text("Association File"),
            style = SwiftlyButtonStyle.Primary,
            state = SwiftlyButtonState.Active,
            height = SwiftlyButtonHeight.Tall), modifier = Modifier
            .weight(0.33f), onClick = { viewModel.onIntent(TordaTecToolIntent.LoadFileContent(state.universalLinkFileUrl)) })
        // The click lambda captures the fileContent of this composition. New content recomposes
        // the button with a new lambda, so it copies the text currently shown, or an empty string
        // if nothing has loaded.
        SwiftlyButton(state = SwiftlyButtonViewState(
            content = SwiftlyButtonContent.Text("Copy Content"),
            style = SwiftlyButtonStyle.Secondary,
            state = SwiftlyButtonState.Active,
            height = SwiftlyButtonHeight.Tall), modifier = Modifier
            .padding(start = SwiftlySpacing.small)
            .weight(0.33f), onClick = { clipboardManager.setText(AnnotatedString(fileContent)) })
    }
}

// Bridges under the names the Java restart lambdas (app/tordatec/ui) call the menus by.
internal fun screenRouteMenuRestart(
    changed: Int,
    composer: Composer,
    expanded: MutableState<Boolean>,
    input: MutableState<String>,
    state: MutableState<TordaTecSettingsState>,
): Any = JavaComposeBridge.restart(changed, composer) { ScreenRouteMenu(state, expanded, input) }

/**
 * Forwards to LinkTypesMenu like the bridge above. Its parameters come in a different order from
 * the menu's, so they are passed by position in the menu's order: state, expanded, input.
 */
internal fun linkTypesMenuRestart(
    changed: Int,
    composer: Composer,
    expanded: MutableState<Boolean>,
    input: MutableState<String>,
    state: MutableState<TordaTecSettingsState>,
): Any = JavaComposeBridge.restart(changed, composer) { LinkTypesMenu(state, expanded, input) }
