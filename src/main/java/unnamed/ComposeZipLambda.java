/*
 * Packs one of three callbacks into a single two-argument function. The constructor used fixes
 * kind, and invoke switches on kind and casts the generic fields back to the types that
 * constructor stored. Kind 0 forwards a composer to EntryDetails, along with a timestamp, an
 * offset and seven providers. Kind 1 emits one chart column: a drawing area whose renderer is
 * remembered across recompositions, then a narrow weekday label and a day-of-month label. Kind 2
 * handles one ZIP extra field by id and size, reading zip64 values or NTFS data from a shared
 * source into shared mutable refs.
 */
package unnamed;

import java.io.Serializable;
import java.time.LocalDate;
import java.time.format.TextStyle;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public final class ComposeZipLambda implements SuspendFunction2 {
    /**
     * Set only by the constructor: 0 for entry details, 1 for the chart column, 2 for the
     * extra-field handler.
     */
    public final int kind;
    public final long longValue;
    /**
     * Holds whichever per-kind value is Serializable: the timestamp, the points list, or the
     * repeat flag for the zip64 field.
     */
    public final Serializable serializable;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;
    public final Object sixth;
    public final Object seventh;

    public ComposeZipLambda(long value, ArrayList points, BarChartState bars, List colors, Map currentMonthTransactions, ArrayList dailyTotals, LocalDate month, Locale locale, List barColors) {
        this.kind = 1;
        this.longValue = value;
        this.serializable = points;
        this.first = bars;
        this.second = colors;
        this.third = currentMonthTransactions;
        this.fourth = dailyTotals;
        this.fifth = month;
        this.sixth = locale;
        this.seventh = barColors;
    }

    public ComposeZipLambda(Long nightTs, long tzOffsetMs, Function1 getSession, Function1 getSessions, JournalEntryProvider getJournalEntry, CbtProvider getCbt, ExposureProvider getExposure, DistortionsProvider getDistortions, MantrasProvider getMantras, int extra) {
        this.kind = 0;
        this.serializable = nightTs;
        this.longValue = tzOffsetMs;
        this.first = getSession;
        this.second = getSessions;
        this.third = getJournalEntry;
        this.fourth = getCbt;
        this.fifth = getExposure;
        this.sixth = getDistortions;
        this.seventh = getMantras;
    }

    public ComposeZipLambda(BooleanRef dosLastModifiedDate, long requiredSize, LongRef offsetPackageHeader, BufferedSource source, LongRef recordBuffer, LongRef fieldCount, PendingWrite expectedNtfsTime, PendingWrite expectedExtendedTime, PendingWrite foundExtendedTime) {
        this.kind = 2;
        this.serializable = dosLastModifiedDate;
        this.longValue = requiredSize;
        this.first = offsetPackageHeader;
        this.second = source;
        this.third = recordBuffer;
        this.fourth = fieldCount;
        this.fifth = expectedNtfsTime;
        this.sixth = expectedExtendedTime;
        this.seventh = foundExtendedTime;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        int i = this.kind;
        Unit unit = Unit.INSTANCE;
        Object object6 = this.seventh;
        Object object5 = this.sixth;
        Object object4 = this.fifth;
        Object object3 = this.fourth;
        Object object2 = this.third;
        Object object1 = this.second;
        Object object0 = this.first;
        Serializable serializable = this.serializable;
        switch(i) {
            case 0: {
                Long aLong = (Long)serializable;
                Function1 function10 = (Function1)object0;
                Function1 function11 = (Function1)object1;
                JournalEntryProvider journalEntryProvider = (JournalEntryProvider)object2;
                CbtProvider cbtProvider = (CbtProvider)object3;
                ExposureProvider exposureProvider = (ExposureProvider)object4;
                DistortionsProvider distortionsProvider = (DistortionsProvider)object5;
                MantrasProvider mantrasProvider = (MantrasProvider)object6;
                Composer composer = (Composer)p1;
                ((Integer) p2).getClass();
                int iq = ComposableFactory.updateChangedFlags(1);
                EntryDetailsKt.EntryDetails(aLong, this.longValue, function10, function11, journalEntryProvider, cbtProvider, exposureProvider, distortionsProvider, mantrasProvider, composer, iq);
                return unit;
            }
            case 1: {
                ComposeModifier containerModifier;
                ArrayList points = (ArrayList)serializable;
                BarChartState bars = (BarChartState)object0;
                List colors = (List)object1;
                Map currentMonthTransactions = (Map)object2;
                ArrayList dailyTotals = (ArrayList)object3;
                // From here the locals carry shifted names: amounts holds the LocalDate, month the
                // Locale and locale the list stored last.
                LocalDate amounts = (LocalDate)object4;
                Locale month = (Locale)object5;
                List locale = (List)object6;
                Composer composer1 = (Composer)p1;
                int p21 = (Integer) p2;
                // The two low bits of p21 decide whether this group must run; when the composer
                // allows skipping, control jumps to skipToGroupEnd instead.
                if(composer1.shouldExecute(p21 & 1, (p21 & 3) != 2)) {
                    ModifierCompanion modifierCompanion = ModifierCompanion.INSTANCE;
                    ComposeModifier modifier = ListsKt.padding(modifierCompanion, 0.0f, 4.0f, 1);
                    VerticalArrangement arrangement0 = AppHelper.CenterVerticalBias;
                    BiasAlignment biasAlignment0 = AlignmentFactory.create(new PointerHandlerImpl(2.0f, true, new Preconditions(4)), arrangement0, composer1, 54);
                    int i1 = Long.hashCode(composer1.compoundKeyHash);
                    Composer2 composer20 = composer1.currentLocalMap();
                    ComposeModifier modifier2 = ListsKt.materialize(composer1, modifier);
                    ComposeNodeHelper.Companion.getClass();
                    ComposeNodeFactory function0 = ComposeNode.Constructor;
                    // Opens a reusable node that end(true) closes below; a node is created only
                    // while inserting, otherwise the existing one is reused.
                    composer1.startReusableNode();
                    if(composer1.inserting) {
                        composer1.createNode(function0);
                    }
                    else {
                        composer1.useNode();
                    }
                    ComposeNodeUpdate.set(ComposeNode.SetMeasurePolicy, composer1, biasAlignment0);
                    ComposeNodeUpdate.set(ComposeNode.SetResolvedCompositionLocals, composer1, composer20);
                    Integer integer0 = i1;
                    ComposeNodeUpdate.set(ComposeNode.SetCompositeKeyHash, composer1, integer0);
                    ComposeNodeUpdate.applyDeferred(composer1, ComposeNode.DeferredKeyHash);
                    ComposeNodeUpdate.set(ComposeNode.SetModifier, composer1, modifier2);
                    ComposeModifier modifier3 = ListsKt.padding(androidx.compose.foundation.layout.b.g(androidx.compose.foundation.layout.b.e(modifierCompanion, 1.0f), 32.0f), 8.0f, 0.0f, 2);
                    long v3 = this.longValue;
                    // Uses | rather than || so every change check runs on each pass and records
                    // its argument, which keeps the remembered slots aligned.
                    boolean v1 = composer1.changedLong(v3) | composer1.changedInstance(points) | composer1.changed(bars) | composer1.changed(colors) | composer1.changedInstance(currentMonthTransactions) | composer1.changedInstance(dailyTotals);
                    Object object7 = composer1.rememberedValue();
                    // The renderer is rebuilt only when an input changed or nothing was remembered
                    // yet, so an unchanged column keeps the same draw lambda.
                    if(!v1 && object7 != ComposerDefaults.Empty) {
                        containerModifier = modifier3;
                    }
                    else {
                        Function1 function11 = new IndexedBarRenderer(locale, v3, points, colors, currentMonthTransactions, dailyTotals, bars);
                        composer1.updateRememberedValue(function11);
                        object7 = function11;
                        containerModifier = modifier3;
                    }
                    CloseUtils.draw(6, ((Function1)object7), composer1, containerModifier);
                    ColorSchemeKey localTypography = LocalTypography.local;
                    // A narrow name is the shortest form; for example, Monday in an English locale
                    // gives M.
                    String s = amounts.getDayOfWeek().getDisplayName(TextStyle.NARROW, month);
                    s.getClass();
                    TextComposables.Text(s, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, ((TypographyHolder)composer1.consume(localTypography)).labelSmall, composer1, 0, 0, 131070);
                    // For the 7th of a month this label prints 7.
                    TextComposables.Text(String.valueOf(amounts.getDayOfMonth()), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, ((TypographyHolder)composer1.consume(localTypography)).labelSmall, composer1, 0, 0, 131070);
                    composer1.end(true);
                }
                else {
                    composer1.skipToGroupEnd();
                }
                return unit;
            }
            default: {
                BooleanRef si = (BooleanRef)serializable;
                int id = (Integer) p1;
                long v = ((Long)p2).longValue();
                // Id 1 is the zip64 extended information field and id 10 the NTFS field; any other
                // id returns without reading anything.
                if(id == 1) {
                    // The shared flag makes a second zip64 field in the same entry an error.
                    if(si.element) {
                        IoErrors.raise("bad zip: zip64 extra repeated");
                    }
                    else {
                        si.element = true;
                        // longValue holds the minimum byte count this entry requires; a field with
                        // a smaller size is rejected.
                        if(v < this.longValue) {
                            IoErrors.raise("bad zip: zip64 extra too short");
                        }
                        else {
                            // 0xFFFFFFFF marks a value whose real content follows in this extra field.
                            long v1 = ((LongRef)this.first).element;
                            LongRef firstRef = (LongRef)this.first;
                            // Reads run in the fixed order first, third, fourth, because each
                            // sentinel consumes the next eight little-endian bytes of the field.
                            if(v1 == 4294967295L) {
                                v1 = ((BufferedSource)this.second).readLongLe();
                            }
                            firstRef.element = v1;
                            long v2 = ((LongRef)this.third).element;
                            LongRef thirdRef = (LongRef)this.third;
                            v2 = v2 == 4294967295L ? ((BufferedSource)this.second).readLongLe() : 0L;
                            thirdRef.element = v2;
                            long v3 = ((LongRef)this.fourth).element;
                            LongRef fourthRef = (LongRef)this.fourth;
                            v3 = v3 == 4294967295L ? ((BufferedSource)this.second).readLongLe() : 0L;
                            fourthRef.element = v3;
                            return unit;
                        }
                    }
                }
                else if(id == 10) {
                    // The NTFS field begins with four bytes that are skipped; for example, a size
                    // of 36 leaves 32 bytes for readExtra.
                    if(v < 4L) {
                        IoErrors.raise("bad zip: NTFS extra too short");
                    }
                    else {
                        ((BufferedSource)this.second).skip(4L);
                        // The nested reader gets the same source and the three PendingWrite
                        // holders, so its results land in state shared with the caller.
                        ZipFiles.readExtra(((BufferedSource)this.second), ((int)(v - 4L)), new NtfsTimestampReader(((PendingWrite)this.fifth), ((BufferedSource)this.second), ((PendingWrite)this.sixth), ((PendingWrite)this.seventh)));
                        return unit;
                    }
                }
                else {
                    return unit;
                }
                return null;
            }
        }
    }
}
