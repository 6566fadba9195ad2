/*
 * Compose content for the nutrition intake card, with the index choosing one of two behaviors.
 * Index 0 lays out a padded column with a title, a 30-day chart of recorded calories per date
 * against each day's calorie target, a caption, an averages summary when any date has logs, and a
 * footer button tied to content. Index 1 passes the same date, targets, logs and action to
 * NutritionCharts.intakeCard. Daily targets come from the profile's dated periods, or from the
 * holder's default kcal when there is no profile or no period for that date.
 */
package unnamed;

import com.telritec.fitbuddy.data.database.FoodLog;
import com.telritec.fitbuddy.data.database.UserProfile;
import com.telritec.fitbuddy.data.model.NutritionTargetPeriod;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class NutritionIntakeScreen implements Function2 {
    /**
     * 0 when built by the first constructor and 1 when built by the second.
     */
    public final int index;
    /**
     * End date of the window, parsed with LocalDate.parse, so it must be ISO text.
     */
    public final String dateString;
    /**
     * Supplies the fallback kcal and the optional user profile whose dated periods give targets.
     */
    public final ProfileHolder targets;
    public final List foodLogs;
    /**
     * Given to the footer button for index 0 and forwarded to intakeCard for index 1.
     */
    public final ClickAction content;

    public NutritionIntakeScreen(ProfileHolder profileHolder, ClickAction clickAction, String string, List list) {
        this.index = 0;
        this.dateString = string;
        this.foodLogs = list;
        this.content = clickAction;
        this.targets = profileHolder;
    }

    public NutritionIntakeScreen(String string, ProfileHolder profileHolder, List list, ClickAction clickAction, int n) {
        this.index = 1;
        this.dateString = string;
        this.targets = profileHolder;
        this.foodLogs = list;
        this.content = clickAction;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        int n = this.index;
        Unit unit = Unit.a;
        switch (n) {
            case 0: {
                ProfileHolder profileHolder = this.targets;
                int defaultKcal = profileHolder.defaultKcal;
                UserProfile userProfile = profileHolder.profile;
                Composer composer = (Composer) object;
                int changed = (Integer) object2;
                if (composer.T(changed & 1, (changed & 3) != 2)) {
                    Modifier modifier = ListUtils.padding(androidx.compose.foundation.layout.b.c, 18.0F);
                    MeasurePolicy measurePolicy = AlignmentFactory.columnPolicy(
                            new ContentPadding(10.0F, true, new Logger(4)), DateUtils.TopBias, composer, 6);
                    int keyHash = Long.hashCode(composer.T);
                    ComposerScope composerScope = composer.m();
                    Modifier materialized = ListUtils.materialize(composer, modifier);
                    ComposeNodeHelper.instance.getClass();
                    NodeConstructor constructor = ComposeNode.constructor;
                    composer.g0();
                    if (composer.S) {
                        composer.l(constructor);
                    } else {
                        composer.p0();
                    }
                    ComposeNodeUpdate.set(ComposeNode.setMeasurePolicy, composer, measurePolicy);
                    ComposeNodeUpdate.set(ComposeNode.setLocals, composer, composerScope);
                    Integer hash = keyHash;
                    ComposeNodeUpdate.set(ComposeNode.setKeyHash, composer, hash);
                    ComposeNodeUpdate.apply(composer, ComposeNode.onAttach);
                    ComposeNodeUpdate.set(ComposeNode.setModifier, composer, materialized);
                    CompositionLocalKey typographyKey = LocalTypography.local;
                    TextButton.text("Intake & targets", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                            ((TypographyHolder) composer.k(typographyKey)).titleStyle, composer, 6, 0, 131070);
                    TextStyle2 bodyStyle = ((TypographyHolder) composer.k(typographyKey)).bodyStyle;
                    TextButton.text("Last 30 days", null, ((ColorScheme) composer.k(ContentColorKey.local)).s, 0L, null,
                            null, 0L, null, 0L, 0, false, 0, 0, bodyStyle, composer, 6, 0, 131066);
                    String endDate = this.dateString;
                    // minusDays(29) makes a window of 30 days that includes both ends, so an end
                    // on the 30th of a month starts on the 1st.
                    String startDate = LocalDate.parse(endDate).minusDays(29L).toString();
                    startDate.getClass();
                    // Logs dated inside the 30-day window
                    ArrayList recentLogs = new ArrayList<>();
                    Iterator iterator = this.foodLogs.iterator();
                    while (iterator.hasNext()) {
                        Object log = iterator.next();
                        String logDate = ((FoodLog) log).getDateString();
                        // Dates are compared as strings, which agrees with calendar order for ISO
                        // dates of the same format. Both bounds are inclusive.
                        if (logDate.compareTo(startDate) >= 0 && logDate.compareTo(endDate) <= 0) {
                            recentLogs.add(log);
                        }
                    }
                    // The LinkedHashMap keeps dates in the order their first log appears, not in
                    // sorted order.
                    LinkedHashMap logsByDate = new LinkedHashMap<>();
                    for (Object log : recentLogs) {
                        String logDate = ((FoodLog) log).getDateString();
                        Object group = logsByDate.get(logDate);
                        if (group == null) {
                            group = new ArrayList<>();
                            logsByDate.put(logDate, group);
                        }
                        ((List) group).add(log);
                    }
                    // Sums calories for each recorded date, so logs of 400 and 650 kcal on one
                    // date give 1050. Dates without logs get no entry.
                    LinkedHashMap caloriesByDate = new LinkedHashMap<>(CollectionSizes.mapCapacity(logsByDate.size()));
                    for (Map.Entry entry : (Set<Map.Entry>) logsByDate.entrySet()) {
                        Object key = entry.getKey();
                        int total = 0;
                        for (FoodLog log : (Iterable<FoodLog>) entry.getValue()) {
                            total += log.getCalories();
                        }
                        caloriesByDate.put(key, total);
                    }
                    // Target for each of the 30 days
                    IntSequence days = new IntStepRange(0, 29, 1);
                    ArrayList dailyTargets = new ArrayList<>(CollectionUtils.sizeOrDefault(days, 10));
                    Iterator dayIterator = days.iterator();
                    while (true) {
                        IntStepIterator stepIterator = (IntStepIterator) dayIterator;
                        if (!stepIterator.hasMore) {
                            break;
                        }
                        // Each offset is added to the start date, so offsets 0 and 29 give the
                        // window's first and last dates.
                        int day = stepIterator.nextInt();
                        int kcal;
                        // Lookup order is the profile's period for that date, then defaultKcal.
                        // Without a profile, every day uses defaultKcal.
                        if (userProfile != null) {
                            String targetDate = LocalDate.parse(startDate).plusDays(day).toString();
                            targetDate.getClass();
                            NutritionTargetPeriod period = userProfile.targetsForDate(targetDate);
                            if (period != null) {
                                kcal = period.getKcal();
                            } else {
                                kcal = defaultKcal;
                            }
                        } else {
                            kcal = defaultKcal;
                        }
                        dailyTargets.add(Integer.valueOf(kcal));
                    }
                    // The chart's top value is the largest of all daily totals and targets, raised
                    // to at least 1 and then increased by 12%. A peak of 2500 gives 2800, a peak
                    // of 0 gives 1.12, and with no values at all the top is 1.0.
                    Integer peak = (Integer) Iterables.maxOrNull(Iterables.plus(caloriesByDate.values(), dailyTargets));
                    float maxValue;
                    if (peak != null) {
                        int peakValue = peak;
                        maxValue = (peakValue < 1 ? 1 : peakValue) * 1.12F;
                    } else {
                        maxValue = 1.0F;
                    }
                    // Bars use the colour returned for "calories", and the target line uses the
                    // same scheme colour as the subtitle.
                    long barColor = Utils.colorFor("calories", composer).color;
                    long lineColor = ((ColorScheme) composer.k(ContentColorKey.local)).s;
                    Modifier chartModifier = androidx.compose.foundation.layout.b.e(BaseModifier.instance, 1.0F)
                            .d(new WeightElement(1.0F, true));
                    // The non-short-circuit | makes all six calls run on every pass. A new
                    // MonthlyBarsRenderer is built and passed to composer.m0 when any call returns
                    // true or composer.Q() returns ComposerCompanion.Empty; otherwise the stored
                    // renderer is reused.
                    boolean inputsChanged = composer.g(startDate) | composer.i(caloriesByDate) | composer.f(barColor)
                            | composer.d(maxValue) | composer.i(dailyTargets) | composer.f(lineColor);
                    Object renderer = composer.Q();
                    if (inputsChanged || renderer == ComposerCompanion.Empty) {
                        renderer = new MonthlyBarsRenderer(startDate, caloriesByDate, dailyTargets, maxValue, barColor,
                                lineColor);
                        composer.m0(renderer);
                    }
                    ChartCanvas.draw(0, (Function1) renderer, composer, chartModifier);
                    TextButton.text("Tangerine: recorded intake \u00b7 line: dated target", null, 0L, 0L, null, null, 0L,
                            null, 0L, 0, false, 0, 0, ((TypographyHolder) composer.k(LocalTypography.local)).bodyStyle,
                            composer, 6, 0, 131070);
                    if (!caloriesByDate.isEmpty()) {
                        composer.c0(-2134280482);
                        // Both averages cover recorded dates only. Intake is the mean of the daily
                        // totals, and the target mean uses each of those same dates' targets, so
                        // dates without logs affect neither.
                        double intakeAverage = Iterables.average((Iterable) caloriesByDate.values());
                        Iterable recordedDates = (Iterable) caloriesByDate.keySet();
                        ArrayList recordedTargets = new ArrayList<>(CollectionUtils.sizeOrDefault(recordedDates, 10));
                        for (String recordedDate : (Iterable<String>) recordedDates) {
                            NutritionTargetPeriod period;
                            int kcal;
                            if (userProfile != null && (period = userProfile.targetsForDate(recordedDate)) != null) {
                                kcal = period.getKcal();
                            } else {
                                kcal = defaultKcal;
                            }
                            recordedTargets.add(Integer.valueOf(kcal));
                        }
                        double targetAverage = Iterables.average(recordedTargets);
                        // Casting to int truncates toward zero. For example, intake 1850.6 and
                        // target 2000.0 give "1850 intake / 2000 target / -149 difference".
                        String string = (int) intakeAverage + " intake / " + (int) targetAverage + " target / "
                                + (int) (intakeAverage - targetAverage) + " difference";
                        CompositionLocalKey summaryKey = LocalTypography.local;
                        TextButton.text(string, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                                ((TypographyHolder) composer.k(summaryKey)).bodyStyle, composer, 0, 0, 131070);
                        TextStyle2 noteStyle = ((TypographyHolder) composer.k(summaryKey)).bodyStyle;
                        TextButton.text("kcal per recorded day; missing days excluded", null,
                                ((ColorScheme) composer.k(ContentColorKey.local)).s, 0L, null, null, 0L, null, 0L, 0,
                                false, 0, 0, noteStyle, composer, 6, 0, 131066);
                        composer.q(false);
                    } else {
                        composer.c0(-2133708687);
                        composer.q(false);
                    }
                    Padding padding = new Padding(0.0F, 0.0F, 0.0F, 0.0F);
                    ChartLambdaState chartLambdaState = Objects2.footerContent;
                    Anims.button(this.content, null, false, null, null, padding, chartLambdaState, composer, 817889280,
                            382);
                    composer.q(true);
                    return unit;
                }
                composer.W();
                return unit;
            }
            default: {
                Composer composer = (Composer) object;
                ((Integer) object2).getClass();
                int flags = Spacer2.updateFlags(1);
                // Apart from a null check on the incoming int, index 1 ignores its arguments and
                // forwards its four fields.
                NutritionCharts.intakeCard(this.dateString, this.targets, this.foodLogs, this.content, composer, flags);
                return unit;
            }
        }
    }
}
