/*
 * Produces the web view screen's initial model state from one shared factory: new common and view
 * state, an empty-string URL source, an empty map and list, an empty string, one true and one
 * false flag, two nulls, and a close back button.
 */
package com.caltano.platform.feature.webview.presentation;

import com.caltano.platform.framework.mvi.CommonState;
import com.caltano.platform.framework.mvi.CommonViewState;
import com.caltano.platform.framework.mvi.ModelState;
import com.caltano.platform.framework.mvi.ModelStateFactory;
import com.caltano.platform.ui.componentCore.BackButtonStyle;
import com.caltano.platform.ui.componentCore.SwiftlyWebViewSource;

import kotlin.collections.EmptyList;
import kotlin.collections.MapsKt;

public final class WebViewModelStateFactory implements ModelStateFactory<WebViewModelState> {
    public static final WebViewModelStateFactory instance = new WebViewModelStateFactory();

    @Override
    public final WebViewModelState initialModelState() {
        // New common state objects are made on each call, while the empty list is the shared
        // Kotlin singleton.
        return new WebViewModelState(
                new CommonState(),
                new CommonViewState(),
                new SwiftlyWebViewSource.Url(""),
                MapsKt.emptyMap(),
                EmptyList.INSTANCE,
                "",
                true,
                null,
                BackButtonStyle.CLOSE,
                false,
                null);
    }
}
