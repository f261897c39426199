/*
 * Holds five constant int arrays of different lengths (eleven, four, four, one and three entries)
 * in an abstract class with no methods, so it is used only through these static fields. The
 * entries are kept in a fixed order, and code that reads them by position depends on that order.
 */
package androidx.navigation.common;

public abstract class R$styleable {
    public static final int[] a = {
        16842960,
        2130969017,
        2130969087,
        2130969100,
        2130969344,
        2130969678,
        2130969679,
        2130969680,
        2130969681,
        2130969682,
        2130969728
    };
    public static final int[] b = {
        16842755,
        16843245,
        2130968648,
        2130969627
    };
    public static final int[] c = {
        16844014,
        2130968578,
        2130969536,
        2130970118
    };
    public static final int[] d = {
        2130969831
    };
    public static final int[] e = {
        16842753,
        16842960,
        2130969734
    };
}
