/*
 * Registers a Koin factory for the product component view model and defines two standalone values:
 * a composable sample for bottom sheet variants and a saver lambda for LineHeightStyle. In the
 * sample, one remembered MutableState holds the current SampleSheetType. Each of the four buttons
 * gets its own action object built around that state, and ShowSampleBottomSheet reads the state's
 * value together with a dismiss callback and a modal sheet state. Dismissal goes through
 * SheetTypeResetAction on the same state, and the sheet's confirmValueChange uses
 * AlwaysTrueSheetPredicate. Every callback is wrapped in remember, so the same object survives
 * recomposition. The line height saver packs alignment, trim and mode into a list in that order.
 */
package app.di.factories

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.SaverScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.LineHeightStyle
import com.caltano.platform.componentlibrary.compose.SwiftlySpacing
import com.caltano.platform.componentlibrary.compose.atom.button.SwiftlyButton
import com.caltano.platform.compose.lanrarel.ui.SampleSheetType
import com.caltano.platform.compose.lanrarel.ui.ShowSampleBottomSheet
import com.caltano.platform.di.viewModelDispatcher
import com.caltano.platform.domain.auth.DefaultSessionInteractor
import com.caltano.platform.domain.auth.ShopperAccountInteractor
import com.caltano.platform.domain.cart.CartInteractor
import com.caltano.platform.domain.shoppinglist.ShoppingListInteractor
import com.caltano.platform.domain.store.user.UserHomeStoreInteractor
import com.caltano.platform.feature.products.presentation.productcomponent.DefaultProductComponentViewModel
import com.caltano.platform.framework.mvi.ViewModelDependencies
import com.caltano.platform.ui.componentCore.SwiftlyButtonContent
import com.caltano.platform.ui.componentCore.SwiftlyButtonHeight
import com.caltano.platform.ui.componentCore.SwiftlyButtonState
import com.caltano.platform.ui.componentCore.SwiftlyButtonStyle
import com.caltano.platform.ui.componentCore.SwiftlyButtonViewState
import kotlinx.coroutines.CoroutineDispatcher
import app.samples.AlwaysTrueSheetPredicate
import app.samples.DefaultStateAction
import app.samples.NoTitleStateAction
import app.samples.SheetStateAction
import app.samples.SheetTypeResetAction
import app.samples.WithShareStateAction
import org.koin.core.module.Module
import org.koin.dsl.module

/**
 * Holds only the product component view model definition. It must be loaded into Koin before that
 * view model is injected.
 */
public val productComponentModule: Module = module {
    // Koin runs this block on every request, so each caller gets its own view model. The seven
    // dependencies are resolved only then. A missing binding therefore shows up as a resolution
    // error when the view model is first requested, not when the module is loaded.
    factory {
        // The session interactor is looked up by the concrete DefaultSessionInteractor type, while
        // the other interactors use their declared types. Each lookup succeeds only if a
        // definition is bound to exactly that class. The dispatcher comes from the
        // viewModelDispatcher qualifier, the same one the other view model factories in this
        // package use.
        DefaultProductComponentViewModel(
            shoppingListInteractor = get<ShoppingListInteractor>(),
            cartInteractor = get<CartInteractor>(),
            sessionInteractor = get<DefaultSessionInteractor>(),
            userHomeStoreInteractor = get<UserHomeStoreInteractor>(),
            shopperAccountInteractor = get<ShopperAccountInteractor>(),
            dependencies = get<ViewModelDependencies>(),
            dispatcher = get<CoroutineDispatcher>(
                qualifier = viewModelDispatcher,
            ),
        )
    }
}

/**
 * Sample content with one button per bottom sheet variant; the chosen variant is kept in a
 * remembered state and shown through [ShowSampleBottomSheet].
 */
@OptIn(ExperimentalMaterial3Api::class)
public val bottomSheetSampleContent: @Composable () -> Unit = {
    val sheetType: MutableState<SampleSheetType> = remember { mutableStateOf(SampleSheetType.None) }
    val onDismiss: () -> Unit = remember { SheetTypeResetAction(sheetType, 0) as () -> Unit }
    val sheetState: SheetState = rememberModalBottomSheetState(
        confirmValueChange = remember { AlwaysTrueSheetPredicate() },
    )
    SwiftlyButton(
        SwiftlyButtonViewState(
            content = SwiftlyButtonContent.Text("Show Empty Bottom Sheet"),
            style = SwiftlyButtonStyle.Primary,
            state = SwiftlyButtonState.Active,
            height = SwiftlyButtonHeight.Tall,
        ),
        onClick = remember { SheetStateAction(sheetType, 0) },
    )
    Spacer(Modifier.height(SwiftlySpacing.itemSpacing))
    SwiftlyButton(
        SwiftlyButtonViewState(
            content = SwiftlyButtonContent.Text("Show Bottom Sheet With No Title"),
            style = SwiftlyButtonStyle.Primary,
            state = SwiftlyButtonState.Active,
            height = SwiftlyButtonHeight.Tall,
        ),
        onClick = remember { NoTitleStateAction(sheetType, 0) },
    )
    Spacer(Modifier.height(SwiftlySpacing.itemSpacing))
    SwiftlyButton(
        SwiftlyButtonViewState(
            content = SwiftlyButtonContent.Text("Show Default Bottom Sheet"),
            style = SwiftlyButtonStyle.Primary,
            state = SwiftlyButtonState.Active,
            height = SwiftlyButtonHeight.Tall,
        ),
        onClick = remember { DefaultStateAction(sheetType, 0) },
    )
    Spacer(Modifier.height(SwiftlySpacing.itemSpacing))
    SwiftlyButton(
        SwiftlyButtonViewState(
            content = SwiftlyButtonContent.Text("Show Bottom Sheet With Share Option"),
            style = SwiftlyButtonStyle.Primary,
            state = SwiftlyButtonState.Active,
            height = SwiftlyButtonHeight.Tall,
        ),
        onClick = remember { WithShareStateAction(sheetType) },
    )
    ShowSampleBottomSheet(sheetType.value, onDismiss, sheetState)
}

/** Saves a [LineHeightStyle] as its alignment, trim and mode. */
public val lineHeightStyleSave: SaverScope.(LineHeightStyle) -> Any = { style ->
    arrayListOf(style.alignment, style.trim, style.mode)
}
