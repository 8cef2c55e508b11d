/*
 * Builds RecyclerView and ViewPager2 adapters from lambdas. The binding-based adapters learn the
 * row binding class from a reified type and inflate it by reflection through inflateBinding. The
 * pager adapters leave page creation to a factory called per position.
 */
package com.lansadex.lib_base.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewbinding.ViewBinding
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.lansadex.lib_base.adapter.binding.BaseBindingHolder
import com.lansadex.lib_base.adapter.binding.BindingMultiTypeRvAdapter
import com.lansadex.lib_base.adapter.binding.BindingRvAdapter

object AdapterUtils {

    /** Inflates VB through its generated static inflate(inflater, parent, attach). */
    fun <VB : ViewBinding> inflateBinding(cls: Class<VB>, parent: ViewGroup): VB =
        cls.cast(
            cls.getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.javaPrimitiveType)
                .invoke(null, LayoutInflater.from(parent.context), parent, false)
        )!!

    /**
     * inline and reified so that VB::class.java is known at the call site; crossinline because
     * bind is called later from the adapter object, not from this function's body.
     */
    inline fun <T, reified VB : ViewBinding> createBindingAdapter(
        crossinline bind: (BaseBindingHolder<VB>, T) -> Unit
    ): BindingRvAdapter<T, VB> = object : BindingRvAdapter<T, VB>() {
        override fun onBind(holder: BaseBindingHolder<VB>, item: T) = bind(holder, item)
        // Inflated with attach false, since RecyclerView adds the row view itself; a VB without
        // the three-argument static inflate makes getMethod throw NoSuchMethodException.
        override fun getItemBinding(parent: ViewGroup): VB = inflateBinding(VB::class.java, parent)
    }

    /**
     * noinline because onHeader is stored in the adapter rather than called here.
     */
    inline fun <T, reified VB : ViewBinding> createMultiTypeRvAdapter(
        noinline onHeader: (View) -> Unit
    ): BindingMultiTypeRvAdapter<T, VB> =
        BindingMultiTypeRvAdapter({ parent -> inflateBinding(VB::class.java, parent) }, onHeader)

    fun createViewPagerAdapter(fragment: Fragment, count: Int, create: (Int) -> Fragment) =
        object : FragmentStateAdapter(fragment) {
            override fun getItemCount() = count
            // Called each time the pager needs the page, including after FragmentStateAdapter has
            // dropped it, so create must return a new fragment.
            override fun createFragment(position: Int) = create(position)
        }

    fun createViewPagerAdapter(activity: FragmentActivity, count: Int, create: (Int) -> Fragment) =
        object : FragmentStateAdapter(activity) {
            override fun getItemCount() = count
            override fun createFragment(position: Int) = create(position)
        }
}
