package st;
import android.hardware.SensorEventListener;
import com.wt.huoji.MyKeyListener;

import wt.ImageName;
import wt.MyButton;

public class STPlay extends State implements MyKeyListener,SensorEventListener{
	/**
	 * have* fields are 0 while an item is not owned. use* fields are 1 for the equipped one. The
	 * shop draws only from these values.
	 */
	public static int haveDianlvMoto;
	public static int haveHaleiMoto;
	public static int haveHuojian;
	public static int haveNormalMoto;
	public static int haveShatanMoto;
	public static int haveYueyeMoto;
	public static Huoji huoji;
	public static int useDianlvMoto;
	public static int useHaleiMoto;
	public static int useHuojian;
	public static int useNormalMoto;
	public static int useShatanMoto;
	public static int useYueyeMoto;
	public static int myGold = 0;
	
	private int shopState;
	
	private boolean isTouchShopReturn;
	private int shopPage;
	
	private MyButton[] zbButtons;
	
	private float[][] shopButtonsXY;

	private MyButton[] shopButtons;
	
	
	
	/**
	 * Each line's y is startY + number * lineH. Before scaling, the fourth line (number 3) sits at
	 * 20 + 3 * 34 = 122.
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
	 * Overlays huoji's coordinates in red. huoji must be non-null when this runs.
	 */
	private void drawTest(){
		drawString("x:"+huoji.x, scaleSzieX(10), scaleSzieY(10), 0xffff0000, scaleSzieX(25), 20);
		drawString("y:"+huoji.y, scaleSzieX(10), scaleSzieY(40), 0xffff0000, scaleSzieX(25), 20);
	}
	
	
	
	
	/**
	 * shopState picks the tab: 0 level-up, 1 items, 2 vehicles, 3 gold. Other values still draw
	 * the gold counter and the return button.
	 */
	private void drawShop(){
		switch(shopState){
		case 0:
			drawShop_roleUp();
			break;
		case 1:
			drawShop_buyItem();
			break;
		case 2:
			drawShop_buyPop();
			break;
		case 3:
			drawShop_buyGold();
			break;
		}
		// Drawn after the tab content so the gold counter stays on top of the page image.
		drawMyImage(ImageName.IMG_ZHUBI,scaleSzieX(541),scaleSzieY(48), 3, 0);
		drawString(myGold+"", scaleSzieX(570), scaleSzieY(47), 0xffffff00, scaleSzieX(25),20);
		
		// The return button shows its light image while not touched.
		if(!isTouchShopReturn){
			drawMyImage(ImageName.IMG_UI_SHOP_RETURN_LIGHT, scaleSzieX(777), scaleSzieY(7), 20, 0);
		}else{
			drawMyImage(ImageName.IMG_UI_SHOP_RETURN_DARK, scaleSzieX(777), scaleSzieY(7), 20, 0);
		}
	}
	
	/**
	 * Gold tab. Page 0 holds packs 14-17 and page 1 holds pack 18. Any other shopPage draws only
	 * the tabs and the page control.
	 */
	private void drawShop_buyGold(){
		switch(shopPage){
		case 0:
			drawMyImage(ImageName.IMG_UI_SHOP_BUYGOLD_PAGE0, 0, 0, 20, 0);
			for(int st=14;st<18;st++){
				shopButtons[st].drawButton();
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
	 * Vehicle tab. Each vehicle shows a buy button while its have* flag is 0 and an equip button
	 * in the same slot otherwise.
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
			
			// This is an else-if chain, so at most one equipped marker is drawn per page, for the
			// first use* flag equal to 1. The marker sits 70 left of the slot and 25 below it,
			// before scaling.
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
			// Page 1 puts its two vehicles in slots 0 and 1, so its markers reuse those positions.
			if(useYueyeMoto == 1){
				drawMyImage(ImageName.IMG_UI_SHOP_EQUIPMENT, shopButtonsXY[0][0]-scaleSzieX(70), shopButtonsXY[0][1]+scaleSzieY(25), 3, 0);
			}else if(useHuojian == 1){
				drawMyImage(ImageName.IMG_UI_SHOP_EQUIPMENT, shopButtonsXY[1][0]-scaleSzieX(70), shopButtonsXY[1][1]+scaleSzieY(25), 3, 0);
			}
			break;
		}
		// Only the three inactive tabs are overdrawn dark. The vehicle tab is left as the page
		// image drew it.
		drawMyImage(ImageName.IMG_UI_SHOP_ROLEUP_DARK, scaleSzieX(67), scaleSzieY(69),20, 0);
		drawMyImage(ImageName.IMG_UI_SHOP_BUYITEM_DARK, scaleSzieX(259), scaleSzieY(69),20, 0);
		drawMyImage(ImageName.IMG_UI_SHOP_BUYGOLD_DARK, scaleSzieX(643), scaleSzieY(69),20, 0);
		drawChangePage();
	}
	
	/**
	 * Item tab has a single page, so no page control is drawn here.
	 */
	private void drawShop_buyItem(){
		drawMyImage(ImageName.IMG_UI_SHOP_BUYITEM_LIGHT, 0, 0, 20, 0);
		drawMyImage(ImageName.IMG_UI_SHOP_ROLEUP_DARK, scaleSzieX(67), scaleSzieY(69),20, 0);
		drawMyImage(ImageName.IMG_UI_SHOP_POP_DARK, scaleSzieX(451), scaleSzieY(69),20, 0);
		drawMyImage(ImageName.IMG_UI_SHOP_BUYGOLD_DARK, scaleSzieX(643), scaleSzieY(69),20, 0);
		
		
		
		for(int st=6;st<9;st++){
			shopButtons[st].drawButton();
		}
		
		
		
	}
	
	
	
	/**
	 * Fills the 20 shop buttons and 6 equip buttons. shopButtons needs at least 20 slots,
	 * zbButtons at least 6, and shopButtonsXY at least 4 rows. The arrays and positions must exist
	 * before this runs, and it must run before any drawShop_* call. Indices by tab: 0-5 level-up,
	 * 6-8 items, 9-13 and 19 vehicles, 14-18 gold packs.
	 */
	private void initShopButton(){
		shopButtons[0] = new MyButton(ImageName.IMG_UI_SHOP_LEVELUP_LIGHT,ImageName.IMG_UI_SHOP_LEVELUP_DARK, shopButtonsXY[0][0], shopButtonsXY[0][1], 20, 20);
		shopButtons[1] = new MyButton(ImageName.IMG_UI_SHOP_LEVELUP_LIGHT,ImageName.IMG_UI_SHOP_LEVELUP_DARK, shopButtonsXY[1][0], shopButtonsXY[1][1], 20, 20);
		shopButtons[2] = new MyButton(ImageName.IMG_UI_SHOP_LEVELUP_LIGHT,ImageName.IMG_UI_SHOP_LEVELUP_DARK, shopButtonsXY[2][0], shopButtonsXY[2][1], 20, 20);
		shopButtons[3] = new MyButton(ImageName.IMG_UI_SHOP_LEVELUP_LIGHT,ImageName.IMG_UI_SHOP_LEVELUP_DARK, shopButtonsXY[3][0], shopButtonsXY[3][1], 20, 20);
		// shopButtonsXY has only four position slots, so buttons on a second page reuse slots 0
		// and 1 from the first page.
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
		// Index 19 sits out of order. It is the second vehicle on pop page 1 and shares slot 1
		// with index 5, 10, 15 and zbButtons[5]. Keep it in step with drawShop_buyPop.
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
	
}
