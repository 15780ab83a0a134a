/*
 * Stores places in the csemke_places SQLite database through SQLiteOpenHelper: onCreate builds the
 * places table from CREATE_TABLE, and onUpgrade drops and rebuilds it. Each public method opens
 * the writable database, runs one insert, query or delete, and closes it again before returning,
 * so no connection is held between calls. Query results are copied into PlaceSQL objects by column
 * name, so the companion's column constants must stay in step with CREATE_TABLE.
 */
package eu.hu.ce.psbt.gersey.csemke.sqlite

import android.content.ContentValues
import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper

import eu.hu.ce.psbt.gersey.csemke.model.PlaceSQL

/**
 * File: [PlacesSQL]
 * Kapcsolat létrehozás az adatbázissal. Az adatbázisban létrehozásra kerülnek a táblák és
 * az adatbázisban történő műveletek mint az adatok lekérdezése, lementése és törlése.
 * */

class PlacesSQL(context: Context) : SQLiteOpenHelper(context, DATABASE_NAME, null, DATABASE_VERSION) {

    override fun onCreate(db: SQLiteDatabase) {
        // create table
        db.execSQL(CREATE_TABLE)
    }

    //Adatbázis verzióváltásakor generáljuk újra
    override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) {
        // Drop table if exist
        db.execSQL("DROP TABLE IF EXISTS $TABLE_NAME")

        // Because the table is dropped first, raising DATABASE_VERSION from 2 to 3 discards every
        // stored place, and the rows must be inserted again.
        onCreate(db)
    }

    /**
     * [insertPlace] Az átadott paraméterekkel elmenti a helyet az adatbázisba
     * @return a beszúrt sor azonosítója
     */
    fun insertPlace(
        lat: String,
        lon: String,
        megnevezes: String,
        telepules: String,
        utca: String,
        leiras: String,
        youtube: String,
        sorrend: String,
        kezdokep: String,
        hangfile: String
    ): Long {

        // get reference to writable DB
        val db = this.writableDatabase
        // Keys are the column constants; id is left out so AUTOINCREMENT assigns it.
        val values = ContentValues()

        values.put(COLUMN_LAT, lat)
        values.put(COLUMN_LON, lon)
        values.put(COLUMN_MEGNEVEZES, megnevezes)
        values.put(COLUMN_TELEPULES, telepules)
        values.put(COLUMN_UTCA, utca)
        values.put(COLUMN_LEIRAS, leiras)
        values.put(COLUMN_YOUTUBE, youtube)
        values.put(COLUMN_SORREND, sorrend)
        values.put(COLUMN_KEZDOKEP, kezdokep)
        values.put(COLUMN_HANGFILE, hangfile)


        // insert row
        val id = db.insert(TABLE_NAME, null, values)

        // close db connection
        db.close()

        // Holds the new row's id, or -1 when SQLite could not insert the row.
        return id
    }

    /**
     * [getAllPlaces] lekérdezi az adatbázisból a helyeket
     * @return place (helyek objektumai)
     */
    fun getAllPlaces(): List<PlaceSQL> {
        val places = ArrayList<PlaceSQL>()

        // Select All Query
        val selectQuery = "SELECT * FROM $TABLE_NAME ORDER BY $COLUMN_SORREND"

        // sorrend is a TEXT column, so rows are ordered as strings: "10" sorts before "2", and
        // only equal-width values such as "02" and "10" come out in numeric order.
        val db = this.writableDatabase
        val c = db.rawQuery(selectQuery, null)

        // moveToFirst returns false on an empty table, so the loop is skipped and an empty list is
        // returned.
        if (c.moveToFirst()) {
            do {
                val place = PlaceSQL()
                place.id = c.getInt(c.getColumnIndex(COLUMN_ID))
                place.lat = c.getString(c.getColumnIndex(COLUMN_LAT))
                place.lon = c.getString(c.getColumnIndex(COLUMN_LON))
                place.megnevezes = c.getString(c.getColumnIndex(COLUMN_MEGNEVEZES))
                place.telepules = c.getString(c.getColumnIndex(COLUMN_TELEPULES))
                place.utca = c.getString(c.getColumnIndex(COLUMN_UTCA))
                place.leiras = c.getString(c.getColumnIndex(COLUMN_LEIRAS))
                place.youtube = c.getString(c.getColumnIndex(COLUMN_YOUTUBE))
                place.kezdokep = c.getString(c.getColumnIndex(COLUMN_KEZDOKEP))
                place.hangfile = c.getString(c.getColumnIndex(COLUMN_HANGFILE))
                place.sorrend = c.getString(c.getColumnIndex(COLUMN_SORREND))

                // adding to places list
                places.add(place)
            } while (c.moveToNext())
        }

        // The cursor is closed before the database it reads from.
        c.close()
        db.close()

        return places
    }

    /**
     * Fills lat through hangfile from the row whose id matches; id stays 0 and sorrend is not
     * assigned here. If no row matches, the returned object has no String field set, and reading
     * any of them throws.
     */
    fun getPlace(id: Int): PlaceSQL {
        // Select Query by id
        val selectQuery = "SELECT * FROM $TABLE_NAME WHERE $COLUMN_ID=$id"

        val db = this.writableDatabase
        val c = db.rawQuery(selectQuery, null)

        val place = PlaceSQL()
        if (c.moveToFirst()) {
            place.lat = c.getString(c.getColumnIndex(COLUMN_LAT))
            place.lon = c.getString(c.getColumnIndex(COLUMN_LON))
            place.megnevezes = c.getString(c.getColumnIndex(COLUMN_MEGNEVEZES))
            place.telepules = c.getString(c.getColumnIndex(COLUMN_TELEPULES))
            place.utca = c.getString(c.getColumnIndex(COLUMN_UTCA))
            place.leiras = c.getString(c.getColumnIndex(COLUMN_LEIRAS))
            place.youtube = c.getString(c.getColumnIndex(COLUMN_YOUTUBE))
            place.kezdokep = c.getString(c.getColumnIndex(COLUMN_KEZDOKEP))
            place.hangfile = c.getString(c.getColumnIndex(COLUMN_HANGFILE))
        }

        c.close()
        db.close()

        return place
    }


    /**
     * DELETE keeps the table and its AUTOINCREMENT counter, so places inserted afterwards get ids
     * larger than any deleted one instead of starting again from 1.
     */
    fun deleteAllPlace() {
        val db = this.writableDatabase
        db.execSQL("DELETE FROM $TABLE_NAME")
        db.close()

    }



    /**
     * DATABASE_NAME differs from the one in PlacesPicturesSQL, so each helper owns its own
     * database file and version number.
     */
    companion object {

        // Database Version
        private const val DATABASE_VERSION = 2

        // Database Name
        private const val DATABASE_NAME = "csemke_places"

        // place table name
        const val TABLE_NAME = "places"

        // place Table Columns names
        const val COLUMN_ID = "id"
        const val COLUMN_LAT = "lat"
        const val COLUMN_LON = "lon"
        const val COLUMN_MEGNEVEZES = "megnevezes"
        const val COLUMN_TELEPULES = "telepules"
        /**
         * The utca field is stored in the utca_hsz column; only this constant ties the two names
         * together.
         */
        const val COLUMN_UTCA = "utca_hsz"
        const val COLUMN_LEIRAS = "leiras"
        const val COLUMN_YOUTUBE = "youtube"
        const val COLUMN_SORREND = "sorrend"
        const val COLUMN_KEZDOKEP = "kezdokep"
        const val COLUMN_HANGFILE = "hangfile"

        // Create table SQL query
        const val CREATE_TABLE = "CREATE TABLE " + TABLE_NAME + "(" +
                "$COLUMN_ID INTEGER PRIMARY KEY AUTOINCREMENT," +
                "$COLUMN_LAT TEXT," +
                "$COLUMN_LON TEXT," +
                "$COLUMN_MEGNEVEZES TEXT," +
                "$COLUMN_TELEPULES TEXT," +
                "$COLUMN_UTCA TEXT," +
                "$COLUMN_LEIRAS TEXT," +
                "$COLUMN_YOUTUBE TEXT," +
                "$COLUMN_SORREND TEXT," +
                "$COLUMN_KEZDOKEP TEXT," +
                "$COLUMN_HANGFILE TEXT" +
                ")"
    }

}
