/*
 * A fixed list of three pens, each pairing a label with the DrawView constant that paints with it.
 */
package com.module.paint

import com.module.paint.view.DrawView

object DrawConstant {
    /** A pen kind: its name and the paintId that DrawView paints it with. */
    data class Pen(val name: String, val paintId: Int)

    val pen = listOf(
        Pen("铅笔", DrawView.PEN_PLAIN),
        Pen("马克笔", DrawView.PEN_MARKER),
        Pen("柔边笔", DrawView.PEN_SOFT),
    )
}
