package unnamed

import java.util.UUID

public object AndroidRandomIds {
    /**
     * Random version 4 UUID in the 36-character hyphenated form.
     */
    public fun newUuidString(): String = UUID.randomUUID().toString()
}
