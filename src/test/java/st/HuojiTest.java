/*
 * Tests the Huoji in level 2. meet builds a piece of a given type at the Huoji's hitX on its lane,
 * makes it the only piece after clearing effects, and runs one frame, so any hit comes from that
 * piece alone. The tests cover a box costing 1 hp unless jumped over, dodge and invincibility
 * sparing hp, the revive payment when hp runs out, both refused and paid, and the chili item
 * raising speed.
 */
package st;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import java.util.Vector;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** 火鸡: 跳过障碍, 无敌和闪避, 没血时的复活购买, 辣椒 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w854dp-h480dp-land")
public class HuojiTest {

	@Before
	public void play() {
		Game.start();
		Game.play(2);
	}

	// 清掉路上的东西和菜刀
	@SuppressWarnings("unchecked")
	private static Vector<MyAdornment> clear() {
		((Vector<?>) Game.get("vecEffects")).clear();
		Vector<MyAdornment> ados = (Vector<MyAdornment>) Game.get("vecAdornments");
		ados.clear();
		return ados;
	}

	// 在火鸡脚下放一个 type 的物件, 跑一帧
	private static void meet(int type) {
		Huoji h = STPlay.huoji;
		MyAdornment a = new MyAdornment(type, h);
		a.setXY(h.hitX, h.my);
		clear().add(a);
		Game.frames(1);
	}

	@Test
	public void jumpCarriesItOverAnObstacleThatOtherwiseCostsHp() {
		int hp = STPlay.hp;
		// Type 3 is a KIND_OBSTACLE box in MyAdornment's table.
		meet(3);
		assertEquals(hp - 1, STPlay.hp);
		Game.frames(30);
		hp = STPlay.hp;
		clear();
		Game.tap(795, 425);// 跳
		// The box is placed 5 frames after the jump tap, while the Huoji is in the air.
		Game.frames(5);
		meet(3);
		assertEquals(hp, STPlay.hp);
	}

	@Test
	public void dodgeAndInvincibilitySpareHp() {
		int hp = STPlay.hp, wudi = STPlay.wudiNum;
		// With shanbiRate at 100 the box costs nothing.
		STPlay.shanbiRate = 100;
		meet(3);
		assertEquals(hp, STPlay.hp);
		STPlay.shanbiRate = 0;
		Game.tap(695, 420);// 铁公鸡
		assertEquals(wudi - 1, STPlay.wudiNum);
		meet(3);
		STPlay.huoji.hitCaidao();
		// With invincibility on, neither the box nor a cleaver cut lowers hp.
		assertEquals(hp, STPlay.hp);
	}

	@Test
	public void hpOutOffersReviveAndUnpaidEndsInGameOver() {
		STPlay.hp = 1;
		meet(3);
		assertEquals(0f, STPlay.huoji.getSpeed(), 0);
		Game.pay(Activity.RESULT_CANCELED);
		Game.until(STPlay.STATE_GAMEOVER, 100);
		assertTrue(STPlay.huoji.isDied());
	}

	@Test
	public void paidReviveRunsOnWithHpRefilled() {
		STPlay.hp = 1;
		meet(3);
		Game.pay(Activity.RESULT_OK);
		// A paid revive refills hp to maxHp_level * 3 + 10.
		assertEquals(STPlay.maxHp_level * 3 + 10, STPlay.hp);
		Game.frames(30);
		assertEquals(STPlay.STATE_PLAY, Game.state());
		assertTrue(STPlay.huoji.getSpeed() > 0);
		// 掉坑, 付费后跳出来接着跑
		meet(6);
		// A pit stops the Huoji until the payment answers.
		assertEquals(0f, STPlay.huoji.getSpeed(), 0);
		Game.pay(Activity.RESULT_OK);
		Game.frames(1);
		assertTrue(STPlay.huoji.isJumping && STPlay.huoji.getSpeed() > 0);
	}

	@Test
	public void chiliRaisesTheSpeedAndSpendsOne() {
		float speed = STPlay.huoji.getSpeed();
		int n = STPlay.lajiaoNum;
		Game.tap(715, 344);
		assertEquals(n - 1, STPlay.lajiaoNum);
		assertTrue(STPlay.huoji.getSpeed() > speed);
	}
}
