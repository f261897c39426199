/*
 * Groups big-endian byte helpers, and Big's protected constructor means only subclasses can create
 * it.
 */
package org.kotlincrypto.bitops.endian

object Endian {
    abstract class Big protected constructor() {
        companion object {
            // Writes the int into four bytes, most significant byte first.
            @JvmStatic
            fun packUnsafe(dest: ByteArray, v1: Int, writeIdx: Int) {
                // For example, 0x01020304 at writeIdx 0 gives bytes 01 02 03 04.
                dest[writeIdx + 0] = (v1 ushr 24).toByte()
                dest[writeIdx + 1] = (v1 ushr 16).toByte()
                dest[writeIdx + 2] = (v1 ushr 8).toByte()
                dest[writeIdx + 3] = (v1 ushr 0).toByte()
            }
        }
    }
}
