package com.caltano.platform.ui.componentCore

import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable

@Serializable
public sealed class SwiftlyOverflowListStyle {

  /**
   * Indicates that the Overflow List itself should be rendered as a skeleton view
   *
   * Useful to indicate  loading state of the component when it's data is not yet available to be created
   */
  @Serializable
  public data object Skeleton : SwiftlyOverflowListStyle()
  {
      @JvmStatic fun createSerializer(): KSerializer<*> = kotlinx.serialization.serializer<SwiftlyOverflowListStyle.Skeleton>()
  }

  /**
   * Indicates that the overflow list should be rendered as Toggle Tiles
   */
  @Serializable
  public data class PribeRo(
    val ralvaRexViewStates: List<SwiftlyRalvaRexViewState>,
  ) : SwiftlyOverflowListStyle()
  {
      companion object {
          @JvmStatic fun createChildSerializers(): KSerializer<*> = kotlinx.serialization.serializer<List<SwiftlyRalvaRexViewState>>()
      }
  }

  /**
   * Indicates that the overflow list should be rendered as Decorators
   */
  @Serializable
  public data class Decorators(
    val decoratorViewStates: List<SwiftlyDecoratorViewState>,
  ) : SwiftlyOverflowListStyle()
  {
      companion object {
          @JvmStatic fun createChildSerializers(): KSerializer<*> = kotlinx.serialization.serializer<List<SwiftlyDecoratorViewState>>()
      }
  }

  /**
   * The empty companion allows extensions on SwiftlyOverflowListStyle.Companion.
   */
  public companion object
  {
      @JvmStatic public fun createSealedSerializer(): KSerializer<*> = serializer()
  }
}
