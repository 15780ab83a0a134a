package eu.hu.ce.psbt.gersey.csemke.model

/**
 * After the no-arg constructor, reading megnevezes or file_nev before assignment throws
 * UninitializedPropertyAccessException.
 */
class PlacePicturesSQL {
    var id : Int = 0
    lateinit var megnevezes : String
    lateinit var file_nev : String
    var place_id : Int = 0

    constructor()
    // only the last id argument is stored as place_id
    constructor(id:Int, megnevezes:String, file_nev:String, place_id:Int, placeId:Int) {
        this.id = id;
        this.megnevezes = megnevezes;
        this.file_nev = file_nev;
        this.place_id = placeId;
    }
}
