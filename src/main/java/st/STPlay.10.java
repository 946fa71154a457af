package st;
import android.hardware.SensorEventListener;
import android.view.MotionEvent;

import com.wt.huoji.MyActivity;
import com.wt.huoji.MyKeyListener;
import com.wt.huoji.R;

import java.io.IOException;

import wt.ImageName;
import wt.MyButton;

public class STPlay extends State implements MyKeyListener,SensorEventListener
{
	private static byte state;
	private boolean isPause;
	
	public static int missionIndex;                                  //关卡索引
	
	public static Huoji huoji;
	private static Chushi chushi;
	
	public static int gameTimer;
	
	/********************图片********************************/
	private int[] xiakanImg;
	private int[] kailongImg;                         //0~10   11~15循环帧
	private int[] gameNameImg;
	
	private int dahuIndex;
	private int kailongframe;
	private int jizouFrame;
	private int xiakanFrame;
	private int xiekanFrame;
	private int yeleiFrame;
	private int gamenameFrame;
	
	public static int useNormalMoto;
	
	
	private float[] x;
	private float[] y;
	
	private float bg0X;
	private float bg1X;
	private float bg2X;
	
	private int selectBgIndex;
	
	SlidingOperation so;
	
	private int buyNeedGold;
	
	
	
	public static int myGold=0;                             //玩家的金币
	public static int missionNum=1;
	
	public static int haveYueyeMoto;                        //有 1  无 0
	public static int useYueyeMoto;
	
	public static int haveHuojian;                          //是否有火尖
	
	public static int useDianlvMoto;
	public static int haveDianlvMoto;
	public static int haveNormalMoto;                           //是否有普通摩托

	
	public static int useHuojian;                           //火尖的使用信息
	
	
	public static int maxHp_level=0;                           //最大血量等级
	
	
	public static int useHaleiMoto;
	public static int useShatanMoto;
	public static int haveShatanMoto;
	public static int haveHaleiMoto;
	public static int hp=10;
	
	public static int doubleGoldRate_level=0;                       //金币获取倍率等级
	
	private boolean isTouchPoint0;
	private boolean isTouchPoint1;
	
	private static int barState;                          //0 转老虎机之前  1 转老虎机动画
	
	public static int buyGame;                             //是否已经购买了本关卡
	
	private boolean isBarFree;                              //是否有免费转老虎机
	private byte lastState;                                 //上一个状态
	
	private boolean isTouchShopReturn;
	private boolean isTouchChangePage;
	
	private int shopState;                                 //商店的模式 0买东西 1买炸弹 2买摩托 3买金币     
	private int shopPage;                                  //商店的页数 0 第一页  1 第二页
	
	
	private MyButton[] zbButtons;                          //摩托和火箭的装备按钮
	
	private boolean isTouchPauseShop;
	
	@Override
	public void onTouch(int type, float x, float y, long downTime,
			long eventTime, int pointCount, int touchIndex)
	{
		// Screen dispatch by state. State 1 routes to the pause handler while isPause is set.
		switch(state)
		{
		case -100:
			touchTest(type, x, y,pointCount,touchIndex);
			break;
		case -1:
			touchCG(type, x, y);
			break;
		case 0:
			touchMenu(type, x, y);
			break;
		case 3:
			touchStart(type, x, y);
			break;
		case 1:
			if(!isPause)
			{
				touchPlay(type, x, y,pointCount,touchIndex);
			}
			else
			{
				touchPause(type, x, y);
			}
			break;
		case 4:
			touchGameOver(type, x, y);
			break;
		case 5:
			touchGameWin(type, x, y);
			break;
		case 9:
			touchHighScore(type, x, y);
			break;
		case 7:
			touchHelp(type, x, y);
			break;
		case 10:
			touchStartHelp(type, x, y);
			break;
		case 13:
			touchSelectBg(type, x, y);
			break;
		case 16:
			touchShop(type, x, y);
			break;
		case 14:
			touchSelectMission(type, x, y);
			break;
		case 15:
			touchSelectMod(type, x, y);
			break;
		case 20:
			touchBar(type, x, y);
			break;
		case 21:
			touchWinOver(type, x, y);
			break;
		}
	}
	
	private void touchWinOver(int type, float x, float y)
	{
		switch(type)
		{
		case MotionEvent.ACTION_DOWN:
			// The three result buttons are circles at y 388 with radius 50, scaled to the screen.
			if(Math.hypot(x-scaleSzieX(270), y-scaleSzieY(388))<scaleSzieX(50))
			{
				setGameMessage(1);
			}
			else if(Math.hypot(x-scaleSzieX(610), y-scaleSzieY(388))<scaleSzieX(50))
			{
				// On missionNum 2 a win goes to the slot machine with one free spin. Returning
				// from there leads to state 14.
				if(missionNum==2)
				{
					lastState=14;
					isBarFree=true;
					setState((byte)20);
				}
				else
				{
					// nextMission loads up to index 19, so index 19 is the last mission that can
					// advance.
					if(missionIndex<19)
					{
						nextMission();
					}
					else
					{
						clearAll();
						setState((byte)27);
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
			// The shop opens only if both the press and the release land on the middle button.
			if(isTouchPauseShop)
			{
				if(Math.hypot(x-SCREEN_WIDTH_H, y-scaleSzieY(388))<scaleSzieX(50))
				{
					lastState=1;
					setState((byte)16);
				}
			}
			isTouchPauseShop=false;
			break;
		}
	}
	
	
	/**
	 * Grants 2000 gold and marks the game as bought. If saving fails, the error is only printed
	 * and the values stay changed in memory.
	 */
	public static void buyGame()
	{
		setState((byte)17);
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
	 * Sorts in place in descending order by swapping pairs. Empty and single-element arrays are
	 * left unchanged.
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
	
	private void runMenu()
	{
		so.run();
		screenMoveSpeedX=huoji.getSpeed();
		huoji.run();
		chushi.run(screenMoveSpeedX);
		
		bg0X-=screenMoveSpeedX;
		// A background that scrolls past the left wraps to SCREEN_WIDTH*4.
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
		
		// The title animation advances every second tick and loops.
		if(gameTimer%2==0)
		{
			gamenameFrame++;
			gamenameFrame%=gameNameImg.length;
		}

	}
	
	
	
	private void enterSelectMod()
	{
		setState((byte)15);
	}
	
	private void enterSelectBg()
	{
		setState((byte)13);
		// Set to -1 on entry, which is not the index of any background.
		selectBgIndex=-1;
	}
	
	private MyButton[] shopButtons;
	
	private int startState;
	
	
	
	
	private int yeleiTimer;
	private int[] yeleiImg;
	private int[] xiekanImg;
	private int[] dahuImg;
	
	private int dahuFrame;
	
	
	private int oneScreenWaitTimer;  //列表后面的胶片全显示好后，停留一个时间
	private float screenMoveSpeedX;
	
	private int[] jiZouImg;
	
	private void runStart()
	{
		switch(startState)
		{
		// Intro sequence: stage 0 to stage 4, advanced by one frame step per call. Every stage
		// ends with clearAll() before the next stage loads its images.
		case 0:
			// Until xiekan reaches its second-to-last frame, yelei animates every 3 ticks, and
			// xiekan starts advancing every 4 ticks only after yeleiTimer passes 40.
			if(xiekanFrame<xiekanImg.length-2)
			{
				if(gameTimer%3==0)                 //如果不是帧率的整数倍，显示上一帧
				{
					yeleiFrame++;                                   //叶雷的帧动画
					yeleiFrame=yeleiFrame%yeleiImg.length;
				}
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
					// Holds on the last frame. Stage 1 starts after more than 10 extra 4-tick
					// steps, about 44 ticks.
					if(xiekanFrame>xiekanImg.length-1)
					{
						xiekanFrame=xiekanImg.length-1;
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
			// dahuIndex counts complete loops of dahuImg, so stage 1 plays the loop three times.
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
				// kailongframe passes 11 only once, so frames 0 to 10 are released exactly once,
				// when the animation moves past them.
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
					setState((byte)17);
					music_play(R.raw.music_gamebg0, true);
				
				}
			}
			
			break;
		}
	}
	
	private void nextMission()
	{
		// Resets hp before the next mission loads: 10 plus 3 per maxHp level, for example level 2
		// gives 16.
		hp=maxHp_level*3+10;
		// Incremented before the switch, so it loads the mission after the current one. Index 7
		// reuses loadMission5, and an index above 19 loads nothing.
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

	private void touchBar(int type, float x, float y)
	{
		switch(type)
		{
		case MotionEvent.ACTION_DOWN:
			switch(barState)
			{
			case 0:
				if(Math.hypot(x-scaleSzieX(744), y-scaleSzieY(218))<scaleSzieX(50))
				{
					// A paid spin costs 100 gold. A free spin uses up isBarFree and charges
					// nothing.
					if(isBarFree==false)
					{
						if(myGold>=100)
						{
							myGold-=100;
							barState=1;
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
						barState=1;
						sound_play(R.raw.laohujistart);
					}
				}
				
				// This check is separate from the spin button's check, so it runs whether or not a
				// spin started.
				if(x>scaleSzieX(42) && y>scaleSzieY(428) && x<scaleSzieX(645))
				{
					barState=6;
				}
				
				break;
			case 7:
				System.out.println("???????");
				if(x>scaleSzieX(37) && y>scaleSzieY(95) && x<scaleSzieX(639) && y<scaleSzieY(150) )
				{
					System.out.println("1111111111111");
					barState=8;
				}
				
				break;
			}
			break;
		case MotionEvent.ACTION_UP:
			break;
		}
		
	}

	private void touchTest(int type, float x, float y,int pointCount,int touchIndex)
	{
		switch(type)
		{
		case MotionEvent.ACTION_DOWN:
			isTouchPoint0=true;
			isTouchPoint1=true;
			// touchIndex must be a valid index into x and y.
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
	 * Frees every page image of the shop so the next draw loads only the current tab and page.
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
	
	private void touchShop(int type, float x, float y)
	{
		switch(type)
		{
		case MotionEvent.ACTION_DOWN:                 //第一阶段
			// Tab areas are checked in order, and only the first area that matches switches the
			// tab. Images are released only when the tab actually changes.
			if(x>scaleSzieX(66) && y>scaleSzieY(70) && x<scaleSzieX(207) && y<scaleSzieY(115))
			{
				//切换到人物加成
				if(shopState!=0)
				{
					clearShopImg();
					shopState=0;
					shopPage=0;
				}
			}
			else if(x>scaleSzieX(261) && y>scaleSzieY(70) && x<scaleSzieX(403) && y<scaleSzieY(115))
			{
				if(shopState!=1)
				{
					clearShopImg();
					shopState=1;
					shopPage=0;
				}
				//切换到炸弹
				
			}
			else if(x>scaleSzieX(454) && y>scaleSzieY(70) && x<scaleSzieX(594) && y<scaleSzieY(115))
			{
				//切换到摩托
				if(shopState!=2)
				{
					clearShopImg();
					shopState=2;
					shopPage=0;
				}
			}
			else if(x>scaleSzieX(467) && y>scaleSzieY(70) && x<scaleSzieX(787) && y<scaleSzieY(115))
			{
				//切换到买金币
				if(shopState!=3)
				{
					clearShopImg();
					shopState=3;
					shopPage=0;
				}
			}
			
			// Page switching exists only in modes 0, 2 and 3. The page flips on release, and only
			// if the press also started here.
			if(x>scaleSzieX(770) && y>scaleSzieY(429))
			{
				if(shopState==0 || shopState==2 || shopState==3)		//这几个模式可以切换页面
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
			
			// Both press flags clear on every release so a stale press can't fire later.
			isTouchShopReturn=false;
			isTouchChangePage=false;
			break;
		}
		// Runs for every event type after the tab, page and return handling above.
		touchShopDown(type, x, y);
	}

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
			case 0:
				if(shopPage==0)
				{
					// A button acts only if it was pressed on DOWN and the release is still inside
					// it.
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
			case 1:
				if(shopButtons[6].isTouch() && shopButtons[6].isTouch(x, y))
					buyIce();
				if(shopButtons[7].isTouch() && shopButtons[7].isTouch(x, y))
					buyWudi();
				if(shopButtons[8].isTouch() && shopButtons[8].isTouch(x, y))
					buyLajiao();
				break;
			case 2:
				if(shopPage==0)
				{
					// When an item is already owned, its equip button toggles it instead of a buy
					// button.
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
			case 3:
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
			// All buttons are released after every UP, whether or not one fired.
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

	private void unMoto()
	{
		huoji.initImage();
		initMoto();
		huoji.initFrame();
	}

	/**
	 * Adds 28000 gold and saves. A save failure is only printed.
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

	private void buyShatanMoto()
	{
		// Price 30000. Gold is checked here but not deducted.
		buyNeedGold=30000;
		if(myGold>=buyNeedGold)
		{
			setGameMessage(23);
		}
		else
		{
			// Message 26 is shown whenever gold is below the price.
			setGameMessage(26);
		}
	}

	/**
	 * Buyable only at levels 0 to 4. The price is 1000 + level*2500: 1000, 3500, 6000, 8500,
	 * 11000.
	 */
	private void buyDoubleGold()
	{
		if(doubleGoldRate_level<5)
		{
			// The price stays in buyNeedGold. No gold is taken here, only a message is shown.
			buyNeedGold=1000+(doubleGoldRate_level*500*5);
			if(myGold>=buyNeedGold)
			{
				setGameMessage(14);
			}
			else
			{
				setGameMessage(26);
			}
		}
	}

	private void buyHaleiMoto()
	{
		// Price 50000, compared against the literal value rather than buyNeedGold.
		buyNeedGold=50000;
		if(myGold>=50000)
		{
			setGameMessage(22);
		}
		else
		{
			setGameMessage(26);
		}
	}
	
	
}
