package util.text

import java.util.Arrays
import kotlin.jvm.internal.Intrinsics

object FormatUtils {
	// Formats with the first [count] arguments; [expression] names the value in the null check.
	@JvmStatic
	fun format(vararg args: Any?, count: Int, converter: String, expression: String): String {
		// Only the first count arguments are used. A count above args.size pads with nulls.
		val formatted = String.format(converter, *Arrays.copyOf(args, count))
		Intrinsics.checkNotNullExpressionValue(formatted, expression)
		return formatted
	}
}
