/*
 * Defines a single Koin string qualifier whose value is the same text as the field's own name, so
 * one binding can be picked out by it.
 */
package com.caltano.platform.feature.core.bannerlist.koin;

import org.koin.core.qualifier.StringQualifier;

public abstract class QualifiersKt {

    public static final StringQualifier bannerListInteractorSetQualifier = new StringQualifier("bannerListInteractorSetQualifier");
}
