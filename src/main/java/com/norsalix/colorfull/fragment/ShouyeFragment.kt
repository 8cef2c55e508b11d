/*
 * Shows a home screen whose tab strip sits over a pager of ten category pages, and turns a gallery
 * pick or a camera shot into a block picture. A gallery pick gets storage permission, takes one
 * image and hands its path to convertImage. A camera shot gets camera permission, lets the camera
 * app write into a file made beforehand, and onActivityResult passes that file on. convertImage
 * queues a loading message on mHandler and starts ConvertThread, which builds and writes a PNG off
 * the main thread and posts code 3 or 2 back. Code 3 opens PixleImageActivity on the written file,
 * and tempFile is kept across recreation through saved state.
 */
package com.norsalix.colorfull.fragment

import android.Manifest.permission.CAMERA
import android.Manifest.permission.READ_EXTERNAL_STORAGE
import android.Manifest.permission.WRITE_EXTERNAL_STORAGE
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.provider.MediaStore
import android.widget.TextView
import androidx.core.content.FileProvider
import androidx.fragment.app.Fragment
import com.blankj.utilcode.util.ToastUtils
import com.lansadex.lib_base.app.BaseFragment
import com.lansadex.lib_base.app.BaseViewModel
import com.lansadex.lib_base.utils.PictureSelectorUtils
import com.lansadex.lib_base.utils.permission.PermissionUtils
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.norsalix.colorfull.R
import com.norsalix.colorfull.adapter.MyFragmentPagerAdapter
import com.norsalix.colorfull.databinding.FragmentShouyeBinding
import com.norsalix.colorfull.databinding.ItemTabWallpaperBinding
import com.norsalix.colorfull.ui.FanggeActivity2
import com.norsalix.colorfull.ui.PixleImageActivity
import com.norsalix.colorfull.ui.shuzitianse.ShuzitiansePage
import com.norsalix.colorfull.util.FileUtil
import com.norsalix.colorfull.util.Utils
import com.tbruyelle.rxpermissions2.RxPermissions
import io.reactivex.disposables.Disposable
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import me.leefeng.promptlibrary.PromptDialog

class ShouyeFragment : BaseFragment<BaseViewModel, FragmentShouyeBinding>(FragmentShouyeBinding::inflate) {
    /**
     * Path of the source picture; for a camera shot it is the empty file that takeCamera creates
     * for the camera app to fill.
     */
    private var imagePath: String? = null
    /**
     * File that ConvertThread writes; handler code 3 passes it to PixleImageActivity, so it must
     * be set before the thread starts.
     */
    private var outputPath: String? = null
    /**
     * Block size handed to ConvertThread as its fontSize. The gallery button sets it back to 10
     * before each pick, and the camera path uses whatever value it holds.
     */
    private var block = 10
    private var promptDialog: PromptDialog? = null
    private var convertThread: ConvertThread? = null

    /**
     * Each title is both the tab label and the argument of the page at the same index, so this
     * list and mFragmentList are read by the same position.
     */
    private val mTabTitles = mutableListOf("推荐", "卡通", "可爱", "人物", "日常", "圣诞", "时尚", "食物",
        "艺术", "游戏")

    /**
     * Page i is built from mTabTitles[i]; a new title needs a matching page here, at the same
     * index.
     */
    private val mFragmentList: List<Fragment> = mutableListOf(
        ShuzitiansePage.newInstance(mTabTitles[0]),
        ShuzitiansePage.newInstance(mTabTitles[1]),
        ShuzitiansePage.newInstance(mTabTitles[2]),
        ShuzitiansePage.newInstance(mTabTitles[3]),
        ShuzitiansePage.newInstance(mTabTitles[4]),
        ShuzitiansePage.newInstance(mTabTitles[5]),
        ShuzitiansePage.newInstance(mTabTitles[6]),
        ShuzitiansePage.newInstance(mTabTitles[7]),
        ShuzitiansePage.newInstance(mTabTitles[8]),
        ShuzitiansePage.newInstance(mTabTitles[9])
    )

    private var rxPermissions: RxPermissions? = null
    private var dispose: Disposable? = null
    private var tempFile: File? = null

    override fun initView() {
        initData()


    }

    private fun initData() {
        promptDialog = PromptDialog(requireActivity())
        val adapter = MyFragmentPagerAdapter(requireActivity(), mFragmentList)
        binding.viewPager.setAdapter(adapter)
        // Builds a custom view for each tab. Tab 0 starts white because it is selected when the
        // pager opens; the other tabs keep the color from the item layout until the listener below
        // changes them.
        TabLayoutMediator(binding.tablayout, binding.viewPager
        ) { tab, position ->
            val customBinding = ItemTabWallpaperBinding.inflate(layoutInflater)
            tab.customView = customBinding.root
            customBinding.tvTitle.text = mTabTitles[position]
            if (position == 0) {
                customBinding.tvTitle.setTextColor(resources.getColor(R.color.white))
            }
        }.attach()
        binding.tablayout
            .addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                override fun onTabSelected(tab: TabLayout.Tab?) {
                    // Every tab gets a custom view from the mediator above, which these non-null
                    // assertions rely on.
                    val custom = tab!!.customView
                    val mTextView = custom!!.findViewById<TextView>(R.id.tv_title)
                    mTextView.setTextColor(resources.getColor(R.color.white))
                }

                override fun onTabUnselected(tab: TabLayout.Tab?) {
                    val custom = tab!!.customView
                    val mTextView = custom!!.findViewById<TextView>(R.id.tv_title)
                    mTextView.setTextColor(resources.getColor(R.color.text))
                }

                override fun onTabReselected(tab: TabLayout.Tab?) {}
            })

        binding.imageCamera.setOnClickListener {
            applyCameraPermission()
        }
        binding.imagePicture.setOnClickListener {
            block = 10
            applyPermission()
        }
    }

    /**
     * The loading message is queued before the thread starts, so the dialog is up before any
     * result message arrives. A file that cannot be converted ends in message code 2.
     */
    private fun convertImage(filepath: String) {
        mHandler.sendEmptyMessage(0)
        outputPath = FileUtil.getOutputPicpath()
        convertThread = ConvertThread(mHandler, File(filepath), File(outputPath), block)
        convertThread!!.start()

    }

    private fun chosePicture() {
        // Only the first picked result is used; its real path becomes imagePath and is converted
        // right away.
        PictureSelectorUtils.pickerPic(requireContext(), true)
        { result->
            imagePath=result[0].realPath
           convertImage(imagePath!!)
        }
    }

    /**
     * Makes a fresh empty file at a new output path and asks the camera app to write into it, so
     * the result is read from this file rather than from the returned Intent.
     */
    private fun takeCamera() {
        imagePath = FileUtil.getOutputPicpath()
        tempFile = File(imagePath)
        // Deleting and recreating the file leaves it at length 0 until the camera writes to it,
        // which is the test onActivityResult uses.
        if (tempFile!!.exists()) {
            tempFile!!.delete()
        }
        try {
            tempFile!!.createNewFile()
        } catch (e: IOException) {
            e.printStackTrace()
        }
        var uri: Uri? = null
        if (Build.VERSION.SDK_INT >= 24) {
            uri = FileProvider.getUriForFile(requireContext(),
                "com.paintdragon.wigi.fileproviderss",
                tempFile!!)
        } else {
            uri = Uri.fromFile(tempFile)
        }
        val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        intent.putExtra(MediaStore.EXTRA_OUTPUT, uri)
        // The result arrives in onActivityResult under TAKE_CAMERA_CODE.
        startActivityForResult(intent, TAKE_CAMERA_CODE)
    }

    fun applyCameraPermission() {
        rxPermissions = RxPermissions(this)
        // The camera permission being granted skips the request and opens the camera; the
        // storage permissions are asked for with it.
        if (rxPermissions!!.isGranted(CAMERA)) {
            takeCamera()
        } else {
            dispose = rxPermissions!!.request(WRITE_EXTERNAL_STORAGE,
                READ_EXTERNAL_STORAGE,
                CAMERA)
                .subscribe() { _ ->
                    if (rxPermissions!!.isGranted(CAMERA)) {
                        takeCamera()
                    } else {
                        ToastUtils.showShort("授予权限后才能使用")
                    }
                }
        }
    }

    private fun applyPermission() {
        // chosePicture runs only from the callback given to PermissionUtils.
        PermissionUtils.doOnHasStoragePermission(this) {
            chosePicture()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Restores the camera file path after the fragment is recreated, so onActivityResult can
        // still find the file the camera wrote.
        tempFile = savedInstanceState?.getString(TEMP_FILE)?.let { File(it) }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putString(TEMP_FILE, tempFile?.path)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // tempFile is set by takeCamera, which runs before this request code is used, and kept
        // in the saved state while the camera app is open.
        if (requestCode == TAKE_CAMERA_CODE) {
            //拍照
            if (tempFile!!.length() != 0L) {
                convertImage(tempFile!!.path)
            }
        }
    }

    /**
     * Bound to the looper of the thread constructing the fragment; ConvertThread posts back to it.
     * Codes: 0 = loading, 1 = open FanggeActivity2 with imagePath, 2 = failure toast, 3 = open
     * PixleImageActivity with outputPath.
     */
    var mHandler: Handler = object : Handler(Looper.myLooper()!!) {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            when (msg.what) {
                // Code 0 comes only from convertImage, just before ConvertThread starts.
                0 -> promptDialog?.showLoading(
                    "创建中...")
                1 -> {
                    promptDialog?.dismiss()
                    startActivity(Intent(activity,
                        FanggeActivity2::class.java)
                        .putExtra("path", imagePath))
                }
                2 -> {
                    promptDialog?.dismiss()
                    ToastUtils.showShort("创建失败，请重试！")
                }
                3 -> {
                    promptDialog?.dismiss()
                    // A fragment rotated away or left has no activity to open the result from.
                    if (isAdded) startActivity(Intent(activity, PixleImageActivity::class.java)
                        .putExtra("path", outputPath)
                        .putExtra("type", 1))
                }
            }
        }
    }

    /**
     * Carries the inputs for one conversion and runs it on its own thread. run reads only inFile,
     * outFile, text and fontSize, and it reports back only through the handler it was given.
     */
    private class ConvertThread : Thread {
        private var text: String? = null
        private var inFile: File
        private var outFile: File
        private var style = 0
        private var handler: Handler
        private var backColor = 0
        private var fontSize: Int

        /**
         * Sets style 0 and a background color with caller-supplied text.
         */
        constructor(handler: Handler,
            inFile: File,
            outFile: File,
            backColor: Int,
            text: String?,
            fontSize: Int) : super() {
            this.handler = handler
            this.inFile = inFile
            this.outFile = outFile
            this.text = text
            this.fontSize = fontSize
            style = 0
            this.backColor = backColor
        }

        /**
         * The form used by convertImage: text stays null and style is 1.
         */
        constructor(handler: Handler, inFile: File, outFile: File, fontSize: Int) : super() {
            this.handler = handler
            this.inFile = inFile
            this.outFile = outFile
            this.fontSize = fontSize
            style = 1
        }

        override fun run() {
            // The message object is the PNG bytes; the fragment's handler uses only the code.
            val data = convert(inFile, outFile, text, fontSize)
            // Code 3 is sent when convert succeeded, code 2 when it returned null.
            handler.sendMessage(handler.obtainMessage(if (data != null) 3 else 2, data))
        }

        /**
         * Decodes inFile, passes the bitmap to Utils.getBlockBitmap with fontSize, compresses it
         * to PNG in memory and writes those bytes to outFile. It returns them on success and null
         * on any exception. The quality value 90 is ignored for PNG, which is lossless.
         */
        private fun convert(inFile: File,
            outFile: File, text: String?, fontSize: Int): ByteArray? {
            var fos: FileOutputStream? = null
            var bos: ByteArrayOutputStream? = null
            try {
                // A file that does not decode as a picture fails here, like a failed write.
                var bitmap = BitmapFactory.decodeFile(inFile.absolutePath)
                bitmap = Utils.getBlockBitmap(bitmap, fontSize)
                fos = FileOutputStream(outFile)
                bos = ByteArrayOutputStream()
                bitmap.compress(Bitmap.CompressFormat.PNG, 90, bos)
                val data = bos.toByteArray()
                fos.write(data, 0, data.size)
                fos.flush()
                return data
            } catch (e: Exception) {
                e.printStackTrace()
            } finally {
                // Each stream is closed in its own try, so a failing close on one still lets the
                // other close. Closing a ByteArrayOutputStream has no effect.
                if (fos != null) {
                    try {
                        fos.close()
                    } catch (e: IOException) {
                        e.printStackTrace()
                    }
                }
                if (bos != null) {
                    try {
                        bos.close()
                    } catch (e: IOException) {
                        e.printStackTrace()
                    }
                }
            }
            return null
        }
    }

    companion object {
        /**
         * Request code for the camera Intent, checked in onActivityResult.
         */
        val TAKE_CAMERA_CODE = 0x10010
        /**
         * Bundle key under which onSaveInstanceState stores the camera file path and onCreate
         * reads it back.
         */
        private const val TEMP_FILE = "tempFile"
    }


}
