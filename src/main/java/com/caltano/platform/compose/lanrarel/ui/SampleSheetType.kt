package com.caltano.platform.compose.lanrarel.ui

/**
 * Which bottom sheet the bottom sheet sample shows; None shows none.
 */
enum class SampleSheetType { None, Default, NoTitle, Empty, WithShare }
