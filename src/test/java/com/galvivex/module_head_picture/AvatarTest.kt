/*
 * Robolectric tests that drive the avatar screens through real views: the home fragment's lists
 * and refresh paging, the category list page, the detail page and its save, and the tabbed
 * category fragment. host attaches fragments to a plain activity. List contents are read back from
 * each RecyclerView's adapter data, polled with waitFor until loading reaches the expected size.
 * Screens that get opened are checked through the shadow activity's next started intent, not by
 * launching them.
 */
package com.galvivex.module_head_picture

import android.content.Intent
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.galvivex.module_head_picture.model.db.MemeDatabase
import com.galvivex.module_head_picture.model.entity.AvatarEntity
import com.galvivex.module_head_picture.ui.AvatarFragment
import com.galvivex.module_head_picture.ui.AvatarFragment3
import com.galvivex.module_head_picture.ui.AvatarInfoActivity2
import com.galvivex.module_head_picture.ui.AvatarMoreActivity
import com.lansadex.lib_base.adapter.binding.BindingRvAdapter
import com.lansadex.lib_base.utils.MMKVUtils
import com.lansadex.lib_base.utils.permission.PermissionUtils
import com.lansadex.module_head_picture.R
import com.lansadex.testing.drag
import com.lansadex.testing.findText
import com.lansadex.testing.settle
import com.lansadex.testing.waitFor
import com.scwang.smart.refresh.layout.constant.RefreshState
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import android.graphics.drawable.BitmapDrawable

@RunWith(AndroidJUnit4::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AvatarTest {
    private val app = ApplicationProvider.getApplicationContext<android.app.Application>()

    @Suppress("UNCHECKED_CAST")
    private fun RecyclerView.avatars() = (adapter as BindingRvAdapter<AvatarEntity, *>).data

    private fun host(fragment: Fragment): AppCompatActivity {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        // commitNow runs the transaction at once, so the fragment's binding exists when host
        // returns.
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        return activity
    }

    /**
     * Waits until the list holds exactly count items and returns them; if waitFor gives null, the
     * !! fails the test.
     */
    private fun <T> loaded(rv: RecyclerView, count: Int) = waitFor { rv.avatars().takeIf { it.size == count } }!!

    @Test
    fun homeShowsTopCoversAndPagesThatWrap() {
        // Stored page index 17 is expected to start at id 272 = 17 × 16. The next refresh then
        // wraps to id 0, the one after goes to 16, and the stored index ends at 1.
        MMKVUtils.save(AvatarFragment3.CURRENT_INDEX, 17)
        // Points every avatar's video at a bundled asset clip.
        MemeDatabase.instance.openHelper.writableDatabase.execSQL("UPDATE avatar SET video_url = 'file:///android_asset/avatar/clip.mp4'")
        val fragment = AvatarFragment3()
        val activity = host(fragment)
        val b = fragment.binding
        loaded<Unit>(b.rvTop, 6)
        assertEquals(listOf(50, 100, 150, 200, 250), loaded<Unit>(b.rvClassify, 5).map { it.id })
        AvatarFragment3.classify.forEach { assertNotNull(findText(it)) }
        assertEquals(272, loaded<Unit>(b.rv, 16)[0].id)
        b.tvRefresh.performClick()
        assertEquals(0, b.rv.avatars()[0].id)
        b.tvRefresh.performClick()
        assertEquals(16, b.rv.avatars()[0].id)
        val page: Int = MMKVUtils.get(AvatarFragment3.CURRENT_INDEX, 0)
        assertEquals(1, page)

        // settle lets layout finish, so view holders exist for the clicks below.
        settle()
        b.rvClassify.findViewHolderForAdapterPosition(3)!!.itemView.performClick()
        val intent = shadowOf(activity).nextStartedActivity
        assertEquals(AvatarMoreActivity::class.java.name, intent.component!!.className)
        assertEquals(3, intent.getIntExtra(AvatarMoreActivity.CLASSIFY_POSITION, -1))
        // Both lists must open the detail screen with the tapped avatar's img_url.
        for (rv in listOf(b.rvTop, b.rv)) {
            rv.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
            assertEquals(rv.avatars()[0].img_url, shadowOf(activity).nextStartedActivity.getStringExtra(AvatarInfoActivity2.URL))
        }
    }

    @Test
    fun moreShowsFiftyOfTheCategory() {
        // Category 2 is expected to start at id 150, matching the third cover (150) on the home
        // screen.
        val intent = Intent(app, AvatarMoreActivity::class.java).putExtra(AvatarMoreActivity.CLASSIFY_POSITION, 2)
        val activity = Robolectric.buildActivity(AvatarMoreActivity::class.java, intent).setup().get()
        val rows = loaded<Unit>(activity.binding.rv, 50)
        assertEquals(150, rows[0].id)
        assertNotNull(findText("推荐"))
        // A downward drag of 31 points from y 20 to 380 at x 100. Afterwards the layout must be
        // back at rest, with the list unmoved and unchanged, so the pull reloads nothing.
        activity.binding.refreshLayout.drag(*(0..30).map { 100f to 20f + it * 12f }.toTypedArray())
        settle(2000)
        assertEquals(RefreshState.None, activity.binding.refreshLayout.state)
        assertEquals(0f, activity.binding.rv.translationY)
        assertEquals(rows, activity.binding.rv.avatars())
    }

    @Test
    fun infoShowsTheAvatarRelatedOnesAndSavesIt() {
        // Granted up front, so saving proceeds without a permission request.
        shadowOf(app).grantPermissions(PermissionUtils.storagePermission)
        val url = "file:///android_asset/avatar/a2.png"
        val intent = Intent(app, AvatarInfoActivity2::class.java).putExtra(AvatarInfoActivity2.URL, url)
        val activity = Robolectric.buildActivity(AvatarInfoActivity2::class.java, intent).setup().get()
        loaded<Unit>(activity.binding.rv, 50)
        // Reads the centre pixel of the shown bitmap, or null until a bitmap is displayed.
        val shown = { (activity.binding.img.drawable as? BitmapDrawable)?.bitmap?.run { getPixel(width / 2, height / 2) } }
        assertNotNull(waitFor { shown()?.takeIf { it == 0xFF1E88E5.toInt() } })
        activity.binding.ll1.performClick()
        // The save counts as done once the shadow content resolver has recorded an insert.
        assertNotNull(waitFor { shadowOf(activity.contentResolver).insertStatements.firstOrNull() })
    }

    @Test
    fun categoryTabsPageSixteenAndMoreOpensTheMorePage() {
        val fragment = AvatarFragment()
        val activity = host(fragment)
        // Four tabs are expected, and at least one child page must load 16 avatars into its list.
        assertEquals(4, fragment.binding.tabLayout.tabCount)
        assertNotNull(waitFor {
            fragment.childFragmentManager.fragments.firstNotNullOfOrNull { page ->
                page.view?.findViewById<RecyclerView>(R.id.rv)?.avatars()?.takeIf { it.size == 16 }
            }
        })
        // tv_more must open the more-screen.
        fragment.binding.tvMore.performClick()
        assertEquals(AvatarMoreActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }
}
