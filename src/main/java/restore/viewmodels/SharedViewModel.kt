/*
 * Scans device storage for image files and groups them by folder for the UI to observe.
 * Construction starts the scan on a main-thread scope, with the file walk done on the IO
 * dispatcher. The walk uses an explicit stack of paths rather than recursion, and skips anything
 * whose path contains "Stored Images_Photos". Results reach observers through folders, progress
 * and isScanning, each set with postValue from the background thread. selectFolder only reads
 * folders, so it is meaningful once a scan has posted its list.
 */
package restore.viewmodels

import android.util.Log
import androidx.arch.core.util.Function
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import app.model.PhotoGroupModel
import app.model.PhotoModel
import app.photo.util.StorageHelper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.io.File
import java.util.Stack

/**
 * When imagesOnly is true, every valid image counts; when false, only valid images whose absolute
 * path contains "/." are kept.
 */
class SharedViewModel(var imagesOnly: Boolean = false):ViewModel() {
    var scanning = false
    var scope = CoroutineScope(Dispatchers.Main)
    @JvmField
    var isScanning = MutableLiveData<Boolean>()

    /**
     * Turns the progress count into text for progressLabel, so 12 becomes "12".
     */
    private object ToStringMapper : Function<Int, String> {
        override fun apply(input: Int): String = input.toString()
    }
    var progress = MutableLiveData(0)
    @JvmField
    val progressLabel: LiveData<String> = Transformations.map(progress,ToStringMapper)
    val folders = MutableLiveData(ArrayList<PhotoGroupModel>())
    val selectedImages: ArrayList<PhotoModel> = ArrayList()
    /**
     * Starts as null, so observers can tell "never restored" apart from a finished restore
     * (false).
     */
    val restoring = MutableLiveData<Boolean>(null)
    val imagesToRestore = arrayListOf<PhotoModel>()


    init{
        initScanning()
    }

    override fun onCleared() {
        if(scope.isActive){
            scope.cancel()
        }
    }

    /**
     * Restarts the scan, and is also called from init. A CoroutineScope built from
     * Dispatchers.Main gets its own Job, so it is active even on the first call; that call also
     * cancels it, resets progress to 0 and makes a fresh scope before launching.
     */
    fun initScanning(){
        if(scope.isActive){
            scope.cancel()
            progress.value = 0
            scope = CoroutineScope(Dispatchers.Main)
        }
        scope.launch {
            // Set directly because this line runs on the main dispatcher; inside withContext the
            // code must use postValue instead.
            isScanning.value = true
            withContext(Dispatchers.IO) {
                print("progress: started")
                var folderList = HashMap<String, ArrayList<PhotoModel>>()
                print("progress: start_button scanning")
                var myDir: String

                val filesToSearch = Stack<String>()
                val pathSet = StorageHelper.getStoragePaths()
                print("progress: after hash")
                // Only the direct children of each storage root are queued here; the loop below
                // does the deeper walk.
                if (pathSet.size > 0) {
                    for (s in pathSet) {
                        val list = File(s).listFiles()

                        if (list != null && list.size >= 1) {
                            // skip the folder that holds restored images
                            for (file in list) {
                                if (file.absolutePath.contains("Stored Images_Photos")
                                ) {
                                    continue
                                }
                                filesToSearch.push(file.absolutePath)
                            }
                        }
                    }
                }
                var p = 0
                while (!filesToSearch.isEmpty()) {
                    // This isActive belongs to the withContext scope, which becomes inactive when
                    // initScanning or onCleared cancels the outer scope. The loop then stops
                    // early, but the folders found so far are still posted below.
                    if (!this.isActive) {
                        progress.postValue(0)
                        break
                    } else {
                        myDir = filesToSearch.pop()
                    }
                    val f = File(myDir)
                    // Top-level entries are queued without checking their type, so plain files can
                    // end up on the stack and are dropped here.
                    if (!f.exists() || f.isFile) {
                        continue
                    }
                    // listFiles returns null for unreadable directories, and those are skipped.
                    val files = f.listFiles() ?: continue
                    if (files.isEmpty()) {
                        continue
                    }
                    val p_list = ArrayList<PhotoModel>()

                    for (file in files) {

                        if (file.isDirectory) {
                            if (file.absolutePath.contains("Stored Images_Photos")) {
                                continue
                            }
                            filesToSearch.push(file.absolutePath)
                        } else {

                            if (imagesOnly) {
                                if (StorageHelper.isValidImage(file.absolutePath)) {
                                    p_list.add(
                                        PhotoModel(
                                            file.absolutePath, file.length(), false
                                        )
                                    )
                                    // p counts images across the whole scan, not per folder. For
                                    // example, 3 images in one folder and 2 in the next post 1
                                    // through 5.
                                    progress.postValue(++p)
                                }
                            } else {
                                // only files under hidden paths
                                if (file.absolutePath.contains("/.")) {
                                    if (StorageHelper.isValidImage(file.absolutePath)) {
                                        p_list.add(
                                            PhotoModel(
                                                file.absolutePath, file.length(), false
                                            )
                                        )
                                        progress.postValue(++p)
                                    }
                                }
                            }

                        }
                        Log.d("progress", p.toString())
                    }
                    // Folders with no matching image get no group. Groups are keyed by directory
                    // path in a HashMap, so their order in the posted list is not defined.
                    if (p_list.size > 0) folderList.put(myDir, p_list)
                }

                // A new list is filled here and posted, so the main thread never sees it half
                // built and observers hear of it.
                val list = ArrayList<PhotoGroupModel>()

                if(!folderList.isEmpty()){
                    for (key in folderList.keys){
                        val folderModel = PhotoGroupModel(
                            key, folderList[key]!!)

                        list.add(folderModel)
                    }
                }
                folders.postValue(list)
                print("progress: finished")
                // After a cancel, isScanning is left as it was rather than set to false.
                if(this.isActive){
                    isScanning.postValue(false)

                }

            }
        }
    }

    /**
     * Copies the photos of the group at position into selectedImages, replacing what was there. If
     * folders has no value, the list stays empty. A position outside the list throws
     * IndexOutOfBoundsException.
     */
    fun selectFolder(position: Int){
        selectedImages.clear()
        val list = folders.value
        val model = list?.get(position)

        val pics_list = model?.photosList
        if (pics_list != null) {
            selectedImages.addAll(pics_list)
        }
    }
}
