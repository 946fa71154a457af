/*
 * Tests the chef in level 2 with shanbiRate set to 0. The helper run clears effects and pieces
 * before every frame, so only cuts the test makes itself reach the Huoji; slow cuts once and runs
 * 30 frames. The tests check that the chef holds its place while the Huoji keeps pace, gains after
 * a cut and loses ground when frozen; that repeated cuts bring hp to 0 and a refused revive leads
 * to game over; and that gameOverState then steps from 0 to 3 before a tap returns to the menu.
 */
package st;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.DialogInterface;

import java.util.Vector;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;

/** 厨师: 追赶, 冰冻, 抓住火鸡, 游戏结束的抢劫 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w854dp-h480dp-land")
public class ChushiTest {
	private Chushi chushi;

	@Before
	public void play() {
		Game.start();
		Game.play(2);
		STPlay.shanbiRate = 0;
		chushi = (Chushi) Game.get("chushi");
	}

	// n 帧, 每帧清掉路上的东西和菜刀, 只留测试自己的打击
	private static void run(int n) {
		for (int i = 0; i < n; i++) {
			((Vector<?>) Game.get("vecEffects")).clear();
			((Vector<?>) Game.get("vecAdornments")).clear();
			Game.frames(1);
		}
	}

	// 火鸡被砍一刀, 减速跑完
	private static void slow() {
		STPlay.huoji.hitCaidao();
		run(30);
	}

	@Test
	public void frozenChefHoldsBackWhileRunningOneKeepsPace() {
		// Positions are compared within 0.01: unchanged while running, larger after one cut,
		// unchanged again, and smaller after a cut once frozen.
		float start = chushi.x;
		run(50);
		assertEquals(start, chushi.x, 0.01);
		slow();
		float ahead = chushi.x;
		assertTrue(ahead > start);
		run(50);
		assertEquals(ahead, chushi.x, 0.01);
		Game.tap(790, 317);// 冰
		assertTrue(chushi.isIce());
		slow();
		assertTrue(chushi.x < ahead);
	}

	@Test
	public void turkeyThatKeepsBeingSlowedIsCaughtAndOfferedRevive() {
		STPlay.hp = 100;
		// At most 10 cuts; the loop stops as soon as hp reaches 0.
		for (int i = 0; i < 10 && STPlay.hp > 0; i++)
			slow();
		assertEquals(0, STPlay.hp);
		assertEquals(0f, STPlay.huoji.getSpeed(), 0);
		// Cancelling the revive payment must reach game over within 100 frames.
		Game.pay(Activity.RESULT_CANCELED);
		Game.until(STPlay.STATE_GAMEOVER, 100);
	}

	@Test
	public void afterADeathTheChefLootsAndATapReturnsToMenu() {
		STPlay.hp = 1;
		STPlay.huoji.hitCaidao();
		Game.frames(1);
		Game.pay(Activity.RESULT_CANCELED);
		Game.until(STPlay.STATE_GAMEOVER, 100);
		// The chef must end exactly on the Huoji's final x and lane.
		float x = STPlay.huoji.x, my = STPlay.huoji.my;
		for (int i = 0; i < 100 && (Integer) Game.get("gameOverState") == 0; i++)
			Game.frames(1);
		assertEquals(1, Game.get("gameOverState"));
		assertEquals(x, chushi.x, 0);
		assertEquals(my, chushi.my, 0);
		for (int i = 0; i < 100 && (Integer) Game.get("gameOverState") == 1; i++)
			Game.frames(1);
		assertEquals(2, Game.get("gameOverState"));
		Game.back(); // 返回菜单? 取消: 游戏接着走
		// The negative button declines, so the sequence goes on to state 3.
		ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
		for (int i = 0; i < 100 && (Integer) Game.get("gameOverState") == 2; i++)
			Game.frames(1);
		assertEquals(3, Game.get("gameOverState"));
		// Taps the centre of the 854x480 screen.
		Game.tap(427, 240);
		Game.until(STPlay.STATE_MENU, 100);
	}
}
