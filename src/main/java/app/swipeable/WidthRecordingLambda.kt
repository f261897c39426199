package app.swipeable

import androidx.compose.runtime.MutableState
import androidx.compose.ui.layout.LayoutCoordinates

// Records the measured width for the key only the first time it is laid out.
class WidthRecordingLambda(
    val widthMap: MutableState<Map<String, Int>>,
    val key: String,
) : Function1<LayoutCoordinates, Unit> {
    override fun invoke(p0: LayoutCoordinates) {
        // Later layouts never overwrite an entry that is already recorded.
        if (widthMap.value[key] == null) {
            // Builds a new map instead of mutating, so the state sees a reassigned value.
            val newMap = widthMap.value.toMutableMap()
            newMap[key] = p0.size.width
            widthMap.value = newMap.toMap()
        }
    }
}
