/*
 * Holds one captured value and uses it either as a Koin definition result or as the state of a
 * composable coupon list, chosen by case index.
 */
package app.di7

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import com.caltano.platform.app.external.AndroidAmplitudeExperimentNativeSdk
import com.caltano.platform.componentlibrary.compose.container.swiftlyverticallist.SwiftlyVerticalList
import com.caltano.platform.componentlibrary.compose.util.testTag
import com.caltano.platform.framework.compose.JavaComposeBridge
import com.caltano.platform.ui.componentCore.SwiftlyVerticalListViewState
import com.caltano.platform.util.testTag.TestTag
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * The type of capture must match the case: an Amplitude SDK for case 0 and a
 * SwiftlyVerticalListViewState otherwise. A mismatch throws ClassCastException on invoke.
 */
@Suppress("UNCHECKED_CAST")
class CouponListComposeLambda(
  private val capture: Any,
  private val caseIndex: Int,
) : kotlin.jvm.functions.Function2<Any?, Any?, Any?> {
  override fun invoke(p1: Any?, p2: Any?): Any? = when(caseIndex) {
    0 -> {
      p1 as Scope
      p2 as ParametersHolder
      // The scope is never queried, so every resolution returns the same captured SDK instance.
      capture as AndroidAmplitudeExperimentNativeSdk
    }
    else -> {
      val state = capture as SwiftlyVerticalListViewState
      // The list is drawn from the captured state and tagged with TestTag.CouponList so that UI
      // tests can find it.
      val content: @Composable () -> Unit = {
        SwiftlyVerticalList(
          state,
          Modifier.testTag(TestTag.CouponList),
        )
      }
      // The composable lambda, the Composer and the Int are handed on to JavaComposeBridge in that
      // order.
      JavaComposeBridge.invoke(content, p1 as Composer, p2 as Int)
      Unit
    }
  }
}
