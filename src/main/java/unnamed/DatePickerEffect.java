/*
 * A callback that reads the picker's selected epoch milliseconds and turns them into an ISO date
 * string using the UTC calendar. It passes that string to the selection handler, then closes the
 * dialog by setting its state to false. The case 0 and default branches do identical work, so kind
 * does not change the result.
 */
package unnamed;

import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneOffset;

public final class DatePickerEffect implements cy1 {
   public final int kind;
   public final xw0 millisProvider;
   public final ey1 onDateSelected;
   public final ne3 showDialogState;

   public DatePickerEffect(xw0 millisProvider, ey1 onDateSelected, ne3 showDialogState, int kind) {
      this.kind = kind;
      this.millisProvider = millisProvider;
      this.onDateSelected = onDateSelected;
      this.showDialogState = showDialogState;
   }

   @Override
   public final Object a() {
      int kind = this.kind;
      xs5 unit = xs5.a;
      ne3 showDialog = this.showDialogState;
      ey1 onSelected = this.onDateSelected;
      xw0 picker = this.millisProvider;
      switch(kind) {
      case 0:
         Number selectedMillis = picker.b();
         // A null selection skips the handler, but the dialog is still closed below.
         if (selectedMillis != null) {
            Instant instant = Instant.ofEpochMilli(selectedMillis.longValue());
            // The conversion is done in UTC, not the device zone, so one millisecond value always
            // gives the same day; for example, 0 ms becomes "1970-01-01" through
            // LocalDate.toString.
            LocalDate date = instant.atZone(ZoneOffset.UTC).toLocalDate();
            onSelected.invoke(date.toString());
         }

         showDialog.setValue(Boolean.FALSE);
         return unit;
      default:
         Number selected = picker.b();
         if (selected != null) {
            Instant selectedInstant = Instant.ofEpochMilli(selected.longValue());
            LocalDate selectedDate = selectedInstant.atZone(ZoneOffset.UTC).toLocalDate();
            onSelected.invoke(selectedDate.toString());
         }

         showDialog.setValue(Boolean.FALSE);
         return unit;
      }
   }
}
