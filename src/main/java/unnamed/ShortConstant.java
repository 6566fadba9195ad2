/*
 * Integer constant for a short value. Its type is the module's built-in SHORT primitive, and 7
 * prints as "7.toShort()".
 */
package unnamed;

public final class ShortConstant extends IntegerConstantBase {
   public ShortConstant(short value) {
      super(value);
   }

   @Override
   public final TypeReference getType(ModuleResolver module) {
      BuiltInTypes builtIns = module.getBuiltIns();
      return builtIns.getPrimitiveType(PrimitiveKind.SHORT);
   }

   @Override
   public final String toString() {
      StringBuilder builder = (new StringBuilder(String.valueOf(((Number)super.value).intValue()))).append(".toShort()");
      return builder.toString();
   }
}
