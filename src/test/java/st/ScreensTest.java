/*
 * Drives the game through Robolectric on an 854x480 landscape screen the way a player would, by
 * tapping screen coordinates and pressing keys. After each move it checks Game.state() and fields
 * read through Game.get or reflection. Each test begins with Game.start(), and most reach the menu
 * through menu(). Static STPlay fields are set directly to unlock content or to shorten long runs.
 * Helpers tap a map node, confirm the latest AlertDialog, read both sound flags and push the
 * scroll to the end of a stage.
 */
package st;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Instrumentation;
import android.content.Context;
import android.content.DialogInterface;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.view.KeyEvent;

import com.uc.paymentsdk.payment.PaymentsActivity;
import com.wt.huoji.GameView;
import com.wt.huoji.R;
import com.wt.tool.Tools;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.Vector;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowInstrumentation;
import org.robolectric.shadows.ShadowPowerManager;
import org.robolectric.shadows.ShadowSensor;

/** 画面之间的跳转: 从 MyActivity 启动, 像玩家那样点 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w854dp-h480dp-land")
public class ScreensTest {

	/**
	 * Reads a private field reflectively. When o is a Class, the field is looked up on that class
	 * and read as static with a null receiver; otherwise it is looked up on o's runtime class.
	 * getDeclaredField does not search superclasses, so an inherited field throws
	 * NoSuchFieldException.
	 */
	private static Object field(Object o, String name) throws Exception {
		Field f = (o instanceof Class ? (Class<?>) o : o.getClass()).getDeclaredField(name);
		f.setAccessible(true);
		return f.get(o instanceof Class ? null : o);
	}

	private static void menu() {
		Game.start();
		Game.until(STPlay.STATE_MENU, 10);
	}

	// 地图上的第 i 关点一下
	private static void node(int i) {
		float[][] xy = (float[][]) Game.get("mapSelectXY");
		// The tap lands on the stored node point shifted down by the current mapPosY, so a node is
		// hit wherever the map has been scrolled.
		Game.tap(xy[i][0], xy[i][1] + (Float) Game.get("mapPosY"));
	}

	// 对话框已弹出: 点确定
	private static void ok() {
		Game.frames(1);
		AlertDialog d = ShadowAlertDialog.getLatestAlertDialog();
		// Asserting isShowing first makes the test fail on an already dismissed dialog instead of
		// clicking it again.
		assertTrue(d.isShowing());
		d.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		Game.frames(1);
	}

	// 0 全关, 2 全开
	private static int sound() throws Exception {
		// A result of 1 means exactly one of sound and music is on.
		return ((Boolean) field(Tools.class, "isSoundOpen") ? 1 : 0) + ((Boolean) field(Tools.class, "isMusicOpen") ? 1 : 0);
	}

	// 一段要跑几千帧: 把卷轴推到本段终点前一点 (游戏没有更快的真路), 跑到换图 22 再回到 1
	private static void nextStage(float end) {
		// Subtracting 20 leaves the scroll just short of the end, so the stage still finishes
		// through the normal per-frame path. The first wait allows 50 frames to reach CHANGEMAP,
		// the second 400 to get back to PLAY.
		STPlay.screenMoveX = end - 20;
		Game.until(STPlay.STATE_CHANGEMAP, 50);
		Game.until(STPlay.STATE_PLAY, 400);
	}

	@Test
	public void launchGoesThroughLogosToMenu() throws Exception {
		Game.start();
		byte[] seen = new byte[4];
		// The for header runs a frame after each record, so seen holds the state at start and
		// after 1, 2 and 3 frames.
		for (int i = 0; i < 4; i++, Game.frames(1))
			seen[i] = Game.state();
		assertEquals("-4 -2 -3 0", seen[0] + " " + seen[1] + " " + seen[2] + " " + seen[3]);
		assertEquals(5, ((Vector<?>) Game.get("vecButtons")).size());
		assertEquals(R.raw.gamestart, field(field(Tools.class, "player"), "id"));
		float x = (Float) Game.get("bg0X");
		Game.frames(10);
		// With a 0.1 delta, bg0X must move by more than 0.1 in ten frames, so the menu background
		// has to be scrolling.
		assertNotEquals(x, (Float) Game.get("bg0X"), 0.1f);
	}

	@Test
	public void mainMenuButtonsSoundAndExit() throws Exception {
		menu();
		// x 427 is the middle of the 854-wide screen; the menu buttons sit there and differ only
		// in y.
		Game.tap(427, 195);
		assertEquals(STPlay.STATE_SELECT_MISSION, Game.state());
		Game.back();
		Game.tap(427, 235); // 帮助按钮的上边, 不是上面的开始
		assertEquals(STPlay.STATE_HELP, Game.state());
		Game.back();
		Game.tap(427, 315);
		assertEquals(STPlay.STATE_ABOUT, Game.state());
		Game.back();
		Game.tap(427, 435); // 更多游戏: 没有动作
		Game.frames(1);
		assertEquals(STPlay.STATE_MENU, Game.state());
		assertNull(shadowOf(Game.activity).getNextStartedActivity());
		// The corner button at (820, 460) toggles both flags together, from 2 to 0 and back to 2.
		Game.tap(820, 460);
		assertEquals(0, sound());
		Game.tap(820, 460);
		assertEquals(2, sound());
		assertFalse(Game.activity.isFinishing());
		Game.tap(427, 375); // 退出: 消息 0 -> exit()
		Game.frames(1);
		assertTrue(Game.activity.isFinishing());
		// The activity is started again, and Back on the menu itself also finishes it.
		menu();
		Game.back();
		assertTrue(Game.activity.isFinishing());
	}

	@Test
	public void helpHasFourPagesThenMenu() {
		menu();
		Game.tap(427, 255);
		for (int p = 0; p < 4; p++) {
			assertEquals(STPlay.STATE_HELP, Game.state());
			assertEquals(p, Game.get("helpPage"));
			Game.frames(1);
			// Each tap at (744, 428) turns the page, and the tap on the fourth page leaves help
			// for the menu.
			Game.tap(744, 428);
		}
		assertEquals(STPlay.STATE_MENU, Game.state());
		Game.tap(427, 255);
		// Opening help again starts from page 0, not from the page last shown.
		assertEquals(0, Game.get("helpPage"));
		Game.activity.onKeyDown(KeyEvent.KEYCODE_VOLUME_UP, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_VOLUME_UP));
		assertEquals(STPlay.STATE_HELP, Game.state()); // 只有返回键离开帮助
		Game.back();
		assertEquals(STPlay.STATE_MENU, Game.state());
		Game.tap(427, 195); // 去过老虎机再回菜单, 帮助还是回菜单
		// The slot machine button on the map; after bar, map and menu, help must still return to
		// the menu.
		Game.tap(207, 380);
		Game.until(STPlay.STATE_BAR, 10);
		Game.back();
		Game.until(STPlay.STATE_SELECT_MISSION, 10);
		Game.back();
		Game.tap(427, 255);
		Game.back();
		assertEquals(STPlay.STATE_MENU, Game.state());
	}

	@Test
	public void aboutBackKeyReturnsToMenu() {
		menu();
		Game.tap(427, 315);
		Game.frames(3);
		Game.tap(427, 195); // 关于页上点不动
		assertEquals(STPlay.STATE_ABOUT, Game.state());
		Game.back();
		Game.frames(1);
		assertEquals(STPlay.STATE_MENU, Game.state());
	}

	@Test
	public void missionMapLockedPurchaseBarAndStart() {
		menu();
		Game.tap(427, 195);
		// Node 5 is locked, so neither tap changes the selection or starts an activity.
		node(5); // 未解锁
		node(5);
		assertEquals(STPlay.STATE_SELECT_MISSION, Game.state());
		assertEquals(0, Game.get("mapSelectIndex"));
		assertNull(shadowOf(Game.activity).getNextStartedActivity());
		STPlay.missionNum = 3; // 已过两关
		// With missionNum 3 node 1 is open; the first tap only moves mapSelectIndex to 1.
		node(1);
		assertEquals(1, Game.get("mapSelectIndex"));
		assertEquals(STPlay.STATE_SELECT_MISSION, Game.state());
		node(1); // 没买完整版: 支付
		// Game.pay answers the pending request with RESULT_CANCELED and returns its Intent, whose
		// component must be PaymentsActivity.
		assertEquals(PaymentsActivity.class.getName(), Game.pay(Activity.RESULT_CANCELED).getComponent().getClassName());
		Game.frames(3);
		assertEquals(STPlay.STATE_SELECT_MISSION, Game.state());
		assertEquals(0, STPlay.buyGame);
		Game.back();
		assertEquals(STPlay.STATE_MENU, Game.state());
		Game.tap(427, 195);
		Game.tap(207, 380); // 老虎机
		String s = "" + Game.state();
		// The loop body is empty: the update clause runs a frame and appends the state, so s holds
		// three states, before and after one and two frames.
		for (int i = 0; i < 2; i++, Game.frames(1), s += " " + Game.state());
		assertEquals("23 24 20", s);
		Game.back();
		Game.until(STPlay.STATE_SELECT_MISSION, 10);
		// The first tap selects node 2 and the second starts it without a payment request, leaving
		// missionIndex at 2.
		node(2);
		node(2);
		s = "" + Game.state();
		for (int i = 0; i < 2; i++, Game.frames(1), s += " " + Game.state());
		assertEquals("17 2 1", s);
		assertEquals(2, STPlay.missionIndex);
	}

	@Test
	public void introPlaysFiveStagesOrSkipsToMission0() throws Exception {
		menu();
		Game.tap(427, 195);
		node(0); // 第 0 关本来就选中: 一点就开始
		int seen = 0;
		// Runs at most 1500 frames while the intro lasts, setting bit n for each startState n.
		// Values 0 to 4 give 1|2|4|8|16 = 31, which is 0x1f.
		for (int i = 0; i < 1500 && Game.state() == STPlay.STATE_START; i++, Game.frames(1))
			seen |= 1 << (Integer) Game.get("startState");
		assertEquals(0x1f, seen);
		Game.until(STPlay.STATE_PLAY, 5);
		menu();
		Game.tap(427, 195);
		node(0);
		Game.frames(5);
		assertEquals(STPlay.STATE_START, Game.state());
		// The tap skips the rest of the intro and reaches play on mission 0 with its music.
		Game.tap(800, 460); // 跳过
		Game.until(STPlay.STATE_PLAY, 5);
		assertEquals(0, STPlay.missionIndex);
		assertEquals(R.raw.music_gamebg0, field(field(Tools.class, "player"), "id"));
	}

	private static boolean car() {
		return ((Chushi) Game.get("chushi")).isCar();
	}

	@Test
	public void carMissionsAndSecondStageOfMission9() {
		Game.start();
		Game.play(5);
		assertTrue(car());
		Game.start();
		Game.play(9);
		assertFalse(car());
		// Mission 9 is pushed to half the mission length plus one screen width; after the map
		// change bigMissionState is 1 and the car is used.
		nextStage(STPlay.MISSION_LONG / 2 + Tools.SCREEN_WIDTH);
		assertEquals(1, STPlay.bigMissionState);
		assertTrue(car());
	}

	@Test
	public void boatStagesThenGamePassBackAsksMenu() throws Exception {
		Game.start();
		Game.play(19);
		// assertSame requires the very object held in Huoji's static CHUAN field, not an equal
		// one.
		assertSame(field(Huoji.class, "CHUAN"), field(STPlay.huoji, "runImg"));
		// Mission 19 is pushed in thirds of MISSION_LONG; the motorbike appears only from the
		// second change on.
		nextStage(STPlay.MISSION_LONG / 3);
		assertEquals(1, STPlay.bigMissionState);
		assertFalse(Huoji.isMoto);
		nextStage(STPlay.MISSION_LONG / 3);
		assertEquals(2, STPlay.bigMissionState);
		assertTrue(Huoji.isMoto);
		// The third part ends in WIN_OVER rather than a map change, so it is driven without
		// nextStage.
		STPlay.screenMoveX = STPlay.MISSION_LONG / 3 - 20;
		Game.until(STPlay.STATE_WIN_OVER, 400);
		// After the last mission, the next button at (610, 388) leads to GAMEPASS.
		Game.tap(610, 388);
		assertEquals(STPlay.STATE_GAMEPASS, Game.state());
		Game.frames(20);
		// Back opens a confirmation dialog, and confirming it returns to the menu.
		Game.back();
		ok();
		Game.until(STPlay.STATE_MENU, 5);
	}

	@Test
	public void pauseMenuResumeSoundAndReturn() throws Exception {
		menu();
		Game.tap(820, 460); // 菜单里关掉声音
		Game.play(2);
		Game.back();
		assertTrue((Boolean) Game.get("isPause"));
		// gameTimer must not move during five paused frames.
		int t = STPlay.gameTimer;
		Game.frames(5);
		assertEquals(t, STPlay.gameTimer);
		Game.back();
		assertFalse((Boolean) Game.get("isPause"));
		// The pause button at (411, 448) and continue at (440, 305) toggle the same flag as Back.
		Game.tap(411, 448); // 暂停按钮
		assertTrue((Boolean) Game.get("isPause"));
		Game.tap(440, 305); // 继续
		assertFalse((Boolean) Game.get("isPause"));
		Game.back();
		Game.tap(820, 460); // 暂停菜单里打开: 放本关的音乐
		assertEquals(2, sound());
		// Mission 2 plays music_gamebg0, the same resource as mission 0.
		assertEquals(R.raw.music_gamebg0, field(field(Tools.class, "player"), "id"));
		Game.tap(440, 377); // 返回菜单
		ok();
		Game.until(STPlay.STATE_MENU, 5);
	}

	@Test
	public void upgradeBoughtInShopSurvivesRestart() {
		Game.start();
		Game.play(0);
		Game.tap(67, 50);
		assertEquals(STPlay.STATE_SHOP, Game.state());
		STPlay.myGold = 1500;
		Game.tap(760, 165);
		ok();
		assertEquals(1, STPlay.maxHp_level);
		// Starting again reloads the save: 1500 minus the 1000 price leaves 500 gold.
		Game.start(); // 新进程: 重读存档
		assertEquals(1, STPlay.maxHp_level);
		assertEquals(500, STPlay.myGold);
		assertEquals(13, STPlay.hp);
	}

	@Test
	public void appPauseMutesResumeKeepsPlayersChoice() throws Exception {
		menu();
		Instrumentation ins = ShadowInstrumentation.getInstrumentation();
		Object thread = field(GameView.class, "thread");
		// Pausing mutes both flags, pauses the thread and releases the wake lock; resuming undoes
		// all three.
		ins.callActivityOnPause(Game.activity);
		assertEquals(0, sound());
		assertTrue((Boolean) field(thread, "isPause"));
		assertFalse(ShadowPowerManager.getLatestWakeLock().isHeld()); // 后台不保持亮屏
		ins.callActivityOnResume(Game.activity);
		assertEquals(2, sound());
		assertFalse((Boolean) field(thread, "isPause"));
		assertTrue(ShadowPowerManager.getLatestWakeLock().isHeld());
		// After the player mutes, a pause and resume keep sound at 0.
		Game.tap(820, 460); // 玩家关掉声音
		ins.callActivityOnPause(Game.activity);
		ins.callActivityOnResume(Game.activity);
		assertEquals(0, sound());
	}

	@Test
	public void errorReportDialogAndDemoEndAsksPurchase() throws Exception {
		menu();
		// The dialog appears on the next frame with the text in its message.
		STPlay.setErrorMessage("E42");
		Game.frames(1);
		assertTrue(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString().contains("E42"));
		Method m = STPlay.class.getDeclaredMethod("setGameMessage", int.class);
		m.setAccessible(true);
		// setGameMessage is private, so it is invoked reflectively on Game.play; the demo end
		// message starts an activity for result with requestCode 0.
		m.invoke(Game.play, (int) STPlay.MESSAGE_DEMO_END);
		Game.frames(1);
		assertEquals(0, shadowOf(Game.activity).peekNextStartedActivityForResult().requestCode);
		Game.pay(Activity.RESULT_CANCELED);
		Game.frames(1);
		assertEquals(0, STPlay.buyGame);
	}

	@Test
	public void accelerometerReachesTheGame() throws Exception {
		SensorManager sm = (SensorManager) RuntimeEnvironment.getApplication().getSystemService(Context.SENSOR_SERVICE);
		// The sensor is added before menu(), so it exists when the game starts listening.
		Sensor acc = ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER);
		shadowOf(sm).addSensor(acc);
		menu();
		assertTrue(shadowOf(sm).hasListener(Game.play, acc));
		shadowOf(sm).sendSensorEventToListeners(
				SensorEventBuilder.newBuilder().setSensor(acc).setValues(new float[] { 1, 2, 9.5f }).build());
		assertEquals("1.0 2.0 9.5", Game.get("zx") + " " + Game.get("zy") + " " + Game.get("zz"));
		ShadowInstrumentation.getInstrumentation().callActivityOnPause(Game.activity);
		assertFalse(shadowOf(sm).hasListener(Game.play, acc)); // 暂停时放开感应器, 回到前台再收
		ShadowInstrumentation.getInstrumentation().callActivityOnResume(Game.activity);
		// Window focus is sent after resume, and only then is the listener checked again.
		Game.activity.onWindowFocusChanged(true);
		assertTrue(shadowOf(sm).hasListener(Game.play, acc));
	}
}
