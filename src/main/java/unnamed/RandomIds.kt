package unnamed

import java.util.UUID

public object AndroidRandomIds {
    /**
     * Random version 4 UUID in the 36-character hyphenated form.
     */
    public fun newUuidString(): String = UUID.randomUUID().toString()
}

public object RandomIds {
    /**
     * The same random UUID string, in the form the compiled callers use: the two texts name the
     * calls (`randomUUID`, `toString`) whose results those callers checked for null.
     */
    @JvmStatic
    public fun newUuidString(randomUuidCall: String, toStringCall: String): String =
        AndroidRandomIds.newUuidString()
}
