/*
 * A two-argument callback that ignores both the flag name and the variant and does nothing.
 */
package app.cashback.suppliers

public class NoOpStringFlagHandler() : (String, Boolean) -> Unit {
    override fun invoke(
        featureFlagName: String,
        variant: Boolean,
    ) {
    }
}
