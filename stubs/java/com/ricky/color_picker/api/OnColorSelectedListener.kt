// Stand-in for a colour-picker library that no registry here serves: the picker's listener.
package com.ricky.color_picker.api

interface OnColorSelectedListener {
    /** While the finger moves over the wheel. */
    fun onColorSelecting(color: Int)

    /** When the finger lifts. */
    fun onColorSelected(color: Int)
}
