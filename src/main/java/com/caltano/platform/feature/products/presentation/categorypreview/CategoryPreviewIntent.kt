package com.caltano.platform.feature.products.presentation.categorypreview

import com.caltano.platform.framework.mvi.Intent

/** The category preview handles no intents of its own, so this type has no subtypes. */
public sealed class CategoryPreviewIntent : Intent
