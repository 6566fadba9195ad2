package unnamed;

import android.graphics.Insets;

/**
 * Writes insets into platformBuilder, which is inherited from InsetsApplierBase.
 */
public final class InsetsCompatApplier extends InsetsApplierBase {
    public InsetsCompatApplier(InsetsHolder insetsHolder) {
        super(insetsHolder);
    }

    public InsetsCompatApplier() {
    }

    // Maps the compat type mask and insets to their platform forms before setting them on the builder.
    @Override
    public void applyInsets(int i, InsetsCompat insets) {
        int mergeInsets = InsetsTypeMapper.toType(i);
        Insets value = insets.toPlatformInsets();
        InsetsBuilderHelper.setInsets(platformBuilder, mergeInsets, value);
    }
}
