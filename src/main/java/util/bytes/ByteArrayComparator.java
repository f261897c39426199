/*
 * Orders byte arrays by length first, then by the first differing byte as a signed value.
 */
package util.bytes;

import java.util.Comparator;

public final class ByteArrayComparator implements Comparator {
    @Override
    public final int compare(Object o, Object o2) {
        byte[] bArr = (byte[]) o;
        byte[] bArr2 = (byte[]) o2;
        if (bArr.length != bArr2.length) {
            return bArr.length - bArr2.length;
        }

        for (int i = 0; i < bArr.length; i++) {
            byte b = bArr[i];
            byte b2 = bArr2[i];
            if (b != b2) {
                // Signed: {-1} vs {2} gives -3, so -1 sorts before 2.
                return b - b2;
            }
        }

        return 0;
    }
}
