/*
 * Extension functions that style a TextView as a dialog button, either highlighted with white text
 * or normal with black text, each setting its drawable background through ViewTools.
 */
package com.didi.sdk.business.view.dialog.hh.ext

import android.graphics.Color
import android.widget.TextView

import com.didi.sdk.business.view.R
import com.didi.sdk.business.view.tools.ViewTools

/**
 * @Description: 包含所有与 UI 相关的拓展。
 */


/**
 * 高亮按钮
 */
fun TextView.highlightButton() {
    ViewTools.setBackground(this, R.drawable.hh_shape_bg_btn_highlight, true, 3)
    this.setTextColor(Color.WHITE)
}

/**
 * 普通按钮
 */
fun TextView.normalButton(){
    ViewTools.setBackground(this, R.drawable.hh_shape_bg_btn_normal, true, 3)
    this.setTextColor(Color.BLACK)
}
