/*
 * Value object naming one or more cameras by an id list plus an optional compat id. Equality,
 * hashing and toString all use both fields, and the compat id may be null.
 */
package unnamed;

import java.util.ArrayList;

public final class CameraIdentifier {

    public final ArrayList cameraIds;
    public final CompatId compatId;

    public CameraIdentifier(ArrayList arrayList, CompatId compatId) {
        this.cameraIds = arrayList;
        this.compatId = compatId;
        // Runs after both fields are assigned, so an empty list still throws from the constructor;
        // a null list fails earlier, on isEmpty.
        IconButtonKt.checkArgument("Camera ID set cannot be empty.", !arrayList.isEmpty());
    }

    public final String getInternalId() {
        ArrayList arrayList = this.cameraIds;
        // Only identifiers with exactly one id can answer; a list of two or more throws rather
        // than picking one.
        IconButtonKt.checkState("getInternalId() is only available for single-camera identifiers.", arrayList.size() == 1);
        Object obj = ListUtils.first(arrayList);
        return (String) obj;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof CameraIdentifier) {
                CameraIdentifier cameraIdentifier = (CameraIdentifier) obj;
                if (this.cameraIds.equals(cameraIdentifier.cameraIds) && ObjectUtils.equal(this.compatId, cameraIdentifier.compatId)) {
                    return true;
                }
                return false;
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Uses the usual 31-multiplier combine; a null compatId adds 0, which matches the
        // null-tolerant comparison in equals.
        int i2 = this.cameraIds.hashCode() * 31;
        CompatId compatId = this.compatId;
        return i2 + (compatId != null ? compatId.hashCode() : 0);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("CameraIdentifier{cameraIds=");
        String joinToString = ListUtils.joinToString(this.cameraIds, ",", null, null, null, 62);
        sb.append(joinToString);
        CompatId compatId = this.compatId;
        // The compatId part is left out entirely when it is null, so only the joined ids appear
        // before the closing brace.
        return Helpers.finishWithChar(sb, compatId != null ? ", compatId=" + compatId : "", '}');
    }

}
