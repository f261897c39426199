/*
 * Holds the display state for one message: id, content, received date, style, skeleton flag, and
 * click and dismiss callbacks. Equality and hashing are written by hand over all seven properties,
 * callbacks included, so two states match only when their callbacks are also equal.
 */
package com.caltano.platform.ui.componentCore

public class SwiftlyMessageViewState(
    public override val id: String = "",
    public val content: SwiftlyMessageContent,
    public val receivedDate: String,
    public val style: SwiftlyMessageStyle,
    public val isSkeleton: Boolean = false,
    public val onMessageClicked: (String) -> Unit,
    public val onDismiss: (String) -> Unit = {},
) : ViewState {
    // Checks identity first, then each property in turn, and returns false at the first
    // difference.
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SwiftlyMessageViewState) return false

        if (id != other.id) return false
        if (content != other.content) return false
        if (receivedDate != other.receivedDate) return false
        if (style != other.style) return false
        if (isSkeleton != other.isSkeleton) return false
        if (onDismiss != other.onDismiss) return false
        return onMessageClicked == other.onMessageClicked
    }

    // Combines the same seven properties that equals checks, so equal states give equal hashes.
    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + content.hashCode()
        result = 31 * result + receivedDate.hashCode()
        result = 31 * result + style.hashCode()
        result = 31 * result + isSkeleton.hashCode()
        result = 31 * result + onMessageClicked.hashCode()
        result = 31 * result + onDismiss.hashCode()
        return result
    }

    // onDismiss is not printed, though equals and hashCode both use it.
    override fun toString(): String {
        return "SwiftlyMessageViewState(id=$id, content=$content, receivedDate=$receivedDate, style=$style, skeleton=$isSkeleton, onMessageClicked=$onMessageClicked)"
    }
}
