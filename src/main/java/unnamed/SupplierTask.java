/*
 * An action whose mode picks its result. Mode 0 asks Helper to create a value for the owner with
 * true; any other mode returns the root profile's current value or, when that is null, a fallback
 * built from the profile.
 */
package unnamed;

public final class SupplierTask extends LambdaBase implements Action {
    public final int mode;
    public final OwnerType owner;

    public SupplierTask(OwnerType ownerType, int i) {
        super(0);
        this.mode = i;
        this.owner = ownerType;
    }

    @Override // unnamed.Action
    public final Object get() {
        OwnerScope ownerScope = this.owner;
        int i = this.mode;
        if (i != 0) {
            Result result = ownerScope.getRoot().getProfile().getValue();
            return result == null ? Anims.fallback(ownerScope.getRoot().getProfile(), Defaults.FALLBACK) : result;
        }
        return Helper.create(ownerScope, true);
    }
}
