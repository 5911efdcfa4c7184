/*
 * Builds the Retrofit-backed HoroscopeService. Both paths go through createRetrofit with the base
 * address from siteUrl(). Through Koin, the service, its named Retrofit and one OkHttpClient are
 * singletons. createHoroscopeService bypasses Koin and builds a new client and Retrofit on every
 * call.
 */
package app.di

import com.seltatix.horoscopegames.data.network.HoroscopeService
import okhttp3.OkHttpClient
import org.koin.core.qualifier.named
import org.koin.dsl.module
import pl.droidsonroids.retrofit2.JspoonConverterFactory
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory

/**
 * The system property that points both Retrofit instances at another copy of the site; without
 * it they read the site's own address.
 */
const val SITE_URL_PROPERTY = "horoscope.site.url"

/**
 * A set system property overrides the fixed address. Retrofit rejects a base URL that does not end
 * in '/', so an override must end with one too.
 */
fun siteUrl(): String = System.getProperty(SITE_URL_PROPERTY) ?: "https://www.seltatix.com/"

val networkModule = module {
    single { OkHttpClient.Builder().build() }

    // The qualifier must match the name on the Retrofit definition below. Koin resolves it only
    // when the service is first requested, so declaration order does not matter.
    single { get<Retrofit>(named("horoscope_retrofit")).create(HoroscopeService::class.java) }

    single<Retrofit>(named("horoscope_retrofit")) {
        createRetrofit(siteUrl(), get())
    }
}

fun createHoroscopeService(): HoroscopeService {
    val okHttpClient = OkHttpClient.Builder().build()
    return createRetrofit(siteUrl(), okHttpClient)
        .create(HoroscopeService::class.java)
}

/**
 * The RxJava2 adapter lets service methods return Rx types. Jspoon parses HTML responses into
 * model objects.
 */
fun createRetrofit(baseUrl: String, httpClient: OkHttpClient): Retrofit {
    return Retrofit.Builder()
        .baseUrl(baseUrl)
        .client(httpClient)
        .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
        .addConverterFactory(JspoonConverterFactory.create())
        .build()
}
