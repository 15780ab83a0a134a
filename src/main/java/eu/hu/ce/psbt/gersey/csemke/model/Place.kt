/*
 * Gson model of one place as returned by ApiInterface.getPlaces, with every scalar field,
 * including id, lat and lng, held as a String, and its pictures nested as Pictures. Only lng and
 * utca_hsz are read into differently named properties, lon and utca.
 */
package eu.hu.ce.psbt.gersey.csemke.model

import com.google.gson.annotations.SerializedName

data class Place (
    @SerializedName("id")
    var id : String,
    @SerializedName("lat")
    var lat : String,
    @SerializedName("lng")
    var lon : String,
    @SerializedName("megnevezes")
    var megnevezes: String,
    @SerializedName("telepules")
    var telepules: String,
    @SerializedName("utca_hsz")
    var utca: String,
    @SerializedName("leiras")
    var leiras: String,
    @SerializedName("youtube")
    var youtube: String,
    @SerializedName("sorrend")
    var sorrend: String,
    @SerializedName("hangfile")
    var hangfile: String,
    @SerializedName("kezdokep")
    var kezdokep: String,
    @SerializedName("imgs")
    var imgs: List<Pictures>
)
