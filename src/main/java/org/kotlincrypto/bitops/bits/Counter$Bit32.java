/*
 * Mutable counter state. toString labels c as lo, d as hi and b as incrementBy. The defaults are
 * 64 for b and zero for both words. hashCode and equals depend only on the per-instance object a,
 * not on b, c or d.
 */
package org.kotlincrypto.bitops.bits;

import kotlin.NoWhenBranchMatchedException;

import org.jetbrains.annotations.NotNull;

import text.builders.IntCharAppender;

public final class Counter$Bit32 {
    /**
     * Every instance gets its own object, copies included.
     */
    public final Object a = new Object();
    public int b;
    public int c;
    public int d;

    @Override
    public final boolean equals(Object obj) {
        // Only hash codes are compared, so the counts play no part in equality.
        return obj instanceof Counter$Bit32 && ((Counter$Bit32) obj).hashCode() == hashCode();
    }

    @Override
    public final int hashCode() {
        return this.a.hashCode() + 527;
    }

    @Override
    @NotNull
    public final String toString() {
        if (!(this instanceof Counter$Bit32)) {
            throw new NoWhenBranchMatchedException();
        }
        // lo shows c, hi shows d and incrementBy shows b. The text is followed by "@" and the
        // value of hashCode().
        return "Counter." + IntCharAppender.appendIntChar(new StringBuilder("Bit32[lo=").append(this.c)
                .append(", hi=").append(this.d).append(", incrementBy="), this.b, ']') + "@" + hashCode();
    }

    @NotNull
    public final Counter$Bit32 copy() {
        // Copies b, c and d through the private constructor. The copy gets a new a.
        return new Counter$Bit32(this);
    }

    /**
     * Leaves b, c and d at Java's default of 0. The other constructors chain here and then assign
     * them.
     */
    public Counter$Bit32(boolean z) {}

    public Counter$Bit32() {
        this(false);
        // The default step is 64.
        this.b = 64;
        this.c = 0;
        this.d = 0;
    }

    private Counter$Bit32(Counter$Bit32 counter$Bit32) {
        this(false);
        this.b = counter$Bit32.b;
        this.c = counter$Bit32.c;
        this.d = counter$Bit32.d;
    }
}
