/*
 * Declares a ViewModel with no state or methods, which MapsFragment obtains through
 * ViewModelProvider.
 */
package eu.hu.ce.psbt.gersey.csemke.ui.maps

import androidx.lifecycle.ViewModel

class MapsViewModel : ViewModel() {

}
