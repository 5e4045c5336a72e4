package app.api;

import com.cyvonia.news.api.ApiService;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The Retrofit service of the app's servers, with Gson replies and RxJava Observables.
 */
public class OkHttpManager {
    /**
     * Address of the app's servers. The system property "news.api.url" points the app at another
     * server (a stand-in on this machine in runs and tests).
     */
    public static final String BASE_URL = System.getProperty("news.api.url", "https://api.newsportal.example/");

    private static ApiService apiService;

    /**
     * The service; every host type is served by BASE_URL.
     */
    public static synchronized ApiService getDefault(int hostType) {
        if (apiService == null) {
            HttpLoggingInterceptor logging = new HttpLoggingInterceptor();
            logging.setLevel(HttpLoggingInterceptor.Level.BODY);
            OkHttpClient client = new OkHttpClient.Builder()
                    .addInterceptor(logging)
                    .connectTimeout(60, TimeUnit.SECONDS)
                    .build();
            apiService = new Retrofit.Builder()
                    .client(client)
                    .baseUrl(BASE_URL)
                    .addConverterFactory(GsonConverterFactory.create())
                    .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                    .build()
                    .create(ApiService.class);
        }
        return apiService;
    }

    /**
     * The Cache-Control header of every request: always ask the server.
     */
    public static String getCacheControl() {
        return "no-cache";
    }
}
