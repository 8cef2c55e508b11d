/*
 * Builds the "mine" screen. Four of its rows route through this fragment's onClick. The cache row
 * opens a confirmation dialog, and the other three rows navigate by ARouter path to the about,
 * feedback (position 0) and privacy pages. The ad row has its own MineFragmentClickListener.
 * Confirming the clear shows a wait dialog and clears the cache through CacheDataManager, then
 * launches clearCacheNotice in the lifecycle scope.
 */
package com.lansadex.module_host

import android.graphics.Color
import android.view.Gravity
import android.view.View

import androidx.lifecycle.lifecycleScope

import com.alibaba.android.arouter.launcher.ARouter
import com.lansadex.lib_base.app.BaseFragment
import com.lansadex.lib_base.app.old.OldBaseViewModel
import com.lansadex.lib_base.utils.CacheDataManager
import com.lansadex.module_host.databinding.FragmentMineBinding
import com.kongzue.dialogx.dialogs.MessageDialog
import com.kongzue.dialogx.dialogs.WaitDialog
import com.kongzue.dialogx.util.TextInfo

import kotlinx.coroutines.launch

class MineFragment : BaseFragment<OldBaseViewModel, FragmentMineBinding>(
    FragmentMineBinding::inflate
), View.OnClickListener {

    override fun initView() {
        setRootStatusBarPadding()
        initButton()


    }


    private fun initButton() {
    binding.stYiJian.setOnClickListener(this)
    binding.stYinSi.setOnClickListener(this)
    binding.stHuanCun.setOnClickListener(this)
    binding.stGuanYu.setOnClickListener(this)
    // stAD has a separate listener, so onClick has no branch for it.
    binding.stAD.setOnClickListener(MineFragmentClickListener())
    }

    private fun clear() {
          MessageDialog.show("清理", "您确定要清除缓存吗?", "确定", "取消" )
              .setMessageTextInfo(TextInfo().setGravity(Gravity.CENTER_HORIZONTAL or Gravity.CENTER_VERTICAL))
              .setOkTextInfo(TextInfo().setFontColor(Color.RED))
              .setCancelTextInfo(TextInfo().setFontColor(Color.GRAY))
              .setOkButtonClickListener { baseDialog, v->
                  WaitDialog.show("清理中!")
                  CacheDataManager.clearAllCache(requireContext())
                  // Because clearCacheNotice runs in lifecycleScope, it is cancelled if the
                  // fragment's lifecycle ends first.
                  lifecycleScope.launch {
                      clearCacheNotice(this@MineFragment)
                  }

                  // In DialogX, returning false lets the message dialog close after OK is tapped.
                  false
              }


    }

    override fun onClick(v: View) {
        // v is matched by equality against each bound view, and a click from any other view does
        // nothing.
        when(v) {
            binding.stHuanCun -> {clear()}
            binding.stGuanYu -> {
                ARouter.getInstance().build("/setting/route/ABOUT_US_PAGE").navigation()
            }
            binding.stYiJian -> {
                ARouter.getInstance().build("/setting/route/FEEDBACK_PAGE").withInt("position",0).navigation()
            }

            binding.stYinSi -> {
                ARouter.getInstance().build("/PermissionCenter/route/PRIVACY_SETTING_ACTIVITY").navigation()
            }
        }
    }
}
