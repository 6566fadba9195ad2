/*
 * Picks Api34Defaults.VALUE on API level 34 and above and LegacyDefaults.VALUE below it, once, at
 * construction.
 */
package unnamed;

import android.os.Build;

public final class SdkDependentHolder implements SdkDefaultsProvider {
    public final SdkDefaultValue sdkDefault;

    public SdkDependentHolder() {
        SdkDefaultValue result;
        if (Build.VERSION.SDK_INT >= 34) {
            result = Api34Defaults.VALUE;
        } else {
            result = LegacyDefaults.VALUE;
        }
        this.sdkDefault = result;
        ListsKt.listOf(new Integer[]{1, 2, 4, 8, 16, 32, 64, 128});
    }
}
