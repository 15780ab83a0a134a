/*
 * Immutable row data for ListAdapter, with id, image, text, tavolsag and sorrend.
 */
package eu.hu.ce.psbt.gersey.csemke.model

data class PlaceListItemsViewModel(val placeID : Int, val image: String, val text: String, val tavolsag: Double, val sorrend: String)
