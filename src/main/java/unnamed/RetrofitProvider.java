package unnamed;

import java.util.concurrent.TimeUnit;

import me.goldze.mvvmhabit.http.interceptor.logging.Level;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Builds the Retrofit services of the API. The base URL is the AppConfig setting apiBaseUrl, read
 * on every getInstance, so a changed setting gives a new client; nothing here names an address.
 */
public class RetrofitProvider {
    private static final int DEFAULT_TIMEOUT = 20;

    /**
     * Host of the base URL, hidden from the error texts shown to the user. Until a base URL has
     * been read it is the replacement text itself, so hiding it changes nothing.
     */
    public static String serverHost = "app.server.com";

    private static volatile RetrofitProvider instance;

    private final String baseUrl;
    private final Retrofit retrofit;

    private RetrofitProvider(String baseUrl) {
        HttpUrl url = HttpUrl.get(baseUrl);
        this.baseUrl = baseUrl;
        serverHost = url.host();
        OkHttpClient client = new OkHttpClient.Builder()
                .addInterceptor(new LoggingInterceptor.Builder()
                        .loggable(true)
                        .setLevel(Level.BASIC)
                        .request("Request")
                        .response("Response")
                        .build())
                .connectTimeout(DEFAULT_TIMEOUT, TimeUnit.SECONDS)
                .readTimeout(DEFAULT_TIMEOUT, TimeUnit.SECONDS)
                .writeTimeout(DEFAULT_TIMEOUT, TimeUnit.SECONDS)
                .build();
        retrofit = new Retrofit.Builder()
                .client(client)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .baseUrl(url)
                .build();
    }

    /**
     * The provider for the current base URL. Throws IllegalStateException when the setting is
     * empty, since the app has no server to call then.
     */
    public static RetrofitProvider getInstance() {
        String baseUrl = AppConfig.getInstance().getApiBaseUrl();
        if (baseUrl == null || baseUrl.isEmpty()) {
            throw new IllegalStateException("API base URL not set (AppConfig apiBaseUrl, system property june.api.base_url)");
        }
        synchronized (RetrofitProvider.class) {
            if (instance == null || !instance.baseUrl.equals(baseUrl)) {
                instance = new RetrofitProvider(baseUrl);
            }
            return instance;
        }
    }

    public <T> T create(Class<T> service) {
        return retrofit.create(service);
    }
}
