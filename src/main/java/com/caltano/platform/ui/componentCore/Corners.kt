/*
 * Names which corners of a shape get rounded: all, none, one side, one corner, a diagonal pair, or
 * every corner but one.
 */
package com.caltano.platform.ui.componentCore

import kotlinx.serialization.Serializable

/**
 * Which corners of a shape are rounded.
 */
@Serializable
enum class Corners {
    All,
    None,
    Top,
    Bottom,
    Left,
    Right,
    TopLeft,
    TopRight,
    BottomLeft,
    BottomRight,
    TopLeftBottomRight,
    TopRightBottomLeft,
    NotTopLeft,
    NotTopRight,
    NotBottomLeft,
    NotBottomRight,
}
