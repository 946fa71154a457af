/*
 * Runs the game loop on its own thread: each pass advances st.State, switches to any render queued
 * by setRendBase, runs queued Runnables, waits while paused or without a surface, then draws and
 * steps the current RenderBase. Lifecycle calls from the UI thread set flags under this object's
 * monitor and call notify to wake the wait in run. onExit also joins the thread, so its caller
 * blocks until the loop ends.
 */
package com.wt.huoji;

import android.graphics.Canvas;
import android.view.SurfaceHolder;

import com.wt.tool.Tools;

import java.util.ArrayList;

public class GameThread extends Thread {
	/**
	 * 当前渲染画面
	 */
	private RenderBase render;
	/**
	 * Render queued by setRendBase; run copies it into render at the start of the next frame, so a
	 * frame is never switched partway through drawing.
	 */
	private RenderBase nextBase;
	/**
	 * GameView的SurfaceHolder
	 */
	private SurfaceHolder holder;
	/**
	 * GameView的Runnable队列 GameView的OnTouch方法已改造成Runnable,在GameThread中执行
	 * 
	 */
	private ArrayList<Runnable> runableQueue;
	/**
	 * 线程是否结束
	 */
	private boolean isDone;

	private boolean isCreate;

	private boolean isPause;

	public GameThread(RenderBase render, SurfaceHolder holder) {
		this.nextBase = this.render = render;
		this.holder = holder;
		runableQueue = new ArrayList<Runnable>();
		isDone = isCreate = isPause = false;
	}

	public void setRendBase(RenderBase render) {
		synchronized (this) {
			nextBase = render;
		}
	}

	public void OnCreated() {
		synchronized (this) {
			isCreate = true;
			notify();
		}
	}

	public void OnDestroyed() {
		synchronized (this) {
			isCreate = false;
			notify();
		}
	}

	public void onPause() {
		synchronized (this) {
			isPause = true;
		}
	}

	public void onResume() {
		synchronized (this) {
			isPause = false;
			notify();
		}
	}

	public void onExit() {
		synchronized (this) {
			isDone = true;
			notify();
		}
		try {
			join();
		} catch (InterruptedException e) {
			// Restores the interrupt flag so the caller can still see the interrupt.
			Thread.currentThread().interrupt();
		}
	}

	public void AddRunable(Runnable runnable) {
		synchronized (this) {
			runableQueue.add(runnable);
		}
	}

	public Runnable GetRunable() {
		synchronized (this) {
			return runableQueue.size() > 0 ? runableQueue.remove(0) : null;
		}
	}

	@Override
	public void run() {
		while (!isDone) {
			st.State.nextState();
			synchronized (this) {
				if (render == null || render != nextBase)
					render = nextBase;
			}
			synchronized (this) {
				while (true) {
					Runnable r = GetRunable();
					if (r == null)
						break;
					// Queued work, such as touch events from GameView, runs here on the game
					// thread before this frame's draw and process, so it never overlaps them.
					r.run();
				}
				// The condition is checked again after every wake-up; onExit sets isDone, which
				// makes NeedWait false so the loop breaks just below.
				while (NeedWait()) {
					try {
						wait();
					} catch (InterruptedException e) {
						e.printStackTrace();
					}
				}
				if (isDone)
					break;
			}
			synchronized (holder) {
				Canvas canvas = null;
				long t = System.currentTimeMillis();
				if (render.isPaint()) {
					try {
						canvas = holder.lockCanvas(null);
						Tools.canvas = canvas;
						if (canvas != null) {
							canvas.drawColor(0xc8000000);// 半透明黑色清屏
							render.draw();
						}
					} finally {
						if (canvas != null) {
							holder.unlockCanvasAndPost(canvas);
						}
					}
				}
				// process() runs every frame even when isPaint() is false; only the drawing is
				// skipped.
				render.process();
				long delay = System.currentTimeMillis()-t;
				// Pads each frame to 20 ms: a frame that took 7 ms sleeps 13 ms more, and one
				// taking 20 ms or longer does not sleep.
				if(delay<20){
					try {
						Thread.sleep(20-delay);
					} catch (InterruptedException e) {}
				}
			}
		}
	}

	private boolean NeedWait() {
		return !isDone && (isPause || !isCreate);
	}
}
