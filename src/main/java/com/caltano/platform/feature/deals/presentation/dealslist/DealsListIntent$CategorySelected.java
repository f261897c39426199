/*
 * An abstract Intent with no members of its own, which the deals list view model takes as its
 * intent type.
 */
package com.caltano.platform.feature.deals.presentation.dealslist;

import com.caltano.platform.framework.mvi.Intent;

public abstract class DealsListIntent$CategorySelected implements Intent {
}
