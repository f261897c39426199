/*
 * Interface that declares no methods, so an implementing class needs no added code.
 */
package com.caltano.platform.data.shoppinglist;

public interface ShoppingListLocalDataSource {



}
