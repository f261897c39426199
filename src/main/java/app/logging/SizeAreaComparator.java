/*
 * Orders Size objects by area, smallest first.
 */
package app.logging;

import android.util.Size;

import java.util.Comparator;

public final class SizeAreaComparator implements Comparator {
    @Override // java.util.Comparator
    public final int compare(Object first, Object second) {
        Size size = (Size) first;
        Size size2 = (Size) second;
        // Computing the areas as long prevents int overflow. For example, 640x480 against 1280x720
        // yields -1.
        return Long.signum(((long) size.getWidth() * size.getHeight()) - ((long) size2.getWidth() * size2.getHeight()));
    }
}
