package app.text.format

import kotlin.jvm.internal.Intrinsics

public object StringJoiner {
    // Fails with a null-parameter error naming paramName if value is null, else joins first and second.
    @JvmStatic
    public fun concat(value: String?, paramName: String, first: String, second: String): String {
        // Checked before joining, so a null value throws before anything is built.
        Intrinsics.checkNotNullParameter(value, paramName)
        // Empty strings join to empty; only value is null-checked.
        return buildString {
            append(first)
            append(second)
        }
    }
}
