/*
 * One short-lived visual effect. A constructor picks its frames, run advances it once per frame
 * with the scroll speed and the turkey, and drawEffect paints it; once canRemove turns true, the
 * owner can drop it. The five-argument constructor aims it at a target with a fixed per-frame
 * velocity, and isAdoHit tests a thrown cleaver against a box.
 */
package st;

import android.graphics.Paint;
import com.wt.tool.Tools;
import wt.ImageName;

//特效：菜刀、滚桶、撞车、通关、冰冻、烟和吸金
public class Effect {
	public static final byte TYPE_CAIDAO = 0, TYPE_GUNTONG = 2, TYPE_CARHIT = 8,
			TYPE_PASS0 = 10, TYPE_PASS1 = 11, TYPE_PASS2 = 12, TYPE_PASS3 = 13, TYPE_ICE = 14,
			TYPE_XIAOSHI = 20, TYPE_YAN_JUMPUP = 21, TYPE_YAN_JUMPDOWN = 22,
			TYPE_LUNTAI_YAN = 23, TYPE_XIJIN = 24;

	private byte type;
	private int mod;// 滚桶：0迎面滚来，1顺着滚
	private float x, y;// 中心（滚桶为底边中点）
	private float vx, vy, ty;// 飞向目标的速度和目标y
	private float footY;// 菜刀在厨师手上，离地30（Chushi扔的高度）
	private int[] imgs;
	private int frame, timer;
	private boolean isRemove;

	// 从x,y飞向tx,ty
	public Effect(byte type, float x, float y, float tx, float ty) {
		this(type, x, y, 0);
		this.ty = ty;
		footY = Tools.scaleSzieY(30);
		// d is the number of frames to reach the target at 12 (cleaver) or 6 design pixels a
		// frame. Example on an 854 screen: a target 300 straight ahead gives d = 25, vx = 12, vy =
		// 0.
		float d = (float) Math.hypot(tx - x, ty - y) / Tools.scaleSzieX(type == TYPE_CAIDAO ? 12 : 6);
		vx = (tx - x) / d;
		vy = (ty - y) / d;
	}

	public Effect(byte type, float x, float y, int mod) {
		this.type = type;
		this.x = x;
		this.y = y;
		this.mod = mod;
		switch (type) {
		case TYPE_CAIDAO:
			imgs = new int[] { ImageName.IMG_EFFECT_CAIDAO };
			break;
		case TYPE_GUNTONG:
			imgs = new int[] { ImageName.IMG_BG_GUNTONG0, ImageName.IMG_BG_GUNTONG1, ImageName.IMG_BG_GUNTONG2, ImageName.IMG_BG_GUNTONG3 };
			break;
		case TYPE_CARHIT:
			imgs = new int[] { ImageName.IMG_CARBOOM0, ImageName.IMG_CARBOOM1, ImageName.IMG_CARBOOM2 };
			break;
		case TYPE_PASS0:
		case TYPE_PASS1:
		case TYPE_PASS2:
		case TYPE_PASS3:// 通关时落下的金币
			imgs = new int[] { ImageName.IMG_GOLD0, ImageName.IMG_GOLD1, ImageName.IMG_GOLD2, ImageName.IMG_GOLD3, ImageName.IMG_GOLD4 };
			// Pass coins of different types start on different frames, so they spin out of step.
			frame = type - TYPE_PASS0;
			break;
		case TYPE_XIAOSHI:
			imgs = new int[] { ImageName.IMG_EFFECT_XIAOSHI0, ImageName.IMG_EFFECT_XIAOSHI1, ImageName.IMG_EFFECT_XIAOSHI2, ImageName.IMG_EFFECT_XIAOSHI3 };
			break;
		case TYPE_YAN_JUMPUP:
			imgs = new int[] { ImageName.IMG_YAN_JUMPUP0, ImageName.IMG_YAN_JUMPUP1, ImageName.IMG_YAN_JUMPUP2, ImageName.IMG_YAN_JUMPUP3 };
			break;
		case TYPE_YAN_JUMPDOWN:
			imgs = new int[] { ImageName.IMG_YAN_JUMPDOWN0, ImageName.IMG_YAN_JUMPDOWN1, ImageName.IMG_YAN_JUMPDOWN2, ImageName.IMG_YAN_JUMPDOWN3 };
			break;
		case TYPE_LUNTAI_YAN:
			imgs = new int[] { ImageName.IMG_LUNTAI_YAN0, ImageName.IMG_LUNTAI_YAN1, ImageName.IMG_LUNTAI_YAN2, ImageName.IMG_LUNTAI_YAN3 };
			break;
		case TYPE_XIJIN:
			imgs = new int[] { ImageName.IMG_EFFECT_XIJIN0, ImageName.IMG_EFFECT_XIJIN1, ImageName.IMG_EFFECT_XIJIN2 };
			break;
		}
	}

	public void run(float screenSpeed, Huoji huoji) {
		timer++;
		switch (type) {
		case TYPE_CAIDAO:// 沿跑道飞，出屏消失
			x += vx;
			y += vy;
			// Removed once more than a screen width from the centre, which is half a screen beyond
			// either edge.
			isRemove = Math.abs(x - Tools.SCREEN_WIDTH_H) > Tools.SCREEN_WIDTH;
			break;
		case TYPE_PASS0:
		case TYPE_PASS1:
		case TYPE_PASS2:
		case TYPE_PASS3:// 落到底边消失
			x += vx;
			y += vy;
			frame = (type - TYPE_PASS0 + timer / 3) % imgs.length;
			isRemove = y >= ty;
			break;
		case TYPE_GUNTONG:// 随卷屏滚动，出左边消失
			// Mode 0 moves left faster than the scroll. Mode 1 moves at half the scroll, so it
			// falls behind slowly, and its frames run in reverse to spin the other way.
			x -= mod == 0 ? screenSpeed + Tools.scaleSzieX(4) : screenSpeed / 2;
			frame = timer / 3 % 4;
			if (mod == 1) {
				frame = 3 - frame;
			}
			isRemove = x < -Tools.scaleSzieX(100);
			break;
		case TYPE_ICE:// 冰冻一会儿
			isRemove = timer >= 20;
			break;
		default:// 播完帧消失
			x -= screenSpeed;
			if (type == TYPE_XIJIN) {// 跟着火鸡
				x = huoji.hitX + huoji.hitW / 2;
				y = huoji.hitY + huoji.hitH / 2;
			}
			// Each image shows for 3 frames, so a 4-image effect is removed at timer 12.
			if (timer / 3 < imgs.length) {
				frame = timer / 3;
			} else {
				isRemove = true;
			}
			break;
		}
	}

	public void drawEffect(Paint paint) {
		if (type == TYPE_ICE) {
			// Alpha is 200 - 8 * timer in the top byte: 192 on the first frame, down to 40 at
			// timer 20, when the effect is removed. Anchor 20 is top-left.
			Tools.fillRect(0, 0, Tools.SCREEN_WIDTH, Tools.SCREEN_HEIGHT, (200 - timer * 8) << 24 | 0xd8f0ff, 20);
		} else {
			Tools.drawMyImage(imgs[frame], x, y, type == TYPE_GUNTONG ? 0x21 : 3, 0);
		}
	}

	public boolean canRemove() {
		return isRemove;
	}

	public void setRemove() {
		isRemove = true;
	}

	public byte getType() {
		return type;
	}

	// 左右相交，对方框的底边（脚下）在本跑道上
	public boolean isAdoHit(float x, float y, float w, float h) {
		float half = Tools.getMyImage(imgs[frame]).getWidth() / 2f;
		// Tests overlap on x using the current image's half width, and requires the other box's
		// bottom to be within 17 design pixels of y + footY. A cleaver thrown 30 above the lane
		// line therefore matches boxes standing on that lane.
		return x < this.x + half && this.x - half < x + w && Math.abs(y + h - this.y - footY) < Tools.scaleSzieY(17);
	}
}
