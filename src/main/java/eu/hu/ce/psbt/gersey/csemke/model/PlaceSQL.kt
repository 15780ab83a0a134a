/*
 * Holds one row of the places table, every column except id as a lateinit String, so reading a
 * field that was never assigned throws, while id stays 0 until set.
 */
package eu.hu.ce.psbt.gersey.csemke.model

class PlaceSQL {

    //Az adatbázisban szereplő oszlopokat adjuk meg
    lateinit var lat: String
    lateinit var lon: String
    lateinit var megnevezes: String
    lateinit var telepules: String
    lateinit var utca: String
    lateinit var leiras: String
    lateinit var youtube: String
    lateinit var sorrend: String
    lateinit var hangfile: String
    lateinit var kezdokep: String
    var id: Int = 0


    constructor() {}

    /**
     * Parameter order puts hangfile before kezdokep, the reverse of insertPlace, so named
     * arguments keep the two from being swapped.
     */
    constructor(
        id: Int, lat: String, lon: String, megnevezes: String, telepules: String, utca: String,
        leiras: String, youtube: String, sorrend: String, hangfile: String,kezdokep: String
    ) {
        this.id = id
        this.lat = lat
        this.lon = lon
        this.megnevezes = megnevezes
        this.telepules = telepules
        this.utca = utca
        this.leiras = leiras
        this.youtube = youtube
        this.sorrend = sorrend
        this.hangfile = hangfile
        this.kezdokep = kezdokep
    }

}
