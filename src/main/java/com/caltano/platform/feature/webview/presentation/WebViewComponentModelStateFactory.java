/*
 * Builds the web view component's starting model state from one shared factory instance: a new
 * common state, a URL source wrapping an empty string, an empty map, an empty string, two nulls, a
 * false flag and an empty list.
 */
package com.caltano.platform.feature.webview.presentation;

import com.caltano.platform.framework.mvi.CommonState;
import com.caltano.platform.framework.mvi.ModelState;
import com.caltano.platform.framework.mvi.ModelStateFactory;
import com.caltano.platform.ui.componentCore.SwiftlyWebViewComponentSource;

import kotlin.collections.EmptyList;
import kotlin.collections.MapsKt;

public final class WebViewComponentModelStateFactory implements ModelStateFactory<WebViewComponentModelState> {
    public static final WebViewComponentModelStateFactory instance = new WebViewComponentModelStateFactory();

    @Override
    public final WebViewComponentModelState initialModelState() {
        // Values are positional, so the two null slots and the empty string must line up with the
        // state constructor's parameter order.
        return new WebViewComponentModelState(
                new CommonState(),
                new SwiftlyWebViewComponentSource.Url(""),
                MapsKt.emptyMap(),
                null,
                "",
                null,
                false,
                EmptyList.INSTANCE);
    }
}
