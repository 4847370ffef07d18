/*
 * Mutable holder that carries one Drawable in a public field.
 */
package com.peltelin.driver.util;

import android.graphics.drawable.Drawable;

/**
 * drawable的持有类
 */
public class DrawableHolder {
    public Drawable drawable;
}
