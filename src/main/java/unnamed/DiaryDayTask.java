/*
 * Fills a lazy column with the sections of one diary day when invoked with the column's scope. The
 * constructor only stores the day's data. Invoke reads that data in a fixed sequence: tracker,
 * date header, an optional notice for dates after today, nutrition summaries, an optional
 * reference section, the trend chart, the logged items, the logs grouped by hour, and the goals
 * that match the current nutrient definition. It returns Unit, so callers use it only for what it
 * adds to the scope.
 */
package unnamed;

import com.telritec.fitbuddy.data.database.FoodLog;
import com.telritec.fitbuddy.data.model.NutrientDefinition;
import com.telritec.fitbuddy.data.model.NutrientGoal;
import com.telritec.fitbuddy.data.model.NutrientReference;
import com.telritec.fitbuddy.data.model.Nutrients;
import com.telritec.fitbuddy.data.model.NutritionWorkspace;

import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Set;
import java.util.TreeMap;

public final class DiaryDayTask implements Function1 {
    public final AssistantViewModel userProfile;
    public final NutrientReference reference;
    public final Double weight;
    public final List foods;
    public final NutrientGoal fallbackGoal;
    public final ProgressHolder calculator;
    public final List logs;
    public final NutritionWorkspace workspace;
    public final NutrientDefinition definition;
    public final Nutrients.Day day;
    public final NutrientGoal goal;
    public final String date;
    public final String notes;
    public final DiarySettings settings;
    public final long startMillis;
    public final long durationMillis;
    public final Set tags;
    public final ArrayList items;
    public final NutrientUnits units;
    public final Function1 formatter;
    public final FieldState totals;
    public final FieldState listener;
    public final FieldState callback;

    public DiaryDayTask(
            String date, NutrientReference reference, List logs, NutritionWorkspace workspace,
            FieldState tracker, Function1 formatter,
            long startMillis, Nutrients.Day day, AssistantViewModel userProfile,
            NutrientDefinition definition, NutrientUnits units, NutrientGoal goal,
            NutrientGoal fallbackGoal, FieldState totals, ProgressHolder calculator,
            Double weight, List foods, String notes, DiarySettings settings,
            long durationMillis, Set tags, ArrayList items,
            FieldState listener, FieldState callback
    ) {
        this.date = date;
        this.reference = reference;
        this.logs = logs;
        this.workspace = workspace;
        this.userProfile = userProfile;
        this.formatter = formatter;
        this.startMillis = startMillis;
        this.day = day;
        this.tracker = tracker;
        this.definition = definition;
        this.units = units;
        this.goal = goal;
        this.fallbackGoal = fallbackGoal;
        this.totals = totals;
        this.calculator = calculator;
        this.weight = weight;
        this.foods = foods;
        this.notes = notes;
        this.settings = settings;
        this.durationMillis = durationMillis;
        this.tags = tags;
        this.items = items;
        this.listener = listener;
        this.callback = callback;
    }
    public final FieldState tracker;

    @Override
    public final Object invoke(Object obj) {
        ComposeScope LazyColumn = (ComposeScope) obj;
        // getClass() is a null check here: a null scope throws NullPointerException before any
        // section is added.
        LazyColumn.getClass();
        ChartLambdaState trackerSection = new ChartLambdaState(new ScreenSectionRenderer(16, this.tracker), true, 248153277);
        ComposeScope.addSection(LazyColumn, null, trackerSection, 3);
        DateHeaderLambda dateHeaderLambda = new DateHeaderLambda(1, this.formatter, this.date);
        ChartLambdaState dateSection = new ChartLambdaState(dateHeaderLambda, true, 1995773926);
        ComposeScope.addSection(LazyColumn, null, dateSection, 3);
        // LocalDate.toString gives the yyyy-MM-dd form, so the string comparison below orders days
        // by calendar only if date uses that same zero-padded form.
        String localDate = LocalDate.now().toString();
        localDate.getClass();
        String date = this.date;
        // Dates after today get a notice section
        if (date.compareTo(localDate) > 0) {
            DayStartNotice dayStartNotice = new DayStartNotice(this.startMillis);
            ChartLambdaState chartLambdaState = new ChartLambdaState(dayStartNotice, true, -143027134);
            ComposeScope.addSection(LazyColumn, null, chartLambdaState, 3);
        }
        Nutrients.Day day = this.day;
        NutritionScreens2 nutritionScreens2 = new NutritionScreens2(day, this.userProfile, this.definition, this.units, this.workspace, 3);
        ChartLambdaState chartLambdaState2 = new ChartLambdaState(nutritionScreens2, true, -1398125435);
        ComposeScope.addSection(LazyColumn, null, chartLambdaState2, 3);
        NutritionPanelLambda nutritionPanelLambda = new NutritionPanelLambda(this.definition, day, this.goal, this.date, this.fallbackGoal, this.totals);
        ChartLambdaState panelSection = new ChartLambdaState(nutritionPanelLambda, true, -497057500);
        ComposeScope.addSection(LazyColumn, null, panelSection, 3);
        NutrientReference nutrientReference = this.reference;
        // The reference section is skipped when no NutrientReference was supplied.
        if (nutrientReference != null) {
            ComposeScreenLambda composeScreenLambda = new ComposeScreenLambda(nutrientReference, this.goal, this.calculator, this.definition, 6);
            ChartLambdaState referenceSection = new ChartLambdaState(composeScreenLambda, true, -1806072802);
            ComposeScope.addSection(LazyColumn, null, referenceSection, 3);
        }
        NutrientTrendChart nutrientTrendChart = new NutrientTrendChart(this.weight, this.foods, this.goal, this.definition, this.notes, this.date, this.settings, this.startMillis, this.durationMillis, this.tags, this.items, this.listener, this.callback);
        ChartLambdaState chartLambdaState3 = new ChartLambdaState(nutrientTrendChart, true, 404010435);
        ComposeScope.addSection(LazyColumn, null, chartLambdaState3, 3);
        ComposeScope.addSection(LazyColumn, null, tx.h0, 3);
        List list = this.logs;
        // An empty log list adds one extra section, tx.i0. The hour grouping further down then has
        // no keys.
        if (list.isEmpty()) {
            ComposeScope.addSection(LazyColumn, null, tx.i0, 3);
        }
        // One snapshot list feeds the key step, the item lambda and the content lambda, and its
        // size sets the item count, so all four agree on count and order.
        List snapshot = bg0.m1(list, 3);
        SortedListStep sortedListStep = new SortedListStep(17, new LambdaRouter(9), snapshot);
        ItemListLambda itemListLambda = new ItemListLambda(15, snapshot);
        NutrientBreakdownItem composableLambda = new NutrientBreakdownItem(snapshot, this.day, this.startMillis, this.units, this.definition);
        ChartLambdaState breakdownItems = new ChartLambdaState(composableLambda, true, 802480018);
        LazyColumn.addLazyItems(snapshot.size(), sortedListStep, itemListLambda, breakdownItems);
        ComposeScope.addSection(LazyColumn, null, tx.j0, 3);
        // Group the logs by the hour of the day they were recorded
        LinkedHashMap linkedHashMap = new LinkedHashMap();
        for (Object obj2 : list) {
            // The hour is taken from the log's epoch-millisecond timestamp in the device's default
            // zone, 0 to 23. For example, a log made at 18:30 local time lands under key 18, and
            // logs in the same hour keep their list order.
            Integer num = Instant.ofEpochMilli(((FoodLog) ((hw3) obj2).G).getTimestamp()).atZone(ZoneId.systemDefault()).getHour();
            Object obj3 = linkedHashMap.get(num);
            if (obj3 == null) {
                obj3 = new ArrayList();
                linkedHashMap.put(num, obj3);
            }
            ((List) obj3).add(obj2);
        }
        // The LinkedHashMap only collects the groups. Copying it into a TreeMap sorts the hours in
        // ascending order whatever order the logs came in.
        TreeMap sortedMap = new TreeMap(linkedHashMap);
        Set keySet = sortedMap.keySet();
        keySet.getClass();
        List list2 = bg0.q1(keySet);
        ItemListLambda itemListLambda2 = new ItemListLambda(16, list2);
        GroupedMealsLambda composableLambda2 = new GroupedMealsLambda(list2, sortedMap, this.definition, 2);
        ChartLambdaState groupedItems = new ChartLambdaState(composableLambda2, true, 802480018);
        // One lazy item per hour key, in ascending order. Unlike the breakdown list, no key step
        // is passed.
        LazyColumn.addLazyItems(list2.size(), null, itemListLambda2, groupedItems);
        List<NutrientGoal> goals = this.workspace.getGoals();
        // Only the first goal whose key passes ve2.g against the definition's key starts the goal
        // section. The break ends the outer loop, so the tx.k0 header and the goal items are added
        // at most once. With no goals, or no match, nothing is added.
        if (!goals.isEmpty()) {
            for (NutrientGoal nutrientGoal : goals) {
                if (ve2.g(nutrientGoal.getKey(), this.definition.getKey())) {
                    ComposeScope.addSection(LazyColumn, null, tx.k0, 3);
                    Iterable goals2 = this.workspace.getGoals();
                    NutrientDefinition nutrientDefinition = this.definition;
                    ArrayList arrayList = new ArrayList();
                    // Collects every goal that passes the same check, not just the first one, in
                    // workspace order, before sorting.
                    for (Object obj4 : goals2) {
                        if (ve2.g(((NutrientGoal) obj4).getKey(), nutrientDefinition.getKey())) {
                            arrayList.add(obj4);
                        }
                    }
                    // Sorted with GoalComparator(5). The sorted list sets both the item count and
                    // the content of the goal items.
                    List sortedWith = bg0.k1(arrayList, new GoalComparator(5));
                    ItemListLambda itemListLambda3 = new ItemListLambda(14, sortedWith);
                    FilterStep filterStep = new FilterStep(sortedWith, this.definition, 3);
                    ChartLambdaState goalItems = new ChartLambdaState(filterStep, true, 802480018);
                    LazyColumn.addLazyItems(sortedWith.size(), null, itemListLambda3, goalItems);
                    break;
                }
            }
        }
        return Unit.INSTANCE;
    }
}
