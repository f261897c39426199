/*
 * Dispatches on caseIndex among unrelated actions: case 0 joins an address string into a mailto
 * form with StringJoiner, case 1 registers a DefaultAndroidXandrSdk singleton in a Koin Module,
 * case 2 logs a tap, and other cases turn an Int code point into a String.
 */
package app.compose.lazy

import org.koin.core.definition.Definition

import app.text.format.StringJoiner
import com.caltano.platform.util.logger
import com.caltano.platform.xandr.DefaultAndroidXandrSdk
import org.koin.core.module.Module
import sdk.XandrSdkProvider

class SwitchedActionFunction(val caseIndex: Int) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        return when (this.caseIndex) {
            0 -> (p1 as String).let { StringJoiner.concat(it, "email", "mailto:", it) }
            1 -> {
                (p1 as Module).single<DefaultAndroidXandrSdk>(definition = XandrSdkProvider() as Definition<DefaultAndroidXandrSdk>)
                // Case 1 discards the registration's result and yields Unit.
                Unit
            }
            2 -> (p1 as String).let {
                logger.d { "SwiftlyHProductCard 'Stacked New Price' tapped" }
            }
            else -> Character.toChars(p1 as Int).concatToString()
        }
    }
}
