/*
 * Builds and holds the app's object graph. A Builder collects module instances, the constructor
 * wires one Provider per dependency in initialize, and each public getter just returns that
 * provider's get(). Most providers are wrapped in DoubleCheck, so their module method runs on the
 * first get() and later calls return the same instance for the life of this component. The
 * context, resources, cache-file and network-cache providers are not wrapped, so they call their
 * module method again on every request. Providers are chained, so asking for one object, such as
 * the Api, pulls in everything it depends on in turn.
 */
package com.dorvivio.flipfont.application;

import android.content.ContentResolver;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.res.Resources;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.gson.Gson;
import com.dorvivio.flipfont.model.FFData;
import com.dorvivio.flipfont.model.InstalledFont;
import com.dorvivio.flipfont.model.networkmodels.Font;
import com.dorvivio.flipfont.model.networkmodels.Tag;
import com.dorvivio.flipfont.network.Api;
import com.dorvivio.flipfont.view.installedfontsscreen.InstalledFontsRecyclerViewAdapter;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import java.io.File;
import java.security.SecureRandom;
import java.util.List;

import javax.inject.Provider;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.X509TrustManager;

import okhttp3.Cache;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

import org.apache.http.conn.ssl.AllowAllHostnameVerifier;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public final class DaggerFlipFontComponent implements FlipFontComponent {
  private Provider<GsonConverterFactory> getGsonConverterFactoryProvider;

  private Provider<Cache> getNetworkCacheProvider;

  private Provider<X509TrustManager> getX509TrustManagerProvider;

  private Provider<ContentResolver> getContentResolverProvider;

  private Provider<FirebaseAnalytics> getFirebaseAnalyticsProvider;

  private Provider<List<ApplicationInfo>> getInstalledApplicationsProvider;

  private Provider<List<Tag>> getTagListProvider;

  private Provider<AllowAllHostnameVerifier> getAllowAllHostnameVerifierProvider;

  private Provider<SSLContext> getSSLContextProvider;

  private Provider<Interceptor> getInterceptorProvider;

  private Provider<Resources> getResourcesProvider;

  private Provider<Api> getApiProvider;

  private Provider<FFData> getAppDataProvider;

  private Provider<PackageManager> getPackageManagerProvider;

  private Provider<InstalledFontsRecyclerViewAdapter> getInstalledFontsRecyclerViewAdapterProvider;

  private Provider<SSLSocketFactory> getSslSocketFactoryProvider;

  private Provider<String> getFontTextProvider;

  private Provider<Retrofit> getRetroFitProvider;

  private Provider<OkHttpClient> getOkHttpClientProvider;

  private Provider<TrustManager[]> getTrustManagersProvider;

  private Provider<Integer> getFontSizeProvider;

  private Provider<SecureRandom> getSecureRandomProvider;

  private Provider<Context> getContextProvider;

  private Provider<List<InstalledFont>> getTotalInstalledFontsProvider;

  private Provider<Gson> getGsonProvider;

  private Provider<List<Font>> getFontListProvider;

  /**
   * Only reachable through Builder.build(), which fills every module field first, so initialize
   * never sees a null module.
   */
  private DaggerFlipFontComponent(Builder builder) {  
    assert builder != null;
    initialize(builder);
  }

  /**
   * The returned Builder must receive an ExternalDependencyModule before build(), or build()
   * throws.
   */
  public static Builder builder() {  
    return new Builder();
  }

  /**
   * Assignment order follows dependencies, because create() stores a provider field's current
   * value at that moment. If the context provider were assigned after the cache-file factory, that
   * factory would be handed a null provider. One chain runs in this order: X509 trust manager,
   * then the TrustManager array built from it, then the SSLContext built from that array plus the
   * SecureRandom, then the socket factory. After that come the OkHttpClient, Retrofit and finally
   * the Api.
   */
  private void initialize(final Builder builder) {  
    this.getAllowAllHostnameVerifierProvider = DoubleCheck.provider(NetworkModule_GetAllowAllHostnameVerifierFactory.create(builder.networkModule));
    this.getX509TrustManagerProvider = DoubleCheck.provider(NetworkModule_GetX509TrustManagerFactory.create(builder.networkModule));
    this.getTrustManagersProvider = DoubleCheck.provider(NetworkModule_GetTrustManagersFactory.create(builder.networkModule, getX509TrustManagerProvider));
    this.getSecureRandomProvider = DoubleCheck.provider(NetworkModule_GetSecureRandomFactory.create(builder.networkModule));
    this.getSSLContextProvider = DoubleCheck.provider(NetworkModule_GetSSLContextFactory.create(builder.networkModule, getTrustManagersProvider, getSecureRandomProvider));
    this.getSslSocketFactoryProvider = DoubleCheck.provider(NetworkModule_GetSslSocketFactoryFactory.create(builder.networkModule, getSSLContextProvider));
    // Left unwrapped because ExternalDependencyModule.getContext returns its stored field, so
    // every get() already yields the same Context.
    this.getContextProvider = ExternalDependencyModule_GetContextFactory.create(builder.externalDependencyModule);
    // Kept as a local because only the network cache needs it. Neither provider is cached, so each
    // get() on the cache provider calls the module's cache-file and cache methods again. The
    // single-instance OkHttpClient provider consumes it only once, though.
    Provider<File> getCacheFileProvider = NetworkModule_GetCacheFileFactory.create(builder.networkModule, getContextProvider);
    this.getNetworkCacheProvider = NetworkModule_GetNetworkCacheFactory.create(builder.networkModule, getCacheFileProvider);
    this.getInterceptorProvider = DoubleCheck.provider(NetworkModule_GetInterceptorFactory.create(builder.networkModule, getContextProvider));
    this.getOkHttpClientProvider = DoubleCheck.provider(NetworkModule_GetOkHttpClientFactory.create(builder.networkModule, getAllowAllHostnameVerifierProvider, getSslSocketFactoryProvider, getNetworkCacheProvider, getInterceptorProvider));
    this.getGsonConverterFactoryProvider = DoubleCheck.provider(NetworkModule_GetGsonConverterFactoryFactory.create(builder.networkModule));
    this.getRetroFitProvider = DoubleCheck.provider(NetworkModule_GetRetroFitFactory.create(builder.networkModule, getOkHttpClientProvider, getGsonConverterFactoryProvider));
    this.getApiProvider = DoubleCheck.provider(NetworkModule_GetApiFactory.create(builder.networkModule, getRetroFitProvider));
    // The font list and the tag list below both read from this one cached FFData. Both lists are
    // cached as well, so they reflect FFData's state at their own first get().
    this.getAppDataProvider = DoubleCheck.provider(DataModule_GetAppDataFactory.create(builder.dataModule));
    this.getGsonProvider = DoubleCheck.provider(GsonModule_GetGsonFactory.create(builder.gsonModule));
    this.getFirebaseAnalyticsProvider = DoubleCheck.provider(FirebaseAnalyticsModule_GetFirebaseAnalyticsFactory.create(builder.firebaseAnalyticsModule, getContextProvider));
    this.getResourcesProvider = ExternalDependencyModule_GetResourcesFactory.create(builder.externalDependencyModule);
    this.getFontListProvider = DoubleCheck.provider(DataModule_GetFontListFactory.create(builder.dataModule, getAppDataProvider));
    this.getContentResolverProvider = DoubleCheck.provider(InstalledFontsModule_GetContentResolverFactory.create(builder.installedFontsModule, getContextProvider));
    this.getFontTextProvider = DoubleCheck.provider(InstalledFontsModule_GetFontTextFactory.create(builder.installedFontsModule, getResourcesProvider));
    this.getFontSizeProvider = DoubleCheck.provider(InstalledFontsModule_GetFontSizeFactory.create(builder.installedFontsModule, getResourcesProvider));
    this.getPackageManagerProvider = DoubleCheck.provider(InstalledFontsModule_GetPackageManagerFactory.create(builder.installedFontsModule, getContextProvider));
    this.getInstalledApplicationsProvider = DoubleCheck.provider(InstalledFontsModule_GetInstalledApplicationsFactory.create(builder.installedFontsModule, getPackageManagerProvider));
    // Combines the content resolver, the font text and size read from Resources, the
    // installed-application list and the package manager. All five inputs are single-instance
    // providers, and the resulting list is cached, so it is computed once per component.
    this.getTotalInstalledFontsProvider = DoubleCheck.provider(InstalledFontsModule_GetTotalInstalledFontsFactory.create(builder.installedFontsModule, getContentResolverProvider, getFontTextProvider, getFontSizeProvider, getInstalledApplicationsProvider, getPackageManagerProvider));
    this.getInstalledFontsRecyclerViewAdapterProvider = DoubleCheck.provider(InstalledFontsModule_GetInstalledFontsRecyclerViewAdapterFactory.create(builder.installedFontsModule, getTotalInstalledFontsProvider));
    this.getTagListProvider = DoubleCheck.provider(DataModule_GetTagListFactory.create(builder.dataModule, getAppDataProvider));
  }

  @Override
  public Api getApis() {  
    return getApiProvider.get();
  }

  @Override
  public FFData getAppData() {  
    return getAppDataProvider.get();
  }

  @Override
  public Gson getGson() {  
    return getGsonProvider.get();
  }

  @Override
  public FirebaseAnalytics getFirebaseAnalytics() {  
    return getFirebaseAnalyticsProvider.get();
  }

  @Override
  public Context getContext() {  
    return getContextProvider.get();
  }

  @Override
  public Resources getResources() {  
    return getResourcesProvider.get();
  }

  @Override
  public List<Font> getAllFlipFonts() {  
    return getFontListProvider.get();
  }

  @Override
  public List<InstalledFont> getTotalInstalledFonts() {  
    return getTotalInstalledFontsProvider.get();
  }

  @Override
  public InstalledFontsRecyclerViewAdapter getInstalledFontsRecyclerViewAdapter() {  
    // Returns the one cached adapter, so FlipFontApplication and any other caller share the same
    // adapter instance.
    return getInstalledFontsRecyclerViewAdapterProvider.get();
  }

  @Override
  public List<Tag> getTagList() {  
    return getTagListProvider.get();
  }

  @Override
  public PackageManager getPackageManager() {  
    return getPackageManagerProvider.get();
  }

  public static final class Builder {
    private DataModule dataModule;

    private GsonModule gsonModule;

    private InstalledFontsModule installedFontsModule;

    private NetworkModule networkModule;

    private FirebaseAnalyticsModule firebaseAnalyticsModule;

    private ExternalDependencyModule externalDependencyModule;

    private Builder() {  
    }

    /**
     * Five modules fall back to a fresh default instance. ExternalDependencyModule has no default
     * because its constructor needs a Context, so build() throws an IllegalStateException naming
     * that class when it was never set.
     */
    public FlipFontComponent build() {  
      if (networkModule == null) {
        this.networkModule = new NetworkModule();
      }
      if (externalDependencyModule == null) {
        throw new IllegalStateException(ExternalDependencyModule.class.getCanonicalName() + " must be set");
      }
      if (dataModule == null) {
        this.dataModule = new DataModule();
      }
      if (gsonModule == null) {
        this.gsonModule = new GsonModule();
      }
      if (firebaseAnalyticsModule == null) {
        this.firebaseAnalyticsModule = new FirebaseAnalyticsModule();
      }
      if (installedFontsModule == null) {
        this.installedFontsModule = new InstalledFontsModule();
      }
      return new DaggerFlipFontComponent(this);
    }

    /**
     * Each setter replaces any earlier value and rejects null through Preconditions.checkNotNull.
     * A missing module can therefore only come from never calling the setter, which build()
     * handles.
     */
    public Builder networkModule(NetworkModule networkModule) {  
      this.networkModule = Preconditions.checkNotNull(networkModule);
      return this;
    }

    public Builder externalDependencyModule(ExternalDependencyModule externalDependencyModule) {  
      this.externalDependencyModule = Preconditions.checkNotNull(externalDependencyModule);
      return this;
    }

    public Builder dataModule(DataModule dataModule) {  
      this.dataModule = Preconditions.checkNotNull(dataModule);
      return this;
    }

    public Builder gsonModule(GsonModule gsonModule) {  
      this.gsonModule = Preconditions.checkNotNull(gsonModule);
      return this;
    }

    public Builder firebaseAnalyticsModule(FirebaseAnalyticsModule firebaseAnalyticsModule) {  
      this.firebaseAnalyticsModule = Preconditions.checkNotNull(firebaseAnalyticsModule);
      return this;
    }

    public Builder installedFontsModule(InstalledFontsModule installedFontsModule) {  
      this.installedFontsModule = Preconditions.checkNotNull(installedFontsModule);
      return this;
    }
  }
}
