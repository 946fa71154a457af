/*
 * Tests engine behaviour through a fresh game: a menu button acts only when pressed and released
 * on it, a touch still lands after its event object is recycled, the higher layer draws on top in
 * either queue order, and closed sound plays nothing. field reads a private field by reflection
 * from an object, or a static field when given a Class. drawn queues two images at the top-left on
 * layers 1 and 2 in a chosen order, sorts and draws them onto the game's bitmap, and returns the
 * pixel at (5, 5).
 */
package st;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Canvas;
import android.media.SoundPool;
import android.view.MotionEvent;
import android.view.ViewGroup;

import com.wt.huoji.GameThread;
import com.wt.huoji.GameView;
import com.wt.huoji.R;
import com.wt.tool.Tools;

import java.lang.reflect.Field;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import wt.ImageName;

/** 引擎: 按钮的按下与松开, 分层绘制, 声音开关 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w854dp-h480dp-land")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class EngineTest {

	private static Object field(Object o, String name) throws Exception {
		// A Class argument means a static field, read with a null target.
		Field f = (o instanceof Class ? (Class<?>) o : o.getClass()).getDeclaredField(name);
		f.setAccessible(true);
		return f.get(o instanceof Class ? null : o);
	}

	private static void touch(int type, float x, float y) {
		Game.play.onTouch(type, x, y, 0, 0, 1, 0);
	}

	@Test
	public void menuButtonActsOnlyWhenPressedAndReleasedOnIt() {
		Game.start();
		Game.until(STPlay.STATE_MENU, 10);
		touch(MotionEvent.ACTION_DOWN, 427, 195); // 按在开始上, 松在旁边
		touch(MotionEvent.ACTION_UP, 100, 195);
		touch(MotionEvent.ACTION_DOWN, 100, 195); // 按在旁边, 松在开始上
		touch(MotionEvent.ACTION_UP, 427, 195);
		// Neither mixed press leaves the menu; only down and up on the same button does.
		assertEquals(STPlay.STATE_MENU, Game.state());
		Game.tap(427, 195);
		assertEquals(STPlay.STATE_SELECT_MISSION, Game.state());
	}

	@Test
	public void viewTouchKeepsItsPlaceAfterTheSystemRecyclesTheEvent() throws Exception {
		Game.start();
		Game.until(STPlay.STATE_MENU, 10);
		GameView view = (GameView) ((ViewGroup) Game.activity.findViewById(android.R.id.content)).getChildAt(0);
		for (int a = 0; a < 2; a++) { // 按下, 松开在开始上: 系统分发后就回收事件
			// Both events are at 427,195 and recycled right after dispatch.
			MotionEvent e = MotionEvent.obtain(0, 0, a == 0 ? MotionEvent.ACTION_DOWN : MotionEvent.ACTION_UP, 427, 195, 0);
			view.onTouchEvent(e);
			e.recycle();
		}
		MotionEvent.obtain(0, 0, MotionEvent.ACTION_MOVE, 10, 10, 0); // 下一个事件用回收的对象
		// GameView's static thread holds the queued touch work; draining GetRunable runs it here,
		// so the check shows whether the queued work still sees the original position after the
		// event object was reused.
		GameThread thread = (GameThread) field(GameView.class, "thread");
		for (Runnable r = thread.GetRunable(); r != null; r = thread.GetRunable())
			r.run(); // 游戏线程稍后才跑排队的触摸
		assertEquals(STPlay.STATE_SELECT_MISSION, Game.state());
	}

	// 低层 low 与高层 high 叠在一起, 按 highFirst 的顺序入队, 画出后左上角的颜色
	private static int drawn(int low, int high, boolean highFirst) {
		Tools.canvas = new Canvas(Game.screen);
		// Layer 2 goes to the high image and layer 1 to the low one, whichever is queued first.
		Tools.addMyImage(highFirst ? high : low, 0, 0, 0x14, 0, highFirst ? 2 : 1);
		Tools.addMyImage(highFirst ? low : high, 0, 0, 0x14, 0, highFirst ? 1 : 2);
		Tools.sort();
		Tools.drawAll();
		return Game.screen.getPixel(5, 5);
	}

	@Test
	public void lowerLayerIsDrawnUnderHigherWhateverTheOrder() {
		Game.start();
		int a = ImageName.IMG_BG_START1, b = ImageName.IMG_BG_START2;
		int colorB = Tools.getMyImage(b).getPixel(5, 5);
		// The pixels must differ, otherwise the result could not tell which image is on top.
		assertNotEquals(Tools.getMyImage(a).getPixel(5, 5), colorB);
		assertEquals(colorB, drawn(a, b, true));
		assertEquals(colorB, drawn(a, b, false));
	}

	@Test
	public void closedSoundStaysSilentAndMusicWaits() throws Exception {
		Game.start();
		Game.until(STPlay.STATE_MENU, 10);
		// Private statics of Tools, read so the test can see what was played.
		SoundPool pool = (SoundPool) field(Tools.class, "soundPool");
		Object player = field(Tools.class, "player");
		Game.tap(820, 460); // 菜单右下角: 关掉声音
		Tools.sound_play(R.raw.eatgold);
		Tools.music_play(R.raw.saiche, true);
		assertFalse(shadowOf(pool).wasResourcePlayed(R.raw.eatgold));
		// The player's id must not change to the music while sound is off.
		assertNotEquals(R.raw.saiche, field(player, "id"));
		// A second tap turns sound back on, and the same two calls now play.
		Game.tap(820, 460);
		Tools.sound_play(R.raw.eatgold);
		Tools.music_play(R.raw.saiche, true);
		assertTrue(shadowOf(pool).wasResourcePlayed(R.raw.eatgold));
		assertEquals(R.raw.saiche, field(player, "id"));
	}
}
