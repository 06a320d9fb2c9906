/*
 * Hands out Retrofit service proxies: create resolves a base URL, then reuses one Gson-backed
 * Retrofit per distinct URL.
 */
package unnamed;

import androidx.annotation.NonNull;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

// Builds the Retrofit services; the server address comes from the "api.base.url" setting.
public final class ApiClient {
    public static final ApiClient INSTANCE = new ApiClient();

    /**
     * Keyed by the normalized base URL; computeIfAbsent builds each Retrofit at most once, even
     * under concurrent calls.
     */
    private final Map<String, Retrofit> retrofits = new ConcurrentHashMap<>();

    private ApiClient() {
    }

    @NonNull
    public final <T> T create(int type, @NonNull Class<T> service) {
        return retrofit(baseUrl(type)).create(service);
    }

    @NonNull
    public final <T> T getService(int type, @NonNull Class<T> service) {
        return create(type, service);
    }

    // Only type 1 (the app's API) exists; every type reads the same setting.
    private static String baseUrl(int type) {
        // Lookup order is the system property, then the API_BASE_URL environment variable, then a
        // local default; an empty value counts as unset.
        String url = System.getProperty("api.base.url");
        if (url == null || url.isEmpty()) {
            url = System.getenv("API_BASE_URL");
        }
        if (url == null || url.isEmpty()) {
            url = "http://localhost:8089/";
        }
        return url.endsWith("/") ? url : url + "/";
    }

    private Retrofit retrofit(String baseUrl) {
        return retrofits.computeIfAbsent(baseUrl, url -> new Retrofit.Builder()
                .baseUrl(url)
                .addConverterFactory(GsonConverterFactory.create())
                .build());
    }
}
