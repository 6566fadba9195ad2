/*
 * Maps its kind code to an initial value or a shared object. Most low kinds wrap a default flag,
 * string, null or enum through ResultUtils2.X, and a few return xs5.a or a bare value. Higher
 * kinds build a Moshi instance, a logging interceptor, HTTP client options, or service clients on
 * fixed base URLs. Kinds 21 to 26 take the logging interceptor, the client and Moshi from
 * NetworkModule rather than building them here. Each call to create builds new objects; nothing is
 * cached in this class.
 */
package unnamed;

import com.telritec.fitbuddy.data.remote.CoercingIntJsonAdapter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.TreeSet;
import java.util.UUID;

public final class DefaultValueProvider implements Action {

    public final int kind;

    public DefaultValueProvider(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object create() {
        // Any kind outside 0 to 28, negatives included, falls to the default case, which wraps the
        // string MONTH.
        switch (kind) {
            case 0:
                return ResultUtils2.X(Boolean.FALSE);
            case 1:
                return ResultUtils2.X("");
            case 2:
                return ResultUtils2.X(Boolean.FALSE);
            case 3:
                return ResultUtils2.X(null);
            case 4:
                return ResultUtils2.X(Boolean.FALSE);
            case 5:
                // Returns xs5.a directly without wrapping, as kinds 6, 8 and 14 also do.
                return xs5.a;
            case 6:
                return xs5.a;
            case 7:
                return ResultUtils2.X("");
            case 8:
                return xs5.a;
            case 9:
                return ResultUtils2.X(Boolean.FALSE);
            case 10:
                return ResultUtils2.X(null);
            case 11:
                List items = DailyItems.items;
                // Picks an index from the wall clock modulo the item count, e.g. 1003 ms with 4
                // items gives 3; the list must be non-empty, since a zero size makes the modulo
                // throw ArithmeticException.
                return ResultUtils2.X((int) (System.currentTimeMillis() % DailyItems.items.size()));
            case 12:
                return ResultUtils2.X(AppScreen.DASHBOARD);
            case 13:
                return ResultUtils2.X(Boolean.FALSE);
            case 14:
                return xs5.a;
            case 15:
                return Boolean.FALSE;
            case 16:
                return vb3.a;
            case 17:
                // Returns a fresh random UUID on every call.
                return UUID.randomUUID();
            case 18:
                float scale = wf3.a;
                return my0.a;
            case 19:
                // The coercing int factory is added before the built-in adapters and the Kotlin
                // reflection factory after them, so Moshi consults the specific adapter first and
                // the reflective one last.
                return new Moshi.Builder()
                        .add(CoercingIntJsonAdapter.INSTANCE.getFACTORY())
                        .addLast(new KotlinJsonAdapterFactory())
                        .build();
            case 20:
                o62 logging = new o62();
                // Copies the existing names in logging.b into a case-insensitive set before adding
                // Authorization, so later lookups in the set also match "authorization".
                TreeSet<String> treeSet = new TreeSet<>(String.CASE_INSENSITIVE_ORDER);
                hg0.u0(treeSet, (Iterable) logging.b);
                treeSet.add("Authorization");
                logging.b = treeSet;
                logging.c = n62.NONE;
                return logging;
            case 21:
                ClientConfig regionBuilder = new ClientConfig();
                HeadersInterceptor headersInterceptor = new HeadersInterceptor();
                // Appends to the builder's list c in order: the headers interceptor first, then
                // the shared logging interceptor.
                ArrayList regionInterceptors = regionBuilder.c;
                regionInterceptors.add(headersInterceptor);
                o62 regionLogging = (o62) NetworkModule.loggingInterceptor.getValue();
                regionInterceptors.add(regionLogging);
                // Sets three values, 30, 180 and 210, through b, d and a; the client in the next
                // case sets only b and d, both to 30.
                regionBuilder.b(30L);
                regionBuilder.d(180L);
                regionBuilder.a(210L);
                return new ClientOptions(regionBuilder);
            case 22:
                ClientConfig authBuilder = new ClientConfig();
                AuthInterceptor authInterceptor = new AuthInterceptor();
                ArrayList authInterceptors = authBuilder.c;
                authInterceptors.add(authInterceptor);
                o62 authLogging = (o62) NetworkModule.loggingInterceptor.getValue();
                authInterceptors.add(authLogging);
                authBuilder.b(30L);
                authBuilder.d(30L);
                return new ClientOptions(authBuilder);
            case 23:
                // Each of the four service cases creates a RecorderState(19), sets its base URL
                // with v, assigns the client to field X, adds an lb3 wrapping the Moshi instance
                // via u, and returns the result of w.
                RecorderState chatBuilder = new RecorderState(19);
                chatBuilder.v("https://openrouter.ai/api/v1/");
                ClientOptions chatClient = NetworkModule.client();
                // Throws NullPointerException with the message "client == null" when the client is
                // null.
                Objects.requireNonNull(chatClient, "client == null");
                chatBuilder.X = chatClient;
                Moshi chatMoshi = NetworkModule.moshi();
                chatBuilder.u(new lb3(chatMoshi));
                return chatBuilder.w();
            case 24:
                RecorderState productBuilder = new RecorderState(19);
                productBuilder.v("https://world.openfoodfacts.org/");
                // Unlike the other three service cases, this one uses the separate foodFactsClient
                // value instead of NetworkModule.client().
                ClientOptions productClient = (ClientOptions) NetworkModule.foodFactsClient.getValue();
                Objects.requireNonNull(productClient, "client == null");
                productBuilder.X = productClient;
                Moshi productMoshi = NetworkModule.moshi();
                productBuilder.u(new lb3(productMoshi));
                return productBuilder.w();
            case 25:
                RecorderState githubBuilder = new RecorderState(19);
                githubBuilder.v("https://api.github.com/");
                ClientOptions githubClient = NetworkModule.client();
                Objects.requireNonNull(githubClient, "client == null");
                githubBuilder.X = githubClient;
                Moshi githubMoshi = NetworkModule.moshi();
                githubBuilder.u(new lb3(githubMoshi));
                return githubBuilder.w();
            case 26:
                RecorderState fdroidBuilder = new RecorderState(19);
                fdroidBuilder.v("https://f-droid.org/");
                ClientOptions fdroidClient = NetworkModule.client();
                Objects.requireNonNull(fdroidClient, "client == null");
                fdroidBuilder.X = fdroidClient;
                Moshi fdroidMoshi = NetworkModule.moshi();
                fdroidBuilder.u(new lb3(fdroidMoshi));
                return fdroidBuilder.w();
            case 27:
                return ResultUtils2.X("");
            case 28:
                return ResultUtils2.X("all");
            default:
                return ResultUtils2.X("MONTH");
        }

    }
}
