/*
 * Tests the app shell and its screens: the main tab bar, the paint and mine tabs hosted in a bare
 * activity, and the privacy, feedback and ad settings pages. Navigation is checked through the
 * component of the next started activity recorded by the application's shadow. Routed pages appear
 * there only because ARouter is reset and initialised on the current application before each test.
 */
package com.lansadex.module_host

import android.widget.Button
import android.widget.EditText
import androidx.appcompat.app.AppCompatActivity
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.galvivex.module_head_picture.ui.AvatarFragment
import com.galvivex.module_head_picture.ui.AvatarFragment3
import com.lansadex.baseproject.MainActivity
import com.lansadex.lib_base.utils.MMKVUtils
import com.lansadex.module_art_creation.ArtCreationActivity
import com.lansadex.permissioncenter.PrivacySettingActivity
import com.lansadex.setting.AboutUsActivity
import com.lansadex.setting.FeedbackActivity
import com.lansadex.testing.findText
import com.lansadex.testing.settle
import com.lansadex.testing.waitFor
import com.norsalix.colorfull.fragment.ShouyeFragment
import com.norsalix.colorfull.ui.shuzitianse.ShuzitianseActivity
import com.norsalix.colorfull.ui.shuzitianse.ShuzitianseFragment
import com.sc.lib_ad.AdUtils
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import com.alibaba.android.arouter.launcher.ARouter
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(AndroidJUnit4::class)
class HostTest {
    private val app = ApplicationProvider.getApplicationContext<android.app.Application>()

    /** Robolectric makes a new App for each test but keeps ARouter's static state: bind it to this one. */
    @Before
    fun routerOnThisApp() {
        // Clearing the hasInit flag on both the public launcher and its internal class through
        // reflection is what lets init run a second time in the same process.
        for (cls in listOf(ARouter::class.java, Class.forName("com.alibaba.android.arouter.launcher._ARouter"))) {
            cls.getDeclaredField("hasInit").apply { isAccessible = true }.setBoolean(null, false)
        }
        ARouter.init(app)
    }

    /**
     * Adds the fragment to the content view of a plain activity with commitNow, so its binding
     * exists when this returns, then settles the looper.
     */
    private fun host(fragment: androidx.fragment.app.Fragment): AppCompatActivity =
        Robolectric.buildActivity(AppCompatActivity::class.java).setup().get().also {
            it.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
            settle()
        }

    /**
     * Runs the click, waits until the application records a started activity and returns that
     * activity's class name; it throws if no activity starts within waitFor's limit.
     */
    private fun opened(click: () -> Unit): String {
        click()
        return waitFor { shadowOf(app).nextStartedActivity }!!.component!!.className
    }

    @Test
    fun mainShowsTheSixTabsInOrder() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val tabs = activity.binding.tabs
        // Titles and fragments are checked in the same order; after each tab is selected, an
        // instance of its fragment must end up resumed.
        assertEquals(listOf("首页", "填色", "头像", "分类", "创作", "我的"), (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.text })
        val pages = listOf(ShouyeFragment::class, ShuzitianseFragment::class, AvatarFragment3::class, AvatarFragment::class, PaintFragment::class, MineFragment::class)
        pages.forEachIndexed { i, page ->
            tabs.getTabAt(i)!!.select()
            assertNotNull(waitFor { activity.supportFragmentManager.fragments.firstOrNull { page.isInstance(it) && it.isResumed } })
        }
    }

    @Test
    fun paintTabOpensCreationAndColourByNumber() {
        val fragment = PaintFragment()
        val activity = host(fragment)
        assertEquals(ArtCreationActivity::class.java.name, opened { fragment.binding.iv1.performClick() })
        fragment.binding.iv2.performClick()
        // The second target is read from the host activity's shadow instead of the application's.
        assertEquals(ShuzitianseActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }

    @Test
    fun mineClearsTheCacheAfterConfirming() {
        val fragment = MineFragment()
        host(fragment)
        File(app.cacheDir, "old").writeText("x")
        // The cache is only cleared after the dialog is confirmed: the file survives the first
        // click, and afterwards the cache directory must be empty.
        fragment.binding.stHuanCun.performClick()
        settle()
        assertTrue(File(app.cacheDir, "old").exists())
        findText("确定")!!.performClick()
        assertNotNull(waitFor { findText("缓存已清除") })
        assertEquals(0, app.cacheDir.listFiles()!!.size)
    }

    @Test
    fun mineOpensTheRoutedPages() {
        val fragment = MineFragment()
        host(fragment)
        assertEquals(AboutUsActivity::class.java.name, opened { fragment.binding.stGuanYu.performClick() })
        assertEquals(FeedbackActivity::class.java.name, opened { fragment.binding.stYiJian.performClick() })
        assertEquals(PrivacySettingActivity::class.java.name, opened { fragment.binding.stYinSi.performClick() })
    }

    @Test
    fun privacyListsTheRequestedPermissions() {
        // Each launch shows the states it reads when built, so a second activity is needed to see
        // CAMERA as granted.
        Robolectric.buildActivity(PrivacySettingActivity::class.java).setup()
        assertNotNull(findText("CAMERA：未授权"))
        assertNotNull(findText("READ_MEDIA_IMAGES：未授权"))
        shadowOf(app).grantPermissions(android.Manifest.permission.CAMERA)
        Robolectric.buildActivity(PrivacySettingActivity::class.java).setup()
        assertNotNull(findText("CAMERA：已授权"))
    }

    @Test
    fun feedbackRefusesEmptyTextAndKeepsText() {
        val activity = Robolectric.buildActivity(FeedbackActivity::class.java).setup().get()
        val edit = find(EditText::class.java, activity.window.decorView)!!
        val submit = find(Button::class.java, activity.window.decorView)!!
        submit.performClick()
        // Empty text gives a toast and keeps the screen open; non-empty text is saved under
        // FEEDBACK followed by index 0 and finishes the activity.
        assertEquals("请输入反馈内容", ShadowToast.getTextOfLatestToast())
        assertFalse(activity.isFinishing)
        edit.setText("hello")
        submit.performClick()
        assertEquals("hello", MMKVUtils.get(FeedbackActivity.FEEDBACK + 0, ""))
        assertTrue(activity.isFinishing)
    }

    /**
     * Depth-first search that checks the view itself before its children, in child order, and
     * returns the first instance of the class.
     */
    private fun <T : android.view.View> find(cls: Class<T>, v: android.view.View): T? = when {
        cls.isInstance(v) -> cls.cast(v)
        v is android.view.ViewGroup -> (0 until v.childCount).firstNotNullOfOrNull { find(cls, v.getChildAt(it)) }
        else -> null
    }

    @Test
    fun adItemFlipsAndKeepsThePersonalisedSetting() {
        val fragment = MineFragment()
        host(fragment)
        // Each click flips the personalised-ad flag: the first click turns it off in AdUtils and
        // in the stored MMKVUtils value and changes the row's right-hand text, and the second
        // turns it back on.
        fragment.binding.stAD.performClick()
        assertFalse(AdUtils.getInstance().isPersonalizedAd)
        assertFalse(MMKVUtils.get(MineFragmentClickListener.PERSONALIZED_AD, true))
        assertEquals("已关闭", fragment.binding.stAD.rightTextView.text)
        fragment.binding.stAD.performClick()
        assertTrue(AdUtils.getInstance().isPersonalizedAd)
        assertEquals("已开启", fragment.binding.stAD.rightTextView.text)
    }
}
