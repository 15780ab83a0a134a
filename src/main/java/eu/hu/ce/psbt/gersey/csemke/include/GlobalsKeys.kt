/*
 * Holds the default service base URL and an intent extra key.
 */
package eu.hu.ce.psbt.gersey.csemke.include

object GlobalsKeys {
    const val URL_MAIN = "https://tickets.example/"
    const val TAG_INTENT_PLACE_ID = "TAG_INTENT_PLACE_ID"
}
