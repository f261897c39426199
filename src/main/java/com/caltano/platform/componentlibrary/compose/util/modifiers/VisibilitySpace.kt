/*
 * Holds a mutable rectangle describing a visibility container's bounds.
 */
package com.caltano.platform.componentlibrary.compose.util.modifiers

data class VisibilitySpace(var floatRect: FloatRect = FloatRect.Empty)
