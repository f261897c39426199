/*
 * Supplies the update-shopper-account screen as a slot. Inside composition it collects the view
 * model's state flow, starting from a placeholder state, and remembers six callbacks that each
 * wrap the same view model. The state and callbacks go to the screen content, and the whole block
 * runs through JavaComposeBridge with the caller's composer and int.
 */
package app.screens4

import app.swipeable.SwipeActionClickLambda
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.cache
import androidx.compose.runtime.collectAsState
import com.caltano.platform.feature.identity.compose.updateshopperaccount.UpdateShopperAccountScreenContent
import com.caltano.platform.feature.identity.presentation.updateshopperaccount.AndroidUpdateShopperAccountViewModel
import com.caltano.platform.feature.identity.presentation.updateshopperaccount.UpdateShopperAccountViewState
import com.caltano.platform.framework.mvi.CommonScreenViewState
import com.caltano.platform.framework.mvi.CommonViewState
import com.caltano.platform.ui.componentCore.SwiftlyButtonContent
import com.caltano.platform.ui.componentCore.SwiftlyButtonHeight
import com.caltano.platform.ui.componentCore.SwiftlyButtonState
import com.caltano.platform.ui.componentCore.SwiftlyButtonStyle
import com.caltano.platform.ui.componentCore.SwiftlyButtonViewState
import com.caltano.platform.framework.compose.JavaComposeBridge

/**
 * The view state passed on each call is never read; what is drawn comes only from the view model's
 * flow.
 */
class UpdateShopperAccountSlot(private val viewModel: AndroidUpdateShopperAccountViewModel) : Function4<ColumnScope, UpdateShopperAccountViewState, Composer?, Int, Unit> {
    override fun invoke(p1: ColumnScope, p2: UpdateShopperAccountViewState, p3: Composer?, p4: Int): Unit {
        // State collection and the cached callbacks live inside this block, so they run during
        // composition and use the same composer that is passed to the bridge below.
        val content: @Composable () -> Unit = {
            // Until the view model emits, the screen shows this placeholder: no inputs, an empty
            // inactive button, no date picker and no toast.
            val currentState = viewModel.viewStateFlow.collectAsState(
                UpdateShopperAccountViewState(
                    commonViewState=CommonViewState(),
                    commonScreenViewState=CommonScreenViewState(),
                    inputs=emptyList(),
                    saveButtonViewState=SwiftlyButtonViewState(
                        content=SwiftlyButtonContent.Text(""),
                        style=SwiftlyButtonStyle.Primary,
                        state=SwiftlyButtonState.Inactive,
                        height=SwiftlyButtonHeight.Tall
                    ),
                    showDatePicker=false,
                    toastAlertViewState=null
                ),
            ).value
            val composer = p3!!
            // Each callback is remembered until the view model instance changes
            val onTextChanged = composer.cache(composer.changedInstance(viewModel)) { UpdateShopperTextChangedLambda(viewModel) }
            val onSave = composer.cache(composer.changedInstance(viewModel)) { UpdateShopperAccountSaveAction(viewModel) }
            val onPickDate = composer.cache(composer.changedInstance(viewModel)) { UpdateShopperDatePickerAction(viewModel) }
            val onSwipeAction = composer.cache(composer.changedInstance(viewModel)) { SwipeActionClickLambda(viewModel, 2) }
            val onScan = composer.cache(composer.changedInstance(viewModel)) { UpdateShopperScanAction(viewModel) }
            val onDateChanged = composer.cache(composer.changedInstance(viewModel)) { DateChangedLambda(viewModel) }
            // Callbacks go in the order the screen content takes them: text change, save, date picker,
            // date picker dismissed, scan, date change.
            UpdateShopperAccountScreenContent(
                currentState,
                onTextChanged,
                onSave as () -> Unit,
                onPickDate as () -> Unit,
                onSwipeAction,
                onScan as () -> Unit,
                onDateChanged,
            )
        }
        // Unlike the other slots here, the caller's int is passed through rather than a fixed 1; a
        // null composer throws.
        JavaComposeBridge.invoke(content, p3!!, p4)
    }
}
