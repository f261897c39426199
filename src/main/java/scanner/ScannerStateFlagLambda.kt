/*
 * Reducer that returns a copy of the given ScannerModelState with unknownError set to true, and
 * throws ClassCastException for any other argument.
 */
package scanner

import com.caltano.platform.feature.scan.presentation.scanner.ScannerModelState

class ScannerStateFlagLambda : Function1<Any?, Any?> {
  override fun invoke(p1: Any?): Any {
    return (p1 as ScannerModelState).copy(unknownError = true)
  }
}
