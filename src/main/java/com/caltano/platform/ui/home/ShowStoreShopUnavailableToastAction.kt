package com.caltano.platform.ui.home

import com.caltano.platform.resources.SemanticText
import com.caltano.platform.resources.Strings
import com.caltano.platform.resources.images.SemanticIcon
import com.caltano.platform.ui.componentCore.ToastAlertViewState

internal class ShowStoreShopUnavailableToastAction(
    private val viewModel: DefaultHomePageViewModel,
) {
    suspend operator fun invoke() {
        // The unavailability notice uses the Success variant with an info icon and a
        // string-resource message.
        viewModel.showToastAlert(
            toastAlertViewState = ToastAlertViewState.Success(
                titleSemanticText = SemanticText.Res(Strings.home_page_online_shopping_unavailable_message),
                icon = SemanticIcon.Info,
            ),
        )
    }
}
