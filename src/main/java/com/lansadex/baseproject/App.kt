/*
 * Sets up the process at start: the utility and dialog libraries, the avatar database's context,
 * the ad personalization flag from saved settings, and ARouter. The database context is set before
 * any screen can read MemeDatabase.instance, and the route tables are registered before
 * ARouter.init runs.
 */
package com.lansadex.baseproject

import android.app.Application
import com.alibaba.android.arouter.core.LogisticsCenter
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.Utils
import com.galvivex.module_head_picture.model.db.MemeDatabase
import com.kongzue.dialogx.DialogX
import com.lansadex.lib_base.utils.MMKVUtils
import com.lansadex.module_host.MineFragmentClickListener
import com.sc.lib_ad.AdUtils

class App : Application() {
    override fun onCreate() {
        super.onCreate()
        Utils.init(this)
        DialogX.init(this)
        MemeDatabase.context = this
        // Defaults to true when nothing has been saved under the key.
        AdUtils.getInstance().isPersonalizedAd = MMKVUtils.get(MineFragmentClickListener.PERSONALIZED_AD, true)
        registerRoutes()
        ARouter.init(this)
    }

    /**
     * Hands ARouter the route tables that its compiler generated (module "app") and its own, as the
     * arouter-register build plugin would; ARouter's dex scan does not find them in every runtime.
     */
    private fun registerRoutes() {
        // getDeclaredMethod also finds non-public methods, and isAccessible lets the call pass
        // their access check; the null receiver in invoke calls it as a static method.
        val register = LogisticsCenter::class.java.getDeclaredMethod("register", String::class.java)
        register.isAccessible = true
        for (table in listOf("Root\$\$app", "Providers\$\$app", "Root\$\$arouterapi", "Providers\$\$arouterapi")) {
            register.invoke(null, "com.alibaba.android.arouter.routes.ARouter\$\$$table")
        }
    }
}
