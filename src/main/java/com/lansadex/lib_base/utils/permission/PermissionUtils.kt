/*
 * Runs a callback only once the app holds the storage permission that fits the running Android
 * version. storagePermission picks that permission. doOnHasStoragePermission either calls back at
 * once or registers a one-off request on the activity's result registry, and that request
 * unregisters itself when the answer comes.
 */
package com.lansadex.lib_base.utils.permission

import android.Manifest
import android.content.pm.PackageManager
import android.os.Build
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

object PermissionUtils {
    /** The permission that gives access to the user's pictures on this Android version, as the manifest declares it there. */
    val storagePermission: String
        get() = when {
            // Checked newest first, so API 34 gets READ_MEDIA_IMAGES, API 30 gets
            // READ_EXTERNAL_STORAGE and API 28 gets WRITE_EXTERNAL_STORAGE.
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU -> Manifest.permission.READ_MEDIA_IMAGES
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q -> Manifest.permission.READ_EXTERNAL_STORAGE
            else -> Manifest.permission.WRITE_EXTERNAL_STORAGE
        }

    /** Runs onGranted now if the storage permission is held, else asks for it and runs it if granted. */
    fun doOnHasStoragePermission(context: FragmentActivity, onGranted: () -> Unit) {
        val permission = storagePermission
        if (ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED) {
            onGranted()
            return
        }
        // Declared before registering so the callback can unregister the launcher it belongs to;
        // the nanoTime suffix gives each request its own key.
        var launcher: androidx.activity.result.ActivityResultLauncher<String>? = null
        launcher = context.activityResultRegistry.register(
            "storage-" + System.nanoTime(), ActivityResultContracts.RequestPermission()
        ) { granted ->
            launcher?.unregister()
            if (granted) onGranted()
        }
        launcher.launch(permission)
    }

    /**
     * requireActivity throws if the fragment is not attached to an activity.
     */
    fun doOnHasStoragePermission(fragment: Fragment, onGranted: () -> Unit) =
        doOnHasStoragePermission(fragment.requireActivity(), onGranted)
}
