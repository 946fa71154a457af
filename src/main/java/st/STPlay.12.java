package st;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.os.Handler;
import android.os.Message;

import com.wt.huoji.MyActivity;
import com.wt.huoji.MyKeyListener;

import java.io.IOException;

import wt.ImageName;

// This file holds the last part of the STPlay class: shop purchase dialogs, moto and item
// activation, image clean-up, sensor and gold helpers. The rest of the class is in other parts.
// Members used here but declared elsewhere:
//   private void calcPlayerData(int buyType)
public class STPlay extends State implements MyKeyListener, SensorEventListener {

    @Override
    public void onSensorChanged(SensorEvent e) {
        // values[0..2] are the sensor's x, y and z readings. They are kept for later use, and each
        // event also reads the control flag.
        zx = e.values[0];
        zy = e.values[1];
        zz = e.values[2];
        canCtrl();
    }

    public static int myGold = 0;
    public static int maxHp_level = 0;
    public static int shanbi_level = 0;
    public static int addGoldRate_level = 0;
    public static int doubleGoldRate = 0;
    public static int doubleGoldRate_level = 0;
    public static int xijin_level = 0;
    public static int lixi_level = 0;
    /**
     * Consumable counts start at 1, so a new player owns one of each before buying.
     */
    public static int iceNum = 1;
    public static int lajiaoNum = 1;
    public static int wudiNum = 1;
    public static int haveNormalMoto;
    public static int useNormalMoto;
    public static int haveDianlvMoto;
    public static int useDianlvMoto;
    public static int haveHaleiMoto;
    public static int useHaleiMoto;
    public static int haveHuojian;
    public static int useHuojian;
    public static int haveShatanMoto;
    public static int useShatanMoto;
    public static int haveYueyeMoto;
    public static int useYueyeMoto;

    /**
     * These hold the player's settings. gamePause() silences output without changing them.
     */
    private static boolean isSoundOpen = true;
    private static boolean isMusicOpen = true;

    public static Huoji huoji;

    private static Handler handler;
    /**
     * Shared by every instance through setCanCtrl().
     */
    private static boolean isCanCtrl;

    private static int myScore_small;
    private static int myScore_big;

    private float zx;
    private float zy;
    private float zz;

    /**
     * Must be set to the item's price before any z_message_buy* dialog is shown.
     */
    private int buyNeedGold;

    /**
     * buyNeedGold is read twice: once when the message text is built and again when 确定 is pressed.
     * If it changes while the dialog is open, the amount deducted differs from the amount shown.
     * 取消 only dismisses the dialog.
     */
    private void z_message_buyMaxHp() {
        new AlertDialog.Builder(MyActivity.context).setMessage("提高最大生命等级需要" + buyNeedGold + "金币，是否确定购买？").setPositiveButton("确定", new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int which) {
                myGold -= buyNeedGold;
                maxHp_level++;
                // Each upgrade passes its own code: 1 max HP, 2 shanbi, 3 xijin, 0 double gold.
                // lixi and addGoldRate purchases do not call calcPlayerData.
                calcPlayerData(1);
                // If saving fails, only the stack trace is printed. The deducted gold and the
                // raised level stay in memory.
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
                calcPlayerData(2);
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
                calcPlayerData(3);
                try {
                    save_PlayerData();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }).setNegativeButton("取消", null).show();

    }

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
                calcPlayerData(0);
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
     * Vehicle dialogs do not save here. The matching use* method, reached through add*, saves
     * after switching.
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

    private void z_message_buyHaleMoto() {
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

    private void addWudi() {
        wudiNum++;
    }

    private void addYueyeMoto() {
        // have* is set to 1, not incremented, so buying the same vehicle twice still leaves 1.
        // Saving happens inside useYueyeMoto(), so the dialog handler does not save.
        haveYueyeMoto = 1;
        useYueyeMoto();

    }

    /**
     * At most one use* flag is 1 after this. useMoto() must be read before initMoto(), because
     * initMoto() clears every flag and the check would then always be false. On-foot frames are
     * released only when the player was on foot; a switch between vehicles skips the release. The
     * new flag is set before huoji.initFrame() runs.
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
     * Releases the on-foot role frames (HUITOU, PAO, JUMP, FLY, YABIAN, CAI, DAO) and the YAN
     * jump-up and jump-down images. Only callers switching from on-foot to a vehicle reach this.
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
     * Keeps at most one vehicle active. Every use* method calls this right before setting its own
     * flag, so a new vehicle type needs both a reset line here and a term in useMoto().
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
     * Same switch order as the moto methods: test useMoto(), release on-foot frames if needed,
     * reset all flags, then set this one. This method does not call save_PlayerData.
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
        // The stored isSoundOpen and isMusicOpen are left untouched, so gameResume() can restore
        // the player's own choices.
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

    private boolean canCtrl() {
        return isCanCtrl;
    }

    public static void setCanCtrl(boolean b) {
        isCanCtrl = b;
    }

    /**
     * handler must already be assigned. Each call sends a new Message whose what carries the code.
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
        // doubleGoldRate is compared with nextInt(100). If that call yields 0..99, a rate of 25
        // doubles 25 of its 100 outcomes, 0 never doubles and 100 or more always doubles.
        // myScore_small counts gold gained, so a doubled pickup adds 2.
        if (nextInt(100) < doubleGoldRate) {
            myGold += 2;// 双倍
            myScore_small += 2;
        } else {
            myGold++;
            myScore_small++;
        }
    }

    /**
     * A big coin is worth 10 gold, but myScore_big counts pickups: three big coins give 30 gold
     * and myScore_big 3.
     */
    public static void addBigGold() {
        myGold += 10;
        myScore_big++;
    }

    /**
     * Reads the use* flags as 0/1 values. It is true when any vehicle is active, so callers can
     * tell on-foot from riding.
     */
    public static boolean useMoto() {
        return useDianlvMoto == 1 || useHaleiMoto == 1 || useHuojian == 1 || useNormalMoto == 1 || useShatanMoto == 1 || useYueyeMoto == 1;
    }

    /**
     * This saves at once, unlike addSmallGold and addBigGold, which change only memory. A negative
     * num lowers myGold with no floor.
     */
    public static void addGold(int num) {
        myGold = myGold + num;
        try {
            save_PlayerData();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
