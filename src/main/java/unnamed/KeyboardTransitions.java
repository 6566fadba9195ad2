package unnamed;

/**
 * Predefined transforms between the two registered spaces, keyed by
 * {@code sourceId | destinationId << 6}.
 */
public abstract class KeyboardTransitions {
    public static final IntKeyMap TABLE;

    static {
        SpaceModel primary = SpaceModels.PRIMARY;
        int primaryId = primary.id;
        IdentityLongTransform identity = new IdentityLongTransform(primary, primary, 1);
        int sourceId = primary.id;
        SpaceModel secondary = SpaceModels.SECONDARY;
        // The source sits in the low six bits and the destination is shifted by six: source 1 to
        // destination 2 gives 1 | 128 = 129.
        int toSecondaryKey = secondary.id << 6 | sourceId;
        SpaceTransform toSecondary = new SpaceTransform(primary, secondary, 0);
        int toPrimaryKey = sourceId << 6 | secondary.id;
        SpaceTransform toPrimary = new SpaceTransform(secondary, primary, 0);
        // loads the shared empty map before the table is built
        IntKeyMap empty = IntKeyMaps.EMPTY;
        IntKeyMap table = new IntKeyMap();
        // Keys stay distinct only while each source id fits in six bits.
        table.put(primaryId | primaryId << 6, identity);
        table.put(toSecondaryKey, toSecondary);
        table.put(toPrimaryKey, toPrimary);
        TABLE = table;
    }
}
