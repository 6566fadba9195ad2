/*
 * Schedules the donation reminder broadcast and decides whether its waiting period has passed. The
 * wait of three to eight days is derived from the last nudge time itself, so
 * isReminderWindowPassed and schedule reach the same due time. schedule moves that time to the
 * next 9:00 and sets an alarm-clock alarm when exact alarms are allowed, or else an inexact
 * wake-up alarm. Each call reuses one request code and FLAG_UPDATE_CURRENT, so a new alarm
 * replaces the earlier one.
 */
package unnamed;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.util.Log;

import com.telritec.fitbuddy.reminders.DonationReminderReceiver;

import java.util.Calendar;

/**
 * The donation reminder alarm and its timing.
 */
public final class DonationReminderScheduler {
   private DonationReminderScheduler() {
   }

   // Derives a delay of 3 to 8 whole days from the given timestamp.
   public static long randomOffsetMillis(long seed) {
      long mixed = ((seed << 11) ^ ((seed >>> 33) ^ seed)) % 6L;
      // Java's remainder keeps the dividend's sign, so -7 % 6 gives -1, which becomes 5 here.
      if (mixed < 0L) {
         mixed += 6L;
      }

      // Mixed 0 gives 3 × 86400000 = 259200000 ms, and mixed 5 gives 8 days. The seed is the nudge
      // time, so one nudge always yields the same delay, and isReminderWindowPassed and
      // schedule agree.
      return ((int)mixed + 3) * 86400000L;
   }

   public static boolean isReminderWindowPassed(AppSettings settings, long now) {
      boolean passed;
      if (settings.donationReminderEnabled) {
         long nudgeAt = settings.donationLastNudgeAt;
         // A nudge time of zero or less means no nudge was recorded, so the window never passes.
         if (nudgeAt > 0L && now - nudgeAt >= randomOffsetMillis(nudgeAt)) {
            passed = true;
            return passed;
         }
      }

      passed = false;
      return passed;
   }

   public static void schedule(Context context, AppSettings settings) {
      long now = System.currentTimeMillis();
      long lastNotif = settings.donationLastNudgeAt;
      long baseline;
      if (lastNotif > 0L) {
         baseline = lastNotif + randomOffsetMillis(lastNotif);
      } else {
         // Before any nudge, the first reminder is due three days from now.
         baseline = now + 259200000L;
      }

      // A due time already in the past is moved to now.
      long triggerAt = Math.max(now, baseline);
      Calendar cal = Calendar.getInstance();
      cal.setTimeInMillis(triggerAt);
      cal.set(Calendar.SECOND, 0);
      cal.set(Calendar.MILLISECOND, 0);
      // The alarm goes to 9:00 on the trigger day.
      cal.set(Calendar.HOUR_OF_DAY, 9);
      cal.set(Calendar.MINUTE, 0);

      // Moves to the next day when 9:00 is not after triggerAt: 14:30 gives 9:00 tomorrow, 07:00
      // gives 9:00 today.
      if (cal.getTimeInMillis() <= triggerAt) {
         cal.add(Calendar.DAY_OF_YEAR, 1);
      }

      long alarmTime = cal.getTimeInMillis();
      // Together with the receiver and action, this code identifies the alarm, so cancelling needs
      // the same three.
      int requestCode = 7201;

      Context appContext = context.getApplicationContext();
      AlarmManager manager = (AlarmManager) appContext.getSystemService(Context.ALARM_SERVICE);
      Intent intent = IntentFactory.broadcastIntent(appContext, DonationReminderReceiver.class, "com.telritec.fitbuddy.action.DONATE_REMINDER");
      int pendingFlags = PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT;

      PendingIntent pendingIntent = PendingIntent.getBroadcast(appContext, requestCode, intent, pendingFlags);

      try {
         boolean canExact = true;
         // Before API 31 the alarm-clock path is always taken.
         if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            AlarmManager alarmManager = (AlarmManager) appContext.getSystemService(Context.ALARM_SERVICE);
            canExact = alarmManager.canScheduleExactAlarms();
         }

         if (canExact) {
            AlarmManager.AlarmClockInfo clockInfo = new AlarmManager.AlarmClockInfo(alarmTime, pendingIntent);
            manager.setAlarmClock(clockInfo, pendingIntent);
         } else {
            manager.setAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, alarmTime, pendingIntent);
         }
      } catch (SecurityException e) {
         // If the inexact alarm also fails, the failure is only logged and nothing is retried.
         Log.w("DonationReminderSched", "Exact alarm denied; scheduling inexact fallback", e);

         try {
            manager.setAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, alarmTime, pendingIntent);
         } catch (Throwable failure) {
            Log.e("DonationReminderSched", "Failed to schedule donate reminder", failure);
         }
      }
   }
}
