/*
 * Value wrapper around one autofill type code. Equality and hashing depend only on that int, so
 * two instances with the same code are interchangeable as map keys.
 */
package unnamed;

public final class AndroidContentDataType {
   public final int autofillType;

   public AndroidContentDataType(int autofillType) {
      this.autofillType = autofillType;
   }

   @Override
   public final boolean equals(Object obj) {
      boolean result;
      if (obj instanceof AndroidContentDataType) {
         int otherType = ((AndroidContentDataType)obj).autofillType;
         if (this.autofillType == otherType) {
            result = true;
         } else {
            result = false;
         }
      } else {
         result = false;
      }

      return result;
   }

   @Override
   public final int hashCode() {
      return Integer.hashCode(this.autofillType);
   }

   @Override
   public final String toString() {
      int type = this.autofillType;
      // Produces text of the form AndroidContentDataType(androidAutofillType=N), with N as the
      // stored int.
      String text = CommonUtils.buildStringWithIntAndChar("AndroidContentDataType(androidAutofillType=", type, ')');
      return text;
   }
}
