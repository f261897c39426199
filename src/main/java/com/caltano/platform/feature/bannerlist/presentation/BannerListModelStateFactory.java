/*
 * Shared singleton that supplies the starting banner list state: fresh common state, three empty
 * strings, an empty list, a null value and a true flag.
 */
package com.caltano.platform.feature.bannerlist.presentation;

import com.caltano.platform.framework.mvi.CommonState;
import com.caltano.platform.framework.mvi.ModelState;
import com.caltano.platform.framework.mvi.ModelStateFactory;

import kotlin.collections.EmptyList;

public final class BannerListModelStateFactory implements ModelStateFactory<BannerListModelState> {
    public static final BannerListModelStateFactory INSTANCE = new BannerListModelStateFactory();

    @Override
    public BannerListModelState initialModelState() {
        // A new CommonState is built on each call, so separate callers do not share one.
        return new BannerListModelState(new CommonState(), "", "", "", EmptyList.INSTANCE, null, true);
    }
}
