package com.caltano.platform.feature.products.presentation.productlist;

import com.caltano.platform.framework.mvi.MviViewModel;

/**
 * The intent type is Object, so this contract declares no specific intent class.
 */
public interface ProductListViewModel extends MviViewModel<ProductListArguments, Object, ProductListViewState, ProductListExternalEvent> {
}
