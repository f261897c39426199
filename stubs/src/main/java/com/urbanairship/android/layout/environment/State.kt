// Stand-in for Airship's layout state (com.urbanairship.android.layout.environment): see
// ../../../Airship.kt. Only the pager and layout states that the app's callers copy.
package com.urbanairship.android.layout.environment

/** Where a layout's form stands. */
enum class ThomasFormStatus { VALID, INVALID, VALIDATING, SUBMITTED }

class State {
    /** A layout's form data, by field name. */
    data class Layout(val data: Map<String, com.urbanairship.json.JsonValue>)

    /** A form's state: its id and where it stands. */
    data class Form(val identifier: String, val status: ThomasFormStatus = ThomasFormStatus.VALID)

    /**
     * A pager's state: whether it may scroll, whether it has changed since it was shown ([n]),
     * the progress of its page timer in percent, and the page shown ([j]); whether its media is
     * paused; the page it is on ([b]) and the one it left ([c]), whether its last page was reached
     * ([d]), its page ids ([e]), the time its page has been shown ([g]), the branch it follows
     * ([l], null without branching) and whether it is held on its page ([m]).
     */
    data class Pager(
        val canScroll: Boolean = false, val n: Boolean = false, val progress: Int = 0, val j: Int = 0,
        val isStoryPaused: Boolean = false, val isMediaPaused: Boolean = false,
        val b: Int = 0, val c: Int = 0, val d: Boolean = false, val e: List<String> = emptyList(),
        val g: Int = 0, val l: String? = null, val m: Boolean = false,
    ) {
        /** The same state with its media paused or playing. */
        fun copyWithMediaPaused(paused: Boolean): Pager = copy(isMediaPaused = paused)
    }
}
