package com.caltano.platform.compose.lanrarel.ui

/**
 * Which refine drawer the refine drawer sample shows; the sample's state holds null while none is
 * open.
 */
enum class OpenSheet { REFINE_SORT_BY, REFINE_BY_BRAND_AND_IN_STORE, FULL_SCREEN_REFINE }
