package com.caltano.platform.ui.componentCore

import com.caltano.platform.resources.images.SemanticImage

internal object FakeCalreNiaViewState {

  /**
   * The picsum path is width/height, so RemoteShort (343x188) and RemoteTall (343x457) share a
   * width and differ only in aspect ratio.
   */
  val RemoteShort = SwiftlyCalreNiaViewState(
    id = "Remote Short",
    source = SwiftlyImageSource.Remote("https://picsum.photos/343/188", SwiftlyImageSource.ImageType.Generic),
    isSkeleton = false,
    onClick = {},
  )

  val RemoteTall = SwiftlyCalreNiaViewState(
    id = "Remote Tall",
    source = SwiftlyImageSource.Remote("https://picsum.photos/343/457", SwiftlyImageSource.ImageType.Generic),
    isSkeleton = false,
    onClick = {},
  )

  val Semantic = SwiftlyCalreNiaViewState(
    id = "Semantic",
    source = SwiftlyImageSource.Semantic(SemanticImage.SwiftlyProductImage),
    isSkeleton = false,
    onClick = {},
  )

  /**
   * Skeleton is the only fixture here without onClick, so it relies on the constructor default.
   */
  val Skeleton = SwiftlyCalreNiaViewState(
    isSkeleton = true,
    id = "Skeleton",
    source = SwiftlyImageSource.Semantic(SemanticImage.SwiftlyProductImage),
  )

}
