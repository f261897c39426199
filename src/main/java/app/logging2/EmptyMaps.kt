package app.logging2

import kotlin.jvm.internal.Intrinsics

object EmptyMaps {

    // Fails when either checked value is null, reporting it under its paired name.
    @JvmStatic
    fun emptyMap(first: String?, firstName: String?, second: String?, secondName: String?): LinkedHashMap<String, String> {
        // First is checked before second, so when both are null the error names firstName.
        Intrinsics.checkNotNullParameter(first, firstName)
        Intrinsics.checkNotNullParameter(second, secondName)
        return LinkedHashMap()
    }
}
