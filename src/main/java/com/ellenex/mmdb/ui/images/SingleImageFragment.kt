/*
 * Shows the images whose paths arrive in the navigation arguments as a horizontal pager, one image
 * per page, and lets the toolbar save or share the image on screen. currentPosition holds a
 * 1-based page index that the scroll listener keeps current, and both menu actions subtract one
 * from it to pick the entry in args.path. Download opens the full-size image over a URL connection
 * on an IO coroutine and copies it into the public Downloads collection. On Android Q and above it
 * goes through MediaStore; below Q it writes a file after a write-permission check. Share loads
 * the image through Coil, re-encodes it as JPEG in app-specific storage and passes a FileProvider
 * URI to a system chooser, with outcomes reported through toasts on the main thread.
 */
package com.ellenex.mmdb.ui.images

import android.Manifest
import android.content.ContentResolver
import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.database.Cursor
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.provider.MediaStore
import android.view.View
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.FileProvider
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import coil.Coil
import coil.request.ImageRequest
import com.ellenex.mmdb.R
import com.ellenex.mmdb.databinding.FragmentImageSingleBinding
import com.ellenex.mmdb.ui.images.adapters.SingleImageAdapter
import com.ellenex.mmdb.utils.extensions.setUpToolBar
import com.zalritia.viewbindingktx.viewBinding
import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import java.io.OutputStream
import java.net.URL
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class SingleImageFragment : Fragment(R.layout.fragment_image_single) {
    private val binding by viewBinding(FragmentImageSingleBinding::bind)
    private val args: SingleImageFragmentArgs by navArgs()
    /**
     * 1-based, so it can go straight into the "n/total" title; it stays 0 until onCreate sets it.
     */
    private var currentPosition = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Starts from the navigation argument, e.g. position 0 gives 1, so a menu action taken
        // before any scroll uses args.path[0].
        currentPosition = args.position + 1
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setUpToolBar(binding.toolbar)
        // Both items act on args.path[currentPosition - 1], the page last reported by the scroll
        // listener; returning true marks the click as handled, false leaves other items to the
        // default handling.
        binding.toolbar.setOnMenuItemClickListener { menuItem ->
            when (menuItem.itemId) {
                R.id.picture_download -> {
                    downloadPicture(args.path[currentPosition - 1].path)
                    true
                }

                R.id.picture_share -> {
                    // Share needs a Context for Coil, the file location and FileProvider; when the
                    // fragment has none the click is still consumed but nothing happens.
                    context?.let { sharePicture(it, args.path[currentPosition - 1].path) }
                    true
                }

                else -> false
            }
        }
        val adapter = SingleImageAdapter(args.path)
        // One span laid out horizontally gives a single row, so each item acts as one page.
        val staggeredGridLayoutManager =
            StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.HORIZONTAL)
        // Set before the manager is attached, so the jump is queued and the pager opens on the
        // chosen image instead of the first.
        staggeredGridLayoutManager.scrollToPosition(args.position)
        binding.recyclerView.adapter = adapter
        binding.recyclerView.layoutManager = staggeredGridLayoutManager
        // Makes each fling settle on a whole item, so one page is in view once scrolling stops.
        PagerSnapHelper().attachToRecyclerView(binding.recyclerView)
        binding.recyclerView.setOnScrollChangeListener { _, _, _, _, _ ->
            currentPosition = staggeredGridLayoutManager.findLastVisibleItemPositions(null)[0] + 1
            binding.toolbar.title = "$currentPosition/${adapter.itemCount}"
        }
    }

    /**
     * Only requested below Q, where downloadPicture writes straight into the public Downloads
     * directory.
     */
    private val requiredPermissions = arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE)
    /**
     * Registered as a property initializer so registration happens while the fragment is
     * constructed, before it starts, as the Activity Result API requires. After a grant the
     * download runs again for the page current at that moment.
     */
    private val requestPermissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { permissions ->
            if (permissions.all { it.value }) {
                downloadPicture(args.path[currentPosition - 1].path)
            } else {
                Toast.makeText(context, resources.getString(R.string.no_permission), Toast.LENGTH_SHORT)
                    .show()
            }
        }

    /**
     * The path is appended as-is to the base URL, and its last segment becomes the file name, e.g.
     * "/abc.jpg" is saved as "abc.jpg". The outer catch list is ordered so FileNotFoundException,
     * a subclass of IOException, is matched before the broader IOException branch.
     */
    private fun downloadPicture(path: String) {
        val scope = CoroutineScope(Dispatchers.IO)
        scope.launch {
            try {
                withContext(Dispatchers.IO) {
                    val bitmapURL = URL("https://image.tmdb.org/t/p/original$path")
                    val fileName = path.substringAfterLast("/")
                    val inputStream = bitmapURL.openConnection().getInputStream()
                    // Q and above save through MediaStore; older versions write the file directly
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                        val resolver: ContentResolver = requireContext().contentResolver
                        val projection = arrayOf(MediaStore.Downloads.DISPLAY_NAME)
                        val selection = "${MediaStore.Downloads.DISPLAY_NAME}=?"
                        val selectionArgs = arrayOf(fileName)
                        // Matches on display name only, so any existing Downloads entry with the
                        // same name counts as already downloaded.
                        val cursor: Cursor? = resolver.query(
                            MediaStore.Downloads.EXTERNAL_CONTENT_URI,
                            projection,
                            selection,
                            selectionArgs,
                            null
                        )
                        // A null cursor is treated the same as no match, and the download goes
                        // ahead.
                        if (cursor != null && cursor.moveToFirst()) {
                            cursor.close()
                            withContext(Dispatchers.Main) {
                                Toast.makeText(
                                    context,
                                    resources.getString(R.string.picture_already_downloaded),
                                    Toast.LENGTH_SHORT
                                ).show()
                            }
                        } else {
                            cursor?.close()
                            // The MIME type is always image/jpeg whatever the source format;
                            // RELATIVE_PATH puts the entry in the Downloads folder.
                            val values = ContentValues().apply {
                                put(MediaStore.Downloads.DISPLAY_NAME, fileName)
                                put(MediaStore.Downloads.MIME_TYPE, "image/jpeg")
                                put(
                                    MediaStore.Downloads.RELATIVE_PATH,
                                    Environment.DIRECTORY_DOWNLOADS
                                )
                            }
                            // insert can return null; that case becomes the FileNotFoundException
                            // thrown just below.
                            val uri =
                                resolver.insert(MediaStore.Downloads.EXTERNAL_CONTENT_URI, values)
                            // A missing entry or stream fails the download, and a failed copy
                            // removes its entry, so a later try is not taken for a done one.
                            try {
                                val outputStream: OutputStream = uri?.let { resolver.openOutputStream(it) }
                                    ?: throw FileNotFoundException(fileName)
                                outputStream.use {
                                    val buffer = ByteArray(1024)
                                    var bufferLength: Int
                                    // Copies in 1 KB chunks; read returns -1 at end of stream, and
                                    // the also-block keeps the count so only the bytes actually
                                    // read are written.
                                    while (inputStream.read(buffer).also { bufferLength = it } != -1) {
                                        outputStream.write(buffer, 0, bufferLength)
                                    }
                                }
                            } catch (e: IOException) {
                                // Rethrown after cleanup so the outer catch still shows a toast
                                // for the failure.
                                uri?.let { resolver.delete(it, null, null) }
                                throw e
                            }
                            // The input stream is closed only after a successful copy.
                            inputStream.close()
                            // Once the fragment is detached, resources would throw, so the success
                            // toast is skipped.
                            if (isAdded) {
                            withContext(Dispatchers.Main) {
                                Toast.makeText(
                                    context,
                                    resources.getString(R.string.picture_downloaded),
                                    Toast.LENGTH_SHORT
                                ).show()
                            }
                            }
                        }
                    } else {
                        // Below Q a runtime grant is needed; without it the launcher asks, and its
                        // callback calls this method again when everything is granted.
                        if(requireContext().checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED){
                            requestPermissionLauncher.launch(requiredPermissions)
                        } else {
                            val downloadsDirectory = Environment.getExternalStoragePublicDirectory(
                                Environment.DIRECTORY_DOWNLOADS
                            )
                            val file = File(downloadsDirectory, fileName)
                            // Same name-based duplicate check as the MediaStore branch, here
                            // against the file in the public Downloads directory.
                            if (file.exists())
                                withContext(Dispatchers.Main) {
                                    Toast.makeText(
                                        context,
                                        resources.getString(R.string.picture_already_downloaded),
                                        Toast.LENGTH_SHORT
                                    ).show()
                                }
                            else {
                                // A failed copy closes and removes the partial file.
                                try {
                                    // use closes the stream even when the copy throws, before the
                                    // partial file is deleted.
                                    FileOutputStream(file).use { outputStream ->
                                        val buffer = ByteArray(1024)
                                        var bufferLength: Int
                                        while (inputStream.read(buffer).also { bufferLength = it } != -1) {
                                            outputStream.write(buffer, 0, bufferLength)
                                        }
                                    }
                                } catch (e: IOException) {
                                    file.delete()
                                    throw e
                                }
                                inputStream.close()
                                if (isAdded) {
                                    withContext(Dispatchers.Main) {
                                        Toast.makeText(
                                            context,
                                            resources.getString(R.string.picture_downloaded),
                                            Toast.LENGTH_SHORT
                                        ).show()
                                    }
                                }
                            }
                        }
                    }
                }
            } catch (e: FileNotFoundException) {
                // Comes from a null MediaStore entry or stream, a file that cannot be opened for
                // writing, or the HTTP connection when the server has no such image.
                if (isAdded) {
                    withContext(Dispatchers.Main) {
                        Toast.makeText(
                            context,
                            resources.getString(R.string.file_not_found),
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                }
            } catch (e: IOException) {
                // Any other IOException, including connection and read failures, is shown as a
                // connectivity problem.
                if (isAdded) {
                    withContext(Dispatchers.Main) {
                        Toast.makeText(
                            context,
                            resources.getString(R.string.no_internet),
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                }
            } catch (e: Exception) {
                // Catches everything else, such as the IllegalStateException that requireContext
                // throws once the fragment is detached.
                if (isAdded) {
                    withContext(Dispatchers.Main) {
                        Toast.makeText(
                            context,
                            resources.getString(R.string.error_downloading_picture),
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                }
            }
        }
    }

    /**
     * Works with the context passed in at click time rather than looking it up again inside the
     * coroutine.
     */
    private fun sharePicture(context: Context, path: String) {
        val request = ImageRequest.Builder(context)
            .data("https://image.tmdb.org/t/p/original${path}")
            .build()
        val scope = CoroutineScope(Dispatchers.IO)
        scope.launch {
            try {
                // execute suspends until Coil finishes; a failed load or a drawable that is not a
                // BitmapDrawable makes the cast throw, which ends in the share-failure toast.
                val result = (Coil.imageLoader(request.context).execute(request).drawable as BitmapDrawable).bitmap
                val fileName = path.substringAfterLast("/")
                // App-specific external Pictures directory, so no storage permission is needed;
                // sharing the same image again overwrites the same file.
                val file =
                    File(context.getExternalFilesDir(Environment.DIRECTORY_PICTURES), fileName)
                withContext(Dispatchers.IO) {
                    val outputStream = FileOutputStream(file)
                    // Re-encodes as JPEG at quality 90, matching the image/jpeg type declared on
                    // the intent.
                    result.compress(Bitmap.CompressFormat.JPEG, 90, outputStream)
                    outputStream.flush()
                    outputStream.close()
                }
                // The authority must match a FileProvider declared in the manifest as packageName
                // plus ".provider" whose paths cover this directory; otherwise getUriForFile
                // throws IllegalArgumentException, handled by the catch below.
                val photoURI = FileProvider.getUriForFile(
                    context,
                    "${context.packageName}.provider",
                    file
                )
                val shareIntent = Intent().apply {
                    action = Intent.ACTION_SEND
                    type = "image/jpeg"
                    putExtra(Intent.EXTRA_STREAM, photoURI)
                    // Lets the app the user picks read the content URI without holding any storage
                    // permission.
                    addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                }
                val chooser = Intent.createChooser(
                    shareIntent, resources.getString(R.string.share_picture)
                )
                // The chooser is started only while the fragment is added, since resources and the
                // UI are gone once it is detached.
                if (isAdded) {
                    withContext(Dispatchers.Main) {
                        context.startActivity(chooser)
                    }
                }
            } catch (e: Exception) {
                // Any failure in loading, saving or building the intent ends here and is reported
                // as a failed share.
                if (isAdded) {
                    withContext(Dispatchers.Main) {
                        Toast.makeText(
                            context,
                            resources.getString(R.string.fail_share_picture),
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                }
            }
        }
    }
}
