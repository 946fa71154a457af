package st;
import android.hardware.SensorEventListener;
import com.wt.huoji.MyKeyListener;
import com.wt.huoji.R;
import java.util.Vector;

import wt.ImageName;
import wt.MyButton;

/**
 * Play state for one mission: loads that mission's images, resets the run and starts its music. It
 * receives key and sensor input through the two listener interfaces.
 */
public class STPlay extends State implements MyKeyListener, SensorEventListener {
    /**
     * These three lists are static, so every STPlay instance shares them. clearAll empties all
     * three on each mission load.
     */
    private static Vector<Effect> vecEffects = new Vector<Effect>();//所有的特效向量
    private static Vector<MyAdornment> vecAdornments = new Vector<MyAdornment>();//所有的饰品
    //所有的按键
    private static Vector<MyButton> vecButtons = new Vector<MyButton>();
    //当前任务下标
    public static int missionIndex;

    //任务进行程度
    public static int bigMissionState;//每一个任务有多个小任务

    private int addOtherAdo;//添加饰品的真实位置

    private static int myScore_small;
    private static int myScore_big;

    public static float screenMoveX;
    private float screenMoveSpeedX;
    //单主游戏背景滚动效果
    private int bg0DibanIndex;//地板滚动
    private int bg0QiangbiIndex;//背景滚动

    //添加饰品的下标
    private int addAdornmentIndex;
    //记录大场景中饰品添加的进度
    private int bigMissionBianIndex;

    public static Huoji huoji;
    private static Chushi chushi;

    //吸金计时，初始化时重置为可用时长
    public static int xijinCanUseTimer = 46;
    /**
     * initDate copies this into xijinCanUseTimer at every mission start, so the timer's initial 46
     * only matters before the first mission loads.
     */
    public static int xijinCanUseTime = 45;

    /**
     * Every loader keeps this order: clearAll, then initUI, then the scene images, then
     * enterPlayer. clearAll drops all images and buttons, so anything loaded before it would be
     * lost. Mission 19 loads the mission 18 beach scene plus the rowing, flying and motorbike
     * frames.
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

        enterPlayer();
        // The mode is set after enterPlayer because initDate builds fresh Huoji and Chushi
        // objects. Setting it earlier would change instances that are then replaced.
        huoji.setShip();
        chushi.setFly();
    }

    /**
     * Needs only the big background, because both roles are switched to rowing and flying instead
     * of normal images.
     */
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
     * Loads the mission 8 image set and then the first four images of mission 5. Three of those
     * four names were already requested above.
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

    /**
     * Same scene images as mission 17. Only huoji is switched to the motorbike, and
     * initRoleNormalImg is not called here.
     */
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
        // Must follow enterPlayer for the same reason as setShip in loadMission19.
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

    /**
     * Loads the mission 14 set and the mission 12 set together, so two names are requested twice.
     */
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
     * Car mission: both roles get car mode, and the car explosion frames are loaded ahead of time.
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
        // Both roles switch to car mode, and this must happen after enterPlayer.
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

    /**
     * Gives both roles their default images. Missions that call this use neither ship, motorbike
     * nor car mode.
     */
    private void initRoleNormalImg() {
        huoji.initImage();
        chushi.initImage();
    }

    /**
     * Static and heavy. It discards every loaded image, including the UI images, so initUI must
     * run after it. It also empties vecButtons, which initShopButton then refills.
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
        // Repeats the clearing from clearAll, so the adornment and effect lists are empty even if
        // enterPlayer runs without a full clearAll.
        vecAdornments.removeAllElements();
        vecEffects.removeAllElements();
        // The run counters and both roles are rebuilt before the state switches to playing. The
        // state never enters play with the previous mission's positions.
        initDate();
        setState((byte) 1);//游戏中
        // The music is chosen by missionIndex, which must be set before the loader runs. Mission 7
        // shares the racing track with 5, and 6 shares a track with 8 and 9. An index outside 0–19
        // starts no new track.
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
     * Resets all per-run progress. It is called on every mission entry, so the score, scroll
     * offset and wave state never carry over between missions.
     */
    private void initDate() {
        addOtherAdo = 0;
        // bigMissionState is public static, so any reader sees 0 right after a mission loads.
        bigMissionState = 0;//初始化从0波开始
        myScore_small = 0;
        myScore_big = 0;
        screenMoveX = 0;
        bg0DibanIndex = 0;
        bg0QiangbiIndex = 0;
        addAdornmentIndex = -1;
        screenMoveSpeedX = 0;
        bigMissionBianIndex = 0;
        // Refills the timer to its full length for each mission.
        xijinCanUseTimer = xijinCanUseTime;
        // Huoji has to exist before Chushi, because Chushi keeps a reference to it. Both share
        // vecAdornments, so clearing that list affects what both see.
        huoji = new Huoji(vecAdornments);
        // Both roles stand on the same baseline, scaleSzieY(60) above the screen bottom.
        huoji.setXY(scaleSzieX(50), SCREEN_HEIGHT - scaleSzieY(60));
        chushi = new Chushi(vecAdornments, huoji);
        // Chushi starts with a negative x, 200 scaled units behind huoji (scaleSzieX(50) minus
        // -scaleSzieX(150)). That places it left of the screen edge.
        chushi.setXY(-scaleSzieX(150), SCREEN_HEIGHT - scaleSzieY(60));
    }


    //加载界面图片，初始化商店按钮
    private void initUI() {
        // Loads the images shared by all missions: HUD, digits, gold, pause menu, freeze, tyre
        // smoke and the gold-magnet effect. It has to run after clearAll, which discards them.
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

        // The shop buttons are created last. Their list was emptied by clearAll, so calling this
        // without clearAll first would add them again.
        initShopButton();

    }
}
