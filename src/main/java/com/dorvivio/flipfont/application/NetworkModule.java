/*
 * Wires the HTTP stack behind the Api interface. An interceptor that depends on the Context, an
 * on-disk cache, a TLS socket factory and the request timeouts all go into one OkHttpClient.
 * Retrofit, with a Gson converter, then uses that client to build the Api implementation. TLS
 * dependencies flow from the X509TrustManager to a TrustManager array, then to the SSLContext, the
 * SSLSocketFactory and finally the client. All bindings except the cache and its file are
 * @FlipFontAppScope, so within that scope one client and one Api are shared.
 */
package com.dorvivio.flipfont.application;

import android.content.Context;

import com.dorvivio.flipfont.constants.NetworkConst;
import com.dorvivio.flipfont.network.Api;
import com.dorvivio.flipfont.util.NetworkUtil;

import dagger.Provides;

import java.io.File;
import java.io.IOException;
import java.security.GeneralSecurityException;
import java.security.KeyManagementException;
import java.security.KeyStore;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

import okhttp3.Cache;
import okhttp3.CacheControl;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.apache.http.conn.ssl.AllowAllHostnameVerifier;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

@dagger.Module(includes = {ExternalDependencyModule.class})
final class NetworkModule {
    @Provides
    @FlipFontAppScope
    Api getApi(Retrofit retrofit) {
        // Retrofit generates the Api implementation from the interface's annotations, using the
        // base URL, converter and client set below.
        return retrofit.create(Api.class);
    }

    @Provides
    @FlipFontAppScope
    Retrofit getRetroFit(OkHttpClient client, GsonConverterFactory gsonConverterFactory) {
        // The base URL comes from the flipfont.server.url system property when it is set, and
        // falls back to the built-in default otherwise. Retrofit rejects a base URL that does not
        // end in a slash.
        return new Retrofit.Builder()
                .baseUrl(System.getProperty("flipfont.server.url", "https://api.fontservice.example/v1/"))
                .addConverterFactory(gsonConverterFactory)
                .client(client)
                .build();
    }

    @Provides
    @FlipFontAppScope
    GsonConverterFactory getGsonConverterFactory() {
        return GsonConverterFactory.create();
    }


    @Provides
    @FlipFontAppScope
    OkHttpClient getOkHttpClient(AllowAllHostnameVerifier
                                         allowAllHostnameVerifier, SSLSocketFactory
                                         sslSocketFactory, Cache networkCache, Interceptor
                                         interceptor) {
        return new OkHttpClient.Builder()
                .sslSocketFactory(sslSocketFactory)
                .cache(networkCache)
                .connectTimeout(NetworkConst.HTTP_REQUEST_TIMEOUT, TimeUnit.SECONDS)
                .readTimeout(NetworkConst.HTTP_REQUEST_TIMEOUT, TimeUnit.SECONDS)
                .addInterceptor(interceptor)
                .addNetworkInterceptor(interceptor)
                .build();
    }

    // This binding has no scope, so each injection of Cache builds a new Cache object;
    // NetworkConst.CACHE_SIZE is its size limit in bytes.
    @Provides
    Cache getNetworkCache(File file) {
        return new Cache(file, NetworkConst.CACHE_SIZE);
    }

    @Provides
    File getCacheFile(Context context) {
        // OkHttp uses this File as the cache directory, and it is placed inside the app's cache
        // directory.
        return new File(context.getCacheDir(), NetworkConst.CACHE_FILE_NAME);
    }

    @Provides
    @FlipFontAppScope
    AllowAllHostnameVerifier getAllowAllHostnameVerifier() {
        return new AllowAllHostnameVerifier();
    }

    @Provides
    @FlipFontAppScope
    SSLSocketFactory getSslSocketFactory(SSLContext sslContext) {
        // Any exception from getSocketFactory is printed and then rethrown wrapped in a
        // RuntimeException, so this method never returns null.
        try {
            return sslContext.getSocketFactory();
        } catch (Exception e) {
            e.printStackTrace();
            throw new RuntimeException(e);
        }
    }

    @Provides
    @FlipFontAppScope
    SSLContext getSSLContext(TrustManager[] trustAllCerts, SecureRandom
            secureRandom) {
        SSLContext sslContext = null;
        try {
            sslContext = SSLContext.getInstance("SSL");
            // A null key manager array leaves the choice of key managers to the installed
            // providers, while the injected array supplies the trust managers that check server
            // certificates.
            sslContext.init(null, trustAllCerts, secureRandom);
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        } catch (KeyManagementException e) {
            e.printStackTrace();
        }
        return sslContext;
    }

    @Provides
    @FlipFontAppScope
    SecureRandom getSecureRandom() {
        return new SecureRandom();
    }

    @Provides
    @FlipFontAppScope
    TrustManager[] getTrustManagers(X509TrustManager trustManager) {
        // Wraps the single X509TrustManager in the array form that SSLContext.init expects.
        return new TrustManager[]{trustManager};
    }

    @Provides
    @FlipFontAppScope
    X509TrustManager getX509TrustManager() {
        // Platform default trust manager backed by the system key store.
        try {
            TrustManagerFactory factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            // A null KeyStore makes the factory use the system's default trusted certificates.
            factory.init((KeyStore) null);
            // Returns the first X509TrustManager found. A GeneralSecurityException is rethrown
            // wrapped in a RuntimeException, and if no X509TrustManager is found the method throws
            // IllegalStateException.
            for (TrustManager manager : factory.getTrustManagers()) {
                if (manager instanceof X509TrustManager) {
                    return (X509TrustManager) manager;
                }
            }
        } catch (GeneralSecurityException e) {
            throw new RuntimeException(e);
        }
        throw new IllegalStateException("No X509TrustManager available");
    }

    @Provides
    @FlipFontAppScope
    Interceptor getInterceptor(final Context context) {
        return new Interceptor() {
            @Override
            public Response intercept(Chain chain) throws IOException {
                Request.Builder request = chain.request().newBuilder();
                Request req;
                // Online requests get noCache, which requires the server to validate a response
                // before any stored copy is used.
                if (NetworkUtil.isNetworkAvailable(context)) {
                    req = request.cacheControl(new CacheControl.Builder().noCache().build()).build();
                } else {
                    // When offline, onlyIfCached forbids network use and accepts cached entries up
                    // to 365 days stale. With no usable entry, OkHttp answers with a 504.
                    req = request.cacheControl(new
                            CacheControl.Builder().onlyIfCached()
                            .maxStale(365, TimeUnit.DAYS)
                            .build())
                            .build();
                }
                Response response = chain.proceed(req);
                // Replaces the server's Cache-Control on the response handed back, marking it
                // public and fresh for Long.MAX_VALUE seconds. As a network interceptor it does
                // so before the cache stores the response.
                return response.newBuilder()
                        .header("Cache-Control", "public, max-age=" + Long.MAX_VALUE)
                        .build();
            }
        };
    }
}
