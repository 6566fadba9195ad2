/*
 * Loads package-level data for one class reference in one of two ways, chosen by variant. Variant
 * 0 parses the class header's data and strings arrays into a PackageClassData that also carries
 * the metadata version. Any other variant builds a combined PackageScope from the class's parts
 * and caches it by class id in a ConcurrentHashMap held by the module data. Both read the same
 * lazily loaded class reference from providerContext, and both give an empty result when that
 * reference is null.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

public final class PackageFragmentLoader extends LambdaBase implements cy1 {

    /**
     * Selects the branch in a(): 0 gives parsed package data, and every other value gives a
     * package scope.
     */
    public final int variant;

    /**
     * Supplies the lazily loaded class reference and, for the scope branch, the module data that
     * holds the repository and the scope cache.
     */
    public final ProviderContext providerContext;

    public PackageFragmentLoader(ProviderContext providerContext, int i) {
        super(0);
        this.variant = i;
        this.providerContext = providerContext;
    }

    @Override
    public final Object a() {
        switch (this.variant) {
            case 0:
                ProviderContext providerContext = this.providerContext;
                LazyValue lazyValue = providerContext.classRef;
                ProviderKey providerKey = ProviderContext.properties[0];
                // A missing class reference yields null here and EmptyPackageScope.instance in the
                // other branch.
                ClassDescriptorRef classDescriptorRef = (ClassDescriptorRef) lazyValue.get();
                if (classDescriptorRef == null) {
                    return null;
                }
                ClassHeader classHeader = classDescriptorRef.header;
                String[] data1 = classHeader.data;
                String[] strings = classHeader.strings;
                // parseFileFacade needs both header arrays, so if either is absent no data is
                // built.
                if (data1 == null || strings == null) {
                    return null;
                }
                MetadataPair parseFileFacade = JvmSignatures.parseFileFacade(data1, strings);
                return new PackageClassData((ui2) parseFileFacade.first, (ProtoTable) parseFileFacade.second, classHeader.metadataVersion);
            default:
                ProviderContext providerContext2 = this.providerContext;
                LazyValue lazyValue2 = providerContext2.classRef;
                ProviderKey providerKey2 = ProviderContext.properties[0];
                ClassDescriptorRef classDescriptorRef2 = (ClassDescriptorRef) lazyValue2.get();
                if (classDescriptorRef2 == null) {
                    return EmptyPackageScope.instance;
                }
                LazyValue lazyValue3 = providerContext2.moduleData;
                ProviderKey providerKey3 = SafeCacheKeys.properties[0];
                CacheHolder cacheHolder = (CacheHolder) lazyValue3.get();
                ValueTriple components = cacheHolder.components;
                PackageFragmentRepository packageFragmentRepository = (PackageFragmentRepository) components.first;
                // Scopes are stored here by class id and are shared by any loader that reaches the
                // same cache holder.
                ConcurrentHashMap cache = (ConcurrentHashMap) components.third;
                Class klass = classDescriptorRef2.klass;
                od0 id = ClassIds.classIdOf(klass);
                Object obj = cache.get(id);
                // Builds the package scope once and caches it per class id.
                if (obj == null) {
                    ex1 packageFqName = ClassIds.classIdOf(klass).g();
                    ClassHeader parts = classDescriptorRef2.header;
                    List modulePartRefs;
                    // A multifile class lists its part class names in header.data. Each name has
                    // '/' replaced by '.' before lookup, so a/b/C is looked up as a.b.C, and parts
                    // that cannot be found are skipped. Any other kind of class serves as its own
                    // single part.
                    if (parts.kind == wn2.MULTIFILE_CLASS) {
                        List multifileClassNames = parts.data != null ? Arrays.asList(parts.data) : oe1.G;
                        ArrayList partRefs = new ArrayList();
                        modulePartRefs = partRefs;
                        Iterator it = multifileClassNames.iterator();
                        while (it.hasNext()) {
                            od0 partId = od0.j(new ex1(InternalName.byInternalName((String) it.next()).internalName.replace('/', '.')));
                            ClassDescriptorRef descriptor = ClassFinder.findKotlinClass((ye4) components.second, partId, ti2.g);
                            if (descriptor != null) {
                                partRefs.add(descriptor);
                            }
                        }
                    } else {
                        modulePartRefs = ListFactory.single(classDescriptorRef2);
                    }
                    ScopeContext scopeContext = new ScopeContext((ModuleInfo) packageFragmentRepository.components().module, packageFqName, 0);
                    ArrayList members = new ArrayList();
                    Iterator it2 = modulePartRefs.iterator();
                    while (it2.hasNext()) {
                        // A part for which createScope returns null adds nothing to the combined
                        // scope.
                        FragmentView member = packageFragmentRepository.createScope(scopeContext, (ClassDescriptorRef) it2.next());
                        if (member != null) {
                            members.add(member);
                        }
                    }
                    PackageScope scope = ScopeFactory.create("package " + packageFqName + " (" + classDescriptorRef2 + ')', Iterables.toList(members));
                    // If another thread stored a scope first, putIfAbsent returns that one and it
                    // is used. All callers for one class id then get the same instance, and the
                    // scope built here is dropped.
                    obj = cache.putIfAbsent(id, scope);
                    if (obj == null) {
                        obj = scope;
                    }
                }
                return (PackageScope) obj;
        }
    }
}
