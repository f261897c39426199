/*
 * Holds one constant int array of twelve entries in an abstract class with no methods, read only
 * through its static field.
 */
package androidx.recyclerview;

public abstract class R$styleable {
    public static final int[] a = {
        16842948,
        16842987,
        16842993,
        2130969146,
        2130969147,
        2130969148,
        2130969149,
        2130969150,
        2130969348,
        2130969729,
        2130969814,
        2130969829
    };
}
