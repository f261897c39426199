/*
 * Immutable color value holding red, green, blue and alpha integers on a 0 to 255 scale, plus
 * their 0 to 1 float forms computed once in the constructor.
 */
package com.caltano.platform.resources.color;

import org.jetbrains.annotations.NotNull;

public final class RGBA {

    @NotNull
    public static final RGBA BLACK = new RGBA(0, 0, 0);
    public final int alpha;
    public final int blue;
    public final float floatAlpha;
    public final float floatBlue;
    public final float floatGreen;
    public final float floatRed;
    public final int green;
    public final int red;

    /**
     * Opaque color: alpha defaults to 255, so floatAlpha becomes 1.0.
     */
    public RGBA(int red, int green, int blue) {
        this(red, green, blue, 255);
    }

    public RGBA(int red, int green, int blue, int alpha) {
        this.red = red;
        this.green = green;
        this.blue = blue;
        this.alpha = alpha;
        // Each float is the integer divided by 255: 128 gives about 0.502 and 255 gives 1.0.
        // Values are not clamped, so 510 would give 2.0.
        this.floatRed = red / 255.0f;
        this.floatGreen = green / 255.0f;
        this.floatBlue = blue / 255.0f;
        this.floatAlpha = alpha / 255.0f;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RGBA)) {
            return false;
        }
        // Only the integer fields are compared; the floats are derived from them, so they always
        // agree.
        RGBA rgba = (RGBA) obj;
        return this.red == rgba.red && this.green == rgba.green && this.blue == rgba.blue && this.alpha == rgba.alpha;
    }

    public int hashCode() {
        // Same as ((red*31 + green)*31 + blue)*31 + alpha; for BLACK that is 255.
        return Integer.hashCode(this.alpha) + ((Integer.hashCode(this.blue) + ((Integer.hashCode(this.green) + (Integer.hashCode(this.red) * 31)) * 31)) * 31);
    }

    @NotNull
    public String toString() {
        // For BLACK this builds RGBA(r=0, g=0, b=0, alpha=255).
        StringBuilder sb = new StringBuilder("RGBA(r=");
        sb.append(this.red);
        sb.append(", g=");
        sb.append(this.green);
        sb.append(", b=");
        sb.append(this.blue);
        sb.append(", alpha=");
        sb.append(this.alpha);
        sb.append(")");
        return sb.toString();
    }
}
