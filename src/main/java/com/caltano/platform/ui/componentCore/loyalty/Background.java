/*
 * Empty abstract base shared by the DefaultCard and PlasticSurfaceImage background singletons.
 */
package com.caltano.platform.ui.componentCore.loyalty;

public abstract class Background {
}
