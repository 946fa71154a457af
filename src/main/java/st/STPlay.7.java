package st;

import android.hardware.SensorEventListener;
import com.wt.huoji.MyKeyListener;
import com.wt.huoji.R;
import java.util.Vector;

import wt.ImageName;
import wt.MyButton;

public class STPlay extends State implements MyKeyListener, SensorEventListener {

	public static float				screenMoveX;
	public static int				gameTimer;
	public static int				missionIndex;
	public static final float		MISSION_LONG				= scaleSzieX(45000f);

	public static int				xijinCanUseTimer			= 46;
	public static int				xijinCanUseTime				= 45;

	public static int				myGold						= 0;
	public static int				missionNum					= 1;
	public static int				addGoldRate_level			= 0;

	private static byte				state;
	private static int				barState;
	public static Huoji				huoji;
	private static Chushi			chushi;
	private static Vector<MyAdornment>	vecAdornments				= new Vector<MyAdornment>();
	private static Vector<MyButton>		vecButtons					= new Vector<MyButton>();

	private static int				getItemIndex;
	private static float			barItemListY;

	// bar
	private float[]					x, y;
	private int[]					barSelect;
	private float[]					barSpeed;
	private int[]					barStartImg;
	private int[]					barBgImg;
	private int[]					uiRoleImg;

	// rect
	private static boolean[]		isTouchUp					= new boolean[2];
	private static boolean[]		isTouchDown					= new boolean[2];
	private boolean					isTouchPoint0, isTouchPoint1;

	// control
	private MyButton				buttonStartGame, buttonHelp, buttonAbout, buttonExit, buttonMoreGame;

	// barxuanzhuan
	private boolean					isBarStartDown;

	private int						barStartFrame;
	private int						barBgFrame;
	private int						uiRoleFrame;

	private int						readyIndex;
	private boolean					isCanMove;
	private int						readyWaitTime;

	private float					bg0X, bg1X, bg2X;
	private float					screenMoveSpeedX;

	private long					oneSecondTime;
	private boolean					isOneSecond;

	private float					readyX;
	private float					mapIndex;

	private int						addAdornmentIndex;

	/**
	 * The banner slides in 50 scaled units per tick and stops at screen centre for 40 ticks. It
	 * then leaves past -150, and readyIndex advances to the next banner, which starts off the
	 * right edge.
	 */
	private void runReady() {
		if (readyWaitTime == 0) {
			readyX -= scaleSzieX(50f);
			if (!isCanMove) {
				if (readyX < SCREEN_WIDTH_H) {
					readyX = SCREEN_WIDTH_H;
					readyWaitTime = 40;
					isCanMove = true;
				}
			} else {
				if (readyX < -scaleSzieX(150f)) {
					readyIndex++;
					readyX = SCREEN_WIDTH + scaleSzieX(150f);
					isCanMove = false;
				}
			}
		}
		if (readyWaitTime > 0) {
			readyWaitTime--;
		}
	}

	/**
	 * Slot machine state: 0 animates the background, 1 plays the start lever forward and then
	 * back, 2 spins, 3 resolves, 6 slides the item list up and out, and 8 slides it back down.
	 */
	private void runBar() {
		switch (barState) {
			case 0:
				if (gameTimer % 4 == 0) {
					barBgFrame++;
					barBgFrame %= barBgImg.length;
				}
				break;
			case 1:
				// The forward animation advances one frame every 5 ticks, while the return runs
				// one frame per tick. Only when it reaches frame 0 are the results rolled and
				// spinning begins.
				if (!isBarStartDown) {
					if (gameTimer % 5 == 0) {
						barStartFrame++;
					}
					if (barStartFrame > barStartImg.length - 1) {
						barStartFrame = barStartImg.length - 1;
						isBarStartDown = true;
					}
				} else {
					barStartFrame--;
					if (barStartFrame < 0) {
						barStartFrame = 0;
						isBarStartDown = false;
						barState = 2;
						// -1 marks no result yet. calcBarOver sets it to 1 on a win or 0 on a
						// loss.
						getItemIndex = -1;
						calcBar();
					}
				}
				break;
			case 2:
				runBarStart();
				break;
			case 3:
				calcBarOver();
				break;
			case 6:
				barItemListY -= scaleSzieY(18f);
				if (barItemListY < -getMyImage(ImageName.IMG_BAR_ITEMLIST).getHeight()) {
					barItemListY = -getMyImage(ImageName.IMG_BAR_ITEMLIST).getHeight();
					barState = 7;
				}
				break;
			case 8:
				barItemListY += scaleSzieY(18f);
				if (barItemListY > 0) {
					barItemListY = 0;
					barState = 0;
				}
				break;
		}
	}

	private void calcBarOver() {
		barState = 0;
		// A prize is given only when all three reels show the same index, and that index selects
		// the reward in addBarItem.
		if (barSelect[0] == barSelect[1] && barSelect[0] == barSelect[2]) {
			getItemIndex = 1;
			addBarItem(barSelect[0]);
			System.out.println("得奖..");
			sound_play(R.raw.bar_getitem);
		} else {
			getItemIndex = 0;
		}
	}

	private void unLockMission() {
		// A mission is unlocked only by finishing the newest unlocked one, and the count never
		// exceeds 20 (indices 0 to 19).
		if (missionIndex + 1 == missionNum && missionNum < 20) {
			missionNum++;
		}
	}

	private void addBarItem(int item_id) {
		switch (item_id) {
			case 0:
				myGold += 1000;
				break;
			case 1:
				addYueyeMoto();
				break;
			case 2:
				addLajiao();
				break;
			case 3:
				addIce();
				break;
			case 4:
				addDianlvMoto();
				break;
			case 5:
				myGold += 100;
				break;
			case 6:
				myGold += 500;
				break;
			case 7:
				addHaleiMoto();
				break;
			case 8:
				myGold += 10;
				break;
			case 9:
				addShatanMoto();
				break;
			case 10:
				myGold += 50;
				break;
			case 11:
				addWudi();
				break;
			case 12:
				addNormalMoto();
				break;
		}
	}

	/**
	 * Each reel gets a speed of (three random draws summed) / 10; at scale 1 the maximum is (49 +
	 * 9 + 299) / 10 = 35.7. Any speed at or below the scaled 20 is replaced with the scaled 10
	 * plus up to 19, so no reel crawls.
	 */
	private void calcBar() {
		barSpeed[0] = (nextInt((int) scaleSzieY(50f)) + nextInt((int) scaleSzieY(10f))
			+ nextInt((int) scaleSzieY(300f)))
			/ 10f;
		barSpeed[1] = (nextInt((int) scaleSzieY(50f)) + nextInt((int) scaleSzieY(10f))
			+ nextInt((int) scaleSzieY(300f)))
			/ 10f;
		barSpeed[2] = (nextInt((int) scaleSzieY(50f)) + nextInt((int) scaleSzieY(10f))
			+ nextInt((int) scaleSzieY(300f)))
			/ 10f;
		for (int i = 0; i < barSpeed.length; i++) {
			if (barSpeed[i] <= scaleSzieY(20f)) {
				barSpeed[i] = scaleSzieY(10f) + nextInt((int) scaleSzieY(20f));
			}
			System.out.println(i + ":" + barSpeed[i]);
		}

		// The roll out of 1000 decides the result before the reels spin. 1 to 499 gives no triple,
		// 500 to 719 all 8, 720 to 839 all 10, 840 to 919 all 5, 920 to 978 all 6, 979 to 998 one
		// of four rare triples. 0 and 999 give a fully random draw.
		int tempRate = nextInt(1000);
		if (tempRate > 0 && tempRate < 500) {
			System.out.println("肯定不中。。");
			// Cases 0 to 2 force exactly two matching reels. Cases 3 to 6 draw freely, then redraw
			// reel 1 until it differs from reel 0, so three of a kind cannot occur here.
			switch (nextInt(7)) {
				case 0:
					barSelect[0] = barSelect[1] = nextInt(13);
					barSelect[2] = nextInt(13);
					while (barSelect[2] == barSelect[1]) {
						barSelect[2] = nextInt(13);
					}
					break;
				case 1:
					barSelect[1] = barSelect[2] = nextInt(13);
					barSelect[0] = nextInt(13);
					while (barSelect[0] == barSelect[1]) {
						barSelect[0] = nextInt(13);
					}
					break;
				case 2:
					barSelect[0] = barSelect[2] = nextInt(13);
					barSelect[1] = nextInt(13);
					while (barSelect[1] == barSelect[0]) {
						barSelect[1] = nextInt(13);
					}
					break;

				default:
					System.out.println("不中，随机");
					for (int i = 0; i < barSelect.length; i++) {
						barSelect[i] = nextInt(13);
					}
					barSelect[1] = nextInt(13);
					while (barSelect[1] == barSelect[0]) {
						barSelect[1] = nextInt(13);
					}
					break;
			}
		} else if (tempRate > 499 && tempRate < 720) {
			System.out.println("中薯条。。");
			for (int i = 0; i < barSelect.length; i++) {
				barSelect[i] = 8;
			}
		} else if (tempRate > 719 && tempRate < 840) {
			System.out.println("中汉堡");
			for (int i = 0; i < barSelect.length; i++) {
				barSelect[i] = 10;
			}
		} else if (tempRate > 739 && tempRate < 920) {
			System.out.println("中啤酒");
			for (int i = 0; i < barSelect.length; i++) {
				barSelect[i] = 5;
			}
		} else if (tempRate > 919 && tempRate < 979) {
			System.out.println("中珍珠");
			for (int i = 0; i < barSelect.length; i++) {
				barSelect[i] = 6;
			}
		} else if (tempRate > 978 && tempRate < 999) {
			switch (nextInt(4)) {
				case 0:
					System.out.println("中金杯");
					for (int i = 0; i < barSelect.length; i++) {
						barSelect[i] = 0;
					}
					break;
				case 1:
					System.out.println("中冰冻");
					for (int i = 0; i < barSelect.length; i++) {
						barSelect[i] = 3;
					}
					break;
				case 2:
					System.out.println("中辣椒");
					for (int i = 0; i < barSelect.length; i++) {
						barSelect[i] = 2;
					}
					break;
				case 3:
					System.out.println("中无敌");
					for (int i = 0; i < barSelect.length; i++) {
						barSelect[i] = 11;
					}
					break;
			}
		} else {
			System.out.println("完全随机");
			for (int i = 0; i < barSelect.length; i++) {
				barSelect[i] = nextInt(13);
				System.out.println("barSelect:" + barSelect[i]);
			}
		}

	}

	private void runReturnMenu() {
		System.out.println("清空..");
		clearAll();

		// clearAll drops the loaded images, so the menu images are fetched again before enterStart
		// draws them.
		getMyImage(ImageName.IMG_BG_START_BG);
		getMyImage(ImageName.IMG_BG_START0);
		getMyImage(ImageName.IMG_BG_START1);
		getMyImage(ImageName.IMG_BG_START2);
		getMyImage(ImageName.IMG_UI_ABOUT);
		getMyImage(ImageName.IMG_UI_EXIT);
		getMyImage(ImageName.IMG_UI_HELP);
		getMyImage(ImageName.IMG_UI_MOREGAME);
		getMyImage(ImageName.IMG_UI_GAMENAME0);
		getMyImage(ImageName.IMG_UI_GAMENAME1);
		getMyImage(ImageName.IMG_UI_GAMENAME2);
		getMyImage(ImageName.IMG_UI_GAMENAME3);
		getMyImage(ImageName.IMG_UI_START_YUN0);
		getMyImage(ImageName.IMG_UI_START_YUN1);

		enterStart();
	}

	private void runTest() {
		if (isTouchPoint0) {
			System.out.println("x0:" + x[0]);
			System.out.println("y0:" + y[0]);
		}
		if (isTouchPoint1) {
			System.out.println("x1:" + x[1]);
			System.out.println("y1:" + y[1]);
		}
	}

	private void runMissionComplet() {

	}

	private void enterTiaozhanMod() {

	}

	private void runStartLoad0() {
		getMyImage(ImageName.IMG_BG_START_BG);
		getMyImage(ImageName.IMG_BG_START0);
		getMyImage(ImageName.IMG_BG_START1);
		getMyImage(ImageName.IMG_BG_START2);
		getMyImage(ImageName.IMG_UI_GAMENAME0);
		getMyImage(ImageName.IMG_UI_GAMENAME1);
		getMyImage(ImageName.IMG_UI_GAMENAME2);
		getMyImage(ImageName.IMG_UI_GAMENAME3);
		getMyImage(ImageName.IMG_UI_START_YUN0);
		getMyImage(ImageName.IMG_UI_START_YUN1);
		getMyImage(ImageName.IMG_UI_MAP);
		getMyImage(ImageName.IMG_UI_MAP_BAR);
		getMyImage(ImageName.IMG_UI_MAP_PASS);
		getMyImage(ImageName.IMG_UI_MAP_SELECT);
		getMyImage(ImageName.IMG_UI_MAP_UNKNOWN);

		setState((byte) -3);
	}

	private void runStartLoad1() {
		getMyImage(ImageName.IMG_HELP_BG);
		getMyImage(ImageName.IMG_HELP_CONTROL);
		getMyImage(ImageName.IMG_HELP_FAST);
		getMyImage(ImageName.IMG_HELP_GOLD);
		getMyImage(ImageName.IMG_HELP_HP);
		getMyImage(ImageName.IMG_HELP_ICE);
		getMyImage(ImageName.IMG_HELP_JUMP);
		getMyImage(ImageName.IMG_HELP_MAP);
		getMyImage(ImageName.IMG_HELP_PAUSE);
		getMyImage(ImageName.IMG_HELP_SHOP);
		getMyImage(ImageName.IMG_HELP_XIJIN);
		enterStart();
	}

	private void enterStart() {
		huoji = new Huoji(vecAdornments);
		huoji.setXY(SCREEN_WIDTH_H + scaleSzieX(220f),
			SCREEN_HEIGHT - scaleSzieY(60f));
		huoji.initImage();

		chushi = new Chushi(vecAdornments, huoji);
		chushi.setXY(SCREEN_WIDTH_H - scaleSzieX(350f),
			SCREEN_HEIGHT - scaleSzieY(60f));
		chushi.initImage();

		// The three background layers start two screen widths apart.
		bg0X = SCREEN_WIDTH_H;
		bg1X = SCREEN_WIDTH * 2;
		bg2X = SCREEN_WIDTH * 4;

		// Menu buttons are stacked 60 scaled units apart, starting at 195.
		buttonStartGame = new MyButton(ImageName.IMG_UI_STARTGAME, SCREEN_WIDTH_H,
			scaleSzieY(195f), 3, 20);
		vecButtons.add(buttonStartGame);

		buttonHelp = new MyButton(ImageName.IMG_UI_HELP, SCREEN_WIDTH_H, scaleSzieY(255f),
			3, 20);
		vecButtons.add(buttonHelp);

		buttonAbout = new MyButton(ImageName.IMG_UI_ABOUT, SCREEN_WIDTH_H,
			scaleSzieY(315f), 3, 20);
		vecButtons.add(buttonAbout);

		buttonExit = new MyButton(ImageName.IMG_UI_EXIT, SCREEN_WIDTH_H, scaleSzieY(375f),
			3, 20);
		vecButtons.add(buttonExit);

		buttonMoreGame = new MyButton(ImageName.IMG_UI_MOREGAME, SCREEN_WIDTH_H,
			scaleSzieY(435f), 3, 20);
		vecButtons.add(buttonMoreGame);

		music_play(R.raw.gamestart, true);

		setState((byte) 0);
	}

	private void runPlay() {
		autoScreen();
		runEffect();

		huoji.run();
		chushi.run(screenMoveSpeedX);

		runAdornment();
		runHuojiSkill();
		runUI();
		runBgSound();
		if (chushi.isCar()
			&& chushi.isCarHit(huoji.hitX, huoji.hitY, huoji.hitW, huoji.hitH)) {
			// Which side the car was hit from is decided by comparing hit-box tops, which picks
			// the bounce direction.
			if (huoji.hitY > chushi.hitY) {
				huoji.hitChushiCarUP();
			} else {
				huoji.hitChushiCarDown();
			}
			sound_play(R.raw.hitcar);
			addEffect((byte) 8, huoji.hitX - huoji.w
				/ 3f, huoji.y - huoji.h);
		}

		runControl();
	}

	private void runBgSound() {
		switch (missionIndex) {
			case 16:
				// Mission 16 repeats its ambient sound every 15 ticks.
				if (gameTimer % 15 == 0) {
					sound_play(R.raw.huachuan);
				}
				break;
		}
	}

	private void runUI() {
		if (gameTimer % 4 == 0) {
			uiRoleFrame++;
			uiRoleFrame %= uiRoleImg.length;
		}

		switch (missionIndex) {
			case 0:
			case 1:
			case 2:
			case 3:
			case 5:
			case 6:
			case 7:
			case 8:
			case 10:
			case 11:
			case 12:
			case 13:
			case 15:
			case 16:
			case 17:
			case 18:
				// The progress marker spans a scaled 220 across the mission. Missions 4, 9 and 14
				// are half as long and mission 19 a third as long. Halfway through MISSION_LONG at
				// scale 1 gives 110 normally, but 220 in missions 4, 9 and 14.
				mapIndex = screenMoveX / MISSION_LONG * scaleSzieX(220f);
				break;
			case 4:
			case 9:
			case 14:
				mapIndex = screenMoveX / (MISSION_LONG / 2)
					* scaleSzieX(220f);
				break;
			case 19:
				mapIndex = screenMoveX / (MISSION_LONG / 3)
					* scaleSzieX(220f);
				break;
		}
	}

	private void runHuojiSkill() {
		if (huoji.runXijin()) {
			for (int i = 0; i < vecAdornments.size(); i++) {
				MyAdornment ado = vecAdornments.elementAt(i);
				if (ado.type == 9
					&& Math.abs(ado.x - huoji.x) < SCREEN_WIDTH) {
					ado.setGoldMove();
				}
			}
		}

		// Counts wall-clock seconds, not frames, toward xijinCanUseTime. The starting value 46 is
		// already above 45, so nothing counts until the timer is lowered.
		if (xijinCanUseTimer < xijinCanUseTime) {
			if (isOneSecond) {
				oneSecondTime = System.currentTimeMillis();
				isOneSecond = false;
			}
			if (System.currentTimeMillis() - oneSecondTime > 1000) {
				xijinCanUseTimer++;
				isOneSecond = true;
			}
		}
	}

	private void runControl() {
		// Movement input is ignored in state 5. Either of the two touch pointers can steer.
		if (state != 5) {
			if (isTouchUp[0] || isTouchUp[1]) {
				huoji.controlMoveUP();
			}
			if (isTouchDown[0] || isTouchDown[1]) {
				huoji.controlMoveDown();
			}
		}
	}

	private void runAdornment() {
		addAdornmentGroup();

		// Finished pieces are removed before the survivors are moved, so a removed piece is never
		// run this tick.
		for (int i = 0; i < vecAdornments.size(); i++) {
			MyAdornment ado = vecAdornments.elementAt(i);
			if (ado.canRemove()) {
				vecAdornments.removeElementAt(i);
			}
		}
		for (int i = 0; i < vecAdornments.size(); i++) {
			MyAdornment ado = vecAdornments.elementAt(i);
			ado.run(screenMoveSpeedX);
		}
	}

	private void addAdornmentGroup() {
		// A new group is spawned once per three screen widths of scrolling. The default branch
		// records the crossed block in addAdornmentIndex so the same block never spawns twice.
		if ((int) (screenMoveX / (SCREEN_WIDTH * 3)) > addAdornmentIndex) {
			switch (missionIndex) {
				case 4:
					mission4_ado();
					break;
				case 7:
					mission7_ado();
					break;
				case 9:
					mission9_ado();
					break;
				case 14:
					mission14_ado();
					break;
				case 19:
					mission19_ado();
					break;
				default:
					addAdornmentIndex = (int) (screenMoveX / (SCREEN_WIDTH * 3));
					int tempSelect = nextInt(4);// 4不同类型的背景阵式
					System.out.println("地图背景选择：" + tempSelect);
					// Each row holds x, y and type in slots 0 to 2, and items also carry slot 3.
					// Every x is shifted by SCREEN_WIDTH so the group appears beyond the right
					// edge.
					for (int i = 0; i < Data_mapbg.MAP_DATA_BG[missionIndex][tempSelect].length; i++) {
						addAdornment(
							(int) Data_mapbg.MAP_DATA_BG[missionIndex][tempSelect][i][2],
							Data_mapbg.MAP_DATA_BG[missionIndex][tempSelect][i][0]
								+ SCREEN_WIDTH,
							Data_mapbg.MAP_DATA_BG[missionIndex][tempSelect][i][1]);
					}
					tempSelect = nextInt(Data.MAP_DATA_ADO[missionIndex].length);
					System.out.println("碰撞装饰物选择：" + tempSelect);
					for (int i = 0; i < Data.MAP_DATA_ADO[missionIndex][tempSelect].length; i++) {
						addAdornment((int) Data.MAP_DATA_ADO[missionIndex][tempSelect][i][2],
							Data.MAP_DATA_ADO[missionIndex][tempSelect][i][0]
								+ SCREEN_WIDTH,
							Data.MAP_DATA_ADO[missionIndex][tempSelect][i][1]);
					}
					tempSelect = nextInt(Data.MAP_DATA_ITEM[missionIndex].length);
					System.out.println("地上物品选择：" + tempSelect);
					for (int i = 0; i < Data.MAP_DATA_ITEM[missionIndex][tempSelect].length; i++) {
						if ((int) Data.MAP_DATA_ITEM[missionIndex][tempSelect][i][2] == 9
							|| (int) Data.MAP_DATA_ITEM[missionIndex][tempSelect][i][2] == 10) {
							// types 9 and 10 only appear with a chance raised by the gold rate level
							if (nextInt(100) < (addGoldRate_level * 10 + 50)) {
								addAdornment(
									(int) Data.MAP_DATA_ITEM[missionIndex][tempSelect][i][2],
									Data.MAP_DATA_ITEM[missionIndex][tempSelect][i][0]
										+ SCREEN_WIDTH,
									Data.MAP_DATA_ITEM[missionIndex][tempSelect][i][1],
									(int) Data.MAP_DATA_ITEM[missionIndex][tempSelect][i][3]);
							}
						} else {
							addAdornment(
								(int) Data.MAP_DATA_ITEM[missionIndex][tempSelect][i][2],
								Data.MAP_DATA_ITEM[missionIndex][tempSelect][i][0]
									+ SCREEN_WIDTH,
								Data.MAP_DATA_ITEM[missionIndex][tempSelect][i][1],
								(int) Data.MAP_DATA_ITEM[missionIndex][tempSelect][i][3]);
						}

					}
					// Newly added pieces are interleaved with existing ones, so the vector is
					// re-sorted after every batch.
					sortAdornment();
					break;
			}
		}

		switch (missionIndex) {
			case 4:
				mission4_otherAdo();
				break;
			case 6:
				mission6_ado();
				break;
			case 7:
				mission5_ado();
				break;
			case 8:
				mission8_ohterado();
				mission6_ado();
				break;
			case 9:
				mission9_otherAdo();
				break;
			case 10:
			case 11:
				mission10_ado();
				break;
			case 13:
				mission13_ado();
				break;
			case 14:
				mission14_otherAdo();
				break;
			case 17:
				mission17_otherAdo();
				break;
		}
	}

	private void mission8_ohterado() {
		// Every 300 ticks, one of two extra pieces appears, together with its sound.
		if (gameTimer % 300 == 0) {
			switch (nextInt(2)) {
				case 0:
					addAdornment(64);
					sound_play(R.raw.cairun);
					break;
				case 1:
					addAdornment(63);
					sound_play(R.raw.cairun);
					break;
			}
		}
	}

}
