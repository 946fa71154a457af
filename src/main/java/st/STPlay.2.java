package st;
import android.content.Context;
import android.graphics.Paint;
import android.hardware.Sensor;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.Handler;
import android.os.Message;

import com.wt.huoji.MyActivity;
import com.wt.huoji.MyKeyListener;

import java.io.IOException;

import wt.ImageName;
import wt.MyButton;

public class STPlay extends State implements MyKeyListener, SensorEventListener{
	
	/**
	 * Mission length in scaled units; the mission 14 and 19 stages use a half and a third of it.
	 */
	public static final float MISSION_LONG = scaleSzieX(45000);

	public static int missionIndex;
	public static int bigMissionState;
	private int bg0DibanIndex;
	
	private int[] gamewinImg = { ImageName.IMG_GAMEWIN0, ImageName.IMG_GAMEWIN1, ImageName.IMG_GAMEWIN2,
								ImageName.IMG_GAMEWIN3, ImageName.IMG_GAMEWIN4, ImageName.IMG_GAMEWIN5, ImageName.IMG_GAMEWIN6 };

	public static Huoji huoji;
	private static Chushi chushi;
	
	public static float screenMoveX;
	private float screenMoveSpeedX;

	
	private int[] zhenqiImg = {ImageName.IMG_ZHENGQI0,ImageName.IMG_ZHENGQI1, ImageName.IMG_ZHENGQI2, ImageName.IMG_ZHENGQI3};

	/**
	 * Indices 0 and 1 both hold GUANKANUM1.
	 */
	private int[] guankaNum = { ImageName.IMG_GUANKANUM1,ImageName.IMG_GUANKANUM1,ImageName.IMG_GUANKANUM2,
		     ImageName.IMG_GUANKANUM3,ImageName.IMG_GUANKANUM4,ImageName.IMG_GUANKANUM5};

	
	
	private int[] barBgImg = {ImageName.IMG_BAR_BG0, ImageName.IMG_BAR_BG1};
	private int[] barStartImg = {ImageName.IMG_BAR_ITEM_START0, ImageName.IMG_BAR_ITEM_START1, ImageName.IMG_BAR_ITEM_START2};
	private final float BAR_SPEEDDOWN = scaleSzieY(0.09f);

	private int demo_index;

	public static int shanbiRate;
	public static int doubleGoldRate;
	
	public static int maxHp_level = 0;
	public static int shanbi_level = 0;
	public static int addGoldRate_level = 0;
	public static int doubleGoldRate_level = 0;
	public static int xijin_level = 0;
	public static int lixi_level = 0;
	
	public static int xijinCanUseTime = 45;
	
	public static int hp = 10;
	
	/**
	 * Resets levels in memory before saving; if saving fails the reset still holds. Derived stats
	 * such as hp keep their old values until a calc method runs.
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
	 * Derived stats per level: hp gains 3 over a base of 10 (level 2 gives 16), shanbiRate 4,
	 * doubleGoldRate 5, and xijinCanUseTime drops 5 from 45, reaching 0 at level 9 and going
	 * negative above it. addGoldRate_level and lixi_level are not used here.
	 */
	private void calcPlayerALLData(){
		
		hp = maxHp_level * 3 + 10;
		shanbiRate = 4 * shanbi_level;
		doubleGoldRate = 5 * doubleGoldRate_level;
		xijinCanUseTime = 45 - xijin_level * 5;

	}
	
	/**
	 * Uses the same hp formula as calcPlayerALLData and calcPlayerData; all three must be changed
	 * together.
	 */
	public static void calcHp(){
		hp = maxHp_level * 3 + 10;
	}
	
	// Recomputes only the stat affected by the given BUY_* type
	private void calcPlayerData(int buyType){
		// The case values match the BUY_* constants; BUY_* constants and cases must change
		// together, and any other value leaves every stat unchanged.
		switch(buyType){
		case 0:
			doubleGoldRate = 5 * doubleGoldRate_level;
			break;
		case 1:
			hp = maxHp_level * 3 + 10;
			break;
		case 2:
			shanbiRate = 4 * shanbi_level;
			break;
		case 3:
			xijinCanUseTime = 45 - xijin_level * 5;
			break;
		}
	}


    private final int BUY_DOUBLEGOLD = 0;
    private final int BUY_MAXHP = 1;
    private final int BUY_SHANBI = 2;
    private final int BUY_XIJIN = 3;
	
	private final int SHOPSTATE_ROLEUP = 0;
	private final int SHOPSTATE_BUYITEM = 1;
	private final int SHOPSTATE_BUYPOP = 2;
	private final int SHOPSTATE_BUYGOLD = 3;

	/**
	 * Four rows share x 700 and step 80 in y, in unscaled units.
	 */
	private float[][] shopButtonsXY = {
			{ scaleSzieX(700), scaleSzieY(140) },
			{ scaleSzieX(700), scaleSzieY(220) },
			{ scaleSzieX(700), scaleSzieY(300) },
			{ scaleSzieX(700), scaleSzieY(380) }
	};

	private MyButton[] shopButtons = new MyButton[5 * 4];
	private MyButton[] zbButtons = new MyButton[5 + 1];


	/**
	 * Holds 20 points, the same count as the missionIndex values 0 to 19 that autoScreen handles.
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
	 * Every entry from index 4 onward is ICON4.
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
	
	
	/**
	 * XIEKAN3 appears at both index 3 and index 4.
	 */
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
	 * Repeated entries keep one image over consecutive indices; the first nine indices all hold
	 * XIAKAN0.
	 */
	private int[] xiakanImg = {ImageName.IMG_CG_JI_XIAKAN0, ImageName.IMG_CG_JI_XIAKAN0, ImageName.IMG_CG_JI_XIAKAN0,
			  				   ImageName.IMG_CG_JI_XIAKAN0, ImageName.IMG_CG_JI_XIAKAN0, ImageName.IMG_CG_JI_XIAKAN0, 
			  				   ImageName.IMG_CG_JI_XIAKAN0, ImageName.IMG_CG_JI_XIAKAN0, ImageName.IMG_CG_JI_XIAKAN0,
			  				   ImageName.IMG_CG_JI_XIAKAN1, ImageName.IMG_CG_JI_XIAKAN1, ImageName.IMG_CG_JI_XIAKAN2, 
			  				   ImageName.IMG_CG_JI_XIAKAN2, ImageName.IMG_CG_JI_XIAKAN3, ImageName.IMG_CG_JI_XIAKAN3, 
			  				   ImageName.IMG_CG_JI_XIAKAN4, ImageName.IMG_CG_JI_XIAKAN4, ImageName.IMG_CG_JI_XIAKAN5, 
			  				   ImageName.IMG_CG_JI_XIAKAN5, ImageName.IMG_CG_JI_XIAKAN6, ImageName.IMG_CG_JI_XIAKAN6};
	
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
	private float[] barSpeed = new float[3];
	private int[] barSelect = new int[3];
	
	private float[] x = new float[2];
	private float[] y = new float[2];
	private boolean isOneSecond = true;
	private int addAdornmentIndex = -1;
	
	
	private final int ADD_GOLD_RATE = 50;
	
	
	private float[] touchX = new float[2];
	private float[] touchY = new float[2];
	private int[] touchType = new int[2];
	
	SlidingOperation so = SlidingOperation.getSo();

	private int[] ui_numImg;
	private String loadStr;
	
	public STPlay() {
	    so.setMoveDistance(SCREEN_WIDTH);
	    so.setMoveIndexLen(3);
		
	    ui_numImg = new int[] { ImageName.IMG_UI_NUM0, ImageName.IMG_UI_NUM1, ImageName.IMG_UI_NUM2,
	    					    ImageName.IMG_UI_NUM3, ImageName.IMG_UI_NUM4, ImageName.IMG_UI_NUM5,
	    						ImageName.IMG_UI_NUM6, ImageName.IMG_UI_NUM7, ImageName.IMG_UI_NUM8,
	    						ImageName.IMG_UI_NUM9};
	    loadStr = "\u52a0\u8f7d\u4e2d...";
		
		sensorMgr = (SensorManager) MyActivity.context.getSystemService(Context.SENSOR_SERVICE);
		sensor = sensorMgr.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
		sensorMgr.registerListener(this, sensor, SensorManager.SENSOR_DELAY_GAME);
		
		paint = new Paint();
		paint.setAntiAlias(true);
		
		initGame();
		initSound();
		
		// calcPlayerALLData runs only after a successful load; on IOException the stats keep their
		// field defaults (hp 10, xijinCanUseTime 45, rates 0).
		try {
			load_PlayerData();
			calcPlayerALLData();
		} catch (IOException e) {
			e.printStackTrace();
		}
		
		setState((byte) -4);
		demo_index++;
		initHandle();
		setShengyin(true);
	}

	private Paint paint;
	private SensorManager sensorMgr;
	private Sensor sensor;
	
	
	private static Handler handler;
	// Maps message codes to exit, menu, error report and shop dialogs
	private void initHandle() {
		// The no-argument Handler binds to the looper of the thread running initHandle, so this
		// must run on a thread that has one. Each call replaces the static handler; codes not
		// listed, such as 3 to 9, are ignored.
		handler = new Handler(){
			public void handleMessage(Message msg){
				switch(msg.what){
				case 0:
					exit();
					break;
				case 1:
					reTurnMenu();
					break;
				case 2:
					exitDemo();
					break;
				case 10:
					errorReport();
					break;
				case 11:
					z_message_buyMaxHp();
					break;
				case 12:
					z_message_buyShanbi();
					break;
				case 13:
					z_message_buyAddGoldRate();
					break;
				case 14:
					z_message_buyDoubleGold();
					break;
				case 15:
					z_message_buyXijin();
					break;
				case 16:
					z_message_buyLixi();
					break;
				case 17:
					z_message_buyIce();
					break;
				case 18:
					z_message_buyWudi();
					break;
				case 19:
					z_message_buyLajiao();
					break;
				case 20:
					z_message_buyNormalMoto();
					break;
				case 21:
					z_message_buyDianlvMoto();
					break;
				case 22:
					z_message_buyHaleMoto();
					break;
				case 23:
					z_message_buyShatanMoto();
					break;
				case 24:
					z_message_buyYueyeMoto();
					break;
				case 25:
					z_message_buyHuojian();
					break;
				case 26:
					z_message_noMoney();
					break;

				}
			}
		};
	}
	
	private void autoScreen(){
		// Scroll speed is read from huoji every frame, so screenMoveX advances by the current
		// speed each tick.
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
			// Missions other than 4, 9, 14 and 19 end when screenMoveX passes the full
			// MISSION_LONG; indices outside 0 to 19 only scroll and never reach a win state.
			if(((int)(screenMoveX / SCREEN_WIDTH)) > bg0DibanIndex){
				// The index only grows and counts whole screen widths scrolled, e.g. screenMoveX
				// at 2.5 * SCREEN_WIDTH gives 2.
				bg0DibanIndex = (int)(screenMoveX / SCREEN_WIDTH);
			}
			if(screenMoveX > MISSION_LONG){
				setState((byte) 5);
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
		
		switch(bigMissionState){
		case 0:
		case 1:
			// Stages 0 and 1 each end after a third of MISSION_LONG (15000 unscaled) with state
			// 22; only stage 2 leads to the win state 5.
			if(screenMoveX > MISSION_LONG / 3){
				setState((byte) 22);
				huoji.setWin();
				chushi.setWin();
			}
			break;
		case 2:
			if(screenMoveX > MISSION_LONG / 3){
				setState((byte) 5);
				huoji.setWin();
				chushi.setWin();
			}
			break;
		}
	}
	private int bigMissionBianIndex;
	private void mission14_autoScreen(){
		switch(bigMissionState){
		case 0:
			if(((int)(screenMoveX / SCREEN_WIDTH)) > bg0DibanIndex){
				bg0DibanIndex = (int)(screenMoveX / SCREEN_WIDTH);
			}
			break;
		// In stage 1 the whole-screen count goes to bigMissionBianIndex, so bg0DibanIndex stays at
		// the value reached in stage 0.
		case 1:
			if(((int)(screenMoveX / SCREEN_WIDTH)) > bigMissionBianIndex){
				bigMissionBianIndex = (int)(screenMoveX / SCREEN_WIDTH);
			}
			break;
		}
		
		// Stage 0 ends after half of MISSION_LONG (22500 unscaled) with state 22; stage 1 ends the
		// mission with state 5.
		switch(bigMissionState){
		case 0:
			if(screenMoveX > MISSION_LONG / 2){
				setState((byte) 22);
				huoji.setWin();
				chushi.setWin();
			}
			break;
		case 1:
			if(screenMoveX > MISSION_LONG / 2){
				setState((byte) 5);
				huoji.setWin();
				chushi.setWin();
			}
			break;
		}
	}
}
