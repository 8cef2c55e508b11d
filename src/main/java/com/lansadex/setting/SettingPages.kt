/*
 * Simple settings screens built in code on a shared page helper. The helper sets a TitleBar over a
 * padded vertical column as the content view and returns the column for callers to fill.
 * AboutUsActivity shows the app label and version name. FeedbackActivity stores non-blank text in
 * MMKVUtils under a key tied to its position extra.
 */
package com.lansadex.setting

import android.os.Bundle
import android.view.Gravity
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import com.alibaba.android.arouter.facade.annotation.Route
import com.lansadex.lib_base.utils.MMKVUtils
import com.lansadex.lib_base.widget.TitleBar

/** A page of a title bar over a vertical column. */
internal fun AppCompatActivity.page(title: String): LinearLayout {
    val column = LinearLayout(this).apply {
        orientation = LinearLayout.VERTICAL
        setPadding(32, 16, 32, 16)
    }
    // The outer layout fits system windows so insets pad it; the padding values here and in the
    // column are raw pixels.
    setContentView(LinearLayout(this).apply {
        orientation = LinearLayout.VERTICAL
        fitsSystemWindows = true
        addView(TitleBar(this@page).apply { setTitle(title) })
        addView(column)
    })
    return column
}

@Route(path = "/setting/route/ABOUT_US_PAGE")
class AboutUsActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Flags of 0 are enough, since only versionName is read.
        val version = packageManager.getPackageInfo(packageName, 0).versionName
        page("关于我们").addView(TextView(this).apply {
            gravity = Gravity.CENTER
            textSize = 18f
            text = "${applicationInfo.loadLabel(packageManager)}\n版本 $version"
        })
    }
}

@Route(path = "/setting/route/FEEDBACK_PAGE")
class FeedbackActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Defaults to 0 when the caller passes no position.
        val position = intent.getIntExtra("position", 0)
        val column = page("意见反馈")
        val input = EditText(this).apply {
            hint = "请输入您的意见或建议"
            minLines = 4
            gravity = Gravity.TOP
        }
        column.addView(input)
        column.addView(Button(this).apply {
            text = "提交"
            setOnClickListener {
                // Trimmed first, so input made only of spaces counts as empty.
                val feedback = input.text.toString().trim()
                if (feedback.isEmpty()) {
                    Toast.makeText(this@FeedbackActivity, "请输入反馈内容", Toast.LENGTH_SHORT).show()
                } else {
                    // For example, position 2 saves under feedback_2, replacing any earlier
                    // feedback for that position.
                    MMKVUtils.save("$FEEDBACK$position", feedback)
                    Toast.makeText(this@FeedbackActivity, "感谢您的反馈", Toast.LENGTH_SHORT).show()
                    finish()
                }
            }
        })
    }

    companion object {
        /** MMKVUtils key of the feedback, followed by the page's position. */
        const val FEEDBACK = "feedback_"
    }
}
