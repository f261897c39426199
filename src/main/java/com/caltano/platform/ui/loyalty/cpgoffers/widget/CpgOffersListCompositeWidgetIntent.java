/*
 * Common base type for intents handled by the CPG offers list composite widget.
 */
package com.caltano.platform.ui.loyalty.cpgoffers.widget;

import com.caltano.platform.framework.mvi.Intent;

public abstract class CpgOffersListCompositeWidgetIntent implements Intent {
}
