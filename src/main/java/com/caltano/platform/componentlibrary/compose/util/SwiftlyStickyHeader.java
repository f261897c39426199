/*
 * Holds a sticky header's size in pixels as an immutable value. Equality and hashing use only that
 * size, so two headers of the same size are interchangeable in sets and maps.
 */
package com.caltano.platform.componentlibrary.compose.util;

import app.logging.IntStringConcat3;

import org.jetbrains.annotations.NotNull;

public final class SwiftlyStickyHeader {
    public final int sizeInPx;

    public SwiftlyStickyHeader(int sizeInPx) {
        this.sizeInPx = sizeInPx;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SwiftlyStickyHeader)) {
            return false;
        }
        SwiftlyStickyHeader other2 = (SwiftlyStickyHeader) other;
        return this.sizeInPx == other2.sizeInPx;
    }

    @Override
    public final int hashCode() {
        // Hashes the one field compared in equals, so equal headers always hash alike.
        return Integer.hashCode(this.sizeInPx);
    }

    @Override
    @NotNull
    public final String toString() {
        // Builds the text from the prefix, the size and the closing parenthesis via
        // IntStringConcat3.
        return IntStringConcat3.concatIntWithStrings(this.sizeInPx, "SwiftlyStickyHeader(sizeInPx=", ")");
    }
}
