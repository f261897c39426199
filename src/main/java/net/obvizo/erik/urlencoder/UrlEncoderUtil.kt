package net.obvizo.erik.urlencoder

abstract class UrlEncoderUtil {
	companion object {
		const val a: Int = 0x00000000

		// Builds the hex digit and safe character tables; neither result is kept.
		init {
			"0123456789ABCDEF".toCharArray()
			// The array size is 123 because 'z'.code is 122, so every ASCII letter and digit fits
			// as an index.
			val safe = BooleanArray(123)
			safe['-'.code] = true
			safe['.'.code] = true
			safe['_'.code] = true
			for (i in 0..9) {
				safe[i + '0'.code] = true
			}

			for (i in 0..25) {
				safe[i + 'A'.code] = true
			}

			for (i in 0..25) {
				safe[i + 'a'.code] = true
			}
		}
	}
}
