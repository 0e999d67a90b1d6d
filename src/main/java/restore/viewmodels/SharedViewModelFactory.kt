/*
 * Builds a SharedViewModel with the imagesOnly flag passed to the factory. Any other requested
 * class makes create throw IllegalArgumentException.
 */
package restore.viewmodels

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class SharedViewModelFactory(private val imagesOnly: Boolean) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        if (modelClass.isAssignableFrom(SharedViewModel::class.java)) {
            @Suppress("UNCHECKED_CAST")
            return SharedViewModel(imagesOnly) as T
        }
        throw IllegalArgumentException("Unknown ViewModel class")
    }
}
