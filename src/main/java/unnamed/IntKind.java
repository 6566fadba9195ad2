/*
 * Registers the "Int" kind with converter zf4.c0 as the shared INT instance.
 */
package unnamed;

public final class IntKind extends sk4 {
   public static final IntKind INT = new IntKind("Int", zf4.c0);

   public IntKind(String name, ey1 converter) {
      super(name, converter);
   }
}
