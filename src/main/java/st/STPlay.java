/*
 * Runs the whole game as one State subclass. process() advances the screen named by the static
 * state byte once per tick, draw() renders that screen, and onTouch and onKeyDown send input to
 * one handler per screen. Screen changes pass through load states: clearAll frees every cached
 * image, getMyImage preloads the next screen's images, and setState then moves on. Progress, shop
 * levels, item counts and vehicle flags are static fields that save_PlayerData writes as a fixed
 * sequence of ints and load_PlayerData reads back in the same order. Purchases and confirmations
 * are posted as Handler messages, and the resulting AlertDialog buttons change gold and levels.
 */
package st;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.Paint;
import android.graphics.Region;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.Handler;
import android.os.Message;
import android.view.KeyEvent;
import android.view.MotionEvent;
import com.wt.huoji.MyActivity;
import com.wt.huoji.MyKeyListener;
import com.wt.huoji.R;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.util.Vector;
import wt.ImageName;
import wt.MyButton;

public class STPlay extends State implements MyKeyListener,
		SensorEventListener {

	/**
	 * Built by initHandle from the constructor. setGameMessage and setErrorMessage post to it, so
	 * an STPlay must exist before either is called.
	 */
	private static Handler handler;

	/**
	 * Message codes for handler. Each value is matched in initHandle to one dialog or action, so
	 * the values only need to be distinct from one another.
	 */
	public static final byte MESSAGE_REPORTERROR = 10;
	public static final byte MESSAGE_EXIT = 0;
	public static final byte MESSAGE_RETURN_MENU = 1;
	public static final byte MESSAGE_DEMO_END = 2;
	public static final byte MESSAGE_RETURN_MENU_PLAY = 3;
	public static final byte MESSAGE_BUY_ADDGOLDRATE = 13;
	public static final byte MESSAGE_BUY_DOUBLEGOLD = 14;
	public static final byte MESSAGE_BUY_XIJIN = 15;
	public static final byte MESSAGE_BUY_LIXI = 16;
	public static final byte MESSAGE_BUY_MAXHP = 11;
	public static final byte MESSAGE_BUY_SHANBI = 12;
	public static final byte MESSAGE_BUY_ICE = 17;
	public static final byte MESSAGE_BUY_WUDI = 18;
	public static final byte MESSAGE_BUY_LAJIAO = 19;
	public static final byte MESSAGE_BUY_NORMALMOTO = 20;
	public static final byte MESSAGE_BUY_DIANLVMOTO = 21;
	public static final byte MESSAGE_BUY_HALEIMOTO = 22;
	public static final byte MESSAGE_BUY_SHATANMOTO = 23;
	public static final byte MESSAGE_BUY_YUEYEMOTO = 24;
	public static final byte MESSAGE_BUY_HUOJIAN = 25;
	/** 金币不足 */
	public static final byte MESSAGE_BUY_NOMONEY = 26;

	public static final boolean isDrawTest = false;

	/**
	 * Stays 0 until buyGame() sets it to 1, and is saved and loaded with the other progress. While
	 * it is 0, confirming mission index 1 on the map sends a purchase request instead of loading
	 * the mission.
	 */
	public static int buyGame;

	public static final boolean isTest = false;

	/**
	 * Size of every per-finger array. Only pointer indexes 0 and 1 are tracked, and releaseKey and
	 * the pointer-up cases in touchPlay clear exactly those two slots.
	 */
	public static final int MAX_TOUCHNUM = 2;

	/**
	 * Slot machine sub-states. WAIT idles, TOUCH plays the lever animation, START spins the reels,
	 * OVER scores them on the next tick, and the three LISTITEM states slide the prize list up,
	 * hold it and slide it back down.
	 */
	private static final int BARSTATE_WAIT = 0;
	private static final int BARSTATE_TOUCH = 1;
	private static final int BARSTATE_START = 2;
	private static final int BARSTATE_OVER = 3;
	private static final int BARSTATE_LISTITEM_MOVE_UP = 6;
	private static final int BARSTATE_LISTITEM = 7;
	private static final int BARSTATE_LISTITEM_MOVE_DOWN = 8;

	/**
	 * Negative values form the boot chain. The first tick in INIT moves to LOGO0, LOGO0 preloads
	 * the menu and map images and moves to LOGO1, and LOGO1 preloads the help images and opens the
	 * menu.
	 */
	public static final byte STATE_CG = -1;
	public static final byte STATE_INIT = -4;
	public static final byte STATE_START_LOAD_LOGO1 = -3;
	public static final byte STATE_START_LOAD_LOGO0 = -2;

	/**
	 * Several states come in pairs. The *_READY or LOADREADY member only switches to its load
	 * state on the next tick, so draw() shows the loading picture for one frame before the
	 * blocking image load runs.
	 */
	public static final byte STATE_MENU = 0;
	public static final byte STATE_PLAY = 1;
	public static final byte STATE_PLAY_LOAD = 2;
	public static final byte STATE_START = 3;
	public static final byte STATE_RETURNSELECTMISSION = 26;
	public static final byte STATE_RETURNSELECTMISSIONREADY = 25;
	public static final byte STATE_BAR_LOAD = 24;
	public static final byte STATE_BAR_LOADREADY = 23;
	public static final byte STATE_CHANGEMAP = 22;
	public static final byte STATE_GAMEPASS = 27;
	public static final byte STATE_WIN_OVER = 21;
	public static final byte STATE_BAR = 20;
	public static final byte STATE_RETURN_MENU = 18;
	public static final byte STATE_RETURN_READY = 19;
	public static final byte STATE_SHOP = 16;
	public static final byte STATE_SELECT_MOD = 15;
	public static final byte STATE_SELECT_MISSION = 14;
	public static final byte STATE_SELECT_BG = 13;
	public static final byte STATE_CHANGE_TO_MENU = 12;
	public static final byte STATE_MISSION_COMPLET = 11;
	public static final byte STATE_START_HELP = 10;
	public static final byte STATE_HIGHSCORE = 9;
	public static final byte STATE_OPTION = 8;
	public static final byte STATE_HELP = 7;
	public static final byte STATE_ABOUT = 6;
	public static final byte STATE_GAMEWIN = 5;
	public static final byte STATE_GAMEOVER = 4;
	public static final byte STATE_TEST = -100;
	/**
	 * Scroll distance that ends an ordinary mission. Missions 4, 9 and 14 are split into two parts
	 * tested against half of it, and mission 19 into three parts tested against a third of it.
	 */
	public static final float MISSION_LONG = scaleSzieX(45000.0F);

	public static final byte STATE_PLAY_LOAD_READY = 17;

	/**
	 * Current screen, read by draw, process, onTouch and onKeyDown. It is written only through
	 * setState, so the entry side effects in that method always run.
	 */
	private static byte state;
	/**
	 * Distance scrolled in the current mission. autoScreen adds Huoji's speed each tick and
	 * initDate sets it back to 0. Background tiles, spawn batches, the mini-map marker and the
	 * end-of-mission checks are all derived from it.
	 */
	public static float screenMoveX;
	/**
	 * Part of a multi-part mission, starting at 0. runChangeMap moves it on, and the mission 4, 9,
	 * 14 and 19 branches pick backgrounds and spawn tables from it.
	 */
	public static int bigMissionState;
	/**
	 * Screen-width tile index used in place of bg0DibanIndex during part 1 of missions 4 and 14.
	 * Like bg0DibanIndex it only grows, and initDate resets it to 0.
	 */
	private int bigMissionBianIndex;
	/**
	 * Zero-based index of the mission being played, 0 to 19. It selects backgrounds, spawn tables,
	 * music and the end rule.
	 */
	public static int missionIndex;
	/**
	 * Number of unlocked missions, from 1 to 20. Map marker i can be chosen only while missionNum
	 * is greater than i.
	 */
	public static int missionNum = 1;
	/**
	 * Shop levels. Each buy* method stops offering a level once it reaches 5. Maximum hp is 10
	 * plus 3 per maxHp_level, so level 5 gives 25.
	 */
	public static int maxHp_level = 0;
	/**
	 * Current hit points. Mission loads refill it to the maximum, and drawUI draws it as a red bar
	 * 11 scaled units wide per point.
	 */
	public static int hp = 10;
	public static int shanbi_level = 0;
	public static int addGoldRate_level = 0;
	public static int doubleGoldRate_level = 0;
	public static int xijin_level = 0;
	public static int haveHuojian;

	public static int maxScore;

	/**
	 * Cooldown of the xijin skill, counted in seconds. Time is 45 minus 5 per level, so level 5
	 * waits 20 seconds. runHuojiSkill raises Timer by one per wall-clock second, and useXijin
	 * works only once Timer has reached Time.
	 */
	public static int xijinCanUseTimer = 46;
	public static int xijinCanUseTime = 45;
	/**
	 * Equal to 4 times shanbi_level. calcPlayerALLData sets it after a load and calcPlayerData
	 * sets it after a purchase.
	 */
	public static int shanbiRate;
	/**
	 * Ownership flags, 0 or 1, all saved with the progress. While a flag is 0 the shop shows that
	 * vehicle's buy button, and once it is 1 the shop shows its equip toggle instead.
	 */
	public static int haveNormalMoto;
	public static int haveDianlvMoto;
	public static int haveHaleiMoto;
	public static int haveShatanMoto;
	public static int haveYueyeMoto;

	/**
	 * Sub-step of STATE_GAMEOVER. Step 0 waits for chushi.gameOver(), step 1 waits for runLoot,
	 * step 2 slides the game-over figure in, and step 3 is the idle screen that accepts a touch.
	 */
	private static int gameOverState;

	/**
	 * Consumable counts, each starting at 1. They are raised by shop dialogs and slot prizes and
	 * saved with the progress.
	 */
	public static int iceNum = 1;
	public static int lajiaoNum = 1;
	public static int wudiNum = 1;

	public static int haveWudi = 0;
	/**
	 * Equipped-vehicle flags. initMoto clears all six before each use* method sets its own, so at
	 * most one of them is 1 after any of those calls.
	 */
	public static int useHaleiMoto;
	public static int useHuojian;
	public static int useShatanMoto;
	public static int useDianlvMoto;
	public static int useYueyeMoto;
	/**
	 * Remembered sound choice. gamePause turns audio off without changing these fields, so
	 * gameResume can restore whatever the player chose.
	 */
	private static boolean isSoundOpen = true;
	private static boolean isMusicOpen = true;

	/**
	 * Counts process ticks while the game is not paused. Animations and timed spawns step when it
	 * is a multiple of their period, for example every 4 ticks.
	 */
	public static int gameTimer;
	public static Huoji huoji;
	public static int useNormalMoto;
	/**
	 * Position of the game-over figure. It starts one screen width plus 350 to the right and moves
	 * 20 left per tick until it reaches the centre.
	 */
	private static float jiY;
	private static float jiX;
	/**
	 * Set by setCanCtrl and read only by canCtrl, which onSensorChanged calls.
	 */
	private static boolean isCanCtrl;

	private static String errorMessage;

	private Paint paint;

	/**
	 * Effect and adornment lists shared by the whole game. Huoji and Chushi receive vecAdornments
	 * in their constructors. clearAll and enterPlayer empty both lists, and clearAll also empties
	 * the button list.
	 */
	private static Vector<Effect> vecEffects = new Vector<Effect>();
	private static Vector<MyAdornment> vecAdornments = new Vector<MyAdornment>();

	/**
	 * Buttons drawn by drawOntherButtons. enterStart and runReturnSelectMission add the five menu
	 * buttons, and clearAll removes them.
	 */
	private static Vector<MyButton> vecButtons = new Vector<MyButton>();

	private MyButton buttonAbout;
	private MyButton buttonExit;
	private MyButton buttonHelp;
	private MyButton buttonMoreGame;
	private MyButton buttonStartGame;

	private static Chushi chushi;

	private byte logoIndex;

	private byte logoRate;

	private boolean isShowhua_fan;

	private int zhenqiFrame;

	/**
	 * Gold picked up in the current mission. The small count rises by 1, or by 2 when a coin is
	 * doubled, and the big count rises by 1 per big pickup worth 10. myScore_all is their weighted
	 * total after the lixi bonus.
	 */
	private static int myScore_small;
	private static int myScore_big;
	private static int myScore_all;

	/**
	 * Vertical offset of each of the three slot reels. A reel that stops on row r rests at 345 +
	 * 120 * r, both terms scaled.
	 */
	private static float[] barItemY = new float[3];
	/**
	 * Offset of the sliding prize list. It is 0 at rest and goes down to minus the list image
	 * height when the list is fully slid up.
	 */
	private static float barItemListY;
	private int xiakanFrame;
	private int yeleiFrame;
	private int yeleiTimer;
	private int dahuFrame;
	private int dahuIndex;

	private int loadRate;
	private int jizouFrame;
	private int kailongframe;
	private int xiekanFrame;
	/**
	 * Horizontal offset of the role marker on the mini-map, from 0 to 220 scaled units over one
	 * mission part.
	 */
	private float mapIndex;
	/**
	 * X position of the ready banner driven by runReady. It enters from the right and leaves past
	 * -150.
	 */
	private float readyX;
	private int bg0DibanIndex;
	private int bg0QiangbiIndex;
	private int mapSelectIndex;
	/**
	 * Price of the pending purchase. The buy* method sets it before posting a message, the dialog
	 * text shows it, and the confirm button subtracts it.
	 */
	private int buyNeedGold;
	/**
	 * Help page, 0 to 3. touchHelp steps it forward and leaves help after page 3.
	 */
	private int helpPage;
	private float bg1X;
	private float bg0X;
	private float bg2X;
	private int gamewinFrame;
	private boolean isTouchNextGuanka;
	private boolean isTouchChangePage;
	private boolean isTouchPoint1;

	private boolean isTouchPoint0;
	private boolean isTouchPauseResume;
	private boolean isTouchPauseHelp;
	private boolean isTouchPauseShop;
	private boolean isTouchPauseReturn;
	private boolean isTouchShopReturn;
	private boolean isTouchLastPage;
	private boolean isTouchNextPage;
	/**
	 * Current shop page, 0 or 1. Tab switches reset it to 0, and the corner button toggles it.
	 */
	private int shopPage;
	/**
	 * Active shop tab, one of the SHOPSTATE_* values.
	 */
	private int shopState;
	private int mod;
	private int selectBgIndex;
	private float screenMoveY;
	private float zx;
	private float zy;
	private float zz;
	/**
	 * Per-finger button flags indexed by pointer index. A button counts as held when either
	 * finger's flag is set, which is how drawUI_controleButton and runControl read them.
	 */
	private static boolean[] isTouchUp = new boolean[MAX_TOUCHNUM];
	private static boolean[] isTouchDown = new boolean[MAX_TOUCHNUM];
	private static boolean[] isTouchJump = new boolean[MAX_TOUCHNUM];
	private static boolean[] isTouchIce = new boolean[MAX_TOUCHNUM];
	private static boolean[] isTouchLajiao = new boolean[MAX_TOUCHNUM];
	private static boolean[] isTouchWudi = new boolean[MAX_TOUCHNUM];
	private static boolean[] isTouchXijin = new boolean[MAX_TOUCHNUM];

	private int oneScreenWaitTimer;
	/**
	 * Current slot machine sub-state, one of the BARSTATE_* values. initBar resets it to WAIT on
	 * each entry to STATE_BAR.
	 */
	private static int barState;
	private int barBgFrame;
	private int barStartFrame;
	/**
	 * Direction of the lever animation: false while frames rise, true while they fall back to 0.
	 */
	private boolean isBarStartDown;
	/**
	 * Grants one free spin. touchWinOver sets it on the way to the slot machine, and touchBar
	 * clears it when the spin starts.
	 */
	private boolean isBarFree;

	private static int randomBarIndex;

	/**
	 * Result of the last spin: -1 for none yet, 0 for a loss and 1 for a win. drawBarBg picks the
	 * matching banner from it.
	 */
	private static int getItemResult;// 抽奖结果
	private float screenMoveSpeedX;

	static final float RCDISTANCE = STPlay.SCREEN_WIDTH;

	/**
	 * Wall-clock start of the current cooldown second. isOneSecond being true means a new second
	 * has to be started on the next check.
	 */
	private long oneSecondTime;

	private String loadStr;
	private int loadIndex;
	private Bitmap nextGuankaImg_small;

	private boolean isEnter;

	private boolean isCanMove;

	private boolean isCtrlRole;

	private boolean isShengyinOpen;

	/**
	 * Stage of the opening animation, 0 to 4. runStart advances it and drawStart draws it.
	 */
	private int startState;

	/**
	 * While true, process() runs no state logic, and touches in play go to touchPause. draw still
	 * runs, because process calls repaint before it tests this flag.
	 */
	private boolean isPause;

	/**
	 * Screen to go back to from the shop, help or slot machine.
	 */
	private byte lastState;

	private int testFrame;

	private int uiRoleFrame;

	private int gamenameFrame;

	private int startFrame;

	private int[] ui_numImg;

	private int readyWaitTime;

	private int demo_index;

	private SensorManager sensorMgr;
	private Sensor sensor;
	
	private int[] gamewinImg = { ImageName.IMG_GAMEWIN0, ImageName.IMG_GAMEWIN1, ImageName.IMG_GAMEWIN2,
								ImageName.IMG_GAMEWIN3, ImageName.IMG_GAMEWIN4, ImageName.IMG_GAMEWIN5, ImageName.IMG_GAMEWIN6 };

	
	private int[] zhenqiImg = {ImageName.IMG_ZHENGQI0,ImageName.IMG_ZHENGQI1, ImageName.IMG_ZHENGQI2, ImageName.IMG_ZHENGQI3};

	/**
	 * Digit images for mission numbers. drawWinOver passes it values from 1 to 5, and entry 0
	 * repeats the image of 1.
	 */
	private int[] guankaNum = { ImageName.IMG_GUANKANUM1,ImageName.IMG_GUANKANUM1,ImageName.IMG_GUANKANUM2,
		     ImageName.IMG_GUANKANUM3,ImageName.IMG_GUANKANUM4,ImageName.IMG_GUANKANUM5};

	
	
	private int[] barBgImg = {ImageName.IMG_BAR_BG0, ImageName.IMG_BAR_BG1};
	private int[] barStartImg = {ImageName.IMG_BAR_ITEM_START0, ImageName.IMG_BAR_ITEM_START1, ImageName.IMG_BAR_ITEM_START2};
	/**
	 * Speed each spinning reel loses per tick, before the floor of 4 scaled units applies.
	 */
	private final float BAR_SPEEDDOWN = scaleSzieY(0.09f);
	
	/**
	 * Sets every shop level to 0 and saves at once. Derived stats such as hp and shanbiRate are
	 * not recomputed here, and a failed save is only printed.
	 */
	public static void initRoleLevel(){
		maxHp_level = 0;
		shanbi_level = 0;
		addGoldRate_level = 0;
		doubleGoldRate_level = 0;
		xijin_level = 0;
		lixi_level = 0;
		
		try {
			save_PlayerData();
		} catch (IOException e) {
			e.printStackTrace();
		}
	}
	

	/**
	 * Rebuilds derived stats from the loaded levels. For example, levels maxHp 2, shanbi 1,
	 * doubleGold 3 and xijin 4 give hp 16, shanbiRate 4, doubleGoldRate 15 and xijinCanUseTime 25.
	 * addGoldRate_level and lixi_level have no derived field, because the spawn code and calcSocre
	 * read them directly.
	 */
	private void calcPlayerALLData(){
		
		hp = maxHp_level * 3 + 10;
		shanbiRate = 4 * shanbi_level;
		doubleGoldRate = 5 * doubleGoldRate_level;
		xijinCanUseTime = 45 - xijin_level * 5;

	}
	
	/**
	 * Sets hp to the maximum for the current level, which also refills it.
	 */
	public static void calcHp(){
		hp = maxHp_level * 3 + 10;
	}
	
	// Recomputes only the stat affected by the given BUY_* type
	private void calcPlayerData(int buyType){
		// Any other value leaves every stat unchanged.
		switch(buyType){
		case BUY_DOUBLEGOLD:
			doubleGoldRate = 5 * doubleGoldRate_level;
			break;
		case BUY_MAXHP:
			hp = maxHp_level * 3 + 10;
			break;
		case BUY_SHANBI:
			shanbiRate = 4 * shanbi_level;
			break;
		case BUY_XIJIN:
			xijinCanUseTime = 45 - xijin_level * 5;
			break;
		}
	}


    /**
     * Selectors for calcPlayerData. The addGoldRate and lixi purchases use none, because nothing
     * derived depends on those levels.
     */
    private final int BUY_DOUBLEGOLD = 0;
    private final int BUY_MAXHP = 1;
    private final int BUY_SHANBI = 2;
    private final int BUY_XIJIN = 3;
	
	/**
	 * Shop tabs. Each tab has its own drawShop_* method and its own range of shopButtons.
	 */
	private final int SHOPSTATE_ROLEUP = 0;
	private final int SHOPSTATE_BUYITEM = 1;
	private final int SHOPSTATE_BUYPOP = 2;
	private final int SHOPSTATE_BUYGOLD = 3;

	/**
	 * Four row anchors shared by every tab and page, so buttons on different pages sit on the same
	 * spots.
	 */
	private float[][] shopButtonsXY = {
			{ scaleSzieX(700), scaleSzieY(140) },
			{ scaleSzieX(700), scaleSzieY(220) },
			{ scaleSzieX(700), scaleSzieY(300) },
			{ scaleSzieX(700), scaleSzieY(380) }
	};

	/**
	 * Buy buttons: 0-3 on role page 0, 4-5 on role page 1, 6-8 on items, 9-12 on vehicle page 0,
	 * 13 and 19 on vehicle page 1, 14-17 on gold page 0 and 18 on gold page 1. Hidden buttons
	 * overlap visible ones, so touchShopDown checks shopState and shopPage before acting.
	 */
	private MyButton[] shopButtons = new MyButton[5 * 4];
	/**
	 * Equip toggles that replace a vehicle's buy button once it is owned: 0-3 on vehicle page 0
	 * and 4-5 on page 1.
	 */
	private MyButton[] zbButtons = new MyButton[5 + 1];


	/**
	 * Centres of the 20 mission markers on the map. mapPosY is added to the y value wherever they
	 * are drawn or hit-tested.
	 */
	private float[][] mapSelectXY = {
			{ scaleSzieX(189), scaleSzieY(126) }, { scaleSzieX(217), scaleSzieY(160) },
			{ scaleSzieX(256), scaleSzieY(158) }, { scaleSzieX(296), scaleSzieY(149) },
			{ scaleSzieX(321), scaleSzieY(176) }, { scaleSzieX(308), scaleSzieY(217) },
			{ scaleSzieX(301), scaleSzieY(257) }, { scaleSzieX(320), scaleSzieY(301) },
			{ scaleSzieX(359), scaleSzieY(324) }, { scaleSzieX(397), scaleSzieY(333) },
			{ scaleSzieX(438), scaleSzieY(329) }, { scaleSzieX(426), scaleSzieY(268) },
			{ scaleSzieX(403), scaleSzieY(227) }, { scaleSzieX(438), scaleSzieY(211) },
			{ scaleSzieX(478), scaleSzieY(231) }, { scaleSzieX(518), scaleSzieY(252) },
			{ scaleSzieX(554), scaleSzieY(268) }, { scaleSzieX(585), scaleSzieY(246) },
			{ scaleSzieX(597), scaleSzieY(210) }, { scaleSzieX(645) , scaleSzieY(196)}};
	private float mapPosY = scaleSzieY(25);

	private int readyIndex = 4;
	/**
	 * Role icon frames. Only the first five differ and the rest repeat ICON4, so as uiRoleFrame
	 * wraps every 4 ticks the icon moves briefly and then holds for most of the cycle.
	 */
	private int[] uiRoleImg = {ImageName.IMG_UI_ROLE_ICON0, ImageName.IMG_UI_ROLE_ICON1, ImageName.IMG_UI_ROLE_ICON2,
							  ImageName.IMG_UI_ROLE_ICON3, ImageName.IMG_UI_ROLE_ICON4, ImageName.IMG_UI_ROLE_ICON4, 
							  ImageName.IMG_UI_ROLE_ICON4, ImageName.IMG_UI_ROLE_ICON4, ImageName.IMG_UI_ROLE_ICON4, 
							  ImageName.IMG_UI_ROLE_ICON4, ImageName.IMG_UI_ROLE_ICON4, ImageName.IMG_UI_ROLE_ICON4, 
							  ImageName.IMG_UI_ROLE_ICON4, ImageName.IMG_UI_ROLE_ICON4, ImageName.IMG_UI_ROLE_ICON4, 
							  ImageName.IMG_UI_ROLE_ICON4, ImageName.IMG_UI_ROLE_ICON4, ImageName.IMG_UI_ROLE_ICON4,
							  ImageName.IMG_UI_ROLE_ICON4, ImageName.IMG_UI_ROLE_ICON4, ImageName.IMG_UI_ROLE_ICON4, 
							  ImageName.IMG_UI_ROLE_ICON4, ImageName.IMG_UI_ROLE_ICON4, ImageName.IMG_UI_ROLE_ICON4, 
							  ImageName.IMG_UI_ROLE_ICON4, ImageName.IMG_UI_ROLE_ICON4, ImageName.IMG_UI_ROLE_ICON4, 
							  ImageName.IMG_UI_ROLE_ICON4, ImageName.IMG_UI_ROLE_ICON4, ImageName.IMG_UI_ROLE_ICON4, 
							  ImageName.IMG_UI_ROLE_ICON4, ImageName.IMG_UI_ROLE_ICON4, ImageName.IMG_UI_ROLE_ICON4, 
							  ImageName.IMG_UI_ROLE_ICON4, ImageName.IMG_UI_ROLE_ICON4, ImageName.IMG_UI_ROLE_ICON4, 
							  ImageName.IMG_UI_ROLE_ICON4, ImageName.IMG_UI_ROLE_ICON4, ImageName.IMG_UI_ROLE_ICON4, 
							  ImageName.IMG_UI_ROLE_ICON4, ImageName.IMG_UI_ROLE_ICON4, ImageName.IMG_UI_ROLE_ICON4, 
							  ImageName.IMG_UI_ROLE_ICON4, ImageName.IMG_UI_ROLE_ICON4, ImageName.IMG_UI_ROLE_ICON4,
							  ImageName.IMG_UI_ROLE_ICON4, ImageName.IMG_UI_ROLE_ICON4, ImageName.IMG_UI_ROLE_ICON4,
							  ImageName.IMG_UI_ROLE_ICON4, ImageName.IMG_UI_ROLE_ICON4, ImageName.IMG_UI_ROLE_ICON4,
							  ImageName.IMG_UI_ROLE_ICON4, ImageName.IMG_UI_ROLE_ICON4, ImageName.IMG_UI_ROLE_ICON4,
							  ImageName.IMG_UI_ROLE_ICON4, ImageName.IMG_UI_ROLE_ICON4};
	
	private int[] gameNameImg = {ImageName.IMG_UI_GAMENAME0, ImageName.IMG_UI_GAMENAME1, ImageName.IMG_UI_GAMENAME2,
							     ImageName.IMG_UI_GAMENAME3};
	
	
	private int[] xiekanImg = {ImageName.IMG_CG_JI_XIEKAN0, ImageName.IMG_CG_JI_XIEKAN1, ImageName.IMG_CG_JI_XIEKAN2,
							  ImageName.IMG_CG_JI_XIEKAN3, ImageName.IMG_CG_JI_XIEKAN3, ImageName.IMG_CG_JI_XIEKAN4};
	private int[] yeleiImg = {ImageName.IMG_CG_YANLEI0, ImageName.IMG_CG_YANLEI1};
	private int[] dahuImg = {ImageName.IMG_CG_CHU_SLEEP0, ImageName.IMG_CG_CHU_SLEEP1, ImageName.IMG_CG_CHU_SLEEP2,
			  				 ImageName.IMG_CG_CHU_SLEEP3,ImageName.IMG_CG_CHU_SLEEP4, ImageName.IMG_CG_CHU_SLEEP5, 
			  				 ImageName.IMG_CG_CHU_SLEEP6, ImageName.IMG_CG_CHU_SLEEP7, ImageName.IMG_CG_CHU_SLEEP8, 
			  				 ImageName.IMG_CG_CHU_SLEEP9, ImageName.IMG_CG_CHU_SLEEP10, ImageName.IMG_CG_CHU_SLEEP11, 
			  				 ImageName.IMG_CG_CHU_SLEEP12, ImageName.IMG_CG_CHU_SLEEP13, ImageName.IMG_CG_CHU_SLEEP14, 
			  				 ImageName.IMG_CG_CHU_SLEEP15, ImageName.IMG_CG_CHU_SLEEP16,ImageName.IMG_CG_CHU_SLEEP17};
	/**
	 * Frames repeat so that, at one index per 4 ticks, the first pose holds for 36 ticks and each
	 * later pose for 8.
	 */
	private int[] xiakanImg = {ImageName.IMG_CG_JI_XIAKAN0, ImageName.IMG_CG_JI_XIAKAN0, ImageName.IMG_CG_JI_XIAKAN0,
			  				   ImageName.IMG_CG_JI_XIAKAN0, ImageName.IMG_CG_JI_XIAKAN0, ImageName.IMG_CG_JI_XIAKAN0, 
			  				   ImageName.IMG_CG_JI_XIAKAN0, ImageName.IMG_CG_JI_XIAKAN0, ImageName.IMG_CG_JI_XIAKAN0,
			  				   ImageName.IMG_CG_JI_XIAKAN1, ImageName.IMG_CG_JI_XIAKAN1, ImageName.IMG_CG_JI_XIAKAN2, 
			  				   ImageName.IMG_CG_JI_XIAKAN2, ImageName.IMG_CG_JI_XIAKAN3, ImageName.IMG_CG_JI_XIAKAN3, 
			  				   ImageName.IMG_CG_JI_XIAKAN4, ImageName.IMG_CG_JI_XIAKAN4, ImageName.IMG_CG_JI_XIAKAN5, 
			  				   ImageName.IMG_CG_JI_XIAKAN5, ImageName.IMG_CG_JI_XIAKAN6, ImageName.IMG_CG_JI_XIAKAN6};
	
	/**
	 * 19 frames. runStart frees the first 11 of them when it reaches frame 11, since they are not
	 * drawn again.
	 */
	private int[] kailongImg = {ImageName.IMG_CG_JI_KAILONG0, ImageName.IMG_CG_JI_KAILONG1 ,ImageName.IMG_CG_JI_KAILONG2, 
								ImageName.IMG_CG_JI_KAILONG3, ImageName.IMG_CG_JI_KAILONG4, ImageName.IMG_CG_JI_KAILONG5, 
								ImageName.IMG_CG_JI_KAILONG6, ImageName.IMG_CG_JI_KAILONG7, ImageName.IMG_CG_JI_KAILONG8, 
								ImageName.IMG_CG_JI_KAILONG9, ImageName.IMG_CG_JI_KAILONG10, ImageName.IMG_CG_JI_KAILONG11, 
								ImageName.IMG_CG_JI_KAILONG12,ImageName.IMG_CG_JI_KAILONG13, ImageName.IMG_CG_JI_KAILONG14,
								ImageName.IMG_CG_JI_KAILONG15, ImageName.IMG_CG_JI_KAILONG16, ImageName.IMG_CG_JI_KAILONG17, 
								ImageName.IMG_CG_JI_KAILONG18};
	private int[] jiZouImg = {ImageName.IMG_CG_JI_ZOU0, ImageName.IMG_CG_JI_ZOU1, ImageName.IMG_CG_JI_ZOU2,
							ImageName.IMG_CG_JI_ZOU3, ImageName.IMG_CG_JI_ZOU4, ImageName.IMG_CG_JI_ZOU5,
							ImageName.IMG_CG_JI_ZOU6, ImageName.IMG_CG_JI_ZOU7, ImageName.IMG_CG_JI_ZOU8,
							ImageName.IMG_CG_JI_ZOU9, ImageName.IMG_CG_JI_ZOU10, ImageName.IMG_CG_JI_ZOU11};
	/**
	 * Current speed of each reel and the row it must stop on. calcBar sets both before a spin.
	 */
	private float[] barSpeed = new float[3];
	private int[] barSelect = new int[3];
	
	private float[] x = new float[MAX_TOUCHNUM];
	private float[] y = new float[MAX_TOUCHNUM];
	private boolean isOneSecond = true;
	/**
	 * Last three-screen block that received a spawn batch. Starting at -1 means block 0 spawns on
	 * the first tick of a mission.
	 */
	private int addAdornmentIndex = -1;
	
	
	/**
	 * Base percent chance that an item entry of type 9 or 10 is placed. Each addGoldRate level
	 * adds 10, so level 3 gives 80.
	 */
	private final int ADD_GOLD_RATE = 50;
	
	
	private float[] touchX = new float[MAX_TOUCHNUM];
	private float[] touchY = new float[MAX_TOUCHNUM];
	private int[] touchType = new int[MAX_TOUCHNUM];
	
	/**
	 * The constructor gives this shared helper one screen width per step and three steps, and
	 * runMenu runs it every tick.
	 */
	SlidingOperation so = SlidingOperation.getSo();
	
	public STPlay() {
	    so.setMoveDistance(SCREEN_WIDTH);
	    so.setMoveIndexLen(3);
		
	    ui_numImg = new int[] { ImageName.IMG_UI_NUM0, ImageName.IMG_UI_NUM1, ImageName.IMG_UI_NUM2,
	    					    ImageName.IMG_UI_NUM3, ImageName.IMG_UI_NUM4, ImageName.IMG_UI_NUM5,
	    						ImageName.IMG_UI_NUM6, ImageName.IMG_UI_NUM7, ImageName.IMG_UI_NUM8,
	    						ImageName.IMG_UI_NUM9};
	    loadStr = "\u52a0\u8f7d\u4e2d...";
		
		// The accelerometer listener is registered here, removed by callPause and added back by
		// callResume.
		sensorMgr = (SensorManager) MyActivity.context.getSystemService(Context.SENSOR_SERVICE);
		sensor = sensorMgr.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
		sensorMgr.registerListener(this, sensor, SensorManager.SENSOR_DELAY_GAME);
		
		paint = new Paint();
		paint.setAntiAlias(true);
		
		initGame();
		initSound();
		
		// If the save file is missing or too short, the IOException is only printed and
		// calcPlayerALLData is skipped. Any fields read before the failure keep their loaded
		// values, and the rest keep their static defaults.
		try {
			load_PlayerData();
			calcPlayerALLData();
		} catch (IOException e) {
			e.printStackTrace();
		}
		
		// Boot starts at STATE_INIT, and its first tick moves on to the first logo.
		setState(STATE_INIT);
		demo_index++;
		// The handler has to exist before anything calls setGameMessage, so this runs inside the
		// constructor.
		initHandle();
		// Sound is not part of the save, so every start begins with both sound and music on.
		setShengyin(true);
	}
	// Maps message codes to exit, menu, error report and shop dialogs
	private void initHandle() {
		// The anonymous Handler is tied to the thread that runs the constructor, so every case
		// below, including the dialogs, runs on that thread when the message is dispatched.
		handler = new Handler(){
			public void handleMessage(Message msg){
				switch(msg.what){
				case MESSAGE_EXIT:
					exit();
					break;
				case MESSAGE_RETURN_MENU:
					reTurnMenu();
					break;
				case MESSAGE_DEMO_END:
					exitDemo();
					break;
				case MESSAGE_REPORTERROR:
					errorReport();
					break;
				case MESSAGE_BUY_MAXHP:
					z_message_buyMaxHp();
					break;
				case MESSAGE_BUY_SHANBI:
					z_message_buyShanbi();
					break;
				case MESSAGE_BUY_ADDGOLDRATE:
					z_message_buyAddGoldRate();
					break;
				case MESSAGE_BUY_DOUBLEGOLD:
					z_message_buyDoubleGold();
					break;
				case MESSAGE_BUY_XIJIN:
					z_message_buyXijin();
					break;
				case MESSAGE_BUY_LIXI:
					z_message_buyLixi();
					break;
				case MESSAGE_BUY_ICE:
					z_message_buyIce();
					break;
				case MESSAGE_BUY_WUDI:
					z_message_buyWudi();
					break;
				case MESSAGE_BUY_LAJIAO:
					z_message_buyLajiao();
					break;
				case MESSAGE_BUY_NORMALMOTO:
					z_message_buyNormalMoto();
					break;
				case MESSAGE_BUY_DIANLVMOTO:
					z_message_buyDianlvMoto();
					break;
				case MESSAGE_BUY_HALEIMOTO:
					z_message_buyHaleiMoto();
					break;
				case MESSAGE_BUY_SHATANMOTO:
					z_message_buyShatanMoto();
					break;
				case MESSAGE_BUY_YUEYEMOTO:
					z_message_buyYueyeMoto();
					break;
				case MESSAGE_BUY_HUOJIAN:
					z_message_buyHuojian();
					break;
				case MESSAGE_BUY_NOMONEY:
					z_message_noMoney();
					break;

				}
			}
		};
	}
	
	/**
	 * Advances the scroll by Huoji's current speed and checks whether the mission has ended.
	 * Ordinary missions win when screenMoveX passes MISSION_LONG, and missions 4, 9, 14 and 19
	 * delegate to their multi-part methods.
	 */
	private void autoScreen(){
		screenMoveSpeedX = huoji.getSpeed();
		screenMoveX += screenMoveSpeedX;
		switch(missionIndex){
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
			// The tile index only grows. drawBg* draw that tile and the next one. For example,
			// with width 800 and screenMoveX 1700 the index is 2, so tiles land at 1600-1700 =
			// -100 and 2400-1700 = 700, which covers the screen.
			if(((int)(screenMoveX / SCREEN_WIDTH)) > bg0DibanIndex){
				bg0DibanIndex = (int)(screenMoveX / SCREEN_WIDTH);
			}
			// Past the end, the state becomes GAMEWIN and both characters get setWin. runGameWin
			// then waits for Huoji to move off to the right before scoring.
			if(screenMoveX > MISSION_LONG){
				setState(STATE_GAMEWIN);
				huoji.setWin();
				chushi.setWin();
			}
			break;
		case 4:
			mission4_autoScreen();
			break;
		case 9:
			mission9_autoScreen();
			break;
		case 14:
			mission14_autoScreen();
			break;
		case 19:
			mission19_autoScreen();
			break;
		}
	}	
	
	/**
	 * Three parts, each a third of MISSION_LONG long. When runChangeMap starts the next part it
	 * calls enterPlayer, which resets screenMoveX, so the same threshold applies to every part.
	 */
	private void mission19_autoScreen(){
		
		switch(bigMissionState){
		case 0:
		case 1:
		case 2:
			if(((int)(screenMoveX / SCREEN_WIDTH)) > bg0DibanIndex){
				bg0DibanIndex = (int)(screenMoveX / SCREEN_WIDTH);
			}
			break;
		}
		
		// Parts 0 and 1 hand over to STATE_CHANGEMAP, and part 2 is the real win.
		switch(bigMissionState){
		case 0:
		case 1:
			if(screenMoveX > MISSION_LONG / 3){
				setState(STATE_CHANGEMAP);
				huoji.setWin();
				chushi.setWin();
			}
			break;
		case 2:
			if(screenMoveX > MISSION_LONG / 3){
				setState(STATE_GAMEWIN);
				huoji.setWin();
				chushi.setWin();
			}
			break;
		}
	}
	/**
	 * Two parts, each half of MISSION_LONG long. Part 0 tiles with bg0DibanIndex and part 1 with
	 * bigMissionBianIndex, which is what drawBg14 reads.
	 */
	private void mission14_autoScreen(){
		switch(bigMissionState){
		case 0:
			if(((int)(screenMoveX / SCREEN_WIDTH)) > bg0DibanIndex){
				bg0DibanIndex = (int)(screenMoveX / SCREEN_WIDTH);
			}
			break;
		case 1:
			if(((int)(screenMoveX / SCREEN_WIDTH)) > bigMissionBianIndex){
				bigMissionBianIndex = (int)(screenMoveX / SCREEN_WIDTH);
			}
			break;
		}
		
		switch(bigMissionState){
		case 0:
			if(screenMoveX > MISSION_LONG / 2){
				setState(STATE_CHANGEMAP);
				huoji.setWin();
				chushi.setWin();
			}
			break;
		case 1:
			if(screenMoveX > MISSION_LONG / 2){
				setState(STATE_GAMEWIN);
				huoji.setWin();
				chushi.setWin();
			}
			break;
		}
	}

	/**
	 * The field is written before the side effects run, so code triggered by a case already sees
	 * the new state. Entering the win state plays the win sound, entering the pass state starts the
	 * pass music and entering the slot machine resets it.
	 */
	private static void setState(byte state) {
		STPlay.state = state;
		switch (state) {
		case STATE_GAMEWIN:
			sound_play(R.raw.gamewin);
			break;
		case STATE_GAMEPASS:
			music_play(R.raw.gamepass, true);
			break;
		case STATE_BAR:
			initBar();
			break;
		}
	}

	/**
	 * Called from setState(STATE_BAR). It clears the result and list scroll and puts all three reels on
	 * the same random row. For randomBarIndex 3 each reel starts at 345 + 3 * 120 = 705 before
	 * scaling.
	 */
	private static void initBar() {
		getItemResult = -1;
		barItemListY = 0;
		barState = BARSTATE_WAIT;
		randomBarIndex = STPlay.nextInt(8) + 1;// 随机起始格
		for (int i = 0; i < barItemY.length; i++) {
			barItemY[i] = scaleSzieY(345) + randomBarIndex * scaleSzieY(120);
		}
		System.out.println("randomBarIndex:" + randomBarIndex);
	}

	public static int myGold = 0, lixi_level = 0;//等级

	private void initImg() {}

	/**
	 * The part 0 check subtracts one screen width, so the map change comes one screen later than
	 * the half-way mark. Part 1 ends at exactly half.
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
		switch (bigMissionState) {
		case 0:
			if ((screenMoveX - SCREEN_WIDTH) > (MISSION_LONG / 2)) {
				setState(STATE_CHANGEMAP);
				huoji.setWin();
				chushi.setWin();
			}
			break;
		case 1:
			if (screenMoveX > (MISSION_LONG / 2)) {
				setState(STATE_GAMEWIN);
				huoji.setWin();
				chushi.setWin();
			}
			break;
		}
	}

	/**
	 * Only bg0DibanIndex is tracked, because drawBg9 uses it for both parts.
	 */
	private void mission9_autoScreen() {
		if ((int) (screenMoveX / SCREEN_WIDTH) > bg0DibanIndex) {
			bg0DibanIndex = (int) (screenMoveX / SCREEN_WIDTH);
		}
		switch (bigMissionState) {
		case 0:
			if ((screenMoveX - SCREEN_WIDTH) > (MISSION_LONG / 2)) {
				setState(STATE_CHANGEMAP);
				huoji.setWin();
				chushi.setWin();
			}
			break;
		case 1:
			if (screenMoveX > (MISSION_LONG / 2)) {
				setState(STATE_GAMEWIN);
				huoji.setWin();
				chushi.setWin();
			}
			break;
		}
	}

	/**
	 * One switch controls both effects and music. It also stores the choice in isSoundOpen and
	 * isMusicOpen, so gameResume restores the same setting.
	 */
	private void setShengyin(boolean isshengyinOpen) {
		isShengyinOpen = isshengyinOpen;
		isSoundOpen = isMusicOpen = isShengyinOpen;
		sound_open(isShengyinOpen);
		music_open(isShengyinOpen);
	}

	public static void addEffect(byte type, float x, float y, float tx,
			float ty) {
		Effect effect = new Effect(type, x, y, tx, ty);
		vecEffects.add(effect);
	}

	/**
	 * Picks the effect variant from the mission. Missions 2 and 4 give 1, and every other mission,
	 * including 1 and 3, gives 0 because tempMod starts at 0.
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

	/**
	 * Preloads every effect sound that sound_play uses later in this class.
	 */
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

	/**
	 * Renders the current state. In STATE_PLAY the pause overlay is drawn over the scene while
	 * paused. In GAMEOVER, sub-steps 0 and 1 still draw play, step 2 draws the table, and step 3
	 * adds the animated banner. States with no case draw nothing here.
	 */
	@Override
	public void draw() {
		switch (state) {
		case STATE_INIT:
			canvas.drawColor(0xffffffff);
			drawImage(R.drawable.loading, SCREEN_WIDTH_H, SCREEN_HEIGHT_H, 3, 0);
			break;
		case STATE_START_LOAD_LOGO1:
			canvas.drawColor(0xffffffff);
			drawImage(R.drawable.logo1, SCREEN_WIDTH_H, SCREEN_HEIGHT_H, 3, 0);
			break;
		case STATE_START_LOAD_LOGO0:
			canvas.drawColor(0xffffffff);
			drawImage(R.drawable.uc_logo, SCREEN_WIDTH_H, SCREEN_HEIGHT_H, 3, 0);
			break;
		case STATE_CG:
			drawCG();
			break;
		case STATE_MENU:
			drawMainMenu();
			break;
		case STATE_PLAY:
			drawPlay();
			if (isPause) {
				drawPause();
			}
			break;
		case STATE_PLAY_LOAD:
		case STATE_PLAY_LOAD_READY:
		case STATE_BAR_LOADREADY:
		case STATE_BAR_LOAD:
		case STATE_RETURNSELECTMISSIONREADY:
		case STATE_RETURNSELECTMISSION:
			draw_play_load();
			break;
		case STATE_RETURN_MENU:
		case STATE_RETURN_READY:
			draw_play_load();
			break;
		case STATE_MISSION_COMPLET:
			drawMissionComplet();
			break;
		case STATE_SELECT_BG:
			drawSelectBG();
			break;
		case STATE_SELECT_MISSION:
			drawMainMenu();
			drawSelectMission();
			break;
		case STATE_START:
			drawStart();
			break;
		case STATE_BAR:
			drawBar();
			break;
		case STATE_GAMEOVER:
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
		case STATE_WIN_OVER:
			drawPlay();
			drawWinOver();
			return;
		case STATE_CHANGEMAP:
			drawPlay();
			break;
		case STATE_GAMEWIN:
			drawPlay();
			drawGameWin();
			return;
		case STATE_GAMEPASS:
			drawGamePass();
			break;
		case STATE_HIGHSCORE:
			drawHighScore();
			break;
		case STATE_HELP:
		case STATE_START_HELP:
			drawHelp();
			break;
		case STATE_ABOUT:
			drawAbout();
			break;
		case STATE_SELECT_MOD:
			drawSelectMod();
			break;
		case STATE_SHOP:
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

	/**
	 * Results panel over the play scene, which is dimmed with black at alpha 0x90. Mission numbers
	 * come from missionIndex, so index 7 shows 2-3 (7 / 5 + 1 and 7 % 5 + 1).
	 */
	private void drawWinOver() {

		canvas.drawColor(0x90000000);
		drawMyImage(ImageName.IMG_UI_GAMEWIN, SCREEN_WIDTH_H
				+ scaleSzieX(50), SCREEN_HEIGHT_H, 0x03, 0);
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
		// Shares its pressed flag with the pause menu's shop button, and touchWinOver sets and
		// clears it for this screen.
		if (!isTouchPauseShop) {
			drawMyImage(ImageName.IMG_UI_PAUSESHOP_LIGHT, SCREEN_WIDTH_H,
					scaleSzieY(386), 0x03, 0);
		} else {
			drawMyImage(ImageName.IMG_UI_PAUSESHOP_DARK, SCREEN_WIDTH_H,
					scaleSzieY(386), 0x03, 0);
		}

	}

	/**
	 * The reels and the frame are drawn in every sub-state, and the prize list is drawn on top
	 * only in the three LISTITEM sub-states.
	 */
	private void drawBar() {
		switch (barState) {
		case BARSTATE_START:
		case BARSTATE_OVER:
			drawBarStart();
			break;
		case BARSTATE_WAIT:
		case BARSTATE_TOUCH:
			drawBarBg();
			break;
		case BARSTATE_LISTITEM_MOVE_UP:
		case BARSTATE_LISTITEM:
		case BARSTATE_LISTITEM_MOVE_DOWN:
			drawBarBg();
			drawBarItemList();

			break;
		}
	}

	/**
	 * REPLACE discards the reel window clip that drawBarBg set earlier in the same frame, so the
	 * loss banner is clipped only to its own strip.
	 */
	private void drawBarNothine() {
		canvas.clipRect(scaleSzieX(49), scaleSzieY(52), scaleSzieX(637),
				scaleSzieY(130), Region.Op.REPLACE);
		drawMyImage(ImageName.IMG_BAR_LOSS, scaleSzieX(343), scaleSzieY(88),
				0x03, 0);
	}

	/**
	 * REPLACE resets the clip to the full screen. Without it the list, drawn right after
	 * drawBarBg, would be cut to the reel window.
	 */
	private void drawBarItemList() {
		canvas.clipRect(scaleSzieX(0), scaleSzieY(0), SCREEN_WIDTH,
				SCREEN_HEIGHT, Region.Op.REPLACE);
		drawMyImage(ImageName.IMG_BAR_ITEMLIST, SCREEN_WIDTH_H, barItemListY
				+ SCREEN_HEIGHT, 0x11, 0);
	}

	/**
	 * Same full-screen clip reset as the list, so the win banner is not cut by the reel window.
	 */
	private void drawBarGetItem() {
		canvas.clipRect(scaleSzieX(0), scaleSzieY(0), SCREEN_WIDTH,
				SCREEN_HEIGHT, Region.Op.REPLACE);
		drawMyImage(ImageName.IMG_BAR_WIN, scaleSzieX(200), scaleSzieY(62),
				0x14, 0);
	}

	private void drawBarStart() {
		drawBarBg();
	}

	/**
	 * Draws the frame, gold, lever and price, then clips to the reel window for the reels and the
	 * result banner. It leaves the clip set for the rest of the frame.
	 */
	private void drawBarBg() {
		drawMyImage(barBgImg[barBgFrame], SCREEN_WIDTH_H, SCREEN_HEIGHT_H,
				0x03, 0);

		drawString(String.valueOf(myGold),// 钱
				scaleSzieX(706), scaleSzieY(411), 0xffffff00, scaleSzieX(25),
				20);
		drawMyImage(barStartImg[barStartFrame], scaleSzieX(664),
				scaleSzieY(149), 0x14, 0);

		if (isBarFree) {
			drawMyImage(ImageName.IMG_BAR_FREE, scaleSzieX(720), scaleSzieY(106),
					0x14, 0);
		} else {
			// Not free: shows the 100-gold spin cost, the same amount touchBar charges.
			drawMyImage(ImageName.IMG_GUANKANUM_GANG, scaleSzieX(700),
					scaleSzieY(106), 0x14, 0);
			draw_numToImg(ui_numImg, 100, scaleSzieX(737), scaleSzieY(102));
		}
		// Intersects the clip with the reel window, so the strips drawn next do not spill outside
		// it.
		canvas.clipRect(scaleSzieX(52), scaleSzieY(177), scaleSzieX(637),
				scaleSzieY(394));
		// Each reel draws the strip image three times, one image height apart, starting one height
		// above barItemY. This keeps the strip continuous while runBarStart wraps barItemY back to
		// 345.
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
		switch (getItemResult) {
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
	 * Moves each reel by its speed and wraps it back to 345 once it has travelled one strip height
	 * past that point. Speed falls by BAR_SPEEDDOWN per tick but never below 4. At that floor a
	 * reel snaps onto its target row when it lies less than 5 past it. For example, target row 2
	 * stops between 585 and 590, before scaling.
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
			// Exact float equality works here because the floor assigns exactly scaleSzieY(4). A
			// stopped reel has speed 0 and skips both branches.
			if (barSpeed[i] == scaleSzieY(4)) {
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
		// When all three reels have stopped the state moves to OVER, and calcBarOver scores the
		// spin on the next tick.
		if (barSpeed[0] == 0 && barSpeed[1] == 0 && barSpeed[2] == 0) {
			barState = BARSTATE_OVER;
		}

	}

	/**
	 * Shows the page given by helpPage. The same corner button, whose circle touchHelp tests,
	 * advances the pages.
	 */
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
	
	
	
	/**
	 * Draws fixed text lines, each lineH below the previous one, starting from startY on a solid
	 * background.
	 */
	private void drawAbout(){
		int length = 25;
		int offset = 34;
		int sublen = 20;
		canvas.drawColor(0xff7a4a26);
		float startX,startY;
		float number;
		number = 0;
		startX = scaleSzieX(100);
		startY = scaleSzieY(20);
		/* line height, scaled to the screen */
		float lineH = scaleSzieY(offset);
		drawString("关于：", startX, startY+number*lineH, 0xffffffff, scaleSzieX(length), sublen);
		number++;
		drawString("程序：神奇的火鸡", startX, startY+number*lineH, 0xffffffff, scaleSzieX(length), sublen);
		number++;
		drawString("应用类型：动作休闲", startX, startY+number*lineH, 0xffffffff, scaleSzieX(length), sublen);
		number++;
		drawString("版本号：V1.0", startX, startY+number*lineH, 0xffffffff, scaleSzieX(length), sublen);
		number++;
		drawString("制作商：示例软件工作室", startX, startY+number*lineH, 0xffffffff, scaleSzieX(length), sublen);
		number++;
		drawString("客服邮箱：support@mail.example", startX, startY+number*lineH, 0xffffffff, scaleSzieX(length), sublen);
		number++;
		drawString("客服电话：000-00000000", startX, startY+number*lineH, 0xffffffff, scaleSzieX(length), sublen);
		number++;
		drawString("游戏交流QQ群：100000000", startX, startY+number*lineH, 0xffffffff, scaleSzieX(length), sublen);
		number++;
		drawString("免责声明：", startX, startY+number*lineH, 0xffffffff, scaleSzieX(length), sublen);
		number++;
		drawString("本游戏的版权归示例软件工作室所有，游戏中的文字、图",startX, startY+number*lineH, 0xffffffff, scaleSzieX(length), sublen);
		number++;
		drawString("片等内容均为游戏版权所有者的个人态度或立场，UC游戏中心对", startX, startY+number*lineH, 0xffffffff, scaleSzieX(length), sublen);
		number++;
		drawString("此不承担任何法律责任。", startX, startY+number*lineH, 0xffffffff, scaleSzieX(length), sublen);
		
	}
	
	/**
	 * Debug readout of Huoji's x and y in the top-left corner.
	 */
	private void drawTest(){
		drawString("x:"+huoji.x, scaleSzieX(10), scaleSzieY(10), 0xffff0000, scaleSzieX(25), 20);
		drawString("y:"+huoji.y, scaleSzieX(10), scaleSzieY(40), 0xffff0000, scaleSzieX(25), 20);
	}
	
	
	
	
	/**
	 * Draws the active tab, then the gold balance and the return button. The return button is dark
	 * while isTouchShopReturn is held.
	 */
	private void drawShop(){
		switch(shopState){
		case SHOPSTATE_ROLEUP:
			drawShop_roleUp();
			break;
		case SHOPSTATE_BUYITEM:
			drawShop_buyItem();
			break;
		case SHOPSTATE_BUYPOP:
			drawShop_buyPop();
			break;
		case SHOPSTATE_BUYGOLD:
			drawShop_buyGold();
			break;
		}
		drawMyImage(ImageName.IMG_ZHUBI,scaleSzieX(541),scaleSzieY(48), 3, 0);
		drawString(myGold+"", scaleSzieX(570), scaleSzieY(47), 0xffffff00, scaleSzieX(25),20);
		
		if(!isTouchShopReturn){
			drawMyImage(ImageName.IMG_UI_SHOP_RETURN_LIGHT, scaleSzieX(777), scaleSzieY(7), 20, 0);
		}else{
			drawMyImage(ImageName.IMG_UI_SHOP_RETURN_DARK, scaleSzieX(777), scaleSzieY(7), 20, 0);
		}
	}
	
	/**
	 * The amount labels repeat the amounts that buyGold0 to buyGold4 add, so the two places must
	 * change together. Gold page 0 draws buttons 14 to 17 and page 1 draws button 18.
	 */
	private void drawShop_buyGold(){
		switch(shopPage){
		case 0:
			drawMyImage(ImageName.IMG_UI_SHOP_BUYGOLD_PAGE0, 0, 0, 20, 0);
			for(int i=14;i<18;i++){
				shopButtons[i].drawButton();
			}
			drawString("4000",scaleSzieX(300),scaleSzieY(147),0xffffff00, scaleSzieX(30),20);
			drawString("8800",scaleSzieX(300),scaleSzieY(227),0xffffff00, scaleSzieX(30),20);
			drawString("14400",scaleSzieX(300),scaleSzieY(307),0xffffff00, scaleSzieX(30),20);
			drawString("20800",scaleSzieX(300),scaleSzieY(387),0xffffff00, scaleSzieX(30),20);
			
			drawString("￥ 2.00",scaleSzieX(555),scaleSzieY(147),0xffffffff, scaleSzieX(30),20);
			drawString("￥ 4.00",scaleSzieX(555),scaleSzieY(227),0xffffffff, scaleSzieX(30),20);
			drawString("￥ 6.00",scaleSzieX(555),scaleSzieY(307),0xffffffff, scaleSzieX(30),20);
			drawString("￥ 8.00",scaleSzieX(555),scaleSzieY(387),0xffffffff, scaleSzieX(30),20);
			break;
		case 1:
			drawMyImage(ImageName.IMG_UI_SHOP_BUYGOLD_PAGE1, 0, 0, 20, 0);
			shopButtons[18].drawButton();
			drawString("28000",scaleSzieX(300),scaleSzieY(147),0xffffff00, scaleSzieX(30),20);
			drawString("￥ 10.00",scaleSzieX(555),scaleSzieY(147),0xffffffff, scaleSzieX(30),20);
			break;
		}
		drawMyImage(ImageName.IMG_UI_SHOP_ROLEUP_DARK, scaleSzieX(67), scaleSzieY(69),20, 0);
		drawMyImage(ImageName.IMG_UI_SHOP_BUYITEM_DARK, scaleSzieX(259), scaleSzieY(69),20, 0);
		drawMyImage(ImageName.IMG_UI_SHOP_POP_DARK, scaleSzieX(451), scaleSzieY(69),20, 0);
		drawChangePage();
	}
	
	/**
	 * For each vehicle it draws the buy button while the vehicle is unowned and the equip toggle
	 * once it is owned, then marks the equipped one. The else-if chain marks at most one, which
	 * matches initMoto keeping a single use flag set.
	 */
	private void drawShop_buyPop(){
		switch(shopPage){
		case 0:
			drawMyImage(ImageName.IMG_UI_SHOP_POP_PAGE0, 0, 0, 20, 0);
			
			if(haveNormalMoto == 0){
				shopButtons[9].drawButton();
			}else{
				zbButtons[0].drawButton();
			}
			
			if(haveDianlvMoto == 0){
				shopButtons[10].drawButton();
			}else{
				zbButtons[1].drawButton();
			}
			
			if(haveHaleiMoto == 0){
				shopButtons[11].drawButton();
			}else{
				zbButtons[2].drawButton();
			}
			
			if(haveShatanMoto == 0){
				shopButtons[12].drawButton();
			}else{
				zbButtons[3].drawButton();
			}
			
			if(useNormalMoto == 1){
				drawMyImage(ImageName.IMG_UI_SHOP_EQUIPMENT, shopButtonsXY[0][0]-scaleSzieX(70), shopButtonsXY[0][1]+scaleSzieY(25), 3, 0);
			}else if(useDianlvMoto == 1){
				drawMyImage(ImageName.IMG_UI_SHOP_EQUIPMENT, shopButtonsXY[1][0]-scaleSzieX(70), shopButtonsXY[1][1]+scaleSzieY(25), 3, 0);
			}else if(useHaleiMoto == 1){
				drawMyImage(ImageName.IMG_UI_SHOP_EQUIPMENT, shopButtonsXY[2][0]-scaleSzieX(70), shopButtonsXY[2][1]+scaleSzieY(25), 3, 0);
			}else if(useShatanMoto == 1){
				drawMyImage(ImageName.IMG_UI_SHOP_EQUIPMENT, shopButtonsXY[3][0]-scaleSzieX(70), shopButtonsXY[3][1]+scaleSzieY(25), 3, 0);
			}
			break;
		case 1:
			drawMyImage(ImageName.IMG_UI_SHOP_POP_PAGE1, 0, 0, 20, 0);
			if(haveYueyeMoto == 0){
				shopButtons[13].drawButton();
			}else{
				zbButtons[4].drawButton();
			}
			
			if(haveHuojian == 0){
				shopButtons[19].drawButton();
			}else{
				zbButtons[5].drawButton();
			}
			if(useYueyeMoto == 1){
				drawMyImage(ImageName.IMG_UI_SHOP_EQUIPMENT, shopButtonsXY[0][0]-scaleSzieX(70), shopButtonsXY[0][1]+scaleSzieY(25), 3, 0);
			}else if(useHuojian == 1){
				drawMyImage(ImageName.IMG_UI_SHOP_EQUIPMENT, shopButtonsXY[1][0]-scaleSzieX(70), shopButtonsXY[1][1]+scaleSzieY(25), 3, 0);
			}
			break;
		}
		drawMyImage(ImageName.IMG_UI_SHOP_ROLEUP_DARK, scaleSzieX(67), scaleSzieY(69),20, 0);
		drawMyImage(ImageName.IMG_UI_SHOP_BUYITEM_DARK, scaleSzieX(259), scaleSzieY(69),20, 0);
		drawMyImage(ImageName.IMG_UI_SHOP_BUYGOLD_DARK, scaleSzieX(643), scaleSzieY(69),20, 0);
		drawChangePage();
	}
	
	/**
	 * The items tab has a single page, with buttons 6 to 8 for ice, wudi and lajiao.
	 */
	private void drawShop_buyItem(){
		drawMyImage(ImageName.IMG_UI_SHOP_BUYITEM_LIGHT, 0, 0, 20, 0);
		drawMyImage(ImageName.IMG_UI_SHOP_ROLEUP_DARK, scaleSzieX(67), scaleSzieY(69),20, 0);
		drawMyImage(ImageName.IMG_UI_SHOP_POP_DARK, scaleSzieX(451), scaleSzieY(69),20, 0);
		drawMyImage(ImageName.IMG_UI_SHOP_BUYGOLD_DARK, scaleSzieX(643), scaleSzieY(69),20, 0);
		
		
		
		for(int i=6;i<9;i++){
			shopButtons[i].drawButton();
		}
		
		
		
	}
	
	
	
	/**
	 * Called from initUI on every mission load. The shop is reached only from play, the pause menu
	 * or the results screen, all after a load, so every slot of both arrays is filled when
	 * touchShopDown walks them.
	 */
	private void initShopButton(){
		shopButtons[0] = new MyButton(ImageName.IMG_UI_SHOP_LEVELUP_LIGHT,ImageName.IMG_UI_SHOP_LEVELUP_DARK, shopButtonsXY[0][0], shopButtonsXY[0][1], 20, 20);
		shopButtons[1] = new MyButton(ImageName.IMG_UI_SHOP_LEVELUP_LIGHT,ImageName.IMG_UI_SHOP_LEVELUP_DARK, shopButtonsXY[1][0], shopButtonsXY[1][1], 20, 20);
		shopButtons[2] = new MyButton(ImageName.IMG_UI_SHOP_LEVELUP_LIGHT,ImageName.IMG_UI_SHOP_LEVELUP_DARK, shopButtonsXY[2][0], shopButtonsXY[2][1], 20, 20);
		shopButtons[3] = new MyButton(ImageName.IMG_UI_SHOP_LEVELUP_LIGHT,ImageName.IMG_UI_SHOP_LEVELUP_DARK, shopButtonsXY[3][0], shopButtonsXY[3][1], 20, 20);
		shopButtons[4] = new MyButton(ImageName.IMG_UI_SHOP_LEVELUP_LIGHT,ImageName.IMG_UI_SHOP_LEVELUP_DARK, shopButtonsXY[0][0], shopButtonsXY[0][1], 20, 20);
		shopButtons[5] = new MyButton(ImageName.IMG_UI_SHOP_LEVELUP_LIGHT,ImageName.IMG_UI_SHOP_LEVELUP_DARK, shopButtonsXY[1][0], shopButtonsXY[1][1], 20, 20);
		
		shopButtons[6] = new MyButton(ImageName.IMG_UI_SHOP_BUY_LIGHT,ImageName.IMG_UI_SHOP_BUY_DARK, shopButtonsXY[0][0], shopButtonsXY[0][1], 20, 20);
		shopButtons[7] = new MyButton(ImageName.IMG_UI_SHOP_BUY_LIGHT,ImageName.IMG_UI_SHOP_BUY_DARK, shopButtonsXY[1][0], shopButtonsXY[1][1], 20, 20);
		shopButtons[8] = new MyButton(ImageName.IMG_UI_SHOP_BUY_LIGHT,ImageName.IMG_UI_SHOP_BUY_DARK, shopButtonsXY[2][0], shopButtonsXY[2][1], 20, 20);
		shopButtons[9] = new MyButton(ImageName.IMG_UI_SHOP_BUY_LIGHT,ImageName.IMG_UI_SHOP_BUY_DARK, shopButtonsXY[0][0], shopButtonsXY[0][1], 20, 20);
		shopButtons[10] = new MyButton(ImageName.IMG_UI_SHOP_BUY_LIGHT,ImageName.IMG_UI_SHOP_BUY_DARK, shopButtonsXY[1][0], shopButtonsXY[1][1], 20, 20);
		shopButtons[11] = new MyButton(ImageName.IMG_UI_SHOP_BUY_LIGHT,ImageName.IMG_UI_SHOP_BUY_DARK, shopButtonsXY[2][0], shopButtonsXY[2][1], 20, 20);
		shopButtons[12] = new MyButton(ImageName.IMG_UI_SHOP_BUY_LIGHT,ImageName.IMG_UI_SHOP_BUY_DARK, shopButtonsXY[3][0], shopButtonsXY[3][1], 20, 20);
		shopButtons[13] = new MyButton(ImageName.IMG_UI_SHOP_BUY_LIGHT,ImageName.IMG_UI_SHOP_BUY_DARK, shopButtonsXY[0][0], shopButtonsXY[0][1], 20, 20);
		shopButtons[19] = new MyButton(ImageName.IMG_UI_SHOP_BUY_LIGHT,ImageName.IMG_UI_SHOP_BUY_DARK, shopButtonsXY[1][0], shopButtonsXY[1][1], 20, 20);
		
		shopButtons[14] = new MyButton(ImageName.IMG_UI_SHOP_BUY_LIGHT,ImageName.IMG_UI_SHOP_BUY_DARK, shopButtonsXY[0][0], shopButtonsXY[0][1], 20, 20);
		shopButtons[15] = new MyButton(ImageName.IMG_UI_SHOP_BUY_LIGHT,ImageName.IMG_UI_SHOP_BUY_DARK, shopButtonsXY[1][0], shopButtonsXY[1][1], 20, 20);
		shopButtons[16] = new MyButton(ImageName.IMG_UI_SHOP_BUY_LIGHT,ImageName.IMG_UI_SHOP_BUY_DARK, shopButtonsXY[2][0], shopButtonsXY[2][1], 20, 20);
		shopButtons[17] = new MyButton(ImageName.IMG_UI_SHOP_BUY_LIGHT,ImageName.IMG_UI_SHOP_BUY_DARK, shopButtonsXY[3][0], shopButtonsXY[3][1], 20, 20);
		shopButtons[18] = new MyButton(ImageName.IMG_UI_SHOP_BUY_LIGHT,ImageName.IMG_UI_SHOP_BUY_DARK, shopButtonsXY[0][0], shopButtonsXY[0][1], 20, 20);
		
		
		zbButtons[0] = new MyButton(ImageName.IMG_UI_SHOP_ZB_LIGHT,ImageName.IMG_UI_SHOP_ZB_DARK, shopButtonsXY[0][0], shopButtonsXY[0][1], 20, 20);
		zbButtons[1] = new MyButton(ImageName.IMG_UI_SHOP_ZB_LIGHT,ImageName.IMG_UI_SHOP_ZB_DARK, shopButtonsXY[1][0], shopButtonsXY[1][1], 20, 20);
		zbButtons[2] = new MyButton(ImageName.IMG_UI_SHOP_ZB_LIGHT,ImageName.IMG_UI_SHOP_ZB_DARK, shopButtonsXY[2][0], shopButtonsXY[2][1], 20, 20);
		zbButtons[3] = new MyButton(ImageName.IMG_UI_SHOP_ZB_LIGHT,ImageName.IMG_UI_SHOP_ZB_DARK, shopButtonsXY[3][0], shopButtonsXY[3][1], 20, 20);
		zbButtons[4] = new MyButton(ImageName.IMG_UI_SHOP_ZB_LIGHT,ImageName.IMG_UI_SHOP_ZB_DARK, shopButtonsXY[0][0], shopButtonsXY[0][1], 20, 20);
		zbButtons[5] = new MyButton(ImageName.IMG_UI_SHOP_ZB_LIGHT,ImageName.IMG_UI_SHOP_ZB_DARK, shopButtonsXY[1][0], shopButtonsXY[1][1], 20, 20);
		
	}

	/**
	 * Draws one level marker per bought level, 112 scaled units apart from x 139. Level 5
	 * therefore places its last marker at 139 + 4 * 112 = 587.
	 */
	private void drawShop_roleUp() {
		switch (shopPage) {
		case 0:
			drawMyImage(ImageName.IMG_UI_SHOP_ROLEUP_PAGE0, 0, 0, 20, 0);

			for (int i = 0; i < 4; i++) {
				shopButtons[i].drawButton();
			}
			for (int i = 0; i < maxHp_level; i++) {//最大生命值等级显示
				drawMyImage(ImageName.IMG_UI_SHOP_BUYLEVEL, scaleSzieX(139) + i
						* scaleSzieX(112), scaleSzieY(134), 20, 0);
			}
			for (int i = 0; i < shanbi_level; i++) {//躲避等级显示
				drawMyImage(ImageName.IMG_UI_SHOP_BUYLEVEL, scaleSzieX(139) + i
						* scaleSzieX(112), scaleSzieY(215), 20, 0);
			}
			for (int i = 0; i < addGoldRate_level; i++) {//金币产出率等级显示
				drawMyImage(ImageName.IMG_UI_SHOP_BUYLEVEL, scaleSzieX(139) + i
						* scaleSzieX(112), scaleSzieY(295), 20, 0);
			}
			for (int i = 0; i < doubleGoldRate_level; i++) {//双倍金币产出率等级显示
				drawMyImage(ImageName.IMG_UI_SHOP_BUYLEVEL, scaleSzieX(139) + i
						* scaleSzieX(112), scaleSzieY(375), 20, 0);
			}
			break;
		case 1:
			drawMyImage(ImageName.IMG_UI_SHOP_ROLEUP_PAGE1, 0, 0, 20, 0);
			for (int i = 4; i < 6; i++) {
				shopButtons[i].drawButton();
			}
			for (int i = 0; i < xijin_level; i++) {
				drawMyImage(ImageName.IMG_UI_SHOP_BUYLEVEL, scaleSzieX(139) + i
						* scaleSzieX(112), scaleSzieY(134), 20, 0);
			}

			for (int i = 0; i < lixi_level; i++) {
				drawMyImage(ImageName.IMG_UI_SHOP_BUYLEVEL, scaleSzieX(139) + i
						* scaleSzieX(112), scaleSzieY(215), 20, 0);
			}
			break;
		default:
			break;
		}

		drawMyImage(ImageName.IMG_UI_SHOP_BUYITEM_DARK, scaleSzieX(259),
				scaleSzieY(69), 20, 0);
		drawMyImage(ImageName.IMG_UI_SHOP_POP_DARK, scaleSzieX(451),
				scaleSzieY(69), 20, 0);
		drawMyImage(ImageName.IMG_UI_SHOP_BUYGOLD_DARK, scaleSzieX(643),
				scaleSzieY(69), 20, 0);
		drawChangePage();
	}

	/**
	 * Page 0 shows the next-page arrow and page 1 the previous-page arrow. Both sit in the corner
	 * that touchShop tests with x > 770 and y > 429.
	 */
	private void drawChangePage() {
		switch (shopPage) {
		case 0:// shop page 1
			if (!isTouchChangePage) {
				drawMyImage(ImageName.IMG_UI_SHOP_NEXTPAGE_LIGHT,
						scaleSzieX(764), scaleSzieY(426), 20, 0);
			} else {
				drawMyImage(ImageName.IMG_UI_SHOP_NEXTPAGE_DARK,
						scaleSzieX(764), scaleSzieY(426), 20, 0);
			}

			break;
		case 1:// shop page2
			if (!isTouchChangePage) {
				drawMyImage(ImageName.IMG_UI_SHOP_LASTPAGE_LIGHT,
						scaleSzieX(764), scaleSzieY(426), 20, 0);
			} else {
				drawMyImage(ImageName.IMG_UI_SHOP_LASTPAGE_DARK,
						scaleSzieX(764), scaleSzieY(426), 20, 0);
			}
			break;
		default:
			break;
		}

	}

	private void drawSelectMod() {
	}

	/**
	 * 选择关卡
	 */
	private void drawSelectMission() {
		// Markers with an index below missionNum use the PASS image and the rest use UNKNOWN. The
		// selector is drawn 10 scaled units left of the chosen marker.
		drawMyImage(ImageName.IMG_UI_MAP, SCREEN_WIDTH_H, SCREEN_HEIGHT_H
				+ mapPosY, 3, 0);
		for (int i = 0; i < mapSelectXY.length; i++) {
			if (missionNum > i) {
				drawMyImage(ImageName.IMG_UI_MAP_PASS, mapSelectXY[i][0],
						mapSelectXY[i][1] + mapPosY, 3, 0);
			} else {
				drawMyImage(ImageName.IMG_UI_MAP_UNKNOWN, mapSelectXY[i][0],
						mapSelectXY[i][1] + mapPosY, 3, 0);
			}
		}
		drawMyImage(ImageName.IMG_UI_MAP_SELECT, mapSelectXY[mapSelectIndex][0]
				- scaleSzieX(10), mapSelectXY[mapSelectIndex][1] + mapPosY,
				36, 0);
		drawMyImage(ImageName.IMG_UI_MAP_BAR, scaleSzieX(207),
				scaleSzieY(380), 3, 0);
	}


	/**
	 * 选择背景
	 */
	private void drawSelectBG() {
	}

	/**
	 * 开始loading
	 */
	private void drawStartLoad() {
	}

	/**
	 * 完成一关游戏的界面
	 */
	private void drawMissionComplet() {
	}

	/**
	 * Loading picture shared by every load and ready state.
	 */
	private void draw_play_load() {
		canvas.drawColor(0xffffffff);
		drawImage(R.drawable.loading, SCREEN_WIDTH_H, SCREEN_HEIGHT_H,
				3, 0);
	}

	/*
	 * 排行榜
	 */
	private void drawHighScore() {
	}

	/*
	 * CG动画
	 */
	private void drawCG() {
	}

	/**
	 * 过场动画 loading界面
	 */
	private void drawLoading() {
		drawString("加载中...", SCREEN_WIDTH, SCREEN_HEIGHT-scaleSzieY(10), 0xffff0000, scaleSzieX(40), 40);
	}

	/**
	 * 游戏获胜
	 */
	private void drawGameWin() {
	}
	/**
	 * Dims the scene with black at alpha 0x99 and draws the three buttons at x 440, whose hit
	 * circles touchPause tests. The sound icon in the corner reflects isShengyinOpen.
	 */
	private void drawPause() {
		canvas.drawColor(0x99000000);
		drawMyImage(ImageName.IMG_UI_PAUSE_BG, SCREEN_WIDTH_H+scaleSzieX(50), SCREEN_HEIGHT_H, 3, 0);
		if (!isTouchPauseShop) {
			drawMyImage(ImageName.IMG_UI_PAUSESHOP_LIGHT, scaleSzieX(440),
					scaleSzieY(230), 3, 0);
		} else {
			drawMyImage(ImageName.IMG_UI_PAUSESHOP_DARK, scaleSzieX(440),
					scaleSzieY(230), 3, 0);
		}

		if (!isTouchPauseResume) {
			drawMyImage(ImageName.IMG_UI_PAUSE_RESUME_LIGHT, scaleSzieX(440),
					scaleSzieY(305), 3, 0);
		} else {
			drawMyImage(ImageName.IMG_UI_PAUSE_RESUME_DARK, scaleSzieX(440),
					scaleSzieY(305), 3, 0);
		}

		if (!isTouchPauseReturn) {
			drawMyImage(ImageName.IMG_UI_PAUSE_RETURN_LIGHT, scaleSzieX(440),
					scaleSzieY(377), 3, 0);
		} else {
			drawMyImage(ImageName.IMG_UI_PAUSE_RETURN_DARK, scaleSzieX(440),
					scaleSzieY(377), 3, 0);
		}
		
		if(isShengyinOpen){
			drawMyImage(ImageName.IMG_SOUND_ON, SCREEN_WIDTH-scaleSzieX(15),  SCREEN_HEIGHT-scaleSzieY(15), 40, 0);
		}else{
			drawMyImage(ImageName.IMG_SOUND_OFF, SCREEN_WIDTH-scaleSzieX(15), SCREEN_HEIGHT-scaleSzieY(15), 40, 0);
		}

	}
	/**
	 * 游戏中的画面
	 */
	private void drawPlay() {
		
			// With no adornments the characters are drawn directly on fixed layers. Otherwise
			// drawAdornment draws them interleaved with the adornments by depth. Huoji uses a
			// different layer while jumping.
			drawBG();
			if(vecAdornments.size()>0){
				drawAdornment();
			}else{
				if (this.huoji.isJumping){
					this.huoji.drawHuoji(5);
				}else {
					this.huoji.drawHuoji(0);
				}
				this.chushi.drawChushi(1);
			}
			
			
			sort();
			drawAll();
			drawEffect();
			drawUI();
			drawOntherButtons();

		

	}
	/**
	 * Each adornment is drawn on layer 3 when Huoji's my is below its sortY and on layer 1
	 * otherwise. Chushi's layer is overwritten on every pass, so only the last adornment in the
	 * list decides it: 2 or 4 in the first branch, 1 or 2 in the second.
	 */
	private void drawAdornment(){
		int temp_chushiLayer=0;
		
		if (this.huoji.isJumping){
			this.huoji.drawHuoji(6);
		}else {
			this.huoji.drawHuoji(2);
		}

		for(int i=0;i<vecAdornments.size();i++){
			MyAdornment adornment=vecAdornments.elementAt(i);
			
			if(this.huoji.my < adornment.sortY){
				if(this.chushi.my < adornment.sortY){
					temp_chushiLayer=2;
				}
				else{
					temp_chushiLayer=4;
				}
				adornment.drawMyAdorment(3);
			}else{
				if(this.chushi.my < adornment.sortY){
					temp_chushiLayer=1;
				}
				else{
					temp_chushiLayer=2;
				}
				adornment.drawMyAdorment(1);
			}

		}
		this.chushi.drawChushi(temp_chushiLayer);
	}


	/**
	 * 画游戏背景
	 */

	private void drawBG() {
		// Missions that share art share a method: 0 and 3, 5 and 7, 10 and 12, 11 and 13. An
		// unknown index draws no background.
		switch (missionIndex) {
		case 0:
		case 3:
			drawBg0();
			break;
		case 1:
			drawBg1();
			break;
		case 2:
			drawBg2();
			break;
		case 4:
			drawBg4();
			break;
		case 5:
		case 7:
			drawBg5();
			break;
		case 6:
			drawBg6();
			break;
		case 8:
			drawBg8();
			break;
		case 9:
			drawBg9();
			break;
		case 10:
		case 12:
			drawBg10();
			break;
		case 11:
		case 13:
			drawBg11();
			break;
		case 14:
			drawBg14();
			break;
		case 15:
			drawBg15();
			break;
		case 16:
			drawBg16();
			break;
		case 17:
			drawBg17();
			break;
		case 18:
			drawBg18();
			break;
		case 19:
			drawBg19();
			break;
		default:
			break;
		}

	}

	/**
	 * Part 0 draws only the top layer. Parts 1 and 2 add the second layer, anchored at the bottom
	 * of the screen.
	 */
	private void drawBg19() {
		switch (bigMissionState) {
		case 0:
			for (int i = bg0DibanIndex; i < bg0DibanIndex + 2; i++) {
				drawMyImage(ImageName.IMG_BG_MISSION15_BG, SCREEN_WIDTH * i
						- screenMoveX, 0, 20, 0);
			}
			break;
		case 1:
		case 2:
			for (int i = bg0DibanIndex; i < bg0DibanIndex + 2; i++) {
				drawMyImage(ImageName.IMG_BG_MISSION15_BG, SCREEN_WIDTH * i
						- screenMoveX, 0, 20, 0);
				drawMyImage(ImageName.IMG_BG_MISSION15_BG1, SCREEN_WIDTH * i
						- screenMoveX, SCREEN_HEIGHT, 36, 0);
			}
			break;

		default:
			break;
		}
	}

	private void drawBg9() {
		switch (bigMissionState) {
		case 0:
			for (int i = bg0DibanIndex; i < bg0DibanIndex + 2; i++) {
				drawMyImage(ImageName.IMG_BG_MISSION5_BG, SCREEN_WIDTH * i
						- screenMoveX, 0, 20, 0);
			}
			break;
		case 1:
			for (int i = bg0DibanIndex; i < bg0DibanIndex + 2; i++) {
				drawMyImage(ImageName.IMG_BG_MISSION5_BG, SCREEN_WIDTH * i
						- screenMoveX, 0, 20, 0);
			}
			break;

		default:
			break;
		}
	}

	private void drawBg18() {
		for (int i = bg0DibanIndex; i < bg0DibanIndex + 2; i++) {
			drawMyImage(ImageName.IMG_BG_MISSION15_BG, SCREEN_WIDTH * i
					- screenMoveX, 0, 20, 0);
			drawMyImage(ImageName.IMG_BG_MISSION15_BG1, SCREEN_WIDTH * i
					- screenMoveX, SCREEN_HEIGHT, 36, 0);

		}
	}

	private void drawBg17() {
		for (int i = bg0DibanIndex; i < bg0DibanIndex + 2; i++) {
			drawMyImage(ImageName.IMG_BG_MISSION15_BG, SCREEN_WIDTH * i
					- screenMoveX, 0, 20, 0);
			drawMyImage(ImageName.IMG_BG_MISSION15_BG1, SCREEN_WIDTH * i
					- screenMoveX, SCREEN_HEIGHT, 36, 0);

		}

	}

	private void drawBg16() {
		for (int i = bg0DibanIndex; i < bg0DibanIndex + 2; i++) {
			drawMyImage(ImageName.IMG_BG_MISSION15_BG, SCREEN_WIDTH * i
					- screenMoveX, 0, 20, 0);
		}

	}

	private void drawBg15() {
		for (int i = bg0DibanIndex; i < bg0DibanIndex + 2; i++) {
			drawMyImage(ImageName.IMG_BG_MISSION15_BG, SCREEN_WIDTH * i
					- screenMoveX, 0, 20, 0);
			drawMyImage(ImageName.IMG_BG_MISSION15_BG1, SCREEN_WIDTH * i
					- screenMoveX, SCREEN_HEIGHT, 36, 0);

		}

	}

	/**
	 * Part 1 tiles from bigMissionBianIndex, which mission14_autoScreen advances only during that
	 * part.
	 */
	private void drawBg14() {
		switch (bigMissionState) {
		case 0:
			for (int i = bg0DibanIndex; i < bg0DibanIndex + 2; i++) {
				drawMyImage(ImageName.IMG_BG_MISSION11_BG0, SCREEN_WIDTH * i
						- screenMoveX, 0, 20, 0);
			}
			break;
		case 1:
			for (int i = bigMissionBianIndex; i < bigMissionBianIndex + 2; i++) {
				drawMyImage(ImageName.IMG_BG_MISSION11_BG1, SCREEN_WIDTH * i
						- screenMoveX, 0, 20, 0);
			}
			break;
		default:
			break;
		}

	}

	private void drawBg11() {
		for (int i = bg0DibanIndex; i < bg0DibanIndex + 2; i++) {
			drawMyImage(ImageName.IMG_BG_MISSION11_BG1, SCREEN_WIDTH * i
					- screenMoveX, 0, 20, 0);
		}

	}

	private void drawBg10() {
		for (int i = bg0DibanIndex; i < bg0DibanIndex + 2; i++) {
			drawMyImage(ImageName.IMG_BG_MISSION11_BG0, SCREEN_WIDTH * i
					- screenMoveX, 0, 20, 0);
		}

	}

	private void drawBg8() {
		for (int i = bg0DibanIndex; i < bg0DibanIndex + 2; i++) {
			drawMyImage(ImageName.IMG_BG_MISSION5_BG, SCREEN_WIDTH * i
					- screenMoveX, 0, 20, 0);
		}

	}

	private void drawBg6() {
		for (int i = bg0DibanIndex; i < bg0DibanIndex + 2; i++) {
			drawMyImage(ImageName.IMG_BG_MISSION5_BG, SCREEN_WIDTH * i
					- screenMoveX, 0, 20, 0);
		}

	}

	private void drawBg5() {
		for (int i = bg0DibanIndex; i < bg0DibanIndex + 2; i++) {
			drawMyImage(ImageName.IMG_BG_MISSION5_BG, SCREEN_WIDTH * i
					- screenMoveX, 0, 20, 0);
		}

	}

	private void drawBg4() {
		switch (bigMissionState) {
		case 0:
			for (int i = bg0DibanIndex; i < bg0DibanIndex + 2; i++) {
				drawMyImage(ImageName.IMG_BG_MISSSION0_BG, SCREEN_WIDTH * i
						- screenMoveX, 0, 20, 0);
			}
			break;
		case 1:
			for (int i = bigMissionBianIndex; i < bigMissionBianIndex + 2; i++) {
				drawMyImage(ImageName.IMG_BG_MISSION1_BG, SCREEN_WIDTH * i
						- screenMoveX, 0, 20, 0);
			}
			break;
		default:
			break;
		}

	}

	private void drawBg2() {
		for (int i = bg0DibanIndex; i < bg0DibanIndex + 2; i++) {
			drawMyImage(ImageName.IMG_BG_MISSION2_BG, SCREEN_WIDTH * i
					- screenMoveX, 0, 20, 0);
		}

	}

	private void drawBg1() {
		for (int i = bg0DibanIndex; i < bg0DibanIndex + 2; i++) {
			drawMyImage(ImageName.IMG_BG_MISSION1_BG, SCREEN_WIDTH * i
					- screenMoveX, 0, 20, 0);
		}
	}

	/**
	 * Two tiles are enough because the first tile's x, SCREEN_WIDTH * i - screenMoveX, always lies
	 * between minus one width and 0.
	 */
	private void drawBg0() {
		for (int i = bg0DibanIndex; i < bg0DibanIndex + 2; i++) {
			drawMyImage(ImageName.IMG_BG_MISSSION0_BG, SCREEN_WIDTH * i
					- screenMoveX, 0, 20, 0);
		}
	}

	private void drawReady() {
	}

	
	/**
	 * Draws the HUD: control buttons, pause icon, animated role icon, gold digits, hp bar and
	 * mini-map marker.
	 */
	private void drawUI(){
		//画操作ui
		drawUI_controleButton();
		drawMyImage(ImageName.IMG_UI_PAUSE, scaleSzieX(411),
				scaleSzieY(448), 3, 0);
		
		//画角色头像
		drawMyImage(uiRoleImg[uiRoleFrame], scaleSzieX(67),
				scaleSzieY(52), 3, 0);
		//画金钱
		draw_numToImg(ui_numImg, myGold, scaleSzieX(142), scaleSzieY(65));
		//画血条
		
		fillRect(scaleSzieX(120), scaleSzieY(33),
				hp * scaleSzieX(11), scaleSzieY(18), 0xffff0000, 0);
		// The hp frame's width comes from the maximum hp, 10 + 3 per level, at 11 scaled units per
		// point plus 5. The background piece is placed just after it, so the frame grows with
		// maxHp_level. For example, level 2 gives 16 points, or 181 scaled units.
		drawImage(getMyImage(ImageName.IMG_UI_MAXHP), 0, 0, (maxHp_level*3+10)*scaleSzieX(11)+scaleSzieX(5), scaleSzieY(31), scaleSzieX(115), scaleSzieY(27), 20, 0);
		drawMyImage(ImageName.IMG_UI_MAXHP_BG, scaleSzieX(115)+(maxHp_level*3+10)*scaleSzieX(11)+scaleSzieX(4), scaleSzieY(27), 20, 0);
		drawMyImage(ImageName.IMG_UI_MAPRATE_MAP,
				scaleSzieX(585), scaleSzieY(28), 20, 0);
		// The marker moves right by mapIndex over the mini-map, which runUI recomputes every tick.
		drawMyImage(ImageName.IMG_UI_MAPRATE_ROLE,
				scaleSzieX(590) + mapIndex, scaleSzieY(11), 20, 0);

	}
	

	

	private void drawUI_controleButton() {
		if(isTouchUp[0]||isTouchUp[1]){
			drawMyImage(ImageName.IMG_UI_BUTTON_UP_LIGHT, scaleSzieX(100), scaleSzieY(350), 3,0);
		}else{
			drawMyImage(ImageName.IMG_UI_BUTTON_UP, scaleSzieX(100), scaleSzieY(350), 3,0);
		}
		if(isTouchDown[0]||isTouchDown[1]){
			drawMyImage(ImageName.IMG_UI_BUTTON_DOWN_LIGHT, scaleSzieX(100), scaleSzieY(440), 3,0);
		}else{
			drawMyImage(ImageName.IMG_UI_BUTTON_DOWN, scaleSzieX(100), scaleSzieY(440), 3,0);
		}
		if(isTouchJump[0]||isTouchJump[1]){
			drawMyImage(ImageName.IMG_UI_BUTTON_JUMP_LIGHT, scaleSzieX(795), scaleSzieY(425), 3,0);
		}else{
			drawMyImage(ImageName.IMG_UI_BUTTON_JUMP, scaleSzieX(795), scaleSzieY(425), 3,0);
		}
		
		
		if(isTouchIce[0]||isTouchIce[1]){
			drawMyImage(ImageName.IMG_UI_BUTTON_ICE_LIGHT, scaleSzieX(790), scaleSzieY(317), 3,0);
		}else{
			drawMyImage(ImageName.IMG_UI_BUTTON_ICE, scaleSzieX(790), scaleSzieY(317), 3,0);
		}
		
		if(isTouchLajiao[0]||isTouchLajiao[1]){
			drawMyImage(ImageName.IMG_UI_LAJIAO_LIGHT, scaleSzieX(715), scaleSzieY(344), 3,0);
		}else{
			drawMyImage(ImageName.IMG_UI_LAJIAO, scaleSzieX(715), scaleSzieY(344), 3,0);
		}
		
		if(isTouchWudi[0]||isTouchWudi[1]){
			drawMyImage(ImageName.IMG_UI_WUDI_LIGHT, scaleSzieX(695), scaleSzieY(420), 3,0);
		}else{
			drawMyImage(ImageName.IMG_UI_WUDI, scaleSzieX(695), scaleSzieY(420), 3,0);
		}
		
		if(isTouchXijin[0]||isTouchXijin[1]){
			drawMyImage(ImageName.IMG_UI_BUTTON_XIJIN_LIGHT, scaleSzieX(785), scaleSzieY(245), 3,0);
		}else{
			drawMyImage(ImageName.IMG_UI_BUTTON_XIJIN_DARK, scaleSzieX(785), scaleSzieY(245), 3,0);
		}
		// Dark overlay on the xijin button whose height is (Time - Timer) / Time of the image. It
		// multiplies before it divides, so integer math keeps the fraction. For example, with Time
		// 45 and Timer 15 two thirds is covered, and at Timer equal to Time the height is 0.
		drawImage(getMyImage(ImageName.IMG_XIJIN_DARK), 0, 0, getMyImage(ImageName.IMG_XIJIN_DARK).getWidth(), getMyImage(ImageName.IMG_XIJIN_DARK).getHeight()*(xijinCanUseTime-xijinCanUseTimer)/xijinCanUseTime, scaleSzieX(785), scaleSzieY(245), 3,0);
		
		// Counts of the three consumables, drawn next to their buttons.
		drawString(wudiNum+"", scaleSzieX(715), scaleSzieY(398), 0xffffffff, scaleSzieX(15),20);
		drawString(lajiaoNum+"", scaleSzieX(732), scaleSzieY(320), 0xffffffff, scaleSzieX(15),20);
		drawString(iceNum+"", scaleSzieX(810), scaleSzieY(293), 0xffffffff, scaleSzieX(15),20);
	}

	private void drawEffect() {
		for(int i=0;i<vecEffects.size();i++){
			Effect effect = vecEffects.elementAt(i);
			effect.drawEffect(paint);
		}
		
	}

	/**
	 * Stages: 0 is xiekan with the yelei overlay until the last two frames, 1 is the dahu loop, 2
	 * is xiakan, 3 is kailong, with the lock image shown at frame 13, and 4 is jizou. The skip
	 * image is drawn three times, 60 apart, over the corner that touchStart tests.
	 */
	private void drawStart() {
		switch(startState){
		case 0:
			drawMyImage(ImageName.IMG_CG_BG0, 0, 0, 20, 0);
			drawMyImage(xiekanImg[xiekanFrame], scaleSzieX(384), scaleSzieY(133), 3, 0);
			if(xiekanFrame < xiekanImg.length - 2){
				drawMyImage(yeleiImg[yeleiFrame], scaleSzieX(386), scaleSzieY(138), 17, 0);
			}
			break;
		case 1:
			drawMyImage(ImageName.IMG_CG_BG2, 0, 0, 20, 0);
			drawMyImage(dahuImg[dahuFrame], 0, SCREEN_HEIGHT, 36, 0);
			break;
		case 2:
			drawMyImage(ImageName.IMG_CG_BG0, 0, 0, 20, 0);
			drawMyImage(xiakanImg[xiakanFrame], scaleSzieX(384), scaleSzieY(133), 3, 0);
			break;
		case 3:
			drawMyImage(ImageName.IMG_CG_BG1, 0, 0, 20, 0);
			// The last kailong frame is drawn at the top edge and all earlier frames 33 scaled
			// units lower.
			drawMyImage(kailongImg[kailongframe], 0, kailongframe == kailongImg.length - 1? 0: scaleSzieY(33), 20, 0);
			if(kailongframe == 13){
				drawMyImage(ImageName.IMG_CG_LOCK, SCREEN_WIDTH, scaleSzieY(100), 24, 0);
			}
			break;
		case 4:
			drawMyImage(ImageName.IMG_CG_BG1, 0, 0, 20, 0);
			drawMyImage(ImageName.IMG_CG_LONGMEN, 0, 0, 20, 0);
			drawMyImage(jiZouImg[jizouFrame], scaleSzieX(522), SCREEN_HEIGHT, 36, 0);
			
			break;
		}
		for(int i=0;i<3;i++){
			drawMyImage(ImageName.IMG_CG_SKIP, SCREEN_WIDTH - scaleSzieX(10) - i * scaleSzieX(60), SCREEN_HEIGHT - scaleSzieY(10), 40, 0);
		}
	}

	private void drawOntherButtons() {
		for(int i=0;i<vecButtons.size();i++){
			MyButton button = vecButtons.elementAt(i);
			button.drawButton();
		}
		
	}

	

	/**
	 * First process tick at boot. It only moves to the first logo, so INIT gets one drawn frame.
	 */
	private void runInit() {
		setState(STATE_START_LOAD_LOGO0);
	}

	private void init() {
		
	}
	


	/**
	 * Menu scene. Three background layers are offset from the centre by bg0X to bg2X, which
	 * runMenu scrolls. The characters, the buttons and the sound icon are drawn over them.
	 */
	private void drawMainMenu() {
		drawMyImage(ImageName.IMG_BG_START_BG, 0, 0, 20, 0);
		drawMyImage(ImageName.IMG_BG_START0, SCREEN_WIDTH_H + bg0X, SCREEN_HEIGHT, 33, 0);
		drawMyImage(ImageName.IMG_BG_START1, SCREEN_WIDTH_H + bg1X, SCREEN_HEIGHT, 33, 0);
		drawMyImage(ImageName.IMG_BG_START2, SCREEN_WIDTH_H + bg2X, SCREEN_HEIGHT, 33, 0);
		drawMyImage(gameNameImg[gamenameFrame], SCREEN_WIDTH_H, scaleSzieY(80), 3, 0);
		if(isShengyinOpen){
			drawMyImage(ImageName.IMG_SOUND_ON, SCREEN_WIDTH-scaleSzieX(15), SCREEN_HEIGHT-scaleSzieY(15), 40, 0);
		}else{
			drawMyImage(ImageName.IMG_SOUND_OFF, SCREEN_WIDTH-scaleSzieX(15), SCREEN_HEIGHT-scaleSzieY(15), 40, 0);
		}
		
		huoji.drawHuoji(0);
		chushi.drawChushi(1);
		sort();
		drawAll();
		drawOntherButtons();
		
	}

	/**
	 * repaint is requested every tick, even while paused, so the pause overlay keeps showing.
	 * gameTimer and all state logic stop while paused.
	 */
	@Override
	public void process() {
		repaint();
		if(!isPause){
			gameTimer++;
			switch(state){
			case STATE_TEST:
				runTest();
				break;
			case STATE_INIT:
				runInit();
				break;
			case STATE_START_LOAD_LOGO1:
				runStartLoad1();
				break;
			case STATE_START_LOAD_LOGO0:
				runStartLoad0();
				break;
			case STATE_CG:
				runCG();
				break;
			case STATE_MENU:
				runMenu();
				break;
			case STATE_PLAY:
				// runReady drives the start banner until readyIndex passes 3, and runPlay takes
				// over after that.
				if(readyIndex > 3){
					runPlay();
				}else{
					runReady();
				}
				// Death is checked after this tick's update. Chushi gets Huoji's x and my so that
				// game-over step 0 can play at that spot.
				if(huoji.isDied()){
					chushi.setMXY(huoji.x, huoji.my);
					gameOverState = 0;
					setState(STATE_GAMEOVER);
				}
				break;
			case STATE_PLAY_LOAD:
				runPlay_load();
				break;
			case STATE_START:
				runStart();
				break;
			case STATE_GAMEOVER:
				runGameOver();
				break;
			case STATE_GAMEWIN:
				runGameWin();
				break;
			case STATE_MISSION_COMPLET:
				runMissionComplet();
				break;
			case STATE_SELECT_MISSION:
				runMenu();
				break;
			case STATE_PLAY_LOAD_READY:
				setState(STATE_PLAY_LOAD);
				break;
			case STATE_RETURN_MENU:
				runReturnMenu();
				break;
			case STATE_RETURN_READY:
				setState(STATE_RETURN_MENU);
				break;
			case STATE_BAR:
				runBar();
				break;
			case STATE_CHANGEMAP:
				runChangeMap();
				break;
			case STATE_BAR_LOADREADY:
				runBarLoadReady();
				break;
			case STATE_BAR_LOAD:
				runBarLoad();
				break;
			case STATE_RETURNSELECTMISSIONREADY:
				runReturnSelectMissionReady();
				break;
			case STATE_RETURNSELECTMISSION:
				runReturnSelectMission();
				break;
			case STATE_GAMEPASS:
				runGamePass();
				break;

			}
		}
	}
	
	/**
	 * The win banner advances every 4 ticks. Every 10 ticks eight effects are added, each starting
	 * at a random x just above the top and aimed at a random x on the bottom edge.
	 */
	private void runGamePass() {
		if(gameTimer%4==0){
			gamewinFrame++;
			gamewinFrame = gamewinFrame % gamewinImg.length;
		}
		if(gameTimer%10==0){
			addEffect(Effect.TYPE_PASS0, nextInt(SCREEN_WIDTH), -scaleSzieY(20), nextInt(SCREEN_WIDTH), SCREEN_HEIGHT);
			addEffect(Effect.TYPE_PASS1, nextInt(SCREEN_WIDTH), -scaleSzieY(20), nextInt(SCREEN_WIDTH), SCREEN_HEIGHT);
			addEffect(Effect.TYPE_PASS2, nextInt(SCREEN_WIDTH), -scaleSzieY(20), nextInt(SCREEN_WIDTH), SCREEN_HEIGHT);
			addEffect(Effect.TYPE_PASS3, nextInt(SCREEN_WIDTH), -scaleSzieY(20), nextInt(SCREEN_WIDTH), SCREEN_HEIGHT);
			addEffect(Effect.TYPE_PASS0, nextInt(SCREEN_WIDTH), -scaleSzieY(20), nextInt(SCREEN_WIDTH), SCREEN_HEIGHT);
			addEffect(Effect.TYPE_PASS1, nextInt(SCREEN_WIDTH), -scaleSzieY(20), nextInt(SCREEN_WIDTH), SCREEN_HEIGHT);
			addEffect(Effect.TYPE_PASS2, nextInt(SCREEN_WIDTH), -scaleSzieY(20), nextInt(SCREEN_WIDTH), SCREEN_HEIGHT);
			addEffect(Effect.TYPE_PASS3, nextInt(SCREEN_WIDTH), -scaleSzieY(20), nextInt(SCREEN_WIDTH), SCREEN_HEIGHT);
		}
		runEffect();
	}

	/**
	 * Rebuilds the menu scene the same way enterStart does, with the map images preloaded for
	 * drawSelectMission. It ends on the mission map instead of the menu, which is where the slot
	 * machine's back key returns.
	 */
	private void runReturnSelectMission() {
		clearAll();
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
		
		huoji = new Huoji(vecAdornments);
		huoji.setXY(SCREEN_WIDTH_H + scaleSzieX(220), SCREEN_HEIGHT - scaleSzieY(60));
		huoji.initImage();
		
		chushi = new Chushi(vecAdornments,huoji);
		chushi.setXY(SCREEN_WIDTH_H - scaleSzieX(350), SCREEN_HEIGHT - scaleSzieY(60));
		chushi.initImage();
		
		bg0X = SCREEN_WIDTH_H;
		bg1X = SCREEN_WIDTH * 2;
		bg2X = SCREEN_WIDTH * 4;
		
		buttonStartGame = new MyButton(ImageName.IMG_UI_STARTGAME, SCREEN_WIDTH_H, scaleSzieY(195), 3, 20);
		vecButtons.add(buttonStartGame);
		buttonHelp =new MyButton(ImageName.IMG_UI_HELP, SCREEN_WIDTH_H, scaleSzieY(255), 3, 20);
		vecButtons.add(buttonHelp);
		buttonAbout =new MyButton(ImageName.IMG_UI_ABOUT, SCREEN_WIDTH_H, scaleSzieY(315), 3, 20);
		vecButtons.add(buttonAbout);
		buttonExit =new MyButton(ImageName.IMG_UI_EXIT, SCREEN_WIDTH_H, scaleSzieY(375), 3, 20);
		vecButtons.add(buttonExit);
		buttonMoreGame =new MyButton(ImageName.IMG_UI_MOREGAME, SCREEN_WIDTH_H, scaleSzieY(435), 3, 20);
		vecButtons.add(buttonMoreGame);	
		
		music_play(R.raw.gamestart, true);
		
		setState(STATE_SELECT_MISSION);
		
	}

	/**
	 * Makes the loading picture show for one frame before runReturnSelectMission frees and reloads
	 * images.
	 */
	private void runReturnSelectMissionReady() {
		setState(STATE_RETURNSELECTMISSION);
	}

	/**
	 * Preloads every slot machine image. setState(STATE_BAR) then runs initBar, which resets the
	 * reels and the result.
	 */
	private void runBarLoad() {
		getMyImage(ImageName.IMG_BAR_BG0);
		getMyImage(ImageName.IMG_BAR_BG1);
		getMyImage(ImageName.IMG_BAR_FREE);
		getMyImage(ImageName.IMG_BAR_GOLD);
		getMyImage(ImageName.IMG_BAR_ITEM_ALL);
		getMyImage(ImageName.IMG_BAR_ITEM_START0);
		getMyImage(ImageName.IMG_BAR_ITEM_START1);
		getMyImage(ImageName.IMG_BAR_ITEM_START2);
		getMyImage(ImageName.IMG_BAR_ITEMLIST);
		getMyImage(ImageName.IMG_BAR_LOSS);
		getMyImage(ImageName.IMG_BAR_NUM0);
		getMyImage(ImageName.IMG_BAR_NUM1);
		getMyImage(ImageName.IMG_BAR_NUM2);
		getMyImage(ImageName.IMG_BAR_NUM3);
		getMyImage(ImageName.IMG_BAR_NUM4);
		getMyImage(ImageName.IMG_BAR_NUM5);
		getMyImage(ImageName.IMG_BAR_NUM6);
		getMyImage(ImageName.IMG_BAR_NUM7);
		getMyImage(ImageName.IMG_BAR_NUM8);
		getMyImage(ImageName.IMG_BAR_NUM9);
		getMyImage(ImageName.IMG_BAR_WIN);
		
		setState(STATE_BAR);
		
	}

	/**
	 * Gives the loading picture one frame before runBarLoad.
	 */
	private void runBarLoadReady() {
		setState(STATE_BAR_LOAD);
	}

	/**
	 * Public entry that skips game-over steps 0 and 1 and goes straight to the sliding figure. It
	 * frees everything first, then clears Chushi and starts the loss music.
	 */
	public static void setGameOver() {
		clearAll();
		setState(STATE_GAMEOVER);
		chushi.setNull();
		gameOverState = 2;
		jiX = SCREEN_WIDTH + scaleSzieX(350);
		jiY = SCREEN_HEIGHT_H;
		music_play(R.raw.gameloss,false);
		
	}
	/**
	 * runPlay keeps running through every step so the scene and effects stay alive. Step 2 slides
	 * jiX from one screen width plus 350 left by 20 per tick until the centre. At width 800 that
	 * is 1150 down to 400, about 38 ticks.
	 */
	private void runGameOver() {
		runPlay();
		switch(gameOverState){
		case 0:
			if(chushi.gameOver()){
				gameOverState = 1;
				chushi.setLoot();
				huoji.setNull();
				sound_play(R.raw.chushidaxiao);
			}
			break;
		case 1:
			if(chushi.runLoot()){
				clearAll();
				gameOverState = 2;
				jiX = SCREEN_WIDTH + scaleSzieX(350);
				jiY = SCREEN_HEIGHT_H;
				music_play(R.raw.gameloss,false);
			}
			break;
		case 2:
			jiX -= scaleSzieX(20);
			if(jiX < SCREEN_WIDTH_H){
				jiX = SCREEN_WIDTH_H;
				gameOverState = 3;
				try {
					// Progress is saved once, when the figure arrives, so gold collected before
					// dying is kept.
					save_PlayerData();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
			break;
		case 3:
			if(gameTimer%3==0){
				zhenqiFrame++;
				zhenqiFrame %= zhenqiImg.length;
			}
			break;
		}
	}

	/**
	 * Waits for Huoji to move off to the right, then restarts the play state for the next part.
	 * enterPlayer resets bigMissionState to 0 through initDate, so it is rebuilt afterwards from
	 * the value read beforehand.
	 */
	private void runChangeMap() {
		boolean isStartBigMission = false;
		runPlay();
		if(huoji.isMoveRight()){
			// Read before enterPlayer wipes the part number. Without it, the move from part 1 to
			// part 2 of mission 19 would land back on 1.
			if(missionIndex==19&&bigMissionState==1){
				isStartBigMission = true;
			}
			clearAll();
			enterPlayer();
			if(isStartBigMission){
				bigMissionState = 2;
			}else{
				
				// After the reset this always gives 1, the second part of missions 4, 9 and 14.
				bigMissionState++;
			}
			switch(missionIndex){
			
			case 9:
				if(bigMissionState==1){
					// Part 1 of mission 9 is driven by car, with its own music.
					huoji.setCar();
					chushi.setCar();
					music_play(R.raw.saiche,true);
				}
				break;
			case 19:
				if(bigMissionState==2){
					huoji.setMoto();
				}
				break;
			}
		}
	}

	/**
	 * Waits for Huoji to leave the screen, then pays out, unlocks the next mission, shows the
	 * results and saves.
	 */
	private void runGameWin() {
		runPlay();
		if(huoji.isMoveRight()){
			clearAll();
			calcSocre();
			// Coins were already added one by one during play, so only the lixi bonus is added
			// here. For example, 20 small, 3 big and lixi 2 give 55 - 50 = 5 extra gold.
			myGold += myScore_all - (myScore_small + myScore_big * 10);// 利息
			unLockMission();
			setState(STATE_WIN_OVER);
			clearAll();
			try {
				save_PlayerData();
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
	}

	/**
	 * Weights big pickups by 10 and adds 5% per lixi level, cutting off the fraction. For example,
	 * 50 at level 1 gives 52.5, stored as 52.
	 */
	private void calcSocre() {
		myScore_all = (int) ((myScore_small + myScore_big*10)*(1+lixi_level*0.05));
	}

	/**
	 * Slides the banner in from the right by 50 per tick, holds it 40 ticks at the centre, then
	 * slides it out past -150 and moves to the next readyIndex.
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
	 * TOUCH raises the lever frame every 5 ticks up to the last frame, then lowers it one per
	 * tick. Reaching 0 starts the spin via calcBar. The list states move barItemListY by 18 per
	 * tick and clamp it at each end.
	 */
	private void runBar() {
		switch (barState) {
			case BARSTATE_WAIT:
				if (gameTimer % 4 == 0) {
					barBgFrame++;
					barBgFrame %= barBgImg.length;
				}
				break;
			case BARSTATE_TOUCH:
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
						barState = BARSTATE_START;
						getItemResult = -1;
						calcBar();
					}
				}
				break;
			case BARSTATE_START:
				runBarStart();
				break;
			case BARSTATE_OVER:
				calcBarOver();
				break;
			case BARSTATE_LISTITEM_MOVE_UP:
				barItemListY -= scaleSzieY(18f);
				if (barItemListY < -getMyImage(ImageName.IMG_BAR_ITEMLIST).getHeight()) {
					barItemListY = -getMyImage(ImageName.IMG_BAR_ITEMLIST).getHeight();
					barState = BARSTATE_LISTITEM;
				}
				break;
			case BARSTATE_LISTITEM_MOVE_DOWN:
				barItemListY += scaleSzieY(18f);
				if (barItemListY > 0) {
					barItemListY = 0;
					barState = BARSTATE_WAIT;
				}
				break;
		}
	}

	/**
	 * A win needs all three target rows to be equal. The shared row number is passed to addBarItem
	 * as the prize.
	 */
	private void calcBarOver() {
		barState = BARSTATE_WAIT;
		if (barSelect[0] == barSelect[1] && barSelect[0] == barSelect[2]) {
			getItemResult = 1;
			addBarItem(barSelect[0]);
			System.out.println("得奖..");
			sound_play(R.raw.bar_getitem);
		} else {
			getItemResult = 0;
		}
	}

	/**
	 * Unlocks only when the mission just won is the newest one unlocked. For example, with
	 * missionNum 3, winning index 2 gives 4, while winning index 0 leaves 3. The cap keeps it at
	 * 20.
	 */
	private void unLockMission() {
		if (missionIndex + 1 == missionNum && missionNum < 20) {
			missionNum++;
		}
	}

	/**
	 * Maps rows 0 to 12 to prizes. Gold rows pay 1000, 100, 500, 10 or 50. The vehicle rows also
	 * equip the vehicle at once, because each add*Moto calls its use* method.
	 */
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
	 * Each reel's speed is three random parts summed and divided by 10. Any speed at or below 20
	 * is replaced by 10 plus a random part up to 20. tempRate then fixes the outcome, and a
	 * tempRate of 0, or 999 and above, falls through to a fully random result that can still win.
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

		int tempRate = nextInt(1000);
		// Forced miss. Cases 0 to 2 give two reels the same row and reroll the third until it
		// differs. The default case randomises all three, then rerolls reel 1 until it differs
		// from reel 0.
		if (tempRate > 0 && tempRate < 500) {
			System.out.println("肯定不中。。");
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
			// From 979 to 998, one of four rare rows is picked: 0 for 1000 gold, 3 for ice, 2 for
			// lajiao or 11 for wudi.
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

	/**
	 * Frees everything, preloads the menu art and rebuilds the menu through enterStart.
	 */
	private void runReturnMenu() {
		System.out.println("清空..");
		clearAll();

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

	/**
	 * Prints the tracked finger positions in STATE_TEST.
	 */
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

	/**
	 * First boot load step. It preloads the menu and map art while LOGO0 is on screen.
	 */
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

		setState(STATE_START_LOAD_LOGO1);
	}

	/**
	 * Second boot load step. It preloads the help pages, then builds the menu.
	 */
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

	/**
	 * Builds the menu scene. New Huoji and Chushi stand on the bottom line, and the five buttons
	 * are added to vecButtons in the order drawOntherButtons draws them. It ends by starting the
	 * menu music and entering STATE_MENU.
	 */
	private void enterStart() {
		huoji = new Huoji(vecAdornments);
		huoji.setXY(SCREEN_WIDTH_H + scaleSzieX(220f),
			SCREEN_HEIGHT - scaleSzieY(60f));
		huoji.initImage();

		chushi = new Chushi(vecAdornments, huoji);
		chushi.setXY(SCREEN_WIDTH_H - scaleSzieX(350f),
			SCREEN_HEIGHT - scaleSzieY(60f));
		chushi.initImage();

		// The three background layers start half a screen, two screens and four screens in.
		bg0X = SCREEN_WIDTH_H;
		bg1X = SCREEN_WIDTH * 2;
		bg2X = SCREEN_WIDTH * 4;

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

		setState(STATE_MENU);
	}

	/**
	 * Scrolls first, so effects, characters and adornments all move by this tick's speed.
	 * runControl runs last, so held buttons act after Huoji's own update.
	 */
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
			// The side of the car that was hit is chosen by comparing the two hitY values.
			if (huoji.hitY > chushi.hitY) {
				huoji.hitChushiCarUP();
			} else {
				huoji.hitChushiCarDown();
			}
			sound_play(R.raw.hitcar);
			addEffect(Effect.TYPE_CARHIT, huoji.hitX - huoji.w
				/ 3f, huoji.y - huoji.h);
		}

		runControl();
	}

	/**
	 * Mission 16 repeats a looping sound every 15 ticks.
	 */
	private void runBgSound() {
		switch (missionIndex) {
			case 16:
				if (gameTimer % 15 == 0) {
					sound_play(R.raw.huachuan);
				}
				break;
		}
	}

	/**
	 * The role icon advances every 4 ticks. mapIndex scales progress through the current part to
	 * 0..220. For example, a quarter of MISSION_LONG gives 55 on an ordinary mission and 110 on
	 * missions 4, 9 and 14.
	 */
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

	/**
	 * While xijin is active, each adornment of type 9 within a screen width of Huoji is told to
	 * move. The cooldown counts wall-clock seconds, not ticks. After a pause, the old start time
	 * makes the first check count one second at once.
	 */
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

	/**
	 * Direction buttons are ignored in GAMEWIN, so Huoji can run off screen on his own.
	 */
	private void runControl() {
		if (state != STATE_GAMEWIN) {
			if (isTouchUp[0] || isTouchUp[1]) {
				huoji.controlMoveUP();
			}
			if (isTouchDown[0] || isTouchDown[1]) {
				huoji.controlMoveDown();
			}
		}
	}

	/**
	 * Removal decrements i after removeElementAt, so the element that shifts into slot i is still
	 * checked. Running happens in a second pass, after all removals.
	 */
	private void runAdornment() {
		addAdornmentGroup();

		for (int i = 0; i < vecAdornments.size(); i++) {
			MyAdornment ado = vecAdornments.elementAt(i);
			if (ado.canRemove()) {
				vecAdornments.removeElementAt(i--);
			}
		}
		for (int i = 0; i < vecAdornments.size(); i++) {
			MyAdornment ado = vecAdornments.elementAt(i);
			ado.run(screenMoveSpeedX);
		}
	}

	/**
	 * Spawns one batch per three screen widths scrolled. For example, with width 800 a batch
	 * spawns once as screenMoveX crosses 2400. A batch adds a background set (one of 4), a
	 * collision set and an item set, all shifted one screen width right so they appear off screen,
	 * then sorts by y.
	 */
	private void addAdornmentGroup() {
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
					for (int i = 0; i < Data_mapbg.MAP_DATA_BG[missionIndex][tempSelect].length; i++) {
						addAdornment(
							(int) Data_mapbg.MAP_DATA_BG[missionIndex][tempSelect][i][2],
							Data_mapbg.MAP_DATA_BG[missionIndex][tempSelect][i][0]
								+ SCREEN_WIDTH,
							Data_mapbg.MAP_DATA_BG[missionIndex][tempSelect][i][1]);
					}
					// The collision and item sets are each drawn at random from this mission's row
					// of Data.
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
							if (nextInt(100) < (addGoldRate_level * 10 + ADD_GOLD_RATE)) {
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
					sortAdornment();
					break;
			}
		}

		// Timed extras are added on every tick, independent of the block check. Mission 7 reuses
		// mission5_ado, and mission 8 runs two generators.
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
				mission8_otherAdo();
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

	/**
	 * Every 300 ticks adds type 64 or 63 with equal odds, each with the same sound.
	 */
	private void mission8_otherAdo() {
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
    /**
     * Last screen index that received a mission 17 extra. initDate resets it to 0.
     */
    private int addOtherAdo=0;

    /**
     * Row of Data and Data_mapbg used for the current part of a multi-part mission.
     */
    private int bigMissionIndex = 0;


    /**
     * Part 0 of mission 9. Every 300 ticks it adds type 64 with a sound, and every 400 ticks type
     * 30. Every 150 ticks it adds type 57 two times in three, within 40 scaled units of the
     * bottom.
     */
    private void mission9_otherAdo0() {
        if(gameTimer%300==0){
            addAdornment(64);
            sound_play(R.raw.cairun);
        }
        if(gameTimer%400==0)
            addAdornment(30);
        if(gameTimer%150==0&&nextInt(3)<2){
            addAdornment(57,SCREEN_WIDTH,SCREEN_HEIGHT-scaleSzieY(40)+nextInt((int)scaleSzieY(40)));
        }
    }

    /**
     * Adds one of types 58, 59 or 60 per screen width scrolled, at a random x within the next
     * screen and a fixed height.
     */
    private void mission17_otherAdo() {
        if((int)(screenMoveX/SCREEN_WIDTH)>addOtherAdo){
            addOtherAdo=(int)(screenMoveX/SCREEN_WIDTH);
            int tempIndex =0;
            switch (nextInt(3)){
                case 0:
                    tempIndex = 58;
                    break;
                case 1:
                    tempIndex = 59;
                    break;
                case 2:
                    tempIndex = 60;
                    break;
            }
            addAdornment(tempIndex,nextInt(SCREEN_WIDTH)+SCREEN_WIDTH,scaleSzieY(340));
        }
    }

    /**
     * Part 1 of mission 9 uses the car-mission traffic from mission5_ado.
     */
    private void mission9_otherAdo() {
        switch (bigMissionState){
            case 0:
                mission9_otherAdo0();
                break;
            case 1:
                mission5_ado();
                break;
        }
    }

    /**
     * Parts 0, 1 and 2 of mission 19 spawn from rows 16, 17 and 18. Like the default path, it
     * draws a fresh random set for the items.
     */
    private void mission19_ado() {
        switch (bigMissionState){
            case 0:
                bigMissionIndex = 16;
                break;
            case 1:
                bigMissionIndex = 17;
                break;
            case 2:
                bigMissionIndex = 18;
                break;
        }
        addAdornmentIndex = (int)(screenMoveX/(SCREEN_WIDTH*3));
        int tempSelect = nextInt(4);
        for(int i=0;i< Data_mapbg.MAP_DATA_BG[bigMissionIndex][tempSelect].length;i++) {
            addAdornment((int)Data_mapbg.MAP_DATA_BG[bigMissionIndex][tempSelect][i][2],Data_mapbg.MAP_DATA_BG[bigMissionIndex][tempSelect][i][0]+SCREEN_WIDTH, Data_mapbg.MAP_DATA_BG[bigMissionIndex][tempSelect][i][1]);
        }
        tempSelect = nextInt(Data.MAP_DATA_ADO[bigMissionIndex].length);
        for(int i=0;i<Data.MAP_DATA_ADO[bigMissionIndex][tempSelect].length;i++) {
            addAdornment((int)Data.MAP_DATA_ADO[bigMissionIndex][tempSelect][i][2],Data.MAP_DATA_ADO[bigMissionIndex][tempSelect][i][0]+SCREEN_WIDTH, Data.MAP_DATA_ADO[bigMissionIndex][tempSelect][i][1]);
        }
        tempSelect = nextInt(Data.MAP_DATA_ITEM[bigMissionIndex].length);
        for(int i=0;i<Data.MAP_DATA_ITEM[bigMissionIndex][tempSelect].length;i++) {
            if((int)Data.MAP_DATA_ITEM[bigMissionIndex][tempSelect][i][2]!=9&&(int)Data.MAP_DATA_ITEM[bigMissionIndex][tempSelect][i][2]!=10) {
                addAdornment((int) Data.MAP_DATA_ITEM[bigMissionIndex][tempSelect][i][2], Data.MAP_DATA_ITEM[bigMissionIndex][tempSelect][i][0] + SCREEN_WIDTH, Data.MAP_DATA_ITEM[bigMissionIndex][tempSelect][i][1], (int) Data.MAP_DATA_ITEM[bigMissionIndex][tempSelect][i][3]);
            }else if(nextInt(100)<(ADD_GOLD_RATE+addGoldRate_level*10)){
                addAdornment((int) Data.MAP_DATA_ITEM[bigMissionIndex][tempSelect][i][2], Data.MAP_DATA_ITEM[bigMissionIndex][tempSelect][i][0] + SCREEN_WIDTH, Data.MAP_DATA_ITEM[bigMissionIndex][tempSelect][i][1], (int) Data.MAP_DATA_ITEM[bigMissionIndex][tempSelect][i][3]);
            }
        }
        sortAdornment();
    }
    private void mission4_otherAdo() {
        if(gameTimer%150==0){
            switch (nextInt(2)){
                case 0:
                    addAdornment(39);
                    break;
                case 1:
                    addAdornment(40);
                    break;
            }
        }
    }
    /**
     * Parts 0 and 1 spawn from rows 8 and 5. The item loop reuses the collision set's tempSelect,
     * so row 8's and row 5's item tables need at least as many sets as their collision tables.
     */
    private void mission9_ado() {
        switch (bigMissionState){
            case 0:
                bigMissionIndex = 8;
                break;
            case 1:
                bigMissionIndex = 5;
                break;
        }
        addAdornmentIndex = (int)(screenMoveX/(SCREEN_WIDTH*3));
        int tempSelect = nextInt(4);
        for(int i=0;i< Data_mapbg.MAP_DATA_BG[bigMissionIndex][tempSelect].length;i++) {
            addAdornment((int)Data_mapbg.MAP_DATA_BG[bigMissionIndex][tempSelect][i][2],Data_mapbg.MAP_DATA_BG[bigMissionIndex][tempSelect][i][0]+SCREEN_WIDTH, Data_mapbg.MAP_DATA_BG[bigMissionIndex][tempSelect][i][1]);
        }
        tempSelect = nextInt(Data.MAP_DATA_ADO[bigMissionIndex].length);
        for(int i=0;i<Data.MAP_DATA_ADO[bigMissionIndex][tempSelect].length;i++) {
            addAdornment((int)Data.MAP_DATA_ADO[bigMissionIndex][tempSelect][i][2],Data.MAP_DATA_ADO[bigMissionIndex][tempSelect][i][0]+SCREEN_WIDTH, Data.MAP_DATA_ADO[bigMissionIndex][tempSelect][i][1]);
        }
        for(int i=0;i<Data.MAP_DATA_ITEM[bigMissionIndex][tempSelect].length;i++) {
            if((int)Data.MAP_DATA_ITEM[bigMissionIndex][tempSelect][i][2]!=9&&(int)Data.MAP_DATA_ITEM[bigMissionIndex][tempSelect][i][2]!=10) {
                addAdornment((int) Data.MAP_DATA_ITEM[bigMissionIndex][tempSelect][i][2], Data.MAP_DATA_ITEM[bigMissionIndex][tempSelect][i][0] + SCREEN_WIDTH, Data.MAP_DATA_ITEM[bigMissionIndex][tempSelect][i][1], (int) Data.MAP_DATA_ITEM[bigMissionIndex][tempSelect][i][3]);
            }else if(nextInt(100)<(ADD_GOLD_RATE+addGoldRate_level*10)){
                addAdornment((int) Data.MAP_DATA_ITEM[bigMissionIndex][tempSelect][i][2], Data.MAP_DATA_ITEM[bigMissionIndex][tempSelect][i][0] + SCREEN_WIDTH, Data.MAP_DATA_ITEM[bigMissionIndex][tempSelect][i][1], (int) Data.MAP_DATA_ITEM[bigMissionIndex][tempSelect][i][3]);
            }
        }
        sortAdornment();
    }

    /**
     * Every 70 ticks adds one of types 30, 31, 39 or 40, each with a one in four chance.
     */
    private void mission14_otherAdo() {
        if(gameTimer%70==0){
            switch (nextInt(2)){
                case 0:
                    switch (nextInt(2)){
                        case 0:
                            addAdornment(30);
                            break;
                        case 1:
                            addAdornment(31);
                            break;
                    }
                    break;
                case 1:
                    switch (nextInt(2)){
                        case 0:
                            addAdornment(39);
                            break;
                        case 1:
                            addAdornment(40);
                            break;
                    }
                    break;
            }
        }
    }

    /**
     * Parts 0 and 1 spawn from rows 12 and 13. The item set reuses the collision set's index, as
     * in mission9_ado.
     */
    private void mission14_ado() {
        switch (bigMissionState){
            case 0:
                bigMissionIndex = 12;
                break;
            case 1:
                bigMissionIndex = 13;
                break;
        }
        addAdornmentIndex = (int)(screenMoveX/(SCREEN_WIDTH*3));
        int tempSelect = nextInt(4);
        for(int i=0;i< Data_mapbg.MAP_DATA_BG[bigMissionIndex][tempSelect].length;i++) {
            addAdornment((int)Data_mapbg.MAP_DATA_BG[bigMissionIndex][tempSelect][i][2],Data_mapbg.MAP_DATA_BG[bigMissionIndex][tempSelect][i][0]+SCREEN_WIDTH, Data_mapbg.MAP_DATA_BG[bigMissionIndex][tempSelect][i][1]);
        }
        tempSelect = nextInt(Data.MAP_DATA_ADO[bigMissionIndex].length);
        for(int i=0;i<Data.MAP_DATA_ADO[bigMissionIndex][tempSelect].length;i++) {
            addAdornment((int)Data.MAP_DATA_ADO[bigMissionIndex][tempSelect][i][2],Data.MAP_DATA_ADO[bigMissionIndex][tempSelect][i][0]+SCREEN_WIDTH, Data.MAP_DATA_ADO[bigMissionIndex][tempSelect][i][1]);
        }
        for(int i=0;i<Data.MAP_DATA_ITEM[bigMissionIndex][tempSelect].length;i++) {
            if((int)Data.MAP_DATA_ITEM[bigMissionIndex][tempSelect][i][2]!=9&&(int)Data.MAP_DATA_ITEM[bigMissionIndex][tempSelect][i][2]!=10) {
                addAdornment((int) Data.MAP_DATA_ITEM[bigMissionIndex][tempSelect][i][2], Data.MAP_DATA_ITEM[bigMissionIndex][tempSelect][i][0] + SCREEN_WIDTH, Data.MAP_DATA_ITEM[bigMissionIndex][tempSelect][i][1], (int) Data.MAP_DATA_ITEM[bigMissionIndex][tempSelect][i][3]);
            }else if(nextInt(100)<(ADD_GOLD_RATE+addGoldRate_level*10)){
                addAdornment((int) Data.MAP_DATA_ITEM[bigMissionIndex][tempSelect][i][2], Data.MAP_DATA_ITEM[bigMissionIndex][tempSelect][i][0] + SCREEN_WIDTH, Data.MAP_DATA_ITEM[bigMissionIndex][tempSelect][i][1], (int) Data.MAP_DATA_ITEM[bigMissionIndex][tempSelect][i][3]);
            }
        }
        sortAdornment();
    }

    /**
     * Same four-way choice as mission14_otherAdo, every 100 ticks.
     */
    private void mission13_ado() {
        if(gameTimer%100==0){
            switch (nextInt(2)){
                case 0:
                    switch (nextInt(2)){
                        case 0:
                            addAdornment(30);
                            break;
                        case 1:
                            addAdornment(31);
                            break;
                    }
                    break;
                case 1:
                    switch (nextInt(2)){
                        case 0:
                            addAdornment(39);
                            break;
                        case 1:
                            addAdornment(40);
                            break;
                    }
                    break;
            }
        }
    }

    /**
     * Every 150 ticks adds type 39 or 40 with equal odds.
     */
    private void mission10_ado() {
        if(gameTimer%150==0){
            switch (nextInt(2)){
                case 0:
                    addAdornment(39);
                    break;
                case 1:
                    addAdornment(40);
                    break;
            }
        }
    }

    /**
     * Mission 7 spawns from row 5's tables, the same art as mission 5, and reuses the collision
     * set's index for items.
     */
    private void mission7_ado() {

        addAdornmentIndex = (int)(screenMoveX/(SCREEN_WIDTH*3));
        int tempSelect = nextInt(4);
        for(int i=0;i< Data_mapbg.MAP_DATA_BG[5][tempSelect].length;i++) {
            addAdornment((int)Data_mapbg.MAP_DATA_BG[5][tempSelect][i][2],Data_mapbg.MAP_DATA_BG[5][tempSelect][i][0]+SCREEN_WIDTH, Data_mapbg.MAP_DATA_BG[5][tempSelect][i][1]);
        }
        tempSelect = nextInt(Data.MAP_DATA_ADO[5].length);
        for(int i=0;i<Data.MAP_DATA_ADO[5][tempSelect].length;i++) {
            addAdornment((int)Data.MAP_DATA_ADO[5][tempSelect][i][2],Data.MAP_DATA_ADO[5][tempSelect][i][0]+SCREEN_WIDTH, Data.MAP_DATA_ADO[5][tempSelect][i][1]);
        }
        for(int i=0;i<Data.MAP_DATA_ITEM[5][tempSelect].length;i++) {
            if((int)Data.MAP_DATA_ITEM[5][tempSelect][i][2]!=9&&(int)Data.MAP_DATA_ITEM[5][tempSelect][i][2]!=10) {
                addAdornment((int) Data.MAP_DATA_ITEM[5][tempSelect][i][2], Data.MAP_DATA_ITEM[5][tempSelect][i][0] + SCREEN_WIDTH, Data.MAP_DATA_ITEM[5][tempSelect][i][1], (int) Data.MAP_DATA_ITEM[5][tempSelect][i][3]);
            }else if(nextInt(100)<(ADD_GOLD_RATE+addGoldRate_level*10)){
                addAdornment((int) Data.MAP_DATA_ITEM[5][tempSelect][i][2], Data.MAP_DATA_ITEM[5][tempSelect][i][0] + SCREEN_WIDTH, Data.MAP_DATA_ITEM[5][tempSelect][i][1], (int) Data.MAP_DATA_ITEM[5][tempSelect][i][3]);
            }
        }
        sortAdornment();
    }

    /**
     * Every 400 ticks adds type 30 or 31. Every 150 ticks it adds type 57 two times in three, near
     * the bottom edge.
     */
    private void mission6_ado() {
        if(gameTimer%400==0)
            switch (nextInt(2)){
                case 0:
                    addAdornment(30);
                    break;
                case 1:
                    addAdornment(31);
                    break;
            }
        if(gameTimer%150==0&&nextInt(3)<2){
            addAdornment(57,SCREEN_WIDTH,SCREEN_HEIGHT-scaleSzieY(40)+nextInt((int)scaleSzieY(40)));
        }
    }

    /**
     * Every 300 ticks adds type 26 or 25 with a sound. Missions 7 and 9 also call it.
     */
    private void mission5_ado() {
        if(gameTimer%300==0){

            switch (nextInt(2)){
                case 0:
                    addAdornment(26);
                    sound_play(R.raw.cairun);
                    break;
                case 1:
                    addAdornment(25);
                    sound_play(R.raw.cairun);
                    break;
            }

        }

    }

    /**
     * No position is set here, so placement is left to MyAdornment, which gets the type and Huoji.
     */
    private void addAdornment(int type) {
        MyAdornment adornment = new MyAdornment(type,huoji);
        vecAdornments.add(adornment);
    }

    /**
     * Parts 0 and 1 spawn from rows 3 and 1. The item set reuses the collision set's index.
     */
    private void mission4_ado() {
        switch (bigMissionState){
            case 0:
                bigMissionIndex = 3;
                break;
            case 1:
                bigMissionIndex = 1;
                break;
        }
        addAdornmentIndex = (int)(screenMoveX/(SCREEN_WIDTH*3));
        int tempSelect = nextInt(4);
        for(int i=0;i< Data_mapbg.MAP_DATA_BG[bigMissionIndex][tempSelect].length;i++) {
            addAdornment((int)Data_mapbg.MAP_DATA_BG[bigMissionIndex][tempSelect][i][2],Data_mapbg.MAP_DATA_BG[bigMissionIndex][tempSelect][i][0]+SCREEN_WIDTH, Data_mapbg.MAP_DATA_BG[bigMissionIndex][tempSelect][i][1]);
        }
        tempSelect = nextInt(Data.MAP_DATA_ADO[bigMissionIndex].length);
        for(int i=0;i<Data.MAP_DATA_ADO[bigMissionIndex][tempSelect].length;i++) {
            addAdornment((int)Data.MAP_DATA_ADO[bigMissionIndex][tempSelect][i][2],Data.MAP_DATA_ADO[bigMissionIndex][tempSelect][i][0]+SCREEN_WIDTH, Data.MAP_DATA_ADO[bigMissionIndex][tempSelect][i][1]);
        }
        for(int i=0;i<Data.MAP_DATA_ITEM[bigMissionIndex][tempSelect].length;i++) {
            if((int)Data.MAP_DATA_ITEM[bigMissionIndex][tempSelect][i][2]!=9&&(int)Data.MAP_DATA_ITEM[bigMissionIndex][tempSelect][i][2]!=10) {
                addAdornment((int) Data.MAP_DATA_ITEM[bigMissionIndex][tempSelect][i][2], Data.MAP_DATA_ITEM[bigMissionIndex][tempSelect][i][0] + SCREEN_WIDTH, Data.MAP_DATA_ITEM[bigMissionIndex][tempSelect][i][1], (int) Data.MAP_DATA_ITEM[bigMissionIndex][tempSelect][i][3]);
            }else if(nextInt(100)<(ADD_GOLD_RATE+addGoldRate_level*10)){
                addAdornment((int) Data.MAP_DATA_ITEM[bigMissionIndex][tempSelect][i][2], Data.MAP_DATA_ITEM[bigMissionIndex][tempSelect][i][0] + SCREEN_WIDTH, Data.MAP_DATA_ITEM[bigMissionIndex][tempSelect][i][1], (int) Data.MAP_DATA_ITEM[bigMissionIndex][tempSelect][i][3]);
            }
        }
        sortAdornment();
    }

    /**
     * Type 9 is moved 50 left and 15 down from its table position. An onType of -1 means no
     * on-type is set.
     */
    private void addAdornment(int type, float x, float y ,int onType) {
        MyAdornment adornment = new MyAdornment(type,huoji);
        if(type==9) {//对该类型进行位置修正
            adornment.setXY(x-scaleSzieX(50), y+scaleSzieY(15));
        }else{
            adornment.setXY(x,y);
        }
        if(onType!=-1)
            adornment.setOnType(onType);
        vecAdornments.add(adornment);
    }



    /**
     * Compares slot i with every later slot and swaps when the later one has smaller y. For equal
     * y the larger x goes first. The two checks run one after the other on the same pair.
     */
    private  void sortAdornment(){//按Y排序，Y相同时按X排序
        for (int i = 0;i< vecAdornments.size();i++){
            for(int j=vecAdornments.size()-1;j>i;j--){
                if(vecAdornments.elementAt(i).y>vecAdornments.elementAt(j).y) {
                    MyAdornment tempAdor = vecAdornments.elementAt(i);
                    vecAdornments.setElementAt(vecAdornments.elementAt(j),i);
                    vecAdornments.setElementAt(tempAdor,j);
                }
                if(vecAdornments.elementAt(i).y==vecAdornments.elementAt(j).y&&vecAdornments.elementAt(i).x<vecAdornments.elementAt(j).x){
                    MyAdornment tempAdor = vecAdornments.elementAt(i);
                    vecAdornments.setElementAt(vecAdornments.elementAt(j),i);
                    vecAdornments.setElementAt(tempAdor,j);
                }
            }
        }
    }

    private void addAdornment(int type, float x, float y) {
        MyAdornment adornment = new MyAdornment(type,huoji);
        adornment.setXY(x,y);
        vecAdornments.add(adornment);
    }
    /**
     * Finished effects are removed first, then the rest are run and hit-tested. A caidao effect
     * that touches Huoji is removed and hits him. A guntong effect can hit both characters and
     * stays in the list.
     */
    private void runEffect() {


        for (int i = 0; i < vecEffects.size(); i++) {
            Effect effect = vecEffects.elementAt(i);
            if (effect.canRemove()) {
                vecEffects.removeElementAt(i--);
            }
        }
        for (int i = 0; i < vecEffects.size(); i++) {
            Effect effect = vecEffects.elementAt(i);
            effect.run(screenMoveSpeedX,huoji);
            switch (effect.getType()) {

                case Effect.TYPE_CAIDAO:
                    if (effect.isAdoHit(huoji.hitX, huoji.hitY, huoji.hitW, huoji.hitH)) {
                        effect.setRemove();
                        huoji.hitCaidao();
                    }
                    break;
                case Effect.TYPE_GUNTONG:
                    if (effect.isAdoHit(huoji.hitX, huoji.hitY, huoji.hitW, huoji.hitH)) {
                        huoji.hitGuntong();
                    }
                    if (effect.isAdoHit(chushi.hitX, chushi.hitY, chushi.hitW, chushi.hitH)) {
                        chushi.beHitAdo();
                    }
                    break;

            }
        }

    }

    private void runCG() {

    }


    /**
     * Refills hp, then calls the mission's load. Each load frees all images, loads the HUD and
     * that mission's art, and calls enterPlayer to build new characters before setting their mode
     * or images. Missions 5 and 7 share one load.
     */
    private void runPlay_load() {
        hp = maxHp_level*3+10;
        switch(missionIndex){
            case 0:
                loadMission0();
                break;
            case 1:
                loadMission1();
                break;
            case 2:
                loadMission2();
                break;
            case 3:
                loadMission3();
                break;
            case 4:
                loadMission4();
                break;
            case 5:
                loadMission5();
                break;
            case 6:
                loadMission6();
                break;
            case 7:
                loadMission5();//与关卡5相同
                break;
            case 8:
                loadMission8();
                break;
            case 9:
                loadMission9();
                break;
            case 10:
                loadMission10();
                break;
            case 11:
                loadMission11();
                break;
            case 12:
                loadMission12();
                break;
            case 13:
                loadMission13();
                break;
            case 14:
                loadMission14();
                break;
            case 15:
                loadMission15();
                break;
            case 16:
                loadMission16();
                break;
            case 17:
                loadMission17();
                break;
            case 18:
                loadMission18();
                break;
            case 19:
                loadMission19();
                break;
        }
    }

    /**
     * Mission 19 starts with Huoji on the ship and Chushi flying. Part 2 switches Huoji to setMoto
     * in runChangeMap.
     */
    private void loadMission19() {
        clearAll();
        initUI();
        getMyImage(ImageName.IMG_BG_MISSION15_BG);//大背景
        getMyImage(ImageName.IMG_BG_MISSION15_BG1);
        getMyImage(ImageName.IMG_BG_MAN);//男人
        getMyImage(ImageName.IMG_BG_WOMAN);//女人
        getMyImage(ImageName.IMG_BG_YESHU);//椰树
        getMyImage(ImageName.IMG_BG_YIZI);//椅子
        getMyImage(ImageName.IMG_BG_CAOPENG);//草棚
        getMyImage(ImageName.IMG_BG_LANFANCHUAN);//帆船
        getMyImage(ImageName.IMG_BG_LUNTAI);//轮胎

        getMyImage(ImageName.IMG_BG_DASHUIKEN);//大水坑
        getMyImage(ImageName.IMG_BG_ZHONGSHUIKEN);//中水坑
        getMyImage(ImageName.IMG_BG_XIAOSHUIKEN);//小水坑
        getMyImage(ImageName.IMG_BG_SHUITAN);//水坑

        getMyImage(ImageName.IMG_ROLE_JI_HUACHUAN0);//划船
        getMyImage(ImageName.IMG_ROLE_JI_HUACHUAN1);
        getMyImage(ImageName.IMG_ROLE_JI_HUACHUAN2);
        getMyImage(ImageName.IMG_ROLE_JI_HUACHUAN3);
        getMyImage(ImageName.IMG_ROLE_JI_HUACHUAN4);
        getMyImage(ImageName.IMG_ROLE_JI_HUACHUAN5);

        getMyImage(ImageName.IMG_ROLE_CHU_FLY0);//飞行
        getMyImage(ImageName.IMG_ROLE_CHU_FLY1);
        getMyImage(ImageName.IMG_ROLE_CHU_FLY2);
        getMyImage(ImageName.IMG_ROLE_CHU_FLY3);

        getMyImage(ImageName.IMG_MOTO_SHATAN_RUN0);//摩托跑
        getMyImage(ImageName.IMG_MOTO_SHATAN_RUN1);
        getMyImage(ImageName.IMG_MOTO_SHATAN_RUN2);
        getMyImage(ImageName.IMG_MOTO_SHATAN_RUN3);

        getMyImage(ImageName.IMG_MOTO_SHATAN_JUMP0);//摩托跳
        getMyImage(ImageName.IMG_MOTO_SHATAN_JUMP1);
        getMyImage(ImageName.IMG_MOTO_SHATAN_JUMP2);
        getMyImage(ImageName.IMG_MOTO_SHATAN_JUMP3);

        // Mode calls must come after enterPlayer, because it replaces huoji and chushi with new
        // objects.
        enterPlayer();
        huoji.setShip();
        chushi.setFly();
    }

    private void loadMission16() {
        clearAll();
        initUI();
        getMyImage(ImageName.IMG_BG_MISSION15_BG);//大背景

        getMyImage(ImageName.IMG_ROLE_JI_HUACHUAN0);//划船
        getMyImage(ImageName.IMG_ROLE_JI_HUACHUAN1);
        getMyImage(ImageName.IMG_ROLE_JI_HUACHUAN2);
        getMyImage(ImageName.IMG_ROLE_JI_HUACHUAN3);
        getMyImage(ImageName.IMG_ROLE_JI_HUACHUAN4);
        getMyImage(ImageName.IMG_ROLE_JI_HUACHUAN5);

        getMyImage(ImageName.IMG_ROLE_CHU_FLY0);//飞行
        getMyImage(ImageName.IMG_ROLE_CHU_FLY1);
        getMyImage(ImageName.IMG_ROLE_CHU_FLY2);
        getMyImage(ImageName.IMG_ROLE_CHU_FLY3);


        enterPlayer();
        huoji.setShip();
        chushi.setFly();
    }

    /**
     * Loads the art for both parts: the street set for part 0 and the mission 5 set used by part
     * 1.
     */
    private void loadMission9() {
        clearAll();
        initUI();

        getMyImage(ImageName.IMG_BG_MISSION5_BG);
        getMyImage(ImageName.IMG_BG_HONGQIANG);
        getMyImage(ImageName.IMG_BG_HUATAN);
        getMyImage(ImageName.IMG_BG_DIANXIANGANG);
        getMyImage(ImageName.IMG_BG_FANGZI);
        getMyImage(ImageName.IMG_BG_LAJITONG);
        getMyImage(ImageName.IMG_BG_DIANHUATING);
        getMyImage(ImageName.IMG_BG_SHAOJIGONG);

        getMyImage(ImageName.IMG_BG_MISSION5_BG);
        getMyImage(ImageName.IMG_BG_DIANXIANGANG);
        getMyImage(ImageName.IMG_BG_DIANHUATING);
        getMyImage(ImageName.IMG_BG_FANGZHUANGQIANG);

        enterPlayer();
        initRoleNormalImg();
    }

    private void loadMission18() {
        clearAll();
        initUI();
        getMyImage(ImageName.IMG_BG_MISSION15_BG);//大背景
        getMyImage(ImageName.IMG_BG_MISSION15_BG1);
        getMyImage(ImageName.IMG_BG_MAN);//男人
        getMyImage(ImageName.IMG_BG_WOMAN);//女人
        getMyImage(ImageName.IMG_BG_YESHU);//椰树
        getMyImage(ImageName.IMG_BG_YIZI);//椅子
        getMyImage(ImageName.IMG_BG_CAOPENG);//草棚
        getMyImage(ImageName.IMG_BG_LANFANCHUAN);//帆船
        getMyImage(ImageName.IMG_BG_LUNTAI);//轮胎

        getMyImage(ImageName.IMG_BG_DASHUIKEN);//大水坑
        getMyImage(ImageName.IMG_BG_ZHONGSHUIKEN);//中水坑
        getMyImage(ImageName.IMG_BG_XIAOSHUIKEN);//小水坑
        getMyImage(ImageName.IMG_BG_SHUITAN);//水坑


        enterPlayer();
        huoji.setMoto();
    }

    private void loadMission17() {
        clearAll();
        initUI();
        getMyImage(ImageName.IMG_BG_MISSION15_BG);//大背景
        getMyImage(ImageName.IMG_BG_MISSION15_BG1);
        getMyImage(ImageName.IMG_BG_MAN);//男人
        getMyImage(ImageName.IMG_BG_WOMAN);//女人
        getMyImage(ImageName.IMG_BG_YESHU);//椰树
        getMyImage(ImageName.IMG_BG_YIZI);//椅子
        getMyImage(ImageName.IMG_BG_CAOPENG);//草棚
        getMyImage(ImageName.IMG_BG_LANFANCHUAN);//帆船
        getMyImage(ImageName.IMG_BG_LUNTAI);//轮胎

        getMyImage(ImageName.IMG_BG_DASHUIKEN);//大水坑
        getMyImage(ImageName.IMG_BG_ZHONGSHUIKEN);//中水坑
        getMyImage(ImageName.IMG_BG_XIAOSHUIKEN);//小水坑
        getMyImage(ImageName.IMG_BG_SHUITAN);//水坑

        enterPlayer();
        initRoleNormalImg();
    }

    private void loadMission15() {
        clearAll();
        initUI();
        getMyImage(ImageName.IMG_BG_MISSION15_BG);//大背景
        getMyImage(ImageName.IMG_BG_MISSION15_BG1);
        getMyImage(ImageName.IMG_BG_MAN);//男人
        getMyImage(ImageName.IMG_BG_WOMAN);//女人
        getMyImage(ImageName.IMG_BG_YESHU);//椰树
        getMyImage(ImageName.IMG_BG_YIZI);//椅子
        getMyImage(ImageName.IMG_BG_CAOPENG);//草棚
        getMyImage(ImageName.IMG_BG_LANFANCHUAN);//帆船
        getMyImage(ImageName.IMG_BG_LUNTAI);//轮胎

        enterPlayer();
        initRoleNormalImg();
    }

    private void loadMission14() {
        clearAll();
        initUI();
        getMyImage(ImageName.IMG_BG_MISSION11_BG1);
        getMyImage(ImageName.IMG_BG_HUADUO);
        getMyImage(ImageName.IMG_BG_DIANTI);
        getMyImage(ImageName.IMG_BG_DIANTIANNIU);
        getMyImage(ImageName.IMG_BG_ZHUZI);
        getMyImage(ImageName.IMG_BG_CHUANGHU);

        enterPlayer();
        initRoleNormalImg();
    }

    private void loadMission13() {
        clearAll();
        initUI();

        getMyImage(ImageName.IMG_BG_MISSION11_BG1);
        getMyImage(ImageName.IMG_BG_HUADUO);
        getMyImage(ImageName.IMG_BG_DIANTI);
        getMyImage(ImageName.IMG_BG_DIANTIANNIU);
        getMyImage(ImageName.IMG_BG_ZHUZI);
        getMyImage(ImageName.IMG_BG_CHUANGHU);

        getMyImage(ImageName.IMG_BG_MISSION11_BG0);
        getMyImage(ImageName.IMG_BG_HUADUO);
        getMyImage(ImageName.IMG_BG_ZUPBIANCHUANGLIAN);
        getMyImage(ImageName.IMG_BG_YOUBIANCHUANGLIAN);
        getMyImage(ImageName.IMG_BG_ZHUZI);
        getMyImage(ImageName.IMG_BG_CHUANGHU);

        enterPlayer();
        initRoleNormalImg();
    }

    private void loadMission12() {
        clearAll();
        initUI();

        getMyImage(ImageName.IMG_BG_MISSION11_BG0);
        getMyImage(ImageName.IMG_BG_HUADUO);
        getMyImage(ImageName.IMG_BG_ZUPBIANCHUANGLIAN);
        getMyImage(ImageName.IMG_BG_YOUBIANCHUANGLIAN);
        getMyImage(ImageName.IMG_BG_ZHUZI);
        getMyImage(ImageName.IMG_BG_CHUANGHU);

        enterPlayer();
        initRoleNormalImg();
    }

    private void loadMission11() {
        clearAll();
        initUI();
        getMyImage(ImageName.IMG_BG_MISSION11_BG1);
        getMyImage(ImageName.IMG_BG_HUADUO);
        getMyImage(ImageName.IMG_BG_DIANTI);
        getMyImage(ImageName.IMG_BG_DIANTIANNIU);
        getMyImage(ImageName.IMG_BG_ZHUZI);

        enterPlayer();
        initRoleNormalImg();
    }

    private void loadMission10() {
        clearAll();
        initUI();
        getMyImage(ImageName.IMG_BG_MISSION11_BG0);
        getMyImage(ImageName.IMG_BG_YOUBIANCHUANGLIAN);
        getMyImage(ImageName.IMG_BG_ZUPBIANCHUANGLIAN);
        getMyImage(ImageName.IMG_BG_ZHUZI);
        getMyImage(ImageName.IMG_BG_HUADUO);
        getMyImage(ImageName.IMG_BG_CHUANGHU);

        enterPlayer();
        initRoleNormalImg();
    }

    private void loadMission8() {
        clearAll();
        initUI();
        getMyImage(ImageName.IMG_BG_MISSION5_BG);
        getMyImage(ImageName.IMG_BG_HONGQIANG);
        getMyImage(ImageName.IMG_BG_HUATAN);
        getMyImage(ImageName.IMG_BG_DIANXIANGANG);
        getMyImage(ImageName.IMG_BG_FANGZI);
        getMyImage(ImageName.IMG_BG_LAJITONG);
        getMyImage(ImageName.IMG_BG_DIANHUATING);
        getMyImage(ImageName.IMG_BG_SHAOJIGONG);

        enterPlayer();
        initRoleNormalImg();
    }

    private void loadMission6() {
        clearAll();
        initUI();

        getMyImage(ImageName.IMG_BG_MISSION5_BG);
        getMyImage(ImageName.IMG_BG_HONGQIANG);
        getMyImage(ImageName.IMG_BG_HUATAN);
        getMyImage(ImageName.IMG_BG_DIANXIANGANG);

        enterPlayer();

        initRoleNormalImg();
    }

    /**
     * Car mission. Both characters are switched to car mode after enterPlayer, and the crash
     * frames are preloaded.
     */
    private void loadMission5() {
        clearAll();
        initUI();

        getMyImage(ImageName.IMG_BG_MISSION5_BG);
        getMyImage(ImageName.IMG_BG_DIANXIANGANG);
        getMyImage(ImageName.IMG_BG_DIANHUATING);
        getMyImage(ImageName.IMG_BG_FANGZHUANGQIANG);

        getMyImage(ImageName.IMG_CARBOOM0);
        getMyImage(ImageName.IMG_CARBOOM1);
        getMyImage(ImageName.IMG_CARBOOM2);

        getMyImage(ImageName.IMG_ROLE_CAR_BOOM0);
        getMyImage(ImageName.IMG_ROLE_CAR_BOOM1);
        getMyImage(ImageName.IMG_ROLE_CAR_BOOM2);
        getMyImage(ImageName.IMG_ROLE_CAR_BOOM3);

        enterPlayer();
        huoji.setCar();
        chushi.setCar();
    }

    private void loadMission4() {
        clearAll();
        initUI();

        getMyImage(ImageName.IMG_BG_JIAZI1);
        getMyImage(ImageName.IMG_BG_JIAZI2);
        getMyImage(ImageName.IMG_BG_JIAZI4);
        getMyImage(ImageName.IMG_BG_CHUANGZI1);
        enterPlayer();
        initRoleNormalImg();
    }

    private void loadMission3() {
        clearAll();
        initUI();

        getMyImage(ImageName.IMG_BG_JIAZI1);
        getMyImage(ImageName.IMG_BG_JIAZI2);
        getMyImage(ImageName.IMG_BG_JIAZI4);
        getMyImage(ImageName.IMG_BG_CHUANGZI1);

        enterPlayer();
        initRoleNormalImg();
    }

    private void loadMission2() {
        clearAll();
        initUI();
        getMyImage(ImageName.IMG_BG_MISSION2_BG);//大背景
        getMyImage(ImageName.IMG_BG_CHUANGZI1);
        getMyImage(ImageName.IMG_BG_SHUICHI);//水池
        getMyImage(ImageName.IMG_BG_HUADUO);
        enterPlayer();
        initRoleNormalImg();
    }

    private void loadMission1() {
        clearAll();
        initUI();
        getMyImage(ImageName.IMG_BG_MISSION1_BG);
        getMyImage(ImageName.IMG_BG_KEN);
        getMyImage(ImageName.IMG_BG_MEN);
        getMyImage(ImageName.IMG_BG_TUHUA);
        getMyImage(ImageName.IMG_BG_GUNTONG0);
        getMyImage(ImageName.IMG_BG_GUNTONG1);
        getMyImage(ImageName.IMG_BG_GUNTONG2);
        getMyImage(ImageName.IMG_BG_GUNTONG3);

        enterPlayer();
        initRoleNormalImg();
    }

    private void loadMission0() {
        clearAll();
        initUI();
        getMyImage(ImageName.IMG_BG_BINGXIANG);//冰箱
        getMyImage(ImageName.IMG_BG_MISSSION0_BG);//大背景
        getMyImage(ImageName.IMG_BG_WOODBOX1);
        getMyImage(ImageName.IMG_BG_WOODBOX2);
        getMyImage(ImageName.IMG_BG_WOODBOX3);
        getMyImage(ImageName.IMG_BG_ROU);
        getMyImage(ImageName.IMG_BG_ROU1);

        enterPlayer();
        initRoleNormalImg();
    }

    private void gameOver() {
    }

    private void initRoleNormalImg() {
        huoji.initImage();
        chushi.initImage();
    }

    /**
     * Frees every cached image and empties the three shared lists. Callers then preload what the
     * next screen needs.
     */
    private static void clearAll() {
        System.out.println("清理全部");
        cleanImageAll();
        vecAdornments.removeAllElements();
        vecEffects.removeAllElements();
        vecButtons.removeAllElements();
    }

    //进入游戏
    private void enterPlayer() {
        releaseKey();
        vecAdornments.removeAllElements();
        vecEffects.removeAllElements();
        initDate();
        setState(STATE_PLAY);//游戏中
        switch (missionIndex) {
            case 0:
            case 1:
            case 2:
            case 3:
            case 4:
                music_play(R.raw.music_gamebg0, true);
                break;
            case 5:
            case 7:
                music_play(R.raw.saiche, true);
                break;
            case 6:
            case 8:
            case 9:
                music_play(R.raw.music_gamebg1, true);
                break;
            case 10:
            case 11:
            case 12:
            case 13:
            case 14:
                music_play(R.raw.music_gamebg2, true);
                break;
            case 15:
            case 16:
            case 17:
            case 18:
            case 19:
                music_play(R.raw.music_gamebg3, true);
                break;


        }

    }

    /**
     * Resets per-mission counters and scroll state. xijin starts ready at the beginning of every
     * mission. Huoji starts at x 50 and Chushi 150 off screen to the left.
     */
    private void initDate() {
        addOtherAdo = 0;
        bigMissionState = 0;//初始化从0波开始
        myScore_small = 0;
        myScore_big = 0;
        screenMoveX = 0;
        bg0DibanIndex = 0;
        bg0QiangbiIndex = 0;
        addAdornmentIndex = -1;
        screenMoveSpeedX = 0;
        bigMissionBianIndex = 0;
        xijinCanUseTimer = xijinCanUseTime;
        huoji = new Huoji(vecAdornments);
        huoji.setXY(scaleSzieX(50), SCREEN_HEIGHT - scaleSzieY(60));
        chushi = new Chushi(vecAdornments, huoji);
        chushi.setXY(-scaleSzieX(150), SCREEN_HEIGHT - scaleSzieY(60));
    }


    //加载界面图片，初始化商店按钮
    private void initUI() {
        getMyImage(ImageName.IMG_UI_PAUSE);
        getMyImage(ImageName.IMG_UI_BUTTON_ICE);
        getMyImage(ImageName.IMG_UI_BUTTON_ICE_LIGHT);
        getMyImage(ImageName.IMG_UI_LAJIAO);
        getMyImage(ImageName.IMG_UI_LAJIAO_LIGHT);
        getMyImage(ImageName.IMG_UI_WUDI);
        getMyImage(ImageName.IMG_UI_WUDI_LIGHT);
        getMyImage(ImageName.IMG_UI_NUM0);
        getMyImage(ImageName.IMG_UI_NUM1);
        getMyImage(ImageName.IMG_UI_NUM2);
        getMyImage(ImageName.IMG_UI_NUM3);
        getMyImage(ImageName.IMG_UI_NUM4);
        getMyImage(ImageName.IMG_UI_NUM5);
        getMyImage(ImageName.IMG_UI_NUM6);
        getMyImage(ImageName.IMG_UI_NUM7);
        getMyImage(ImageName.IMG_UI_NUM8);
        getMyImage(ImageName.IMG_UI_NUM9);
        getMyImage(ImageName.IMG_UI_RESUME);
        getMyImage(ImageName.IMG_UI_SOUND_OFF);
        getMyImage(ImageName.IMG_UI_SOUND_ON);
        getMyImage(ImageName.IMG_UI_ROLE_ICON0);
        getMyImage(ImageName.IMG_UI_ROLE_ICON1);
        getMyImage(ImageName.IMG_UI_ROLE_ICON2);
        getMyImage(ImageName.IMG_UI_ROLE_ICON3);
        getMyImage(ImageName.IMG_UI_ROLE_ICON4);
        getMyImage(ImageName.IMG_GOLD0);
        getMyImage(ImageName.IMG_GOLD1);
        getMyImage(ImageName.IMG_GOLD2);
        getMyImage(ImageName.IMG_GOLD3);
        getMyImage(ImageName.IMG_GOLD4);
        getMyImage(ImageName.IMG_EFFECT_XIAOSHI0);
        getMyImage(ImageName.IMG_EFFECT_XIAOSHI1);
        getMyImage(ImageName.IMG_EFFECT_XIAOSHI2);
        getMyImage(ImageName.IMG_EFFECT_XIAOSHI3);
        getMyImage(ImageName.IMG_UI_MAXHP);
        getMyImage(ImageName.IMG_UI_MAXHP_BG);
        getMyImage(ImageName.IMG_UI_PAUSE_BG);//下面和暂停界面相关
        getMyImage(ImageName.IMG_UI_PAUSE_HELP_DRAK);
        getMyImage(ImageName.IMG_UI_PAUSE_HELP_LIGHT);
        getMyImage(ImageName.IMG_UI_PAUSE_RESUME_DARK);
        getMyImage(ImageName.IMG_UI_PAUSE_RESUME_LIGHT);
        getMyImage(ImageName.IMG_UI_PAUSE_RETURN_DARK);
        getMyImage(ImageName.IMG_UI_PAUSE_RETURN_LIGHT);
        getMyImage(ImageName.IMG_UI_PAUSE_SHOP_DARK);
        getMyImage(ImageName.IMG_UI_PAUSE_SHOP_LIGHT);

        getMyImage(ImageName.IMG_ROLE_ICE);//被冰冻

        getMyImage(ImageName.IMG_LUNTAI_YAN0);//轮胎的烟
        getMyImage(ImageName.IMG_LUNTAI_YAN1);//轮胎的烟
        getMyImage(ImageName.IMG_LUNTAI_YAN2);//轮胎的烟
        getMyImage(ImageName.IMG_LUNTAI_YAN3);//轮胎的烟
        getMyImage(ImageName.IMG_ADO_JIANGBEI);//奖杯

        getMyImage(ImageName.IMG_EFFECT_XIJIN0);//吸金
        getMyImage(ImageName.IMG_EFFECT_XIJIN1);//吸金
        getMyImage(ImageName.IMG_EFFECT_XIJIN2);//吸金

        initShopButton();

    }
	
	/**
	 * Sends the touch to the handler for the current state. In STATE_PLAY, touches go to the pause
	 * menu while paused.
	 */
	@Override
	public void onTouch(int type, float x, float y, long downTime,
			long eventTime, int pointCount, int touchIndex)
	{
		switch(state)
		{
		case STATE_TEST:
			touchTest(type, x, y,pointCount,touchIndex);
			break;
		case STATE_CG:
			touchCG(type, x, y);
			break;
		case STATE_MENU:
			touchMenu(type, x, y);
			break;
		case STATE_START:
			touchStart(type, x, y);
			break;
		case STATE_PLAY:
			if(!isPause)
			{
				touchPlay(type, x, y,pointCount,touchIndex);
			}
			else
			{
				touchPause(type, x, y);
			}
			break;
		case STATE_GAMEOVER:
			touchGameOver(type, x, y);
			break;
		case STATE_GAMEWIN:
			touchGameWin(type, x, y);
			break;
		case STATE_HIGHSCORE:
			touchHighScore(type, x, y);
			break;
		case STATE_HELP:
			touchHelp(type, x, y);
			break;
		case STATE_START_HELP:
			touchStartHelp(type, x, y);
			break;
		case STATE_SELECT_BG:
			touchSelectBg(type, x, y);
			break;
		case STATE_SHOP:
			touchShop(type, x, y);
			break;
		case STATE_SELECT_MISSION:
			touchSelectMission(type, x, y);
			break;
		case STATE_SELECT_MOD:
			touchSelectMod(type, x, y);
			break;
		case STATE_BAR:
			touchBar(type, x, y);
			break;
		case STATE_WIN_OVER:
			touchWinOver(type, x, y);
			break;
		}
	}
	
	/**
	 * Three circles of radius 50 along y 388. The left one asks to return to the menu, and the
	 * right one continues. The centre opens the shop on release, and only if the finger is still
	 * inside.
	 */
	private void touchWinOver(int type, float x, float y)
	{
		switch(type)
		{
		case MotionEvent.ACTION_DOWN:
			if(Math.hypot(x-scaleSzieX(270), y-scaleSzieY(388))<scaleSzieX(50))
			{
				setGameMessage(MESSAGE_RETURN_MENU);
			}
			else if(Math.hypot(x-scaleSzieX(610), y-scaleSzieY(388))<scaleSzieX(50))
			{
				// Whenever missionNum is 2, continue leads to the slot machine with one free spin
				// instead of the next mission. Back from there returns to the mission map.
				if(missionNum==2)
				{
					lastState = STATE_SELECT_MISSION;
					isBarFree=true;
					setState(STATE_BAR);
				}
				else
				{
					if(missionIndex<19)
					{
						nextMission();
					}
					else
					{
						// After the last mission, continue goes to the game-pass screen. Entering
						// it starts the pass music.
						clearAll();
						setState(STATE_GAMEPASS);
						//后续关卡
					}
				}
			}
			else if(Math.hypot(x-SCREEN_WIDTH_H, y-scaleSzieY(388))<scaleSzieX(50))
			{
				isTouchPauseShop=true;
			}
			break;
		case MotionEvent.ACTION_UP:
			if(isTouchPauseShop)
			{
				if(Math.hypot(x-SCREEN_WIDTH_H, y-scaleSzieY(388))<scaleSzieX(50))
				{
					lastState = STATE_PLAY;
					setState(STATE_SHOP);
				}
			}
			isTouchPauseShop=false;
			break;
		}
	}
	
	
	/**
	 * Grants 2000 gold, marks the game as bought, saves, and starts loading missionIndex.
	 * touchSelectMission set missionIndex before it sent the purchase request.
	 */
	public static void buyGame()
	{
		setState(STATE_PLAY_LOAD_READY);
		myGold=myGold+2000;
		buyGame=1;
		try
		{
			save_PlayerData();
		}
		catch (IOException e)
		{
			e.printStackTrace();
		}
	}
	
	public static void notBuy()
	{
		
	}
	
	
	/**
	 * Sorts in place, largest first. For example, 3, 9, 1 becomes 9, 3, 1.
	 */
	private void sort(int[] sort)
	{
		for(int i=0;i < sort.length;i++)
		{
			for(int j=i+1;j < sort.length;j++)
			{
				if(sort[i]<sort[j])
				{
					int temp = sort[i];
					sort[i] = sort[j];
					sort[j] = temp;
				}
			}
		}
	}
	
	private void initGame()
	{
		
	}
	
	/**
	 * Runs the sliding helper and the characters, then scrolls the three menu layers at Huoji's
	 * speed.
	 */
	private void runMenu()
	{
		so.run();
		screenMoveSpeedX=huoji.getSpeed();
		huoji.run();
		chushi.run(screenMoveSpeedX);
		
		bg0X-=screenMoveSpeedX;
		// A layer that has moved more than one screen width past the left edge jumps to four
		// widths to the right. For example, at width 800, bg0X below -800 becomes 3200.
		if(bg0X+SCREEN_WIDTH_H<-SCREEN_WIDTH_H)
		{
			bg0X=SCREEN_WIDTH*3+SCREEN_WIDTH;
		}
		bg1X-=screenMoveSpeedX;
		if(bg1X+SCREEN_WIDTH_H<-SCREEN_WIDTH_H)
		{
			bg1X=SCREEN_WIDTH*3+SCREEN_WIDTH;
		}
		bg2X-=screenMoveSpeedX;
		if(bg2X+SCREEN_WIDTH_H<-SCREEN_WIDTH_H)
		{
			bg2X=SCREEN_WIDTH*3+SCREEN_WIDTH;
		}
		
		if(gameTimer%2==0)
		{
			gamenameFrame++;
			gamenameFrame%=gameNameImg.length;
		}

	}
	
	
	
	private void enterSelectMod()
	{
		setState(STATE_SELECT_MOD);
	}
	
	private void enterSelectBg()
	{
		setState(STATE_SELECT_BG);
		selectBgIndex=-1;
	}
	
	/**
	 * Plays the opening one stage at a time. Each stage ends by freeing images, so the next
	 * stage's frames load as they are drawn.
	 */
	private void runStart()
	{
		switch(startState)
		{
		case 0:
			if(xiekanFrame<xiekanImg.length-2)
			{
				if(gameTimer%3==0)                 //如果不是帧率的整数倍，显示上一帧
				{
					yeleiFrame++;                                   //叶雷的帧动画
					yeleiFrame=yeleiFrame%yeleiImg.length;
				}
				// The yelei overlay plays alone for 40 ticks before xiekan starts advancing every
				// 4 ticks.
				if(++yeleiTimer > 40)
				{
					if(gameTimer%4==0)                 //如果不是帧率的整数倍，显示上一帧
					{
						xiekanFrame++;
					}
				}
			}
			else
			{
				if(gameTimer%4==0)                 //如果不是帧率的整数倍，显示上一帧
				{
					xiekanFrame++;
					if(xiekanFrame>xiekanImg.length-1)
					{
						xiekanFrame=xiekanImg.length-1;
						// After xiekan reaches its last frame, it waits more than 10 further
						// 4-tick steps before the dahu stage and its music.
						if(++oneScreenWaitTimer > 10)
						{
							startState=1;
							music_play(R.raw.dahu, true);
							clearAll();
						}
					}
				}
			}
			break;
		case 1:
			if(gameTimer%4==0)                 //如果不是帧率的整数倍，显示上一帧
			{
				dahuFrame++;
				if(dahuFrame > dahuImg.length-1)
				{
					dahuFrame=0;
					dahuIndex++;
				}
			}
			// The dahu loop plays three full times before stage 2.
			if(dahuIndex>2)
			{
				startState=2;
				clearAll();
			}
			
			break;
		case 2:
			if(gameTimer%4==0)                 //如果不是帧率的整数倍，显示上一帧
			{
				xiakanFrame++;
				if(xiakanFrame>xiakanImg.length-1)
				{
					xiakanFrame=xiakanImg.length-1;
					startState=3;
					clearAll();
				}
			}
			
			break;
		case 3:
			if(gameTimer%4==0)                 //如果不是帧率的整数倍，显示上一帧
			{
				kailongframe++;
				// Frame 11 is reached, so the earlier frames are freed, since the rest of the
				// animation does not draw them again.
				if(kailongframe==11)
				{
					for(int i=0;i<11;i++)
					{
						cleanImage(kailongImg[i]);
					}
				}
				if(kailongframe > kailongImg.length-1)
				{
					kailongframe=kailongImg.length-1;
					startState=4;
					
					clearAll();
				}
			}
			break;
		case 4:
			if(gameTimer%5==0)
			{
				jizouFrame++;
				if(jizouFrame > jiZouImg.length-1)
				{
					jizouFrame=jiZouImg.length-1;
					
					clearAll();
					sound_play(R.raw.cg_dasuiboli);
					setState(STATE_PLAY_LOAD_READY);
					music_play(R.raw.music_gamebg0, true);
				
				}
			}
			
			break;
		}
	}
	
	/**
	 * Refills hp, moves to the next index and loads that mission directly inside the touch
	 * handler, without going through the PLAY_LOAD_READY states.
	 */
	private void nextMission()
	{
		hp=maxHp_level*3+10;
		missionIndex++;
		switch(missionIndex)
		{
		case 0:
			loadMission0();
			break;
		case 1:
			loadMission1();
			break;
		case 2:
			loadMission2();
			break;
		case 3:
			loadMission3();
			break;
		case 4:
			loadMission4();
			break;
		case 5:
		case 7:
			loadMission5();
			break;
		case 6:
			loadMission6();
			break;
			
		case 8:
			loadMission8();
			break;
		case 9:
			loadMission9();
			break;
		case 10:
			loadMission10();
			break;
		case 11:
			loadMission11();
			break;
		case 12:
			loadMission12();
			break;
		case 13:
			loadMission13();
			break;
		case 14:
			loadMission14();
			break;
		case 15:
			loadMission15();
			break;
		case 16:
			loadMission16();
			break;
		case 17:
			loadMission17();
			break;
		case 18:
			loadMission18();
			break;
		case 19:
			loadMission19();
			break;
		}
	}

	/**
	 * In WAIT, the lever circle at 744, 218 with radius 50 starts a spin. A free spin clears
	 * isBarFree, otherwise 100 gold is charged. With less than 100 gold the activity is asked to
	 * start its first gold purchase. A tap on the bottom strip opens the prize list, and in
	 * LISTITEM a tap on its top band closes it.
	 */
	private void touchBar(int type, float x, float y)
	{
		switch(type)
		{
		case MotionEvent.ACTION_DOWN:
			switch(barState)
			{
			case BARSTATE_WAIT:
				if(Math.hypot(x-scaleSzieX(744), y-scaleSzieY(218))<scaleSzieX(50))
				{
					if(isBarFree==false)
					{
						if(myGold>=100)
						{
							myGold-=100;
							barState=BARSTATE_TOUCH;
							sound_play(R.raw.laohujistart);
						}
						else
						{
							MyActivity.context.ucSend_buyGold0();
						}
					}
					else
					{
						isBarFree=false;
						barState=BARSTATE_TOUCH;
						sound_play(R.raw.laohujistart);
					}
				}
				
				if(x>scaleSzieX(42) && y>scaleSzieY(428) && x<scaleSzieX(645))
				{
					barState=BARSTATE_LISTITEM_MOVE_UP;
				}
				
				break;
			case BARSTATE_LISTITEM:
				System.out.println("???????");
				if(x>scaleSzieX(37) && y>scaleSzieY(95) && x<scaleSzieX(639) && y<scaleSzieY(150) )
				{
					System.out.println("1111111111111");
					barState=BARSTATE_LISTITEM_MOVE_DOWN;
				}
				
				break;
			}
			break;
		case MotionEvent.ACTION_UP:
			break;
		}
		
	}

	/**
	 * Test input. It records finger positions by pointer index and sets both flags on any down.
	 */
	private void touchTest(int type, float x, float y,int pointCount,int touchIndex)
	{
		switch(type)
		{
		case MotionEvent.ACTION_DOWN:
			isTouchPoint0=true;
			isTouchPoint1=true;
			this.x[touchIndex]=x;
			this.y[touchIndex]=y;
			break;
		case MotionEvent.ACTION_UP:
			isTouchPoint0=false;
			isTouchPoint1=false;
			break;
		case MotionEvent.ACTION_MOVE:
			this.x[touchIndex]=x;
			this.y[touchIndex]=y;
			break;
		}
	}

	/**
	 * Frees the large shop page backgrounds, so only the tab and page on screen keep theirs
	 * cached. It runs on tab and page changes and when leaving the shop.
	 */
	private void clearShopImg()
	{
		cleanImage(ImageName.IMG_UI_SHOP_BUYGOLD_PAGE0);
		cleanImage(ImageName.IMG_UI_SHOP_BUYGOLD_PAGE1);
		cleanImage(ImageName.IMG_UI_SHOP_ROLEUP_PAGE0);
		cleanImage(ImageName.IMG_UI_SHOP_ROLEUP_PAGE1);
		cleanImage(ImageName.IMG_UI_SHOP_POP_PAGE0);
		cleanImage(ImageName.IMG_UI_SHOP_POP_PAGE1);	
		
		cleanImage(ImageName.IMG_UI_SHOP_BUYITEM_LIGHT);
	}
	
	/**
	 * Tab boxes are tested in order with else-if. The third box covers x 454 to 594, so the fourth
	 * tab responds only from 594 to 787. Page-change and return presses arm on down and act on up
	 * inside the same box. Every event is then passed to touchShopDown.
	 */
	private void touchShop(int type, float x, float y)
	{
		switch(type)
		{
		case MotionEvent.ACTION_DOWN:                 //第一阶段
			if(x>scaleSzieX(66) && y>scaleSzieY(70) && x<scaleSzieX(207) && y<scaleSzieY(115))
			{
				//切换到人物加成
				if(shopState!=SHOPSTATE_ROLEUP)
				{
					clearShopImg();
					shopState=SHOPSTATE_ROLEUP;
					shopPage=0;
				}
			}
			else if(x>scaleSzieX(261) && y>scaleSzieY(70) && x<scaleSzieX(403) && y<scaleSzieY(115))
			{
				if(shopState!=SHOPSTATE_BUYITEM)
				{
					clearShopImg();
					shopState=SHOPSTATE_BUYITEM;
					shopPage=0;
				}
				//切换到炸弹
				
			}
			else if(x>scaleSzieX(454) && y>scaleSzieY(70) && x<scaleSzieX(594) && y<scaleSzieY(115))
			{
				//切换到摩托
				if(shopState!=SHOPSTATE_BUYPOP)
				{
					clearShopImg();
					shopState=SHOPSTATE_BUYPOP;
					shopPage=0;
				}
			}
			else if(x>scaleSzieX(467) && y>scaleSzieY(70) && x<scaleSzieX(787) && y<scaleSzieY(115))
			{
				//切换到买金币
				if(shopState!=SHOPSTATE_BUYGOLD)
				{
					clearShopImg();
					shopState=SHOPSTATE_BUYGOLD;
					shopPage=0;
				}
			}
			
			if(x>scaleSzieX(770) && y>scaleSzieY(429))
			{
				// The items tab has only one page, so the page-change button is not armed there.
				if(shopState==SHOPSTATE_ROLEUP || shopState==SHOPSTATE_BUYPOP || shopState==SHOPSTATE_BUYGOLD)		//这几个模式可以切换页面
				{
					isTouchChangePage=true;                              //  触点在换页按钮中
				}
			}
			if(x>scaleSzieX(777) && y>scaleSzieY(7) && x<scaleSzieX(838) && y<scaleSzieY(59))
			{
				isTouchShopReturn=true;
			}
			break;
		case MotionEvent.ACTION_UP:
			if(isTouchChangePage)
			{
				if(x>scaleSzieX(770) && y>scaleSzieY(429))
				{
					if(shopPage==0)
					{
						shopPage=1;
						clearShopImg();
					}
					else
					{
						shopPage=0;
						clearShopImg();
					}
				}
			}
			
			if(isTouchShopReturn)
			{
				if(x>scaleSzieX(777) && y>scaleSzieY(7) && x<scaleSzieX(838) && y<scaleSzieY(59))
				{
					clearShopImg();       // 离开商店时释放商店图片
					setState(lastState);
				}
			}
			
			isTouchShopReturn=false;
			isTouchChangePage=false;
			break;
		}
		touchShopDown(type, x, y);
	}

	/**
	 * Buttons arm on down and fire on up only if they are still armed and the finger is still
	 * inside, so sliding off cancels. Down arms every button under the finger, including hidden
	 * ones that share a position, but up acts only on the visible page. After every up, all
	 * buttons are released.
	 */
	private void touchShopDown(int type, float x, float y)
	{
		switch(type)
		{
		case MotionEvent.ACTION_MOVE:
			break;
		case MotionEvent.ACTION_DOWN:
			for(int i=0;i<shopButtons.length;i++)
			{
				if(shopButtons[i].isTouch(x, y))
				{
					shopButtons[i].touchDownButton();
				}
			}
			for(int i=0;i<zbButtons.length;i++)
			{
				if(zbButtons[i].isTouch(x, y))
				{
					zbButtons[i].touchDownButton();
				}
			}
			break;
		case MotionEvent.ACTION_UP:					
			switch(shopState)
			{
			case SHOPSTATE_ROLEUP:
				if(shopPage==0)
				{
					if(shopButtons[0].isTouch() && shopButtons[0].isTouch(x, y))
						buyAddMaxHp();
					if(shopButtons[1].isTouch() && shopButtons[1].isTouch(x, y))
						buyShanbi();
					if(shopButtons[2].isTouch() && shopButtons[2].isTouch(x, y))
					{
						buyAddGoldRate();
					}
					if(shopButtons[3].isTouch() && shopButtons[3].isTouch(x, y))
					{
						buyDoubleGold();                   // 获取金币两倍加成
					}
				}
				else if(shopPage==1)
				{
					if(shopButtons[4].isTouch() && shopButtons[4].isTouch(x, y))
						buyXijin();
					if(shopButtons[5].isTouch() && shopButtons[5].isTouch(x, y))
						buyLixi();
				}
				break;
			case SHOPSTATE_BUYITEM:
				if(shopButtons[6].isTouch() && shopButtons[6].isTouch(x, y))
					buyIce();
				if(shopButtons[7].isTouch() && shopButtons[7].isTouch(x, y))
					buyWudi();
				if(shopButtons[8].isTouch() && shopButtons[8].isTouch(x, y))
					buyLajiao();
				break;
			case SHOPSTATE_BUYPOP:
				if(shopPage==0)
				{
					if(haveNormalMoto==0)
					{
						if(shopButtons[9].isTouch() && shopButtons[9].isTouch(x, y))
							buyNormalMoto();
					}
					else
					{
						if(zbButtons[0].isTouch() && zbButtons[0].isTouch(x, y))
						{
							if(useNormalMoto==0)
								useNormalMoto();
							else
								unMoto();
						}
					}
					
					if(haveDianlvMoto==0)
					{
						if(shopButtons[10].isTouch() && shopButtons[10].isTouch(x, y))
							buyDianlvMoto();
					}
					else
					{
						if(zbButtons[1].isTouch() && zbButtons[1].isTouch(x, y))
						{
							if(useDianlvMoto==0)
								useDianlvMoto();
							else
								unMoto();
						}
					}
					
					
					if(haveHaleiMoto==0)
					{
						if(shopButtons[11].isTouch() && shopButtons[11].isTouch(x, y))       // 一个购买哈雷摩托的按钮
							buyHaleiMoto();
					}
					else
					{
						if(zbButtons[2].isTouch() && zbButtons[2].isTouch(x, y))
						{
							if(useHaleiMoto==0)
								useHaleiMoto();
							else
								unMoto();
						}
					}
					
					
					
					if(haveShatanMoto==0)
					{
						if(shopButtons[12].isTouch() && shopButtons[12].isTouch(x, y))       // 一个购买沙滩摩托的按钮
							buyShatanMoto();
					}
					else
					{
						if(zbButtons[3].isTouch() && zbButtons[3].isTouch(x, y))
						{
							if(useShatanMoto==0)
								useShatanMoto();
							else
								unMoto();
						}
					}
				}
				else if(shopPage==1)
				{
					if(haveYueyeMoto==0)
					{
						if(shopButtons[13].isTouch() && shopButtons[13].isTouch(x, y))         // 一个购买越野摩托的按钮
							buyYueyeMoto();
					}
					else
					{
						if(zbButtons[4].isTouch() && zbButtons[4].isTouch(x, y))
						{
							if(useYueyeMoto==0)
								useYueyeMoto();
							else
								unMoto();
						}
					}
					
					if(haveHuojian==0)
					{
						if(shopButtons[19].isTouch() && shopButtons[19].isTouch(x, y))
							buyHuojian();
					}
					else
					{
						if(zbButtons[5].isTouch() && zbButtons[5].isTouch(x, y))
						{
							if(useHuojian==0)
								useHuojian();
							else
								unMoto();
						}
					}
					
					
				}
				break;
			case SHOPSTATE_BUYGOLD:
				if(shopPage==0)
				{
					if(shopButtons[14].isTouch() && shopButtons[14].isTouch(x, y))
					{
						MyActivity.context.ucSend_buyGold0();
					}
					if(shopButtons[15].isTouch() && shopButtons[15].isTouch(x, y))
					{
						MyActivity.context.ucSend_buyGold1();
					}
					if(shopButtons[16].isTouch() && shopButtons[16].isTouch(x, y))
					{
						MyActivity.context.ucSend_buyGold2();
					}
					if(shopButtons[17].isTouch() && shopButtons[17].isTouch(x, y))
					{
						MyActivity.context.ucSend_buyGold3();
					}
				}
				else if(shopPage==1)
				{
					if(shopButtons[18].isTouch() && shopButtons[18].isTouch(x, y))
					{
						MyActivity.context.ucSend_buyGold4();
					}
				}
				break;
			}
			for(int i=0;i<shopButtons.length;i++)
			{
				shopButtons[i].releaseButton();
			}
			for(int i=0;i<zbButtons.length;i++)
			{
				zbButtons[i].releaseButton();
			}
			
			
			break;
		}
	}

	/**
	 * Clears every use flag, reloads Huoji's normal images and resets his frame.
	 */
	private void unMoto()
	{
		huoji.initImage();
		initMoto();
		huoji.initFrame();
	}

	/**
	 * Each buyGold method adds a fixed amount and saves at once. A failed save is only printed,
	 * and the gold stays added in memory.
	 */
	public static void buyGold4()
	{
		myGold+=28000;
		try
		{
			save_PlayerData();
		}
		catch (IOException e)
		{
			e.printStackTrace();
		}
	}

	public static void buyGold3()
	{
		myGold+=20800;
		try
		{
			save_PlayerData();
		}
		catch (IOException e)
		{
			e.printStackTrace();
		}
	}

	public static void buyGold2()
	{
		myGold+=14400;
		try
		{
			save_PlayerData();
		}
		catch (IOException e)
		{
			e.printStackTrace();
		}
	}

	public static void buyGold1()
	{
		myGold+=8800;
		try
		{
			save_PlayerData();
		}
		catch (IOException e)
		{
			e.printStackTrace();
		}
	}

	public static void buyGold0()
	{
		myGold+=4000;
		try
		{
			save_PlayerData();
		}
		catch (IOException e)
		{
			e.printStackTrace();
		}
	}

	/**
	 * Every buy* method sets buyNeedGold and posts either the confirm message or the no-money
	 * message. Gold is taken only when the dialog is confirmed.
	 */
	private void buyShatanMoto()
	{
		buyNeedGold=30000;
		if(myGold>=buyNeedGold)
		{
			setGameMessage(MESSAGE_BUY_SHATANMOTO);
		}
		else
		{
			setGameMessage(MESSAGE_BUY_NOMONEY);
		}
	}

	/**
	 * Level upgrades cost 1000 plus 2500 per level: 1000 at level 0 and 11000 at level 4. At level
	 * 5 the tap does nothing.
	 */
	private void buyDoubleGold()
	{
		if(doubleGoldRate_level<5)
		{
			buyNeedGold=1000+(doubleGoldRate_level*500*5);
			if(myGold>=buyNeedGold)
			{
				setGameMessage(MESSAGE_BUY_DOUBLEGOLD);
			}
			else
			{
				setGameMessage(MESSAGE_BUY_NOMONEY);
			}
		}
	}

	private void buyHaleiMoto()
	{
		buyNeedGold=50000;
		if(myGold>=50000)
		{
			setGameMessage(MESSAGE_BUY_HALEIMOTO);
		}
		else
		{
			setGameMessage(MESSAGE_BUY_NOMONEY);
		}
	}

	private void buyLajiao() {
		buyNeedGold = 2000;
		if (myGold >= buyNeedGold) {
			setGameMessage(MESSAGE_BUY_LAJIAO);
		} else {
			setGameMessage(MESSAGE_BUY_NOMONEY);
		}
	}

	private void buyAddGoldRate() {
		if (addGoldRate_level < 5) {
			buyNeedGold = (1000 + addGoldRate_level * 500 * 5);
			if (myGold >= buyNeedGold) {
				setGameMessage(MESSAGE_BUY_ADDGOLDRATE);
			} else {
				setGameMessage(MESSAGE_BUY_NOMONEY);
			}
		}
	}

	private void buyDianlvMoto() {
		buyNeedGold = 20000;
		if (myGold >= buyNeedGold) {
			setGameMessage(MESSAGE_BUY_DIANLVMOTO);
		} else {
			setGameMessage(MESSAGE_BUY_NOMONEY);
		}
	}

	private void buyWudi() {
		buyNeedGold = 2000;
		if (myGold >= buyNeedGold) {
			setGameMessage(MESSAGE_BUY_WUDI);
		} else {
			setGameMessage(MESSAGE_BUY_NOMONEY);
		}
	}

	private void buyLixi() {
		if (lixi_level < 5) {
			buyNeedGold = (1000 + lixi_level * 500 * 5);
			if (myGold >= buyNeedGold) {
				setGameMessage(MESSAGE_BUY_LIXI);
			} else {
				setGameMessage(MESSAGE_BUY_NOMONEY);
			}
		}
	}

	private void buyShanbi() {
		if (shanbi_level < 5) {
			buyNeedGold = (1000 + shanbi_level * 500 * 5);
			if (myGold >= buyNeedGold) {
				setGameMessage(MESSAGE_BUY_SHANBI);
			} else {
				setGameMessage(MESSAGE_BUY_NOMONEY);
			}
		}
	}

	private void buyYueyeMoto() {
		buyNeedGold = 40000;
		if (myGold >= buyNeedGold) {
			setGameMessage(MESSAGE_BUY_YUEYEMOTO);
		} else {
			setGameMessage(MESSAGE_BUY_NOMONEY);
		}
	}

	private void buyHuojian() {
		buyNeedGold = 60000;
		if (myGold >= buyNeedGold) {
			setGameMessage(MESSAGE_BUY_HUOJIAN);
		} else {
			setGameMessage(MESSAGE_BUY_NOMONEY);
		}
	}

	private void buyNormalMoto() {
		buyNeedGold = 25000;
		if (myGold >= buyNeedGold) {
			setGameMessage(MESSAGE_BUY_NORMALMOTO);
		} else {
			setGameMessage(MESSAGE_BUY_NOMONEY);
		}
	}

	private void buyIce() {
		buyNeedGold = 2000;
		if (myGold >= buyNeedGold) {
			setGameMessage(MESSAGE_BUY_ICE);
		} else {
			setGameMessage(MESSAGE_BUY_NOMONEY);
		}
	}

	private void buyXijin() {
		if (xijin_level < 5) {
			buyNeedGold = (1000 + xijin_level * 500 * 5);
			if (myGold >= buyNeedGold) {
				setGameMessage(MESSAGE_BUY_XIJIN);
			} else {
				setGameMessage(MESSAGE_BUY_NOMONEY);
			}
		}
	}

	private void buyAddMaxHp() {
		if (maxHp_level < 5) {
			buyNeedGold = (1000 + maxHp_level * 500 * 5);
			if (myGold >= buyNeedGold) {
				setGameMessage(MESSAGE_BUY_MAXHP);
			} else {
				setGameMessage(MESSAGE_BUY_NOMONEY);
			}
		}
	}

	/**
	 * Down on the slot icon at 207, 380 opens the slot machine. On up, a touch within 20 of an
	 * unlocked marker selects it the first time, and a second tap on the same marker starts it.
	 * Mission 0 plays the opening first. Mission 1 sends a purchase request while buyGame is 0.
	 */
	private void touchSelectMission(int type, float x, float y) {
		switch (type) {
		case MotionEvent.ACTION_DOWN:
			if (Math.hypot(x - scaleSzieX(207), y - scaleSzieY(380)) < scaleSzieX(40)) {
				enterBar();
			}
			break;
		case MotionEvent.ACTION_UP:
			for (int i = 0; i < mapSelectXY.length; i++) {
				if (Math.hypot(x - mapSelectXY[i][0],
						y - (mapSelectXY[i][1] + mapPosY)) < scaleSzieX(20)) {
					System.out.println("i:" + i);
					System.out.println("mapSelectIndex:" + mapSelectIndex);
					if (missionNum> i) {
						if (mapSelectIndex != i) {
							mapSelectIndex = i;
							// This break leaves the marker loop, so one touch can select at most
							// one marker.
							break;
						} else {
							missionIndex = mapSelectIndex;
							System.out.println("开始第" + missionIndex + "关!");
							if (missionIndex == 0) {
								clearAll();
								setState(STATE_START);
								initStartDate();
								break;
							}
							if (buyGame == 0) {
								if (missionIndex == 1) {
									MyActivity.context.ucSend_buyGame();
									break;
								}
							}
							setState(STATE_PLAY_LOAD_READY);
						}

					}
					break;
				}
			}
			break;
		}
	}

	/**
	 * Remembers the map as the return screen, so the back key in the slot machine goes through
	 * RETURNSELECTMISSIONREADY.
	 */
	private void enterBar() {
		clearAll();
		lastState = STATE_SELECT_MISSION;
		setState(STATE_BAR_LOADREADY);
	}

	private void touchSelectMod(int type, float x, float y) {

	}

	private void touchSelectBg(int type, float x, float y) {

	}

	private void enterSelectMission() {

	}

	private void touchStartHelp(int type, float x, float y) {

	}

	/**
	 * Arms on down and acts on up within 30 of 744, 428. It advances helpPage, and after page 3
	 * goes to the menu.
	 */
	private void touchHelp(int type, float x, float y) {
		switch (type) {
		case MotionEvent.ACTION_DOWN:
			if (Math.hypot(x - scaleSzieX(744), y - scaleSzieY(428)) < scaleSzieX(30)) {
				isTouchNextPage = true;
			}
			break;
		case MotionEvent.ACTION_UP:
			if (isTouchNextPage) {
				if (Math.hypot(x - scaleSzieX(744), y - scaleSzieY(428)) < scaleSzieX(30)) {
					if (helpPage < 3) {
						helpPage++;
					} else {
						setState(STATE_MENU);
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
			setState(STATE_MENU);
			break;
		}
	}


	private void touchGameWin(int type, float x, float y) {

	}

	/**
	 * Only the idle step 3 accepts a touch, which queues the return to the menu with a loading
	 * frame first.
	 */
	private void touchGameOver(int type, float x, float y) {
		switch (type) {
		case MotionEvent.ACTION_DOWN:
			if (gameOverState == 3) {
				setState(STATE_RETURN_READY);
			}
			break;
		}
	}


	/**
	 * Buttons arm on down and act on up within 60 of their centres. The sound corner toggles right
	 * away on down. Opening the shop frees Huoji's normal images when no vehicle is equipped or
	 * Huoji is not in moto mode.
	 */
	private void touchPause(int type, float x, float y) {
		switch (type) {
		case MotionEvent.ACTION_DOWN:
			if (Math.hypot(x - scaleSzieX(440), y - scaleSzieY(305)) < scaleSzieY(60)) {
				isTouchPauseResume = true;
			} else if (Math.hypot(x - scaleSzieX(440), y - scaleSzieY(377)) < scaleSzieY(60)) {
				isTouchPauseReturn = true;
			} else if (Math.hypot(x - scaleSzieX(440), y - scaleSzieY(230)) < scaleSzieY(60)) {
				isTouchPauseShop = true;
			}
			if(x>scaleSzieX(781)&&y>scaleSzieY(414)){
				isShengyinOpen=!isShengyinOpen;
				setShengyin(isShengyinOpen);
			}
			break;
		case MotionEvent.ACTION_UP:
			if (isTouchPauseResume) {
				if (Math.hypot(x - scaleSzieX(440), y - scaleSzieY(305)) < scaleSzieY(60)) {
					isPause = false;
				}
			}
			if (isTouchPauseReturn) {
				if (Math.hypot(x - scaleSzieX(440), y - scaleSzieY(377)) < scaleSzieY(60)) {
					setGameMessage(MESSAGE_RETURN_MENU);
				}
			}
			if (isTouchPauseShop) {
				if (Math.hypot(x - scaleSzieX(440), y - scaleSzieY(230)) < scaleSzieY(60)) {
					lastState = STATE_PLAY;
					if (!useMoto() || !Huoji.isMoto) {
						clearHuojiNormalImg();
					}
					setState(STATE_SHOP);

				}
			}
			isTouchPauseResume = false;
			isTouchPauseHelp = false;
			isTouchPauseReturn = false;
			isTouchPauseShop = false;
			break;
		}
	}


	private void retryGame() {

	}

	private void initPlayer() {

	}

	/**
	 * touchIndex must be 0 or 1, the size of the per-finger arrays. The first switch handles the
	 * pause circle and the role icon, which opens the shop. The second sets button flags for the
	 * touching finger: up and down exclude each other, and jump and the four item buttons exclude
	 * each other.
	 */
	private void touchPlay(int type, float x, float y, int pointCount,
			int touchIndex) {
		touchX[touchIndex] = x;
		touchY[touchIndex] = y;
		touchType[touchIndex] = type;
		switch (type) {
		case MotionEvent.ACTION_DOWN:
			if (Math.hypot(x - scaleSzieX(411), y - (scaleSzieY(448))) < scaleSzieX(30)) {
				isPause = true;
				break;
			} else if (Math.hypot(x - scaleSzieX(67), y - scaleSzieY(50)) < scaleSzieX(67)) {
				lastState = STATE_PLAY;
				if (!useMoto() && !Huoji.isMoto) {
					clearHuojiNormalImg();
				}
				setState(STATE_SHOP);
			}
			break;
		}
		switch (type) {
		case MotionEvent.ACTION_DOWN:
		case MotionEvent.ACTION_POINTER_DOWN:
		// ACTION_POINTER_2_DOWN and ACTION_POINTER_2_UP are the second pointer (index 1) going down
		// and up. ACTION_POINTER_UP is the pointer-up action for index 0. Each clears only that
		// finger's flags, while ACTION_UP clears both because the last finger has lifted.
		case MotionEvent.ACTION_POINTER_2_DOWN:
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
				// In missions 5, 7 and 16 the ice button returns from the handler at once, so the
				// top-right pause check below is skipped for that touch.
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
			// A touch in the top-right corner also pauses the game.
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
		case MotionEvent.ACTION_POINTER_UP:
			isTouchUp[0] = false;
			isTouchDown[0] = false;
			isTouchJump[0] = false;
			isTouchIce[0] = false;
			isTouchLajiao[0] = false;
			isTouchWudi[0] = false;
			isTouchXijin[0] = false;
			break;
		case MotionEvent.ACTION_POINTER_2_UP:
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

	/**
	 * Clears both fingers' flags for every control button. enterPlayer calls it so no button stays
	 * held across a mission load.
	 */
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
	 * Does nothing while Chushi is already iced. It uses a stored ice if there is one, otherwise
	 * spends 2000 gold, and with less gold asks the activity to start its first gold purchase.
	 * Only the gold path adds the full-screen ice effect.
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
					addEffect(Effect.TYPE_ICE, 0, 0);
				}
				else{
					MyActivity.context.ucSend_buyGold0();
				}
			}
		}
	}

	/**
	 * Works only after the full cooldown. Setting the timer to 0 restarts the count in
	 * runHuojiSkill and refills the dark overlay.
	 */
	private void useXijin() {
		if (xijinCanUseTimer >= xijinCanUseTime) {
			xijinCanUseTimer = 0;
			huoji.setXijin();
			sound_play(R.raw.usexijin);
		}
	}


	/**
	 * Down arms only the first menu button under the finger. Up fires that button if the finger is
	 * still inside, then releases all five. The more-game button runs only its hit test, and the
	 * sound corner toggles on down.
	 */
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
				isShengyinOpen=!isShengyinOpen;
				setShengyin(isShengyinOpen);
			}
			break;
		case MotionEvent.ACTION_UP:

			if (buttonStartGame.isTouch()) {
				if (buttonStartGame.isTouch(x, y)) {
					setState(STATE_SELECT_MISSION);
				}
			}
			if (buttonAbout.isTouch()) {
				if (buttonAbout.isTouch(x, y)) {
					setState(STATE_ABOUT);
				}
			}
			if (buttonExit.isTouch()) {
				if (buttonExit.isTouch(x, y)) {

					setGameMessage(MESSAGE_EXIT);
				}
			}
			if (buttonHelp.isTouch()) {
				if (buttonHelp.isTouch(x, y)) {
					helpPage = 0;
					lastState = STATE_MENU;

					setState(STATE_HELP);
					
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

	/**
	 * Resets every opening animation counter, so the opening can be replayed each time mission 0
	 * is chosen. It also starts the opening music.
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

	/**
	 * A down in the bottom-right skip area ends the opening and queues mission loading with the
	 * play music.
	 */
	private void touchStart(int type, float x, float y) {
		switch (type) {
		case MotionEvent.ACTION_DOWN:
			if (x > scaleSzieX(720) && y > scaleSzieY(430)) {
				setState(STATE_PLAY_LOAD_READY);
				music_play(R.raw.music_gamebg0, true);
			}
			break;
		}
	}


	/**
	 * Stops accelerometer updates while the activity is paused, and callResume registers them
	 * again.
	 */
	@Override
	public void callPause() {
		sensorMgr.unregisterListener(this);// 暂停时不再收重力感应
	}


	@Override
	public void callResume() {
		sensorMgr.registerListener(this, sensor, SensorManager.SENSOR_DELAY_GAME);
	}


	/**
	 * Back-key behaviour per state. In play it toggles pause. The shop frees its images and
	 * returns to lastState. In the slot machine back works only when it was opened from the map.
	 * It always returns false.
	 */
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		switch (state) {
		case STATE_CG:
		case STATE_START:
		case STATE_CHANGE_TO_MENU:
			if (keyCode == KeyEvent.KEYCODE_BACK) {
				exit();
			}
			break;
		case STATE_MENU:
			if (keyCode == KeyEvent.KEYCODE_BACK) {
				this.exit();
			}
			break;
		case STATE_PLAY:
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
		case STATE_GAMEOVER:
		case STATE_GAMEWIN:
			if (keyCode == KeyEvent.KEYCODE_BACK) {
				isPause = true;
				setCanCtrl(false);
				reTurnMenu();
			}
			break;
		case STATE_ABOUT:
		case STATE_HIGHSCORE:
		case STATE_SELECT_MOD:
			if (keyCode == KeyEvent.KEYCODE_BACK) {
				setState(STATE_MENU);
			}
			break;
		case STATE_HELP:
			if (keyCode == KeyEvent.KEYCODE_BACK) {
				setState(lastState);
			}
			break;
		case STATE_SELECT_BG:
			if (keyCode == KeyEvent.KEYCODE_BACK) {
				setState(STATE_SELECT_MOD);
			}
			break;
		case STATE_SELECT_MISSION:
			if (keyCode == KeyEvent.KEYCODE_BACK) {
				setState(STATE_MENU);
			}
			break;
		case STATE_SHOP:
			if (keyCode == KeyEvent.KEYCODE_BACK) {
				clearShopImg();
				setState(lastState);
			}
			break;
		case STATE_BAR:
			if (keyCode == KeyEvent.KEYCODE_BACK) {
				switch (lastState) {
				case STATE_SELECT_MISSION:
					setState(STATE_RETURNSELECTMISSIONREADY);
					break;
				default:
					break;
				}
			}
			break;
		case STATE_WIN_OVER:
			if (keyCode == KeyEvent.KEYCODE_BACK) {
				reTurnMenu();
			}
			break;
		case STATE_GAMEPASS:
			if (keyCode == KeyEvent.KEYCODE_BACK) {
				reTurnMenu();
			}
			break;
		}
		return false;
	}


	/**
	 * Performs no action in any state and always returns false.
	 */
	@Override
	public boolean onTouchEvent(MotionEvent e) {
		switch (state) {
		case STATE_PLAY:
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
		// State changes only on confirm. Cancel keeps the pause menu (state 1) paused, and lets
		// the other screens go on.
		new AlertDialog.Builder(MyActivity.context)
				.setMessage("是否返回主菜单?")
				.setPositiveButton("确定",
						new DialogInterface.OnClickListener() {
							@Override
							public void onClick(DialogInterface dialog,
									int which) {
								// Goes through RETURN_READY, so a loading frame is drawn before
								// runReturnMenu frees and reloads.
								STPlay.setState(STATE_RETURN_READY);
								isPause = false;
							}

						}).setNegativeButton("取消",
						new DialogInterface.OnClickListener() {
							@Override
							public void onClick(DialogInterface dialog,
									int which) {
								if (state != STATE_PLAY) {
									isPause = false;
								}
							}

						}).show();
	}

	/**
	 * Static entry for other classes. The text is stored here and shown later by errorReport, once
	 * the handler delivers the message.
	 */
	public static void setErrorMessage(String message) {
		errorMessage = message;
		Message mes = new Message();
		mes.what = MESSAGE_REPORTERROR;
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




	/**
	 * Uses buyNeedGold as set by the buy* call that posted this message.
	 */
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



	/**
	 * On confirm, buyNeedGold is subtracted, the rocket is added and equipped, and the progress is
	 * saved. Cancel has no listener and changes nothing.
	 */
	private void z_message_buyHuojian() {
		new AlertDialog.Builder(MyActivity.context)
				.setMessage("购买火箭需要" + buyNeedGold + "金币，是否确定购买？")
				.setPositiveButton("确定",
						new DialogInterface.OnClickListener() {
							@Override
							public void onClick(DialogInterface dialog,
									int which) {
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

    /**
     * Stores the three accelerometer axes in zx, zy and zz, then calls canCtrl.
     */
    @Override
    public void onSensorChanged(SensorEvent e) {
        zx = e.values[0];
        zy = e.values[1];
        zz = e.values[2];
        canCtrl();
    }
    /**
     * Percent chance that a small coin counts double, 5 per level, so 25 at level 5.
     */
    public static int doubleGoldRate = 0;

    /**
     * On confirm it raises the level and recomputes hp to the new maximum, which also refills hp
     * if this happens mid-mission, then saves.
     */
    private void z_message_buyMaxHp() {
        new AlertDialog.Builder(MyActivity.context).setMessage("提高最大生命等级需要" + buyNeedGold + "金币，是否确定购买？").setPositiveButton("确定", new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int which) {
                myGold -= buyNeedGold;
                maxHp_level++;
                calcPlayerData(BUY_MAXHP);
                try {
                    save_PlayerData();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }).setNegativeButton("取消", null).show();

    }

    private void z_message_buyShanbi() {
        new AlertDialog.Builder(MyActivity.context).setMessage("提高闪避等级需要" + buyNeedGold + "金币，是否确定购买？").setPositiveButton("确定", new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int which) {
                myGold -= buyNeedGold;
                shanbi_level++;
                calcPlayerData(BUY_SHANBI);
                try {
                    save_PlayerData();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }).setNegativeButton("取消", null).show();

    }

    private void z_message_buyXijin() {// xijin_level
        new AlertDialog.Builder(MyActivity.context).setMessage("提高吸金等级需要" + buyNeedGold + "金币，是否确定购买？").setPositiveButton("确定", new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int which) {
                myGold -= buyNeedGold;
                xijin_level++;
                calcPlayerData(BUY_XIJIN);
                try {
                    save_PlayerData();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }).setNegativeButton("取消", null).show();

    }

    /**
     * No derived stat is recomputed, because calcSocre reads lixi_level directly at payout.
     */
    private void z_message_buyLixi() {// lixi_level
        new AlertDialog.Builder(MyActivity.context).setMessage("提高过关额外金币奖励等级需要" + buyNeedGold + "金币，是否确定购买？").setPositiveButton("确定", new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int which) {
                myGold -= buyNeedGold;
                lixi_level++;
                try {
                    save_PlayerData();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }).setNegativeButton("取消", null).show();

    }

    /**
     * No derived stat is recomputed, because the spawn code reads addGoldRate_level directly.
     */
    private void z_message_buyAddGoldRate() {
        new AlertDialog.Builder(MyActivity.context).setMessage("提高出现金币几率的等级需要" + buyNeedGold + "金币，是否确定购买？").setPositiveButton("确定", new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int which) {
                myGold -= buyNeedGold;
                addGoldRate_level++;
                try {
                    save_PlayerData();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }).setNegativeButton("取消", null).show();

    }

    private void z_message_buyDoubleGold() {// doubleGoldRate_level
        new AlertDialog.Builder(MyActivity.context).setMessage("提高双倍金币几率的等级需要" + buyNeedGold + "金币，是否确定购买？").setPositiveButton("确定", new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int which) {
                myGold -= buyNeedGold;
                doubleGoldRate_level++;
                calcPlayerData(BUY_DOUBLEGOLD);
                try {
                    save_PlayerData();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }).setNegativeButton("取消", null).show();

    }

    private void z_message_buyIce() {// iceNum
        new AlertDialog.Builder(MyActivity.context).setMessage("购买冰冻需要" + buyNeedGold + "金币，是否确定购买？").setPositiveButton("确定", new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int which) {
                myGold -= buyNeedGold;
                addIce();
                try {
                    save_PlayerData();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }).setNegativeButton("取消", null).show();

    }

    private void z_message_buyLajiao() {// lajiaoNum
        new AlertDialog.Builder(MyActivity.context).setMessage("购买辣椒需要" + buyNeedGold + "金币，是否确定购买？").setPositiveButton("确定", new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int which) {
                myGold -= buyNeedGold;
                addLajiao();
                try {
                    save_PlayerData();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }).setNegativeButton("取消", null).show();

    }

    private void z_message_buyWudi() {// wudiNum
        new AlertDialog.Builder(MyActivity.context).setMessage("购买铁公鸡需要" + buyNeedGold + "金币，是否确定购买？").setPositiveButton("确定", new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int which) {
                myGold -= buyNeedGold;
                addWudi();
                try {
                    save_PlayerData();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }).setNegativeButton("取消", null).show();

    }

    /**
     * The dialog does not save by itself. addNormalMoto calls useNormalMoto, which equips the bike
     * and saves.
     */
    private void z_message_buyNormalMoto() {
        new AlertDialog.Builder(MyActivity.context).setMessage("购买摩托需要" + buyNeedGold + "金币，是否确定购买？").setPositiveButton("确定", new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int which) {
                myGold -= buyNeedGold;
                addNormalMoto();
            }
        }).setNegativeButton("取消", null).show();

    }

    private void z_message_buyShatanMoto() {
        new AlertDialog.Builder(MyActivity.context).setMessage("购买沙滩摩托需要" + buyNeedGold + "金币，是否确定购买？").setPositiveButton("确定", new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int which) {
                myGold -= buyNeedGold;
                addShatanMoto();
            }
        }).setNegativeButton("取消", null).show();

    }

    private void z_message_buyYueyeMoto() {
        new AlertDialog.Builder(MyActivity.context).setMessage("购买越野摩托需要" + buyNeedGold + "金币，是否确定购买？").setPositiveButton("确定", new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int which) {
                myGold -= buyNeedGold;
                addYueyeMoto();
            }
        }).setNegativeButton("取消", null).show();

    }

    private void z_message_buyHaleiMoto() {
        new AlertDialog.Builder(MyActivity.context).setMessage("购买哈雷摩托需要" + buyNeedGold + "金币，是否确定购买？").setPositiveButton("确定", new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int which) {
                myGold -= buyNeedGold;
                addHaleiMoto();
            }
        }).setNegativeButton("取消", null).show();

    }

    private void z_message_buyDianlvMoto() {
        new AlertDialog.Builder(MyActivity.context).setMessage("购买电瓶车需要" + buyNeedGold + "金币，是否确定购买？").setPositiveButton("确定", new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int which) {
                myGold -= buyNeedGold;
                addDianlvMoto();
            }
        }).setNegativeButton("取消", null).show();

    }

    /**
     * Only increments the count. Callers that need it persisted save afterwards.
     */
    private void addWudi() {
        wudiNum++;
    }

    /**
     * Owning a vehicle equips it at once through its use method, which also saves.
     */
    private void addYueyeMoto() {
        haveYueyeMoto = 1;
        useYueyeMoto();

    }

    /**
     * Frees the normal images when no vehicle was equipped before, then clears all use flags, sets
     * this one, resets Huoji's frame and saves. huoji must exist when this runs.
     */
    private void useYueyeMoto() {
        if (!useMoto()) {
            clearHuojiNormalImg();
        }
        initMoto();
        useYueyeMoto = 1;

        // 初始化人物图片
        huoji.initFrame();
        System.out.println("使用越野moto");
        try {
            save_PlayerData();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    private void addShatanMoto() {
        haveShatanMoto = 1;
        useShatanMoto();

    }

    private void useShatanMoto() {
        if (!useMoto()) {
            clearHuojiNormalImg();
        }
        initMoto();
        useShatanMoto = 1;

        // 初始化人物图片
        huoji.initFrame();
        System.out.println("使用shatanmoto");

        try {
            save_PlayerData();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    private void addNormalMoto() {
        haveNormalMoto = 1;
        useNormalMoto();

    }

    private void useNormalMoto() {
        if (!useMoto()) {
            clearHuojiNormalImg();
        }

        initMoto();
        useNormalMoto = 1;

        // 初始化人物图片
        huoji.initFrame();
        System.out.println("使用moto");
        try {
            save_PlayerData();
        } catch (IOException e) {
            e.printStackTrace();
        }

    }

    private void addLajiao() {
        lajiaoNum++;
    }

    private void addHaleiMoto() {
        haveHaleiMoto = 1;
        useHaleiMoto();

    }

    private void useHaleiMoto() {
        if (!useMoto()) {
            clearHuojiNormalImg();
        }
        initMoto();
        useHaleiMoto = 1;

        // 初始化人物图片
        huoji.initFrame();
        System.out.println("使用哈雷moto");

        try {
            save_PlayerData();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    private void addDianlvMoto() {
        haveDianlvMoto = 1;
        useDianlvMoto();

    }

    private void useDianlvMoto() {
        if (!useMoto()) {
            clearHuojiNormalImg();
        }
        initMoto();
        useDianlvMoto = 1;

        // 初始化人物图片
        huoji.initFrame();
        System.out.println("使用电驴moto");
        try {
            save_PlayerData();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Frees Huoji's on-foot frames and jump dust, which are not drawn while a vehicle is equipped.
     */
    private void clearHuojiNormalImg() {
        System.out.println("清除火鸡图片。。。");
        cleanImage(ImageName.IMG_ROLE_JI_HUITOU0);
        cleanImage(ImageName.IMG_ROLE_JI_HUITOU1);
        cleanImage(ImageName.IMG_ROLE_JI_HUITOU2);
        cleanImage(ImageName.IMG_ROLE_JI_HUITOU3);
        cleanImage(ImageName.IMG_ROLE_JI_HUITOU4);
        cleanImage(ImageName.IMG_ROLE_JI_HUITOU5);
        cleanImage(ImageName.IMG_ROLE_JI_HUITOU6);
        cleanImage(ImageName.IMG_ROLE_JI_HUITOU7);
        cleanImage(ImageName.IMG_ROLE_JI_HUITOU8);
        cleanImage(ImageName.IMG_ROLE_JI_PAO0);
        cleanImage(ImageName.IMG_ROLE_JI_PAO1);
        cleanImage(ImageName.IMG_ROLE_JI_PAO2);
        cleanImage(ImageName.IMG_ROLE_JI_PAO3);
        cleanImage(ImageName.IMG_ROLE_JI_PAO4);
        cleanImage(ImageName.IMG_ROLE_JI_PAO5);
        cleanImage(ImageName.IMG_ROLE_JI_PAO6);
        cleanImage(ImageName.IMG_ROLE_JI_PAO7);
        cleanImage(ImageName.IMG_ROLE_JI_PAO8);
        cleanImage(ImageName.IMG_ROLE_JI_JUMP0);
        cleanImage(ImageName.IMG_ROLE_JI_JUMP1);
        cleanImage(ImageName.IMG_ROLE_JI_FLY);
        cleanImage(ImageName.IMG_ROLE_JI_FLYDOWN);
        cleanImage(ImageName.IMG_ROLE_JI_YABIAN);
        cleanImage(ImageName.IMG_ROLE_JI_CAI0);
        cleanImage(ImageName.IMG_ROLE_JI_CAI1);
        cleanImage(ImageName.IMG_ROLE_JI_CAI2);
        cleanImage(ImageName.IMG_ROLE_JI_CAI3);
        cleanImage(ImageName.IMG_ROLE_JI_CAI4);
        cleanImage(ImageName.IMG_ROLE_JI_CAI5);
        cleanImage(ImageName.IMG_ROLE_JI_DAO0);
        cleanImage(ImageName.IMG_ROLE_JI_DAO1);
        cleanImage(ImageName.IMG_ROLE_JI_DAO2);

        cleanImage(ImageName.IMG_YAN_JUMPUP0);
        cleanImage(ImageName.IMG_YAN_JUMPUP1);
        cleanImage(ImageName.IMG_YAN_JUMPUP2);
        cleanImage(ImageName.IMG_YAN_JUMPUP3);
        cleanImage(ImageName.IMG_YAN_JUMPDOWN0);
        cleanImage(ImageName.IMG_YAN_JUMPDOWN1);
        cleanImage(ImageName.IMG_YAN_JUMPDOWN2);
        cleanImage(ImageName.IMG_YAN_JUMPDOWN3);
    }

    private void addHuojian() {
        haveHuojian = 1;
        useHuojian();

    }

    /**
     * Clears all six use flags. Every use method calls it before setting its own flag, so at most
     * one stays set.
     */
    private void initMoto() {
        useNormalMoto = 0;
        useDianlvMoto = 0;
        useHaleiMoto = 0;
        useShatanMoto = 0;
        useYueyeMoto = 0;
        useHuojian = 0;
    }

    /**
     * Same steps as the other use methods, except that it does not call save_PlayerData itself.
     */
    private void useHuojian() {
        if (!useMoto()) {
            clearHuojiNormalImg();
        }
        initMoto();
        useHuojian = 1;

        // 初始化人物图片
        huoji.initFrame();
        System.out.println("使用火箭moto");
    }

    private void addIce() {
        iceNum++;
    }

    // 关闭音乐和声音
    public static void gamePause() {
        sound_open(false);
        music_open(false);
    }

    // 按设置重新打开音乐和声音
    public static void gameResume() {
        sound_open(isSoundOpen);
        music_open(isMusicOpen);
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {

    }

    /**
     * Returns the flag that setCanCtrl stores.
     */
    private boolean canCtrl() {
        return isCanCtrl;
    }

    public static void setCanCtrl(boolean b) {
        isCanCtrl = b;
    }

    /**
     * Posts the code to the handler, so the action runs later, when the message is dispatched. Any
     * field set beforehand, such as buyNeedGold, is what the dialog reads.
     */
    private void setGameMessage(int message) {
        Message mes = new Message();
        mes.what = message;
        handler.sendMessage(mes);
    }

    // 加分数,尚未实现
    public static void addScore(int num) {

    }

    // 加小金币
    public static void addSmallGold() {
        // Doubles when nextInt(100) is below doubleGoldRate, which is 15 at level 3. A doubled
        // coin adds 2 both to the gold balance and to the small count.
        if (nextInt(100) < doubleGoldRate) {
            myGold += 2;// 双倍
            myScore_small += 2;
        } else {
            myGold++;
            myScore_small++;
        }
    }

    /**
     * Adds 10 gold but counts 1 big pickup, which calcSocre multiplies by 10 again.
     */
    public static void addBigGold() {
        myGold += 10;
        myScore_big++;
    }

    /**
     * True when any of the six vehicle use flags is 1.
     */
    public static boolean useMoto() {
        return useDianlvMoto == 1 || useHaleiMoto == 1 || useHuojian == 1 || useNormalMoto == 1 || useShatanMoto == 1 || useYueyeMoto == 1;
    }

    /**
     * Adds gold and saves at once. A failed save is only printed.
     */
    public static void addGold(int num) {
        myGold = myGold + num;
        try {
            save_PlayerData();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

	// 存档数据的顺序,读写一致
	private static final String SAVE_NAME = "huoji_save";

	/**
	 * Writes 24 ints to a private app file, replacing its contents. The array order must match the
	 * reads in load_PlayerData field by field, and a new field has to be added at the same
	 * position in both. The stream is closed in finally, and a write failure still reaches the
	 * caller.
	 */
	public static void save_PlayerData() throws IOException {
		DataOutputStream dos = new DataOutputStream(MyActivity.context.openFileOutput(SAVE_NAME, Context.MODE_PRIVATE));
		try {
			int[] data = { myGold, missionNum, buyGame, maxHp_level, shanbi_level, addGoldRate_level,
					doubleGoldRate_level, xijin_level, lixi_level, iceNum, lajiaoNum, wudiNum, haveNormalMoto,
					haveDianlvMoto, haveHaleiMoto, haveShatanMoto, haveYueyeMoto, haveHuojian, useNormalMoto,
					useDianlvMoto, useHaleiMoto, useShatanMoto, useYueyeMoto, useHuojian };
			for (int i = 0; i < data.length; i++)
				dos.writeInt(data[i]);
		} finally {
			dos.close();
		}
	}

	/**
	 * Reads the 24 ints back in the same order. A missing file throws from openFileInput, and a
	 * shorter file throws EOFException after the earlier fields are already assigned.
	 */
	public static void load_PlayerData() throws IOException {
		DataInputStream dis = new DataInputStream(MyActivity.context.openFileInput(SAVE_NAME));
		try {
			myGold = dis.readInt();
			missionNum = dis.readInt();
			buyGame = dis.readInt();
			maxHp_level = dis.readInt();
			shanbi_level = dis.readInt();
			addGoldRate_level = dis.readInt();
			doubleGoldRate_level = dis.readInt();
			xijin_level = dis.readInt();
			lixi_level = dis.readInt();
			iceNum = dis.readInt();
			lajiaoNum = dis.readInt();
			wudiNum = dis.readInt();
			haveNormalMoto = dis.readInt();
			haveDianlvMoto = dis.readInt();
			haveHaleiMoto = dis.readInt();
			haveShatanMoto = dis.readInt();
			haveYueyeMoto = dis.readInt();
			haveHuojian = dis.readInt();
			useNormalMoto = dis.readInt();
			useDianlvMoto = dis.readInt();
			useHaleiMoto = dis.readInt();
			useShatanMoto = dis.readInt();
			useYueyeMoto = dis.readInt();
			useHuojian = dis.readInt();
		} finally {
			dis.close();
		}
	}

	// 试玩结束,请求购买完整版
	private void exitDemo() {
		MyActivity.context.ucSend_buyGame();
	}
}
