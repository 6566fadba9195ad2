/*
 * Declares fourteen protobuf extension fields and builds each one once, in the static initializer,
 * through ExtensionFactory. Each create call takes the containing message's default instance, a
 * default value, a message default instance (null for scalar kinds), the field number, the field
 * kind and the Java class. createRepeated calls take no default value. Any access to one of these
 * fields triggers class initialization, so all of them are set before first use.
 */
package unnamed;

/**
 * Abstract and holding only static members, so it serves as a holder and cannot be instantiated
 * directly.
 */
public abstract class FoodLogExtensions {
    public static final ProtoExtension foodLogDay;
    public static final ProtoExtension foodLogEntry;
    public static final ProtoExtension entryCount;
    public static final ProtoExtension planMeal;
    public static final ProtoExtension planCount;
    public static final ProtoExtension tagsDay;
    public static final ProtoExtension tagFlag;
    public static final ProtoExtension tagsEntry;
    public static final ProtoExtension servingsCount;
    public static final ProtoExtension servingList;
    public static final ProtoExtension servingCountA;
    public static final ProtoExtension servingCountB;
    public static final ProtoExtension unitCount;
    public static final ProtoExtension unitList;

    // Registers the proto extensions (field numbers 100 and up) on their containing messages.
    static {
        // Default instances are read once and reused, so each containing type is given as the same
        // object in all of its extensions.
        DayMessage dayMessage = DayMessage.DEFAULT_INSTANCE;
        PairMessage pairMessage = PairMessage.defaultInstance;
        FieldKind fieldKind = FieldKind.MESSAGE;
        // Field numbers repeat across types but not within one. DayMessage uses 100, EntryMessage
        // 100 and 101, ServingContainer 101 to 104, and ProtoTable 101 and 102.
        foodLogDay = ExtensionFactory.create(dayMessage, pairMessage, pairMessage, 100, fieldKind, PairMessage.class);
        EntryMessage entryMessage = EntryMessage.DEFAULT_INSTANCE;
        foodLogEntry = ExtensionFactory.create(entryMessage, pairMessage, pairMessage, 100, fieldKind, PairMessage.class);
        FieldKind intKind = FieldKind.INT32;
        // Scalar extensions pass 0 or Boolean.FALSE as the default and null as the message
        // instance, since no nested message type exists.
        entryCount = ExtensionFactory.create(entryMessage, 0, null, 101, intKind, Integer.class);
        TagsMessage tagsMessage = TagsMessage.DEFAULT_INSTANCE;
        TagMessage tagMessage = TagMessage.DEFAULT_INSTANCE;
        // The containing message is the first argument, not the one the field name suggests.
        // planMeal and planCount sit on TagsMessage, and tagsDay and tagFlag sit on PlanContainer.
        planMeal = ExtensionFactory.create(tagsMessage, tagMessage, tagMessage, 100, fieldKind, TagMessage.class);
        planCount = ExtensionFactory.create(tagsMessage, 0, null, 101, intKind, Integer.class);
        PlanContainer planContainer = PlanContainer.DEFAULT_INSTANCE;
        PlanItem planItem = PlanItem.defaultInstance;
        tagsDay = ExtensionFactory.createRepeated(planContainer, planItem, 100, fieldKind, PlanItem.class);
        FieldKind boolKind = FieldKind.BOOL;
        tagFlag = ExtensionFactory.create(planContainer, Boolean.FALSE, null, 101, boolKind, Boolean.class);
        tagsEntry = ExtensionFactory.createRepeated(UnitContainer.DEFAULT_INSTANCE, planItem, 100, fieldKind, PlanItem.class);
        ServingContainer servingContainer = ServingContainer.DEFAULT_INSTANCE;
        servingsCount = ExtensionFactory.create(servingContainer, 0, null, 101, intKind, Integer.class);
        // TagsMessage is the element type of a repeated field here, while above it is the
        // containing message for planMeal and planCount.
        servingList = ExtensionFactory.createRepeated(servingContainer, tagsMessage, 102, fieldKind, TagsMessage.class);
        servingCountA = ExtensionFactory.create(servingContainer, 0, null, 103, intKind, Integer.class);
        servingCountB = ExtensionFactory.create(servingContainer, 0, null, 104, intKind, Integer.class);
        ProtoTable protoTable = ProtoTable.DEFAULT_INSTANCE;
        unitCount = ExtensionFactory.create(protoTable, 0, null, 101, intKind, Integer.class);
        unitList = ExtensionFactory.createRepeated(protoTable, tagsMessage, 102, fieldKind, TagsMessage.class);
    }
}
