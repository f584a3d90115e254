/*
 * Stand-in for EasyFloat (com.lzf.easyfloat): where a float goes when a drag ends.
 */
package com.lzf.easyfloat.enums

/**
 * EasyFloat's SidePattern also has LEFT, RIGHT, TOP, BOTTOM and AUTO_ and other RESULT_ values,
 * but this stub keeps only two.
 */
enum class SidePattern {
    /** Stays where it was dropped. */
    DEFAULT,

    /** Moves to the nearer of the left and right border. */
    RESULT_HORIZONTAL
}
