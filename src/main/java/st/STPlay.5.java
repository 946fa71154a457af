package st;
import android.hardware.SensorEventListener;
import com.wt.huoji.MyKeyListener;
import com.wt.huoji.R;
import java.util.Vector;

import wt.ImageName;
import wt.MyButton;

public class STPlay extends State implements MyKeyListener,SensorEventListener {

	// 商店
	private int shopPage;
	private boolean isTouchChangePage;
	
	// pause
	private boolean isTouchPauseResume;
	private boolean isTouchPauseReturn;
	private boolean isTouchPauseShop;

	private int mapSelectIndex;
	private MyButton[] shopButtons;
	private int bigMissionBianIndex;
	/**
	 * 背景图片的起始序号
	 */
	private int bg0DibanIndex;

	/**
	 * 进度条的位置
	 */
	private float mapIndex;

	// 数字图片的资源
	private int[] ui_numImg;
	/**
	 * 选关地图中关卡的位置
	 */
	private float[][] mapSelectXY;
	/**
	 * 选关地图的y坐标
	 */
	private float mapPosY;

	private void drawShop_roleUp() {
		switch (shopPage) {
		case 0:
			drawMyImage(ImageName.IMG_UI_SHOP_ROLEUP_PAGE0, 0, 0, 20, 0);

			// Page 0 uses buttons 0–3 and page 1 uses 4–5, so shopButtons needs at least 6
			// entries.
			for (int i = 0; i < 4; i++) {
				shopButtons[i].drawButton();
			}
			// One pip per purchased level, spaced scaleSzieX(112) apart from x 139. Each stat has
			// its own row y (134, 215, 295, 375).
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

		// The tab images are drawn after the page content, so they stay on top of it.
		drawMyImage(ImageName.IMG_UI_SHOP_BUYITEM_DARK, scaleSzieX(259),
				scaleSzieY(69), 20, 0);
		drawMyImage(ImageName.IMG_UI_SHOP_POP_DARK, scaleSzieX(451),
				scaleSzieY(69), 20, 0);
		drawMyImage(ImageName.IMG_UI_SHOP_BUYGOLD_DARK, scaleSzieX(643),
				scaleSzieY(69), 20, 0);
		drawChangePage();
	}

	private void drawChangePage() {
		switch (shopPage) {
		case 0:// shop page 1
			if (!isTouchChangePage) {
				drawMyImage(ImageName.IMG_UI_SHOP_NEXTPAGE_LIGHT,
						scaleSzieX(764), scaleSzieY(426), 20, 0);
			} else {
				drawMyImage(ImageName.IMG_UI_SHOP_NEXTPAGE_LIGHT,
						scaleSzieX(764), scaleSzieY(426), 20, 0);
			}

			break;
		case 1:// shop page2
			if (!isTouchChangePage) {
				drawMyImage(ImageName.IMG_UI_SHOP_LASTPAGE_LIGHT,
						scaleSzieX(764), scaleSzieY(426), 20, 0);
			} else {
				drawMyImage(ImageName.IMG_UI_SHOP_LASTPAGE_LIGHT,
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
		drawMyImage(ImageName.IMG_UI_MAP, SCREEN_WIDTH_H, SCREEN_HEIGHT_H
				+ mapPosY, 3, 0);
		for (int i = 0; i < mapSelectXY.length; i++) {
			// missionNum starts at 1, so entry 0 always shows as passed. Entries with index below
			// missionNum show as passed and the rest as unknown.
			if (missionNum > i) {
				drawMyImage(ImageName.IMG_UI_MAP_PASS, mapSelectXY[i][0],
						mapSelectXY[i][1] + mapPosY, 3, 0);
			} else {
				drawMyImage(ImageName.IMG_UI_MAP_UNKNOWN, mapSelectXY[i][0],
						mapSelectXY[i][1] + mapPosY, 3, 0);
			}
		}
		// mapSelectIndex must stay within mapSelectXY. The marker is shifted by mapPosY like the
		// map, so the two scroll together.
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

	private void draw_play_load() {
		// The opaque white fill clears whatever the previous state drew.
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
	 * 游戏暂停
	 */
	
	private boolean isShengyinOpen;
	private void drawPause() {
		// Semi-transparent black (alpha 0x99) dims the frame underneath instead of replacing it.
		canvas.drawColor(0x99000000);
		drawMyImage(ImageName.IMG_UI_PAUSE_BG, SCREEN_WIDTH_H+scaleSzieX(50), SCREEN_HEIGHT_H, 3, 0);
		// A touched button switches to its dark image.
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


	
	public static int missionNum =1;
	
	// 角色人物动画资源
	private int[] uiRoleImg;//画面左上方的ui小人的图片资源
	private int uiRoleFrame;
	/**
	 * 游戏中的画面
	 */
	private void drawPlay() {
		
			// Draw order is back to front: background, characters and adornments, sorted objects,
			// effects, then the UI on top.
			drawBG();
			if(vecAdornments.size()>0){
				drawAdornment();
			}else{
				if (this.huoji.isTread){
					this.huoji.drawHuoji(5);
				}else {
					this.huoji.drawHuoji(0);
				}
				this.chushi.drawChushi(1);
			}
			
			
			// sort() runs before drawAll() so the objects come out in sorted order.
			sort();
			drawAll();
			drawEffect();
			drawUI();
			drawOntherButtons();

		

	}
	private void drawAdornment(){
		int temp_chushiLayer=0;
		
		// With adornments present, the turkey uses layers 6/2 instead of the 5/0 used in drawPlay.
		if (this.huoji.isTread){
			this.huoji.drawHuoji(6);
		}else {
			this.huoji.drawHuoji(2);
		}

		// Each pass overwrites temp_chushiLayer, so the chef's layer comes from the last adornment
		// in the vector. Only drawPlay calls this, and only when the vector is non-empty, so the
		// initial 0 is never used.
		for(int i=0;i<vecAdornments.size();i++){
			MyAdornment adornment=vecAdornments.elementAt(i);
			
			// The turkey and the chef are each compared by their my value against the adornment's
			// sortY. The adornment goes on layer 3 when the turkey is above that line, otherwise
			// on layer 1.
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
		// The chef is drawn once, after every adornment has been placed.
		this.chushi.drawChushi(temp_chushiLayer);
	}


	/**
	 * 画游戏背景
	 */

	private void drawBG() {
		// Several missions share one background. A missionIndex outside 0–19 draws no background
		// at all.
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

	private void drawBg19() {
		switch (bigMissionState) {
		case 0:
			// Two screen-wide tiles start at bg0DibanIndex, each shifted left by screenMoveX. For
			// example, with SCREEN_WIDTH 800, index 3 and screenMoveX 2650, they land at x = -250
			// and 550. The screen stays covered only while screenMoveX is between index*800 and
			// (index+1)*800.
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

	private void drawBg14() {
		switch (bigMissionState) {
		case 0:
			for (int i = bg0DibanIndex; i < bg0DibanIndex + 2; i++) {
				drawMyImage(ImageName.IMG_BG_MISSION11_BG0, SCREEN_WIDTH * i
						- screenMoveX, 0, 20, 0);
			}
			break;
		case 1:
			// The second phase scrolls its tiles from bigMissionBianIndex rather than
			// bg0DibanIndex.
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

	private void drawBg0() {
		for (int i = bg0DibanIndex; i < bg0DibanIndex + 2; i++) {
			drawMyImage(ImageName.IMG_BG_MISSSION0_BG, SCREEN_WIDTH * i
					- screenMoveX, 0, 20, 0);
		}
	}

	private void drawReady() {
	}
	
	/**
	 * These levels are static, so every STPlay instance shares them and they persist while the
	 * class is loaded.
	 */
	public static int maxHp_level=0;//最大生命值等级
	public static int hp=10;//生命值
	public static int shanbi_level=0;//躲避等级
	public static int addGoldRate_level=0;//金币产出率等级
	public static int doubleGoldRate_level=0;//双倍金币产出率等级
	public static int xijin_level=0;//吸金等级
	public static int lixi_level=0;//等级

	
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
		// The max-HP frame is (maxHp_level*3+10) units of scaleSzieX(11) plus a scaleSzieX(5)
		// margin. Level 0 gives 10 units and level 2 gives 16, the same unit the red hp fill uses
		// per point, so hp 10 fills a level-0 frame.
		drawImage(getMyImage(ImageName.IMG_UI_MAXHP), 0, 0, (maxHp_level*3+10)*scaleSzieX(11)+scaleSzieX(5), scaleSzieY(31), scaleSzieX(115), scaleSzieY(27), 20, 0);
		// The end cap sits at the frame's right end: 115 + the frame width, one scaled pixel short
		// of the margin.
		drawMyImage(ImageName.IMG_UI_MAXHP_BG, scaleSzieX(115)+(maxHp_level*3+10)*scaleSzieX(11)+scaleSzieX(4), scaleSzieY(27), 20, 0);
		drawMyImage(ImageName.IMG_UI_MAPRATE_MAP,
				scaleSzieX(585), scaleSzieY(28), 20, 0);
		drawMyImage(ImageName.IMG_UI_MAPRATE_ROLE,
				scaleSzieX(590) + mapIndex, scaleSzieY(11), 20, 0);

	}

	
	public static int bigMissionState;
	public static int missionIndex;
	
	public static int myGold=0;
	/**
	 * A static vector shared by all instances. drawPlay switches to drawAdornment whenever it is
	 * non-empty.
	 */
	private static Vector<MyAdornment> vecAdornments = new Vector<MyAdornment>();
	
	public static float screenMoveX;
	// //角色
	private static Chushi chushi;// 厨师	
	public static Huoji huoji;//火鸡
}
