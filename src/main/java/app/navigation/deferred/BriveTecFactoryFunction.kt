// Rule.resolve is internal to the Urban Airship automation library.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.navigation.deferred

import androidx.compose.runtime.Composable
import com.caltano.platform.componentlibrary.compose.organism.swiftlychiclet.SwiftlyGarnevioPreview
import com.caltano.platform.di.viewModelDispatcher
import com.caltano.platform.domain.brandlandingpage.DefaultBriveTecPageInteractor
import com.caltano.platform.framework.mvi.ViewModelDependencies
import com.caltano.platform.ui.brandlandingpage.presentation.DefaultBriveTecPageViewModel
import com.urbanairship.automation.DateRange
import com.urbanairship.automation.ExecutionWindow
import com.urbanairship.automation.ExecutionWindowResult
import kotlin.time.Duration.Companion.milliseconds
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.CoroutineDispatcher
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import java.util.Date
import java.util.TimeZone

/**
 * Arguments go by position, so the dispatcher bound under viewModelDispatcher must stay first.
 */
internal val briveTecViewModelFactory: (Scope, ParametersHolder) -> DefaultBriveTecPageViewModel = fun(scope: Scope, parameters: ParametersHolder): DefaultBriveTecPageViewModel {
  return DefaultBriveTecPageViewModel(
    scope.get<CoroutineDispatcher>(viewModelDispatcher),
    scope.get<DefaultBriveTecPageInteractor>(),
    scope.get<ViewModelDependencies>()
  )
}

/**
 * Ranges come from rules resolved in the device's default time zone, and rules that resolve to
 * null are skipped.
 */
val executionWindowAvailability: (ExecutionWindow, Date) -> ExecutionWindowResult = fun(window: ExecutionWindow, date: Date): ExecutionWindowResult {
  var range: DateRange? = null
  val zone: TimeZone = TimeZone.getDefault()
  val excludeRules = window.b
  if (excludeRules != null) {
    val resolved = ArrayList<DateRange>()
    for (rule in excludeRules) {
      val resolvedRange: DateRange? = rule.resolve(date, zone)
      if (resolvedRange != null) {
        resolved.add(resolvedRange)
      }
    }

    val containing = ArrayList<DateRange>()
    for (candidate in resolved) {
      if (candidate.contains(date)) {
        containing.add(candidate)
      }
    }
    // Excluded range that ends first among those covering the date
    range = containing.minByOrNull { it.b }
  }

  val result: ExecutionWindowResult
  if (range != null) {
    // Waits until the covering range's b, but never less than 1 second, so 400 ms left becomes a 1
    // s retry.
    result = ExecutionWindowResult.Retry(maxOf(1.seconds, (range.b.time - date.time).milliseconds))
  } else {
    val includeRules = window.a
    if (includeRules != null) {
      val resolved = ArrayList<DateRange>()
      for (rule in includeRules) {
        val resolvedRange: DateRange? = rule.resolve(date, zone)
        if (resolvedRange != null) {
          resolved.add(resolvedRange)
        }
      }

      // Included range that starts first
      range = resolved.minByOrNull { it.a }
    }

    // Only the range with the smallest a is checked. If it does not contain the date, the retry
    // runs until its a, again at least 1 second, so a start already passed gives 1 s. With no
    // window.a rules, or none resolving, the result is Now.
    if (range != null && !range.contains(date)) {
      result = ExecutionWindowResult.Retry(maxOf(1.seconds, (range.a.time - date.time).milliseconds))
    } else {
      result = ExecutionWindowResult.Now
    }
  }

  return result
}

val swiftlyGarnevioPreviewContent: @Composable () -> Unit = {
  SwiftlyGarnevioPreview()
}
