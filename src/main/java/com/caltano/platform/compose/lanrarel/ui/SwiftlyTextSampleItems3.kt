package com.caltano.platform.compose.lanrarel.ui

// Content type of a typography row: looks the item up and gives no type.
internal class SwiftlyTextSampleItems3(private val items: List<*>) : (Int) -> Any? {
  /**
   * An out-of-range index throws; returning null puts every row in one content type.
   */
  override fun invoke(index: Int): Any? {
    items[index]
    return null
  }
}
