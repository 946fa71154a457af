/*
 * The player's turkey. Each frame, run counts down power-up timers, glides my toward the chosen
 * lane line, advances the jump arc, refreshes picture and hit box in calc, then tests the shared
 * vecAdornments list for obstacles, pits and gold. Control calls change only lane, jump and
 * timers, and are ignored while canCtrl is false. It reads and writes STPlay statics such as hp,
 * item counts and shanbiRate, and spawns effects through STPlay.addEffect. A fall or loss of hp
 * sets isWait until a revive; a set dieMod ends in isDie or game over 12 frames later.
 */
package st;

import com.wt.tool.Tools;

import java.util.Vector;

import android.graphics.Bitmap;

import com.wt.huoji.MyActivity;
import com.wt.huoji.R;

import wt.ImageName;

/**
 * 火鸡: 玩家跑的角色
 */
public class Huoji {
	/**
	 * Static, so it outlives this turkey and is shared with any other code reading it.
	 */
	public static int dieIndex;//死因 0没血 1掉坑 2赛车爆炸
	public static boolean isMoto;//骑摩托
	public float x, y, my, w, h, hitX, hitY, hitW, hitH;
	public boolean isJumping;//跳起离地

	private static final int[] PAO = { ImageName.IMG_ROLE_JI_PAO0, ImageName.IMG_ROLE_JI_PAO1, ImageName.IMG_ROLE_JI_PAO2,
			ImageName.IMG_ROLE_JI_PAO3, ImageName.IMG_ROLE_JI_PAO4, ImageName.IMG_ROLE_JI_PAO5,
			ImageName.IMG_ROLE_JI_PAO6, ImageName.IMG_ROLE_JI_PAO7, ImageName.IMG_ROLE_JI_PAO8 };
	private static final int[] JUMP = { ImageName.IMG_ROLE_JI_JUMP0, ImageName.IMG_ROLE_JI_JUMP1,
			ImageName.IMG_ROLE_JI_FLY, ImageName.IMG_ROLE_JI_FLYDOWN };
	private static final int[] CAI = { ImageName.IMG_ROLE_JI_CAI0, ImageName.IMG_ROLE_JI_CAI1, ImageName.IMG_ROLE_JI_CAI2,
			ImageName.IMG_ROLE_JI_CAI3, ImageName.IMG_ROLE_JI_CAI4, ImageName.IMG_ROLE_JI_CAI5 };
	private static final int[] DAO = { ImageName.IMG_ROLE_JI_DAO0, ImageName.IMG_ROLE_JI_DAO1, ImageName.IMG_ROLE_JI_DAO2 };
	private static final int[] HUITOU = { ImageName.IMG_ROLE_JI_HUITOU0, ImageName.IMG_ROLE_JI_HUITOU1,
			ImageName.IMG_ROLE_JI_HUITOU2, ImageName.IMG_ROLE_JI_HUITOU3, ImageName.IMG_ROLE_JI_HUITOU4,
			ImageName.IMG_ROLE_JI_HUITOU5, ImageName.IMG_ROLE_JI_HUITOU6, ImageName.IMG_ROLE_JI_HUITOU7,
			ImageName.IMG_ROLE_JI_HUITOU8 };
	private static final int[] OTHER = { ImageName.IMG_ROLE_JI_YABIAN, ImageName.IMG_YAN_JUMPUP0,
			ImageName.IMG_YAN_JUMPUP1, ImageName.IMG_YAN_JUMPUP2, ImageName.IMG_YAN_JUMPUP3,
			ImageName.IMG_YAN_JUMPDOWN0, ImageName.IMG_YAN_JUMPDOWN1, ImageName.IMG_YAN_JUMPDOWN2,
			ImageName.IMG_YAN_JUMPDOWN3 };
	private static final int[] SHATAN_RUN = { ImageName.IMG_MOTO_SHATAN_RUN0, ImageName.IMG_MOTO_SHATAN_RUN1,
			ImageName.IMG_MOTO_SHATAN_RUN2, ImageName.IMG_MOTO_SHATAN_RUN3 };
	private static final int[] SHATAN_JUMP = { ImageName.IMG_MOTO_SHATAN_JUMP0, ImageName.IMG_MOTO_SHATAN_JUMP1,
			ImageName.IMG_MOTO_SHATAN_JUMP2, ImageName.IMG_MOTO_SHATAN_JUMP3 };
	private static final int[] CHUAN = { ImageName.IMG_ROLE_JI_HUACHUAN0, ImageName.IMG_ROLE_JI_HUACHUAN1,
			ImageName.IMG_ROLE_JI_HUACHUAN2, ImageName.IMG_ROLE_JI_HUACHUAN3, ImageName.IMG_ROLE_JI_HUACHUAN4,
			ImageName.IMG_ROLE_JI_HUACHUAN5 };
	private static final int[] CAR = { ImageName.IMG_ROLE_JI_CAR };
	private static final int[] CAR_BOOM = { ImageName.IMG_ROLE_CAR_BOOM0, ImageName.IMG_ROLE_CAR_BOOM1,
			ImageName.IMG_ROLE_CAR_BOOM2, ImageName.IMG_ROLE_CAR_BOOM3 };
	// 商店的车: 普通 电驴 哈雷 越野 火箭
	private static final int[] SHOP_MOTO = { ImageName.IMG_MOTO_NORMAL, ImageName.IMG_MOTO_DIANLV,
			ImageName.IMG_MOTO_HALEI, ImageName.IMG_MOTO_YUEYE, ImageName.IMG_MOTO_HUOJIAN };

	/**
	 * In design pixels the lanes lie at 300, 335, 370, 405 and 440.
	 */
	private final float TOP = Tools.scaleSzieY(300), STEP = Tools.scaleSzieY(35);//5条跑道
	private final float RUN = Tools.scaleSzieX(8), RIDE = Tools.scaleSzieX(12), FAST = Tools.scaleSzieX(8);//跑速, 厨师也是8
	/**
	 * Jump speed starts at 16 and G takes 0.8 off each frame, so the turkey rises for 20 frames to
	 * about 168 design pixels (16 + 15.2 + ... + 0.8) and lands about 20 frames later.
	 */
	private final float JUMP_V = Tools.scaleSzieY(16), G = Tools.scaleSzieY(0.8f);//跳40帧
	private final int SPELL = 250;//道具持续帧数

	private Vector<MyAdornment> vecAdornments;
	private int[] runImg, jumpImg;
	private int img, timer, lane, fastTimer, wudiTimer, xijinTimer, hitTimer, dieTimer;
	private int dieMod = -1;//不复活: 0倒下 1留在坑里 2赛车爆炸
	private float jumpH, jumpV;
	private boolean isCar, isWin, isNull, isWait, isDie;
	/**
	 * Taken once from STPlay.hp when built, so a turkey built with hp already at 0 never dies from
	 * low hp in run.
	 */
	private final int hpAtStart = STPlay.hp;

	public Huoji(Vector<MyAdornment> vecAdornments) {
		this.vecAdornments = vecAdornments;
		initFrame();
	}

	// 放到跑道上, my 取最近的一条
	public void setXY(float x, float y) {
		this.x = x;
		// Example: y = 360 design gives round(60 / 35) = 2 and my = 370. The lane is not clamped
		// here.
		lane = Math.round((y - TOP) / STEP);
		my = TOP + lane * STEP;
		calc();
	}

	// 预加载步行图片
	public void initImage() {
		int[][] imgs = { PAO, JUMP, CAI, DAO, HUITOU, OTHER };
		for (int i = 0; i < imgs.length; i++)
			for (int j = 0; j < imgs[i].length; j++)
				Tools.getMyImage(imgs[i][j]);
	}

	// 按商店装备选图片: 骑车或步行
	public void initFrame() {
		isMoto = STPlay.useMoto();
		runImg = PAO;
		jumpImg = JUMP;
		int[] use = { STPlay.useNormalMoto, STPlay.useDianlvMoto, STPlay.useHaleiMoto, STPlay.useYueyeMoto,
				STPlay.useHuojian };
		// Later entries overwrite earlier ones, so if several are set the last wins; the beach
		// moto then replaces both lists.
		for (int i = 0; i < use.length; i++)
			if (use[i] == 1)
				runImg = jumpImg = new int[] { SHOP_MOTO[i] };
		if (STPlay.useShatanMoto == 1)
			setMoto();
	}

	public void setCar() {
		runImg = jumpImg = CAR;
		isCar = true;
		isMoto = false;
	}

	public void setMoto() {
		runImg = SHATAN_RUN;
		jumpImg = SHATAN_JUMP;
		isMoto = true;
	}

	public void setShip() {
		runImg = jumpImg = CHUAN;
		isMoto = false;
	}

	public void setWin() {
		isWin = true;
	}

	public void setNull() {
		isNull = true;
	}

	public boolean isMoveRight() {
		return x - w / 2 > Tools.SCREEN_WIDTH;
	}

	public boolean isDied() {
		return isDie;
	}

	public boolean runXijin() {
		return xijinTimer > 0;
	}

	private boolean canCtrl() {
		return !isWait && dieMod < 0 && !isWin;
	}

	public float getSpeed() {
		if (!canCtrl())
			return 0;
		// Walking is 8 and any ride is 12, chili adds 8, and a recent hit halves the total. Riding
		// with chili and then being hit gives 10 design pixels.
		float s = (runImg == PAO ? RUN : RIDE) + (fastTimer > 0 ? FAST : 0);
		return hitTimer > 0 ? s / 2 : s;
	}

	public void controlMoveUP() {
		// Only works when settled on the current lane line, so one press moves one lane. Gliding 5
		// a frame covers the 35 gap in 7 frames.
		if (canCtrl() && my == TOP + lane * STEP && lane > 0)
			lane--;
	}

	public void controlMoveDown() {
		if (canCtrl() && my == TOP + lane * STEP && lane < 4)
			lane++;
	}

	public void controlJump() {
		if (!canCtrl() || isJumping)
			return;
		isJumping = true;
		jumpV = -JUMP_V;
		Tools.sound_play(R.raw.jump);
		STPlay.addEffect(Effect.TYPE_YAN_JUMPUP, x, my);
	}

	// 辣椒: 加速跑
	public void useFastRun() {
		if (!canCtrl() || STPlay.lajiaoNum <= 0)
			return;
		STPlay.lajiaoNum--;
		fastTimer = SPELL;
		Tools.sound_play(R.raw.usefast);
	}

	// 铁公鸡: 无敌; 付费复活后也由此继续跑
	public void useWudi() {
		// Refused with no stock, or while waiting after a pit fall or with hp at 0. Any other wait
		// is cleared, so one call both resumes the run and gives 250 immune frames.
		if (isWait && (dieIndex == 1 || STPlay.hp <= 0) || STPlay.wudiNum <= 0)
			return;
		isWait = false;
		STPlay.wudiNum--;
		wudiTimer = SPELL;
		Tools.sound_play(R.raw.usewudi);
	}

	// 吸金
	public void setXijin() {
		xijinTimer = SPELL;
		STPlay.addEffect(Effect.TYPE_XIJIN, x, y - h / 2);
	}

	public void hitCaidao() {
		hit();
	}

	public void hitGuntong() {
		hit();
	}

	// 被厨师的车撞开: 车在上面就往下
	public void hitChushiCarUP() {
		if (hit() && lane < 4)
			lane++;
	}

	// 车在下面就往上
	public void hitChushiCarDown() {
		if (hit() && lane > 0)
			lane--;
	}

	// 付费复活: 跳出坑
	public void hitKengFuhuo() {
		isWait = false;
		controlJump();
	}

	// 不复活: 倒下
	public void dieMod0() {
		dieMod = 0;
	}

	// 不复活: 留在坑里
	public void dieMod1() {
		dieMod = 1;
	}

	// 被撞: 无敌或刚被撞时无事, 闪避, 否则掉血减速
	private boolean hit() {
		if (!canCtrl() || wudiTimer > 0 || hitTimer > 0)
			return false;
		// shanbiRate is a percentage: at 20, 20 of the 100 possible draws dodge.
		if (Tools.nextInt(100) < STPlay.shanbiRate) {
			Tools.sound_play(R.raw.shanbi);
			return false;
		}
		STPlay.hp--;
		// For 8 frames, further hits are ignored and speed is halved.
		hitTimer = 8;
		Tools.sound_play(R.raw.jibehit);
		if (runImg == PAO)//压扁
			Tools.sound_play(R.raw.yabian);
		MyActivity.vibrator.vibrate(100);
		return true;
	}

	private void die(int index) {
		dieIndex = index;
		isJumping = false;//落地
		jumpH = 0;
		if (index == 2) {
			dieMod = 2;
			STPlay.addEffect(Effect.TYPE_CARHIT, x, y - h / 2);
			Tools.sound_play(R.raw.boloza);
		} else {
			isWait = true;
			// isWait freezes control and movement until hitKengFuhuo or useWudi clears it.
			MyActivity.context.ucSend_buyFuhuo();
		}
	}

	public void run() {
		if (isNull)
			return;
		timer++;
		// dieTimer runs only once dieMod is set. On frame 12, a car explosion ends the game and
		// any other death sets isDie.
		if (dieMod >= 0 && ++dieTimer == 12) {
			if (dieMod == 2)
				STPlay.setGameOver();
			else
				isDie = true;
		}
		if (isWait || dieMod >= 0) {
			calc();
			return;
		}
		// After a win it keeps running right at walking speed, and isMoveRight tells when it has
		// left the screen.
		if (isWin)
			x += RUN;
		if (isCar && timer % 10 == 0)//轮胎冒烟
			STPlay.addEffect(Effect.TYPE_LUNTAI_YAN, x - w / 2, my);
		if (fastTimer > 0)
			fastTimer--;
		if (wudiTimer > 0)
			wudiTimer--;
		if (xijinTimer > 0)
			xijinTimer--;
		if (hitTimer > 0)
			hitTimer--;
		// 换跑道
		float toMy = TOP + lane * STEP;
		// Glides 5 design pixels a frame and clamps, so it stops exactly on the lane line, which
		// the lane controls require.
		my = my < toMy ? Math.min(toMy, my + Tools.scaleSzieY(5)) : Math.max(toMy, my - Tools.scaleSzieY(5));
		// 跳
		if (isJumping) {
			jumpH -= jumpV;
			jumpV += G;
			if (jumpH <= 0) {
				jumpH = 0;
				isJumping = false;
				Tools.sound_play(R.raw.jumpdown);
				STPlay.addEffect(Effect.TYPE_YAN_JUMPDOWN, x, my);
			}
		}
		calc();
		// 碰到的物件(碰撞框底边是脚下): 高处的只有跳起时碰到, 地上的只有在地上时
		for (int i = 0; i < vecAdornments.size() && canCtrl(); i++) {
			MyAdornment ado = vecAdornments.elementAt(i);
			// Background pieces never collide; high pieces hit only while jumping, and ground
			// pieces only on the ground. The loop stops once control is lost, for example after
			// dropping into a pit.
			if (ado.getKind() == MyAdornment.KIND_BG || ado.isHigh() != isJumping || !ado.isHit(hitX, hitY, hitW, hitH))
				continue;
			ado.setTaken();
			switch (ado.getKind()) {
			case MyAdornment.KIND_OBSTACLE:
				hit();
				if (ado.type == 30 || ado.type == 58)//行人
					Tools.sound_play(R.raw.hitman);
				else if (ado.type == 31 || ado.type == 59)
					Tools.sound_play(R.raw.hitwoman);
				break;
			case MyAdornment.KIND_PIT:
				Tools.sound_play(R.raw.diaoxiaqu);
				die(1);
				break;
			case MyAdornment.KIND_GOLD:
				STPlay.addSmallGold();
				Tools.sound_play(R.raw.eatgold);
				STPlay.addEffect(Effect.TYPE_XIAOSHI, ado.x, ado.y);
				break;
			case MyAdornment.KIND_BIGGOLD:
				STPlay.addBigGold();
				Tools.sound_play(R.raw.eatbiggold);
				STPlay.addEffect(Effect.TYPE_XIAOSHI, ado.x, ado.y);
				break;
			}
		}
		// 没血了(被撞或被厨师抓住); 游戏结束后菜单里的火鸡生来没血, 不算
		if (STPlay.hp <= 0 && hpAtStart > 0 && canCtrl())
			die(isCar ? 2 : 0);
	}

	// 当前帧, 大小和碰撞框
	private void calc() {
		boolean walk = runImg == PAO;
		// Checked in priority order. The jump picture comes from velocity: -16 to +16 maps to
		// 0..1, so with 4 pictures take-off shows 0, the peak shows 2, and the fall is capped at
		// 3.
		if (dieMod == 2)
			img = CAR_BOOM[Math.min(dieTimer / 3, 3)];
		else if (dieMod == 0)
			img = DAO[Math.min(dieTimer / 4, 2)];
		else if (isWait)
			img = dieIndex == 1 ? ImageName.IMG_ROLE_JI_FLYDOWN : HUITOU[timer / 3 % HUITOU.length];
		else if (isJumping)
			img = jumpImg[Math.min(jumpImg.length - 1, (int) ((jumpV / JUMP_V + 1) / 2 * jumpImg.length))];
		else if (walk && hitTimer > 0)
			img = ImageName.IMG_ROLE_JI_YABIAN;
		else if (walk && fastTimer > 0)
			img = CAI[timer / 2 % CAI.length];
		else
			img = runImg[timer / 3 % runImg.length];
		Bitmap b = Tools.getMyImage(img);
		w = b.getWidth();
		h = b.getHeight();
		y = my - jumpH;
		// The hit box is the middle half of the width and the lower half of the height, ending at
		// the feet y because sprites are drawn bottom-centre.
		hitX = x - w / 4;
		hitY = y - h / 2;
		hitW = w / 2;
		hitH = h / 2;
	}

	public void drawHuoji(int layer) {
		// wudiTimer % 4 above 1 hides two frames of every four while immune; at 0 the turkey
		// always draws.
		if (isNull || wudiTimer % 4 > 1)//无敌时闪烁
			return;
		Tools.addMyImage(img, x, y, 0x21, 0, layer);
	}
}
