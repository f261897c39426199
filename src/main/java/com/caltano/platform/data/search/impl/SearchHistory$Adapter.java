/*
 * Final class with no members; its instances hold no state and it cannot be subclassed.
 */
package com.caltano.platform.data.search.impl;

public final class SearchHistory$Adapter {



}
