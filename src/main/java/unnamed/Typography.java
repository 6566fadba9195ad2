/*
 * Builds fifteen text styles once, in a static initializer, each made by passing or5.a through
 * mj5.a together with a group of five lq5 values: font family, colour, size, letter spacing and
 * one further value. The styles are public static final fields, so every reader shares the same
 * instances, and the abstract class is only a holder for them.
 */
package unnamed;

public abstract class Typography {
    /**
     * Each style field is assigned once in the static block below, from its own five-name lq5
     * group.
     */
    public static final mj5 displayLarge;
    public static final mj5 displayMedium;
    public static final mj5 displaySmall;
    public static final mj5 headlineLarge;
    public static final mj5 headlineMedium;
    public static final mj5 headlineSmall;
    public static final mj5 titleLarge;
    public static final mj5 titleMedium;
    public static final mj5 titleSmall;
    public static final mj5 bodyLarge;
    public static final mj5 bodyMedium;
    public static final mj5 bodySmall;
    public static final mj5 labelLarge;
    public static final mj5 labelMedium;
    public static final mj5 labelSmall;

    static {
        // Every style starts from or5.a, so a change there reaches all fifteen stored styles and
        // the unstored calls after them.
        mj5 defaultStyle = or5.a;
        // These four locals are reused for each style. All four must be reassigned before every
        // mj5.a call, because a missed line would carry the previous style's value forward
        // unnoticed.
        z02 fontFamily = lq5.a;
        iv1 color = lq5.e;
        long fontSize = lq5.c;
        long letterSpacing = lq5.b;
        // The arguments are the base style, 0L, size, colour, family, a fifth lq5 value, letter
        // spacing, null and the same int literal in every call. displayLarge draws from lq5.a to
        // lq5.e.
        displayLarge = mj5.a(defaultStyle, 0L, fontSize, color, fontFamily, lq5.d, letterSpacing, null, 16645977);
        fontFamily = lq5.f;
        color = lq5.j;
        fontSize = lq5.h;
        letterSpacing = lq5.g;
        // displayMedium uses the next group, lq5.f to lq5.j, with each role in the same position
        // within its group as for displayLarge.
        displayMedium = mj5.a(defaultStyle, 0L, fontSize, color, fontFamily, lq5.i, letterSpacing, null, 16645977);
        fontFamily = lq5.k;
        color = lq5.o;
        fontSize = lq5.m;
        letterSpacing = lq5.l;
        displaySmall = mj5.a(defaultStyle, 0L, fontSize, color, fontFamily, lq5.n, letterSpacing, null, 16645977);
        fontFamily = lq5.p;
        color = lq5.t;
        fontSize = lq5.r;
        letterSpacing = lq5.q;
        // Headline styles continue the run of five-name groups, starting with lq5.p to lq5.t for
        // headlineLarge.
        headlineLarge = mj5.a(defaultStyle, 0L, fontSize, color, fontFamily, lq5.s, letterSpacing, null, 16645977);
        fontFamily = lq5.u;
        color = lq5.y;
        fontSize = lq5.w;
        letterSpacing = lq5.v;
        headlineMedium = mj5.a(defaultStyle, 0L, fontSize, color, fontFamily, lq5.x, letterSpacing, null, 16645977);
        fontFamily = lq5.z;
        color = lq5.D;
        fontSize = lq5.B;
        letterSpacing = lq5.A;
        headlineSmall = mj5.a(defaultStyle, 0L, fontSize, color, fontFamily, lq5.C, letterSpacing, null, 16645977);
        fontFamily = lq5.E;
        color = lq5.I;
        fontSize = lq5.G;
        letterSpacing = lq5.F;
        // titleLarge takes lq5.E to lq5.I, and titleMedium and titleSmall follow with the next two
        // groups.
        titleLarge = mj5.a(defaultStyle, 0L, fontSize, color, fontFamily, lq5.H, letterSpacing, null, 16645977);
        fontFamily = lq5.J;
        color = lq5.N;
        fontSize = lq5.L;
        letterSpacing = lq5.K;
        titleMedium = mj5.a(defaultStyle, 0L, fontSize, color, fontFamily, lq5.M, letterSpacing, null, 16645977);
        fontFamily = lq5.O;
        color = lq5.S;
        fontSize = lq5.Q;
        letterSpacing = lq5.P;
        titleSmall = mj5.a(defaultStyle, 0L, fontSize, color, fontFamily, lq5.R, letterSpacing, null, 16645977);
        fontFamily = lq5.T;
        color = lq5.X;
        fontSize = lq5.V;
        letterSpacing = lq5.U;
        // Body styles follow the same grouping. The letter names run out at lq5.Z, so bodyMedium
        // mixes lq5.Y and lq5.Z with names ending in 0.
        bodyLarge = mj5.a(defaultStyle, 0L, fontSize, color, fontFamily, lq5.W, letterSpacing, null, 16645977);
        fontFamily = lq5.Y;
        color = lq5.c0;
        fontSize = lq5.a0;
        letterSpacing = lq5.Z;
        bodyMedium = mj5.a(defaultStyle, 0L, fontSize, color, fontFamily, lq5.b0, letterSpacing, null, 16645977);
        fontFamily = lq5.d0;
        color = lq5.h0;
        fontSize = lq5.f0;
        letterSpacing = lq5.e0;
        bodySmall = mj5.a(defaultStyle, 0L, fontSize, color, fontFamily, lq5.g0, letterSpacing, null, 16645977);
        fontFamily = lq5.i0;
        color = lq5.m0;
        fontSize = lq5.k0;
        letterSpacing = lq5.j0;
        // Label styles complete the stored set, ending with labelSmall from lq5.s0 to lq5.w0.
        labelLarge = mj5.a(defaultStyle, 0L, fontSize, color, fontFamily, lq5.l0, letterSpacing, null, 16645977);
        fontFamily = lq5.n0;
        color = lq5.r0;
        fontSize = lq5.p0;
        letterSpacing = lq5.o0;
        labelMedium = mj5.a(defaultStyle, 0L, fontSize, color, fontFamily, lq5.q0, letterSpacing, null, 16645977);
        fontFamily = lq5.s0;
        color = lq5.w0;
        fontSize = lq5.u0;
        letterSpacing = lq5.t0;
        labelSmall = mj5.a(defaultStyle, 0L, fontSize, color, fontFamily, lq5.v0, letterSpacing, null, 16645977);
        // Further styles are built here but not stored.
        mj5.a(
                defaultStyle,
                0L,
                lq5.z0,
                lq5.B0,
                lq5.x0,
                lq5.A0,
                lq5.y0,
                null,
                16645977
        );

        // Each call here uses the same positional pattern as the stored styles: the third, fifth,
        // first, fourth and second names of a five-name lq5 group. The result is discarded.
        mj5.a(
                defaultStyle,
                0L,
                lq5.E0,
                lq5.G0,
                lq5.C0,
                lq5.F0,
                lq5.D0,
                null,
                16645977
        );

        mj5.a(
                defaultStyle,
                0L,
                lq5.J0,
                lq5.L0,
                lq5.H0,
                lq5.K0,
                lq5.I0,
                null,
                16645977
        );

        // Groups keep advancing by five names, here lq5.M0 to lq5.Q0, in the same argument
        // positions.
        mj5.a(
                defaultStyle,
                0L,
                lq5.O0,
                lq5.Q0,
                lq5.M0,
                lq5.P0,
                lq5.N0,
                null,
                16645977
        );
        mj5.a(
                defaultStyle,
                0L,
                lq5.T0,
                lq5.V0,
                lq5.R0,
                lq5.U0,
                lq5.S0,
                null,
                16645977
        );

        mj5.a(
                defaultStyle,
                0L,
                lq5.Y0,
                lq5.a1,
                lq5.W0,
                lq5.Z0,
                lq5.X0,
                null,
                16645977
        );

        mj5.a(
                defaultStyle,
                0L,
                lq5.d1,
                lq5.f1,
                lq5.b1,
                lq5.e1,
                lq5.c1,
                null,
                16645977
        );

        // Same pattern with lq5.g1 to lq5.k1. Changing only the argument order here would break
        // the grouping shared with the other calls.
        mj5.a(
                defaultStyle,
                0L,
                lq5.i1,
                lq5.k1,
                lq5.g1,
                lq5.j1,
                lq5.h1,
                null,
                16645977
        );
        mj5.a(
                defaultStyle,
                0L,
                lq5.n1,
                lq5.p1,
                lq5.l1,
                lq5.o1,
                lq5.m1,
                null,
                16645977
        );

        mj5.a(
                defaultStyle,
                0L,
                lq5.s1,
                lq5.u1,
                lq5.q1,
                lq5.t1,
                lq5.r1,
                null,
                16645977
        );

        // Same pattern with lq5.v1 to lq5.z1.
        mj5.a(
                defaultStyle,
                0L,
                lq5.x1,
                lq5.z1,
                lq5.v1,
                lq5.y1,
                lq5.w1,
                null,
                16645977
        );

        mj5.a(
                defaultStyle,
                0L,
                lq5.C1,
                lq5.E1,
                lq5.A1,
                lq5.D1,
                lq5.B1,
                null,
                16645977
        );
        mj5.a(
                defaultStyle,
                0L,
                lq5.H1,
                lq5.J1,
                lq5.F1,
                lq5.I1,
                lq5.G1,
                null,
                16645977
        );

        mj5.a(
                defaultStyle,
                0L,
                lq5.M1,
                lq5.O1,
                lq5.K1,
                lq5.N1,
                lq5.L1,
                null,
                16645977
        );

        // The last group, lq5.P1 to lq5.T1, ends the initializer. By this point every public style
        // field has been assigned.
        mj5.a(
                defaultStyle,
                0L,
                lq5.R1,
                lq5.T1,
                lq5.P1,
                lq5.S1,
                lq5.Q1,
                null,
                16645977
        );

    }
}
