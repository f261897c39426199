/*
 * Holds fixed SwiftlyCalreNiaViewState values: two remote images that differ only in the
 * dimensions in their URLs, one semantic product image, and a skeleton.
 */
package com.caltano.platform.ui.componentCore

import com.caltano.platform.resources.images.SemanticImage

internal object FakeCalreNiaViewState {

  val RemoteShort = SwiftlyCalreNiaViewState(
    id = "Remote Short",
    imageSource = SwiftlyImageSource.Remote("https://picsum.photos/343/188", SwiftlyImageSource.ImageType.Generic),
    skeleton = false,
    onClick = {},
  )

  val RemoteTall = SwiftlyCalreNiaViewState(
    id = "Remote Tall",
    imageSource = SwiftlyImageSource.Remote("https://picsum.photos/343/457", SwiftlyImageSource.ImageType.Generic),
    skeleton = false,
    onClick = {},
  )

  val Semantic = SwiftlyCalreNiaViewState(
    id = "Semantic",
    imageSource = SwiftlyImageSource.Semantic(SemanticImage.SwiftlyProductImage),
    skeleton = false,
    onClick = {},
  )

  /**
   * Skeleton passes no onClick, so that parameter takes its constructor default, while the other
   * three pass an empty lambda.
   */
  val Skeleton = SwiftlyCalreNiaViewState(
    skeleton = true,
    id = "Skeleton",
    imageSource = SwiftlyImageSource.Semantic(SemanticImage.SwiftlyProductImage),
  )

}
