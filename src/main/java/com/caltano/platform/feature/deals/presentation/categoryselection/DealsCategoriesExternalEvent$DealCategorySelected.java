/*
 * Declares an abstract, memberless external event type that must be subclassed before any instance
 * can exist.
 */
package com.caltano.platform.feature.deals.presentation.categoryselection;

import com.caltano.platform.framework.mvi.ExternalEvent;

public abstract class DealsCategoriesExternalEvent$DealCategorySelected implements ExternalEvent {
}
