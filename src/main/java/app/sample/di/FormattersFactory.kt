/*
 * Builds the shared Formatters object for dependency injection by resolving its date-time, phone
 * number and number formatters from the same Koin scope it is asked from.
 */
package app.sample.di

import com.caltano.platform.util.Formatters
import com.caltano.platform.util.SwiftlyNumberFormatter
import com.caltano.platform.util.date.MultiplatformDateTimeFormatter
import com.caltano.platform.util.phone.PhoneNumberFormatter
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/** Koin factory that builds [Formatters] from the formatters in the scope. */
class FormattersFactory : Function2<Scope, ParametersHolder, Any> {
  override fun invoke(scope: Scope, params: ParametersHolder): Any {
    // Each formatter is looked up by class with no qualifier, so all three must be defined in the
    // scope; if any lookup fails in Koin's get, no Formatters is built.
    return Formatters(
        dateTimeFormatter = (scope.get(MultiplatformDateTimeFormatter::class, null, null) as MultiplatformDateTimeFormatter),
        phoneNumberFormatter = (scope.get(PhoneNumberFormatter::class, null, null) as PhoneNumberFormatter),
        numberFormatter = (scope.get(SwiftlyNumberFormatter::class, null, null) as SwiftlyNumberFormatter)
      )
  }
}
