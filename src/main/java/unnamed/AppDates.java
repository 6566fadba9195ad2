/*
 * Converts yyyy-MM-dd strings to Dates and back in the device's default time zone and steps them
 * by whole days. addDaysToDate and lastSevenDates parse through parseDate, set the time to noon,
 * shift the day with Calendar and format again, with a new SimpleDateFormat on each call since
 * that class is not thread-safe.
 */
package unnamed;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * The diary's yyyy-MM-dd date helpers.
 */
public final class AppDates {
   private AppDates() {
   }

   public static String addDaysToDate(int days, String dateStr) {
      Calendar cal = Calendar.getInstance();
      cal.setTime(parseDate(dateStr));
      // Noon keeps a daylight-saving hour from moving the result onto a neighbouring date.
      cal.set(Calendar.HOUR_OF_DAY, 12);
      cal.set(Calendar.MINUTE, 0);
      cal.set(Calendar.SECOND, 0);
      cal.set(Calendar.MILLISECOND, 0);
      // Days may be negative; DAY_OF_YEAR rolls across month and year ends.
      cal.add(Calendar.DAY_OF_YEAR, days);
      long millis = cal.getTimeInMillis();
      return (new SimpleDateFormat("yyyy-MM-dd", Locale.US)).format(new Date(millis));
   }

   public static Date parseDate(String dateStr) {
      try {
         SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
         // The default format is lenient and reads only a leading match, so month 13 rolls into
         // the next year and trailing text is ignored.
         Date date = format.parse(dateStr);
         if (date != null) {
            return date;
         } else {
            throw new IllegalStateException(("Invalid date: " + dateStr).toString());
         }
      } catch (ParseException e) {
         throw sneakyRethrow(e);
      }
   }

   // The seven dates ending with the given one, oldest first.
   public static ArrayList<String> lastSevenDates(String endDateStr) {
      Calendar endCal = Calendar.getInstance();
      endCal.setTime(parseDate(endDateStr));
      endCal.set(Calendar.HOUR_OF_DAY, 12);
      endCal.set(Calendar.MINUTE, 0);
      endCal.set(Calendar.SECOND, 0);
      endCal.set(Calendar.MILLISECOND, 0);

      ArrayList<String> result = new ArrayList<>(7);

      // Offsets 6 down to 0 give oldest first; each step adds to a clone so endCal stays on the
      // end date.
      for (int offset = 6; offset >= 0; offset--) {
         Object cloneObj = endCal.clone();
         Calendar cal = (Calendar) cloneObj;
         cal.add(Calendar.DAY_OF_YEAR, -offset);
         long millis = cal.getTimeInMillis();
         String dateStr = (new SimpleDateFormat("yyyy-MM-dd", Locale.US)).format(new Date(millis));
         result.add(dateStr);
      }

      return result;
   }

   // Throws a checked exception without declaring it, as Kotlin code does.
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException sneakyRethrow(Throwable e) throws T {
      throw (T) e;
   }
}
