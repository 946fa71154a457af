package st;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.hardware.SensorEventListener;
import android.os.Handler;
import android.os.Message;
import android.view.KeyEvent;
import android.view.MotionEvent;

import com.wt.huoji.MyActivity;
import com.wt.huoji.MyKeyListener;
import com.wt.huoji.R;

import java.io.IOException;
import wt.MyButton;

public class STPlay extends State
		implements MyKeyListener, SensorEventListener {
	/**
	 * Starts above xijinCanUseTime so xijin is usable at the start.
	 */
	public static int xijinCanUseTimer = 46;
	public static int xijinCanUseTime = 45;

	public static int myGold = 0;
	public static int missionNum = 1;
	public static int missionIndex;
	public static int maxHp_level = 0;
	public static int shanbi_level = 0;
	public static int addGoldRate_level = 0;
	public static int xijin_level = 0;
	public static int lixi_level = 0;
	public static int iceNum = 1;
	private byte lastState;
	private float[] touchX;
	private float[] touchY;
	private int[] touchType;
	private static boolean[] isTouchUp = new boolean[2];
	private static boolean[] isTouchDown = new boolean[2];
	private static boolean[] isTouchJump = new boolean[2];
	private static boolean[] isTouchIce = new boolean[2];
	private static boolean[] isTouchLajiao = new boolean[2];
	private static boolean[] isTouchWudi = new boolean[2];
	private static boolean[] isTouchXijin = new boolean[2];

	private boolean isTouchPauseResume;


	private int startState;



	private boolean isTouchPauseHelp;

	private boolean isTouchPauseReturn;

	private boolean isTouchPauseShop;


	private boolean isTouchNextPage;


	private int buyNeedGold;

	private static Chushi chushi;
	private static byte state;
	public static Huoji huoji;
	private MyButton buttonAbout;
	private MyButton buttonExit;
	private MyButton buttonHelp;
	private MyButton buttonMoreGame;
	private MyButton buttonStartGame;
	private boolean isPause;
	private boolean isShengyinOpen;

	/**
	 * Buy methods only set buyNeedGold and post a message; gold is taken only when the dialog is
	 * confirmed. The dialogs read buyNeedGold, so it must be set before the message is posted.
	 */
	private void buyLajiao() {
		buyNeedGold = 2000;
		if (myGold >= buyNeedGold) {
			setGameMessage(19);
		} else {
			setGameMessage(26);
		}
	}

	private void buyAddGoldRate() {
		if (addGoldRate_level < 5) {
			// Upgrade price is 1000 + level * 2500, e.g. level 0 costs 1000 and level 4 costs
			// 11000. At level 5 nothing is set or shown, so buyNeedGold keeps its previous value.
			buyNeedGold = (1000 + addGoldRate_level * 500 * 5);
			if (myGold >= buyNeedGold) {
				setGameMessage(13);
			} else {
				setGameMessage(26);
			}
		}
	}

	private void buyDianlvMoto() {
		buyNeedGold = 20000;
		if (myGold >= buyNeedGold) {
			setGameMessage(21);
		} else {
			setGameMessage(26);
		}
	}

	private void buyWudi() {
		buyNeedGold = 2000;
		if (myGold >= buyNeedGold) {
			setGameMessage(18);
		} else {
			setGameMessage(26);
		}
	}

	private void buyLixi() {
		if (lixi_level < 5) {
			buyNeedGold = (1000 + lixi_level * 500 * 5);
			if (myGold >= buyNeedGold) {
				setGameMessage(16);
			} else {
				setGameMessage(26);
			}
		}
	}

	private void buyShanbi() {
		if (shanbi_level < 5) {
			buyNeedGold = (1000 + shanbi_level * 500 * 5);
			if (myGold >= buyNeedGold) {
				setGameMessage(12);
			} else {
				setGameMessage(26);
			}
		}
	}

	private void buyYueyeMoto() {
		buyNeedGold = 40000;
		if (myGold >= buyNeedGold) {
			setGameMessage(24);
		} else {
			setGameMessage(26);
		}
	}

	private void buyHuojian() {
		buyNeedGold = 60000;
		if (myGold >= buyNeedGold) {
			setGameMessage(25);
		} else {
			setGameMessage(26);
		}
	}

	private void buyNormalMoto() {
		buyNeedGold = 25000;
		if (myGold >= buyNeedGold) {
			setGameMessage(20);
		} else {
			setGameMessage(26);
		}
	}

	private void buyIce() {
		buyNeedGold = 2000;
		if (myGold >= buyNeedGold) {
			setGameMessage(17);
		} else {
			setGameMessage(26);
		}
	}

	private void buyXijin() {
		if (xijin_level < 5) {
			buyNeedGold = (1000 + xijin_level * 500 * 5);
			if (myGold >= buyNeedGold) {
				setGameMessage(15);
			} else {
				setGameMessage(26);
			}
		}
	}

	private void buyAddMaxHp() {
		if (maxHp_level < 5) {
			buyNeedGold = (1000 + maxHp_level * 500 * 5);
			if (myGold >= buyNeedGold) {
				setGameMessage(11);
			} else {
				setGameMessage(26);
			}
		}
	}

	private void touchSelectMission(int type, float x, float y) {
		switch (type) {
		case MotionEvent.ACTION_DOWN:
			if (Math.hypot(x - scaleSzieX(207), y - scaleSzieY(380)) < scaleSzieX(40)) {
				enterBar();
			}
			break;
		case MotionEvent.ACTION_UP:
			// Node centres scroll with the map, so mapPosY is added before hit testing. A node is
			// unlocked only when its index is below missionNum. The first tap selects it, and a
			// second tap on the selected node starts it.
			for (int i = 0; i < mapSelectXY.length; i++) {
				if (Math.hypot(x - mapSelectXY[i][0],
						y - (mapSelectXY[i][1] + mapPosY)) < scaleSzieX(20)) {
					System.out.println("i:" + i);
					System.out.println("mapSelectIndex:" + mapSelectIndex);
					if (missionNum> i) {
						if (mapSelectIndex != i) {
							mapSelectIndex = i;
							break;
						} else {
							missionIndex = mapSelectIndex;
							System.out.println("开始第" + missionIndex + "关!");
							// Mission 0 goes through the intro (state 3) first. Mission 1 asks for
							// purchase instead of starting while buyGame is 0.
							if (missionIndex == 0) {
								clearAll();
								setState((byte) 3);
								initStartDate();
								break;
							}
							if (buyGame == 0) {
								if (missionIndex == 1) {
									MyActivity.context.ucSend_buyGame();
									break;
								}
							}
							setState((byte) 17);
						}

					}
					break;
				}
			}
			break;
		}
	}

	private void enterBar() {
		clearAll();
		// Records 14 as the state to come back to.
		lastState = 14;
		setState((byte) 23);
	}

	private void touchSelectMod(int type, float x, float y) {

	}

	private void touchSelectBg(int type, float x, float y) {

	}

	private int helpPage;

	private void enterSelectMission() {

	}

	private void touchStartHelp(int type, float x, float y) {

	}

	private void touchHelp(int type, float x, float y) {
		switch (type) {
		case MotionEvent.ACTION_DOWN:
			if (Math.hypot(x - scaleSzieX(744), y - scaleSzieY(428)) < scaleSzieX(30)) {
				isTouchNextPage = true;
			}
			break;
		case MotionEvent.ACTION_UP:
			// Turns the page only when press and release both land on the button. After page 3 it
			// returns to state 0.
			if (isTouchNextPage) {
				if (Math.hypot(x - scaleSzieX(744), y - scaleSzieY(428)) < scaleSzieX(30)) {
					if (helpPage < 3) {
						helpPage++;
					} else {
						setState((byte) 0);
					}
				}
			}
			isTouchNextPage = false;
			break;

		}
	}

	private void touchHighScore(int type, float x, float y) {

	}


	private void touchCG(int type, float x, float y) {
		switch (type) {
		case MotionEvent.ACTION_UP:
			setState((byte) 0);
			break;
		}
	}


	private void touchGameWin(int type, float x, float y) {

	}

	private static int gameOverState;

	private void touchGameOver(int type, float x, float y) {
		switch (type) {
		case MotionEvent.ACTION_DOWN:
			if (gameOverState == 3) {
				setState((byte) 19);
			}
			break;
		}
	}


	private void touchPause(int type, float x, float y) {
		switch (type) {
		case MotionEvent.ACTION_DOWN:
			// The three circles have radius 60 but centres about 75 apart, so they overlap. The
			// else-if order gives resume priority over return, and return over shop.
			if (Math.hypot(x - scaleSzieX(440), y - scaleSzieY(305)) < scaleSzieY(60)) {
				isTouchPauseResume = true;
			} else if (Math.hypot(x - scaleSzieX(440), y - scaleSzieY(377)) < scaleSzieY(60)) {
				isTouchPauseReturn = true;
			} else if (Math.hypot(x - scaleSzieX(440), y - scaleSzieY(230)) < scaleSzieY(60)) {
				isTouchPauseShop = true;
			}
			// The sound toggle in the bottom-right corner is checked separately, so it can fire
			// together with a button hit.
			if(x>scaleSzieX(781)&&y>scaleSzieY(414)){
				isShengyinOpen=!isShengyinOpen?true:false;
				setShengyin(isShengyinOpen);
			}
			break;
		case MotionEvent.ACTION_UP:
			// Each pause button acts only if it was pressed on DOWN and the release is still
			// inside the same circle. All flags are cleared on every release.
			if (isTouchPauseResume) {
				if (Math.hypot(x - scaleSzieX(440), y - scaleSzieY(305)) < scaleSzieY(60)) {
					isPause = false;
				}
			}
			if (isTouchPauseReturn) {
				if (Math.hypot(x - scaleSzieX(440), y - scaleSzieY(377)) < scaleSzieY(60)) {
					setGameMessage(1);
				}
			}
			if (isTouchPauseShop) {
				if (Math.hypot(x - scaleSzieX(440), y - scaleSzieY(230)) < scaleSzieY(60)) {
					lastState = 1;
					if (!useMoto() || !Huoji.isMoto) {
						clearHuojiNormalImg();
					}
					setState((byte) 16);

				}
			}
			isTouchPauseResume = false;
			isTouchPauseHelp = false;
			isTouchPauseReturn = false;
			isTouchPauseShop = false;
			break;
		}
	}

	private int dahuFrame;

	private int yeleiTimer;

	private int dahuIndex;

	private int oneScreenWaitTimer;

	public static int buyGame;


	private void retryGame() {

	}

	private void initPlayer() {

	}

	private void touchPlay(int type, float x, float y, int pointCount,
			int touchIndex) {
		// touchIndex must be 0 or 1 because the flag arrays hold two pointers.
		touchX[touchIndex] = x;
		touchY[touchIndex] = y;
		touchType[touchIndex] = type;
		switch (type) {
		case MotionEvent.ACTION_DOWN:
			// A press on the pause button only leaves this first switch. The control hit tests in
			// the second switch still run for the same touch.
			if (Math.hypot(x - scaleSzieX(411), y - (scaleSzieY(448))) < scaleSzieX(30)) {
				isPause = true;
				break;
			} else if (Math.hypot(x - scaleSzieX(67), y - scaleSzieY(50)) < scaleSzieX(67)) {
				lastState = 1;
				if (!useMoto() && !Huoji.isMoto) {
					clearHuojiNormalImg();
				}
				setState((byte) 16);
			}
			break;
		}
		switch (type) {
		case MotionEvent.ACTION_DOWN:
		case MotionEvent.ACTION_POINTER_DOWN:
		// 261 and 262 are the platform's raw action values for the second pointer (index 1) going
		// down and up. Case 6 is the pointer-up action for index 0. Each clears only that finger's
		// flags, while ACTION_UP clears both because the last finger has lifted.
		case 261:
			// The up and down pads are exclusive, and up wins. The action buttons below are also
			// exclusive, and the first hit wins, in order: jump, ice, lajiao, wudi, xijin.
			if (isHitArc(touchX[touchIndex], touchY[touchIndex], scaleSzieX(100), scaleSzieY(350),
					scaleSzieX(55))) {
				isTouchUp[touchIndex] = true;
			} else if (isHitArc(touchX[touchIndex], touchY[touchIndex], scaleSzieX(100), scaleSzieY(440),
					scaleSzieX(55))) {
				isTouchDown[touchIndex] = true;
			}

			if (isHitArc(touchX[touchIndex], touchY[touchIndex], scaleSzieX(795), scaleSzieY(425),
					scaleSzieX(59))) {
				isTouchJump[touchIndex] = true;
				huoji.controlJump();
			} else if (isHitArc(touchX[touchIndex], touchY[touchIndex], scaleSzieX(790), scaleSzieY(317),
					scaleSzieX(35))) {
				// Missions 5, 7 and 16 ignore the ice button. The return also skips the top-right
				// pause check below for that touch.
				switch (missionIndex) {
				case 5:
					return;
				case 7:
					return;
				case 16:
					return;
				default:
					isTouchIce[touchIndex] = true;
					useIce();
					break;
				}
			} else if (isHitArc(touchX[touchIndex], touchY[touchIndex], scaleSzieX(715), scaleSzieY(344),
					scaleSzieX(35))) {
				isTouchLajiao[touchIndex] = true;
				huoji.useFastRun();
			} else if (isHitArc(touchX[touchIndex], touchY[touchIndex], scaleSzieX(695), scaleSzieY(420),
					scaleSzieX(35))) {
				isTouchWudi[touchIndex] = true;
				huoji.useWudi();
			} else if (isHitArc(touchX[touchIndex], touchY[touchIndex], scaleSzieX(785), scaleSzieY(245),
					scaleSzieX(35))) {
				isTouchXijin[touchIndex] = true;
				useXijin();
			}
			if (x > SCREEN_WIDTH - scaleSzieX(80) && y < scaleSzieY(80)) {
				isPause = true;
			}
			break;
		case MotionEvent.ACTION_UP:
			isTouchUp[0] = false;
			isTouchDown[0] = false;
			isTouchJump[0] = false;
			isTouchIce[0] = false;
			isTouchLajiao[0] = false;
			isTouchWudi[0] = false;
			isTouchXijin[0] = false;

			isTouchUp[1] = false;
			isTouchDown[1] = false;
			isTouchJump[1] = false;
			isTouchIce[1] = false;
			isTouchLajiao[1] = false;
			isTouchWudi[1] = false;
			isTouchXijin[1] = false;

			break;
		case 6:
			isTouchUp[0] = false;
			isTouchDown[0] = false;
			isTouchJump[0] = false;
			isTouchIce[0] = false;
			isTouchLajiao[0] = false;
			isTouchWudi[0] = false;
			isTouchXijin[0] = false;
			break;
		case 262:
			isTouchUp[1] = false;
			isTouchDown[1] = false;
			isTouchJump[1] = false;
			isTouchIce[1] = false;
			isTouchLajiao[1] = false;
			isTouchWudi[1] = false;
			isTouchXijin[1] = false;
			break;
		}
	}

	private float[][] mapSelectXY;
	private int mapSelectIndex;
	private float mapPosY;

	public static void releaseKey() {
		isTouchUp[0] = false;
		isTouchDown[0] = false;
		isTouchJump[0] = false;
		isTouchIce[0] = false;
		isTouchLajiao[0] = false;
		isTouchWudi[0] = false;
		isTouchXijin[0] = false;
		isTouchUp[1] = false;
		isTouchDown[1] = false;
		isTouchJump[1] = false;
		isTouchIce[1] = false;
		isTouchLajiao[1] = false;
		isTouchWudi[1] = false;
		isTouchXijin[1] = false;
	}

	/**
	 * Ice only works while chushi is not already iced. Free charges are spent first. After that
	 * each use takes 2000 gold at once, with no confirmation, and only the paid path adds effect
	 * 14.
	 */
	private void useIce() {
		if (!chushi.isIce()) {
			if (iceNum > 0) {
				iceNum--;
				chushi.beHit();
				sound_play(R.raw.useice);
			} else {
				if (myGold >= 2000) {
					myGold -= 2000;
					chushi.beHit();
					sound_play(R.raw.useice);
					addEffect((byte) 14, 0, 0);
				}
				else{
					MyActivity.context.ucSend_buyGold0();
				}
			}
		}
	}

	private void useXijin() {
		// Cooldown: the timer is reset to 0 and must reach xijinCanUseTime again before the next
		// use. It starts at 46, so the first use is available at once.
		if (xijinCanUseTimer >= xijinCanUseTime) {
			xijinCanUseTimer = 0;
			huoji.setXijin();
			sound_play(R.raw.usexijin);
		}
	}


	private void touchMenu(int type, float x, float y) {

		switch (type) {
		case MotionEvent.ACTION_DOWN:

			if (buttonStartGame.isTouch(x, y)) {
				buttonStartGame.touchDownButton();
			} else if (buttonAbout.isTouch(x, y)) {
				buttonAbout.touchDownButton();
			} else if (buttonExit.isTouch(x, y)) {
				buttonExit.touchDownButton();
			} else if (buttonHelp.isTouch(x, y)) {
				buttonHelp.touchDownButton();
			} else if (buttonMoreGame.isTouch(x, y)) {
				buttonMoreGame.touchDownButton();
			}
			
			if(x>scaleSzieX(781)&&y>scaleSzieY(414)){
				isShengyinOpen=!isShengyinOpen?true:false;
				setShengyin(isShengyinOpen);
			}
			break;
		case MotionEvent.ACTION_UP:

			// A button acts on release only if isTouch() holds for it and the release point is
			// inside it. All buttons are released afterwards, whatever was hit.
			if (buttonStartGame.isTouch()) {
				if (buttonStartGame.isTouch(x, y)) {
					setState((byte) 14);
				}
			}
			if (buttonAbout.isTouch()) {
				if (buttonAbout.isTouch(x, y)) {
					setState((byte) 6);
				}
			}
			if (buttonExit.isTouch()) {
				if (buttonExit.isTouch(x, y)) {

					setGameMessage(0);
				}
			}
			if (buttonHelp.isTouch()) {
				if (buttonHelp.isTouch(x, y)) {
					// Help always opens at the first page.
					helpPage = 0;

					setState((byte) 7);
					
				}
			}
			if (buttonMoreGame.isTouch()) {
				buttonMoreGame.isTouch(x, y);
			}
			buttonStartGame.releaseButton();
			buttonAbout.releaseButton();
			buttonExit.releaseButton();
			buttonHelp.releaseButton();
			buttonMoreGame.releaseButton();
			break;

		}
	}

	private int jizouFrame;
	private int kailongframe;
	private int xiekanFrame;
	private int yeleiFrame;
	private int xiakanFrame;

	/**
	 * Resets every intro animation counter so the intro replays from its start, and loops the
	 * intro music.
	 */
	private void initStartDate() {
		jizouFrame = 0;
		kailongframe = 0;
		startState = 0;
		xiekanFrame = 0;
		yeleiFrame = 0;
		dahuFrame = 0;
		xiakanFrame = 0;
		yeleiTimer = 0;
		oneScreenWaitTimer = 0;
		dahuIndex = 0;
		music_play(R.raw.music_cg, true);
	}

	private void touchStart(int type, float x, float y) {
		switch (type) {
		case MotionEvent.ACTION_DOWN:
			// The bottom-right region skips the intro and switches to the looping game music.
			if (x > scaleSzieX(720) && y > scaleSzieY(430)) {
				setState((byte) 17);
				music_play(R.raw.music_gamebg0, true);
			}
			break;
		}
	}


	@Override
	public void callPause() {

	}


	@Override
	public void callResume() {

	}


	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		switch (state) {
		case -1:
		case 3:
		case 12:
			if (keyCode == KeyEvent.KEYCODE_BACK) {
				exit();
			}
			break;
		case 0:
			if (keyCode == KeyEvent.KEYCODE_BACK) {
				this.exit();
			}
			break;
		case 1:
			if (isPause) {
				if (keyCode == KeyEvent.KEYCODE_BACK) {
					isPause = false;
				}
				break;
			}else {
				if (keyCode == KeyEvent.KEYCODE_BACK) {
					isPause=true;
				}
			}
			break;
		case 4:
		case 5:
			if (keyCode == KeyEvent.KEYCODE_BACK) {
				// Pauses and blocks control before the confirm dialog appears.
				isPause = true;
				setCanCtrl(false);
				reTurnMenu();
			}
			break;
		case 6:
		case 9:
		case 15:
			if (keyCode == KeyEvent.KEYCODE_BACK) {
				setState((byte) 0);
			}
			break;
		case 7:
			// Returns to lastState on any key, not only back.
			setState(lastState);
			break;
		case 13:
			if (keyCode == KeyEvent.KEYCODE_BACK) {
				setState((byte) 15);
			}
			break;
		case 14:
			if (keyCode == KeyEvent.KEYCODE_BACK) {
				setState((byte) 0);
			}
			break;
		case 16:
			if (keyCode == KeyEvent.KEYCODE_BACK) {
				// Shop images are cleared before leaving the shop.
				clearShopImg();
				setState(lastState);
			}
			break;
		case 20:
			if (keyCode == KeyEvent.KEYCODE_BACK) {
				// Back from state 20 does anything only when it was entered from state 14.
				switch (lastState) {
				case 14:
					setState((byte) 25);
					break;
				default:
					break;
				}
			}
			break;
		case 21:
			if (keyCode == KeyEvent.KEYCODE_BACK) {
				reTurnMenu();
			}
			break;
		case 27:
			if (keyCode == KeyEvent.KEYCODE_BACK) {
				reTurnMenu();
			}
			break;
		}
		// Always reports the key as unhandled.
		return false;
	}


	@Override
	public boolean onTouchEvent(MotionEvent e) {
		switch (state) {
		case 1:
			if (isPause) {
				switch (e.getAction()) {
				case MotionEvent.ACTION_DOWN:
					break;
				}
			}
			break;
		}
		return false;
	}

	private void reTurnMenu() {
		// State changes only on confirm. Cancel leaves the current state and pause flag as they
		// are.
		new AlertDialog.Builder(MyActivity.context)
				.setMessage("是否返回主菜单?")
				.setPositiveButton("确定",
						new DialogInterface.OnClickListener() {
							@Override
							public void onClick(DialogInterface dialog,
									int which) {
								STPlay.setState((byte) 19);
								isPause = false;
							}

						}).setNegativeButton("取消", null).show();
	}



	private static Handler handler;
	private static String errorMessage;

	/**
	 * The text is stored before posting message 10, so whoever handles it can read errorMessage.
	 */
	public static void setErrorMessage(String x) {
		errorMessage = x;
		Message mes = new Message();
		mes.what = 10;
		handler.sendMessage(mes);
	}

	private void errorReport() {
		new AlertDialog.Builder(MyActivity.context)
				.setMessage("游戏出现错误，错误代码块：" + errorMessage)
				.setPositiveButton("确定",
						new DialogInterface.OnClickListener() {
							@Override
							public void onClick(DialogInterface dialog,
									int which) {

							}
						}).show();
	}




	private void z_message_noMoney() {
		new AlertDialog.Builder(MyActivity.context)
				.setMessage("金币不足,需要" + buyNeedGold + "金币!")
				.setPositiveButton("确定",
						new DialogInterface.OnClickListener() {
							@Override
							public void onClick(DialogInterface dialog,
									int which) {

							}
						}).show();
	}



	private void z_message_buyHuojian() {
		new AlertDialog.Builder(MyActivity.context)
				.setMessage("购买火箭需要" + buyNeedGold + "金币，是否确定购买？")
				.setPositiveButton("确定",
						new DialogInterface.OnClickListener() {
							@Override
							public void onClick(DialogInterface dialog,
									int which) {
								// Gold is deducted before saving. If saving fails, the failure is
								// only printed, and the in-memory gold and rocket stay changed.
								myGold -= buyNeedGold;
								addHuojian();
								try {
									save_PlayerData();
								} catch (IOException e) {
									e.printStackTrace();
								}
							}

						}).setNegativeButton("取消", null).show();
	}

}
