/*
 * Renders an editable delivery address form as a horizontally padded lazy column with one text
 * input per entry in the view state's addressInfoInputs. The view state owns the values: each edit
 * is sent back through onInputChanged with the entry's id, and the screen only displays and
 * forwards it.
 */
package com.caltano.platform.compose.priretix.screen

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import com.caltano.platform.componentlibrary.compose.SwiftlySpacing
import com.caltano.platform.componentlibrary.compose.molecule.swiftlytextinput.SwiftlyTextInput
import com.caltano.platform.componentlibrary.compose.util.testTag
import com.caltano.platform.feature.priretix.presentation.savedaddresses.InputDeliveryAddressViewState
import com.caltano.platform.util.testTag.TestTag

@Composable
internal fun InputDeliveryAddressScreen(inputDeliveryAddressViewState: InputDeliveryAddressViewState) {
    LazyColumn(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = SwiftlySpacing.e)
    ) {
        // Keying by item.id keeps each field's composition state attached to its own entry when
        // entries are added, removed or reordered; ids must be unique, since a lazy list rejects
        // duplicate keys. The test tag pairs the shared tag with the position, so the third field
        // is tagged with index 2.
        itemsIndexed(
            items = inputDeliveryAddressViewState.addressInfoInputs,
            key = { _, item -> item.id }
        ) { index, item ->
            SwiftlyTextInput(
                state = item,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(bottom = SwiftlySpacing.c)
                    .testTag(TestTag.SwiftlyTextInputDeliveryAddress, index),
                onValueChanged = { inputDeliveryAddressViewState.onInputChanged(item.id, it) }
            )
        }
    }
}
