/*
 * Checks that the generated view binding can inflate its layout from the application context under
 * Robolectric and that its text view exists, so the binding class and its layout resource are both
 * on the test classpath.
 */
package com.lansadex.baseproject

import android.view.LayoutInflater
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.lansadex.baseproject.databinding.ComyylmtipsczptcomYylmTipsczptDzsnhdb29ActivityPfjgyb1Binding
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith

@RunWith(AndroidJUnit4::class)
class BuildTest {
    @Test
    fun bindingInflatesItsLayout() {
        val context = ApplicationProvider.getApplicationContext<android.app.Application>()
        val binding = ComyylmtipsczptcomYylmTipsczptDzsnhdb29ActivityPfjgyb1Binding.inflate(LayoutInflater.from(context))
        assertNotNull(binding.tvTextItvshn)
    }
}
