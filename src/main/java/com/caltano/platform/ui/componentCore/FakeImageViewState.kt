/*
 * Lists SwiftlyImageViewState values covering seven image sizes for remote sources, plus raw and
 * semantic sources at Medium and a skeleton. Values come in pairs: the NoPadding one uses
 * SwiftlyImagePadding.None with a Clear background, and the Padding one uses Small padding with a
 * Lightbox background. Outside the skeleton, padding and background therefore always change
 * together. Raw and semantic sources come from FakeImageSource, and remote ones come from URLs
 * whose number grows with the size.
 */
package com.caltano.platform.ui.componentCore

internal object FakeImageViewState {
  /**
   * The raw source appears only at Medium size, once without padding and once with it.
   */
  val RawNoPadding = SwiftlyImageViewState(
    id = "Raw No Padding",
    source = FakeImageSource.raw,
    padding = SwiftlyImagePadding.None,
    size = SwiftlyImageSize.Medium,
    background = SwiftlyImageBackground.Clear,
    skeleton = false,
  )

  /**
   * Padding twin of RawNoPadding: same source and size, but Small padding on a Lightbox
   * background.
   */
  val RawPadding = SwiftlyImageViewState(
    id = "Raw Padding",
    source = FakeImageSource.raw,
    padding = SwiftlyImagePadding.Small,
    size = SwiftlyImageSize.Medium,
    background = SwiftlyImageBackground.Lightbox,
    skeleton = false,
  )

  /**
   * Each remote size is paired with the number in its URL: FourXSmall 48, ThreeXSmall 64, XSmall
   * 96, Medium 144, Large 160, XLarge 256, TwoXLarge 375. Both values in a pair use the same URL
   * and size, so only padding and background differ.
   */
  val RemoteFourXSmallNoPadding = SwiftlyImageViewState(
    id = "Remote FourXSmall No Padding",
    source = SwiftlyImageSource.Remote("https://picsum.photos/48", SwiftlyImageSource.ImageType.Generic),
    padding = SwiftlyImagePadding.None,
    size = SwiftlyImageSize.FourXSmall,
    background = SwiftlyImageBackground.Clear,
    skeleton = false,
  )

  /**
   * Padding twin of RemoteFourXSmallNoPadding with the same URL and size.
   */
  val RemoteFourXSmallPadding = SwiftlyImageViewState(
    id = "Remote FourXSmall Padding",
    source = SwiftlyImageSource.Remote("https://picsum.photos/48", SwiftlyImageSource.ImageType.Generic),
    padding = SwiftlyImagePadding.Small,
    size = SwiftlyImageSize.FourXSmall,
    background = SwiftlyImageBackground.Lightbox,
    skeleton = false,
  )

  val RemoteThreeXSmallNoPadding = SwiftlyImageViewState(
    id = "Remote ThreeXSmall No Padding",
    source = SwiftlyImageSource.Remote("https://picsum.photos/64", SwiftlyImageSource.ImageType.Generic),
    padding = SwiftlyImagePadding.None,
    size = SwiftlyImageSize.ThreeXSmall,
    background = SwiftlyImageBackground.Clear,
    skeleton = false,
  )

  val RemoteThreeXSmallPadding = SwiftlyImageViewState(
    id = "Remote ThreeXSmall Padding",
    source = SwiftlyImageSource.Remote("https://picsum.photos/64", SwiftlyImageSource.ImageType.Generic),
    padding = SwiftlyImagePadding.Small,
    size = SwiftlyImageSize.ThreeXSmall,
    background = SwiftlyImageBackground.Lightbox,
    skeleton = false,
  )

  val RemoteXSmallNoPadding = SwiftlyImageViewState(
    id = "Remote XSmall No Padding",
    source = SwiftlyImageSource.Remote("https://picsum.photos/96", SwiftlyImageSource.ImageType.Generic),
    padding = SwiftlyImagePadding.None,
    size = SwiftlyImageSize.XSmall,
    background = SwiftlyImageBackground.Clear,
    skeleton = false,
  )

  val RemoteXSmallPadding = SwiftlyImageViewState(
    id = "Remote XSmall Padding",
    source = SwiftlyImageSource.Remote("https://picsum.photos/96", SwiftlyImageSource.ImageType.Generic),
    padding = SwiftlyImagePadding.Small,
    size = SwiftlyImageSize.XSmall,
    background = SwiftlyImageBackground.Lightbox,
    skeleton = false,
  )

  /**
   * Medium is the one size offered for all three source kinds: remote here, raw above and semantic
   * below.
   */
  val RemoteMediumNoPadding = SwiftlyImageViewState(
    id = "Remote Medium No Padding",
    source = SwiftlyImageSource.Remote("https://picsum.photos/144", SwiftlyImageSource.ImageType.Generic),
    padding = SwiftlyImagePadding.None,
    size = SwiftlyImageSize.Medium,
    background = SwiftlyImageBackground.Clear,
    skeleton = false,
  )

  val RemoteMediumPadding = SwiftlyImageViewState(
    id = "Remote Medium Padding",
    source = SwiftlyImageSource.Remote("https://picsum.photos/144", SwiftlyImageSource.ImageType.Generic),
    padding = SwiftlyImagePadding.Small,
    size = SwiftlyImageSize.Medium,
    background = SwiftlyImageBackground.Lightbox,
    skeleton = false,
  )

  /**
   * Large uses 160 against Medium's 144, a smaller step than between the other neighbouring sizes.
   */
  val RemoteLargeNoPadding = SwiftlyImageViewState(
    id = "Remote Large No Padding",
    source = SwiftlyImageSource.Remote("https://picsum.photos/160", SwiftlyImageSource.ImageType.Generic),
    padding = SwiftlyImagePadding.None,
    size = SwiftlyImageSize.Large,
    background = SwiftlyImageBackground.Clear,
    skeleton = false,
  )

  val RemoteLargePadding = SwiftlyImageViewState(
    id = "Remote Large Padding",
    source = SwiftlyImageSource.Remote("https://picsum.photos/160", SwiftlyImageSource.ImageType.Generic),
    padding = SwiftlyImagePadding.Small,
    size = SwiftlyImageSize.Large,
    background = SwiftlyImageBackground.Lightbox,
    skeleton = false,
  )

  val RemoteXLargeNoPadding = SwiftlyImageViewState(
    id = "Remote XLarge No Padding",
    source = SwiftlyImageSource.Remote("https://picsum.photos/256", SwiftlyImageSource.ImageType.Generic),
    padding = SwiftlyImagePadding.None,
    size = SwiftlyImageSize.XLarge,
    background = SwiftlyImageBackground.Clear,
    skeleton = false,
  )

  val RemoteXLargePadding = SwiftlyImageViewState(
    id = "Remote XLarge Padding",
    source = SwiftlyImageSource.Remote("https://picsum.photos/256", SwiftlyImageSource.ImageType.Generic),
    padding = SwiftlyImagePadding.Small,
    size = SwiftlyImageSize.XLarge,
    background = SwiftlyImageBackground.Lightbox,
    skeleton = false,
  )

  /**
   * TwoXLarge is the largest size listed, with 375 in its URL.
   */
  val RemoteTwoXLargeNoPadding = SwiftlyImageViewState(
    id = "Remote TwoXLarge No Padding",
    source = SwiftlyImageSource.Remote("https://picsum.photos/375", SwiftlyImageSource.ImageType.Generic),
    padding = SwiftlyImagePadding.None,
    size = SwiftlyImageSize.TwoXLarge,
    background = SwiftlyImageBackground.Clear,
    skeleton = false,
  )

  val RemoteTwoXLargePadding = SwiftlyImageViewState(
    id = "Remote TwoXLarge Padding",
    source = SwiftlyImageSource.Remote("https://picsum.photos/375", SwiftlyImageSource.ImageType.Generic),
    padding = SwiftlyImagePadding.Small,
    size = SwiftlyImageSize.TwoXLarge,
    background = SwiftlyImageBackground.Lightbox,
    skeleton = false,
  )

  /**
   * The semantic source also appears only at Medium, mirroring the raw pair.
   */
  val SemanticNoPadding = SwiftlyImageViewState(
    id = "Semantic No Padding",
    source = FakeImageSource.semantic,
    padding = SwiftlyImagePadding.None,
    size = SwiftlyImageSize.Medium,
    background = SwiftlyImageBackground.Clear,
    skeleton = false,
  )

  val SemanticPadding = SwiftlyImageViewState(
    id = "Semantic Padding",
    source = FakeImageSource.semantic,
    padding = SwiftlyImagePadding.Small,
    size = SwiftlyImageSize.Medium,
    background = SwiftlyImageBackground.Lightbox,
    skeleton = false,
  )

  /**
   * Skeleton passes a null source and no background, so it needs no image source and leaves
   * background to the constructor default. Because every argument is named, listing skeleton first
   * does not matter.
   */
  val Skeleton = SwiftlyImageViewState(
    skeleton = true,
    id = "Skeleton",
    source = null,
    padding = SwiftlyImagePadding.None,
    size = SwiftlyImageSize.Medium,
  )
}
