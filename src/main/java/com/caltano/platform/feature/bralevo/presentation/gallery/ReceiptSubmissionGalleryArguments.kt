package com.caltano.platform.feature.bralevo.presentation.gallery

import com.caltano.platform.framework.mvi.Arguments
import kotlinx.serialization.Serializable

/**
 * Nothing here keeps selectedIndex inside imagePaths, and an empty list has no valid index.
 */
@Serializable
/**
 * Arguments for the receipt submission gallery.
 *
 * @property selectedIndex The index of the selected image in the gallery
 * @property imagePaths The paths of the images to display in the gallery
 */
internal class ReceiptSubmissionGalleryArguments(
    val selectedIndex: Int,
    val imagePaths: List<String>,
) : Arguments
