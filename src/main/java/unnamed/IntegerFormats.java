package unnamed;

import java.text.NumberFormat;
import java.util.Locale;
import java.util.WeakHashMap;

/**
 * Locale-specific integer formatting backed by cached {@link NumberFormat} instances.
 */
public abstract class IntegerFormats {

  /**
   * Keys take the form `minDigits.40.false.languageTag`, for example "2.40.false.en-US".
   */
  public static final WeakHashMap formatCache = new WeakHashMap<>();

  // Bit 1 of the mask selects one minimum digit instead of two; bit 8 selects the default locale.
  public static String format(int n, Locale locale, int n2) {
    String string2;
    // With a mask of 0, the value 7 formats as "07". With a mask of 1, it formats as "7".
    int n3 = (n2 & 1) != 0 ? 1 : 2;
    if ((n2 & 8) != 0) {
      locale = null;
    }
    if (locale == null) {
      locale = Locale.getDefault();
    }
    NumberFormat numberFormat = (NumberFormat) formatCache.get(string2 = n3 + ".40.false." + locale.toLanguageTag());
    if (numberFormat == null) {
      numberFormat = NumberFormat.getIntegerInstance(locale);
      // Grouping is off, so 12345 gives "12345" in every locale.
      numberFormat.setGroupingUsed(false);
      numberFormat.setMinimumIntegerDigits(n3);
      numberFormat.setMaximumIntegerDigits(40);
      formatCache.put(string2, numberFormat);
    }
    return numberFormat.format(Integer.valueOf(n));
  }
}
