/*
 * Builds JVM-style name and descriptor signatures for constructors, methods and properties from
 * parsed metadata protos, and parses class or package metadata from encoded string arrays. Each
 * signature method first looks for its signature extension and takes a stored name or descriptor
 * string index when the matching bit is set. Otherwise it derives the descriptor from parameter
 * and return types through typeDescriptor. A type that is not a class type makes the whole
 * signature null. The two readers share the static extensionRegistry and parseNameResolver, which
 * must consume the string table from the stream before the main message is parsed from the
 * remaining bytes.
 */
package unnamed;

import java.io.ByteArrayInputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public final class JvmSignatures {
    /**
     * Holds the fourteen extensions registered in the static block below and is passed to every
     * parse call in this class.
     */
    public static final ProtoExtensionRegistry extensionRegistry;

    static {
        ProtoExtensionRegistry newInstance = new ProtoExtensionRegistry();
        newInstance.add(FoodLogExtensions.foodLogDay);
        newInstance.add(FoodLogExtensions.foodLogEntry);
        newInstance.add(FoodLogExtensions.entryCount);
        newInstance.add(FoodLogExtensions.planMeal);
        newInstance.add(FoodLogExtensions.planCount);
        newInstance.add(FoodLogExtensions.tagsDay);
        newInstance.add(FoodLogExtensions.tagFlag);
        newInstance.add(FoodLogExtensions.tagsEntry);
        newInstance.add(FoodLogExtensions.servingsCount);
        newInstance.add(FoodLogExtensions.servingList);
        newInstance.add(FoodLogExtensions.servingCountA);
        newInstance.add(FoodLogExtensions.servingCountB);
        newInstance.add(FoodLogExtensions.unitCount);
        newInstance.add(FoodLogExtensions.unitList);
        extensionRegistry = newInstance;
    }

    /**
     * The name falls back to "<init>". The descriptor is either taken from the extension or built
     * from the value parameters with return type V; for example, parameter descriptors A and B
     * give (AB)V. Returns null as soon as one parameter type has no descriptor.
     */
    public static MethodSignature constructorSignature(ConstructorProto constructorProto, SettingsData nameResolver, TimelineData timelineData) {
        ProtoExtension extension = FoodLogExtensions.foodLogDay;
        PairMessage proto = (PairMessage) ClassFinder.getExtensionOrNull(constructorProto, extension);
        // Bit 1 of bitField0 marks that the extension carries a name index; without that bit, or
        // without the extension, the constructor name is used.
        String name = proto != null && (proto.bitField0 & 1) == 1 ? nameResolver.getString(proto.name) : "<init>";
        String string;
        // Bit 2 marks a stored descriptor index, which skips rebuilding the descriptor from the
        // parameter types.
        if (proto != null && (proto.bitField0 & 2) == 2) {
            string = nameResolver.getString(proto.desc);
        } else {
            Iterable parameters = constructorProto.valueParameters;
            ArrayList<String> collection = new ArrayList<>(CollectionUtils.collectionSizeOrDefault(parameters, 10));
            for (ValueParameterProto parameter : (Iterable<ValueParameterProto>) parameters) {
                String descriptor = typeDescriptor(TypeTableUtils.valueParameterType(parameter, timelineData), nameResolver);
                // One non-class parameter type makes the whole signature unknown, so null is
                // returned rather than a partial descriptor.
                if (descriptor == null) {
                    return null;
                }
                collection.add(descriptor);
            }
            // The descriptors are joined with an empty separator, with ( before them and )V after
            // them.
            string = ListUtils.joinToString(collection, "", "(", ")V", null, 56);
        }
        return new MethodSignature(name, string);
    }

    /**
     * Returns null when the property has no signature extension, or when its field entry is absent
     * and ignoreInitializer is true. The field's own name index wins over the property's name.
     * Both are string-table indexes, resolved through settingsData only when the signature is
     * built.
     */
    public static PropertySignature propertySignature(PropertyProto propertyProto, SettingsData settingsData, TimelineData timelineData, boolean ignoreInitializer) {
        ProtoExtension extension = FoodLogExtensions.planMeal;
        PropertyMessage proto = (PropertyMessage) ClassFinder.getExtensionOrNull(propertyProto, extension);
        if (proto != null) {
            FieldSignatureMessage field;
            // Bit 1 of the extension marks a present field entry; otherwise field stays null.
            if ((proto.bitField0 & 1) == 1) {
                field = proto.field;
            } else {
                field = null;
            }
            if (field != null || !ignoreInitializer) {
                int n = field != null && (field.bitField0 & 1) == 1 ? field.name : propertyProto.name;
                String string;
                if (field != null && (field.bitField0 & 2) == 2) {
                    string = settingsData.getString(field.desc);
                } else {
                    // Without a stored descriptor, the property's return type supplies it, and a
                    // non-class return type yields null.
                    string = typeDescriptor(TypeTableUtils.propertyReturnType(propertyProto, timelineData), settingsData);
                    if (string == null) {
                        return null;
                    }
                }
                return new PropertySignature(settingsData.getString(n), string);
            }
        }
        return null;
    }

    /**
     * Builds a descriptor from the receiver type and the value parameter types inside parentheses,
     * followed by the return type descriptor; for example, receiver R, parameters P and Q and
     * return T give (RPQ)T. Returns null when any of these types has no descriptor. A descriptor
     * index from the extension, when its bit 2 is set, replaces all of this.
     */
    public static MethodSignature methodSignature(FunctionProto methodProto, SettingsData nameResolver, TimelineData timelineData) {
        ProtoExtension extension = FoodLogExtensions.foodLogEntry;
        PairMessage proto = (PairMessage) ClassFinder.getExtensionOrNull(methodProto, extension);
        // The name index comes from the extension when its bit 1 is set, else from the function
        // itself, and is resolved to text only in the final step.
        int n = proto != null && (proto.bitField0 & 1) == 1 ? proto.name : methodProto.name;
        String string;
        if (proto == null || (proto.bitField0 & 2) != 2) {
            // Bit 32 is tested before bit 64, so the inline receiver wins when both are set. With
            // neither bit set, the receiver list is empty and only parameters appear.
            int flags = methodProto.flags;
            // The receiver type comes first, either inline or through the type table
            List receiverTypes = ListsKt.listOfNotNull((flags & 32) == 32 ? methodProto.receiverType
                    : (flags & 64) == 64 ? timelineData.get(methodProto.receiverTypeId) : null);
            Iterable parameters = methodProto.valueParameters;
            ArrayList<ProtoType> parameterTypes = new ArrayList<>(CollectionUtils.collectionSizeOrDefault(parameters, 10));
            for (ValueParameterProto parameter : (Iterable<ValueParameterProto>) parameters) {
                parameterTypes.add(TypeTableUtils.valueParameterType(parameter, timelineData));
            }
            // Putting the receiver list first makes the receiver the first descriptor inside the
            // parentheses.
            ArrayList allTypes = ListUtils.plus(receiverTypes, parameterTypes);
            ArrayList<String> collection = new ArrayList<>(CollectionUtils.collectionSizeOrDefault(allTypes, 10));
            for (ProtoType item : (ArrayList<ProtoType>) allTypes) {
                String descriptor = typeDescriptor(item, nameResolver);
                if (descriptor == null) {
                    return null;
                }
                collection.add(descriptor);
            }
            // The return type is checked after all argument types; a non-class return type also
            // yields null.
            String returnDesc = typeDescriptor(TypeTableUtils.functionReturnType(methodProto, timelineData), nameResolver);
            if (returnDesc == null) {
                return null;
            }
            // The parentheses wrap only the argument descriptors, and the return descriptor is
            // appended after them.
            string = ListUtils.joinToString(collection, "", "(", ")", null, 56).concat(returnDesc);
        } else {
            string = nameResolver.getString(proto.desc);
        }
        return new MethodSignature(nameResolver.getString(n), string);
    }

    /**
     * Reads the planCount extension of the property as a Number and asks the shared flagChecker
     * whether its int value is set.
     */
    public static final boolean isFlagSet(PropertyProto proto) {
        FlagChecker flagChecker = FlagSets.flagChecker;
        Object tag = proto.getExtension(FoodLogExtensions.planCount);
        return flagChecker.isSet(((Number) tag).intValue());
    }

    // Only class types map to a descriptor; any other type yields null.
    public static String typeDescriptor(ProtoType type, SettingsData nameResolver) {
        // The class name index is first resolved to a qualified name, and that name is then mapped
        // by ClassNameMapper.
        if (type.hasClassName()) {
            return ClassNameMapper.map(nameResolver.getQualifiedName(type.className));
        }
        return null;
    }

    /**
     * Decodes the string array into bytes and reads two things from one stream, in order: the
     * delimited string table, then the class message. It returns them paired. The second array
     * goes to the resolver together with the table. Any failure, checked or not, leaves through
     * rethrow unchanged.
     */
    public static final MetadataPair readClassData(String[] strings, String[] strings2) {
        try {
            byte[] bArray = StringArrayCodec.decodeBytes(strings);
            ByteArrayInputStream input = new ByteArrayInputStream(bArray);
            // This call must come before the message parse, because it advances the shared stream
            // past the string table and the class message starts right after it.
            StringTableResolver parseNameResolver = parseNameResolver(input, strings2);
            MessageParser parser = ClassMessage.PARSER;
            // Wraps the same stream, so reading continues where the string table ended.
            CodedInput codedInput = new CodedInput(input);
            ProtoMessage message = (ProtoMessage) parser.parsePartial(codedInput, extensionRegistry);
            try {
                // Requires the last tag read to be 0. If it is not, the partially parsed message
                // is attached to the exception before it is rethrown.
                codedInput.checkLastTag(0);
            } catch (InvalidProtoException e) {
                e.unfinishedMessage = message;
                throw e;
            }
            // A message that is not initialized is rejected the same way, using the
            // uninitialized-message text as its error.
            if (!message.isInitialized()) {
                String errorMessage = new UninitializedProtoException().getMessage();
                InvalidProtoException e = new InvalidProtoException(errorMessage);
                e.unfinishedMessage = message;
                throw e;
            }
            ClassMessage classNode = (ClassMessage) message;
            return new MetadataPair(parseNameResolver, classNode);
        } catch (Throwable thrown) {
            // rethrow never returns; the throw keyword only tells the compiler that this path
            // ends.
            throw rethrow(thrown);
        }
    }

    /**
     * Reads one length-delimited string table from the stream, which moves the stream past it, and
     * combines the table with strings2 into a resolver. A null parse result raises a
     * NullPointerException from requireNonNull.
     */
    public static StringTableResolver parseNameResolver(ByteArrayInputStream byteArrayInputStream, String[] strings2) {
        Object companion = StringTableResolver.COMPANION;
        ProtoExtensionRegistry extensionRegistry2 = extensionRegistry;
        StringTableProto parsed = (StringTableProto) StringTableProto.PARSER.parseDelimited(byteArrayInputStream, extensionRegistry2);
        return new StringTableResolver(Objects.requireNonNull(parsed), strings2);
    }

    /**
     * Follows the same sequence as readClassData, except that the message after the string table
     * is parsed as a ProtoTable.
     */
    public static final MetadataPair readPackageData(String[] strings, String[] strings2) {
        try {
            byte[] decodeBytes = StringArrayCodec.decodeBytes(strings);
            ByteArrayInputStream byteArrayInputStream = new ByteArrayInputStream(decodeBytes);
            StringTableResolver parseNameResolver = parseNameResolver(byteArrayInputStream, strings2);
            MessageParser parser = ProtoTable.PARSER;
            CodedInput codedInput = new CodedInput(byteArrayInputStream);
            ProtoMessage message = (ProtoMessage) parser.parsePartial(codedInput, extensionRegistry);
            try {
                codedInput.checkLastTag(0);
            } catch (InvalidProtoException e) {
                e.unfinishedMessage = message;
                throw e;
            }
            if (!message.isInitialized()) {
                String errorMessage = new UninitializedProtoException().getMessage();
                InvalidProtoException e = new InvalidProtoException(errorMessage);
                e.unfinishedMessage = message;
                throw e;
            }
            ProtoTable parsed = (ProtoTable) message;
            return new MetadataPair(parseNameResolver, parsed);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Casting to the type parameter T lets any Throwable, checked ones included, propagate without
     * being declared or wrapped. The method always throws, and its RuntimeException return type
     * only lets callers write throw rethrow(...).
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
