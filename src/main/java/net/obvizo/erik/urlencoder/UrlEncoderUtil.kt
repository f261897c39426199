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

		/**
		 * Turns each "%XX" escape back into its byte and reads the bytes as UTF-8; "+" stays as it
		 * is. A "%" without two hex digits after it is kept unchanged.
		 */
		fun decode(source: String): String {
			if ('%' !in source) return source
			val bytes = java.io.ByteArrayOutputStream()
			var i = 0
			while (i < source.length) {
				val c = source[i]
				val escape = if (c == '%' && i + 2 < source.length) source.substring(i + 1, i + 3) else ""
				val hex = if (escape.all { it.isDigit() || it.uppercaseChar() in 'A'..'F' }) escape.toIntOrNull(16) else null
				if (hex != null) {
					bytes.write(hex)
					i += 3
				} else {
					val end = if (Character.isHighSurrogate(c) && i + 1 < source.length && Character.isLowSurrogate(source[i + 1])) i + 2 else i + 1
					bytes.write(source.substring(i, end).toByteArray(Charsets.UTF_8))
					i = end
				}
			}
			return bytes.toString("UTF-8")
		}
	}
}
