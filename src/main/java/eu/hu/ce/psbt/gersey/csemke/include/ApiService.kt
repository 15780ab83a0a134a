/*
 * Builds a new Retrofit client on each ApiClient call, with the base URL from the csemke.url
 * system property, or GlobalsKeys.URL_MAIN when unset, and a lenient Gson converter.
 */
package eu.hu.ce.psbt.gersey.csemke.include

import com.google.gson.Gson
import com.google.gson.GsonBuilder

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

object ApiService {

    var gson: Gson = GsonBuilder()
        .setLenient()
        .create()

    fun ApiClient(): Retrofit {
        val retrofit = Retrofit.Builder()
            .baseUrl(System.getProperty("csemke.url", GlobalsKeys.URL_MAIN))
            .addConverterFactory(GsonConverterFactory.create(gson))
            .build()
        return retrofit
    }
}
