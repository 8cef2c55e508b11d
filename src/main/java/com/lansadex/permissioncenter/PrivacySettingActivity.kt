/*
 * Lists every permission in the app's package info with its grant state, as one TextView per
 * permission in a page column.
 */
package com.lansadex.permissioncenter

import android.content.pm.PackageManager
import android.os.Bundle
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import com.alibaba.android.arouter.facade.annotation.Route
import com.lansadex.setting.page

/** The permissions the app requests (all of them runtime ones), each granted or not. */
@Route(path = "/PermissionCenter/route/PRIVACY_SETTING_ACTIVITY")
class PrivacySettingActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val column = page("隐私设置")
        // orEmpty covers an app that requests no permissions, where requestedPermissions is null.
        val requested = packageManager.getPackageInfo(packageName, PackageManager.GET_PERMISSIONS).requestedPermissions.orEmpty()
        requested.forEach { permission ->
            val granted = ContextCompat.checkSelfPermission(this, permission) == PackageManager.PERMISSION_GRANTED
            column.addView(TextView(this).apply {
                textSize = 15f
                setPadding(0, 16, 0, 16)
                // For example, android.permission.CAMERA is shown as CAMERA.
                text = "${permission.substringAfterLast('.')}：${if (granted) "已授权" else "未授权"}"
            })
        }
    }
}
