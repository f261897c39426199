/*
 * Serves three callbacks from one class, chosen by kind. Kind 0 assembles ViewModelDependencies
 * from six scope lookups, and kind 1 runs the decorator preview behind Compose's skip check. Any
 * other kind runs the member card preview through JavaComposeBridge. The constructor that takes a
 * single Int always fixes kind at 2.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.sample.di

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import com.caltano.platform.componentlibrary.compose.molecule.swiftlydecorator.SwiftlyDecoratorPreviewKt
import com.caltano.platform.componentlibrary.compose.organism.swiftlymembercard.SwiftlyMemberCardPreview
import com.caltano.platform.framework.compose.JavaComposeBridge
import com.caltano.platform.framework.config.AppConfigurationProvider
import com.caltano.platform.framework.log.DefaultSwiftlyLogger
import com.caltano.platform.framework.log.ScreenNavigationTrackerImpl
import com.caltano.platform.framework.mvi.ViewModelDependencies
import com.caltano.platform.framework.mvi.ViewModelProvider
import com.caltano.platform.resources.SwiftlyStringProvider
import com.caltano.platform.util.Formatters
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/** Koin factory for [ViewModelDependencies] or a component preview, selected by [kind]. */
class SampleScreenLambda(val kind: Int, marker: Byte) : Function2<Any, Any, Any> {
  // The single-argument form always selects the member card preview.
  constructor(ignored: Int) : this(2, 0)

  override fun invoke(receiver: Any, argument: Any): Any {
    // Kind 1 and any higher kind expect a Composer receiver and an Int argument; passing a Scope
    // there fails at the cast.
    return when (kind) {
      0 -> {
        val scope: Scope = receiver as Scope
        val params: ParametersHolder = argument as ParametersHolder
        return ViewModelDependencies(
            appConfigurationProvider = (scope.get(AppConfigurationProvider::class, null, null) as AppConfigurationProvider),
            logger = (scope.get(DefaultSwiftlyLogger::class, null, null) as DefaultSwiftlyLogger),
            formatters = (scope.get(Formatters::class, null, null) as Formatters),
            stringProvider = (scope.get(SwiftlyStringProvider::class, null, null) as SwiftlyStringProvider),
            viewModelProvider = (scope.get(ViewModelProvider::class, null, null) as ViewModelProvider),
            screenNavigationTracker = (scope.get(ScreenNavigationTrackerImpl::class, null, null) as ScreenNavigationTrackerImpl)
          )
      }
      1 -> {
        val composer: Composer = receiver as Composer
        val changed: Int = argument as Int
        val impl = composer
        // This is a skip check on the changed flags. With changed = 2 the low two bits equal 2, so
        // if the composer is also skipping, the body is skipped. With changed = 0, 1 or 3, or with
        // a composer that is not skipping, the preview runs.
        if (((changed and 3) != 2) || !impl.skipping) {
          SwiftlyDecoratorPreviewKt.SwiftlyDecoratorPreview(0, impl)
        } else {
          // When skipping, the composer must jump to the end of the current group so that its slot
          // position stays aligned with what the preview would have written.
          impl.skipToGroupEnd()
        }
        return Unit
      }
      else -> {
        val composer: Composer = receiver as Composer
        argument as Int
        val preview: @Composable () -> Unit = { SwiftlyMemberCardPreview() }
        // The caller's flags are not forwarded: the bridge receives updateChangedFlags(1), so the
        // argument only has to pass the Int cast above.
        return JavaComposeBridge.invoke(preview, composer, updateChangedFlags(1))
      }
    }
  }
}

// The member card preview in its compiled (Composer, changed flags) form, which kind 2 calls.
private val memberCardPreview: @Composable () -> Unit = { SwiftlyMemberCardPreview() }
