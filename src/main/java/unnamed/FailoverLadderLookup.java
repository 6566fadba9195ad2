/*
 * Resolves ordered model lists per provider from a lazily loaded ladder file: modality ordinal 0
 * reads defaultLadders and 1 reads alternateLadders. buildLadderMap rebuilds the provider map from
 * the file's name-keyed map on every lookup, trimming names and dropping blanks.
 * fallbacksExcluding reorders a given model list by ladder position, and primaryModel returns the
 * ladder's first entry or an empty string.
 */
package unnamed;

import com.telritec.fitbuddy.data.remote.dto.ModelCatalogModality;
import com.telritec.fitbuddy.data.settings.FailoverLadders$LadderFile;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public abstract class FailoverLadderLookup {
    public static final LazyValue lazyLadderFirst;
    public static final LazyValue lazyLadderSecond;
    public static final LazyValue lazyLadderThird;

    static {
        IndexedInitializer first = new IndexedInitializer(6);
        lazyLadderFirst = new LazyValue(first);
        IndexedInitializer second = new IndexedInitializer(7);
        lazyLadderSecond = new LazyValue(second);
        IndexedInitializer third = new IndexedInitializer(8);
        lazyLadderThird = new LazyValue(third);
    }

    public static List ladderFor(AiProvider provider, ModelCatalogModality modality) {
        // getClass throws a NullPointerException at once for a null provider or modality.
        provider.getClass();
        modality.getClass();
        int ordinal = modality.ordinal();
        LazyValue ladderFile = FailoverLadderLookup.lazyLadderThird;
        List ladder;
        switch (ordinal) {
            case 0:
                ladder = (List) buildLadderMap(
                        ((FailoverLadders$LadderFile) ladderFile.getValue()).defaultLadders)
                        .get(provider);
                // A provider absent from the map, because it had no entry or only blank models,
                // falls through to the empty list.
                if (ladder == null) {
                    break;
                }
                return ladder;
            case 1:
                ladder = (List) buildLadderMap(
                        ((FailoverLadders$LadderFile) ladderFile.getValue()).alternateLadders)
                        .get(provider);
                if (ladder == null) {
                    break;
                }
                return ladder;
            // Any other modality ordinal is treated as impossible.
            default:
                Preconditions.unreachable();
                return null;
        }

        return EmptyList.INSTANCE;
    }

    public static List fallbacksExcluding(
            AiProvider provider, ModelCatalogModality modality, ArrayList excluded) {
        provider.getClass();
        modality.getClass();
        // An empty input returns at once, without loading the ladder.
        if (excluded.isEmpty()) {
            return EmptyList.INSTANCE;
        } else {
            Iterable ladder = ladderFor(provider, modality);
            Set excludedSet = ListUtils.toSet(excluded);
            ArrayList filtered = new ArrayList();

            // The first pass keeps ladder entries found in excluded, in ladder order; the second
            // pass appends the rest of excluded in its own order. Example: ladder [a, b, c] and
            // excluded [c, x, a] give [a, c, x].
            for (Object model : ladder) {
                if (excludedSet.contains((String) model)) {
                    filtered.add(model);
                }
            }

            ArrayList remaining = new ArrayList();

            for (Object model : excluded) {
                if (!filtered.contains((String) model)) {
                    remaining.add(model);
                }
            }

            return ListUtils.plus(filtered, ListUtils.toList(remaining));
        }
    }

    public static String primaryModel(AiProvider provider, ModelCatalogModality modality) {
        modality.getClass();
        String model = (String) ListUtils.firstOrNull(ladderFor(provider, modality));
        if (model == null) {
            model = "";
        }

        return model;
    }

    public static LinkedHashMap buildLadderMap(Map map) {
        LinkedHashMap result = new LinkedHashMap();
        EntryList providers = AiProvider.providers;
        EntryListIterator iterator = new EntryListIterator(providers);

        while (iterator.hasNext()) {
            AiProvider provider = (AiProvider) iterator.next();
            // The raw map is keyed by the provider's name() string; a missing key counts as no
            // models.
            Iterable models = (List) map.get(provider.name());
            if (models == null) {
                models = EmptyList.INSTANCE;
            }

            // Capacity comes from CollectionSizes.sizeOrDefault, with 10 as the fallback.
            ArrayList trimmed = new ArrayList(CollectionSizes.sizeOrDefault(models, 10));

            for (String model : (Iterable<String>) models) {
                trimmed.add(StringUtils.trim(model).toString());
            }

            ArrayList nonEmpty = new ArrayList();

            for (Object model : trimmed) {
                if (((String) model).length() > 0) {
                    nonEmpty.add(model);
                }
            }

            // Providers left with no models are not put, so ladderFor sees null for them;
            // insertion follows the order of the providers list.
            if (!nonEmpty.isEmpty()) {
                result.put(provider, nonEmpty);
            }
        }

        return result;
    }
}
