/*
 * Tests map pieces in real levels. start begins level m, runs one frame so the first stretch
 * appears, and clears effects; add places a piece with setXY and appends it to the game's list.
 * The tests check that background pieces scroll by exactly the scroll distance and are dropped
 * once off screen, that ground gold is collected while high gold stays without a jump, that the
 * magnet draws gold in, and that every level and stage produces pieces.
 */
package st;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.wt.tool.Tools;

import java.util.Vector;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** 地图上的饰品: 一段从右边进来滚过去, 吃金币, 吸金, 出屏就去掉, 每关都能跑 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w854dp-h480dp-land")
public class MyAdornmentTest {

	@SuppressWarnings("unchecked")
	private static Vector<MyAdornment> ados() {
		return (Vector<MyAdornment>) Game.get("vecAdornments");
	}

	// 开始第 m 关, 跑一帧让第一段出来, 再清掉路上的东西
	private static Vector<MyAdornment> start(int m) {
		Game.start();
		Game.play(m);
		Game.frames(1);
		((Vector<?>) Game.get("vecEffects")).clear();
		return ados();
	}

	private static MyAdornment add(int type, float x, float y) {
		MyAdornment a = new MyAdornment(type, STPlay.huoji);
		a.setXY(x, y);
		ados().add(a);
		return a;
	}

	@Test
	public void aStretchComesFromTheRightScrollsByAndIsDroppedOffScreen() {
		Vector<MyAdornment> v = start(0);
		assertFalse(v.isEmpty());
		// 只留背景, 火鸡一路跑过去
		for (int i = v.size() - 1; i >= 0; i--)
			if (v.elementAt(i).getKind() != MyAdornment.KIND_BG)
				v.removeElementAt(i);
		MyAdornment first = v.elementAt(0);
		for (MyAdornment a : v)
			if (a.x < first.x)
				first = a;
		// The nearest piece starts in the right half, so the stretch comes in from the right.
		assertTrue(first.x > Tools.SCREEN_WIDTH / 2);
		float x = first.x, moved = STPlay.screenMoveX;
		Game.frames(20);
		// Within 1 pixel a background piece moves exactly as far as screenMoveX grows, since its
		// own speed is 0.
		assertEquals(x - (STPlay.screenMoveX - moved), first.x, 1);
		// Up to 400 frames, until the piece is a screen width past the left edge.
		for (int i = 0; i < 400 && first.x > -Tools.SCREEN_WIDTH; i++)
			Game.frames(1);
		assertFalse(ados().contains(first));
	}

	@Test
	public void goldMetIsCountedAndHighGoldOnlyByAJump() {
		start(2).clear();
		Huoji h = STPlay.huoji;
		STPlay.doubleGoldRate = 0;
		int gold = STPlay.myGold;
		add(9, h.hitX, h.my);
		add(10, h.hitX, h.my);
		add(9, h.hitX, h.my).setOnType(1);
		Game.frames(2);
		// With doubling off the two ground coins add 11 in total and count once each; the high
		// coin is not collected.
		assertEquals(gold + 11, STPlay.myGold);
		assertEquals(1, Game.get("myScore_small"));
		assertEquals(1, Game.get("myScore_big"));
		assertEquals(1, ados().size());// 高处的还在
	}

	@Test
	public void magnetPullsGoldToTheTurkey() {
		start(2).clear();
		Huoji h = STPlay.huoji;
		// Placed a third of a screen ahead and 70 scaled units above the lane.
		MyAdornment a = add(9, h.x + Tools.SCREEN_WIDTH / 3, h.my - Tools.scaleSzieY(70));
		h.setXijin();
		Game.frames(30);
		assertFalse(ados().contains(a));
		assertEquals(1, Game.get("myScore_small"));
	}

	@Test
	public void everyMissionAndStageLoadsAndPlaysItsPieces() {
		for (int m = 0; m < 20; m++) {
			start(m);
			// Level 19 has 3 stages, levels 4, 9 and 14 have 2, and the rest 1.
			int stages = m == 19 ? 3 : m % 5 == 4 ? 2 : 1;
			for (int s = 0; s < stages; s++) {
				STPlay.bigMissionState = s;
				STPlay.screenMoveX += Tools.SCREEN_WIDTH * 3;// 下一段
				// Clearing first means any piece found after 20 frames came from the new stage.
				ados().clear();
				Game.frames(20);
				assertFalse("mission " + m + " stage " + s, ados().isEmpty());
			}
		}
	}
}
