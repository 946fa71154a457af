/*
 * Chef who chases the turkey. Each frame, run moves it along the track relative to the scrolling
 * screen, follows the turkey's lane, sometimes throws a cleaver, and on reaching the turkey sets
 * STPlay.hp to 0. Later states come from outside calls: setWin lets it fall back, setMXY then
 * gameOver walks it to a point, setLoot then runLoot times a 60-frame pose, and setNull hides it.
 */
package st;

import com.wt.tool.Tools;

import java.util.Vector;

import wt.ImageName;

import com.wt.huoji.R;

/**
 * 厨师：在火鸡后面追，扔菜刀，抓住火鸡
 */
public class Chushi {
	public float x, y, my;// 位置，画的y，脚下的跑道
	public float hitX, hitY, hitW, hitH;// 碰撞框
	private Huoji huoji;
	private float startX;// 起点，不会退到更后面
	private float targetX, targetMy;// 火鸡死的位置
	private byte mod;// 0追 1火鸡跑掉了 2走向火鸡 3抢劫 4没了
	private boolean isCar, isFly, isCatch;
	private int iceTime;// 冰冻剩下的帧数
	private int frame;

	private static final int[] runImg = { ImageName.IMG_ROLE_CHU_PAO0, ImageName.IMG_ROLE_CHU_PAO1,
			ImageName.IMG_ROLE_CHU_PAO2, ImageName.IMG_ROLE_CHU_PAO3 };
	private static final int[] flyImg = { ImageName.IMG_ROLE_CHU_FLY0, ImageName.IMG_ROLE_CHU_FLY1,
			ImageName.IMG_ROLE_CHU_FLY2, ImageName.IMG_ROLE_CHU_FLY3 };
	private static final int[] carImg = { ImageName.IMG_ROLE_CHU_CAR0, ImageName.IMG_ROLE_CHU_CAR1 };
	private static final int[] lootImg = { ImageName.IMG_ROLE_CHU_LOOT0, ImageName.IMG_ROLE_CHU_LOOT1,
			ImageName.IMG_ROLE_CHU_LOOT2 };
	private int[] img = runImg;

	public Chushi(Vector<MyAdornment> vecAdornments, Huoji huoji) {
		this.huoji = huoji;
	}

	public void setXY(float x, float y) {
		this.x = startX = x;
		my = y;
		setHit();
	}

	public void initImage() {
		int[][] imgs = { runImg, lootImg };
		for (int i = 0; i < imgs.length; i++)
			for (int j = 0; j < imgs[i].length; j++)
				Tools.getMyImage(imgs[i][j]);
		Tools.getMyImage(ImageName.IMG_ROLE_ICE);
	}

	// 画面走screenSpeed，厨师走自己的速度（和火鸡平时一样：跑8，车和飞12）
	public void run(float screenSpeed) {
		// States 2 to 4 are driven only by gameOver, runLoot and setNull.
		if (mod > 1) {
			return;
		}
		if (isCatch) {
			if (STPlay.hp <= 0) {// 抓住了，等火鸡倒下
				return;
			}
			// hp above 0 again means the turkey came back, so the chase restarts from startX.
			isCatch = false;// 火鸡复活了，退回起点
			x = startX;
		}
		if (iceTime > 0 || mod == 1) {// 冰冻或火鸡跑掉了：随画面后退
			if (iceTime > 0) {
				iceTime--;
			}
			x -= screenSpeed;
		} else {
			frame++;
			// Own speed minus scroll: with screenSpeed 8 on an 854-wide screen, an on-foot chef
			// holds still on screen, and a faster turkey pulls away.
			x += Tools.scaleSzieX(isCar || isFly ? 12 : 8) - screenSpeed;
			my = near(my, huoji.my, Tools.scaleSzieY(3));// 一步一步跟着火鸡的跑道
			// 火鸡在扔得到的地方，时不时扔一把菜刀
			if (!isCar && huoji.x - x < Tools.scaleSzieX(400) && Tools.nextInt(100) == 0) {
				// There is a 1-in-100 chance each frame while the turkey is under 400 design
				// pixels ahead, and the cleaver flies level toward the turkey's x.
				STPlay.addEffect(Effect.TYPE_CAIDAO, x + Tools.scaleSzieX(30), my - Tools.scaleSzieY(30), huoji.x, my - Tools.scaleSzieY(30));
				Tools.sound_play(R.raw.chushidao);
			}
		}
		if (x < startX) {
			x = startX;
		}
		// Pinned 60 design pixels behind the turkey; a car chef stays pinned without catching.
		if (x > huoji.x - Tools.scaleSzieX(60)) {// 追上了：车去撞，人抓住
			x = huoji.x - Tools.scaleSzieX(60);
			if (!isCar) {
				STPlay.hp = 0;
				isCatch = true;
			}
		}
		setHit();
	}

	// a向b走一步
	private static float near(float a, float b, float step) {
		// Example: a = 10, b = 20, step 3 gives 13, while a = 10, b = 12 snaps to 12, which lets
		// gameOver compare with ==.
		return Math.abs(b - a) <= step ? b : a + (b > a ? step : -step);
	}

	private void setHit() {
		// Flying lifts the picture by 60, but the hit box stays on the lane line my.
		y = isFly ? my - Tools.scaleSzieY(60) : my;
		hitW = Tools.scaleSzieX(isCar ? 100 : 60);
		hitH = Tools.scaleSzieY(40);
		hitX = x - hitW / 2;
		hitY = my - hitH;
	}

	public void drawChushi(int layer) {
		if (mod == 4) {
			return;
		}
		// The picture changes every 3 frames and is drawn bottom-centre.
		Tools.addMyImage(img[frame / 3 % img.length], x, y, 0x21, 0, layer);
		if (iceTime > 0) {
			Tools.addMyImage(ImageName.IMG_ROLE_ICE, x, y, 0x21, 0, layer);
		}
	}

	// 被冰冻
	public void beHit() {
		iceTime = 200;
	}

	public boolean isIce() {
		return iceTime > 0;
	}

	// 被滚桶撞，往后退
	public void beHitAdo() {
		x -= Tools.scaleSzieX(10);
	}

	public void setCar() {
		isCar = true;
		img = carImg;
		setHit();
	}

	public boolean isCar() {
		return isCar;
	}

	// 车撞到这个框，厨师没了就不撞
	public boolean isCarHit(float x, float y, float w, float h) {
		return mod != 4 && hitX < x + w && x < hitX + hitW && hitY < y + h && y < hitY + hitH;
	}

	public void setFly() {
		isFly = true;
		img = flyImg;
		setHit();
	}

	public void setWin() {
		mod = 1;
	}

	public void setMXY(float x, float my) {
		targetX = x;
		targetMy = my;
		mod = 2;
	}

	// 走到火鸡那里，到了返回true
	public boolean gameOver() {
		frame++;
		x = near(x, targetX, Tools.scaleSzieX(8));
		my = near(my, targetMy, Tools.scaleSzieY(8));
		setHit();
		return x == targetX && my == targetMy;
	}

	// 抓住火鸡大笑
	public void setLoot() {
		mod = 3;
		frame = 0;
		img = lootImg;
	}

	public boolean runLoot() {
		return ++frame > 60;
	}

	public void setNull() {
		mod = 4;
	}
}
