package com.caltano.platform.feature.products.presentation.productlist

import com.caltano.platform.framework.mvi.Intent

/** The product list handles no intents of its own, so this type has no subtypes. */
sealed class ProductListIntent : Intent
