// Stand-in for a permissions library that no registry here serves: asks Android for runtime
// permissions through the fragment's activity-result registry and gives the answer as an RxJava 2
// Observable (true when every permission asked for was granted).
package com.tbruyelle.rxpermissions2

import android.content.pm.PackageManager
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import io.reactivex.Observable

/**
 * Only a Fragment is accepted here; the library's RxPermissions also has a constructor taking a
 * FragmentActivity.
 */
class RxPermissions(private val fragment: Fragment) {

    fun isGranted(permission: String) =
        ContextCompat.checkSelfPermission(fragment.requireContext(), permission) == PackageManager.PERMISSION_GRANTED

    fun request(vararg permissions: String): Observable<Boolean> = Observable.create { emitter ->
        var launcher: ActivityResultLauncher<Array<String>>? = null
        launcher = fragment.requireActivity().activityResultRegistry.register(
            "rxpermissions-" + System.nanoTime(), ActivityResultContracts.RequestMultiplePermissions()
        ) { result ->
            launcher?.unregister()
            emitter.onNext(permissions.all { result[it] == true || isGranted(it) })
            emitter.onComplete()
        }
        launcher.launch(arrayOf(*permissions))
    }
}
