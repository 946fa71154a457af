/*
 * Optional RenderBase hooks: returning true makes GameView skip its own handling.
 */
package com.wt.huoji;

import android.view.KeyEvent;
import android.view.MotionEvent;

public interface MyKeyListener {

	public abstract boolean onKeyDown(int keyCode, KeyEvent event);

	public abstract boolean onTouchEvent(final MotionEvent e);

}
