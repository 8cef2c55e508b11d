package com.norsalix.colorfull.util

/** A cell of the picture: its colour, that colour's number in the palette, and whether it is filled. */
data class Numbean(val color: Int, val number: Int, var isFilled: Boolean = false)
