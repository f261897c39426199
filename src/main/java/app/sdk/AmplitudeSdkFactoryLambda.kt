/*
 * Runs one of two unrelated bodies. Kind 0 builds the Amplitude SDK from an App and a config and
 * logs the config. Any other kind sets a text substitution on a Compose text node. The file-level
 * suppression lets the code call TextStringSimpleNode members that are otherwise not visible.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.sdk

import androidx.compose.foundation.text.modifiers.TextStringSimpleNode
import androidx.compose.ui.text.AnnotatedString
import com.caltano.platform.app.external.AndroidAmplitudeNativeSdk
import com.caltano.platform.framework.config.AmplitudeSdkConfig
import com.caltano.platform.util.logger
import com.caltano.savemart.App

// Several function bodies share this class; [kind] selects the one that runs.
class AmplitudeSdkFactoryLambda(private val value: Any?, private val kind: Int) : Function1<Any?, Any?> {
    override fun invoke(argument: Any?): Any? {
        return when (kind) {
            0 -> {
                // Each branch casts value and argument to its own types, so a kind paired with the
                // wrong objects throws ClassCastException.
                val app = value as App
                val config = argument as AmplitudeSdkConfig
                AndroidAmplitudeNativeSdk(app, config).apply {
                    logger.d { "AndroidAmplitudeNativeSdk config: $config" }
                }
            }
            else -> {
                val node = value as TextStringSimpleNode
                // Only the plain text of the AnnotatedString is used, so its spans and styles are
                // dropped. The node is then invalidated, and true is returned.
                node.setSubstitution((argument as AnnotatedString).text)
                node.invalidateForTranslate()
                true
            }
        }
    }
}
