/*
 * Creates the binding in onCreate and lays the window out edge to edge, with transparent bars by
 * default, before handing over to initView. Changes to the bars' look go through changeBarState.
 * The helpers run coroutines on lifecycleScope and show toasts and DialogX wait and tip dialogs.
 */
package com.lansadex.lib_base.app

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.WindowCompat
import androidx.lifecycle.ViewModel
import androidx.lifecycle.lifecycleScope
import androidx.viewbinding.ViewBinding
import com.kongzue.dialogx.dialogs.TipDialog
import com.kongzue.dialogx.dialogs.WaitDialog
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Activity whose content is the inflated binding; subclasses set the screen up in initView.
 * The content is laid out under the system bars, which setTopView / setBottomView and the
 * setRoot…Padding calls keep clear.
 */
abstract class BaseActivity<VM : ViewModel, VB : ViewBinding>(
    private val inflate: (LayoutInflater) -> VB
) : AppCompatActivity() {

    /**
     * Set in onCreate before initView, so it can be read from initView on; reading it earlier
     * throws.
     */
    lateinit var binding: VB
        private set

    private var barState = BarState()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Content draws under the system bars from here on, so views that must stay clear of them
        // need the padding helpers below.
        WindowCompat.setDecorFitsSystemWindows(window, false)
        barState.applyTo(window)
        binding = inflate(layoutInflater)
        setContentView(binding.root)
        initView()
    }

    abstract fun initView()

    /**
     * The lambda gets the current state and returns the new one, e.g. changeBarState {
     * statusBarDarkFont(true) }, which is applied at once.
     */
    fun changeBarState(change: BarState.() -> BarState) {
        barState = barState.change()
        barState.applyTo(window)
    }

    fun setTopView(view: View) = view.padBySystemBars(top = true, bottom = false)

    fun setBottomView(view: View) = view.padBySystemBars(top = false, bottom = true)

    /**
     * Needs binding, so call it from initView or later.
     */
    fun setRootBarPadding() = binding.root.padBySystemBars(top = true, bottom = true)

    fun setRootStatusBarPadding() = binding.root.padBySystemBars(top = true, bottom = false)

    /**
     * The coroutine is cancelled when the activity is destroyed; launch runs on the scope's main
     * dispatcher and launchIO on IO.
     */
    fun launch(task: suspend CoroutineScope.() -> Unit): Job = lifecycleScope.launch(block = task)

    fun launchIO(task: suspend CoroutineScope.() -> Unit): Job =
        lifecycleScope.launch(Dispatchers.IO, block = task)

    fun launchMain(task: suspend CoroutineScope.() -> Unit): Job =
        lifecycleScope.launch(Dispatchers.Main, block = task)

    suspend fun <T> withMain(block: suspend CoroutineScope.() -> T): T = withContext(Dispatchers.Main, block)

    suspend fun <T> withIO(block: suspend CoroutineScope.() -> T): T = withContext(Dispatchers.IO, block)

    fun showToast(msg: String) = Toast.makeText(this, msg, Toast.LENGTH_SHORT).show()

    fun showLoading(msg: String) {
        WaitDialog.show(msg)
    }

    fun stopLoading() = WaitDialog.dismiss()

    fun showSuccess(msg: String) {
        TipDialog.show(msg, WaitDialog.TYPE.SUCCESS)
    }

    fun showError(msg: String) {
        TipDialog.show(msg, WaitDialog.TYPE.ERROR)
    }
}
