package com.caltano.platform.feature.debugmenu.compose.debugmenu

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListIntervalContent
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
import com.caltano.platform.feature.debugmenu.presentation.MutableConfigurationViewModel
import com.caltano.platform.feature.debugmenu.presentation.MutableConfigurationViewState
import com.caltano.platform.feature.debugmenu.presentation.SealedClassBottomSheetContent

// Shows the bottom sheet selected by [id] for each of the three configuration sources.
@Composable
fun DebugMenuBottomSheet(
    id: String,
    appConfigurationViewState: MutableConfigurationViewState,
    appConfigurationViewModel: MutableConfigurationViewModel,
    featureFlagsViewState: MutableConfigurationViewState,
    featureFlagsConfigurationViewModel: MutableConfigurationViewModel,
    internalConfigurationViewState: MutableConfigurationViewState,
    internalConfigurationViewModel: MutableConfigurationViewModel,
) {
    // An id that matches none of these keys shows no sheet. Each branch renders its content kind
    // once per source, in app, feature-flag, internal order.
    when (id) {
        "list_config_id" -> {
            com.caltano.platform.feature.debugmenu.presentation.ListBottomSheetContent(appConfigurationViewModel)
            com.caltano.platform.feature.debugmenu.presentation.ListBottomSheetContent(featureFlagsConfigurationViewModel)
            com.caltano.platform.feature.debugmenu.presentation.ListBottomSheetContent(internalConfigurationViewModel)
        }
        "sealed_class_config_id" -> {
            com.caltano.platform.feature.debugmenu.presentation.SealedClassBottomSheetContent(appConfigurationViewModel)
            com.caltano.platform.feature.debugmenu.presentation.SealedClassBottomSheetContent(featureFlagsConfigurationViewModel)
            com.caltano.platform.feature.debugmenu.presentation.SealedClassBottomSheetContent(internalConfigurationViewModel)
        }
        "enum_config_id" -> {
            com.caltano.platform.feature.debugmenu.presentation.EnumBottomSheetContent()
            com.caltano.platform.feature.debugmenu.presentation.EnumBottomSheetContent()
            com.caltano.platform.feature.debugmenu.presentation.EnumBottomSheetContent()
        }
        "external_url_config_id" -> {
            com.caltano.platform.feature.debugmenu.presentation.ExternalUrlBottomSheetContent(appConfigurationViewModel)
            com.caltano.platform.feature.debugmenu.presentation.ExternalUrlBottomSheetContent(featureFlagsConfigurationViewModel)
            com.caltano.platform.feature.debugmenu.presentation.ExternalUrlBottomSheetContent(internalConfigurationViewModel)
        }
    }
}

@Composable
private fun EnumBottomSheetContent?.EnumBottomSheetContent() {
    // A null receiver means this sheet kind is not open, so nothing is drawn.
    this ?: return
    SwiftlyHeadline(headline)
    // One select is drawn per enum value; an empty list draws none.
    this.enumValues.forEach { com.caltano.platform.componentlibrary.compose.molecule.swiftlyselect.SwiftlySelect() }
    // The spacer and button appear only when a confirm button is present, so a sheet without one
    // ends at the last select.
    this.confirmButton?.let {
        Spacer(modifier = Modifier.height(SwiftlySpacing.medium))
        com.caltano.platform.componentlibrary.compose.atom.button.SwiftlyButton()
    }
}

@Composable
private fun ExternalUrlBottomSheetContent?.ExternalUrlBottomSheetContent(viewModel: MutableConfigurationViewModel) {
    // Inside this block `it` is the sheet content, so the input handler reports both the content
    // and the typed value.
    this?.let {
        SwiftlyHeadline(it.headline)
        com.caltano.platform.componentlibrary.compose.molecule.swiftlytextinput.SwiftlyTextInput(
            inputHandler = { value -> viewModel.onExternalUrlInputChanged(it, value) }
        )
        com.caltano.platform.componentlibrary.compose.molecule.swiftlytabs.SwiftlyTabs()
        Spacer(modifier = Modifier.height(SwiftlySpacing.medium))
        com.caltano.platform.componentlibrary.compose.atom.button.SwiftlyButton()
    }
}

@Composable
private fun ListBottomSheetContent?.ListBottomSheetContent(viewModel: MutableConfigurationViewModel) {
    this ?: return
    SwiftlyHeadline(headline)
    // Unlike the external URL and sealed class handlers, only the value is passed, not the input
    // it came from.
    this.valueInput.SwiftlyTextInput(
        inputHandler = { value -> viewModel.onListInputChanged(value) }
    )
    Spacer(modifier = Modifier.height(SwiftlySpacing.medium))
    com.caltano.platform.componentlibrary.compose.atom.button.SwiftlyButton()
}

@Composable
private fun SealedClassBottomSheetContent?.SealedClassBottomSheetContent(viewModel: MutableConfigurationViewModel) {
    // A null receiver draws nothing, and `viewState` gives the non-null content a name for the
    // lambdas below.
    val viewState = this ?: return

    SwiftlyHeadline(
        headline = viewState.headline
    )
    viewState.instances.forEach { instance ->
        com.caltano.platform.componentlibrary.compose.molecule.swiftlyselection.SwiftlySelection()
        // These inputs are indented by large spacing so they read as children of the selection
        // drawn just above.
        instance.inputs.forEach { input ->
            input.SwiftlyTextInput(
                modifier = Modifier.padding(start = SwiftlySpacing.large),
                inputHandler = { value -> viewModel.onSealedClassInputChanged(input, value) }
            )
        }
    }
    Spacer(modifier = Modifier.height(SwiftlySpacing.medium))
    com.caltano.platform.componentlibrary.compose.atom.button.SwiftlyButton()
}

/**
 * Adds one lazy item per config, grouped by kind in a fixed order: toggles, text inputs, external
 * URLs, enums, enum lists, sealed classes, lists. An empty group adds no items.
 */
fun LazyListIntervalContent.mutableConfigs(
    mutableConfigurationViewModel: MutableConfigurationViewModel,
    mutableConfigurationViewState: MutableConfigurationViewState,
) {
    mutableConfigurationViewState.mutableConfigsToggles.forEach { toggle ->
        item { toggle.SwiftlyRow() }
    }
    mutableConfigurationViewState.mutableConfigsInputs.forEach { input ->
        item {
            // The input itself goes to the view model with the value, so it can tell which field
            // changed.
            input.SwiftlyTextInput(
                inputHandler = { value -> mutableConfigurationViewModel.onTextInputChanged(input, value) }
            )
        }
    }
    mutableConfigurationViewState.mutableExternalUrls.forEach { input ->
        item { input.SwiftlyRow() }
    }
    mutableConfigurationViewState.mutableConfigsEnums.forEach { enum ->
        item { enum.SwiftlyRow() }
    }
    mutableConfigurationViewState.mutableConfigsListOfEnums.forEach { listOfEnum ->
        item { listOfEnum.SwiftlyRow() }
    }
    mutableConfigurationViewState.mutableConfigsSealedClasses.forEach { sealedClass ->
        item { sealedClass.SwiftlyRow() }
    }
    mutableConfigurationViewState.mutableConfigsLists.forEach { list ->
        item { list.SwiftlyRow() }
    }
}
