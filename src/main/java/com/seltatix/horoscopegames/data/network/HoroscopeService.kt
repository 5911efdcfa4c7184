/*
 * Declares the Retrofit endpoints the app calls. Each one is a suspend function whose return type
 * is a model filled from the HTML page by jspoon @Selector fields. Most pages take the sign as an
 * Int query value. The yearly and sign-description pages take String path segments instead. Three
 * functions request the same daily page and differ only in which model parses it.
 */
package com.seltatix.horoscopegames.data.network

import com.seltatix.horoscopegames.data.network.model.CardOfDayDescription
import com.seltatix.horoscopegames.data.network.model.CardOfDayInfo
import com.seltatix.horoscopegames.data.network.model.Compatibility
import com.seltatix.horoscopegames.data.network.model.Cookie
import com.seltatix.horoscopegames.data.network.model.DailyDashboard
import com.seltatix.horoscopegames.data.network.model.Pearl
import com.seltatix.horoscopegames.data.network.model.PeriodHoroscope
import com.seltatix.horoscopegames.data.network.model.SignDescriptionModel
import com.seltatix.horoscopegames.data.network.model.SignMatchModel
import com.seltatix.horoscopegames.data.network.model.SignRatingModel
import com.seltatix.horoscopegames.data.network.model.YearHoroscope
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface HoroscopeService {

    /**
     * {type} appears twice in the path, so the one type argument fills both places. For example,
     * type "x" and period "y" give us/horoscopes/x/horoscope-x-y.aspx?sign=N.
     */
    @GET("us/horoscopes/{type}/horoscope-{type}-{period}.aspx")
    suspend fun getHoroscopeForPeriod(
        @Path("type") type: String,
        @Path("period") period: String,
        @Query("sign") sign: Int
    ): PeriodHoroscope

    /**
     * This is the same URL as getHoroscopeMatch and getHoroscopeRatings. Each call makes its own
     * request, so fetching all three downloads the page three times.
     */
    @GET("us/horoscopes/general/horoscope-general-daily-today.aspx")
    suspend fun getHoroscopeDailyDashboard(
        @Query("sign") sign: Int
    ): DailyDashboard

    /**
     * Both year and sign are path strings here, unlike the Int sign used by the query-based
     * endpoints.
     */
    @GET("us/horoscopes/yearly/{year}-horoscope-{sign}.aspx")
    suspend fun getHoroscopeForYear(
        @Path("year") year: String,
        @Path("sign") sign: String
    ): YearHoroscope

    @GET("zodiac-signs/{sign}")
    suspend fun getSignDescription(@Path("sign") sign: String): SignDescriptionModel

    @GET("us/index.aspx")
    suspend fun getCardOfDayInfo(): CardOfDayInfo

    @GET("tarot/tarot-card-meaning/{card}")
    suspend fun getCardOfDayDescription(@Path("card") cardName: String): CardOfDayDescription

    @FormUrlEncoded
    @POST("us/games/divination/game-shell-oracle.aspx")
    suspend fun getPearl(
        @Field("UniqueID") id: String
    ): Pearl

    @FormUrlEncoded
    @POST("us/games/divination/game-fortune-cookie.aspx")
    suspend fun getCookie(
        @Field("UniqueID") id: String
    ): Cookie

    /**
     * Both signs are sent as Int query parameters, named after the page's selector fields.
     */
    @GET("us/games/compatibility/game-love-compatibility.aspx")
    suspend fun getCompatibility(
        @Query("ZodiacSignSelector_alphastring") mainSign: Int,
        @Query("PartnerZodiacSignSelector_alphastring") partnerSign: Int
    ): Compatibility

    @GET("us/horoscopes/general/horoscope-general-daily-today.aspx")
    suspend fun getHoroscopeMatch(
        @Query("sign") sign: Int
    ): SignMatchModel

    @GET("us/horoscopes/general/horoscope-general-daily-today.aspx")
    suspend fun getHoroscopeRatings(
        @Query("sign") sign: Int
    ): SignRatingModel
}
