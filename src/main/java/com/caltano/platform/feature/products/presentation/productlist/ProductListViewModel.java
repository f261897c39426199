package com.caltano.platform.feature.products.presentation.productlist;

import com.caltano.platform.framework.mvi.Intent;
import com.caltano.platform.framework.mvi.MviViewModel;

/**
 * The intent type is the base type, so this contract declares no specific intent class.
 */
public interface ProductListViewModel extends MviViewModel<ProductListArguments, Intent, ProductListViewState, ProductListExternalEvent> {
}
