/*
 * Koin definition that creates a new AndroidSwiftlyNumberFormatter each time it runs, with no
 * dependencies.
 */
package app.account.beans

import com.caltano.platform.util.android.AndroidSwiftlyNumberFormatter
import org.koin.core.definition.Definition

val numberFormatterFactoryBean: Definition<AndroidSwiftlyNumberFormatter> = {
	AndroidSwiftlyNumberFormatter()
}
