package app.samples

import com.caltano.platform.ui.componentCore.SwiftlySearchBarViewState

/** Single-argument callback lambdas used by the sample view states, selected by [kind]. */
internal class SearchCallbackLambda(private val kind: Int) : (Any?) -> Any? {
  /**
   * Kinds 0 and 2 only check the argument's type and return Unit. A mismatched type throws
   * ClassCastException.
   */
  override fun invoke(value: Any?): Any? = when (kind) {
    0 -> {
      value as String
      Unit
    }
    1 -> SwiftlySearchBarViewState.ignoreStringFive(value as String)
    else -> {
      value as Long
      Unit
    }
  }
}
