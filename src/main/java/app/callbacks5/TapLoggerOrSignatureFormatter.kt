/*
 * Case 0 logs a debug tap message and returns Unit; any other index returns the Zipline function's
 * signature prefixed by two tab characters.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.callbacks5

import app.cash.zipline.internal.bridge.SerializableZiplineFunction
import com.caltano.platform.util.logger

class TapLoggerOrSignatureFormatter(private val caseIndex: Int) : (Any?) -> Any?
{
    override fun invoke(arg0: Any?): Any? = when (caseIndex)
    {
      0 -> {
        val item = arg0 as String
        logger.d { "did tap" }
        Unit
      }
      else -> {
        val it = arg0 as SerializableZiplineFunction
        "\t\t${it.signature}"
      }
    }
}
