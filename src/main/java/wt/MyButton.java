/*
 * An image button: isTouch(px, py) tests a point against the light image's bounds widened sideways
 * by range, touchDownButton and releaseButton set the pressed flag, and drawButton picks the dark
 * or light image from that flag.
 */
package wt;

import android.graphics.Bitmap;

import com.wt.tool.Tools;

public class MyButton {
	private int lightImg, darkImg;
	private float x, y;
	private int anchor, range;
	private boolean isTouch;// 是否按下

	public MyButton(int img, float x, float y, int anchor, int range) {
		this(img, img, x, y, anchor, range);
	}

	public MyButton(int lightImg, int darkImg, float x, float y, int anchor, int range) {
		this.lightImg = lightImg;
		this.darkImg = darkImg;
		this.x = x;
		this.y = y;
		this.anchor = anchor;
		this.range = range;
	}

	// 按下时画暗图
	public void drawButton() {
		Tools.drawMyImage(isTouch ? darkImg : lightImg, x, y, anchor, 0);
	}

	// 点是否在按钮上，图片范围左右各加range（上下相邻的按钮不重叠）
	public boolean isTouch(float px, float py) {
		// Bounds always use the light image's size, whichever image is drawn.
		Bitmap b = Tools.getMyImage(lightImg);
		float w = b.getWidth(), h = b.getHeight();
		float left = Tools.anchorX(x, w, anchor), top = Tools.anchorY(y, h, anchor);
		// Edges are inclusive: with left 100, width 50 and range 10, any x from 90 to 160 counts.
		return px >= left - range && px <= left + w + range && py >= top && py <= top + h;
	}

	public void touchDownButton() {
		isTouch = true;
	}

	public boolean isTouch() {
		return isTouch;
	}

	public void releaseButton() {
		isTouch = false;
	}
}
