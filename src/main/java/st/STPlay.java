package st;
import android.graphics.Bitmap;
import android.graphics.Paint;
import android.hardware.Sensor;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.Handler;
import com.wt.huoji.MyKeyListener;
import java.util.Vector;
import wt.MyButton;

/**
 * Holds the game's state and message codes as byte constants. It receives both key input and
 * sensor events.
 */
public class STPlay extends State implements MyKeyListener,
		SensorEventListener {

	/**
	 * Static, so every instance shares one handler.
	 */
	private static Handler handler;

	/**
	 * Message codes are not declared in numeric order. Each must stay distinct, since they share
	 * one code space.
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

	/**
	 * Compile-time constant, so code guarded by it stays fixed off until it is edited and rebuilt.
	 */
	public static final boolean isDrawTest = false;

	public static int buyGame;

	/**
	 * Compile-time constant with the same effect as isDrawTest.
	 */
	public static final boolean isTest = false;

	/**
	 * Each isTouch array below is sized with a literal 2, not this constant, so changing it alone
	 * leaves those arrays mismatched.
	 */
	public static final int MAX_TOUCHNUM = 2;

	/**
	 * Values 4 and 5 are unused between the bar states.
	 */
	private static final int BARSTATE_WAIT = 0;
	private static final int BARSTATE_TOUCH = 1;
	private static final int BARSTATE_START = 2;
	private static final int BARSTATE_OVER = 3;
	private static final int BARSTATE_LISTITEM_MOVE_UP = 6;
	private static final int BARSTATE_LISTITEM = 7;
	private static final int BARSTATE_LISTITEM_MOVE_DOWN = 8;

	/**
	 * Every state code must fit in a byte and stay distinct, because the single byte field state
	 * holds them all.
	 */
	public static final byte STATE_CG = -1;
	public static final byte STATE_INIT = -4;
	public static final byte STATE_START_LOAD_LOGO1 = -3;
	public static final byte STATE_START_LOAD_LOGO0 = -2;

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
	 * Evaluated once when the class initializes, so it keeps the scale in effect at that moment;
	 * later scale changes are not reflected.
	 */
	public static final float MISSION_LONG = scaleSzieX(45000.0F);

	public static final byte STATE_PLAY_LOAD_READY = 17;

	private static byte state;
	public static float screenMoveX;
	public static int bigMissionState;
	private int bigMissionIndex;
	private int bigMissionBianIndex;

	/**
	 * Progress and upgrade fields are static. They outlive any one instance and are shared
	 * process-wide, so a new instance does not reset them.
	 */
	public static int myGold = 0;
	public static int missionIndex;
	public static int missionNum = 1;
	public static int maxHp_level = 0;
	public static int hp = 10;
	public static int shanbi_level = 0;
	public static int addGoldRate_level = 0;
	public static int doubleGoldRate_level = 0;
	public static int xijin_level = 0;
	public static int lixi_level = 0;
	public static int haveHuojian;

	public static int maxScore;

	public static int xijinCanUseTimer = 46;
	public static int xijinCanUseTime = 45;

	/**
	 * Blank final: every constructor must assign it exactly once, or the class will not compile.
	 */
	private final int ADD_GOLD_RATE;
	public static int shanbiRate;
	public static int doubleGoldRate;
	public static int haveNormalMoto;
	public static int haveDianlvMoto;
	public static int haveHaleiMoto;
	public static int haveShatanMoto;
	public static int haveYueyeMoto;

	private static int gameOverState;

	public static int iceNum = 1;
	public static int lajiaoNum = 1;
	public static int wudiNum = 1;

	public static int haveWudi = 0;
	public static int useHaleiMoto;
	public static int useHuojian;
	public static int useShatanMoto;
	public static int useDianlvMoto;
	public static int useYueyeMoto;
	private static boolean isSoundOpen = true;
	private static boolean isMusicOpen = true;

	public static int gameTimer;
	public static Huoji huoji;
	public static int useNormalMoto;
	private static float jiY;
	private static float jiX;
	private static boolean isCanCtrl;

	private static String errorMessage;

	private Paint paint;

	private int addOtherAdo;

	/**
	 * Static lists shared by all instances. Each Vector call is synchronized on its own, but a
	 * sequence of calls is not atomic.
	 */
	private static Vector<Effect> vecEffects = new Vector<Effect>();
	private static Vector<MyAdornment> vecAdornments = new Vector<MyAdornment>();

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

	private static int myScore_small;
	private static int myScore_big;
	private static int myScore_all;

	/**
	 * Holds three bar item positions, so valid indexes are 0 to 2.
	 */
	private static float[] barItemY = new float[3];
	private static float barItemListY;

	private int[] xiakanImg;
	private int[] dahuImg;
	private int xiakanFrame;
	private int yeleiFrame;
	private int yeleiTimer;
	private int dahuFrame;
	private int dahuIndex;
	private int[] jiZouImg;
	private int[] kailongImg;

	private int loadRate;
	private int jizouFrame;
	private int kailongframe;
	private int xiekanFrame;

	private float mapPosY;
	private float mapIndex;
	private float readyX;
	private int bg0DibanIndex;
	private int bg0QiangbiIndex;
	private float[][] mapSelectXY;
	private int mapSelectIndex;
	private int buyNeedGold;
	private int helpPage;
	/**
	 * These blank finals must likewise be assigned exactly once in every constructor.
	 */
	private final int BUY_MAXHP;
	private final int BUY_DOUBLEGOLD;
	private final int BUY_XIJIN;
	private final int BUY_SHANBI;
	private float bg1X;
	private float bg0X;
	private float bg2X;
	private int[] gamewinImg;
	private int gamewinFrame;
	private int[] zhenqiImg;
	private int[] guankaNum;
	private boolean isTouchNextGuanka;
	private boolean isTouchChangePage;
	private int addAdornmentIndex;
	private boolean isTouchPoint1;

	private boolean isTouchPoint0;
	private boolean isTouchPauseResume;
	private boolean isTouchPauseHelp;
	private boolean isTouchPauseShop;
	private boolean isTouchPauseReturn;
	private boolean isTouchShopReturn;
	private boolean isTouchLastPage;
	private boolean isTouchNextPage;
	private int shopPage;
	private float[][] shopButtonsXY;
	private MyButton[] shopButtons;
	private MyButton[] zbButtons;
	/**
	 * Shop sub-state codes are blank finals, so their values come from the constructor and cannot
	 * be used as switch case labels.
	 */
	private final int SHOPSTATE_ROLEUP;
	private final int SHOPSTATE_BUYITEM;
	private final int SHOPSTATE_BUYPOP;
	private final int SHOPSTATE_BUYGOLD;
	private int shopState;
	private int mod;
	private int selectBgIndex;
	private float screenMoveY;
	private float zx;
	private float zy;
	private float zz;
	/**
	 * Each entry is indexed by touch slot, which allows 0 and 1 only.
	 */
	private static boolean[] isTouchUp = new boolean[2];
	private static boolean[] isTouchDown = new boolean[2];
	private static boolean[] isTouchJump = new boolean[2];
	private static boolean[] isTouchIce = new boolean[2];
	private static boolean[] isTouchLajiao = new boolean[2];
	private static boolean[] isTouchWudi = new boolean[2];
	private static boolean[] isTouchXijin = new boolean[2];

	private int oneScreenWaitTimer;
	/**
	 * Blank final, assigned once per constructor like the other final fields.
	 */
	private final float BAR_SPEEDDOWN;
	private float[] barSpeed;
	private int[] barSelect;
	private static int barState;
	private int[] barBgImg;
	private int[] barStartImg;
	private int barBgFrame;
	private int barStartFrame;
	private boolean isBarStartDown;
	private boolean isBarFree;

	private static int randomBarIndex;

	private static int getItemIndex;

	private float[] x;
	private float[] y;

	private int readyIndex;

	private boolean isOneSecond;
	private float screenMoveSpeedX;

	/**
	 * Copied once at class initialization, so it does not follow any later change to SCREEN_WIDTH.
	 */
	static final float RCDISTANCE = STPlay.SCREEN_WIDTH;

	private long oneSecondTime;

	private String loadStr;
	private int loadIndex;
	private Bitmap nextGuankaImg_small;

	private boolean isEnter;

	private boolean isCanMove;

	private boolean isCtrlRole;

	private boolean isShengyinOpen;

	private int startState;

	private boolean isPause;

	private byte lastState;

	private int testFrame;

	private int uiRoleFrame;

	private int gamenameFrame;

	private int[] uiRoleImg;
	private int[] gameNameImg;
	private int[] xiekanImg;

	private int startFrame;

	private int[] ui_numImg;

	private int readyWaitTime;

	private int[] yeleiImg;

	private int demo_index;

	/**
	 * Null until assigned, so any read before setup throws.
	 */
	private float[] touchX;
	private float[] touchY;
	private int[] touchType;

	SlidingOperation so;

	private SensorManager sensorMgr;
	private Sensor sensor;
}
