/*
 * Checks the win settlement, the shop and the slot machine by playing through the game with Game
 * under Robolectric. Stages are shortened by moving STPlay.screenMoveX near their end. Gold and
 * levels are set directly on STPlay before buying, and dialogs are read and confirmed through
 * ShadowAlertDialog. Every payment request here is answered unpaid through Game.pay, so the tests
 * check only the request code and that gold is unchanged.
 */
package st;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;

/** 过关结算 (5 -> 21), 商店 (16), 老虎机 (20) */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w854dp-h480dp-land")
@GraphicsMode(GraphicsMode.Mode.NATIVE) // 快: 老虎机一次要几百帧
public class ShopTest {

	// 跑满 45000 要几千帧: 把卷轴推到本段终点前一点, 再一帧帧跑到状态 s
	private static void end(float at, int s) {
		// One wait of up to 3000 frames for whichever state s ends the stage.
		STPlay.screenMoveX = at - 20;
		Game.until(s, 3000);
	}

	private static String msg() {
		// One frame first, so a dialog opened by the previous tap is shown before its message is
		// read.
		Game.frames(1);
		return shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString();
	}

	private static void ok() {
		ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		Game.frames(1);
	}

	// 支付请求的编号 (MyActivity 的 requestCode: 2 为4000金币, 6 为28000金币), 以未付答复
	private static int unpaid() {
		// The request is peeked without removing it, then answered with RESULT_CANCELED.
		int code = shadowOf(Game.activity).peekNextStartedActivityForResult().requestCode;
		Game.pay(Activity.RESULT_CANCELED);
		return code;
	}

	private static int bar(String f) {
		return (Integer) Game.get(f);
	}

	@Test
	public void firstWinCountsSavesAndGivesFreeSpin() {
		Game.start();
		Game.play(0);
		// Sets the interest level; the three pickups ensure at least two small coins and one big
		// coin.
		STPlay.lixi_level = 2;
		STPlay.addSmallGold();
		STPlay.addSmallGold();
		STPlay.addBigGold();
		end(STPlay.MISSION_LONG, STPlay.STATE_WIN_OVER);
		int small = (Integer) Game.get("myScore_small"), big = (Integer) Game.get("myScore_big");
		assertTrue(small >= 2 && big >= 1);
		// Small coins count 1 and big coins 10, plus 10% truncated to int. For example, 2 small
		// and 1 big give (2 + 10) * 1.1 = 13.2, stored as 13.
		int all = (int) ((small + big * 10) * 1.1);
		assertEquals(all, Game.get("myScore_all"));
		assertEquals(all, STPlay.myGold); // 捡到的金币加上利息
		assertEquals(2, STPlay.missionNum);
		// 第一次过关: 下一关 -> 免费摇一次
		Game.tap(610, 388);
		assertEquals(STPlay.STATE_BAR, Game.state());
		int gold = STPlay.myGold;
		// The first spin after a first win is free: barState turns 1 and myGold is unchanged.
		Game.tap(744, 218);
		assertEquals(1, bar("barState"));
		assertEquals(gold, STPlay.myGold);
		Game.start(); // 重开: 解锁和利息已存档
		assertEquals(2, STPlay.missionNum);
		assertEquals(all, STPlay.myGold);
	}

	@Test
	public void winMenuAsksAndShopOpens() {
		Game.start();
		Game.play(3);
		end(STPlay.MISSION_LONG, STPlay.STATE_WIN_OVER);
		// After a first win missionNum is the index plus 2: play(0) gave 2, play(3) gives 5.
		assertEquals(5, STPlay.missionNum);
		Game.tap(270, 388);
		assertEquals("是否返回主菜单?", msg());
		Game.tap(427, 388);
		assertEquals(STPlay.STATE_SHOP, Game.state());
	}

	@Test
	public void nextMissionThenGamePassAfter19() {
		Game.start();
		Game.play(18);
		end(STPlay.MISSION_LONG, STPlay.STATE_WIN_OVER);
		Game.tap(610, 388);
		// This win goes straight on to mission 19, not to the slot machine.
		assertEquals(STPlay.STATE_PLAY, Game.state());
		assertEquals(19, STPlay.missionIndex);
		// The first two thirds end in a map change, raising bigMissionState to 1 then 2; the last
		// third ends in WIN_OVER.
		for (int stage = 1; stage < 3; stage++) {
			end(STPlay.MISSION_LONG / 3, STPlay.STATE_CHANGEMAP);
			Game.until(STPlay.STATE_PLAY, 3000);
			assertEquals(stage, STPlay.bigMissionState);
		}
		end(STPlay.MISSION_LONG / 3, STPlay.STATE_WIN_OVER);
		Game.tap(610, 388);
		assertEquals(STPlay.STATE_GAMEPASS, Game.state());
	}

	// 游戏中点左上角头像进商店
	private static void shop() {
		Game.start();
		Game.play(2);
		Game.tap(67, 50);
		assertEquals(STPlay.STATE_SHOP, Game.state());
	}

	@Test
	public void roleUpPricesLevelsPagesAndNoMoney() {
		shop();
		// 4500 is exactly 1000 + 3500, so two upgrades leave 0 gold and the third, at 6000, is
		// refused.
		STPlay.myGold = 4500;
		Game.tap(710, 150);
		assertTrue(msg().contains("1000金币"));
		ok();
		assertEquals(1, STPlay.maxHp_level);
		assertEquals(13, STPlay.hp);
		Game.tap(710, 150);
		assertTrue(msg().contains("3500金币"));
		ok();
		assertEquals(2, STPlay.maxHp_level);
		assertEquals(0, STPlay.myGold);
		Game.tap(710, 150);
		assertEquals("金币不足,需要6000金币!", msg());
		ok();
		assertEquals(2, STPlay.maxHp_level);
		Game.tap(790, 450); // 下一页: 同一位置是吸金
		STPlay.myGold = 1000;
		Game.tap(710, 150);
		assertTrue(msg().contains("吸金等级需要1000"));
		ok();
		assertEquals(1, STPlay.xijin_level);
		assertEquals(0, STPlay.myGold);
	}

	@Test
	public void itemVehicleGoldPacksAndReturn() {
		shop();
		STPlay.myGold = 2000;
		Game.tap(330, 90); // 道具
		Game.tap(710, 150);
		// Freeze costs 2000; iceNum reads 2 after one purchase.
		assertTrue(msg().contains("冰冻需要2000"));
		ok();
		assertEquals(2, STPlay.iceNum);
		assertEquals(0, STPlay.myGold);
		Game.tap(520, 90); // 坐骑
		STPlay.myGold = 25000;
		Game.tap(710, 150);
		assertTrue(msg().contains("摩托需要25000"));
		ok();
		assertEquals(1, STPlay.haveNormalMoto);
		assertEquals(1, STPlay.useNormalMoto);
		assertEquals(0, STPlay.myGold);
		// Tapping the owned motorbike again switches useNormalMoto off, then on.
		Game.tap(710, 150); // 下车
		assertEquals(0, STPlay.useNormalMoto);
		Game.tap(710, 150);
		assertEquals(1, STPlay.useNormalMoto);
		Game.tap(700, 90); // 金币: UC 支付, 未付不变
		Game.tap(710, 150);
		// The first gold pack sends request 2 and the second, on the next page, request 6; both
		// are unpaid, so myGold stays 0.
		assertEquals(2, unpaid());
		Game.tap(790, 450);
		Game.tap(710, 150);
		assertEquals(6, unpaid());
		Game.frames(1);
		assertEquals(0, STPlay.myGold);
		Game.tap(800, 30);
		assertEquals(STPlay.STATE_PLAY, Game.state());
	}

	// 地图上的老虎机按钮
	private static void toBar() {
		Game.start();
		Game.until(STPlay.STATE_MENU, 400);
		Game.tap(427, 195);
		Game.until(STPlay.STATE_SELECT_MISSION, 100);
		Game.tap(207, 380);
		Game.until(STPlay.STATE_BAR, 10);
	}

	@Test
	public void spinCosts100StopsOnDrawAndPaysThreeOfAKind() {
		toBar();
		// Gold won for three of a kind, indexed by symbol; 0 and symbols past the end of the table
		// pay nothing.
		int[] prize = { 1000, 0, 0, 0, 0, 100, 500, 0, 10, 0, 50 };
		STPlay.myGold = 100000;
		boolean paid = false, low = false; // 要见到中奖, 也要见到停在条下半部 (8..12) 的轮
		for (int n = 0; n < 30; n++) {
			int gold = STPlay.myGold;
			Game.tap(744, 218);
			assertEquals(gold - 100, STPlay.myGold);
			// Waits up to 2000 frames until the reels are idle (barState 0) and a result is set
			// (getItemResult not -1), printing barSelect on failure.
			for (int i = 0; bar("barState") != 0 || bar("getItemResult") == -1; i++) {
				assertTrue("reels never stop: " + Arrays.toString((int[]) Game.get("barSelect")), i < 2000);
				Game.frames(1);
			}
			int[] sel = (int[]) Game.get("barSelect");
			float[] y = (float[]) Game.get("barItemY");
			for (int i = 0; i < 3; i++) {
				// Each stopped reel must sit exactly on its symbol: symbol 2 gives 345 + 2 * 120 =
				// 585.
				assertEquals(345 + sel[i] * 120, y[i], 0.01);
				low |= sel[i] >= 8;
			}
			boolean three = sel[0] == sel[1] && sel[1] == sel[2];
			assertEquals(three ? 1 : 0, bar("getItemResult"));
			if (three && sel[0] < prize.length && prize[sel[0]] > 0) {
				// Three 0s, for example, pay 1000, so myGold ends 900 above its value before the
				// spin.
				assertEquals(gold - 100 + prize[sel[0]], STPlay.myGold);
				paid = true;
			}
			// Stops as soon as both a paid prize and a symbol of 8 or more have been seen within
			// 30 spins.
			if (paid && low)
				return;
		}
		fail("no gold prize in 30 spins");
	}

	@Test
	public void noGoldAsksPaymentListSlidesBackToMap() {
		toBar();
		STPlay.myGold = 99;
		// 99 is one short of the 100 a spin costs, so the tap sends payment request 2 instead of
		// spinning.
		Game.tap(744, 218);
		assertEquals(2, unpaid());
		Game.frames(1);
		assertEquals(99, STPlay.myGold);
		assertEquals(0, bar("barState"));
		// After 40 frames barState is 7 and barItemListY is negative; the tap near the top brings
		// both back to 0.
		Game.tap(300, 450); // 奖品表上滑
		Game.frames(40);
		assertEquals(7, bar("barState"));
		assertTrue((Float) Game.get("barItemListY") < 0);
		Game.tap(300, 120); // 下滑收回
		Game.frames(40);
		assertEquals(0, bar("barState"));
		assertEquals(0f, (Float) Game.get("barItemListY"), 0);
		Game.back();
		Game.until(STPlay.STATE_SELECT_MISSION, 10);
	}
}
