/*
 * Pairs an alpha with an an1 spec and gives them value equality, hashing and a "Fade(...)" string
 * form.
 */
package unnamed;

public final class FadeParams {
    public final float alpha;
    public final an1 animationSpec;

    public FadeParams(float alpha, an1 animationSpec) {
        this.alpha = alpha;
        this.animationSpec = animationSpec;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FadeParams)) {
            return false;
        }
        FadeParams fadeParams = (FadeParams) obj;
        // Float.compare treats NaN as equal to itself and 0.0 as different from -0.0, unlike ==.
        if (Float.compare(this.alpha, fadeParams.alpha) != 0) {
            return false;
        }
        return ve2.g(this.animationSpec, fadeParams.animationSpec);
    }

    public final int hashCode() {
        // Computes 31 times the alpha's hash plus the spec's hash, so equal alpha and spec give
        // equal hashes.
        return this.animationSpec.hashCode() + (Float.hashCode(this.alpha) * 31);
    }

    public final String toString() {
        return "Fade(alpha=" + this.alpha + ", animationSpec=" + this.animationSpec + ")";
    }
}
