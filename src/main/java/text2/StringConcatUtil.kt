/*
 * Builds a string through a StringBuilder with a capacity hint, then asserts that the result is
 * non-null.
 */
package text2

import kotlin.jvm.internal.Intrinsics

object StringConcatUtil {
    @JvmStatic
    fun concatChecked(
        capacity: Int,
        value: String?,
        expressionName: String?
    ): String {
        // A null value is appended as the text "null".
        val result = StringBuilder(capacity).append(value).toString()
        Intrinsics.checkNotNullExpressionValue(result, expressionName)
        return result
    }
}
