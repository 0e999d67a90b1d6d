/*
 * Scans device storage for images on a background thread and publishes progress, a scanning flag
 * and the final size-sorted list through LiveData. The scan starts when the view model is created,
 * inside viewModelScope, so clearing the view model cancels it. The walk is a depth-first search
 * over a stack of paths, seeded from the top-level entries of each storage root. dataList is the
 * one list the scan fills, and later code reads and edits it in place.
 */
package app.largefiles.scan

import android.app.Application
import android.util.Log

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import app.model.PhotoModel
import app.photo.util.StorageHelper

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import java.io.File
import java.util.Collections
import java.util.Stack

class LargeViewModel(application: Application) : AndroidViewModel(application) {

    var scannedCount = MutableLiveData(0)
    var dataList = arrayListOf<PhotoModel>()
    var scanResults = MutableLiveData<ArrayList<PhotoModel>>()
    var scanning = MutableLiveData<Boolean>()

    init {
        // Starts as an empty list so observers never see null, and it stays empty if the scan
        // finds nothing.
        scanResults.value = ArrayList()
        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                // postValue is used because this runs on an IO thread.
                scanning.postValue(true)
                scanPhotos(this)
                scanning.postValue(false)
            }
        }
    }

    suspend fun scanPhotos(suspendableCoroutineScope: CoroutineScope) {
        withContext(Dispatchers.Main) {
            // The reset runs on the main thread and is awaited, so the zero lands before any
            // posted counts.
            scannedCount.value = 0
        }
        val dirSearch = Stack<String?>()
        val storagePaths = StorageHelper.getStoragePaths()
        if (storagePaths.size > 0) {
            for (path in storagePaths) {
                val listFiles = File(path).listFiles()
                listFiles?.let {
                    if (it.isNotEmpty()) {
                        for (file in it) {
                            // Paths containing this folder name are skipped here and again for
                            // subfolders during the walk.
                            if (!file.absolutePath.contains("Stored Images_Photos")) {
                                dirSearch.push(file.absolutePath)
                            }
                        }
                    }
                }
            }
        }
        var itemScanned = 0
        // Walk the folder tree until it is exhausted or the scope is cancelled
        while (!dirSearch.isEmpty() && suspendableCoroutineScope.isActive) {
            val pop = dirSearch?.pop()
            val item = File(pop)
            if (item != null && item.exists() && !item.isFile) {
                val listFiles = item?.listFiles()
                if (listFiles != null && listFiles.isNotEmpty()) {
                    for (photo in listFiles) {
                        if (photo.isDirectory) {
                            if (photo.absolutePath.contains("Stored Images_Photos")) continue
                            dirSearch.push(
                                photo.absolutePath
                            )
                        } else if (StorageHelper.isValidImage(photo.absolutePath)) {
                            dataList.add(PhotoModel(photo.absolutePath, photo.length(), false))
                            itemScanned++
                        }
                        Log.d("progress", itemScanned.toString())
                        // Posted for every entry, folders included, so the same count may repeat;
                        // it only rises on images.
                        scannedCount.postValue(itemScanned)
                    }
                }
            } else if (item.isFile && StorageHelper.isValidImage(item.absolutePath)) {
                // An image directly in a storage root, pushed as a path of its own.
                dataList.add(PhotoModel(item.absolutePath, item.length(), false))
                scannedCount.postValue(++itemScanned)
            }
        }
        // Sorting happens once, largest first, so results appear only after the walk finishes or
        // is cancelled.
        if (dataList.size>0){
            Collections.sort(dataList, FileSizeComparator)
            scanResults.postValue(dataList)
        }

    }
}
