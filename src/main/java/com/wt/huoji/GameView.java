/*
 * Hosts the game's SurfaceView and owns a static GameThread and RenderBase shared with the rest of
 * the game. SetRender must run first: it starts the thread that the lifecycle, pause and exit
 * methods forward to. Surface callbacks tell the thread when it may draw. Key and touch input goes
 * first to a render that implements MyKeyListener; any touch it leaves unhandled is queued on the
 * game thread rather than handled on the UI thread.
 */
package com.wt.huoji;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import com.wt.tool.Tools;

public class GameView extends SurfaceView implements SurfaceHolder.Callback{
	public static RenderBase render;
	private static GameThread thread;
	boolean b = true;
	
	/**
	 * Needs thread to exist already; the new render is used from the next frame.
	 */
	public static final void setRenderBase(RenderBase render){
		GameView.render=render;
		thread.setRendBase(GameView.render);
	}
	/**
	 * Only this constructor sets up music and sound through Tools.
	 */
	public GameView(Context context){
		super(context);
		Init();
		Tools.music_init(context);
		Tools.sound_init(context);
	}
	public GameView(Context context, AttributeSet attrs) {
		super(context, attrs);
		Init();
	}
	private void Init() {
		SurfaceHolder holder = getHolder();
		holder.addCallback(this);// 设置Surface生命周期回调
		holder.setType(SurfaceHolder.SURFACE_TYPE_GPU);
	}

	public void SetRender(RenderBase render) {
		if(thread!=null){
			thread=null;
			System.gc();
		}
		GameView.render = render;
		thread = new GameThread(render,getHolder()); 
		thread.start();
	}
	
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// The render gets the first chance; otherwise the back key is consumed here so the default
		// back handling never runs, and other keys go to super.
		return (render instanceof MyKeyListener && ((MyKeyListener)render)
				.onKeyDown(keyCode, event))?true:keyCode==KeyEvent.KEYCODE_BACK?true:super.onKeyDown(keyCode, event);
	}

	@Override
	public boolean onTouchEvent(final MotionEvent e) {
		if(render instanceof MyKeyListener && ((MyKeyListener) render)
				.onTouchEvent(e))
					return true;
		final int type = e.getAction();
		final long downtime = e.getDownTime();
		final long eventtime = e.getEventTime();
		final int pointCount = e.getPointerCount();
		final MotionEvent copy = MotionEvent.obtain(e);// 系统分发后会回收e，游戏线程读副本
		// Handed to the game thread, so render.onTouch runs between frames; the captured values
		// keep the event's data after e is reused.
		thread.AddRunable(new Runnable() {
			@Override
			public void run() {
				if (pointCount == 0)
					System.out.println("!!!!");
				else
					for (int i = 0; i < pointCount; i++) {
						try {
							render.onTouch(type, copy.getX(i), copy.getY(i),
									downtime, eventtime, pointCount, i);
						} catch (IllegalArgumentException e) {
							e.printStackTrace();
						}
					}
				copy.recycle();
			}
		});
		return true;
	}

	@Override
	public void surfaceChanged(SurfaceHolder holder, int format, int width,
			int height) {
	}

	@Override
	public void surfaceCreated(SurfaceHolder holder) {
		// The null check covers a surface that appears before SetRender has started a thread.
		if(thread!=null)
			thread.OnCreated();
	}

	@Override
	public void surfaceDestroyed(SurfaceHolder holder) {
		thread.OnDestroyed();
	}

	/**
	 * Pauses the loop and then tells the render; GameResume only restarts the loop, while
	 * render.callResume comes from callResume.
	 */
	public  void GamePause() {
		thread.onPause();
		callPause();
	}

	public  void GameResume() {
		thread.onResume();
	}
	public void callPause(){
		render.callPause();
	}
	public void callResume(){
		render.callResume();
	}
	@Override
	protected void onDetachedFromWindow() {
		super.onDetachedFromWindow();
		Log.i("gameview", "onDetachedFromWindow");
	}

	public void GameExit() {
		thread.onExit();
	}
}
