/*
 * Base for screens the game thread runs each frame: subclasses draw, step logic, take touches and
 * pause or resume, while repaint and isPaint pass a one-shot redraw request between threads.
 */
package com.wt.huoji;

import com.wt.tool.Tools;

/**
 * GameThread渲染的画面
 */
public abstract class RenderBase extends Tools {
	private volatile boolean isPaint;// 是否要求重画

	public abstract void draw();

	public abstract void process();

	public abstract void onTouch(int type, float x, float y, long downTime,
			long eventTime, int pointCount, int touchIndex);

	public abstract void callPause();

	public abstract void callResume();

	public void repaint() {
		isPaint = true;
	}

	// 上次之后要求过重画则返回true一次
	public boolean isPaint() {
		boolean b = isPaint;
		isPaint = false;
		return b;
	}

	// 第一帧之前调用一次
	public void enter() {
		repaint();
	}
}
