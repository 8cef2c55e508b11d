/*
 * Keeps the layers list and the FrameLayout children in the same stacking order, and every change
 * ends in publish, which sends a copy of the list to layerData. makeCurrent is the one place the
 * current layer is set: it enables only that view and reports that view's undo and redo state.
 * init must run before any call that makes or removes a layer, since those calls use frameLayout.
 */
package com.module.paint.ui

import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.module.paint.view.DrawView
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * The drawing layers of a canvas: one full-size DrawView each, stacked in the FrameLayout with the
 * newest on top. Tools act on the current layer, and only the current layer takes touches.
 */
class DrawLayerManager {

    /**
     * Instances compare by value, so the calls below match layers by drawView alone; visible
     * mirrors the view's visibility.
     */
    data class LayerData(val drawView: DrawView, val visible: Boolean)

    interface UndoRedoListener {
        fun canUndo(canUndo: Boolean)
        fun canRedo(canRedo: Boolean)
    }

    private lateinit var frameLayout: FrameLayout
    private var mLayoutWidth = 0
    private var mLayoutHeight = 0
    private val layers = ArrayList<LayerData>()
    private val layersFlow = MutableStateFlow<List<LayerData>>(emptyList())
    private val layerSelectedListeners = ArrayList<(DrawView) -> Unit>()
    private var drawListener: (() -> Unit)? = null
    private var undoRedoListener: UndoRedoListener? = null

    /** The current list of layers, bottom first, on every change. */
    val layerData: Flow<List<LayerData>> = layersFlow

    var currentDrawView: DrawView? = null
        private set

    fun init(frameLayout: FrameLayout) {
        this.frameLayout = frameLayout
    }

    fun setMLayoutWidth(width: Int) {
        mLayoutWidth = width
    }

    fun setMLayoutHeight(height: Int) {
        mLayoutHeight = height
    }

    /**
     * Stroke events go to drawListener, which is read when the event fires, so a listener set
     * later still hears them. History events are dropped unless this view is the current layer at
     * that moment.
     */
    private fun createLayer(paintId: Int, size: Int, color: Int) =
        DrawView(frameLayout.context, paintId, layoutWidth(), layoutHeight()).apply {
            setPaint(size, color)
            onDrawListener = { drawListener?.invoke() }
            onHistoryListener = { canUndo, canRedo ->
                if (this == currentDrawView) reportUndoRedo(canUndo, canRedo)
            }
        }

    /**
     * A width or height of 0 or less falls back to the FrameLayout's size. Example: after
     * setMLayoutWidth(0), with a FrameLayout 1080 wide, new layers are 1080 wide. Before the first
     * layout frameLayout.width can be 0, and the DrawView then makes its bitmap later, in
     * onSizeChanged.
     */
    private fun layoutWidth() = if (mLayoutWidth > 0) mLayoutWidth else frameLayout.width
    private fun layoutHeight() = if (mLayoutHeight > 0) mLayoutHeight else frameLayout.height

    /** A new layer on top, made current. */
    fun addNewLayer(paintId: Int, size: Int, color: Int): DrawView {
        val view = createLayer(paintId, size, color)
        frameLayout.addView(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        layers.add(LayerData(view, true))
        makeCurrent(view)
        publish()
        return view
    }

    /** Replaces the current layer's view with one of the given pen kind, in the same place. */
    fun updateCurrentLayer(paintId: Int, size: Int, color: Int): DrawView {
        // The current layer is found by its view. When there is none, for example after release,
        // the call falls back to adding a new layer on top.
        val index = layers.indexOfFirst { it.drawView == currentDrawView }
        if (index < 0) return addNewLayer(paintId, size, color)
        val old = layers[index]
        val view = createLayer(paintId, size, color)
        view.visibility = old.drawView.visibility
        // The new view goes into the old child index, so the layers above and below keep their
        // order. The view's visibility and the visible flag carry over through copy.
        val childIndex = frameLayout.indexOfChild(old.drawView)
        frameLayout.removeView(old.drawView)
        frameLayout.addView(view, childIndex, FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
        layers[index] = old.copy(drawView = view)
        makeCurrent(view)
        publish()
        return view
    }

    fun selectLayer(layerData: LayerData) {
        makeCurrent(layerData.drawView)
        layerSelectedListeners.forEach { it(layerData.drawView) }
    }

    fun addLayerSelectedListener(listener: (DrawView) -> Unit) {
        layerSelectedListeners.add(listener)
    }

    fun changeLayerVisibility(layerData: LayerData) {
        val index = layers.indexOfFirst { it.drawView == layerData.drawView }
        if (index < 0) return
        val changed = layers[index].copy(visible = !layers[index].visible)
        changed.drawView.visibility = if (changed.visible) View.VISIBLE else View.INVISIBLE
        layers[index] = changed
        publish()
    }

    /** Removes the layer; when it was the current one, the top layer left becomes current. */
    fun removeLayer(layerData: LayerData) {
        // removeAll returns false when no layer has this view, so a layer that was already removed
        // is ignored. When the current layer goes, selectLayer on the new top layer also runs the
        // selected listeners. When no layer is left, currentDrawView stays null.
        if (!layers.removeAll { it.drawView == layerData.drawView }) return
        frameLayout.removeView(layerData.drawView)
        if (currentDrawView == layerData.drawView) {
            currentDrawView = null
            layers.lastOrNull()?.let { selectLayer(it) }
        }
        publish()
    }

    fun clearAll() = layers.forEach { it.drawView.clearCanvas() }

    fun release() {
        layers.forEach { frameLayout.removeView(it.drawView) }
        layers.clear()
        currentDrawView = null
        layerSelectedListeners.clear()
        drawListener = null
        undoRedoListener = null
        publish()
    }

    fun setDrawListener(listener: () -> Unit) {
        drawListener = listener
    }

    fun setUndoRedoListener(listener: UndoRedoListener) {
        undoRedoListener = listener
    }

    private fun makeCurrent(view: DrawView) {
        currentDrawView = view
        // All layers fill the FrameLayout, and a DrawView ignores touches while disabled, so only
        // the enabled view draws.
        layers.forEach { it.drawView.isEnabled = it.drawView == view }
        reportUndoRedo(view.canUndo, view.canRedo)
    }

    private fun reportUndoRedo(canUndo: Boolean, canRedo: Boolean) {
        undoRedoListener?.canUndo(canUndo)
        undoRedoListener?.canRedo(canRedo)
    }

    private fun publish() {
        layersFlow.value = layers.toList()
    }
}
