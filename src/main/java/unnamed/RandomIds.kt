package unnamed

import java.util.UUID

public object RandomIds {
    /**
     * Random version 4 UUID in the 36-character hyphenated form. The two texts name the calls
     * (`randomUUID`, `toString`) whose results the compiled callers check for null.
     */
    @JvmStatic
    public fun newUuidString(randomUuidCall: String, toStringCall: String): String =
        UUID.randomUUID().toString()
}
