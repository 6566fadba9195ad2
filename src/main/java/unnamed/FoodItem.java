package unnamed;

import java.util.List;

/** One food of FoodCatalog: its id, display label, icon drawable and synonyms. */
public final class FoodItem {
    public final String id;
    public final String label;
    public final int drawable;
    public final List<String> synonyms;

    public FoodItem(String id, String label, int drawable, List<String> synonyms) {
        this.id = id;
        this.label = label;
        this.drawable = drawable;
        this.synonyms = synonyms;
    }
}
