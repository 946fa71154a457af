/*
 * Test harness that runs the game in Robolectric like a device, one frame at a time. start builds
 * MyActivity; the first call records the non-final static fields of STPlay, Huoji and Chushi, and
 * later calls restore them and null State's object statics first, so each test begins as in a new
 * process. frames calls process and draw on the STPlay and drains the main looper. get, state,
 * tap, back, pay and tapMission read private fields or feed input, and play walks the menu into a
 * level. start must run before the rest, which use activity and play.
 */
package st;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.MotionEvent;

import com.wt.huoji.GameView;
import com.wt.huoji.MyActivity;
import com.wt.tool.Tools;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowMediaPlayer;

/** 测试用: 在 Robolectric 里像手机一样启动游戏, 一帧一帧地跑, 点屏幕 */
public class Game {
	public static MyActivity activity;
	public static STPlay play;
	/**
	 * Matches the 854x480 screens the tests configure; every frame draws here.
	 */
	public static final Bitmap screen = Bitmap.createBitmap(854, 480, Bitmap.Config.ARGB_8888);
	// 第一次启动后的静态值: 每次启动前还原, 如同新开的进程
	private static Map<Field, Object> fresh;
	private static final Class<?>[] KEPT = { STPlay.class, Huoji.class, Chushi.class };

	public static STPlay start() {
		try {
			if (fresh != null) {
				for (Map.Entry<Field, Object> e : fresh.entrySet()) {
					e.getKey().set(null, e.getValue());
					// A restored collection is the same object recorded at first start, so it is
					// emptied to drop what earlier tests added.
					if (e.getValue() instanceof Collection)
						((Collection<?>) e.getValue()).clear();
				}
				// Nulling State's object statics makes getST build a new STPlay for the new
				// activity.
				for (Field f : statics(State.class))
					if (!f.getType().isPrimitive())
						f.set(null, null);
			}
			// 宿主没有声卡: 每个音乐都能准备, 长一小时 (循环的音乐每到结尾 Robolectric 的事件会翻倍)
			ShadowMediaPlayer.setMediaInfoProvider(ds -> new ShadowMediaPlayer.MediaInfo(3600000, 0));
			activity = Robolectric.buildActivity(MyActivity.class).setup().get();
			// Recorded after the first build, so the values are those a first launch leaves.
			if (fresh == null) {
				fresh = new HashMap<Field, Object>();
				for (Class<?> c : KEPT)
					for (Field f : statics(c))
						fresh.put(f, f.get(null));
			}
		} catch (IllegalAccessException e) {
			throw new RuntimeException(e);
		}
		play = (STPlay) GameView.render;
		return play;
	}

	private static Iterable<Field> statics(Class<?> c) {
		java.util.List<Field> list = new java.util.ArrayList<Field>();
		for (Field f : c.getDeclaredFields())
			if (Modifier.isStatic(f.getModifiers()) && !Modifier.isFinal(f.getModifiers()) && !f.isSynthetic()) {
				f.setAccessible(true);
				list.add(f);
			}
		return list;
	}

	/** n 帧: process() 后 draw() 画到一张屏幕大的图上, 再让主线程的消息跑完 */
	public static void frames(int n) {
		for (int i = 0; i < n; i++) {
			play.process();
			Tools.canvas = new Canvas(screen);
			play.draw();
			shadowOf(Looper.getMainLooper()).idle();
		}
	}

	/** 跑到 state 为 s, 最多 max 帧 */
	public static void until(int s, int max) {
		for (int i = 0; i < max && state() != s; i++)
			frames(1);
		// Throws with the state reached when max frames pass without reaching s.
		if (state() != s)
			throw new AssertionError("state " + state() + ", not " + s);
	}

	public static byte state() {
		// The state field is a byte, so it unboxes as Byte.
		return (Byte) get("state");
	}

	public static Object get(String name) {
		try {
			Field f = STPlay.class.getDeclaredField(name);
			f.setAccessible(true);
			return f.get(play);
		} catch (ReflectiveOperationException e) {
			throw new RuntimeException(e);
		}
	}

	public static void tap(float x, float y) {
		play.onTouch(MotionEvent.ACTION_DOWN, x, y, 0, 0, 1, 0);
		play.onTouch(MotionEvent.ACTION_UP, x, y, 0, 0, 1, 0);
	}

	public static void back() {
		activity.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
	}

	/** 支付界面的回答交回 MyActivity, 如同手机上的支付完成 */
	public static Intent pay(int resultCode) {
		// Takes the next activity started for a result; with none started, reading intent throws
		// NullPointerException.
		Intent asked = shadowOf(activity).getNextStartedActivityForResult().intent;
		shadowOf(activity).receiveResult(asked, resultCode, null);
		return asked;
	}

	/** 点关卡地图上的第 i 关 (选中, 再点一次开始) */
	public static void tapMission(int i) {
		float[][] xy = (float[][]) get("mapSelectXY");
		float mapPosY = (Float) get("mapPosY");
		// Map points are shifted by the map's current vertical offset; the first tap selects and
		// the second starts.
		tap(xy[i][0], xy[i][1] + mapPosY);
		tap(xy[i][0], xy[i][1] + mapPosY);
	}

	/** 从主菜单进地图, 像玩家那样开始第 mission 关, 跑到真正开始游戏 */
	public static void play(int mission) {
		until(STPlay.STATE_MENU, 400);
		tap(427, 195);
		until(STPlay.STATE_SELECT_MISSION, 100);
		// For any level after 0 the full version is marked bought and missionNum is raised to at
		// least mission + 1 before tapping.
		if (mission > 0)
			STPlay.buyGame = 1; // 测试里当作已购买完整版
		STPlay.missionNum = Math.max(STPlay.missionNum, mission + 1);
		tapMission(mission);
		// Level 0 needs one more down touch at 800,460 after 5 frames before play begins.
		if (mission == 0) {
			frames(5);
			play.onTouch(MotionEvent.ACTION_DOWN, 800, 460, 0, 0, 1, 0);
		}
		until(STPlay.STATE_PLAY, 400);
	}
}
