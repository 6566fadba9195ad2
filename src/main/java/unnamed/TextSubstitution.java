/*
 * Mutable holder for a key, its text, whether the substitution is being shown, and an optional
 * layout cache. Equality and hashing both cover all four fields.
 */
package unnamed;

public final class TextSubstitution {
    public final String key;
    public String text;
    public boolean isShowingSubstitution;
    public LayoutCache layoutCache;

    public TextSubstitution(String key, String text) {
        this.key = key;
        this.text = text;
        isShowingSubstitution = false;
        // A new instance starts unshown and with no layout.
        layoutCache = null;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof TextSubstitution)) return false;
        TextSubstitution that = (TextSubstitution) other;
        if (!ve2.g(key, that.key)) return false;
        if (!ve2.g(text, that.text)) return false;
        if (isShowingSubstitution != that.isShowingSubstitution) return false;
        if (!ve2.g(layoutCache, that.layoutCache)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // Key must be non-null because its hashCode is called directly. Text, the flag and the
        // cache are mutable and part of the hash, so changing them while the object is a hash key
        // loses it.
        int achar = key.hashCode() * 31;
        achar = CommonUtils.hashString(achar, 31, text);
        achar = CommonUtils.hashBoolean(achar, 31, isShowingSubstitution);
        // A null cache adds 0 to the hash.
        return achar + (layoutCache != null ? layoutCache.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // The output omits key and text and shows only the cache and the flag.
        return "TextSubstitution(layoutCache=" + layoutCache + ", isShowingSubstitution=" + isShowingSubstitution + ")";
    }
}
