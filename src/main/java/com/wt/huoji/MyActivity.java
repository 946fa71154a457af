/*
 * Sets up the game activity. onCreate records screen size, scale factors against an 854x480 layout
 * and densityDpi, builds a GameView and starts its thread on state 0. It also initialises the
 * payment SDK. onPause and onResume pause and resume the game state, game thread and wake lock
 * together, and onDestroy joins the game thread and then ends the process. Each ucSend method
 * opens the payment activity with its own request code 0 to 6. onActivityResult routes the result
 * back by that code to a handler that calls STPlay.
 */
package com.wt.huoji;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.PowerManager;
import android.os.Vibrator;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.KeyEvent;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import com.uc.paymentsdk.payment.PaymentInfo;
import com.uc.paymentsdk.payment.PaymentsActivity;
import com.wt.tool.Tools;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.text.SimpleDateFormat;
import java.util.Date;

import st.Huoji;
import st.STPlay;
import st.State;

public class MyActivity extends Activity{
	public static MyActivity context;
	private GameView gameView;
	/**
	 * Ratios of the real screen to the 854x480 layout; an 800x480 screen gives scalex about 0.937
	 * and scaley 1.0.
	 */
	public static float scalex;
	public static float scaley;
	public static float densityDpi;
	public static final float ZOOM=1;
	public static Vibrator vibrator;
	private ImageView img_icon;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        DisplayMetrics dm = new DisplayMetrics(); 
        getWindowManager().getDefaultDisplay().getMetrics(dm);
        Log.i("手机分辨率",dm.widthPixels+"/"+dm.heightPixels);
        Tools.setScreen(dm.widthPixels, dm.heightPixels);
        scalex=Tools.SCREEN_WIDTH/854f;
        scaley=Tools.SCREEN_HEIGHT/480f;
		// densityDpi is read by name through reflection so the field is not referenced directly;
		// on SDK level "3" the default density is used instead.
		if(!Build.VERSION.SDK.equals("3"))	//低版本DPI不兼容
	        try {
	        	Field f = DisplayMetrics.class.getField("densityDpi");
				// The boxed Integer is unboxed and widened into the float field.
				densityDpi=(Integer) f.get(dm);
				Log.i("手机DPI",""+densityDpi);
			} catch (Exception e) {
				e.printStackTrace();
			}
		else{
			densityDpi=DisplayMetrics.DENSITY_DEFAULT;
		}
		context=this;
		vibrator=(Vibrator)getSystemService(VIBRATOR_SERVICE);
		gameView=new GameView(context);
		RenderBase renderBase = State.getST(0); 
		// The first state is entered before SetRender, so the new thread starts with a state that
		// is already set up.
		renderBase.enter();
		gameView.SetRender(renderBase);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
        		WindowManager.LayoutParams.FLAG_FULLSCREEN); 
        // Android needs requestWindowFeature before any content view is set, so it must stay ahead
        // of setContentView.
        this.requestWindowFeature(Window.FEATURE_NO_TITLE); 
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON,
        		WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        // This layout is only shown until onResume replaces the content with gameView.
        setContentView(R.layout.main);
        // 初始化UCGAME SDK
		PaymentsActivity.init(this);
    }
    
	/* 调用uc接口接口 */
	public void ucSend_buyGame() {
		// Request code 0 is matched in onActivityResult and sent to uc_buyGame; each ucSend method
		// uses its own code in the same way.
		Intent intent = new Intent(getApplicationContext(),
				PaymentsActivity.class);
		PaymentInfo pInfo = new PaymentInfo("购买游戏", "01", "01",
				"神奇的火鸡已经踏上逃亡之旅，还有更精彩的内容等着你来挑战，立即购买完整版开启所有关卡并赠送2000金币。",
				60);
		intent.putExtra("com.mappn.sdk.paymentinfo", pInfo);
		startActivityForResult(intent, 0);
		System.out.println("购买游戏");
	}
	
	public void ucSend_buyFuhuo() {
		Intent intent = new Intent(getApplicationContext(),
				PaymentsActivity.class);
		PaymentInfo pInfo = new PaymentInfo("购买复活", "01", "02",
				"差一点就摆脱厨师了，不复活的话会被做成烧鸡哦~立即购买便能让火鸡原地复活保留所有属性并赠送2000金币",
				20);
		intent.putExtra("com.mappn.sdk.paymentinfo", pInfo);
		startActivityForResult(intent, 1);
		System.out.println("购买复活");
	}
	public void ucSend_buyGold0() {
		Intent intent = new Intent(getApplicationContext(),
				PaymentsActivity.class);
		PaymentInfo pInfo = new PaymentInfo("购买游戏", "01", "03",
				"立即购买获得4000金币。",
				20);
		intent.putExtra("com.mappn.sdk.paymentinfo", pInfo);
		startActivityForResult(intent, 2);
		System.out.println("购买金币0");
	}
	public void ucSend_buyGold1() {
		Intent intent = new Intent(getApplicationContext(),
				PaymentsActivity.class);
		PaymentInfo pInfo = new PaymentInfo("购买游戏", "01", "04",
				"立即购买获得8800金币。",
				40);
		intent.putExtra("com.mappn.sdk.paymentinfo", pInfo);
		startActivityForResult(intent, 3);
		System.out.println("购买金币1");
	}
	public void ucSend_buyGold2() {
		Intent intent = new Intent(getApplicationContext(),
				PaymentsActivity.class);
		PaymentInfo pInfo = new PaymentInfo("购买游戏", "01", "05",
				"立即购买获得14400金币。",
				60);
		intent.putExtra("com.mappn.sdk.paymentinfo", pInfo);
		startActivityForResult(intent, 4);
		System.out.println("购买金币2");
	}
	public void ucSend_buyGold3() {
		Intent intent = new Intent(getApplicationContext(),
				PaymentsActivity.class);
		PaymentInfo pInfo = new PaymentInfo("购买游戏", "01", "06",
				"立即购买获得20800金币。",
				80);
		intent.putExtra("com.mappn.sdk.paymentinfo", pInfo);
		startActivityForResult(intent, 5);
		System.out.println("购买金币3");
	}
	public void ucSend_buyGold4() {
		Intent intent = new Intent(getApplicationContext(),
				PaymentsActivity.class);
		PaymentInfo pInfo = new PaymentInfo("购买游戏", "01", "07",
				"立即购买获得28000金币。",
				100);
		intent.putExtra("com.mappn.sdk.paymentinfo", pInfo);
		startActivityForResult(intent, 6);
		System.out.println("购买金币4");
	}
    @Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    	super.onActivityResult(requestCode, resultCode, data);
    	switch (requestCode) {
		case 0:
			uc_buyGame(resultCode,data);
			break;
		case 1:
			uc_buySpawn(resultCode,data);
			break;
		case 2:
			uc_buyGold0(resultCode,data);
			break;
		case 3:
			uc_buyGold1(resultCode,data);
			break;
		case 4:
			uc_buyGold2(resultCode,data);
			break;
		case 5:
			uc_buyGold3(resultCode,data);
			break;
		case 6:
			uc_buyGold4(resultCode,data);
			break;
		default:
			break;
		}
		
	}
    /**
	 * 支付结束后购买金币
	 * @param resultCode
	 * @param data 
	 */
    private void uc_buyGold4(int resultCode, Intent data) {
		if(resultCode==RESULT_OK)
			STPlay.buyGold4();
	}
	private void uc_buyGold3(int resultCode, Intent data) {
		if(resultCode==RESULT_OK)
			STPlay.buyGold3();
	}
	private void uc_buyGold2(int resultCode, Intent data) {
		if(resultCode==RESULT_OK)
			STPlay.buyGold2();
	}
	private void uc_buyGold1(int resultCode, Intent data) {
		if(resultCode==RESULT_OK)
			STPlay.buyGold1();
	}
	private void uc_buyGold0(int resultCode, Intent data) {
		if(resultCode==RESULT_OK)
			STPlay.buyGold0();
	}

	/**
	 * 支付结束后复活火鸡并赠送金币和无敌，支付失败则按死亡方式结束
	 * @param resultCode
	 * @param data
	 */
	private void uc_buySpawn(int resultCode, Intent data) {
		// Revival depends on how the turkey died: for dieIndex 0 HP is recalculated, for 1 HP is
		// recalculated and hitKengFuhuo is also called, and for 2 neither is done. After that,
		// every successful purchase grants the gold and one invincibility use, which is spent at
		// once.
		if(resultCode==RESULT_OK){
			switch (Huoji.dieIndex) {
			case 0:
				STPlay.calcHp();
				break;
			case 1:
				STPlay.calcHp();
				STPlay.huoji.hitKengFuhuo();
				break;
			case 2:
				break;
			} 
			STPlay.addGold(2000);
			STPlay.wudiNum++;
			STPlay.huoji.useWudi();
			System.out.println("购买复活成功");
		}else{
			System.out.println("购买复活失败");
			// On failure the role level is reset first, and then the death matching dieIndex is
			// played; index 2 has no death call here.
			STPlay.initRoleLevel();
			switch (Huoji.dieIndex) {
			case 0:
				STPlay.huoji.dieMod0();
				break;
			case 1:
				STPlay.huoji.dieMod1();
				break;
			case 2:
				break;
			}
		}
	}
    /**
     * 支付完后解锁游戏
     * @param resultCode
     * @param data
     */
    private void uc_buyGame(int resultCode,Intent data) {
    	// Any result other than RESULT_OK, including cancel, counts as not bought.
    	if(resultCode!= RESULT_OK){//购买失败
    		STPlay.notBuy();
    		System.out.println("购买游戏失败");
    	}else{//购买成功
    		STPlay.buyGame();
    		System.out.println("购买游戏成功");
    	}
	}
    private static final int PHOTO_PICKED_WITH_DATA = 3021;
    private static final int CAMERA_WITH_DATA = 3023;
    /**
     * Photo directory on external storage, resolved once when the class loads.
     */
    private static final File PHOTO_DIR = new File(Environment.getExternalStorageDirectory() + "/DCIM/Camera");
    private Bitmap cameraBitmap;
	private File mCurrentPhotoFile;
    
    /**
	 * 拍照保存图片到photo
	 */
	private void savecameraBitmap(){ 
	    try { 
	        if(!PHOTO_DIR.exists()){ 
	            PHOTO_DIR.mkdirs();// 创建照片的存储目录 
	        } 
	        // The previous photo file is deleted before a new one is named, so at most one file
	        // from this activity remains.
	        deleteFile(); 
	        mCurrentPhotoFile= new File(PHOTO_DIR, getPhotoFileName());// 给新照的照片文件命名 
	        if(!mCurrentPhotoFile.exists()){ 
	            mCurrentPhotoFile.createNewFile(); 
	        } 
	        OutputStream os = new FileOutputStream(mCurrentPhotoFile); 
	        DataOutputStream dos = new DataOutputStream(os); 
	        // If there is no bitmap, the file is still created but left empty.
	        if(cameraBitmap != null){ 
	            ByteArrayOutputStream baos = new ByteArrayOutputStream(); 
	            cameraBitmap.compress(Bitmap.CompressFormat.JPEG, 100, baos);// “质量”这里是100，可根据实际情况而定 
	            dos.write(baos.toByteArray()); 
	        } 
	        dos.flush(); 
	        dos.close(); 
	        os.close(); 
	    } catch (Exception e) { 
	        e.printStackTrace(); 
	    } 
	} 

	private void deleteFile(){ 
	if(mCurrentPhotoFile != null){ 
	    mCurrentPhotoFile.delete(); 
	    mCurrentPhotoFile = null; 
	    }
	} 
	private String getPhotoFileName() { 
		Date date = new Date(System.currentTimeMillis()); 
		// The quotes keep IMG as literal text, so names have the form IMG_ followed by fourteen
		// date and time digits and .jpg.
		SimpleDateFormat dateFormat = new SimpleDateFormat("'IMG'_yyyyMMddHHmmss"); 
		return dateFormat.format(date) + ".jpg"; 
	} 
    @Override 
    public void onConfigurationChanged(Configuration newConfig) { 
        super.onConfigurationChanged(newConfig);
    } 

	protected static String viewUri;
	public void openHttp_WWW() {
		// Opens a fixed address through whatever app handles ACTION_VIEW.
		Uri uri = Uri.parse("http://about:blank");
		Intent intent = new Intent(Intent.ACTION_VIEW, uri);
		startActivity(intent);
	}
    
    @Override
    protected void onPause() {
    	// Pauses game state first, then the loop and the render, and releases the wake lock so the
    	// screen may sleep in the background.
    	STPlay.gamePause();
    	gameView.GamePause();
    	if (null != wakeLock) {// 后台不再保持屏幕常亮，回来时onResume重新申请
    		wakeLock.release();
    		wakeLock = null;
    	}
    	super.onPause();
    }
    
    @Override
	protected void onResume() {
		// The render is asked to repaint before the loop resumes. gameView becomes the content
		// view on every resume, so the first resume replaces the layout set in onCreate.
		GameView.render.repaint();
    	setContentView(gameView);
    	gameView.GameResume();
		acquireWakeLock(); 
		STPlay.gameResume();
		super.onResume();
	}
    
    PowerManager.WakeLock wakeLock; 

    private void acquireWakeLock() { 
        // The null check stops a second lock being taken; onPause releases it and resets the field
        // so the next resume takes a new one.
        if (null == wakeLock) { 
            PowerManager pm = (PowerManager) this 
                    .getSystemService(POWER_SERVICE); 
            this.wakeLock = pm.newWakeLock(PowerManager.SCREEN_DIM_WAKE_LOCK, getClass().getCanonicalName()); 
            this.wakeLock.acquire();
        } 
    } 
    
    @Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// gameView consumes the back key, and the fallback does the same when gameView is absent,
		// so back never reaches the default handling.
		return gameView!=null?gameView.onKeyDown(keyCode, event)
		:keyCode==KeyEvent.KEYCODE_BACK?true:super.onKeyDown(keyCode, event);
	}
    
    @Override
    protected void onDestroy() {
    	// Blocks until the game thread has ended; killing the process then means static fields
    	// such as context and GameView's thread start fresh on the next launch.
    	gameView.GameExit();
    	super.onDestroy();
    	android.os.Process.killProcess(android.os.Process.myPid());
    }
    
    @SuppressWarnings("deprecation")
	@Override
    public void onWindowFocusChanged(boolean hasFocus) {
    	super.onWindowFocusChanged(hasFocus);
    	GameView.render.repaint();
    	// Focus drives the render's pause and resume; the game loop itself is paused only from
    	// onPause.
    	if(hasFocus)gameView.callResume();
    	else gameView.callPause();
    }
}
