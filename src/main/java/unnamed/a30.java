/*
 * Builds a configuration for one of several use-case types, chosen by kind, over a mutable xd3
 * option set X. The constructors stamp X with a target class, a kv5 type and a unique target name,
 * after checking that no different target class is already stored. b merges another config's
 * options into X. a and e wrap qs3.d(X) in a result type, and d returns X itself except for kinds
 * 0 and 2.
 */
package unnamed;

import java.util.Set;
import java.util.UUID;

public final class a30 implements gk1, hv5 {
    public int G;
    /**
     * The option store that the constructors and b write to and that a, d and e read from.
     */
    public final xd3 X;

    /**
     * Applies the kind's setup to options supplied by the caller. applyTargetClass's default
     * branch covers every kind except 4, 5 and 6, so kinds such as 1 or 3 get the u72
     * image-analysis setup here.
     */
    public a30(xd3 options, int kind) {
        this.G = kind;
        this.X = options;
        applyTargetClass(kind);
    }

    /**
     * Starts from a fresh xd3.j() set. Only kinds 1, 3, 4 and 5 are set up; every other kind,
     * including 6, leaves the new set untouched.
     */
    public a30(int kind) {
        this.G = kind;
        this.X = xd3.j();
        switch (kind) {
            case 1: {
                xd3 options = this.X;
                lp targetClassOption = mf5.E;
                Class cls = (Class) options.a(targetClassOption, null);
                // A stored target class that differs from q80 rejects the configuration. pl4.u is
                // called with a message naming this builder and the class, and throw null ends the
                // call if pl4.u returns.
                if (cls != null && !cls.equals(q80.class)) {
                    pl4.u("Invalid target class configuration for ", this, ": ", cls);
                    throw null;
                }
                options.m(targetClassOption, q80.class);
                lp targetNameOption = mf5.D;
                // The target name is filled only when absent: the canonical class name, a hyphen
                // and a random UUID. A caller's name is therefore kept, and each builder gets its
                // own generated name.
                if (options.a(targetNameOption, null) == null) {
                    options.m(targetNameOption, q80.class.getCanonicalName() + "-" + UUID.randomUUID());
                }
                return;
            }
            // Kind 3 reaches applyTargetClass's default branch, which is the u72 image-analysis
            // setup.
            case 3:
            case 4:
            case 5:
                // Same setup as the (options, kind) constructor on a fresh option set.
                applyTargetClass(kind);
                return;
            default:
                return;
        }
    }

    /**
     * Every branch follows the same order: check any stored target class against the expected one,
     * store the kv5 type under iv5.T, store the target class, then add a generated name if none is
     * set. Kind 4 targets h82 as IMAGE_CAPTURE, kind 5 targets p44 as PREVIEW, kind 6 targets w85
     * as STREAM_SHARING, and any other kind targets u72 as IMAGE_ANALYSIS.
     */
    private void applyTargetClass(int kind) {
        xd3 options = this.X;
        switch (kind) {
            case 4: {
                lp targetClassOption = mf5.E;
                Class cls = (Class) options.a(targetClassOption, null);
                if (cls != null && !cls.equals(h82.class)) {
                    pl4.u("Invalid target class configuration for ", this, ": ", cls);
                    throw null;
                }
                kv5 type = kv5.IMAGE_CAPTURE;
                options.m(iv5.T, type);
                options.m(targetClassOption, h82.class);
                lp targetNameOption = mf5.D;
                if (options.a(targetNameOption, null) == null) {
                    options.m(targetNameOption, h82.class.getCanonicalName() + "-" + UUID.randomUUID());
                }
                return;
            }
            case 5: {
                lp targetClassOption = mf5.E;
                Class cls = (Class) options.a(targetClassOption, null);
                if (cls != null && !cls.equals(p44.class)) {
                    pl4.u("Invalid target class configuration for ", this, ": ", cls);
                    throw null;
                }
                kv5 type = kv5.PREVIEW;
                options.m(iv5.T, type);
                options.m(targetClassOption, p44.class);
                lp targetNameOption = mf5.D;
                if (options.a(targetNameOption, null) == null) {
                    options.m(targetNameOption, p44.class.getCanonicalName() + "-" + UUID.randomUUID());
                }
                // The option is read with -1 as the default, so -1 means unset; only then is it
                // set to 2, and any value the caller stored is kept.
                lp sizeOption = v82.s;
                if (((Integer) options.a(sizeOption, Integer.valueOf(-1))).intValue() == -1) {
                    options.m(sizeOption, 2);
                }
                return;
            }
            case 6: {
                lp targetClassOption = mf5.E;
                Class cls = (Class) options.a(targetClassOption, null);
                if (cls != null && !cls.equals(w85.class)) {
                    pl4.u("Invalid target class configuration for ", this, ": ", cls);
                    throw null;
                }
                kv5 type = kv5.STREAM_SHARING;
                options.m(iv5.T, type);
                options.m(targetClassOption, w85.class);
                lp targetNameOption = mf5.D;
                if (options.a(targetNameOption, null) == null) {
                    options.m(targetNameOption, w85.class.getCanonicalName() + "-" + UUID.randomUUID());
                }
                return;
            }
            default: {
                lp targetClassOption = mf5.E;
                Class cls = (Class) options.a(targetClassOption, null);
                if (cls != null && !cls.equals(u72.class)) {
                    pl4.u("Invalid target class configuration for ", this, ": ", cls);
                    throw null;
                }
                kv5 type = kv5.IMAGE_ANALYSIS;
                options.m(iv5.T, type);
                options.m(targetClassOption, u72.class);
                lp targetNameOption = mf5.D;
                if (options.a(targetNameOption, null) == null) {
                    options.m(targetNameOption, u72.class.getCanonicalName() + "-" + UUID.randomUUID());
                }
                return;
            }
        }
    }

    /**
     * Wraps qs3.d of the current X in a b30, whatever the kind.
     */
    public b30 a() {
        return new b30(qs3.d(this.X));
    }

    /**
     * Copies every option that config.b() lists into X, passing config.i(option) and
     * config.c(option) to X.l for each one. The getClass calls null-check config and each option.
     */
    public void b(em0 config) {
        config.getClass();
        for (lp option : (Set<lp>) config.b()) {
            option.getClass();
            this.X.l(option, config.i(option), config.c(option));
        }
    }

    @Override
    public xd3 d() {
        // Kinds 0 and 2 throw NullPointerException through throw null. Every other kind returns X
        // itself, so changes made through it are seen by later a or e calls.
        int i = this.G;
        xd3 options = this.X;
        switch (i) {
            case 0:
                throw null;
            case 2:
                throw null;
            default:
                return options;
        }
    }

    @Override
    public iv5 e() {
        // Kind 3 builds a y72, kind 4 an i82 and kind 5 a q44; every other kind, including 6,
        // builds an x85. Each result wraps qs3.d of X as it is at call time.
        int i = this.G;
        xd3 options = this.X;
        switch (i) {
            case 3:
                return new y72(qs3.d(options));
            case 4:
                return new i82(qs3.d(options));
            case 5:
                return new q44(qs3.d(options));
            default:
                return new x85(qs3.d(options));
        }
    }
}
