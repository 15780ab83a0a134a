/*
 * Declares a GET request whose URL is passed per call, returning parsed Place lists.
 */
package eu.hu.ce.psbt.gersey.csemke.include

import eu.hu.ce.psbt.gersey.csemke.model.Place

import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Url

interface ApiInterface {
    @GET
    fun getPlaces(@Url url: String): Call<List<Place>>
}
