package com.caltano.platform.feature.products.presentation.onsaleforyou

import com.caltano.platform.framework.mvi.Intent

/** The on-sale-for-you model handles no intents of its own, so this type has no subtypes. */
public sealed class OnSaleForYouIntent : Intent
