package app.logging2

import kotlin.jvm.internal.Intrinsics

object SingleEntryMaps {

    // Fails when [checked] is null, reporting it under [checkedName], then maps [key] to [value].
    @JvmStatic
    fun singletonMap(checked: String?, checkedName: String?, key: String?, value: String?): LinkedHashMap<String?, String?> {
        // Only checked is validated; key and value may be null.
        Intrinsics.checkNotNullParameter(checked, checkedName)
        // The result is mutable and keeps insertion order.
        val map = LinkedHashMap<String?, String?>()
        map.put(key, value)
        return map
    }
}
