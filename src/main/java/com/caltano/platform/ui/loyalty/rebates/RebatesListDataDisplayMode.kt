/*
 * Models how a rebates list is displayed: a carousel that may carry ads arguments, or a grid with
 * no data. The sealed hierarchy serializes polymorphically, and each subclass is tagged by its
 * serial name.
 */
package com.caltano.platform.ui.loyalty.rebates

import com.caltano.platform.presentation.ads.AdsArguments
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.KSerializer

@Serializable
public sealed class RebatesListDataDisplayMode {
  @Serializable
  @SerialName("Carousel")
  public data class Carousel(
    val adsArguments: AdsArguments? = null,
  ) : RebatesListDataDisplayMode()
  {
      companion object {
          @JvmStatic fun adsArgumentsSerializer(): KSerializer<*> = kotlinx.serialization.serializer<AdsArguments>()
      }
  }

  @Serializable
  @SerialName("Grid")
  public data object Grid : RebatesListDataDisplayMode()
  {
      @JvmStatic fun gridSerializer(): KSerializer<*> = kotlinx.serialization.serializer<RebatesListDataDisplayMode.Grid>()
  }
    companion object {
        @JvmStatic fun createSealedSerializer(): KSerializer<*> = kotlinx.serialization.serializer<RebatesListDataDisplayMode>()
    }
}
