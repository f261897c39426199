/*
 * Builds a demo screen for the SwiftlyBottomSheet component, with a column of buttons (one per
 * SampleSheetType except None) and a single modal sheet whose setup depends on the chosen type.
 * SwiftlyBottomSheetSampleScreen holds the selected type in saveable state, and each button writes
 * to it. ShowSampleBottomSheet reads that type, picks the matching SwiftlyBottomSheetViewState and
 * content, and shows or hides the shared SheetState. Every sheet's close action and dismiss
 * request call the same close lambda, which sets the type back to None, and the None branch then
 * hides the sheet.
 */
package com.caltano.platform.compose.lanrarel.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import app.daldavan.AdSheetContent
import app.daldavan.SheetContent
import app.samples.BottomSheetContent
import app.samples.BottomSheetContent2
import androidx.compose.material3.Button
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

import com.caltano.platform.componentlibrary.compose.LocalSwiftlyColors
import com.caltano.platform.componentlibrary.compose.container.swiftlybottomsheet.SwiftlyBottomSheet
import com.caltano.platform.compose.lanrarel.Component
import com.caltano.platform.ui.componentCore.SwiftlyBottomSheetViewState
import com.caltano.platform.ui.componentCore.SwiftlyCloseButtonType
import com.caltano.platform.ui.componentCore.SwiftlyCloseButtonViewState
import com.caltano.platform.ui.componentCore.SwiftlyImageSource
import com.caltano.platform.ui.componentCore.SwiftlyShareSheetViewState

/**
 * Turns a sheet type into at most one sheet. Each branch's LaunchedEffect is keyed on sheetType,
 * so show or hide runs once each time the type changes, not on every recomposition.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
internal fun ShowSampleBottomSheet(
    sheetType: SampleSheetType,
    onClose: () -> Unit,
    sheetState: SheetState,
) {
    when (sheetType) {
        // None draws no sheet and only hides sheetState, so a sheet that was open animates away
        // after close resets the type.
        SampleSheetType.None -> {
            LaunchedEffect(sheetType) {
                sheetState.hide()
            }
        }
        SampleSheetType.Default -> {
            // Every visible branch starts its own show call when its type becomes current.
            LaunchedEffect(sheetType) {
                sheetState.show()
            }

            // Every sample passes onClose as onDismissRequest, so that action just dismisses
            // the sheet back to NONE.
            SwiftlyBottomSheet(
                state = SwiftlyBottomSheetViewState(
                    id = "0",
                    onDismissRequest = onClose,
                ),
                sheetState = sheetState,
            ) {
                // The content gets a callback that calls onClose, and the value returned by the
                // SheetContent call is then invoked to draw it.
                SheetContent(SheetContent.Generic, { onClose() })()
            }
        }
        SampleSheetType.NoTitle -> {
            LaunchedEffect(sheetType) {
                sheetState.show()
            }

            // NoTitle sets no title but adds an OnLight close button, whose click runs the same
            // onClose as a dismiss.
            SwiftlyBottomSheet(
                state = SwiftlyBottomSheetViewState(
                    id = "1",
                    closeButton = SwiftlyCloseButtonViewState(
                        buttonType = SwiftlyCloseButtonType.OnLight,
                        clickAction = onClose,
                    ),
                    onDismissRequest = onClose,
                ),
                sheetState = sheetState,
            ) {
                AdSheetContent(AdSheetContent.Generic, { onClose() })()
            }
        }
        SampleSheetType.Empty -> {
            LaunchedEffect(sheetType) {
                sheetState.show()
            }

            // Empty has the same close button as NoTitle and also sets a title.
            SwiftlyBottomSheet(
                state = SwiftlyBottomSheetViewState(
                    id = "2",
                    title = "Sheet Title",
                    closeButton = SwiftlyCloseButtonViewState(
                        buttonType = SwiftlyCloseButtonType.OnLight,
                        clickAction = onClose,
                    ),
                    onDismissRequest = onClose,
                ),
                sheetState = sheetState,
            ) {
                BottomSheetContent(onDismiss = { onClose() })
            }
        }

      // WithShare uses Empty's state and adds a share sheet state that holds a shared image with a
      // preview title and a remote image source.
      SampleSheetType.WithShare -> {
        LaunchedEffect(sheetType) {
          sheetState.show()
        }

        SwiftlyBottomSheet(
          state = SwiftlyBottomSheetViewState(
            id = "2",
            title = "Sheet Title",
            closeButton = SwiftlyCloseButtonViewState(
              buttonType = SwiftlyCloseButtonType.OnLight,
              clickAction = onClose,
            ),
            onDismissRequest = onClose,
            swiftlyShareSheetViewState = SwiftlyShareSheetViewState.SharedImage(
              previewTitle = "Preview Title",
              image = SwiftlyImageSource.Remote("https://img.dev.swiftlycontent.net/images/fd84bd22903e28beee3a44b749b2a28ec79ee11f700d61bc813a83a7bb1feea2/presized/ph_3x.png"),
            )
          ),
          sheetState = sheetState,
        ) {
          BottomSheetContent2(onDismiss = { onClose() })()
        }
      }
    }
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun SwiftlyBottomSheetSampleScreen() {
    val sharedColors = LocalSwiftlyColors.current
    SampleScreen(
        component = Component.SwiftlyBottomSheet,
        modifier = Modifier
            .background(sharedColors.accentsPrimarySurface),
        verticalArrangement = Arrangement.Bottom,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // rememberSaveable keeps the chosen type across activity recreation, so an open sheet
        // comes back as the same sample.
        var sheetType by rememberSaveable { mutableStateOf(SampleSheetType.None) }
        val sheetState = rememberModalBottomSheetState()

        // Putting None back into the state is the only way a sheet closes here.
        // ShowSampleBottomSheet then recomposes into its None branch and hides the sheet.
        val close: () -> Unit = {
            sheetType = SampleSheetType.None
        }

        // For example, tapping the "Empty" button sets sheetType to Empty, and the sheet then
        // shows with id "2" and the title "Sheet Title".
        SampleSheetType.values().filter { it != SampleSheetType.None }.forEach { type ->
            Button(onClick = { sheetType = type }) {
                Text(type.name)
            }
        }

        ShowSampleBottomSheet(
            sheetType = sheetType,
            onClose = close,
            sheetState = sheetState,
        )
    }
}
