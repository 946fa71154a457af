package st;

import android.graphics.Region;
import android.hardware.SensorEventListener;
import com.wt.huoji.MyKeyListener;
import com.wt.huoji.R;
import java.util.Vector;

import wt.ImageName;

public class STPlay extends State implements MyKeyListener, SensorEventListener {
	private static Chushi chushi;
	public static int missionIndex;
	public static int bigMissionState;
	public static float screenMoveX;
	private int bg0DibanIndex;
	private int bigMissionBianIndex;
	/**
	 * Both auto-scroll checks compare screenMoveX against half of this value.
	 */
	public static final float MISSION_LONG = scaleSzieX(45000);

	private static byte state;

	/**
	 * The field is written before the side effects run, so code triggered by a case already sees
	 * the new state. Entering 27 starts the pass music and entering 20 resets the slot machine.
	 */
	private static void setState(byte state) {
		STPlay.state = state;
		switch (state) {
		case 27:
			music_play(R.raw.gamepass, true);
			break;
		case 20:
			initBar();
			break;
		}
	}

	private static int randomBarIndex;// 老虎机转轮起始格
	private static int getItemIndex;// 物品编号

	/**
	 * Called from setState(20). It clears the result and list scroll and puts all three reels on
	 * the same random row. For randomBarIndex 3 each reel starts at 345 + 3 * 120 = 705 before
	 * scaling.
	 */
	private static void initBar() {
		getItemIndex = -1;
		barItemListY = 0;
		barState = 0;
		randomBarIndex = STPlay.nextInt(8) + 1;// 随机起始格
		for (int i = 0; i < barItemY.length; i++) {
			barItemY[i] = scaleSzieY(345) + randomBarIndex * scaleSzieY(120);
		}
		System.out.println("randomBarIndex:" + randomBarIndex);
	}

	private static int gameOverState;
	private static float jiX, jiY;
	public static Huoji huoji;

	private boolean isPause, isShengyinOpen, isTouchPauseShop;

	public static int myGold = 0, lixi_level = 0;

	private static int myScore_big, myScore_small, myScore_all;

	private int[] guankaNum;

	private int[] barBgImg;

	private int barBgFrame;

	private int[] barStartImg;

	private int barStartFrame;

	private boolean isTouchLastPage;

	private int helpPage;

	private int[] gamewinImg;

	private int gamewinFrame;

	private int[] zhenqiImg;

	private int zhenqiFrame;

	private void initImg() {}

	/**
	 * The background index only ever grows, so scrolling back does not reload an earlier tile.
	 * Only the index of the current sub-stage is updated.
	 */
	private void mission4_autoScreen() {
		switch (bigMissionState) {
		case 0:
			if ((int) (screenMoveX / SCREEN_WIDTH) > bg0DibanIndex) {
				bg0DibanIndex = (int) (screenMoveX / SCREEN_WIDTH);
			}
			break;
		case 1:
			if ((int) (screenMoveX / SCREEN_WIDTH) > bigMissionBianIndex) {
				bigMissionBianIndex = (int) (screenMoveX / SCREEN_WIDTH);
			}
			break;
		}
		// Sub-stage 0 must travel one extra screen width beyond half of MISSION_LONG before it
		// moves to state 22. Sub-stage 1 goes straight to state 5 at half the length.
		switch (bigMissionState) {
		case 0:
			if ((screenMoveX - SCREEN_WIDTH) > (MISSION_LONG / 2)) {
				setState((byte) 22);
				huoji.setWin();
				chushi.setWin();
			}
			break;
		case 1:
			if (screenMoveX > (MISSION_LONG / 2)) {
				setState((byte) 5);
				huoji.setWin();
				chushi.setWin();
			}
			break;
		}
	}

	/**
	 * Same end rules as mission4_autoScreen, but only bg0DibanIndex is tracked in both sub-stages.
	 */
	private void mission9_autoScreen() {
		if ((int) (screenMoveX / SCREEN_WIDTH) > bg0DibanIndex) {
			bg0DibanIndex = (int) (screenMoveX / SCREEN_WIDTH);
		}
		switch (bigMissionState) {
		case 0:
			if ((screenMoveX - SCREEN_WIDTH) > (MISSION_LONG / 2)) {
				setState((byte) 22);
				huoji.setWin();
				chushi.setWin();
			}
			break;
		case 1:
			if (screenMoveX > (MISSION_LONG / 2)) {
				setState((byte) 5);
				huoji.setWin();
				chushi.setWin();
			}
			break;
		}
	}

	private void setShengyin(boolean isshengyinOpen) {
		isShengyinOpen = isshengyinOpen;
		sound_open(isShengyinOpen);
		music_open(isShengyinOpen);
	}

	/**
	 * One static list shared by both addEffect overloads. It is held across all STPlay instances.
	 */
	private static Vector<Effect> vecEffects = new Vector<Effect>();

	public static void addEffect(byte type, float x, float y, float tx,
			float ty) {
		Effect effect = new Effect(type, x, y, tx, ty);
		vecEffects.add(effect);
	}

	/**
	 * Missions 1 and 3 use mode 0 and missions 2 and 4 use mode 1. Any other mission keeps mode 0.
	 */
	public static void addEffect(byte type, float x, float y) {
		int tempMod = 0;
		switch (missionIndex) {
		case 1:
		case 3:
			tempMod = 0;
			break;
		case 2:
		case 4:
			tempMod = 1;
			break;
		}
		Effect effect = new Effect(type, x, y, tempMod);
		vecEffects.add(effect);
	}

	private int[] barSelect;
	private final float BAR_SPEEDDOWN;
	private static float barItemListY;// 目录
	private static float[] barItemY = new float[3];// 三个转轮
	private boolean isBarFree;// 免费
	private static int barState;
	private float[] barSpeed;
	private int[] ui_numImg;

	private void initSound() {
		sound_load(R.raw.eatgold);
		sound_load(R.raw.jump);
		sound_load(R.raw.jumpdown);
		sound_load(R.raw.usefast);
		sound_load(R.raw.jibehit);
		sound_load(R.raw.eatbiggold);
		sound_load(R.raw.useice);
		sound_load(R.raw.usewudi);
		sound_load(R.raw.shoot);
		sound_load(R.raw.gamewin);
		sound_load(R.raw.kan);
		sound_load(R.raw.hitman);
		sound_load(R.raw.hitwoman);
		sound_load(R.raw.cairun);
		sound_load(R.raw.boloza);
		sound_load(R.raw.laohujistart);
		sound_load(R.raw.bar_getitem);
		sound_load(R.raw.bar_tingxia);
		sound_load(R.raw.yabian);
		sound_load(R.raw.chushidao);
		sound_load(R.raw.diaoxiaqu);
		sound_load(R.raw.usexijin);
		sound_load(R.raw.shanbi);
		sound_load(R.raw.chushidaxiao);
		sound_load(R.raw.hitcar);
		sound_load(R.raw.bolorushui);
		sound_load(R.raw.cg_dasuiboli);
		sound_load(R.raw.huachuan);
	}

	@Override
	public void draw() {
		switch (state) {
		case -4:
			canvas.drawColor(0xffffffff);
			drawImage(R.drawable.loading, SCREEN_WIDTH_H, SCREEN_HEIGHT_H, 3, 0);
			break;
		case -3:
			canvas.drawColor(0xffffffff);
			drawImage(R.drawable.logo1, SCREEN_WIDTH_H, SCREEN_HEIGHT_H, 3, 0);
			break;
		case -2:
			canvas.drawColor(0xffffffff);
			drawImage(R.drawable.uc_logo, SCREEN_WIDTH_H, SCREEN_HEIGHT_H, 3, 0);
			break;
		case -1:
			drawCG();
			break;
		case 0:
			drawMainMenu();
			break;
		case 1:
			drawPlay();
			if (isPause) {
				drawPause();
			}
			break;
		case 2:
		case 17:
		case 23:
		case 24:
		case 25:
		case 26:
			draw_play_load();
			break;
		case 18:
		case 19:
			draw_play_load();
			break;
		case 11:
			drawMissionComplet();
			break;
		case 13:
			drawSelectBG();
			break;
		case 14:
			drawMainMenu();
			drawSelectMission();
			break;
		case 3:
			drawStart();
			break;
		case 20:
			drawBar();
			break;
		// While gameOverState is 0 or 1 the play scene keeps drawing. In state 3 the Zhenqi image
		// is drawn over the game-over table.
		case 4:
			switch (gameOverState) {
			case 0:
			case 1:
				drawPlay();
				return;
			case 2:
				drawGameOver();
				return;
			case 3:
				drawGameOver();
				drawZhenqi();
				return;
			}
			return;
		case 21:
			drawPlay();
			drawWinOver();
			return;
		case 22:
			drawPlay();
			break;
		case 5:
			drawPlay();
			drawGameWin();
			return;
		case 27:
			drawGamePass();
			break;
		case 9:
			drawHighScore();
			break;
		case 7:
		case 10:
			drawHelp();
			break;
		case 6:
			drawAbout();
			break;
		case 15:
			drawSelectMod();
			break;
		case 16:
			drawShop();
			break;
		}

	}

	private void drawGamePass() {
		drawMyImage(ImageName.IMG_GAMEWIN_BG, 0, 0, 0x14, 0);
		drawMyImage(gamewinImg[gamewinFrame], scaleSzieX(410),
				scaleSzieY(386), 0x21, 0);
		drawEffect();

	}

	private void drawZhenqi() {
		drawMyImage(zhenqiImg[zhenqiFrame], SCREEN_WIDTH_H, SCREEN_HEIGHT_H
				- scaleSzieY(200), 0x03, 0);

	}

	private void drawGameOver() {
		drawMyImage(ImageName.IMG_GAMEOVER_TABLE, 0f, 0f, 0x14, 0);
		drawMyImage(ImageName.IMG_GAMEOVER_JI, jiX, jiY, 0x03, 0);
	}

	private void drawWinOver() {

		canvas.drawColor(0x90000000);
		drawMyImage(ImageName.IMG_UI_GAMEWIN, SCREEN_WIDTH_H
				+ scaleSzieX(50), SCREEN_HEIGHT_H, 0x03, 0);
		// Every five missions form one big level. missionIndex 7 shows as 2-3.
		draw_numToImg(guankaNum, missionIndex / 5 + 1,// 大关序号
				scaleSzieX(374), scaleSzieY(191));
		drawMyImage(ImageName.IMG_GUANKANUM_GANG, scaleSzieX(410),
				scaleSzieY(200), 0x14, 0);// 杠
		draw_numToImg(guankaNum, missionIndex % 5 + 1,// 小关序号
				scaleSzieX(450), scaleSzieY(191));
		draw_numToImg(ui_numImg, myScore_small,// 小红包个数
				scaleSzieX(307), scaleSzieY(249));
		draw_numToImg(ui_numImg, myScore_big,// 大红包个数
				scaleSzieX(472), scaleSzieY(249));
		draw_numToImg(ui_numImg, lixi_level,// 利息额度
				scaleSzieX(650), scaleSzieY(249));
		draw_numToImg(ui_numImg, myScore_all,// 总共夺得利是
				scaleSzieX(478), scaleSzieY(315));
		if (!isTouchPauseShop) {
			drawMyImage(ImageName.IMG_UI_PAUSESHOP_LIGHT, SCREEN_WIDTH_H,
					scaleSzieY(386), 0x03, 0);
		} else {
			drawMyImage(ImageName.IMG_UI_PAUSESHOP_DARK, SCREEN_WIDTH_H,
					scaleSzieY(386), 0x03, 0);
		}

	}

	private void drawBar() {
		switch (barState) {
		case 2:
		case 3:
			drawBarStart();
			break;
		case 0:
		case 1:
			drawBarBg();
			break;
		case 6:
		case 7:
		case 8:
			drawBarBg();
			drawBarItemList();

			break;
		}
	}

	private void drawBarNothine() {
		canvas.clipRect(scaleSzieX(49), scaleSzieY(52), scaleSzieX(637),
				scaleSzieY(130), Region.Op.REPLACE);
		drawMyImage(ImageName.IMG_BAR_LOSS, scaleSzieX(343), scaleSzieY(88),
				0x03, 0);
	}

	private void drawBarItemList() {
		canvas.clipRect(scaleSzieX(0), scaleSzieY(0), SCREEN_WIDTH,
				SCREEN_HEIGHT, Region.Op.REPLACE);
		drawMyImage(ImageName.IMG_BAR_ITEMLIST, SCREEN_WIDTH_H, barItemListY
				+ SCREEN_HEIGHT, 0x11, 0);
	}

	private void drawBarGetItem() {
		canvas.clipRect(scaleSzieX(0), scaleSzieY(0), SCREEN_WIDTH,
				SCREEN_HEIGHT, Region.Op.REPLACE);
		drawMyImage(ImageName.IMG_BAR_WIN, scaleSzieX(200), scaleSzieY(62),
				0x14, 0);
	}

	private void drawBarStart() {
		drawBarBg();
	}

	private void drawBarBg() {
		drawMyImage(barBgImg[barBgFrame], SCREEN_WIDTH_H, SCREEN_HEIGHT_H,
				0x03, 0);

		drawString(new StringBuilder(String.valueOf(myGold)).toString(),// 钱
				scaleSzieX(706), scaleSzieY(411), 0xffffff00, scaleSzieX(25),
				20);
		drawMyImage(barStartImg[barStartFrame], scaleSzieX(664),
				scaleSzieY(149), 0x14, 0);

		if (isBarFree) {
			drawMyImage(ImageName.IMG_BAR_FREE, scaleSzieX(720), scaleSzieY(106),
					0x14, 0);
		} else {
			drawMyImage(ImageName.IMG_GUANKANUM_GANG, scaleSzieX(700),
					scaleSzieY(106), 0x14, 0);
			draw_numToImg(ui_numImg, 100, scaleSzieX(737), scaleSzieY(102));
		}
		// Without a Region.Op this intersects with the current clip. The win and loss banners
		// below therefore reset the clip with REPLACE before drawing outside the reel window.
		canvas.clipRect(scaleSzieX(52), scaleSzieY(177), scaleSzieX(637),
				scaleSzieY(394));
		// Three copies of the strip are stacked, starting one strip height above barItemY, so the
		// reel shows no gap when it wraps.
		for (int i = 0; i < 3; i++) {
			drawMyImage(ImageName.IMG_BAR_ITEM_ALL, scaleSzieX(131), barItemY[0]
					- getMyImage(ImageName.IMG_BAR_ITEM_ALL).getHeight()
					+ getMyImage(ImageName.IMG_BAR_ITEM_ALL).getHeight() * i,
					0x21, 0);
		}
		for (int i = 0; i < 3; i++) {
			drawMyImage(ImageName.IMG_BAR_ITEM_ALL, scaleSzieX(340), barItemY[1]
					- getMyImage(ImageName.IMG_BAR_ITEM_ALL).getHeight()
					+ getMyImage(ImageName.IMG_BAR_ITEM_ALL).getHeight() * i,
					0x21, 0);
		}
		for (int i = 0; i < 3; i++) {
			drawMyImage(ImageName.IMG_BAR_ITEM_ALL, scaleSzieX(550), barItemY[2]
					- getMyImage(ImageName.IMG_BAR_ITEM_ALL).getHeight()
					+ getMyImage(ImageName.IMG_BAR_ITEM_ALL).getHeight() * i,0x21,
					0);
		}
		// -1 means no result yet, 0 shows the loss banner and 1 shows the win banner.
		switch (getItemIndex) {
		case -1:
			break;
		case 0:
			drawBarNothine();
			break;
		case 1:
			drawBarGetItem();
			break;
		}

	}

	/**
	 * Each reel scrolls down by its own speed and wraps back to scaleSzieY(345) once it has moved
	 * one full strip height past that line. The deceleration clamps at scaleSzieY(4) rather than
	 * zero, so a reel only stops after crawling into its target slot. barState becomes 3 only when
	 * all three reels have stopped.
	 */
	private void runBarStart() {
		for (int i = 0; i < barItemY.length; i++) {
			barItemY[i] += barSpeed[i];
			if (barItemY[i] > scaleSzieY(345)
					+ getMyImage(ImageName.IMG_BAR_ITEM_ALL).getHeight()) {
				barItemY[i] = scaleSzieY(345);
			}
		}
		for (int i = 0; i < barSpeed.length; i++) {
			if (barSpeed[i] > 0) {
				barSpeed[i] -= BAR_SPEEDDOWN;
				if (barSpeed[i] < scaleSzieY(4))
					barSpeed[i] = scaleSzieY(4);
			}
			// The exact float comparison holds because the clamp above assigns scaleSzieY(4)
			// itself. A reel whose speed is already 0 never matches here, so it stays stopped.
			if (barSpeed[i] == scaleSzieY(4)) {
				// The stop window is scaleSzieY(5) tall, wider than the crawl step of
				// scaleSzieY(4), so a crawling reel cannot step over it. For barSelect 2 the
				// window is 585 to 590 before scaling, and the reel snaps to 585.
				if (barItemY[i] > scaleSzieY(345) + barSelect[i] * scaleSzieY(120)
						&& barItemY[i] < scaleSzieY(345) + barSelect[i]
								* scaleSzieY(120) + scaleSzieY(5)) {
					barItemY[i] = scaleSzieY(345)
							+ barSelect[i] * scaleSzieY(120);
					barSpeed[i] = 0;
					sound_play(R.raw.bar_tingxia);
				}
			}
		}
		if (barSpeed[0] == 0 && barSpeed[1] == 0 && barSpeed[2] == 0) {
			barState = 3;
		}

	}

	private void drawHelp() {
		drawMyImage(ImageName.IMG_HELP_BG, 0, 0, 0x14, 0);
		switch (helpPage) {
		case 0:
			drawMyImage(ImageName.IMG_HELP_SHOP, scaleSzieX(215),
					scaleSzieY(235), 0x03, 0);
			drawMyImage(ImageName.IMG_HELP_MAP, scaleSzieX(611), scaleSzieY(180),
					0x03, 0);
			drawMyImage(ImageName.IMG_HELP_HP, scaleSzieX(323), scaleSzieY(160),
					0x03, 0);
			if (!isTouchLastPage)
				drawMyImage(ImageName.IMG_UI_SHOP_RETURN_LIGHT,
						scaleSzieX(744), scaleSzieY(428), 0x03, 0);
			else
				drawMyImage(ImageName.IMG_UI_SHOP_RETURN_DARK,
						scaleSzieX(744), scaleSzieY(428), 0x03, 0);
			break;
		case 1:
			drawMyImage(ImageName.IMG_HELP_PAUSE, scaleSzieX(480),
					scaleSzieY(335), 0x03, 0);
			drawMyImage(ImageName.IMG_HELP_GOLD, scaleSzieX(275), scaleSzieY(186),
					0x03, 0);
			if (!isTouchLastPage)
				drawMyImage(ImageName.IMG_UI_SHOP_RETURN_LIGHT,
						scaleSzieX(744), scaleSzieY(428), 0x03, 0);
			else
				drawMyImage(ImageName.IMG_UI_SHOP_RETURN_DARK,
						scaleSzieX(744), scaleSzieY(428), 0x03, 0);
			break;
		case 2:
			drawMyImage(ImageName.IMG_HELP_CONTROL, scaleSzieX(288),
					scaleSzieY(380), 0x03, 0);
			drawMyImage(ImageName.IMG_HELP_FAST, scaleSzieX(500), scaleSzieY(298),
					0x03, 0);
			drawMyImage(ImageName.IMG_HELP_XIJIN, scaleSzieX(580),
					scaleSzieY(238), 0x03, 0);
			if (!isTouchLastPage)
				drawMyImage(ImageName.IMG_UI_SHOP_RETURN_LIGHT,
						scaleSzieX(744), scaleSzieY(428), 0x03, 0);
			else
				drawMyImage(ImageName.IMG_UI_SHOP_RETURN_DARK,
						scaleSzieX(744), scaleSzieY(428), 0x03, 0);
			break;
		case 3:
			drawMyImage(ImageName.IMG_HELP_JUMP, scaleSzieX(539),
					scaleSzieY(388), 0x03, 0);
			drawMyImage(ImageName.IMG_HELP_ICE, scaleSzieX(520), scaleSzieY(285),
					0x03, 0);
			if (!isTouchLastPage)
				drawMyImage(ImageName.IMG_UI_SHOP_RETURN_LIGHT,
						scaleSzieX(744), scaleSzieY(428), 0x03, 2);
			else
				drawMyImage(ImageName.IMG_UI_SHOP_RETURN_DARK,
						scaleSzieX(744), scaleSzieY(428), 0x03, 2);
			break;
		}
	}

}
