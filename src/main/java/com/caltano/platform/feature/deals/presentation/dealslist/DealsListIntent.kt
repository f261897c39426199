/*
 * Intents of the deals list; a category selection is abstract here.
 */
package com.caltano.platform.feature.deals.presentation.dealslist

import com.caltano.platform.framework.mvi.Intent

public sealed class DealsListIntent : Intent {
    public abstract class CategorySelected : DealsListIntent()
}
