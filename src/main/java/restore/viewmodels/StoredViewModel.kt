/*
 * On construction, lists the contents of PHOTO_FOLDER_PATH on the IO dispatcher and posts them
 * through images as PhotoModel entries. loading is set to true once the listing ends, whether or
 * not the folder exists.
 */
package restore.viewmodels

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.model.PhotoModel
import app.photo.util.StorageHelper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.io.File

class StoredViewModel: ViewModel() {
    private val scope = CoroutineScope(Dispatchers.Main)
    var images = MutableLiveData<ArrayList<PhotoModel>>()
    val loading = MutableLiveData(false)

    init{
        // Gives observers an empty list before the listing is posted. If the folder is missing,
        // that empty list stays the final value.
        images.postValue(ArrayList())

        scope.launch {
            withContext(Dispatchers.IO) {
                val folder = File(StorageHelper.PHOTO_FOLDER_PATH)
                val data = arrayListOf<PhotoModel>()
                if (folder.exists()) {
                    // Every entry in the folder is added, with no image check, and that includes
                    // subdirectories.
                    folder.listFiles()?.forEach {
                        data.add(PhotoModel(it.path, it.length(), false))

                    }
                    images.postValue(data)
                }
                loading.postValue(true)
            }
        }
    }

    override fun onCleared() {
        if(scope.isActive){
            scope.cancel()
        }
    }
}
