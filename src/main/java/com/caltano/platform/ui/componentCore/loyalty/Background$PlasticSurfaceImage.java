/*
 * Marks the plastic surface image background as one shared instance; equality goes by type, and
 * the hash code and name are fixed constants.
 */
package com.caltano.platform.ui.componentCore.loyalty;

import org.jetbrains.annotations.NotNull;

public final class Background$PlasticSurfaceImage extends Background {

    @NotNull
    public static final Background$PlasticSurfaceImage plasticSurfaceImage = new Background$PlasticSurfaceImage();

    @Override
    public final boolean equals(Object obj) {
        // Any instance of this class counts as equal to any other, so hashCode returns a constant
        // to keep the equals and hashCode contract.
        return this == obj || (obj instanceof Background$PlasticSurfaceImage);
    }

    @Override
    public final int hashCode() {
        return 927603458;
    }

    @Override
    @NotNull
    public final String toString() {
        return "PlasticSurfaceImage";
    }
}
