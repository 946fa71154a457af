/*
 * Tests effect collisions in level 2 and the falling pieces of the game-pass screen. The first
 * test freezes the chef, clears the road, then checks that a thrown cleaver costs exactly 1 hp and
 * is removed, that one 35 scaled units higher misses, and that a barrel just ahead of the Huoji
 * hits it repeatedly while remaining the only effect. The second test jumps near the end of level
 * 19, taps next, and follows the first effect until it leaves the list, checking that it was at or
 * below the screen bottom.
 */
package st;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.wt.tool.Tools;

import java.lang.reflect.Field;
import java.util.Vector;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** 特效: 菜刀砍一次就没, 滚桶压着就一直撞, 通关的金币落到底边就没 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w854dp-h480dp-land")
public class EffectTest {

	@SuppressWarnings("unchecked")
	private static Vector<Effect> effects() {
		return (Vector<Effect>) Game.get("vecEffects");
	}

	@Test
	public void cleaverHitsOnceAndGoesWhileABarrelKeepsHitting() {
		Game.start();
		Game.play(2);
		STPlay.shanbiRate = 0;
		((Chushi) Game.get("chushi")).beHit();// 冻住厨师: 不扔刀
		((Vector<?>) Game.get("vecAdornments")).clear();
		effects().clear();
		Huoji h = STPlay.huoji;
		int hp = STPlay.hp;
		float y = h.my - Tools.scaleSzieY(30);// 厨师手的高度
		// Thrown from 100 scaled units behind the Huoji to its x, both ends at hand height.
		STPlay.addEffect(Effect.TYPE_CAIDAO, h.x - Tools.scaleSzieX(100), y, h.x, y);
		Game.frames(40);
		assertEquals(hp - 1, STPlay.hp);
		for (Effect e : effects())
			assertTrue(e.getType() != Effect.TYPE_CAIDAO);
		// 另一条跑道上的刀碰不到
		STPlay.addEffect(Effect.TYPE_CAIDAO, h.x - Tools.scaleSzieX(100), y - Tools.scaleSzieY(35), h.x, y - Tools.scaleSzieY(35));
		Game.frames(20);
		assertEquals(hp - 1, STPlay.hp);
		// 第2关的桶顺着滚, 比画面慢: 一直压着火鸡, 刚被撞的无事过后又撞
		effects().clear();
		STPlay.addEffect(Effect.TYPE_GUNTONG, h.x + Tools.scaleSzieX(30), h.my);
		Game.frames(30);
		assertTrue(STPlay.hp <= hp - 3);// 至少撞了两次
		// Hitting does not remove the barrel.
		assertEquals(1, effects().size());
	}

	@Test
	public void gamePassPiecesFallToTheBottomAndAreDropped() throws Exception {
		Game.start();
		Game.play(19);
		STPlay.bigMissionState = 2;
		// Scroll is set to a third of the level length, then up to 400 frames are run until state
		// 21.
		STPlay.screenMoveX = STPlay.MISSION_LONG / 3;
		Game.until(21, 400);
		Game.tap(610, 388);// 下一关: 19关之后是通关
		Game.until(STPlay.STATE_GAMEPASS, 5);
		Game.frames(10);
		Effect piece = effects().firstElement();
		Field y = Effect.class.getDeclaredField("y");
		y.setAccessible(true);
		float lastY = 0;
		// lastY holds the piece's y in the last frame it was still listed, read by reflection
		// since the field is private.
		for (int i = 0; i < 200 && effects().contains(piece); i++) {
			lastY = y.getFloat(piece);
			Game.frames(1);
		}
		assertFalse(effects().contains(piece));
		assertTrue(lastY >= Tools.SCREEN_HEIGHT);
		// Fewer than 100 effects may remain, so pieces do not pile up.
		assertTrue(effects().size() < 100);
	}
}
