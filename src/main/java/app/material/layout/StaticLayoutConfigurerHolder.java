/*
 * Implements StaticLayoutBuilderConfigurer while holding one object reference.
 */
package app.material.layout;

import com.google.android.material.internal.StaticLayoutBuilderConfigurer;

/* Lambda wrapping a StaticLayoutBuilderConfigurer callback */
public final class StaticLayoutConfigurerHolder implements StaticLayoutBuilderConfigurer {
    /**
     * Set once in the constructor, never reassigned.
     */
    public final Object target;

    public StaticLayoutConfigurerHolder(Object target) {
        this.target = target;
    }
}
