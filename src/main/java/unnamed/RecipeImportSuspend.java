/*
 * Runs one of sixteen coroutine bodies driven by a single string, chosen by variant. Variant 0
 * fetches a recipe page over HTTPS, following redirects by hand. It pulls ingredient data out of
 * JSON blocks on the page and returns a text summary. Variants 1 to 15 write, compare or remove
 * preference entries through a PreferenceEditor receiver. Callers go through p, which asks create
 * for a fresh copy carrying the same value and variant with the receiver attached, and then runs
 * invokeSuspend on that copy.
 */
package unnamed;

import com.telritec.fitbuddy.data.model.WorkoutFilterOrdering;

import java.net.InetAddress;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONObject;

public final class RecipeImportSuspend extends SuspendLambdaBase implements sy1 {
    /**
     * Set by create on each copy: a coroutine scope for variant 0 and a PreferenceEditor for every
     * other variant. It stays null on an instance made only by the constructor.
     */
    public Object receiver;

    /**
     * The input string: the recipe link for variant 0, and the value to store, compare or clear
     * for the other variants.
     */
    public final String value;

    /**
     * Selects the branch in create, invokeSuspend and p. Values above 14 all take the default
     * branches, and create turns them into 15.
     */
    public final int variant;

    public RecipeImportSuspend(String str, qo0 continuation, int i) {
        super(2, continuation);
        this.variant = i;
        this.value = str;
    }

    @Override
    public final qo0 create(Object obj, qo0 continuation) {
        switch (this.variant) {
            case 0: {
                RecipeImportSuspend copy = new RecipeImportSuspend(this.value, continuation, 0);
                copy.receiver = obj;
                return copy;
            }
            case 1: {
                RecipeImportSuspend copy = new RecipeImportSuspend(this.value, continuation, 1);
                copy.receiver = obj;
                return copy;
            }
            case 2: {
                RecipeImportSuspend copy = new RecipeImportSuspend(this.value, continuation, 2);
                copy.receiver = obj;
                return copy;
            }
            case 3: {
                RecipeImportSuspend copy = new RecipeImportSuspend(this.value, continuation, 3);
                copy.receiver = obj;
                return copy;
            }
            case 4: {
                RecipeImportSuspend copy = new RecipeImportSuspend(this.value, continuation, 4);
                copy.receiver = obj;
                return copy;
            }
            case 5: {
                RecipeImportSuspend copy = new RecipeImportSuspend(this.value, continuation, 5);
                copy.receiver = obj;
                return copy;
            }
            case 6: {
                RecipeImportSuspend copy = new RecipeImportSuspend(this.value, continuation, 6);
                copy.receiver = obj;
                return copy;
            }
            case 7: {
                RecipeImportSuspend copy = new RecipeImportSuspend(this.value, continuation, 7);
                copy.receiver = obj;
                return copy;
            }
            case 8: {
                RecipeImportSuspend copy = new RecipeImportSuspend(this.value, continuation, 8);
                copy.receiver = obj;
                return copy;
            }
            case 9: {
                RecipeImportSuspend copy = new RecipeImportSuspend(this.value, continuation, 9);
                copy.receiver = obj;
                return copy;
            }
            case 10: {
                RecipeImportSuspend copy = new RecipeImportSuspend(this.value, continuation, 10);
                copy.receiver = obj;
                return copy;
            }
            case 11: {
                RecipeImportSuspend copy = new RecipeImportSuspend(this.value, continuation, 11);
                copy.receiver = obj;
                return copy;
            }
            case 12: {
                RecipeImportSuspend copy = new RecipeImportSuspend(this.value, continuation, 12);
                copy.receiver = obj;
                return copy;
            }
            case 13: {
                RecipeImportSuspend copy = new RecipeImportSuspend(this.value, continuation, 13);
                copy.receiver = obj;
                return copy;
            }
            case 14: {
                RecipeImportSuspend copy = new RecipeImportSuspend(this.value, continuation, 14);
                copy.receiver = obj;
                return copy;
            }
            default: {
                RecipeImportSuspend copy = new RecipeImportSuspend(this.value, continuation, 15);
                copy.receiver = obj;
                return copy;
            }
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        try {
            int i = this.variant;
            NamedValue sharedKey = BackupStore.sharedValueKey;
            NamedValue noteKey = BackupStore.ownerNoteKey;
            NamedValue latestKey = BackupStore.latestStampKey;
            NamedValue labelKey = BackupStore.ownerLabelKey;
            xs5 unit = xs5.a;
            String str = this.value;
            Object target = this.receiver;
            switch (i) {
                case 0: {
                    eq0 coroutineScope = (eq0) target;
                    ResultUtils2.checkResult(obj);
                    ClientConfig clientConfig = new ClientConfig();
                    // Automatic redirects are turned off for both plain and TLS hops, so every 3xx
                    // response comes back to the loop below instead of being followed by the
                    // client.
                    clientConfig.followRedirects = false;
                    clientConfig.followSslRedirects = false;
                    ClientOptions client = new ClientOptions(clientConfig);
                    UrlBuilder urlBuilder = new UrlBuilder();
                    String recipe = null;
                    // The link is parsed with no base URL, so it must be absolute. recipe stays
                    // null until some page yields ingredients.
                    urlBuilder.parse(null, str);
                    ParsedUrl url = urlBuilder.build();
                    // Redirects are followed by hand so every hop passes the checks below.
                    for (int attempt = 0; attempt < 5; attempt++) {
                        // Each hop, the first one included, is checked: unless ve2.g passes for
                        // the scheme and "https" and both the user name and the password are
                        // empty, rejectInput is called and null is returned.
                        if (!ve2.g(url.scheme, "https") || url.username.length() != 0 || url.password.length() != 0) {
                            Preconditions.rejectInput("Use a public HTTPS recipe link.");
                            return null;
                        }
                        // Every address the host resolves to is checked, and a single site-local,
                        // loopback, link-local or wildcard address is enough to reject the link. A
                        // host that does not resolve throws from getAllByName and the exception
                        // leaves through sneakyThrow.
                        InetAddress[] allByName = InetAddress.getAllByName(url.host);
                        for (InetAddress inetAddress : allByName) {
                            if (inetAddress.isSiteLocalAddress() || inetAddress.isLoopbackAddress() || inetAddress.isLinkLocalAddress() || inetAddress.isAnyLocalAddress()) {
                                Preconditions.rejectInput("Use a public recipe website.");
                                return null;
                            }
                        }
                        RequestBuilder requestBuilder = new RequestBuilder(10);
                        requestBuilder.url = url;
                        requestBuilder.header("User-Agent", "FitBuddy-Personal-Recipe-Import/1.0");
                        ColorFilterHolder request = new ColorFilterHolder(requestBuilder);
                        // The response is closed on both paths below: through closeAfter when an
                        // error occurs, and through close after the try block otherwise.
                        HttpReply response = new HttpClientCall(client, request, false).execute();
                        try {
                            int code = response.code;
                            // Codes 300 to 399 count as redirects. The Location header is required
                            // and is parsed with the current url as its base. A parse failure or a
                            // null build ends the import with IllegalStateException; otherwise the
                            // loop repeats every check on the new url.
                            if (300 <= code && code < 400) {
                                String location = response.headers.get("Location");
                                if (location == null) {
                                    location = null;
                                }
                                if (location == null) {
                                    throw new IllegalArgumentException("Required value was null.");
                                }
                                UrlBuilder redirect;
                                try {
                                    redirect = new UrlBuilder();
                                    redirect.parse(url, location);
                                } catch (IllegalArgumentException unused) {
                                    redirect = null;
                                }
                                url = redirect != null ? redirect.build() : null;
                                if (url == null) {
                                    throw new IllegalStateException("Invalid recipe redirect");
                                }
                            } else {
                                // Any non-redirect code that the response does not mark as
                                // successful ends the import with a message asking the user to
                                // paste the ingredients instead.
                                if (!response.successful) {
                                    throw new IllegalArgumentException("The recipe website could not be read. Paste the ingredients in Describe instead.");
                                }
                                zj4 body = response.body;
                                if (body == null) {
                                    throw new IllegalStateException("Empty recipe page");
                                }
                                // The reader is created once and kept in body.G. It decodes with
                                // the media type's charset, or with TextCharsets.fallback when
                                // there is no type or no charset.
                                BodyReader reader = body.G;
                                if (reader == null) {
                                    BodySource source = body.p();
                                    b83 mediaType = body.o();
                                    Charset charset;
                                    if (mediaType == null || (charset = b83.a(mediaType)) == null) {
                                        charset = TextCharsets.fallback;
                                    }
                                    reader = new BodyReader(source, charset);
                                    body.G = reader;
                                }
                                String page;
                                try {
                                    // One character more than the limit tells an oversized page apart.
                                    char[] cArr = new char[2000001];
                                    int count;
                                    int read;
                                    // The buffer fills until read returns a negative count or the
                                    // buffer is full. A page of exactly 2,000,000 characters ends
                                    // with count 2000000 and is kept. A longer page fills all
                                    // 2,000,001 slots, so count exceeds the limit and the import
                                    // fails.
                                    for (count = 0; count < 2000001; count += read) {
                                        read = reader.read(cArr, count, 2000001 - count);
                                        if (read < 0) {
                                            break;
                                        }
                                    }
                                    if (count > 2000000) {
                                        throw new IllegalArgumentException("Recipe page is too large. Paste the ingredients instead.");
                                    }
                                    page = new String(cArr, 0, count);
                                } catch (Throwable e) {
                                    // On a read error the reader is passed with the error to
                                    // Parsers.closeAfter before the error is rethrown, so only the
                                    // normal path reaches reader.close().
                                    Parsers.closeAfter(reader, e);
                                    throw e;
                                }
                                reader.close();
                                // Matching ignores case and lets the dot cross line breaks, so a
                                // block spanning many lines can still be captured.
                                Set options = ArrayConversions.toSet(new MatchOption[]{MatchOption.IGNORE_CASE, MatchOption.DOT_MATCHES_ALL});
                                PatternMatcher pattern = new PatternMatcher(options);
                                GeneratedSequence matches;
                                if (page.length() >= 0) {
                                    IndexedLambda firstMatch = new IndexedLambda(26, pattern, page);
                                    NextMatchFunction nextMatch = NextMatchFunction.instance;
                                    matches = new GeneratedSequence(1, firstMatch, nextMatch);
                                } else {
                                    StringBuilder builder = TextBuilders.builderOf("Start index out of bounds: ", 0, ", input length: ");
                                    IndexErrors.reportOutOfBounds(page.length(), builder);
                                    matches = null;
                                }
                                // Matches are walked in page order. If the walk ends before any
                                // match yields ingredients, the page is rejected with a message to
                                // paste the ingredients instead.
                                SequenceCursor cursor = new SequenceCursor(matches);
                                while (true) {
                                    if (!cursor.hasNext()) {
                                        throw new IllegalStateException("This page has no readable recipe ingredient data. Paste its ingredients in Describe instead.");
                                    }
                                    // Group 1 of each match is trimmed, then parsed as a JSON
                                    // array when it starts with '[' and as a JSON object
                                    // otherwise. Invalid JSON is passed on as null instead of
                                    // ending the import.
                                    String json = StringUtils.trimText((String) ((MatchGroupList) ((n63) cursor.next()).a()).get(1)).toString();
                                    Object parsed;
                                    try {
                                        if (StringExt.startsWithText(json, "[", false)) {
                                            parsed = new JSONArray(json);
                                        } else {
                                            parsed = new JSONObject(json);
                                        }
                                    } catch (Throwable e1) {
                                        parsed = new ThrowableFailure(e1);
                                    }
                                    if (parsed instanceof ThrowableFailure) {
                                        parsed = null;
                                    }
                                    // A match that yields no recipe object, or an object without a
                                    // recipeIngredient array, moves the walk on to the next match.
                                    JSONObject recipeObject = FileStreamReader.findRecipeObject(0, parsed);
                                    if (recipeObject != null) {
                                        JSONArray optJSONArray = recipeObject.optJSONArray("recipeIngredient");
                                        if (optJSONArray == null) {
                                            continue;
                                        }
                                        int length = optJSONArray.length();
                                        // The array must hold 1 to 200 entries: 200 passes, while
                                        // 0 or 201 fails the requirement. An empty array therefore
                                        // ends the import instead of moving on to later matches.
                                        if (1 > length || length >= 201) {
                                            throw new IllegalArgumentException("Failed requirement.");
                                        }
                                        // Entries are read by index from 0 up to the length, and
                                        // each one goes through StringUtils.truncate with 500.
                                        // name and recipeYield use limits of 200 and 100, and
                                        // org.json's optString gives an empty string for a missing
                                        // key.
                                        IntSpan indices = MathHelper.rangeUntil(0, optJSONArray.length());
                                        ArrayList arrayList = new ArrayList(CollectionUtils.sizeOrDefault(indices, 10));
                                        Iterator it = indices.iterator();
                                        while (it.hasNext()) {
                                            String string = optJSONArray.getString(((IntSpanIterator) it).nextInt());
                                            arrayList.add(StringUtils.truncate(500, string));
                                        }
                                        String optString = recipeObject.optString("name");
                                        String name = StringUtils.truncate(200, optString);
                                        String yield = StringUtils.truncate(100, recipeObject.optString("recipeYield"));
                                        String ingredients = Iterables.join(arrayList, "\n", null, null, null, 62);
                                        // url is the last hop after any redirects, so the summary
                                        // names the page that was actually read. Example with name
                                        // Soup, yield 4 and two entries: the Recipe from line,
                                        // Name: Soup, Yield: 4, the heading line, and then one
                                        // line per entry.
                                        recipe = "Recipe from " + url + "\nName: " + name + "\nYield: " + yield + "\nIngredients for the whole recipe:\n" + ingredients;
                                        break;
                                    }
                                }
                            }
                        } catch (Throwable e) {
                            Parsers.closeAfter(response, e);
                            throw e;
                        }
                        // A found recipe is returned only after the response is closed. A redirect
                        // closes its response and moves on to the next attempt.
                        response.close();
                        if (recipe != null) {
                            return recipe;
                        }
                    }
                    // Reached when attempt 4 also gets a redirect. At most five requests are made
                    // and four redirects followed, so a chain of five redirects fails here.
                    Preconditions.fail("Too many redirects. Use the recipe's direct HTTPS link.");
                    return null;
                }
                case 1: {
                    PreferenceEditor editor = (PreferenceEditor) target;
                    ResultUtils2.checkResult(obj);
                    // Keeps the larger string. The stored value is replaced only when it is
                    // missing, is blank after trimming, or sorts before value by String.compareTo.
                    // Example: stored a with value b gives b, while stored b with value a keeps b.
                    String current = (String) editor.get(latestKey);
                    String trimmed = StringUtils.trimText(current == null ? "" : current).toString();
                    if (trimmed.length() == 0 || str.compareTo(trimmed) > 0) {
                        editor.set(latestKey, str);
                    }
                    return unit;
                }
                case 2: {
                    PreferenceEditor editor = (PreferenceEditor) target;
                    ResultUtils2.checkResult(obj);
                    NamedValue ownerKey = BackupStore.ownerIdKey;
                    // When ve2.g fails for the stored owner id and value, five owner-bound entries
                    // are removed before the new id is written, so nothing kept for the earlier
                    // owner remains. Otherwise nothing changes.
                    if (!ve2.g(editor.get(ownerKey), str)) {
                        editor.remove(noteKey);
                        editor.remove(labelKey);
                        editor.remove(BackupStore.ownerCacheKey);
                        editor.remove(BackupStore.ownerStateKey);
                        editor.remove(BackupStore.ownerSnapshotKey);
                        editor.put(ownerKey, str);
                    }
                    return unit;
                }
                case 3: {
                    PreferenceEditor editor = (PreferenceEditor) target;
                    ResultUtils2.checkResult(obj);
                    // Writes value unchanged to the shared key; variant 7 does exactly the same.
                    editor.set(sharedKey, str);
                    return unit;
                }
                case 4: {
                    PreferenceEditor editor = (PreferenceEditor) target;
                    ResultUtils2.checkResult(obj);
                    editor.set(BackupStore.displayNameKey, str);
                    return unit;
                }
                case 5: {
                    PreferenceEditor editor = (PreferenceEditor) target;
                    ResultUtils2.checkResult(obj);
                    WorkoutFilterOrdering ordering = WorkoutFilterOrdering.INSTANCE;
                    NamedValue pinKey = BackupStore.pinnedFiltersKey;
                    List<String> list = ordering.promotePin(PinnedListCodec.decode((String) editor.get(pinKey)), str);
                    editor.put(pinKey, Iterables.join(list, "\u001e", null, null, null, 62));
                    return unit;
                }
                case 6: {
                    PreferenceEditor editor = (PreferenceEditor) target;
                    ResultUtils2.checkResult(obj);
                    WorkoutFilterOrdering ordering = WorkoutFilterOrdering.INSTANCE;
                    NamedValue pinKey = BackupStore.pinnedGroupsKey;
                    List<String> list = ordering.promotePin(PinnedListCodec.decode((String) editor.get(pinKey)), str);
                    editor.put(pinKey, Iterables.join(list, "\u001e", null, null, null, 62));
                    return unit;
                }
                case 7: {
                    PreferenceEditor editor = (PreferenceEditor) target;
                    ResultUtils2.checkResult(obj);
                    editor.set(sharedKey, str);
                    return unit;
                }
                case 8: {
                    PreferenceEditor editor = (PreferenceEditor) target;
                    ResultUtils2.checkResult(obj);
                    editor.set(BackupStore.selectedOptionKey, str);
                    return unit;
                }
                case 9: {
                    PreferenceEditor editor = (PreferenceEditor) target;
                    ResultUtils2.checkResult(obj);
                    NamedValue textKey = BackupStore.optionalTextKey;
                    // A null or blank value removes the entry instead of storing it. The default
                    // branch applies the same rule to optionalValueKey.
                    if (str != null && !StringUtils.isBlankText(str)) {
                        editor.set(textKey, str);
                    } else {
                        editor.remove(textKey);
                    }
                    return unit;
                }
                case 10: {
                    PreferenceEditor editor = (PreferenceEditor) target;
                    ResultUtils2.checkResult(obj);
                    // Stores the trimmed text, and removes the note when trimming leaves nothing,
                    // so a value of only spaces clears it. Variant 12 does the same for the label.
                    String trimmed = StringUtils.trimText(str).toString();
                    if (trimmed.length() == 0) {
                        editor.remove(noteKey);
                    } else {
                        editor.set(noteKey, trimmed);
                    }
                    return unit;
                }
                case 11: {
                    PreferenceEditor editor = (PreferenceEditor) target;
                    ResultUtils2.checkResult(obj);
                    // Unlike variant 1, this overwrites the latest stamp without any comparison.
                    editor.set(latestKey, str);
                    return unit;
                }
                case 12: {
                    PreferenceEditor editor = (PreferenceEditor) target;
                    ResultUtils2.checkResult(obj);
                    String trimmed = StringUtils.trimText(str).toString();
                    if (trimmed.length() == 0) {
                        editor.remove(labelKey);
                    } else {
                        editor.set(labelKey, trimmed);
                    }
                    return unit;
                }
                case 13: {
                    PreferenceEditor editor = (PreferenceEditor) target;
                    ResultUtils2.checkResult(obj);
                    // Stores the key and also sets the provider entry to a fixed value, so both
                    // change in the same edit.
                    editor.set(BackupStore.openRouterKey, str);
                    editor.set(BackupStore.aiProviderKey, "OPENROUTER");
                    return unit;
                }
                case 14: {
                    PreferenceEditor editor = (PreferenceEditor) target;
                    ResultUtils2.checkResult(obj);
                    editor.set(BackupStore.aiModelKey, str);
                    return unit;
                }
                default: {
                    PreferenceEditor editor = (PreferenceEditor) target;
                    ResultUtils2.checkResult(obj);
                    NamedValue optionalKey = BackupStore.optionalValueKey;
                    if (str != null && !StringUtils.isBlankText(str)) {
                        editor.set(optionalKey, str);
                    } else {
                        editor.remove(optionalKey);
                    }
                    return unit;
                }
            }
        } catch (Throwable undeclared) {
            // Callers receive the original exception rather than a wrapper.
            throw sneakyThrow(undeclared);
        }
    }

    @Override
    public final Object p(Object obj, Object obj2) {
        int i = this.variant;
        xs5 unit = xs5.a;
        switch (i) {
            case 0:
                return ((RecipeImportSuspend) create((eq0) obj, (qo0) obj2)).invokeSuspend(unit);
            case 1: {
                ((RecipeImportSuspend) create((PreferenceEditor) obj, (qo0) obj2)).invokeSuspend(unit);
                return unit;
            }
            case 2: {
                ((RecipeImportSuspend) create((PreferenceEditor) obj, (qo0) obj2)).invokeSuspend(unit);
                return unit;
            }
            case 3: {
                ((RecipeImportSuspend) create((PreferenceEditor) obj, (qo0) obj2)).invokeSuspend(unit);
                return unit;
            }
            case 4: {
                ((RecipeImportSuspend) create((PreferenceEditor) obj, (qo0) obj2)).invokeSuspend(unit);
                return unit;
            }
            case 5: {
                ((RecipeImportSuspend) create((PreferenceEditor) obj, (qo0) obj2)).invokeSuspend(unit);
                return unit;
            }
            case 6: {
                ((RecipeImportSuspend) create((PreferenceEditor) obj, (qo0) obj2)).invokeSuspend(unit);
                return unit;
            }
            case 7: {
                ((RecipeImportSuspend) create((PreferenceEditor) obj, (qo0) obj2)).invokeSuspend(unit);
                return unit;
            }
            case 8: {
                ((RecipeImportSuspend) create((PreferenceEditor) obj, (qo0) obj2)).invokeSuspend(unit);
                return unit;
            }
            case 9: {
                ((RecipeImportSuspend) create((PreferenceEditor) obj, (qo0) obj2)).invokeSuspend(unit);
                return unit;
            }
            case 10: {
                ((RecipeImportSuspend) create((PreferenceEditor) obj, (qo0) obj2)).invokeSuspend(unit);
                return unit;
            }
            case 11: {
                ((RecipeImportSuspend) create((PreferenceEditor) obj, (qo0) obj2)).invokeSuspend(unit);
                return unit;
            }
            case 12: {
                ((RecipeImportSuspend) create((PreferenceEditor) obj, (qo0) obj2)).invokeSuspend(unit);
                return unit;
            }
            case 13: {
                ((RecipeImportSuspend) create((PreferenceEditor) obj, (qo0) obj2)).invokeSuspend(unit);
                return unit;
            }
            case 14: {
                ((RecipeImportSuspend) create((PreferenceEditor) obj, (qo0) obj2)).invokeSuspend(unit);
                return unit;
            }
            default: {
                ((RecipeImportSuspend) create((PreferenceEditor) obj, (qo0) obj2)).invokeSuspend(unit);
                return unit;
            }
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked, so the object keeps its runtime type when thrown. The
        // RuntimeException return type exists only so callers can write throw at the call site.
        throw (T) thrown;
    }
}
