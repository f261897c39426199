// Stand-in for Airship's layout info (com.urbanairship.android.layout.info): see
// ../../../Airship.kt. What the app's callers read from layout JSON.
package com.urbanairship.android.layout.info

import com.urbanairship.json.JsonValue

class AccessibilityAction(val type: String)

/** One item of a stack layout, read from its JSON. */
class StackItemInfo(val json: JsonValue) {
    companion object {
        @JvmStatic fun fromJson(json: JsonValue) = StackItemInfo(json)
    }
}

/** A layout read from its JSON. */
class LayoutInfo(val json: JsonValue)

/** A view of a layout, read from its JSON. */
interface ViewInfo

/**
 * What a view tells accessibility services: its description, the key of a localized one, and
 * whether it is hidden from them ([c]).
 */
class AccessibleInfo(val contentDescription: String?, val localizedContentDescription: String?, val c: Boolean?)

/** A media view (an image or a video at [url]) and its accessibility ([b]). */
class MediaInfo(val url: String, val b: AccessibleInfo) : ViewInfo {
    val contentDescription: String? get() = b.contentDescription
    val localizedContentDescription: String? get() = b.localizedContentDescription
}

/** A custom view of a layout: [b] is the name its handler is registered under. */
class CustomViewInfo(@JvmField val b: String)
