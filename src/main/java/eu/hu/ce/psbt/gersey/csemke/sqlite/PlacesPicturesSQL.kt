package eu.hu.ce.psbt.gersey.csemke.sqlite

import android.content.ContentValues
import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper

import eu.hu.ce.psbt.gersey.csemke.model.PlacePicturesSQL

/**
 * File: [PlacesPicturesSQL]
 * Kapcsolat létrehozás az adatbázissal. Az adatbázisban létrehozásra kerülnek a táblák és
 * az adatbázisban történő műveletek mint az adatok lekérdezése, lementése és törlése.
 * */

class PlacesPicturesSQL(context: Context) : SQLiteOpenHelper(context, DATABASE_NAME, null, DATABASE_VERSION) {

    override fun onCreate(db: SQLiteDatabase) {
        // create table
        db.execSQL(CREATE_TABLE)
    }

    //Adatbázis verzióváltásakor generáljuk újra
    override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) {
        // Drop table if exist
        db.execSQL("DROP TABLE IF EXISTS $TABLE_NAME")

        // Dropping and recreating the table discards every stored picture row, so a version bump
        // loses all data rather than migrating it.
        onCreate(db)
    }

    /**
     * [insertPlacePicture] Az átadott paraméterekkel elmenti a hely képét az adatbázisba
     * @return a beszúrt sor azonosítója
     */
    fun insertPlacePicture(
        megnevezes: String,
        file: String,
        place_id: Int
    ): Long {

        val db = this.writableDatabase
        val values = ContentValues()

        values.put(COLUMN_MEGNEVEZES, megnevezes)
        values.put(COLUMN_FILE, file)
        values.put(COLUMN_PLACE_ID, place_id)

        // A result of -1 means the row was not written.
        val id = db.insert(TABLE_NAME, null, values)

        // Each method closes the connection it opened, and the helper opens a new one on the next
        // call.
        db.close()

        return id
    }

    /**
     * [getAllPlacePictures] lekérdezi az adatbázisból az adott hely képeit
     * @return a hely képeinek objektumai
     */
    fun getAllPlacePictures(placeID: Int): List<PlacePicturesSQL> {
        val placePicturesList = ArrayList<PlacePicturesSQL>()

        // Select Query
        val selectQuery = "SELECT * FROM $TABLE_NAME WHERE $COLUMN_PLACE_ID=" + placeID + " ORDER BY $COLUMN_ID"

        val db = this.writableDatabase
        val c = db.rawQuery(selectQuery, null)

        if (c.moveToFirst()) {
            do {
                val placePicture = PlacePicturesSQL()

                // Only the name and the file are read. The row id and place_id are not copied into
                // the object.
                placePicture.megnevezes = c.getString(c.getColumnIndex(COLUMN_MEGNEVEZES))
                placePicture.file_nev = c.getString(c.getColumnIndex(COLUMN_FILE))

                placePicturesList.add(placePicture)
            } while (c.moveToNext())
        }

        c.close()
        db.close()

        return placePicturesList
    }


    fun deleteAllPlacePicture() {
        val db = this.writableDatabase
        db.execSQL("DELETE FROM $TABLE_NAME")
        db.close()

    }



    companion object {

        // Database Version
        private const val DATABASE_VERSION = 1

        // Database Name
        private const val DATABASE_NAME = "csemke_places_pictures"

        // place table name
        const val TABLE_NAME = "places_pictures"

        // place pictures Table Columns names
        const val COLUMN_ID = "id"

        /**
         * The stored column is named "hely", not "megnevezes", so hand-written queries must use
         * that name.
         */
        const val COLUMN_MEGNEVEZES = "hely"
        const val COLUMN_FILE = "file"
        /**
         * Holds a PlacesSQL row id. That table lives in a separate database file, so no foreign
         * key links the two.
         */
        const val COLUMN_PLACE_ID = "place_id"

        // Create table SQL query
        const val CREATE_TABLE = "CREATE TABLE " + TABLE_NAME + "(" +
                "$COLUMN_ID INTEGER PRIMARY KEY AUTOINCREMENT," +
                "$COLUMN_MEGNEVEZES TEXT," +
                "$COLUMN_FILE TEXT," +
                "$COLUMN_PLACE_ID INT" +
                ")"
    }

}
