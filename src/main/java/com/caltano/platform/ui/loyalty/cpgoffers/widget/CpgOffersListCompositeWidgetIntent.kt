/*
 * Offer list widget intents: the help tap and the dismissal of the sheet.
 */
package com.caltano.platform.ui.loyalty.cpgoffers.widget

import com.caltano.platform.framework.mvi.Intent

sealed class CpgOffersListCompositeWidgetIntent : Intent {
    data object OnHelpPressed : CpgOffersListCompositeWidgetIntent()

    data object OnSheetDismissed : CpgOffersListCompositeWidgetIntent()
}
