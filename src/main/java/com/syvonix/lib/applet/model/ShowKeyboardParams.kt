/*
 * Immutable data class holding the options for showing a keyboard for an input field, with equals,
 * hashCode and copy generated from all sixteen properties.
 */
package com.syvonix.lib.applet.model

/**
 * selectionStart and selectionEnd default to -1 when omitted, and selectionEnd is also nullable,
 * so readers may see either null or -1 there; inputId has no default, so it must always be passed,
 * even as null.
 */
data class ShowKeyboardParams(
        val type: String,
        val maxLength: Int,
        val password: Boolean,
        val style: Style,
        val data: String,
        val placeholder: String,
        val placeholderStyle: PlaceholderStyle,
        val confirmHold: Boolean,
        val confirmType: String,
        val adjustPosition: Boolean,
        val holdKeyboard: Boolean,
        val defaultValue: String,
        val cursor: Int,
        val selectionStart: Int = -1,
        val selectionEnd: Int? = -1,
        val inputId: Long?
)
