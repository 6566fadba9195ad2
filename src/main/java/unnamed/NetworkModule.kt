package unnamed

import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import com.telritec.fitbuddy.data.remote.CoercingIntJsonAdapter
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory

/**
 * The app's shared Moshi, OkHttp and Retrofit instances. Everything is built lazily on first use and
 * building touches no network. Each base URL is the service's own, unless a Java system property
 * (fitbuddy.ai.url, fitbuddy.foodfacts.url) names another, read when the client is first built.
 */
object NetworkModule {
    // The coercing int factory is added first and KotlinJsonAdapterFactory last, so the coercing
    // one is consulted first for the types it handles.
    private val moshiLazy = lazy {
        Moshi.Builder()
            .add(CoercingIntJsonAdapter.FACTORY)
            .addLast(KotlinJsonAdapterFactory())
            .build()
    }

    /** One logging interceptor shared by every client; NONE until FitBuddyApp sets the level. */
    val loggingInterceptor = lazy {
        HttpLoggingInterceptor().apply {
            // The Authorization header is never written to the log.
            redactHeader("Authorization")
            level = HttpLoggingInterceptor.Level.NONE
        }
    }

    // Long read and call timeouts, since a model reply can take minutes.
    private val httpClient = lazy {
        OkHttpClient.Builder()
            .addInterceptor(loggingInterceptor.value)
            .connectTimeout(30L, TimeUnit.SECONDS)
            .readTimeout(180L, TimeUnit.SECONDS)
            .callTimeout(210L, TimeUnit.SECONDS)
            .build()
    }

    private val foodFactsHttpClient = lazy {
        OkHttpClient.Builder()
            .addInterceptor(loggingInterceptor.value)
            .connectTimeout(30L, TimeUnit.SECONDS)
            .readTimeout(30L, TimeUnit.SECONDS)
            .build()
    }

    // Each base URL ends with "/"; keep that form when changing one.
    val aiClient = lazy {
        retrofit(System.getProperty("fitbuddy.ai.url") ?: "https://openrouter.ai/api/v1/", httpClient.value)
    }

    val foodFactsClient = lazy {
        retrofit(System.getProperty("fitbuddy.foodfacts.url") ?: "https://world.openfoodfacts.org/", foodFactsHttpClient.value)
    }

    fun moshi(): Moshi = moshiLazy.value

    /**
     * The donor ledger's client. The ledger's own address is not in the app, so it fetches only
     * where the system property fitbuddy.donors.url names one.
     */
    fun apiClient(): ApiClient = ApiClient(System.getProperty("fitbuddy.donors.url"), httpClient.value)

    /**
     * The AI endpoint [url] (a provider's own, absolute), or [path] relative to aiClient's base when
     * the system property fitbuddy.ai.url names another server.
     */
    fun aiEndpoint(url: String, path: String): String = if (System.getProperty("fitbuddy.ai.url") != null) path else url

    private fun retrofit(baseUrl: String, client: OkHttpClient): Retrofit =
        Retrofit.Builder()
            .baseUrl(baseUrl)
            .client(client)
            .addConverterFactory(MoshiConverterFactory.create(moshi()))
            .build()
}

/** Fetches one JSON document from [url] with a blocking GET; null without a url or on a refused request. */
class ApiClient(private val url: String?, private val client: OkHttpClient) {
    fun fetchJson(): String? {
        if (url == null) return null
        return client.newCall(Request.Builder().url(url).build()).execute().use { response ->
            if (response.isSuccessful) response.body?.string() else null
        }
    }
}
