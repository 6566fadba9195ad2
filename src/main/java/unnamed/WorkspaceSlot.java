/*
 * Action that returns one of many unrelated starting values, chosen by the mode fixed at
 * construction. Most modes build an initial state or holder, some return Unit or null, and modes
 * 18 and 19 throw. Mode 2 builds a serial descriptor for Unit, mode 17 builds client options with
 * fixed timeouts and retries off, and mode 26 reads a system property of longs and turns its set
 * bits into a frozen integer set.
 */
package unnamed;

import java.util.BitSet;
import java.util.LinkedHashMap;
import java.util.List;

public final class WorkspaceSlot implements Action {
    public final int mode;
    public WorkspaceSlot(int mode) {
        this.mode=mode;
    }

    @Override
    public final Object invoke() {
        int state = mode;
        Unit unit = Unit.INSTANCE;
        String s = "";
        int first;
        int bit = 0;
        SimpleDescriptor descriptor = null;
        switch (state) {
            case 0: return ResultUtils2.stateOf("All");
            case 1: return ResultUtils2.stateOf(s);
            case 2:
                String serialName = "kotlin.Unit";
                DescriptorKind kind = DescriptorKind.OBJECT;
                DescriptorParam[] typeParams = {};
                // i stays 1 only for CLASS kind; kind is OBJECT here, so the builder branch always
                // runs.
                int i = 1;
                if (!StringUtils.isBlank(serialName)) {
                    if (!(kind == DescriptorKind.CLASS)) {
                        i = 0;
                    }
                    if (i == 0) {
                        DescriptorBuilder builder = new DescriptorBuilder(serialName);
                        // The element count is read from a fresh builder that has had no elements
                        // added.
                        descriptor = new SimpleDescriptor(serialName, kind, builder.elementNames.size(), ArraysKt.toList(typeParams), builder);
                    } else {
                        Preconditions.fail("For StructureKind.CLASS please use 'buildClassSerialDescriptor' instead");
                        descriptor = null;
                    }
                } else {
                    Preconditions.fail("Blank serial names are prohibited");
                    descriptor = null;
                }
                return descriptor;
            case 3: return ResultUtils2.stateOf(false);
            case 4: return new LayoutSpec();
            case 5:
                CoroutineContextType coroutineContextType = Dispatchers3.INSTANCE;
                return Dispatchers.WORKER;
            case 6: return ResultUtils2.stateOf("key");
            case 7: return ResultUtils2.stateOf("");
            case 8: return ResultUtils2.stateOf(false);
            case 9:
                EmptyList empty = EmptyList.INSTANCE;
                return ResultUtils2.stateOf(empty);
            case 10: return ResultUtils2.stateOf(false);
            case 11: return new TitleState(ColorValue.UNSPECIFIED,null);
            case 12: return new KeyedStore(new LinkedHashMap());
            case 13: return null;
            case 14: return new ScrollableStateHolder(0);
            case 15: return new LongHolder(1L);
            case 16: return null;
            case 17:
                ClientConfig cConfig = new ClientConfig();
                cConfig.setConnectTimeout(8L);
                cConfig.setReadTimeout(15L);
                cConfig.setWriteTimeout(20L);
                cConfig.retryEnabled=false;
                return new ClientOptions(cConfig);
            case 18:
                // Modes 18 and 19 always throw and never return.
                throw new SerializationError("It is not possible to retrieve an array serializer using KClass alone, use KType instead or ArraySerializer factory");
            case 19: throw new RuntimeException("FitBuddy Sentry test crash");
            case 20:
            case 21:
                return unit;
            case 22: return new ShapeScale(ShapeDefaults.EXTRA_SMALL,ShapeDefaults.SMALL,ShapeDefaults.MEDIUM,ShapeDefaults.LARGE,ShapeDefaults.EXTRA_LARGE);
            case 23: return new ValueBox(BoxDefaults.INITIAL,0);
            case 24: return ResultUtils2.stateOf(false);
            case 25: return new FloatFormat(0.0f);
            case 26:
                try {
                    // The property is read through reflection on android.os.SystemProperties with
                    // an empty default, and any exception, such as the class being missing, leaves
                    // s empty.
                    Class<?> clazz = Class.forName("android.os.SystemProperties");
                    Object invoke = clazz.getMethod("get", String.class,String.class).invoke(clazz, "ro.build.backported_fixes.alias_bitset.long_list","");
                    invoke.getClass();
                    s = (String) invoke;
                } catch (Exception exception) {
                }
                ListBuilder list = ListsKt.newBuilder();
                // Parsing stops at the first piece that is not a long and keeps the pieces before
                // it, e.g. "5,x,7" yields [5].
                for (String symbol : (List<String>) StringUtils.split(s,new char[]{','})) {
                    try {
                        list.add(Long.valueOf(Long.parseLong(symbol)));
                    } catch (NumberFormatException numberFormatException) {
                        break;
                    }
                }
                ListBuilder parsed = ListsKt.build(list);
                parsed.getClass();
                // The longs are copied in order because BitSet.valueOf reads them as 64-bit words,
                // lowest word first, e.g. [5] sets bits 0 and 2.
                long[] array = new long[parsed.getSize()];
                ListCursor iterator = (ListCursor) parsed.listIterator(0);
                first = 0;
                while (iterator.hasNext()) {
                    array[first] = ((Number) iterator.next()).longValue();
                    first++;
                }
                BitSet bitSet = BitSet.valueOf(array);
                // valueOf drops trailing zero words and size() is the bit capacity, so the result
                // is 0 exactly when no bit is set, and the empty set is returned.
                int result = bitSet.size();
                if (result == 0) {
                    return EmptySet.INSTANCE;
                }
                IntSetBuilder bits = new IntSetBuilder(result);
                // Bit 0 is tested with get because it may be clear; after that, nextSetBit jumps
                // to each set bit until it returns -1. The MAX_VALUE check stops bit++ from
                // overflowing. For example, bits {0, 2} add 0 and then 2.
                for (; bit >= 0; bit++, bit = bitSet.nextSetBit(bit)) {
                    if (bitSet.get(bit)) {
                        bits.add(bit);
                    }
                    if (bit == Integer.MAX_VALUE) {
                        break;
                    }
                }
                return CommonUtils.frozen(bits);
            case 27:
            case 28:
                return null;
            default: return TextStyleDefaults.DEFAULT;
        }
    }

    public WorkspaceSlot(int mode, Object unused) {
        this.mode=mode;
    }
}
