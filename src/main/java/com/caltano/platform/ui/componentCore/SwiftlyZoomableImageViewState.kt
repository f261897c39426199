/*
 * Carries an image's size, its nested view state and a tap callback, plus fixed scale bounds, as
 * public fields that Java code reads directly. Equality, hashing and the text form are written by
 * hand, so they also cover the three scale fields declared in the class body.
 */
package com.caltano.platform.ui.componentCore

public class SwiftlyZoomableImageViewState(
  // A field, as the Java gesture handlers (app/zoomableimage) read it.
  @JvmField
  public val imageWidth: Float,
  @JvmField
  public val imageHeight: Float,
  public val calreNiaViewState: SwiftlyCalreNiaViewState,
  @JvmField
  public val onTap: (Int, Int) -> Unit,
) {
  /**
   * Every instance has the same bounds, 1.0 to 10.0, because none of them is a constructor
   * parameter.
   */
  @JvmField
  public val initialScale: Float = 1.0f
  @JvmField
  public val minimumScale: Float = 1.0f
  @JvmField
  public val maximumScale: Float = 10.0f

  override fun equals(other: Any?): Boolean {
    if (this === other) return true

    if (other !is SwiftlyZoomableImageViewState) return false

    // compareTo orders Floats totally, so NaN matches NaN and 0.0f differs from -0.0f.
    if (initialScale.compareTo(other.initialScale) != 0) return false
    if (minimumScale.compareTo(other.minimumScale) != 0) return false
    if (maximumScale.compareTo(other.maximumScale) != 0) return false
    if (imageWidth.compareTo(other.imageWidth) != 0) return false
    if (imageHeight.compareTo(other.imageHeight) != 0) return false
    if (calreNiaViewState != other.calreNiaViewState) return false
    if (onTap != other.onTap) return false

    return true
  }

  /**
   * Mixes the same seven values as equals, with factor 31, so equal states hash alike.
   */
  override fun hashCode(): Int {
    var result = initialScale.hashCode()
    result = 31 * result + minimumScale.hashCode()
    result = 31 * result + maximumScale.hashCode()
    result = 31 * result + imageWidth.hashCode()
    result = 31 * result + imageHeight.hashCode()
    result = 31 * result + calreNiaViewState.hashCode()
    result = 31 * result + onTap.hashCode()
    return result
  }

  override fun toString(): String {
    return "SwiftlyZoomableImageViewState(" +
      "initialScale=$initialScale, " +
      "minimumScale=$minimumScale, " +
      "maximumScale=$maximumScale, " +
      "imageWidth=$imageWidth, " +
      "imageHeight=$imageHeight, " +
      "calreNiaViewState=$calreNiaViewState, " +
      "onTap=$onTap" +
      ")"
  }
}
