/*
 * An immutable 64-bit count held as two 32-bit words, with b as the low word and c as the high
 * word. The flag a is set only on results of asBits, which then returns itself unchanged, so the
 * multiply by eight happens at most once. equals and hashCode use all three fields.
 */
package org.kotlincrypto.bitops.bits;

import app.animation.HashUtils;

import kotlin.NoWhenBranchMatchedException;

import org.jetbrains.annotations.NotNull;

import text.builders.IntCharAppender;

public final class Counter$Bit32$Final {
    public final boolean a;
    public final int b;
    public final int c;

    /**
     * Private, so only asBits creates an instance with the flag set. The public constructor passes
     * false.
     */
    private Counter$Bit32$Final(int i, int i2, boolean z) {
        this.a = z;
        this.b = i;
        this.c = i2;
    }

    // Converts a byte count into a bit count (multiply by 8), carrying overflow into the high word
    @NotNull
    public final Counter$Bit32$Final asBits() {
        // Returning here stops a second call from multiplying by eight again.
        if (this.a) {
            return this;
        }
        int lo;
        // The top three bits of the low word (lo >>> 29) carry into the high word. For example,
        // lo=0x20000000 and hi=0 become lo=0 and hi=1, which is 2^32 bits. Bits shifted out of the
        // high word are lost.
        return new Counter$Bit32$Final((lo = this.b) << 3, this.c << 3 | lo >>> 29, true);
    }

    @Override
    public final boolean equals(Object obj) {
        return obj instanceof Counter$Bit32$Final && ((Counter$Bit32$Final) obj).b == this.b
                && ((Counter$Bit32$Final) obj).c == this.c && ((Counter$Bit32$Final) obj).a == this.a;
    }

    @Override
    public final int hashCode() {
        int hashCode;
        int hashCode2;
        if (this instanceof Counter$Bit32$Final) {
            // HashUtils.combineHash takes b, 527 and 31, and c's hash is added to its result. The
            // flag is then folded in with multiplier 31.
            hashCode2 = HashUtils.combineHash(this.b, 527, 31) + Integer.hashCode(this.c);
        } else {
            hashCode2 = 17;
        }
        hashCode = Boolean.hashCode(this.a);
        return hashCode2 * 31 + hashCode;
    }

    @Override
    @NotNull
    public final String toString() {
        if (!(this instanceof Counter$Bit32$Final)) {
            throw new NoWhenBranchMatchedException();
        }
        // The text is "Counter.Bit32.Final[lo=", then b, then ", hi=". c and ']' go to
        // IntCharAppender.appendIntChar, which finishes the string. The flag a is not printed.
        return IntCharAppender.appendIntChar(
                new StringBuilder("Counter.Bit32.Final[lo=").append(this.b).append(", hi="), this.c, ']');
    }

    /**
     * Takes the low word, then the high word, with the flag false, so asBits will shift them.
     */
    public Counter$Bit32$Final(int i, int i2) {
        this(i, i2, false);
    }
}
