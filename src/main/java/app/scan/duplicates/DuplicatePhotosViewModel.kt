/*
 * Finds image files with identical bytes across the storage roots and passes them to the screen
 * through LiveData. The init block starts one scan on the IO dispatcher. scanPhotos walks the
 * folders, collects valid images into filesList, compares each file with every other file of equal
 * length, and gathers the matches into duplicatesList, sorted largest first. During comparison it
 * posts a running duplicate count and a scanned-files status.
 */
package app.scan.duplicates

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.model.PhotoModel
import app.photo.util.StorageHelper
import java.io.File
import java.io.IOException
import java.util.Collections
import java.util.Date
import java.util.Stack
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * filesList and duplicatesList are only appended to and never cleared, so they hold the results of
 * the single scan that init starts.
 */
@Suppress("BlockingMethodInNonBlockingContext")
class DuplicatePhotosViewModel : ViewModel() {

    var progressData = MutableLiveData<Boolean>()
    var duplicatesData = MutableLiveData<ArrayList<PhotoModel>>()

    var filesList = arrayListOf<PhotoModel>()

    /**
     * DeleteClickListener removes entries from this list by adapter position, so its order must
     * match the list the adapter shows.
     */
    var duplicatesList = ArrayList<PhotoModel>();

    val statusData = MutableLiveData<String>("calculating files...")
    var countData = MutableLiveData<Int>()

    init {
        duplicatesData.value = ArrayList();
        // This runs once per ViewModel; progress starts on the main thread, so the final false is
        // posted after the list. The scan runs on the IO dispatcher and posts its LiveData.
        viewModelScope.launch {
            progressData.value = true
            withContext(Dispatchers.IO) {
                scanPhotos(this)
                progressData.postValue(false)
            }
        }
    }

    suspend fun scanPhotos(scope: CoroutineScope) {
        val stack = Stack<String>()
        val paths = StorageHelper.getStoragePaths()
        if (paths.size > 0) {
            for (path in paths) {
                val folder = File(path)
                folder.listFiles()?.let {
                    if (it.isNotEmpty()) {
                        it.forEach { file ->
                            stack.push(file.absolutePath)
                        }
                    }
                }
            }
        }

        // Checking scope.isActive before each pop lets cancellation stop the walk, after which
        // comparison runs on whatever filesList holds.
        while (stack.isNotEmpty() && scope.isActive) {
            val pop = stack.pop()
            val file = File(pop)
            // Files pushed directly from the roots are collected by the else branch below.
            if (file.exists() && !file.isFile) {
                file.listFiles()?.let {
                    if (it.isNotEmpty()) {
                        for (value in it) {
                            if (value.isDirectory) {
                                stack.push(value.absolutePath)
                            } else {
                                if (StorageHelper.isValidImage(value.absolutePath)) {
                                    filesList.add(
                                        PhotoModel(
                                            value.absolutePath,
                                            value.length(),
                                            false
                                        )
                                    )
                                }
                            }
                        }
                    }
                }
            } else if (file.isFile && StorageHelper.isValidImage(file.absolutePath)) {
                filesList.add(PhotoModel(file.absolutePath, file.length(), false))
            }
        }

        // Each match adds the filesList instance itself, so a file matched from several sources is
        // stored once. Identical files A and B give {A, B} and a count of 2, so both copies are
        // listed.
        val duplicatesSet = HashSet<PhotoModel>()

        if (filesList.size > 0) {
            sortFiles(filesList)
            withContext(Dispatchers.IO) {
                val startTime = Date().time
                // Every file is checked against the whole list, which makes n × n length checks. A
                // file's own path is skipped, and only equal lengths, re-read from disk, go on to
                // isSameFiles.
                filesList.forEachIndexed { index, photoModel ->
                    val list = arrayListOf<PhotoModel>()
                    val sourceFile = File(photoModel.path)
                    filesList.forEach {
                        val targetFile = File(it.path)
                        if (targetFile.length() == sourceFile.length()) {
                            if (sourceFile.path != it.path && isSameFiles(sourceFile, targetFile)) {
                                list.add(it)
                            }
                        }
                    }
                    duplicatesSet.addAll(list)
                    countData.postValue(duplicatesSet.size)
                    // index starts at 0, so with 10 files the last status reads "9/10 files
                    // Scanned".
                    statusData.postValue("$index/${filesList.size} files Scanned")
                }
                val endTime = Date().time - startTime
                println("isSame: timeTaken : ${endTime / 1000}")
            }

        }
        // Entries are added in HashSet iteration order and then sorted largest first. Because the
        // sort is stable, files of equal size keep that arbitrary relative order.
        duplicatesList.addAll(duplicatesSet)
        sortFiles(duplicatesList)
        duplicatesData.postValue(duplicatesList)

    }

    fun sortFiles(list: ArrayList<PhotoModel>) = Collections.sort(list, FileSizeComparator.SIZE_COMPARATOR)

    // Compares the whole content of equally sized files; a file that can no longer be read
    // matches nothing.
    private fun isSameFiles(source: File, target: File): Boolean {
        val length = source.length()
        // Zero-length files never match, and both files are read fully into memory before the
        // comparison.
        return if (length == target.length() && length != 0L) {
            try {
                source.readBytes().contentEquals(target.readBytes())
            } catch (e: IOException) {
                false
            }
        } else false
    }
}
