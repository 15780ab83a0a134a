/*
 * Pairs a numeric id with a megnevezes string in a mutable holder.
 */
package eu.hu.ce.psbt.gersey.csemke.model

class MarkerInfo(var id : Int, var megnevezes : String)
