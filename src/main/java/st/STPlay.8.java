package st;

import android.hardware.SensorEventListener;
import com.wt.huoji.MyKeyListener;
import com.wt.huoji.R;
import java.util.Vector;

public class STPlay extends State implements MyKeyListener, SensorEventListener {

    public static int bigMissionState;
    public static int gameTimer;
    public static int missionIndex;
    public static float screenMoveX;
    public static int maxHp_level=0;
    public static int hp=10;//默认10滴血
    public static int addGoldRate_level=0;//奖励金币提升的等级
    /**
     * These lists are static, so they outlive an STPlay instance and are shared by all of them.
     */
    private static Vector<Effect> vecEffects = new Vector<Effect>();
    private static Vector<MyAdornment> vecAdornments = new Vector<MyAdornment>();
    private int addOtherAdo=0;

    private int bigMissionIndex = 0;//索引大关卡对应的资源数组
    private int addAdornmentIndex =0;
    private float screenMoveSpeedX;
    public static Huoji huoji;
    private static Chushi chushi;


    private void mission9_ohterado() {
        // Every timed check below also fires at gameTimer 0, and at multiples of 1200 the 300 and
        // 400 checks fire together.
        if(gameTimer%300==0){
            addAdornment(64);
            sound_play(R.raw.cairun);
        }
        if(gameTimer%400==0)
            addAdornment(30);
        // Two chances in three every 150 ticks. y falls in the bottom 40 scaled units, from
        // SCREEN_HEIGHT minus 40 up to but not including SCREEN_HEIGHT.
        if(gameTimer%150==0&&nextInt(3)<2){
            addAdornment(57,SCREEN_WIDTH,SCREEN_HEIGHT-scaleSzieY(40)+nextInt((int)scaleSzieY(40)));
        }
    }

    private void mission17_otherAdo() {
        // Fires once each time scrolling passes another full screen width. addOtherAdo remembers
        // the last screen counted and is not reset here.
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
            // Picks 58, 59 or 60 with equal odds, placed one to two screens right of the left edge
            // at a fixed scaled height.
            addAdornment(tempIndex,nextInt(SCREEN_WIDTH)+SCREEN_WIDTH,scaleSzieY(340));
        }
    }

    private void mission9_otherAdo() {
        // State 1 reuses the mission 5 spawner. Any other state spawns nothing.
        switch (bigMissionState){
            case 0:
                mission9_ohterado();
                break;
            case 1:
                mission5_ado();
                break;
        }
    }

    private void mission19_ado() {
        switch (bigMissionState){
            case 0:
                // A bigMissionState outside 0-2 leaves bigMissionIndex at its previous value.
                bigMissionIndex = 16;
                break;
            case 1:
                bigMissionIndex = 17;
                break;
            case 2:
                bigMissionIndex = 18;
                break;
        }
        // The screen-chunk index counts three screen widths per step, e.g. screenMoveX 5000 with
        // SCREEN_WIDTH 800 gives 5000/2400 = 2.
        addAdornmentIndex = (int)(screenMoveX/(SCREEN_WIDTH*3));
        // Background layouts are picked from a fixed 4, so every MAP_DATA_BG row used here must
        // hold at least 4 layouts. Each entry is x, y, type, and x is pushed one screen width
        // right so it spawns just off the right edge.
        int tempSelect = nextInt(4);
        for(int i=0;i< Data_mapbg.MAP_DATA_BG[bigMissionIndex][tempSelect].length;i++) {
            addAdornment((int)Data_mapbg.MAP_DATA_BG[bigMissionIndex][tempSelect][i][2],Data_mapbg.MAP_DATA_BG[bigMissionIndex][tempSelect][i][0]+SCREEN_WIDTH, Data_mapbg.MAP_DATA_BG[bigMissionIndex][tempSelect][i][1]);
        }
        // Unlike the other chunk spawners, items here get their own random pick, so MAP_DATA_ITEM
        // need not match MAP_DATA_ADO in length.
        tempSelect = nextInt(Data.MAP_DATA_ADO[bigMissionIndex].length);
        for(int i=0;i<Data.MAP_DATA_ADO[bigMissionIndex][tempSelect].length;i++) {
            addAdornment((int)Data.MAP_DATA_ADO[bigMissionIndex][tempSelect][i][2],Data.MAP_DATA_ADO[bigMissionIndex][tempSelect][i][0]+SCREEN_WIDTH, Data.MAP_DATA_ADO[bigMissionIndex][tempSelect][i][1]);
        }
        tempSelect = nextInt(Data.MAP_DATA_ITEM[bigMissionIndex].length);
        for(int i=0;i<Data.MAP_DATA_ITEM[bigMissionIndex][tempSelect].length;i++) {
            // Item entries are x, y, type, onType. Types 9 and 10 spawn only by chance: 50 percent
            // plus 10 per addGoldRate_level, e.g. level 2 gives 70, and level 5 or more always
            // spawns them.
            if((int)Data.MAP_DATA_ITEM[bigMissionIndex][tempSelect][i][2]!=9&&(int)Data.MAP_DATA_ITEM[bigMissionIndex][tempSelect][i][2]!=10) {
                addAdornment((int) Data.MAP_DATA_ITEM[bigMissionIndex][tempSelect][i][2], Data.MAP_DATA_ITEM[bigMissionIndex][tempSelect][i][0] + SCREEN_WIDTH, Data.MAP_DATA_ITEM[bigMissionIndex][tempSelect][i][1], (int) Data.MAP_DATA_ITEM[bigMissionIndex][tempSelect][i][3]);
            }else if(nextInt(100)<(50+addGoldRate_level*10)){
                addAdornment((int) Data.MAP_DATA_ITEM[bigMissionIndex][tempSelect][i][2], Data.MAP_DATA_ITEM[bigMissionIndex][tempSelect][i][0] + SCREEN_WIDTH, Data.MAP_DATA_ITEM[bigMissionIndex][tempSelect][i][1], (int) Data.MAP_DATA_ITEM[bigMissionIndex][tempSelect][i][3]);
            }
        }
        // Re-sorts after every batch so newly added adornments take their y-ordered place in the
        // list.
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
        // This reuses the layout index drawn for MAP_DATA_ADO, so MAP_DATA_ITEM for this big
        // mission needs at least as many layouts as MAP_DATA_ADO or this indexing throws.
        for(int i=0;i<Data.MAP_DATA_ITEM[bigMissionIndex][tempSelect].length;i++) {
            if((int)Data.MAP_DATA_ITEM[bigMissionIndex][tempSelect][i][2]!=9&&(int)Data.MAP_DATA_ITEM[bigMissionIndex][tempSelect][i][2]!=10) {
                addAdornment((int) Data.MAP_DATA_ITEM[bigMissionIndex][tempSelect][i][2], Data.MAP_DATA_ITEM[bigMissionIndex][tempSelect][i][0] + SCREEN_WIDTH, Data.MAP_DATA_ITEM[bigMissionIndex][tempSelect][i][1], (int) Data.MAP_DATA_ITEM[bigMissionIndex][tempSelect][i][3]);
            }else if(nextInt(100)<(50+addGoldRate_level*10)){
                addAdornment((int) Data.MAP_DATA_ITEM[bigMissionIndex][tempSelect][i][2], Data.MAP_DATA_ITEM[bigMissionIndex][tempSelect][i][0] + SCREEN_WIDTH, Data.MAP_DATA_ITEM[bigMissionIndex][tempSelect][i][1], (int) Data.MAP_DATA_ITEM[bigMissionIndex][tempSelect][i][3]);
            }
        }
        sortAdornment();
    }

    private void mission14_otherAdo() {
        // Every 70 ticks one of 30, 31, 39 or 40 is added, each with a one-in-four chance.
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
        // This reuses tempSelect from the MAP_DATA_ADO pick, so MAP_DATA_ITEM must have at least
        // as many layouts for this index.
        for(int i=0;i<Data.MAP_DATA_ITEM[bigMissionIndex][tempSelect].length;i++) {
            if((int)Data.MAP_DATA_ITEM[bigMissionIndex][tempSelect][i][2]!=9&&(int)Data.MAP_DATA_ITEM[bigMissionIndex][tempSelect][i][2]!=10) {
                addAdornment((int) Data.MAP_DATA_ITEM[bigMissionIndex][tempSelect][i][2], Data.MAP_DATA_ITEM[bigMissionIndex][tempSelect][i][0] + SCREEN_WIDTH, Data.MAP_DATA_ITEM[bigMissionIndex][tempSelect][i][1], (int) Data.MAP_DATA_ITEM[bigMissionIndex][tempSelect][i][3]);
            }else if(nextInt(100)<(50+addGoldRate_level*10)){
                addAdornment((int) Data.MAP_DATA_ITEM[bigMissionIndex][tempSelect][i][2], Data.MAP_DATA_ITEM[bigMissionIndex][tempSelect][i][0] + SCREEN_WIDTH, Data.MAP_DATA_ITEM[bigMissionIndex][tempSelect][i][1], (int) Data.MAP_DATA_ITEM[bigMissionIndex][tempSelect][i][3]);
            }
        }
        sortAdornment();
    }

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
        // Mission 7 always uses data row 5 and shares tempSelect with MAP_DATA_ADO[5].
        for(int i=0;i<Data.MAP_DATA_ITEM[5][tempSelect].length;i++) {
            if((int)Data.MAP_DATA_ITEM[5][tempSelect][i][2]!=9&&(int)Data.MAP_DATA_ITEM[5][tempSelect][i][2]!=10) {
                addAdornment((int) Data.MAP_DATA_ITEM[5][tempSelect][i][2], Data.MAP_DATA_ITEM[5][tempSelect][i][0] + SCREEN_WIDTH, Data.MAP_DATA_ITEM[5][tempSelect][i][1], (int) Data.MAP_DATA_ITEM[5][tempSelect][i][3]);
            }else if(nextInt(100)<(50+addGoldRate_level*10)){
                addAdornment((int) Data.MAP_DATA_ITEM[5][tempSelect][i][2], Data.MAP_DATA_ITEM[5][tempSelect][i][0] + SCREEN_WIDTH, Data.MAP_DATA_ITEM[5][tempSelect][i][1], (int) Data.MAP_DATA_ITEM[5][tempSelect][i][3]);
            }
        }
        sortAdornment();
    }

    private void mission6_ado() {
        // Without braces, only the switch is governed by this check; the 150-tick spawn below runs
        // independently.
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

    private void mission5_ado() {
        // Both branches play the same sound and differ only in the adornment type.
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
     * Leaves the position to whatever MyAdornment sets from type and huoji.
     */
    private void addAdornment(int type) {
        MyAdornment adornment = new MyAdornment(type,huoji);
        vecAdornments.add(adornment);
    }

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
        // This shares tempSelect with the MAP_DATA_ADO pick, so the item layouts must be at least
        // as many.
        for(int i=0;i<Data.MAP_DATA_ITEM[bigMissionIndex][tempSelect].length;i++) {
            if((int)Data.MAP_DATA_ITEM[bigMissionIndex][tempSelect][i][2]!=9&&(int)Data.MAP_DATA_ITEM[bigMissionIndex][tempSelect][i][2]!=10) {
                addAdornment((int) Data.MAP_DATA_ITEM[bigMissionIndex][tempSelect][i][2], Data.MAP_DATA_ITEM[bigMissionIndex][tempSelect][i][0] + SCREEN_WIDTH, Data.MAP_DATA_ITEM[bigMissionIndex][tempSelect][i][1], (int) Data.MAP_DATA_ITEM[bigMissionIndex][tempSelect][i][3]);
            }else if(nextInt(100)<(50+addGoldRate_level*10)){
                addAdornment((int) Data.MAP_DATA_ITEM[bigMissionIndex][tempSelect][i][2], Data.MAP_DATA_ITEM[bigMissionIndex][tempSelect][i][0] + SCREEN_WIDTH, Data.MAP_DATA_ITEM[bigMissionIndex][tempSelect][i][1], (int) Data.MAP_DATA_ITEM[bigMissionIndex][tempSelect][i][3]);
            }
        }
        sortAdornment();
    }

    private void addAdornment(int type, float x, float y ,int onType) {
        MyAdornment adornment = new MyAdornment(type,huoji);
        // Type 9 is shifted 50 scaled units left and 15 down from its table position; other types
        // use the given point as is.
        if(type==9) {//对该类型进行位置修正
            adornment.setXY(x-scaleSzieX(50), y+scaleSzieY(15));
        }else{
            adornment.setXY(x,y);
        }
        // An onType of -1 keeps the adornment's own default.
        if(onType!=-1)
            adornment.setOnType(onType);
        vecAdornments.add(adornment);
    }



    /**
     * Sorts ascending by y so lower rows come later in the list; on equal y the larger x goes
     * first, since the second swap fires when the earlier element's x is smaller. Ties use exact
     * float equality. It compares against the current elements after the first swap, so both
     * checks see the updated pair. This is quadratic in the list size and runs after every chunk
     * spawn.
     */
    private  void sortAdornment(){//按Y排序，Y相同时按X排序
        float[] arrayY = new float[vecAdornments.size()];
        for(int i=0;i<vecAdornments.size();i++){
            MyAdornment adornment = vecAdornments.elementAt(i);
            arrayY[i] = adornment.y;
        }
        int i;
        for (i = 0;i< vecAdornments.size();i++){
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
    private void runEffect() {


        // Only effects flagged by canRemove are dropped here; the run loop below then advances
        // what remains.
        for (int i = 0; i < vecEffects.size(); i++) {
            Effect effect = vecEffects.elementAt(i);
            if (effect.canRemove()) {
                vecEffects.removeElementAt(i);
            }
        }
        for (int i = 0; i < vecEffects.size(); i++) {
            Effect effect = vecEffects.elementAt(i);
            effect.run(screenMoveSpeedX,huoji);
            switch (effect.getType()) {

                // Type 0 is consumed on its first overlap with huoji, so hitCaidao fires once per
                // effect.
                case 0:
                    if (effect.isAdoHit(huoji.hitX, huoji.hitY, huoji.hitW, huoji.hitH)) {
                        effect.setRemove();
                        huoji.hitCaidao();
                    }
                    break;
                // Type 2 is never removed on contact, so hitGuntong and beHitAdo fire on every
                // frame the boxes overlap, and it can hit huoji and chushi in the same frame.
                // Types other than 0 and 2 are only advanced.
                case 2:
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


    private void runPlay_load() {
        // Max hp grows by 3 per level, e.g. maxHp_level 2 gives 2*3+10 = 16. This runs before the
        // switch, so a missionIndex outside 0-19 still resets hp but loads nothing.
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



}
