/*
 * Checks ARGB.convert on hex with or without a leading #. Eight digits put alpha first, so
 * 80FF0000 gives alpha 0x80 = 128 and red 255. The three-digit form gives black.
 */
package com.caltano.platform.resources.color

import org.junit.Assert.assertEquals
import org.junit.Test

class ARGBTest {
    @Test
    fun hexGivesChannelsWithAlphaFirst() {
        assertEquals(RGBA(4, 102, 48), ARGB.convert("#046630"))
        assertEquals(RGBA(255, 0, 0, 128), ARGB.convert("80FF0000"))
        assertEquals(RGBA.BLACK, ARGB.convert("#FFF"))
    }
}
