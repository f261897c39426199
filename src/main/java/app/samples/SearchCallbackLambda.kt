package app.samples

/** Single-argument callback lambdas used by the sample view states, selected by [kind]. */
internal class SearchCallbackLambda(private val kind: Int) : (Any?) -> Any? {
  /**
   * Every kind only checks the argument's type and returns Unit. A mismatched type throws
   * ClassCastException.
   */
  override fun invoke(value: Any?): Any? = when (kind) {
    0 -> {
      value as String
      Unit
    }
    1 -> {
      value as String
      Unit
    }
    else -> {
      value as Long
      Unit
    }
  }
}
