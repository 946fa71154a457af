/*
 * Static helpers every screen shares. Sizes come from setScreen, and positions on an 854x480
 * design layout are scaled to that size. Bitmaps are decoded once, scaled and cached by resource
 * id, and all drawing goes to the shared canvas, with anchor bits turned into a top-left corner. A
 * frame's sprites can be queued with addMyImage, ordered by sort, then painted and cleared by
 * drawAll. Sounds need sound_init before sound_load, and music needs music_init before music_play
 * or music_open.
 */
package com.wt.tool;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.media.AudioManager;
import android.media.SoundPool;
import android.util.SparseIntArray;

import com.wt.huoji.MusicPlayer;
import com.wt.huoji.MyActivity;

import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Random;
import java.util.Vector;

public class Tools {
	/**
	 * Must be assigned before any draw call, since every drawing helper here writes straight to
	 * it.
	 */
	public static Canvas canvas;
	public static int SCREEN_WIDTH, SCREEN_HEIGHT, SCREEN_WIDTH_H, SCREEN_HEIGHT_H;
	private static Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
	private static HashMap<Integer, Bitmap> images = new HashMap<Integer, Bitmap>();// 图片缓存
	private static Vector<MyImage> vecDraw = new Vector<MyImage>();// 分层绘制队列
	private static SoundPool soundPool;
	private static SparseIntArray sounds = new SparseIntArray();// rawId -> 音效id
	private static Context soundContext;
	private static boolean isSoundOpen = true;
	private static MusicPlayer player;
	private static boolean isMusicOpen = true;
	private static int musicId;// 最后要放的音乐，关闭时也记下
	private static boolean musicLoop;
	private static Random random = new Random();

	public static void setScreen(int w, int h) {
		SCREEN_WIDTH = w;
		SCREEN_HEIGHT = h;
		SCREEN_WIDTH_H = w / 2;
		SCREEN_HEIGHT_H = h / 2;
	}

	// 854x480设计尺寸 -> 本屏幕
	public static float scaleSzieX(float x) {
		// Example: on a 1280-wide screen, x = 427 becomes 427 * 1280 / 854 = 640, the middle.
		return x * SCREEN_WIDTH / 854f;
	}

	public static float scaleSzieY(float y) {
		return y * SCREEN_HEIGHT / 480f;
	}

	// 第一次用时解码并按屏幕缩放
	public static Bitmap getMyImage(int img) {
		Bitmap b = images.get(img);
		if (b == null) {
			b = BitmapFactory.decodeResource(MyActivity.context.getResources(), img);
			// Scaled by MyActivity.scalex and scaley, not by scaleSzieX, and only once, because
			// later calls return the cached copy.
			b = Bitmap.createScaledBitmap(b, (int) (b.getWidth() * MyActivity.scalex),
					(int) (b.getHeight() * MyActivity.scaley), true);
			images.put(img, b);
		}
		return b;
	}

	public static void cleanImage(int img) {
		images.remove(img);
	}

	public static void cleanImageAll() {
		images.clear();
	}

	public static void drawMyImage(int img, float x, float y, int anchor, int trans) {
		Bitmap b = getMyImage(img);
		drawImage(b, 0, 0, b.getWidth(), b.getHeight(), x, y, anchor, trans);
	}

	public static void drawImage(int resId, float x, float y, int anchor, int trans) {
		drawMyImage(resId, x, y, anchor, trans);
	}

	// 画图片的一块区域，锚点同J2ME，trans 2为左右镜像
	public static void drawImage(Bitmap img, float sx, float sy, float sw, float sh, float x, float y,
			int anchor, int trans) {
		RectF dst = new RectF(0, 0, sw, sh);
		dst.offset(anchorX(x, sw, anchor), anchorY(y, sh, anchor));
		canvas.save();
		// Mirroring about the target's own centre x flips the picture in place instead of moving
		// it.
		if (trans == 2)
			canvas.scale(-1, 1, dst.centerX(), 0);
		canvas.drawBitmap(img, new Rect((int) sx, (int) sy, (int) (sx + sw), (int) (sy + sh)), dst, paint);
		canvas.restore();
	}

	// 锚点换成左上角
	public static float anchorX(float x, float w, int anchor) {
		// Bit 1 centres and bit 8 right-aligns, and bit 1 wins if both are set. Example: x = 100,
		// w = 40, anchor 0x21 gives 80.
		return (anchor & 1) != 0 ? x - w / 2 : (anchor & 8) != 0 ? x - w : x;
	}

	public static float anchorY(float y, float h, int anchor) {
		// Bit 2 centres and bit 32 puts y at the bottom. The sprites' 0x21 is bottom-centre, while
		// 0x14 sets none of these bits and stays top-left.
		return (anchor & 2) != 0 ? y - h / 2 : (anchor & 32) != 0 ? y - h : y;
	}

	public static void drawString(String s, float x, float y, int color, float size, int anchor) {
		paint.setColor(color);
		paint.setTextSize(size);
		paint.setTextAlign((anchor & 8) != 0 ? Paint.Align.RIGHT : Paint.Align.LEFT);
		Paint.FontMetrics fm = paint.getFontMetrics();
		// y换成基线
		y = (anchor & 32) != 0 ? y - fm.descent : y - fm.ascent;
		canvas.drawText(s, x, y, paint);
		paint.setTextAlign(Paint.Align.LEFT);
	}

	public static void fillRect(float x, float y, float w, float h, int color, int anchor) {
		paint.setColor(color);
		x = anchorX(x, w, anchor);
		y = anchorY(y, h, anchor);
		canvas.drawRect(x, y, x + w, y + h, paint);
	}

	// 数字图片从左到右画出一个数
	public static void draw_numToImg(int[] imgs, int num, float x, float y) {
		String s = String.valueOf(num);
		for (int i = 0; i < s.length(); i++) {
			// Each decimal digit picks imgs[digit], so imgs needs ten entries. num must not be
			// negative, because a '-' would give a negative index.
			int img = imgs[s.charAt(i) - '0'];
			drawMyImage(img, x, y, 0x14, 0);
			// Digits are placed top-left and advanced by their own scaled width, so narrow digits
			// pack tightly.
			x += getMyImage(img).getWidth();
		}
	}

	// 队列里的一张图
	private static class MyImage {
		int img, anchor, trans, layer;
		float x, y;
	}

	// 加入分层绘制队列，sort()后由drawAll()画出
	public static void addMyImage(int img, float x, float y, int anchor, int trans, int layer) {
		MyImage m = new MyImage();
		m.img = img;
		m.x = x;
		m.y = y;
		m.anchor = anchor;
		m.trans = trans;
		m.layer = layer;
		vecDraw.add(m);
	}

	// 按层排序，层小的先画，同层保持加入顺序
	public static void sort() {
		Collections.sort(vecDraw, new Comparator<MyImage>() {
			public int compare(MyImage a, MyImage b) {
				// Collections.sort is stable, so equal layers keep the order they were added in.
				return a.layer - b.layer;
			}
		});
	}

	public static void drawAll() {
		for (int i = 0; i < vecDraw.size(); i++) {
			MyImage m = vecDraw.elementAt(i);
			drawMyImage(m.img, m.x, m.y, m.anchor, m.trans);
		}
		// Cleared after painting, so sprites queued without a drawAll pile up into the next frame.
		vecDraw.removeAllElements();
	}

	public static void sound_init(Context c) {
		soundContext = c;
		soundPool = new SoundPool(8, AudioManager.STREAM_MUSIC, 0);
	}

	public static void sound_load(int rawId) {
		sounds.put(rawId, soundPool.load(soundContext, rawId, 1));
	}

	// 关闭时不出声
	public static void sound_play(int rawId) {
		if (isSoundOpen)
			soundPool.play(sounds.get(rawId), 1, 1, 0, 0, 1);
	}

	public static void sound_open(boolean open) {
		isSoundOpen = open;
	}

	public static void music_init(Context c) {
		player = new MusicPlayer(c);
	}

	// 音乐关闭时不开始新的，打开时再放
	public static void music_play(int rawId, boolean loop) {
		// Recorded even while music is off, so music_open(true) can start it later.
		musicId = rawId;
		musicLoop = loop;
		if (isMusicOpen)
			player.Play(rawId, loop);
	}

	// 关闭暂停，打开放最后要的音乐（同一首就继续）
	public static void music_open(boolean open) {
		isMusicOpen = open;
		if (open)
			player.Play(musicId, musicLoop);
		else
			player.Pause();
	}

	public static int nextInt(int n) {
		return random.nextInt(n);
	}

	// 点是否在圆内
	public static boolean isHitArc(float px, float py, float cx, float cy, float r) {
		return (px - cx) * (px - cx) + (py - cy) * (py - cy) <= r * r;
	}
}
