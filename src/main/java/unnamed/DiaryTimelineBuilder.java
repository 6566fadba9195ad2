/*
 * Builds lazy-list content for one diary day in one of two layouts, chosen by the state that each
 * constructor fixes. Both constructors fill the same fields, so the runtime type of a field
 * depends on the state, and invoke casts it back to match. invoke takes the list scope, appends
 * items in a fixed order through zt2.Y or the scope's Z method, and returns xs5.a.
 */
package unnamed;

import com.telritec.fitbuddy.data.database.FoodLog;
import com.telritec.fitbuddy.data.model.DayAnnotation;
import com.telritec.fitbuddy.data.model.DiaryTimeline;
import com.telritec.fitbuddy.data.model.NutritionWorkspace;

import java.io.Serializable;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public final class DiaryTimelineBuilder implements ey1 {
    // Selects which list content invoke() builds.
    public final int state;
    public final boolean expanded;
    public final cy1 headerItem;
    public final String dayKey;
    /**
     * Holds a String in state 0, which is compared against dayKey, and a Locale in state 1.
     */
    public final Serializable extra;
    public final NutritionWorkspace workspace;
    public final List hours;
    public final ey1 noteSource;
    /**
     * Holds a DailySummary in state 0 and a DiaryColors in state 1.
     */
    public final Object renderContext;
    /**
     * Holds a FieldState in state 0, whose value lists the hours toggled against the compact
     * setting, and a NutritionState in state 1.
     */
    public final Object collapsedHours;
    /**
     * Holds an sy1 in state 0 and an ey1 in state 1.
     */
    public final oy1 scrollState;
    /**
     * Holds a FieldState in state 0 and a cy1 in state 1.
     */
    public final Object expandedHours;
    public final ey1 foodSource;
    /**
     * Holds a Map in state 0, which goes to each food renderer, and a List in state 1, which goes
     * to the footer.
     */
    public final Object hourSelection;

    public DiaryTimelineBuilder(String dayKey, String extra, NutritionWorkspace workspace, List hours, ey1 noteSource, boolean expanded, DailySummary renderContext, cy1 headerItem, FieldState collapsedHours, sy1 scrollState, FieldState expandedHours, Map hourSelection, ey1 foodSource) {
        // State 0 selects the first invoke branch, which lays the day out hour by hour.
        this.state = 0;

        this.dayKey = dayKey;
        this.extra = extra;
        this.workspace = workspace;
        this.hours = hours;
        this.noteSource = noteSource;
        this.expanded = expanded;
        this.renderContext = renderContext;
        this.headerItem = headerItem;
        this.collapsedHours = collapsedHours;
        this.scrollState = scrollState;
        this.expandedHours = expandedHours;
        this.hourSelection = hourSelection;
        this.foodSource = foodSource;
    }

    public DiaryTimelineBuilder(boolean expanded, cy1 headerItem, String dayKey, Locale locale, DiaryColors colors, NutritionWorkspace workspace, NutritionState nutritionState, cy1 expandedHours, List hours, ey1 noteSource, ey1 foodSource, ey1 scrollState, List hourSelection) {
        // State 1 selects the default branch, which adds the header, diary, summary, text and
        // footer sections.
        this.state = 1;

        this.expanded = expanded;
        this.headerItem = headerItem;
        this.dayKey = dayKey;
        this.extra = locale;
        this.renderContext = colors;
        this.workspace = workspace;
        this.collapsedHours = nutritionState;
        this.expandedHours = expandedHours;
        this.hours = hours;
        this.noteSource = noteSource;
        this.foodSource = foodSource;
        this.scrollState = scrollState;
        this.hourSelection = hourSelection;
    }

    @Override
    public final Object invoke(Object scope) {
        int state = this.state;
        xs5 unit = xs5.a;
        oy1 scrollState = this.scrollState;
        Object renderContext = this.renderContext;
        Object collapsedHours = this.collapsedHours;
        Serializable extra = this.extra;
        String dayKey;
        NutritionWorkspace nutritionWorkspace;
        List list;
        cy1 action;

        switch (state) {
            case 0:
                String string = (String) extra;
                DailySummary dailySummary = (DailySummary) renderContext;
                FieldState fieldState = (FieldState) collapsedHours;
                sy1 scrollAction = (sy1) scrollState;
                FieldState expandedState = (FieldState) this.expandedHours;
                Map groups = (Map) this.hourSelection;
                zt2 composeScope = (zt2) scope;
                // Calling getClass on the scope makes a null scope throw NullPointerException
                // before any item is added.
                composeScope.getClass();
                dayKey = this.dayKey;
                // This is a lexicographic comparison. With dayKey "b" and extra "a" the result is
                // positive, so a leading item is added. Equal or smaller keys skip it.
                if (dayKey.compareTo(string) > 0) {
                    zt2.Y(composeScope, null, NutritionScreens3.INSTANCE$1, 3);
                }
                nutritionWorkspace = this.workspace;
                DayAnnotation dayAnnotation = (DayAnnotation) nutritionWorkspace.getDays().get(dayKey);
                ey1 noteSource = this.noteSource;
                // An annotation item appears only for a recorded day whose note fails the h95.s0
                // check, or that has the fasting, logging-break or period flag set. A missing day
                // gets no item.
                if (dayAnnotation != null && (!h95.s0(dayAnnotation.getNote()) || dayAnnotation.getFasting() || dayAnnotation.getLoggingBreak() || dayAnnotation.getPeriod())) {
                    DayAnnotationContent dayAnnotationContent = new DayAnnotationContent(noteSource, dayAnnotation, this.expanded, dailySummary);
                    zt2.Y(composeScope, null, new vi0(dayAnnotationContent, true, -503121577), 3);
                }
                list = this.hours;
                // An empty hour list still gets a placeholder block built from headerItem. The
                // loop below then adds nothing.
                if (list.isEmpty()) {
                    action = this.headerItem;
                    EmptyDayBlock emptyDayBlock = new EmptyDayBlock(2, action);
                    zt2.Y(composeScope, null, new vi0(emptyDayBlock, true, 1118657736), 3);
                }
                for (DiaryTimeline.Hour hour : (List<DiaryTimeline.Hour>) list) {
                    // This XORs the workspace compact setting with membership in the toggled list.
                    // With compact on and the hour listed, the result is false, so that hour shows
                    // expanded. With compact off and the hour listed, the result is true.
                    boolean collapsed = nutritionWorkspace.getCompactTimeline() ^ ((List) fieldState.getValue()).contains(hour.getHour());
                    String concat = HashUtils.prefixed(hour.getHour(), "hour-");
                    HourBlock hourBlock = new HourBlock(hour, collapsed, fieldState, scrollAction, nutritionWorkspace, 4);
                    // Keyed items pass 2 as the last argument and unkeyed items pass 3.
                    zt2.Y(composeScope, concat, new vi0(hourBlock, true, 288526647), 2);
                    // An hour with no foods never takes the collapsed path, so the Z call can add
                    // zero items.
                    if (!collapsed || hour.getFoods().isEmpty()) {
                        List<FoodLog> foods = hour.getFoods();
                        LambdaRouter lambdaRouter = new LambdaRouter(13);
                        // Adds one item per food log. All of them share the foods list, the
                        // hourSelection map, the expanded state and foodSource.
                        composeScope.Z(foods.size(), new SortedListStep(20, lambdaRouter, foods), new FoodListBlock(17, foods), new vi0(new NutritionItemRenderer(foods, groups, this.workspace, expandedState, this.foodSource), true, 802480018));
                    } else {
                        // A collapsed hour that has foods becomes a single summary item, keyed
                        // apart from its hour header.
                        String concat2 = HashUtils.prefixed(hour.getHour(), "collapsed-");
                        ScreenContentLambda screenContentLambda = new ScreenContentLambda(hour, expandedState, nutritionWorkspace, 5);
                        zt2.Y(composeScope, concat2, new vi0(screenContentLambda, true, -567760452), 2);
                    }
                }
                // This trailing item comes after every hour and gets dayKey, the compared string
                // and noteSource.
                ScreenContentLambda screenContentLambda2 = new ScreenContentLambda(dayKey, string, noteSource, 6);
                zt2.Y(composeScope, null, new vi0(screenContentLambda2, true, -938595594), 3);
                return unit;
            default:
                Locale locale = (Locale) extra;
                DiaryColors diaryColors = (DiaryColors) renderContext;
                NutritionState nutritionState = (NutritionState) collapsedHours;
                cy1 secondaryAction = (cy1) this.expandedHours;
                ey1 scrollHandler = (ey1) scrollState;
                List summary = (List) this.hourSelection;
                zt2 listScope = (zt2) scope;
                listScope.getClass();
                // The sections are added in this fixed order, and each integer passed to vi0 is a
                // constant that is not shared between items.
                ComposeScreenLambda headerContent = new ComposeScreenLambda(this.headerItem, this.dayKey, locale, diaryColors, 10);
                zt2.Y(listScope, null, new vi0(headerContent, true, -458790279), 3);
                nutritionWorkspace = this.workspace;
                DiaryScreenLambda diaryContent = new DiaryScreenLambda(nutritionWorkspace, diaryColors, nutritionState, secondaryAction, this.dayKey, this.hours, this.noteSource, this.foodSource, scrollHandler);
                zt2.Y(listScope, null, new vi0(diaryContent, true, -1670162718), 3);
                NutritionScreens2 summaryContent = new NutritionScreens2(this.dayKey, this.hours, this.workspace, scrollHandler, nutritionState);
                zt2.Y(listScope, null, new vi0(summaryContent, true, -331670463), 3);
                TextStep textContent = new TextStep(this.dayKey, 12);
                zt2.Y(listScope, null, new vi0(textContent, true, 1006821792), 3);
                // This extra item appears only when expanded is true, and sits between the text
                // and footer items.
                if (this.expanded) {
                    zt2.Y(listScope, null, DiaryItems.INSTANCE$1, 3);
                }
                NutritionScreens2 footerContent = new NutritionScreens2(6, diaryColors, this.foodSource, summary, this.dayKey, this.hours, false);
                zt2.Y(listScope, null, new vi0(footerContent, true, -1949653249), 3);
                return unit;
        }
    }
}
