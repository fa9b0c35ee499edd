/*
 * Declares the statistics endpoints as a Retrofit interface and builds its implementation on
 * demand. getService reads the base URL from private preferences and falls back to a string
 * resource. It converts JSON responses into EventResult with Moshi's Kotlin reflection adapter.
 * Each call builds a fresh Moshi and Retrofit, so a changed server URL takes effect on the next
 * getService.
 */
package unnamed

import android.content.Context
import com.fenvaro.promotion.statistics.po.EventResult
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import equalizer.bassbooster.R
import retrofit2.Call
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.HeaderMap
import retrofit2.http.POST

/** The statistics server's two form-encoded calls. */
interface StatisticsService {
    @FormUrlEncoded
    @POST("statistics/event")
    fun statisticsEvent(
        @HeaderMap header: Map<String, String>,
        @FieldMap fields: Map<String, @JvmSuppressWildcards Any>
    ): Call<EventResult>

    @FormUrlEncoded
    @POST("statistics/event/list")
    fun statisticsEventList(
        @HeaderMap header: Map<String, String>,
        @FieldMap fields: Map<String, @JvmSuppressWildcards Any>
    ): Call<EventResult>
}

object ApiClient {
    /** Setting that holds the server's base address; R.string.statistics_server_url is the default. */
    const val SETTINGS = "statistics_settings"
    const val SERVER_URL = "server_url"

    @JvmStatic
    fun getService(context: Context): StatisticsService {
        // Retrofit's baseUrl throws IllegalArgumentException for a malformed address. The address
        // must also end in a slash so the relative paths above resolve under it.
        val baseUrl = context.getSharedPreferences(SETTINGS, Context.MODE_PRIVATE)
            .getString(SERVER_URL, null) ?: context.getString(R.string.statistics_server_url)
        val moshi = Moshi.Builder().add(KotlinJsonAdapterFactory()).build()
        return Retrofit.Builder()
            .baseUrl(baseUrl)
            .addConverterFactory(MoshiConverterFactory.create(moshi))
            .build()
            .create(StatisticsService::class.java)
    }
}
