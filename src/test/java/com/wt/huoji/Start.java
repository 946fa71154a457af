/*
 * Robolectric test that runs the real MyActivity through steps given in the system property steps
 * and saves a PNG of the screen after each one. It builds the activity, takes the GameView as the
 * first child of the content view, and calls surfaceCreated on its callbacks by hand. Each step
 * taps, presses back, clicks a dialog button or waits, then runs 300 ms more and saves a numbered
 * screenshot. run keeps the main looper moving and answers any activity started for a result by
 * building PaymentsActivity and returning its result; save draws the current screen into a bitmap.
 */
package com.wt.huoji;

import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.ViewGroup;

import com.uc.paymentsdk.payment.PaymentsActivity;
import com.wt.tool.Tools;

import java.io.FileOutputStream;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowMediaPlayer;

/**
 * 宿主: 在 Robolectric 上启动 MyActivity, 按 -Dsteps 操作, 每步后存 target/screen-NN.png
 * 步骤: "X,Y" 点击, back 返回键, ok / cancel 对话框按钮, wait:MS 等待
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w854dp-h480dp-land")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Start {
	private MyActivity activity;
	private GameView view;

	@Test
	public void start() throws Exception {
		// 宿主没有声卡: 每个音乐都能准备, 长一小时 (循环的音乐每到结尾 Robolectric 的事件会翻倍)
		ShadowMediaPlayer.setMediaInfoProvider(ds -> new ShadowMediaPlayer.MediaInfo(3600000, 0));
		activity = Robolectric.buildActivity(MyActivity.class).setup().get();
		view = (GameView) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
		// Robolectric 的 SurfaceView 不会通知 surfaceCreated
		for (SurfaceHolder.Callback c : shadowOf(view).getFakeSurfaceHolder().getCallbacks())
			c.surfaceCreated(view.getHolder());
		int n = 0;
		// With no property set the only step is wait:2000; steps are split on any whitespace.
		for (String s : System.getProperty("steps", "wait:2000").trim().split("\\s+")) {
			// Fetched before the step so ok and cancel act on the dialog already showing; with
			// none showing those steps only wait and save.
			AlertDialog d = ShadowAlertDialog.getLatestAlertDialog();
			if (s.startsWith("wait:"))
				run(Integer.parseInt(s.substring(5)));
			else if (s.equals("back"))
				activity.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
			else if (s.equals("ok") || s.equals("cancel")) {
				if (d != null && d.isShowing())
					d.getButton(s.equals("ok") ? DialogInterface.BUTTON_POSITIVE : DialogInterface.BUTTON_NEGATIVE).performClick();
			} else {
				// Any other token is read as x,y; a tap is down, 100 ms of running, then up, and a
				// token without a comma throws.
				String[] xy = s.split(",");
				touch(MotionEvent.ACTION_DOWN, xy);
				run(100);
				touch(MotionEvent.ACTION_UP, xy);
			}
			run(300);
			save(String.format("target/screen-%02d.png", ++n));
			// Fetched again so a dialog opened by this step is printed with its title and message.
			d = ShadowAlertDialog.getLatestAlertDialog();
			if (d != null && d.isShowing())
				System.out.println("dialog: " + shadowOf(d).getTitle() + " " + shadowOf(d).getMessage());
		}
	}

	private void touch(int action, String[] xy) {
		long t = SystemClock.uptimeMillis();
		// Down time and event time are both the current uptime.
		view.onTouchEvent(MotionEvent.obtain(t, t, action, Float.parseFloat(xy[0]), Float.parseFloat(xy[1]), 0));
	}

	/** 让游戏线程跑 ms 毫秒, 其间主线程处理消息, 并代手机运行支付替身 */
	private void run(long ms) throws Exception {
		// Bounded by wall-clock time: each turn advances the main looper 10 ms and sleeps 10 ms of
		// real time so the game thread runs alongside.
		for (long end = System.currentTimeMillis() + ms; System.currentTimeMillis() < end;) {
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
			ShadowActivity.IntentForResult r = shadowOf(activity).getNextStartedActivityForResult();
			if (r != null) {
				// The payment activity is built with the intent MyActivity asked for, and its
				// result code and intent are handed back to MyActivity.
				PaymentsActivity p = Robolectric.buildActivity(PaymentsActivity.class, r.intent).setup().get();
				shadowOf(activity).receiveResult(r.intent, shadowOf(p).getResultCode(), shadowOf(p).getResultIntent());
			}
			Thread.sleep(10);
		}
	}

	private void save(String file) throws Exception {
		Bitmap b = Bitmap.createBitmap(Tools.SCREEN_WIDTH, Tools.SCREEN_HEIGHT, Bitmap.Config.ARGB_8888);
		// Holds the holder's lock while Tools.canvas points at the bitmap and the current screen
		// is drawn.
		synchronized (view.getHolder()) {
			Tools.canvas = new Canvas(b);
			Tools.canvas.drawColor(0xc8000000);
			GameView.render.draw();
		}
		try (FileOutputStream out = new FileOutputStream(file)) {
			// PNG is lossless, so the quality argument has no effect.
			b.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
		System.out.println("saved " + file);
	}
}
