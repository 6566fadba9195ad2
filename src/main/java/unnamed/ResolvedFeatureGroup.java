/*
 * Holds an insertion-ordered feature set plus a kind chosen by the constructor used: no arguments
 * gives kind 1 and a new empty set, a given set gives kind 0.
 */
package unnamed;

import java.util.LinkedHashSet;

public final class ResolvedFeatureGroup {
    public final int kind;
    public final LinkedHashSet features;

    public ResolvedFeatureGroup() {
        this.kind = 1;
        this.features = new LinkedHashSet();
    }

    public ResolvedFeatureGroup(LinkedHashSet linkedHashSet) {
        this.kind = 0;
        this.features = linkedHashSet;
    }

    @Override
    public String toString() {
        // Only kind 0 prints its features. Kind 1 falls back to Object's class-name-and-hash form.
        switch (this.kind) {
            case 0:
                return "ResolvedFeatureGroup(features=" + this.features + ")";
            default:
                return super.toString();
        }
    }
}
