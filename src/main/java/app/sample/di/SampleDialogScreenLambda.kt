/*
 * Supplies two callbacks from one class: kind 0 builds the sample view model from dependencies
 * found in the scope, and any other kind runs the dialog sample content under a composer the
 * caller supplies. The content keeps the shown dialog in a remembered state. Three buttons set
 * that state, and the dialog call reads it and gets a remembered callback that resets it to None.
 * Remembered values are read from the composer slot by slot, so the order of the remember blocks
 * is fixed.
 */
package app.sample.di

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier
import com.caltano.platform.componentlibrary.compose.SwiftlySpacing
import com.caltano.platform.componentlibrary.compose.atom.button.SwiftlyButton
import com.caltano.platform.compose.lanrarel.ui.SampleDialogType
import com.caltano.platform.compose.lanrarel.ui.SwiftlyDialogSampleScreenKt.ShowSampleDialog
import com.caltano.platform.di.viewModelDispatcher
import com.caltano.platform.framework.mvi.ViewModelDependencies
import com.caltano.platform.framework.mvi.sample.DefaultSampleInteractor
import com.caltano.platform.framework.mvi.sample.DefaultSampleViewModel
import com.caltano.platform.ui.componentCore.SwiftlyButtonContent
import com.caltano.platform.ui.componentCore.SwiftlyButtonHeight
import com.caltano.platform.ui.componentCore.SwiftlyButtonState
import com.caltano.platform.ui.componentCore.SwiftlyButtonStyle
import com.caltano.platform.ui.componentCore.SwiftlyButtonViewState
import kotlinx.coroutines.CoroutineDispatcher
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import com.caltano.platform.framework.compose.JavaComposeBridge

/** Koin factory for the sample view model or the dialog sample screen content, selected by [kind]. */
class SampleDialogScreenLambda(val kind: Int) : Function2<Any, Any, Any> {
  @Suppress("UNCHECKED_CAST")
  override fun invoke(receiver: Any, argument: Any): Any {
    // Any kind other than 0 takes the composable branch, so receiver and argument must be a
    // Composer and an Int there, or the casts throw ClassCastException.
    return when (kind) {
      0 -> {
        val scope: Scope = receiver as Scope
        val params: ParametersHolder = argument as ParametersHolder
        // The dispatcher is resolved with the viewModelDispatcher qualifier, so a
        // CoroutineDispatcher defined without that qualifier is not the one injected here.
        return DefaultSampleViewModel(
            singleThreadDispatcher = (scope.get(CoroutineDispatcher::class, viewModelDispatcher, null) as CoroutineDispatcher),
            viewModelDependencies = (scope.get(ViewModelDependencies::class, null, null) as ViewModelDependencies),
            sampleInteractor = (scope.get(DefaultSampleInteractor::class, null, null) as DefaultSampleInteractor)
          )
      }
      else -> {
        // The dialog sample content runs with the caller's composer and changed flags.
        return JavaComposeBridge.invoke(dialogSampleContent, receiver as Composer, argument as Int)
      }
    }
  }
}

/** The dialog sample: three buttons that pick the dialog, and the dialog that is picked. */
@Suppress("UNCHECKED_CAST")
private val dialogSampleContent: @Composable () -> Unit = {
    val impl = currentComposer
    val empty = Composer.Empty
    var rememberedState = impl.rememberedValue()
    if (rememberedState === empty) {
      // This runs only when the slot was empty, which is the first composition: a fresh state
      // starting at None is created and stored. Later recompositions reuse the stored object and
      // keep the chosen dialog.
      rememberedState = mutableStateOf(SampleDialogType.None)
      impl.updateRememberedValue(rememberedState)
    }
    val showDialogType: MutableState<SampleDialogType> = rememberedState as MutableState<SampleDialogType>
    var rememberedHide = impl.rememberedValue()
    if (rememberedHide === empty) {
      // Stored once so that hideDialog keeps the same identity across recompositions; it captures
      // the state object remembered just above, which is itself stable.
      rememberedHide = {
        showDialogType.value = SampleDialogType.None
      }
      impl.updateRememberedValue(rememberedHide)
    }
    val hideDialog: () -> Unit = rememberedHide as () -> Unit
    val basicButton = SwiftlyButtonViewState(content = SwiftlyButtonContent.Text("Show Basic dialog"), style = SwiftlyButtonStyle.Primary, state = SwiftlyButtonState.Active, height = SwiftlyButtonHeight.Tall)
    var showBasic = impl.rememberedValue()
    if (showBasic === empty) {
      // Each click handler is remembered in its own slot in this order; moving or adding a
      // rememberedValue call before it would hand it another slot's value and break the cast.
      showBasic = {
        showDialogType.value = SampleDialogType.ModalNoIcon
      }
      impl.updateRememberedValue(showBasic)
    }
    SwiftlyButton(basicButton, onClick = showBasic as () -> Unit)
    Spacer(Modifier.height(SwiftlySpacing.itemSpacing))
    val heroIconButton = SwiftlyButtonViewState(content = SwiftlyButtonContent.Text("Show Dialog with hero icon"), style = SwiftlyButtonStyle.Primary, state = SwiftlyButtonState.Active, height = SwiftlyButtonHeight.Tall)
    var showHeroIcon = impl.rememberedValue()
    if (showHeroIcon === empty) {
      // Setting ModalWithIconHorizontal, for example, changes the state value, and the next
      // recomposition passes that value to ShowSampleDialog below.
      showHeroIcon = {
        showDialogType.value = SampleDialogType.ModalWithIconHorizontal
      }
      impl.updateRememberedValue(showHeroIcon)
    }
    SwiftlyButton(heroIconButton, onClick = showHeroIcon as () -> Unit)
    Spacer(Modifier.height(SwiftlySpacing.itemSpacing))
    val actionsButton = SwiftlyButtonViewState(content = SwiftlyButtonContent.Text("Show Dialog with hero icon and 3 actions"), style = SwiftlyButtonStyle.Primary, state = SwiftlyButtonState.Active, height = SwiftlyButtonHeight.Tall)
    var showActions = impl.rememberedValue()
    if (showActions === empty) {
      showActions = {
        showDialogType.value = SampleDialogType.ModalWithIconVertical
      }
      impl.updateRememberedValue(showActions)
    }
    SwiftlyButton(actionsButton, onClick = showActions as () -> Unit)
    ShowSampleDialog(0, impl, showDialogType.value, hideDialog)
}
