/*
 * Renders the debug menu's mutable configuration screens in Compose: bottom sheets for list,
 * sealed class, enum and external URL settings, and the lazy list rows for every mutable setting.
 * Each sheet is an extension on its own nullable content type and draws nothing when that content
 * is null, so a caller can pass all three sources and the empty ones are skipped. Typed text goes
 * to the matching MutableConfigurationViewModel as a MutableConfigurationIntent, while buttons and
 * rows run whatever handlers their own view states carry. The update functions at the end wrap
 * each sheet in a composable lambda and pass it, with a Composer and change flags, to
 * JavaComposeBridge.
 */
package com.caltano.platform.feature.debugmenu.compose.debugmenu

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.caltano.platform.componentlibrary.compose.SwiftlySpacing
import com.caltano.platform.componentlibrary.compose.atom.button.SwiftlyButton
import com.caltano.platform.componentlibrary.compose.molecule.swiftlyheadline.SwiftlyHeadline
import com.caltano.platform.componentlibrary.compose.molecule.swiftlyrow.SwiftlyRow
import com.caltano.platform.componentlibrary.compose.molecule.swiftlyselect.SwiftlySelect
import com.caltano.platform.componentlibrary.compose.molecule.swiftlyselection.SwiftlySelection
import com.caltano.platform.componentlibrary.compose.molecule.swiftlytabs.SwiftlyTabs
import com.caltano.platform.componentlibrary.compose.molecule.swiftlytextinput.SwiftlyTextInput
import com.caltano.platform.feature.debugmenu.presentation.EnumBottomSheetContent
import com.caltano.platform.feature.debugmenu.presentation.ExternalUrlBottomSheetContent
import com.caltano.platform.feature.debugmenu.presentation.ListBottomSheetContent
import com.caltano.platform.feature.debugmenu.presentation.MutableConfigurationIntent
import com.caltano.platform.feature.debugmenu.presentation.MutableConfigurationViewModel
import com.caltano.platform.feature.debugmenu.presentation.MutableConfigurationViewState
import com.caltano.platform.feature.debugmenu.presentation.SealedClassBottomSheetContent
import com.caltano.platform.framework.compose.JavaComposeBridge

// Shows the bottom sheet selected by [id] for each of the three configuration sources.
@Composable
internal fun DebugMenuBottomSheet(
    id: String,
    appConfigurationViewState: MutableConfigurationViewState,
    appConfigurationViewModel: MutableConfigurationViewModel,
    featureFlagsViewState: MutableConfigurationViewState,
    featureFlagsConfigurationViewModel: MutableConfigurationViewModel,
    internalConfigurationViewState: MutableConfigurationViewState,
    internalConfigurationViewModel: MutableConfigurationViewModel,
) {
    // Ids are matched as exact strings, and an id outside these four draws nothing. Within a
    // branch the sources are emitted in the order app, feature flags, internal, and any source
    // whose sheet content is null skips itself.
    when (id) {
        "list_config_id" -> {
            appConfigurationViewState.listsBottomSheetContent.ListBottomSheetContent(appConfigurationViewModel)
            featureFlagsViewState.listsBottomSheetContent.ListBottomSheetContent(featureFlagsConfigurationViewModel)
            internalConfigurationViewState.listsBottomSheetContent.ListBottomSheetContent(internalConfigurationViewModel)
        }
        "sealed_class_config_id" -> {
            appConfigurationViewState.sealedClassBottomSheetContent.SealedClassBottomSheetContent(appConfigurationViewModel)
            featureFlagsViewState.sealedClassBottomSheetContent.SealedClassBottomSheetContent(featureFlagsConfigurationViewModel)
            internalConfigurationViewState.sealedClassBottomSheetContent.SealedClassBottomSheetContent(internalConfigurationViewModel)
        }
        "enum_config_id" -> {
            // The enum sheet takes no view model, so this screen sends no intent from it; any
            // selection behaviour comes from the SwiftlySelect states.
            appConfigurationViewState.enumBottomSheetContent.EnumBottomSheetContent()
            featureFlagsViewState.enumBottomSheetContent.EnumBottomSheetContent()
            internalConfigurationViewState.enumBottomSheetContent.EnumBottomSheetContent()
        }
        "external_url_config_id" -> {
            appConfigurationViewState.externalUrlBottomSheetContent.ExternalUrlBottomSheetContent(appConfigurationViewModel)
            featureFlagsViewState.externalUrlBottomSheetContent.ExternalUrlBottomSheetContent(featureFlagsConfigurationViewModel)
            internalConfigurationViewState.externalUrlBottomSheetContent.ExternalUrlBottomSheetContent(internalConfigurationViewModel)
        }
    }
}

/**
 * Draws a headline, one SwiftlySelect per enum value, and an optional confirm button set below
 * medium spacing.
 */
@Composable
private fun EnumBottomSheetContent?.EnumBottomSheetContent() {
    // A null receiver returns before anything is emitted.
    this ?: return
    SwiftlyHeadline(headline)
    this.enumValues.forEach { SwiftlySelect(it) }
    this.confirmButton?.let {
        Spacer(modifier = Modifier.height(SwiftlySpacing.medium))
        // A button whose state has no onClick gets an empty lambda, so pressing it does nothing.
        SwiftlyButton(it, onClick = it.onClick ?: {})
    }
}

/**
 * Draws the URL sheet's headline, URL text input, display-type tabs and confirm button, but only
 * when the content is non-null.
 */
@Composable
private fun ExternalUrlBottomSheetContent?.ExternalUrlBottomSheetContent(viewModel: MutableConfigurationViewModel) {
    // Inside this block `it` is the sheet content, so the input handler reports its URL input's id
    // with the typed value.
    this?.let {
        SwiftlyHeadline(it.headline)
        // Each change sends OnExternalUrlInputChanged with the input's id and the full current
        // text.
        SwiftlyTextInput(
            state = it.urlInput,
            onValueChanged = { value -> viewModel.onIntent(MutableConfigurationIntent.OnExternalUrlInputChanged(it.urlInput.id, value)) }
        )
        SwiftlyTabs(it.displayType)
        Spacer(modifier = Modifier.height(SwiftlySpacing.medium))
        SwiftlyButton(it.confirmButton, onClick = it.confirmButton.onClick ?: {})
    }
}

/**
 * Draws the list sheet: a headline, one text input for the list value, and the confirm button.
 */
@Composable
private fun ListBottomSheetContent?.ListBottomSheetContent(viewModel: MutableConfigurationViewModel) {
    this ?: return
    SwiftlyHeadline(headline)
    // Unlike the URL and sealed class sheets, this intent carries only the typed value and no
    // input id.
    SwiftlyTextInput(
        state = valueInput,
        onValueChanged = { value -> viewModel.onIntent(MutableConfigurationIntent.OnListConfigInputChanged(value)) }
    )
    Spacer(modifier = Modifier.height(SwiftlySpacing.medium))
    SwiftlyButton(confirmButton, onClick = confirmButton.onClick ?: {})
}

/**
 * Draws one selection per sealed class instance, each followed by its editable properties, then
 * the confirm button.
 */
@Composable
private fun SealedClassBottomSheetContent?.SealedClassBottomSheetContent(viewModel: MutableConfigurationViewModel) {
    // Binding the receiver to viewState gives a non-null name for the rest of the body, and null
    // content returns early.
    val viewState = this ?: return

    SwiftlyHeadline(
        state = viewState.headline
    )
    viewState.instances.forEach { instance ->
        SwiftlySelection(instance.name)
        // Only properties that are SwiftlyTextInputViewState are drawn, indented by large spacing,
        // and any other property type in the list is skipped. Each change is sent with that
        // property input's own id.
        instance.properties.filterIsInstance<com.caltano.platform.ui.componentCore.SwiftlyTextInputViewState>().forEach { input ->
            SwiftlyTextInput(
                state = input,
                modifier = Modifier.padding(start = SwiftlySpacing.large),
                onValueChanged = { value -> viewModel.onIntent(MutableConfigurationIntent.OnSealedClassPropertyInputChange(input.id, value)) }
            )
        }
    }
    Spacer(modifier = Modifier.height(SwiftlySpacing.medium))
    SwiftlyButton(confirmButton, onClick = confirmButton.onClick ?: {})
}

/**
 * Adds one lazy item per setting, in a fixed group order: toggles, text inputs, external URLs,
 * enums, lists of enums, sealed classes, then lists. No keys are given, so each item is identified
 * by its position.
 */
internal fun LazyListScope.mutableConfigs(
    mutableConfigurationViewModel: MutableConfigurationViewModel,
    mutableConfigurationViewState: MutableConfigurationViewState,
) {
    mutableConfigurationViewState.mutableConfigsToggles.forEach { toggle ->
        item { SwiftlyRow(toggle) }
    }
    mutableConfigurationViewState.mutableConfigsInputs.forEach { input ->
        item {
            // Text inputs report changes by label rather than by id, and a null label is sent as
            // an empty string.
            SwiftlyTextInput(
                state = input,
                onValueChanged = { value -> mutableConfigurationViewModel.onIntent(MutableConfigurationIntent.OnInputChange(input.label.orEmpty(), value)) }
            )
        }
    }
    // External URLs, enums, lists of enums, sealed classes and lists appear only as SwiftlyRow
    // entries built from their own states, with no handler added here.
    mutableConfigurationViewState.mutableExternalUrls.forEach { input ->
        item { SwiftlyRow(input) }
    }
    mutableConfigurationViewState.mutableConfigsEnums.forEach { enum ->
        item { SwiftlyRow(enum) }
    }
    mutableConfigurationViewState.mutableConfigsListOfEnums.forEach { listOfEnum ->
        item { SwiftlyRow(listOfEnum) }
    }
    mutableConfigurationViewState.mutableConfigsSealedClasses.forEach { sealedClass ->
        item { SwiftlyRow(sealedClass) }
    }
    mutableConfigurationViewState.mutableConfigsLists.forEach { list ->
        item { SwiftlyRow(list) }
    }
}

/** Redraws content.EnumBottomSheetContent for app.debugmenu.compose.EnumSheetComposable. */
internal fun updateEnumBottomSheetContent(changed: Int, composer: androidx.compose.runtime.Composer, content: EnumBottomSheetContent?): Any {
    // The local lambda shadows the parameter, but a Kotlin local is not in scope within its own
    // initializer, so content inside the braces is still the nullable sheet content passed in.
    val content: @Composable () -> Unit = { content.EnumBottomSheetContent() }
    // composer and changed are passed through unchanged, and whatever the bridge returns is
    // returned as is.
    return JavaComposeBridge.invoke(content, composer, changed)
}

/** Redraws content.ExternalUrlBottomSheetContent for app.debugmenu.compose.ExternalUrlSheetComposable. */
internal fun updateExternalUrlBottomSheetContent(changed: Int, composer: androidx.compose.runtime.Composer, content: ExternalUrlBottomSheetContent?, viewModel: MutableConfigurationViewModel): Any {
    // Wrapped the same way as the enum sheet, but the lambda also captures the view model so the
    // URL input can send intents.
    val content: @Composable () -> Unit = { content.ExternalUrlBottomSheetContent(viewModel) }
    return JavaComposeBridge.invoke(content, composer, changed)
}

/** Redraws content.ListBottomSheetContent for app.debugmenu.compose.ListSheetComposable. */
internal fun updateListBottomSheetContent(changed: Int, composer: androidx.compose.runtime.Composer, content: ListBottomSheetContent?, viewModel: MutableConfigurationViewModel): Any {
    // The same wrapping again; the captured view model receives the list input's changes.
    val content: @Composable () -> Unit = { content.ListBottomSheetContent(viewModel) }
    return JavaComposeBridge.invoke(content, composer, changed)
}

/** Redraws content.SealedClassBottomSheetContent for app.debugmenu.compose.SealedBottomSheetComposable. */
internal fun updateSealedClassBottomSheetContent(changed: Int, composer: androidx.compose.runtime.Composer, viewModel: MutableConfigurationViewModel, content: SealedClassBottomSheetContent?): Any {
    // Here the view model comes before the content in the parameter list, unlike the functions
    // above, so callers must pass arguments in this order.
    val content: @Composable () -> Unit = { content.SealedClassBottomSheetContent(viewModel) }
    return JavaComposeBridge.invoke(content, composer, changed)
}
