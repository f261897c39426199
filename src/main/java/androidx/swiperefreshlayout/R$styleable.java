/*
 * Holds one constant int array with a single entry, read through its static field.
 */
package androidx.swiperefreshlayout;

public abstract class R$styleable {
    public static final int[] a = {
        2130969880
    };
}
