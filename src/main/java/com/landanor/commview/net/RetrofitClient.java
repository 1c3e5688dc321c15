/*
 * Builds the app's one OkHttpClient and Retrofit around the current host. Each request passes
 * through the token, device-info and logging interceptors, in that order, and @Streaming downloads
 * also get a body that posts byte counts on RxBus while it is read. The shared instance is held in
 * a volatile field and swapped for a new one whenever AppConfig.Host no longer matches the host it
 * was built for.
 */
package com.landanor.commview.net;

import android.content.Context;

import com.landanor.commview.global.AppConfig;
import com.landanor.commview.util.RxBus;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okhttp3.logging.HttpLoggingInterceptor;
import okio.Buffer;
import okio.BufferedSource;
import okio.ForwardingSource;
import okio.Okio;
import okio.Source;
import retrofit2.Invocation;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.http.Streaming;

/**
 * One Retrofit for the whole app. The base URL is AppConfig.Host as it is when the Retrofit is
 * built; when Host changes (OfflineService, tests) the next getInstance() builds it again.
 */
public class RetrofitClient {
    /**
     * Applied alike to connect, read and write, so each phase of a slow download may take up to 30
     * s on its own.
     */
    private static final int TIMEOUT_SECONDS = 30;

    private static Context sContext;
    private static volatile RetrofitClient sInstance;

    private final String mHost;
    private final OkHttpClient mOkHttpClient;
    private final Retrofit mRetrofit;

    private RetrofitClient(String host) {
        mHost = host;
        // BASIC logs only request and response lines, never headers or bodies, so the token header
        // is not written to the log.
        HttpLoggingInterceptor logging = new HttpLoggingInterceptor(new HttpLogger());
        logging.setLevel(HttpLoggingInterceptor.Level.BASIC);
        // Application interceptors run in the order added; the progress wrapper is a network
        // interceptor, so it wraps the raw body before the other interceptors and Retrofit see the
        // response.
        mOkHttpClient = new OkHttpClient.Builder()
                .connectTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
                .readTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
                .writeTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
                .addInterceptor(new TokenInterceptor())
                .addInterceptor(new DeviceInfoInterceptor())
                .addInterceptor(logging)
                .addNetworkInterceptor(new DownloadProgressInterceptor())
                .build();
        // Retrofit rejects a base URL whose path does not end in a slash, so Host must keep that
        // form.
        mRetrofit = new Retrofit.Builder()
                .baseUrl(host)
                .client(mOkHttpClient)
                .addConverterFactory(GsonConverterFactory.create(AppConfig.getGson()))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
    }

    public static void init(Context context) {
        sContext = context.getApplicationContext();
        // Always builds a fresh client, replacing any earlier one.
        sInstance = new RetrofitClient(AppConfig.Host);
    }

    public static RetrofitClient getInstance() {
        RetrofitClient client = sInstance;
        // First check without the lock keeps the usual call cheap; the second check under the lock
        // makes two threads that both saw a stale host build only one client. Example: Host
        // changes from A to B, the first caller builds the B client and the second finds mHost
        // equals B and reuses it.
        if (client == null || !client.mHost.equals(AppConfig.Host)) {
            synchronized (RetrofitClient.class) {
                client = sInstance;
                if (client == null || !client.mHost.equals(AppConfig.Host)) {
                    client = new RetrofitClient(AppConfig.Host);
                    sInstance = client;
                }
            }
        }
        return client;
    }

    public <T> T create(Class<T> service) {
        // Services made earlier stay bound to the Retrofit that made them, so after a host change
        // they keep calling the old host until created again.
        return mRetrofit.create(service);
    }

    /**
     * The client with the token and device headers, also used by Glide for attachment images.
     */
    public OkHttpClient getOkHttpClient() {
        return mOkHttpClient;
    }

    /**
     * Wraps the body of @Streaming calls (downloads) so reading it posts FileLoadEvent on RxBus,
     * the progress FileCallBack listens for.
     */
    static class DownloadProgressInterceptor implements Interceptor {
        @Override
        public Response intercept(Chain chain) throws IOException {
            Request request = chain.request();
            Response response = chain.proceed(request);
            // Retrofit tags each of its requests with an Invocation; other requests on this
            // client, such as Glide's, have none and pass through unchanged.
            Invocation invocation = request.tag(Invocation.class);
            if (invocation == null || invocation.method().getAnnotation(Streaming.class) == null
                    || response.body() == null) {
                return response;
            }
            return response.newBuilder().body(new ProgressResponseBody(response.body())).build();
        }
    }

    static class ProgressResponseBody extends ResponseBody {
        private final ResponseBody mBody;
        private BufferedSource mSource;

        ProgressResponseBody(ResponseBody body) {
            mBody = body;
        }

        @Override
        public MediaType contentType() {
            return mBody.contentType();
        }

        @Override
        public long contentLength() {
            return mBody.contentLength();
        }

        @Override
        public BufferedSource source() {
            // Built once, so repeated source() calls share one buffer and one running byte count.
            if (mSource == null) {
                mSource = Okio.buffer(progress(mBody.source()));
            }
            return mSource;
        }

        private Source progress(Source source) {
            return new ForwardingSource(source) {
                long mLoaded = 0;

                @Override
                public long read(Buffer sink, long byteCount) throws IOException {
                    long read = super.read(sink, byteCount);
                    // -1 marks the end of the stream and posts no event. For a 1000-byte body read
                    // as 600 then 400 bytes, the events are (1000, 600) and (1000, 1000); when the
                    // server gives no length, total is -1.
                    if (read != -1) {
                        mLoaded += read;
                        RxBus.getInstance().post(new FileLoadEvent(contentLength(), mLoaded));
                    }
                    return read;
                }
            };
        }
    }
}
