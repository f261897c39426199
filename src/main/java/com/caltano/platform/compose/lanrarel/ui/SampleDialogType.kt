package com.caltano.platform.compose.lanrarel.ui

/**
 * Which dialog the dialog sample shows; ShowSampleDialog picks the variant by ordinal, so the order
 * stays: nothing, no icon, horizontal icon, vertical icon with three actions.
 */
enum class SampleDialogType { None, ModalNoIcon, ModalWithIconHorizontal, ModalWithIconVertical }
