/*
 * Empty marker type; ViewStateFake uses it to bound its type parameter.
 */
package com.caltano.platform.ui.componentCore;

public interface ViewState {}
