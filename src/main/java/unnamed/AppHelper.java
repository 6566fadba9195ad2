/*
 * Shared constants and static helpers for day labels, donation-reminder timing, type-descriptor
 * conversion and timeline comparison; each instance also carries an int code that chooses how
 * transformResource handles a response body. On the reminder path, isReminderWindowPassed and
 * scheduleDonationReminder both derive the same 3-to-8-day delay from the last nudge time through
 * randomOffsetMillis. isDonationPromptDue adds an evening-hour check and a spacing check on top of
 * that window. Day strings are parsed through AppDates and formatted with the device locale.
 * typesEqual and elementsEqual call each other recursively, walking child timelines until a value,
 * an index or a structural difference decides the result.
 */
package unnamed;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Rect;
import android.os.Build;
import android.util.Log;

import androidx.work.WorkerParameters;

import com.telritec.fitbuddy.reminders.DonationReminderReceiver;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collection;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

/**
 * One immutable class fills several interface roles. Most interface methods return fixed values;
 * transformResource switches on code, getWindowBounds reads the activity's configuration, and lock
 * and unlock do nothing.
 */
public final class AppHelper implements WindowBoundsProvider, FallbackSupport, Prioritized, Lockable, ResourceTransformer, DensityProvider, LayoutDirectionProvider, Sizable {
   public static final AppHelper CodeOne = new AppHelper(1);
   /**
    * Each alignment pair is horizontal then vertical bias in the range -1..1: -1 is start or top,
    * 0 is center and 1 is end or bottom.
    */
   public static final AlignmentKey TopStartAlignment = new AlignmentKey(-1.0F, -1.0F);
   public static final AlignmentKey TopCenterAlignment = new AlignmentKey(0.0F, -1.0F);
   public static final AlignmentKey TopEndAlignment = new AlignmentKey(1.0F, -1.0F);
   public static final AlignmentKey CenterStartAlignment = new AlignmentKey(-1.0F, 0.0F);
   public static final AlignmentKey CenterAlignment = new AlignmentKey(0.0F, 0.0F);
   public static final AlignmentKey CenterEndAlignment = new AlignmentKey(1.0F, 0.0F);
   public static final AlignmentKey BottomStartAlignment = new AlignmentKey(-1.0F, 1.0F);
   public static final AlignmentKey BottomCenterAlignment = new AlignmentKey(0.0F, 1.0F);
   public static final AlignmentKey BottomEndAlignment = new AlignmentKey(1.0F, 1.0F);
   public static final HorizontalArrangement StartBias = new HorizontalArrangement(-1.0F);
   public static final HorizontalArrangement CenterHorizontalBias = new HorizontalArrangement(0.0F);
   public static final HorizontalArrangement EndBias = new HorizontalArrangement(1.0F);
   public static final VerticalArrangement TopBias = new VerticalArrangement(-1.0F);
   public static final VerticalArrangement CenterVerticalBias = new VerticalArrangement(0.0F);
   public static final VerticalArrangement BottomBias = new VerticalArrangement(1.0F);
   public static final AppHelper CodeThree = new AppHelper(3);
   public static final AppHelper CodeFour = new AppHelper(4);
   public static final AppHelper CodeFive = new AppHelper(5);
   public static final AppHelper CodeSix = new AppHelper(6);
   public static final AppHelper CodeSeven = new AppHelper(7);
   public static final AppHelper CodeEight = new AppHelper(8);
   public static final AppHelper CodeNine = new AppHelper(9);
   public static final AppHelper CodeTen = new AppHelper(10);
   public static final AndroidContentDataType ContentTypeOne = new AndroidContentDataType(1);
   public static final AndroidContentDataType ContentTypeTwo = new AndroidContentDataType(2);
   public static final AppHelper CodeTwelve = new AppHelper(12);
   public static final AppHelper CodeFourteen = new AppHelper(14);
   public static final AppHelper CodeFifteen = new AppHelper(15);
   public static final AppHelper CodeSixteen = new AppHelper(16);
   public static final AppHelper CodeSeventeen = new AppHelper(17);
   public static final AppHelper CodeEighteen = new AppHelper(18);
   public static final LayoutDirection2 DefaultLayoutDirection = LayoutDirection2.Ltr;
   public static final DensityScale UnitDensity = new DensityScale(1.0F, 1.0F);
   public static final AppHelper CodeNineteen = new AppHelper(19);
   public static final AppHelper CodeTwenty = new AppHelper(20);
   /**
    * NaN in all four edges marks the rectangle as unspecified. NaN never equals itself, so detect
    * it with isNaN rather than ==.
    */
   public static final RectValue UnspecifiedRect = new RectValue(Float.NaN, Float.NaN, Float.NaN, Float.NaN);
   public static final AppHelper CodeTwentyTwo = new AppHelper(22);
   public static final AppHelper CodeTwentyThree = new AppHelper(23);
   public static final AppHelper CodeTwentyFour = new AppHelper(24);
   public static final AppHelper CodeTwentyFive = new AppHelper(25);
   public static final AppHelper CodeTwentySeven = new AppHelper(27);
   public static final AppHelper CodeTwentyEight = new AppHelper(28);
   public static final AppHelper CodeTwentyNine = new AppHelper(29);
   /**
    * Chooses the branch in transformResource: 6 buffers the body, 7 passes it through, and any
    * other value closes it.
    */
   public final int code;

   public AppHelper(int code) {
      this.code = code;
   }

   /**
    * True only when every gate passes, in this order: the nudge window has elapsed, the local hour
    * is 19 or later, the last notification is absent or old enough, and no dialog has been shown
    * since the latest nudge.
    */
   public static boolean isDonationPromptDue(AppSettings settings, long now) {
      boolean due;
      if (isReminderWindowPassed(settings, now)) {
         Calendar cal = Calendar.getInstance();
         cal.setTimeInMillis(now);
         if (cal.get(Calendar.HOUR_OF_DAY) >= 19) {
            long lastNotifAt = settings.donationLastNotifAt;
            // 21600000 ms is six hours. A non-positive timestamp means no notification has been
            // sent yet, so the check passes.
            if (lastNotifAt <= 0L || now - lastNotifAt >= 21600000L) {
               due = true;
               // A dialog shown after the latest nudge means the prompt was already shown in this
               // cycle, so it is suppressed.
               if (settings.donationLastDialogAt > settings.donationLastNudgeAt) {
                  due = false;
               }

               return due;
            }
         }
      }

      due = false;
      return due;
   }

   /**
    * Parses a descriptor by its first char: a primitive's descriptor char, V for void (a
    * WrapperAdapter with a null primitive), [ for an array that wraps the recursively parsed rest,
    * or otherwise a class name. desc must be non-empty, or charAt(0) throws.
    */
   public static TypeDescriptor parseTypeDescriptor(String desc) {
      char first = desc.charAt(0);
      PrimitiveType primitive = null;
      for (PrimitiveType candidate : PrimitiveType.values()) {
         if (candidate.descriptorChar.charAt(0) == first) {
            primitive = candidate;
            break;
         }
      }

      if (primitive != null) {
         return new WrapperAdapter(primitive);
      } else if (first == 'V') {
         return new WrapperAdapter((PrimitiveType)null);
      } else if (first == '[') {
         String elementDesc = desc.substring(1);
         return new NonNullWrapper(parseTypeDescriptor(elementDesc));
      } else {
         // Only descriptors starting with L are checked for a trailing ';'. For every other
         // unmatched first char, the first and last chars are still stripped to form the name.
         if (first == 'L') {
            StringUtils.requireTerminator(desc, ';');
         }

         String className = desc.substring(1, desc.length() - 1);
         return new TextValue(className);
      }
   }

   public static String relativeDayLabel(String dateStr, String todayStr) {
      // Element 5 of the seven-date list ending at todayStr is used as the yesterday comparison.
      String yesterday = (String)ListUtils.elementAt(5, AppDates.lastSevenDates(todayStr));
      String label;
      if (dateStr.equals(todayStr)) {
         label = "Today";
      } else if (dateStr.equals(yesterday)) {
         label = "Yesterday";
      } else {
         // Dates other than today and yesterday use a locale-dependent short weekday, month and
         // day.
         label = (new SimpleDateFormat("EEE, MMM d", Locale.getDefault())).format(AppDates.parseDate(dateStr));
      }

      return label;
   }

   public static String formatShortDay(String dateStr) {
      return (new SimpleDateFormat("EEE, MMM d", Locale.getDefault())).format(AppDates.parseDate(dateStr));
   }

   public static String formatLongDay(String dateStr) {
      return (new SimpleDateFormat("EEEE, MMM d", Locale.getDefault())).format(AppDates.parseDate(dateStr));
   }

   // Derives a delay of 3 to 8 whole days from the given timestamp.
   public static long randomOffsetMillis(long seed) {
      // Java % keeps the sign of the dividend, so a negative mix lands in -5..-1 and is shifted
      // into 0..5 below. For example, seed 0 mixes to 0, which gives 3 days, or 259200000 ms.
      long mixed = ((seed << 11) ^ ((seed >>> 33) ^ seed)) % 6L;
      if (mixed < 0L) {
         mixed += 6L;
      }

      return ((int)mixed + 3) * 86400000L;
   }

   public static boolean isReminderWindowPassed(AppSettings settings, long now) {
      boolean passed;
      if (settings.donationReminderEnabled) {
         long nudgeAt = settings.donationLastNudgeAt;
         // The nudge time seeds the offset, so the window is fixed for each nudge. It matches the
         // baseline that scheduleDonationReminder computes from the same value.
         if (nudgeAt > 0L && now - nudgeAt >= randomOffsetMillis(nudgeAt)) {
            passed = true;
            return passed;
         }
      }

      passed = false;
      return passed;
   }

   /**
    * Labels the 30-day window that ends at endDate, since the start is 29 days earlier and both
    * ends count. The year is printed on the start only when the window crosses a year boundary.
    */
   public static String formatDateRange(String endDate) {
      Date start = AppDates.parseDate(AppDates.addDaysToDate(-29, endDate));
      Date end = AppDates.parseDate(endDate);

      Calendar startCal = Calendar.getInstance();
      startCal.setTime(start);
      Calendar endCal = Calendar.getInstance();
      endCal.setTime(end);

      String pattern = "MMM d";
      if (startCal.get(Calendar.YEAR) != endCal.get(Calendar.YEAR)) {
         pattern = "MMM d, yyyy";
      }

      String startStr = (new SimpleDateFormat(pattern, Locale.getDefault())).format(start);
      String endStr = (new SimpleDateFormat("MMM d", Locale.getDefault())).format(end);
      return startStr + " – " + endStr;
   }

   /**
    * Registers one broadcast alarm for the reminder receiver, at the first 9:00 slot strictly
    * after the later of now and the nudge-based baseline. It tries an exact alarm first and falls
    * back to an inexact one.
    */
   public static void scheduleDonationReminder(AppHelper helper, Context context, AppSettings settings) {
      long now = System.currentTimeMillis();
      long lastNotif = settings.donationLastNudgeAt;
      long baseline;
      if (lastNotif > 0L) {
         baseline = lastNotif + randomOffsetMillis(lastNotif);
      } else {
         // With no earlier nudge, the first reminder waits 3 days (259200000 ms).
         baseline = now + 259200000L;
      }

      // A baseline already in the past moves to the next slot after now instead of firing at once.
      long triggerAt = Math.max(now, baseline);
      Calendar cal = Calendar.getInstance();
      cal.setTimeInMillis(triggerAt);
      cal.set(Calendar.SECOND, 0);
      cal.set(Calendar.MILLISECOND, 0);
      cal.set(Calendar.HOUR_OF_DAY, MathHelper.clamp(9, 0, 23));
      cal.set(Calendar.MINUTE, 0);

      // If the 9:00 slot is at or before triggerAt, it moves forward one day. A triggerAt of 14:30
      // first snaps to 9:00 the same day and so ends at 9:00 the next day; a triggerAt of 7:00
      // stays at 9:00.
      if (cal.getTimeInMillis() <= triggerAt) {
         cal.add(Calendar.DAY_OF_YEAR, 1);
      }

      long alarmTime = cal.getTimeInMillis();
      // The fixed request code with FLAG_UPDATE_CURRENT reuses one PendingIntent, so a later call
      // replaces the earlier alarm instead of adding another.
      int requestCode = 7201;

      Context appContext = context.getApplicationContext();
      AlarmManager manager = (AlarmManager) appContext.getSystemService("alarm");
      Intent intent = CommonUtils.createActionIntent(appContext, DonationReminderReceiver.class, "com.example.fitbuddy.action.DONATE_REMINDER");
      // FLAG_IMMUTABLE | FLAG_UPDATE_CURRENT
      int pendingFlags = 67108864 | 134217728;

      PendingIntent pendingIntent = PendingIntent.getBroadcast(appContext, requestCode, intent, pendingFlags);
      pendingIntent.getClass();

      try {
         boolean canExact = true;
         // canScheduleExactAlarms exists only from API 31; earlier versions are treated as
         // allowed.
         if (Build.VERSION.SDK_INT >= 31) {
            AlarmManager alarmManager = (AlarmManager) appContext.getSystemService("alarm");
            canExact = alarmManager.canScheduleExactAlarms();
         }

         if (canExact) {
            AlarmManager.AlarmClockInfo clockInfo = new AlarmManager.AlarmClockInfo(alarmTime, pendingIntent);
            manager.setAlarmClock(clockInfo, pendingIntent);
         } else {
            // Type 0 is RTC_WAKEUP; setAndAllowWhileIdle gives inexact wall-clock delivery that
            // may still fire while the device is idle.
            manager.setAndAllowWhileIdle(0, alarmTime, pendingIntent);
         }
      } catch (SecurityException e) {
         Log.w("DonationReminderSched", "Exact alarm denied; scheduling inexact fallback", e);

         Object fallbackResult;
         try {
            manager.setAndAllowWhileIdle(0, alarmTime, pendingIntent);
            fallbackResult = Unit.INSTANCE;
         } catch (Throwable fallbackError) {
            fallbackResult = new ThrowableFailure(fallbackError);
         }

         Throwable failure = ResultUtils.extractException(fallbackResult);
         if (failure != null) {
            Log.e("DonationReminderSched", "Failed to schedule donate reminder", failure);
         }
      }
   }

   // Follows the first child of composite elements of kind 2 down to a leaf.
   public static ElementType unwrapSingleChild(ModelElement element) {
      while (element instanceof CompositeElement) {
         CompositeElement composite = (CompositeElement) element;
         if (composite.getKind() != 2) {
            break;
         }

         Collection children = composite.getChildren();
         element = (ModelElement) ListUtils.firstOrNull((Iterable) children);
         // A kind-2 composite with no children yields null instead of a type.
         if (element == null) {
            return null;
         }
      }

      return element.getElementType();
   }

   /**
    * Returns the parsed day combined with the current wall-clock time of day, down to the
    * millisecond, in the default time zone.
    */
   public static long dateAtCurrentTime(String dateStr) {
      long currentMs = System.currentTimeMillis();
      Calendar current = Calendar.getInstance();
      current.setTimeInMillis(currentMs);

      Calendar target = Calendar.getInstance();
      target.setTime(AppDates.parseDate(dateStr));
      target.set(Calendar.HOUR_OF_DAY, current.get(Calendar.HOUR_OF_DAY));
      target.set(Calendar.MINUTE, current.get(Calendar.MINUTE));
      target.set(Calendar.SECOND, current.get(Calendar.SECOND));
      target.set(Calendar.MILLISECOND, current.get(Calendar.MILLISECOND));

      return target.getTimeInMillis();
   }

   /**
    * Inverse of parseTypeDescriptor. For example, NonNullWrapper(TextValue("a/B")) becomes
    * "[La/B;", and a WrapperAdapter with a null primitive becomes "V".
    */
   public static String toDescriptor(TypeDescriptor type) {
      if (type instanceof NonNullWrapper) {
         TypeDescriptor wrapped = ((NonNullWrapper) type).wrapped;
         String inner = toDescriptor(wrapped);
         return "[" + inner;
      } else if (type instanceof WrapperAdapter) {
         PrimitiveType primitive = ((WrapperAdapter) type).delegate;

         String descriptor;
         if (primitive != null) {
            descriptor = primitive.descriptorChar;
         } else {
            descriptor = "V";
         }

         return descriptor;
      } else if (type instanceof TextValue) {
         String className = ((TextValue) type).text;
         StringBuilder sb = new StringBuilder();
         sb.append('L');
         String result = HashUtils.appendStringAndChar(sb, className, ';');
         return result;
      } else {
         Preconditions.unreachable();
         return null;
      }
   }

   public static String currentDateKey() {
      // A grace period in whole hours is subtracted before formatting, so the key is the local day
      // of the shifted time. Locale.US keeps the key's digits and layout independent of the device
      // locale.
      long gracePeriodMs = MathHelper.clamp(0, 0, 23) * 3600000L;
      long adjustedMs = System.currentTimeMillis() - gracePeriodMs;
      String result = (new SimpleDateFormat("yyyy-MM-dd", Locale.US)).format(new Date(adjustedMs));
      return result;
   }

   /**
    * Formats the first and last entries of dates as a span and ignores the ones between; an empty
    * list gives an empty string.
    */
   public static String formatDateSpan(List dates) {
      String span;
      if (dates.isEmpty()) {
         span = "";
      } else {
         Calendar startCal = Calendar.getInstance();
         startCal.setTime(AppDates.parseDate((String)ListUtils.first(dates)));
         Calendar endCal = Calendar.getInstance();
         endCal.setTime(AppDates.parseDate((String)ListUtils.last(dates)));
         SimpleDateFormat format = new SimpleDateFormat("MMM d", Locale.getDefault());
         StringBuilder builder = new StringBuilder();
         builder.append(format.format(startCal.getTime()));
         builder.append(" – ");
         // Within one month and year the end shows only its day, giving "MMM d – d"; otherwise the
         // end keeps its month, giving "MMM d – MMM d".
         if (startCal.get(Calendar.YEAR) == endCal.get(Calendar.YEAR) && startCal.get(Calendar.MONTH) == endCal.get(Calendar.MONTH)) {
            format = new SimpleDateFormat("d", Locale.getDefault());
         } else {
            format = new SimpleDateFormat("MMM d", Locale.getDefault());
         }

         builder.append(format.format(endCal.getTime()));
         span = builder.toString();
      }

      return span;
   }

   @Override
   public Rect getWindowBounds(Activity activity) throws ClassNotFoundException, IllegalAccessException, InstantiationException, NoSuchFieldException, NoSuchMethodException, InvocationTargetException {
      Configuration configuration = activity.getResources().getConfiguration();

      Rect result;
      try {
         Field field = Configuration.class.getDeclaredField("windowConfiguration");
         field.setAccessible(true);
         Object windowConfiguration = field.get(configuration);
         Object bounds = windowConfiguration.getClass().getDeclaredMethod
                 ("getBounds")
                 .invoke(windowConfiguration);
         bounds.getClass();
         Rect rect = (Rect) bounds;
         // new Rect(rect) makes a copy, so callers never share the Rect held by the configuration.
         result = new Rect(rect);

      } catch (Exception e) {
         // Only reflection failures fall back to DefaultWindowBounds, after a warning log; any
         // other exception propagates.
         if (e instanceof NoSuchFieldException ||
                 e instanceof NoSuchMethodException ||
                 e instanceof IllegalAccessException ||
                 e instanceof InvocationTargetException) {
            FallbackSupport.INSTANCE.getClass();
            Log.w(LogTags.TAG, e);
            return DefaultWindowBounds.INSTANCE.getWindowBounds(activity);
         } else {
            throw e;
         }
      }

      return result;
   }

   @Override
   public int getPriority() {
      return 1;
   }

   // Width and height both packed as NaN float bits.
   @Override
   public long getPackedSize() {
      return 9205357640488583168L;
   }

   /**
    * Structural equality that is tried by kind in a fixed order: value timelines compare their
    * values, indexed nodes defer to elementsEqual, model elements go through the chain below, set
    * timelines compare their values, and anything else uses plain equality.
    */
   public boolean typesEqual(Timeline first, Timeline second, boolean ignoreNames) {
      if (first instanceof ValueTimeline && second instanceof ValueTimeline) {
         ValueHolder firstValue = (ValueHolder) first;
         ValueHolder secondValue = (ValueHolder) second;
         return ObjectUtils.equal(firstValue.getValue(), secondValue.getValue());
      }

      if (first instanceof IndexedNode && second instanceof IndexedNode) {
         return elementsEqual(
                 (IndexedNode) first,
                 (IndexedNode) second,
                 ignoreNames,
                 Function2Holder.INSTANCE
         );
      }

      if (first instanceof ModelElement && second instanceof ModelElement) {
         ModelElement firstElem = (ModelElement) first;
         ModelElement secondElem = (ModelElement) second;

         if (firstElem.equals(secondElem)) {
            return true;
         }

         // Elements with different names never match, however alike their contents.
         if (!ObjectUtils.equal(firstElem.getName(), secondElem.getName())) {
            return false;
         }

         // Two Settings elements must also share the same mode.
         if (firstElem instanceof Settings && secondElem instanceof Settings) {
            if (((Settings) firstElem).getMode() != ((Settings) secondElem).getMode()) {
               return false;
            }
         }

         Timeline firstChild = firstElem.getChildTimeline();
         Timeline secondChild = secondElem.getChildTimeline();

         // Elements under the same parent only match when flagged and unwrapping to the same element.
         if (ObjectUtils.equal(firstChild, secondChild)) {
            if (!ignoreNames || !ObjectUtils.equal(
                    unwrapSingleChild(firstElem),
                    unwrapSingleChild(secondElem))) {
               return false;
            }
         }

         // An empty element on either side never matches a distinct element.
         if (ElementUtils.isEmptyElement(firstElem) || ElementUtils.isEmptyElement(secondElem)) {
            return false;
         }

         Timeline firstTimeline = firstElem.getChildTimeline();
         Timeline secondTimeline = secondElem.getChildTimeline();
         // The child timelines must both be non-composite and must match recursively before the
         // heavier Differ pass runs.
         if (!(firstTimeline instanceof CompositeElement) &&
                 !(secondTimeline instanceof CompositeElement) &&
                 typesEqual(firstTimeline, secondTimeline, ignoreNames)) {
            // The Differ comparison is run in both directions and both must give 1, so a one-sided
            // containment is not accepted as equality.
            Differ differ = new Differ(new EmptyListHolder(firstElem, secondElem, ignoreNames));
            return differ.compare(firstElem, secondElem, null, true).getResult() == 1 &&
                    differ.compare(secondElem, firstElem, null, true).getResult() == 1;
         }

         return false;
      }

      if (first instanceof SetTimeline && second instanceof SetTimeline) {
         SetTimelineData firstData = (SetTimelineData) (SetTimeline) first;
         SetTimelineData secondData = (SetTimelineData) (SetTimeline) second;
         return ObjectUtils.equal(firstData.values, secondData.values);
      }

      return ObjectUtils.equal(first, second);
   }

   /**
    * Equal nodes match at once. Otherwise the nodes need differing but matching child timelines
    * plus the same index; continuation decides the match whenever either child timeline is a
    * composite.
    */
   public boolean elementsEqual(IndexedNode first, IndexedNode second, boolean ignoreNames, Function2 continuation) {
      if (first.equals(second)) {
         return true;
      } else if (!ObjectUtils.equal(first.getChildTimeline(), second.getChildTimeline())) {
         Timeline firstChild = first.getChildTimeline();
         Timeline secondChild = second.getChildTimeline();
         boolean childrenEqual;
         if (!(firstChild instanceof CompositeElement) && !(secondChild instanceof CompositeElement)) {
            childrenEqual = typesEqual(firstChild, secondChild, ignoreNames);
         } else {
            childrenEqual = (Boolean)continuation.invoke(firstChild, secondChild);
         }

         // Matching child timelines alone are not enough: the indexes must also be equal.
         if (childrenEqual && first.getIndex() == second.getIndex()) {
            return true;
         }
      }

      return false;
   }

   @Override
   public UnitDensityScale getDensity() {
      return UnitDensity;
   }

   @Override
   public LayoutDirection2 getLayoutDirection() {
      return DefaultLayoutDirection;
   }

   @Override
   public Object transformResource(Object body) {
      // Each branch leaves the body either closed or handed to the caller.
      switch(this.code) {
      case 6:
         ResponseBody responseBody = (ResponseBody)body;

         Object buffered;
         try {
            // Reads the whole source into memory, then keeps the content type and length beside
            // the buffer, so the result stays usable after the body is closed.
            Buffer buffer = new Buffer();
            responseBody.source().readAllTo(buffer);
            MediaType contentType = responseBody.contentType();
            long contentLength = responseBody.contentLength();
            buffered = new LongValueBinding(contentType, contentLength, buffer);
         } finally {
            // The finally block closes the body even when reading throws; the exception still
            // propagates.
            responseBody.close();
         }

         return buffered;
      case 7:
         // The body is returned open, and the caller becomes responsible for closing it.
         return (ResponseBody)body;
      // Any other code discards the body: it is closed and null is returned.
      default:
         ((ResponseBody)body).close();
         return null;
      }
   }

   /**
    * Loads the named class, creates it through its (Context, WorkerParameters) constructor, and
    * returns it only if it has not already been invoked. Each failure is logged with the class
    * name and then rethrown.
    */
   public WorkerInstance createWorker2(Context appContext, String workerClassName, WorkerParameters workerParameters) throws ClassNotFoundException, IllegalAccessException, InstantiationException, NoSuchMethodException, InvocationTargetException {
      Class workerClass;

      workerClassName.getClass();
      try {
         // asSubclass throws when the class is not a WorkerInstance. That case also reaches the
         // catch and is logged as an invalid class.
         Class tempClazz = Class.forName(workerClassName).asSubclass(WorkerInstance.class);
         tempClazz.getClass();
         workerClass = tempClazz;
      } catch (Throwable throwable) {
         WorkLogger logger = WorkLogger.get();
         String tag = WorkerLogTags.TAG;
         logger.error(tag, "Invalid class: " + workerClassName, throwable);
         throw throwable;
      }

      WorkerInstance worker;
      try {
         Object instance = workerClass.getDeclaredConstructor(Context.class, WorkerParameters.class)
                 .newInstance(appContext, workerParameters);
         instance.getClass();
         worker = (WorkerInstance)instance;
      } catch (Throwable throwable) {
         WorkLogger logger = WorkLogger.get();
         String tag = WorkerLogTags.TAG;
         logger.error(tag, "Could not instantiate " + workerClassName, throwable);
         throw throwable;
      }

      // An instance already marked invoked is rejected, because each call must hand back a fresh
      // worker.
      if (worker.invoked) {
         String message = "WorkerFactory (" + this.getClass().getName() + ") returned an instance of a ListenableWorker (" + workerClassName + ") which has already been invoked. createWorker() must always return a new instance of a ListenableWorker.";
         throw new IllegalStateException(message);
      }

      return worker;
   }

   /**
    * Locking is a no-op, so lock and unlock impose no call order.
    */
   @Override
   public void lock() {}

   @Override
   public void unlock() {}

   // Rethrows a checked exception without declaring it.
   private static <T extends Throwable> RuntimeException sneakyRethrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
