package com.lansadex.baseproject

import android.app.Application
import com.galvivex.module_head_picture.model.db.MemeDatabase
import com.blankj.utilcode.util.Utils
import com.kongzue.dialogx.DialogX

class App : Application() {
    override fun onCreate() {
        super.onCreate()
        Utils.init(this)
        DialogX.init(this)
        MemeDatabase.context = this
    }
}
