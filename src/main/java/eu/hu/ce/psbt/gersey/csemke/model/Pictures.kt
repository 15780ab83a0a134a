/*
 * Gson model for one picture, with id, megnevezes and file_nev read from same-named JSON keys.
 */
package eu.hu.ce.psbt.gersey.csemke.model

import com.google.gson.annotations.SerializedName

data class Pictures(
    @SerializedName("id")
    var id : String,
    @SerializedName("megnevezes")
    var megnevezes : String,
    @SerializedName("file_nev")
    var file_nev : String,
)
