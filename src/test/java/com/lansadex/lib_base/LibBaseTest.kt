/*
 * Unit tests for the shared base library: the selectable RecyclerView adapter with a header row,
 * key-value storage through MMKVUtils, saving a bitmap through MediaUtils, and the
 * storage-permission gate, both at runtime and as declared in the app manifest. Each test drives
 * the real classes under Robolectric and advances the main looper wherever views must lay out or
 * handle clicks.
 */
package com.lansadex.lib_base

import android.app.Application
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.os.Looper
import android.view.LayoutInflater
import android.view.ViewGroup
import java.time.Duration
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.lansadex.baseproject.R
import com.lansadex.baseproject.databinding.ComyylmtipsczptcomYylmTipsczptDzsnhdb29ActivityPfjgyb1Binding as RowBinding
import com.lansadex.lib_base.adapter.binding.BaseBindingHolder
import com.lansadex.lib_base.adapter.binding.BindingRvSelectAdapter
import com.lansadex.lib_base.utils.MMKVUtils
import com.lansadex.lib_base.utils.MediaUtils
import com.lansadex.lib_base.utils.permission.PermissionUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.util.ReflectionHelpers

@RunWith(AndroidJUnit4::class)
class LibBaseTest {
    private val app = ApplicationProvider.getApplicationContext<Application>()

    @Test
    fun selectAdapterCountsTheHeaderRow() {
        // Minimal adapter subclass in which every row inflates the same binding and shows its
        // string, so rows can be found and clicked by position.
        val adapter = object : BindingRvSelectAdapter<String, RowBinding>() {
            override fun getItemBinding(parent: ViewGroup) = RowBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            override fun onBind(holder: BaseBindingHolder<RowBinding>, item: String) {
                holder.binding.tvTextItvshn.text = item
            }
        }
        var headerClicks = 0
        var clicked: String? = null
        // With a header set, adapter position 0 is the header and the item at list index i sits at
        // position i + 1, so three items give a count of 4 and position 3 is "c".
        adapter.setHeadView(R.layout.comyylmtipsczptcom_yylm_tipsczpt_fpvmee4_activity_gqngnc2)
        adapter.setHeaderClickListener { headerClicks++ }
        adapter.setOnClickListener { clicked = it }
        adapter.setNewData(listOf("a", "b", "c"))
        val controller = Robolectric.buildActivity(AppCompatActivity::class.java).create()
        val rv = RecyclerView(controller.get()).apply { layoutManager = LinearLayoutManager(context); this.adapter = adapter }
        controller.get().setContentView(rv)
        controller.start().resume().visible()
        // Advances the looper 100 ms so the RecyclerView lays out and binds its rows;
        // findViewHolderForAdapterPosition returns null for rows that are not laid out.
        val settle = { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)) }
        settle()

        assertEquals(4, adapter.itemCount)
        adapter.setSelectItem(1)
        assertEquals(1 to "a", adapter.selectedItem)
        settle()

        rv.findViewHolderForAdapterPosition(3)!!.itemView.performClick()
        assertEquals("c", clicked)
        assertTrue(adapter.isSelected(3))
        settle()
        // A header click only calls the header listener and leaves the earlier selection of
        // position 3 in place.
        rv.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        assertEquals(1, headerClicks)
        assertEquals(3 to "c", adapter.selectedItem)

        adapter.clearSelections()
        assertNull(adapter.selectedItem)
    }

    @Test
    fun mmkvRoundTrip() {
        assertEquals(7, MMKVUtils.get("missing", 7))
        MMKVUtils.save("page", 3)
        MMKVUtils.save("flag", false)
        val page: Int = MMKVUtils.get("page", 0)
        assertEquals(3, page)
        assertFalse(MMKVUtils.get("flag", true))
    }

    @Test
    fun saveBitmapReportsTheGalleryUri() {
        var reported: Pair<Boolean, Uri>? = null
        // The callback reports success together with the Uri of the saved image, and that Uri must
        // not be empty.
        MediaUtils.saveBitmap(app, Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888), result = { ok, uri -> reported = ok to uri })
        assertTrue(reported!!.first)
        assertNotEquals(Uri.EMPTY, reported!!.second)
    }

    @Test
    fun storagePermissionGate() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        var runs = 0
        // Without the permission the action does not run, and a runtime request for the storage
        // permission is made on the activity instead.
        PermissionUtils.doOnHasStoragePermission(activity) { runs++ }
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(0, runs)
        assertEquals(PermissionUtils.storagePermission, shadowOf(activity).lastRequestedPermission.requestedPermissions[0])

        // Once the permission is granted, the action runs at once, with no looper idling needed.
        shadowOf(app).grantPermissions(PermissionUtils.storagePermission)
        PermissionUtils.doOnHasStoragePermission(context = activity, onGranted = { runs++ })
        assertEquals(1, runs)
    }

    @Test
    fun storagePermissionIsDeclaredOnEveryApiLevel() {
        val manifest = javax.xml.parsers.DocumentBuilderFactory.newInstance().apply { isNamespaceAware = true }
            .newDocumentBuilder().parse(java.io.File("src/main/AndroidManifest.xml"))
        val android = "http://schemas.android.com/apk/res/android"
        // Maps each declared permission name to its maxSdkVersion, or Int.MAX_VALUE when none is
        // set; a permission that is not declared reads as 0 below and fails.
        val declared = manifest.getElementsByTagName("uses-permission").let { nodes ->
            (0 until nodes.length).map { nodes.item(it) as org.w3c.dom.Element }
                .associate { it.getAttributeNS(android, "name") to (it.getAttributeNS(android, "maxSdkVersion").toIntOrNull() ?: Int.MAX_VALUE) }
        }
        val sdk = Build.VERSION.SDK_INT
        try {
            // Sets SDK_INT by reflection to each level from 21 to 35 and requires that level to be
            // no higher than the maxSdkVersion declared for PermissionUtils.storagePermission; the
            // finally block restores the real value for later tests.
            for (api in 21..35) {
                ReflectionHelpers.setStaticField(Build.VERSION::class.java, "SDK_INT", api)
                assertTrue("API $api", api <= (declared[PermissionUtils.storagePermission] ?: 0))
            }
        } finally {
            ReflectionHelpers.setStaticField(Build.VERSION::class.java, "SDK_INT", sdk)
        }
    }
}
