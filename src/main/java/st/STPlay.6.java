package st;

import android.graphics.Paint;
import android.hardware.SensorEventListener;
import com.wt.huoji.MyKeyListener;
import com.wt.huoji.R;

import java.io.IOException;
import java.util.Vector;

import wt.ImageName;
import wt.MyButton;

public class STPlay extends State implements MyKeyListener,SensorEventListener{
	
	public static Huoji huoji;
	
	private static byte state;
	private float bg0X;
	private float bg1X;
	private float bg2X;
	private static  Chushi chushi;
	public static int gameTimer;


	private static Vector<Effect> vecEffects = new Vector<Effect>();
	private static Vector<MyAdornment> vecAdornments = new Vector<MyAdornment>();
	private static Vector<MyButton> vecButtons = new Vector<MyButton>();

	
	// one entry per player
	private static boolean[] isTouchUp = new boolean[2];
	private static boolean[] isTouchDown = new boolean[2];
	private static boolean[] isTouchJump = new boolean[2];
	private static boolean[] isTouchIce = new boolean[2];
	private static boolean[] isTouchLajiao = new boolean[2];
	private static boolean[] isTouchWudi = new boolean[2];
	private static boolean[] isTouchXijin = new boolean[2];

	

	private boolean isShengyinOpen;
	


	private int[] kailongImg;

	private int kailongframe;

	private int[] dahuImg;
	private int[] xiekanImg;
	private int[] xiakanImg;
	private int[] yeleiImg;
	private int[] jiZouImg;

	private int xiakanFrame;
	private int xiekanFrame;
	private int dahuFrame;
	private int jizouFrame;
	private int yeleiFrame;

	private boolean isPause;

	private int startState;
	
	private MyButton buttonStartGame;
	private MyButton buttonHelp;
	private MyButton buttonAbout;
	private MyButton buttonExit;
	private MyButton buttonMoreGame;


	private int gamenameFrame;


	private Paint paint;


	
	private int readyIndex;


	private int[] gameNameImg;

	private static int gameOverState;


	private int[] zhenqiImg;

	private static float jiX;
	private static float jiY;

	private int zhenqiFrame;


	private int[] gamewinImg;

	private int gamewinFrame;

	public static int bigMissionState;
	
	public static int missionIndex;

	private static int myScore_small;
	private static int myScore_big;
	private static int myScore_all;
	
	public static int xijinCanUseTimer = 46;
	public static int xijinCanUseTime = 45;
	
	public static int lixi_level = 0;
	
	public static int iceNum = 1;
	public static int lajiaoNum = 1;
	public static int wudiNum = 1;
	

	

	private void drawUI_controleButton() {
		// A button is lit if either player is pressing it.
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
		drawImage(getMyImage(ImageName.IMG_XIJIN_DARK), 0, 0, getMyImage(ImageName.IMG_XIJIN_DARK).getWidth(), getMyImage(ImageName.IMG_XIJIN_DARK).getHeight()*((xijinCanUseTime-xijinCanUseTimer)/xijinCanUseTime), scaleSzieX(785), scaleSzieY(245), 3,0);
		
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

	private void drawStart() {
		switch(startState){
		case 0:
			drawMyImage(ImageName.IMG_CG_BG0, 0, 0, 20, 0);
			drawMyImage(xiekanImg[xiekanFrame], scaleSzieX(384), scaleSzieY(133), 3, 0);
			// yelei is drawn over xiekan except during its last two frames.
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
			// The last kailong frame is drawn at the top edge. All earlier frames are drawn 33
			// scaled units lower.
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
		// Three skip images, spaced 60 scaled units apart leftwards from the bottom-right corner.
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

	

	private void runInit() {
		setState((byte) -2);
	}

	private void init() {
		
	}
	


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

	@Override
	public void process() {
		repaint();
		// While paused, gameTimer does not advance, so every animation keyed on gameTimer freezes.
		// The screen is still repainted.
		if(!isPause){
			gameTimer++;
			switch(state){
			case -100:
				runTest();
				break;
			case -4:
				runInit();
				break;
			case -3:
				runStartLoad1();
				break;
			case -2:
				runStartLoad0();
				break;
			case -1:
				runCG();
				break;
			case 0:
				runMenu();
				break;
			case 1:
				// readyIndex above 3 means the ready countdown is done and real play runs.
				if(readyIndex > 3){
					runPlay();
				}else{
					runReady();
				}
				// Checked after this frame's update. chushi gets huoji's position before stage 0
				// starts.
				if(huoji.isDied()){
					chushi.setMXY(huoji.x, huoji.my);
					gameOverState = 0;
					setState((byte) 4);
				}
				break;
			case 2:
				runPlay_load();
				break;
			case 3:
				runStart();
				break;
			case 4:
				runGameOver();
				break;
			case 5:
				runGameWin();
				break;
			case 11:
				runMissionComplet();
				break;
			// State 14 shares the menu logic with state 0.
			case 14:
				runMenu();
				break;
			// States 17, 19, 23 and 25 only forward to another state, which delays it by one
			// frame.
			case 17:
				setState((byte) 2);
				break;
			case 18:
				runReturnMenu();
				break;
			case 19:
				setState((byte) 18);
				break;
			case 20:
				runBar();
				break;
			case 22:
				runChangeMap();
				break;
			case 23:
				runBarLoadReady();
				break;
			case 24:
				runBarLoad();
				break;
			case 25:
				runReturnSelectMissionReady();
				break;
			case 26:
				runReturnSelectMission();
				break;
			case 27:
				runGamePass();
				break;

			}
		}
	}
	
	private void runGamePass() {
		// Every 4th frame steps the win animation and wraps it. This needs a non-empty gamewinImg.
		if(gameTimer%4==0){
			gamewinFrame++;
			gamewinFrame = gamewinFrame % gamewinImg.length;
		}
		if(gameTimer%10==0){
			// Every 10th frame spawns eight effects, two of each type 10 to 13. Each starts just
			// above the top edge at a random x and targets a random x on the bottom edge.
			addEffect((byte) 10, nextInt(SCREEN_WIDTH), -scaleSzieY(20), nextInt(SCREEN_WIDTH), SCREEN_HEIGHT);
			addEffect((byte) 11, nextInt(SCREEN_WIDTH), -scaleSzieY(20), nextInt(SCREEN_WIDTH), SCREEN_HEIGHT);
			addEffect((byte) 12, nextInt(SCREEN_WIDTH), -scaleSzieY(20), nextInt(SCREEN_WIDTH), SCREEN_HEIGHT);
			addEffect((byte) 13, nextInt(SCREEN_WIDTH), -scaleSzieY(20), nextInt(SCREEN_WIDTH), SCREEN_HEIGHT);
			addEffect((byte) 10, nextInt(SCREEN_WIDTH), -scaleSzieY(20), nextInt(SCREEN_WIDTH), SCREEN_HEIGHT);
			addEffect((byte) 11, nextInt(SCREEN_WIDTH), -scaleSzieY(20), nextInt(SCREEN_WIDTH), SCREEN_HEIGHT);
			addEffect((byte) 12, nextInt(SCREEN_WIDTH), -scaleSzieY(20), nextInt(SCREEN_WIDTH), SCREEN_HEIGHT);
			addEffect((byte) 13, nextInt(SCREEN_WIDTH), -scaleSzieY(20), nextInt(SCREEN_WIDTH), SCREEN_HEIGHT);
		}
		runEffect();
	}

	private void runReturnSelectMission() {
		clearAll();
		// These getMyImage calls preload images. Their return values are unused.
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
		
		// chushi is built from huoji, so huoji must exist first.
		chushi = new Chushi(vecAdornments,huoji);
		chushi.setXY(SCREEN_WIDTH_H - scaleSzieX(350), SCREEN_HEIGHT - scaleSzieY(60));
		chushi.initImage();
		
		// The three background layers start at staggered offsets: half a screen, two screens and
		// four screens.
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
		
		setState((byte) 14);
		
	}

	private void runReturnSelectMissionReady() {
		setState((byte) 26);
	}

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
		
		setState((byte) 20);
		
	}

	private void runBarLoadReady() {
		setState((byte) 24);
	}

	/**
	 * Enters the game-over sequence at stage 2, skipping the chushi and loot stages that a death
	 * in state 1 goes through.
	 */
	public static void setGameOver() {
		clearAll();
		setState((byte) 4);
		chushi.setNull();
		gameOverState = 2;
		jiX = SCREEN_WIDTH + scaleSzieX(350);
		jiY = SCREEN_HEIGHT_H;
		music_play(R.raw.gameloss,false);
		
	}
	/**
	 * Game-over sequence, stepped once per frame: 0 waits for chushi, 1 plays the loot, 2 slides
	 * jiX in from the right, 3 loops the zhenqi animation. runPlay keeps the world updating
	 * underneath every stage.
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
			// Moves 20 scaled units per frame. Once jiX reaches the screen centre it is clamped
			// there and the stage becomes 3, so the save below runs only once.
			jiX -= scaleSzieX(20);
			if(jiX < SCREEN_WIDTH_H){
				jiX = SCREEN_WIDTH_H;
				gameOverState = 3;
				try {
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

	private void runChangeMap() {
		// This flag is read before bigMissionState changes below, so the check sees the value from
		// before the transition.
		boolean isStartBigMission = false;
		runPlay();
		// The map changes only once huoji has moved off to the right.
		if(huoji.isMoveRight()){
			if(missionIndex==19&&bigMissionState==1){
				isStartBigMission = true;
			}
			clearAll();
			enterPlayer();
			if(isStartBigMission){
				bigMissionState = 2;
			}else{
				
				bigMissionState++;
			}
			switch(missionIndex){
			
			// Switches to the car and its music only when mission 9 enters big-mission stage 1.
			case 9:
				if(bigMissionState==1){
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

	private void runGameWin() {
		runPlay();
		if(huoji.isMoveRight()){
			clearAll();
			// The score and the unlock are set before save_PlayerData, so the saved data includes
			// them.
			calcSocre();
			unLockMission();
			setState((byte) 21);
			clearAll();
			try {
				save_PlayerData();
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
	}

	private void calcSocre() {
		// Plays the base score into the total: small points count once, big points ten times, and
		// each lixi_level adds 5%. Example: small 100, big 20, level 2 gives (100 + 200) * 1.10 =
		// 330. The int cast truncates any fraction.
		myScore_all = (int) ((myScore_small + myScore_big*10)*(1+lixi_level*0.05));
	}

	

}
