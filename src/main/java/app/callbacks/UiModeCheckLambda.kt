package app.callbacks

import android.content.res.Configuration
import android.content.res.Resources

/**
 * Kind 0: tells whether the resources are in night mode. Other kinds accept a string and do nothing.
 */
class UiModeCheckLambda(
    val kind: Int,
) : (Any?) -> Any? {
    override fun invoke(arg: Any?): Any? =
        when (kind) {
            0 -> {
                // Masking keeps only the night bits of uiMode, so the UI mode type bits cannot
                // affect the result.
                val resources = arg as Resources
                (resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES
            }
            // A non-string argument throws ClassCastException here and in the default branch.
            1 -> {
                arg as String
                Unit
            }
            else -> {
                arg as String
                Unit
            }
        }
}
