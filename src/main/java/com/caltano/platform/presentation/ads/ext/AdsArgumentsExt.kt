/*
 * Reads a category id from either kind of ads arguments.
 */
package com.caltano.platform.presentation.ads.ext

import com.caltano.platform.presentation.ads.AdsArguments

/**
 * An Ad has no category id, so it yields an empty string, as does a Request whose id is null.
 */
val AdsArguments.categoryId: String
    get() = when (this) {
        is AdsArguments.Ad -> ""
        is AdsArguments.Request -> adCategoryId ?: ""
    }
