/*
 * Holds one map piece: the constructor finds its row in TYPES by id, then run moves it left each
 * frame by the screen scroll plus its own speed, or pulls it toward the Huoji once gold attraction
 * is on. isHit tests a box against the piece's image width and the Huoji's lane, and a high piece
 * can only be met from above the lane. canRemove drops taken gold at once and any piece whose
 * right edge has passed 0. The shared Huoji supplies the lane my, hitX and isJumping that
 * placement, hitting and attraction read.
 */
package st;

import com.wt.tool.Tools;

import wt.ImageName;

/**
 * 地图上的饰品：背景、障碍、坑、金币，以及自己跑来的车和行人
 */
public class MyAdornment {
	/**
	 * Kind codes kept in column 1 of TYPES; canRemove relies on the two gold kinds being the
	 * largest values, since it tests data[1] >= KIND_GOLD.
	 */
	public static final int KIND_BG = 0, KIND_OBSTACLE = 1, KIND_PIT = 2, KIND_GOLD = 3, KIND_BIGGOLD = 4;
	// 类型表：{类型, 种类, 自己的速度, 图片...}
	private static final int[][] TYPES = {
		{0, KIND_BG, 0, ImageName.IMG_BG_BINGXIANG},//冰箱
		{1, KIND_BG, 0, ImageName.IMG_BG_ROU},//肉
		{2, KIND_BG, 0, ImageName.IMG_BG_ROU1},
		{3, KIND_OBSTACLE, 0, ImageName.IMG_BG_WOODBOX1},//木箱
		{4, KIND_OBSTACLE, 0, ImageName.IMG_BG_WOODBOX2},
		{5, KIND_OBSTACLE, 0, ImageName.IMG_BG_WOODBOX3},
		{6, KIND_PIT, 0, ImageName.IMG_BG_KEN},//坑
		{7, KIND_BG, 0, ImageName.IMG_BG_MEN},//门
		{8, KIND_BG, 0, ImageName.IMG_BG_TUHUA},//图画
		{9, KIND_GOLD, 0, ImageName.IMG_GOLD0, ImageName.IMG_GOLD1, ImageName.IMG_GOLD2, ImageName.IMG_GOLD3},//小金币
		{10, KIND_BIGGOLD, 0, ImageName.IMG_GOLD4},//大金币
		{11, KIND_BG, 0, ImageName.IMG_BG_GUNTONG0},//桶, 滚出来的是Effect
		{13, KIND_PIT, 0, ImageName.IMG_BG_SHUICHI},//水池
		{14, KIND_OBSTACLE, 0, ImageName.IMG_BG_HUADUO},//花
		{15, KIND_BG, 0, ImageName.IMG_BG_CHUANGZI1},//橱子
		{16, KIND_BG, 0, ImageName.IMG_BG_JIAZI4},//架子
		{17, KIND_OBSTACLE, 0, ImageName.IMG_BG_JIAZI1},
		{18, KIND_OBSTACLE, 0, ImageName.IMG_BG_JIAZI2},
		{19, KIND_BG, 0, ImageName.IMG_BG_DIANXIANGANG},//电线杆
		{20, KIND_OBSTACLE, 0, ImageName.IMG_BG_DIANHUATING},//电话亭
		{21, KIND_OBSTACLE, 0, ImageName.IMG_BG_FANGZHUANGQIANG},//防撞墙
		{22, KIND_BG, 0, ImageName.IMG_BG_HONGQIANG},//红墙
		{23, KIND_OBSTACLE, 0, ImageName.IMG_BG_HUATAN},//花坛
		{24, KIND_BG, 0, ImageName.IMG_BG_FANGZI},//房子
		{27, KIND_BG, 0, ImageName.IMG_BG_SHAOJIGONG},
		{28, KIND_OBSTACLE, 0, ImageName.IMG_BG_LAJITONG},//垃圾桶
		{29, KIND_BG, 0, ImageName.IMG_BG_YOUBIANCHUANGLIAN},//窗帘
		{32, KIND_BG, 0, ImageName.IMG_BG_ZUPBIANCHUANGLIAN},
		{33, KIND_BG, 0, ImageName.IMG_BG_CHUANGHU},//窗户
		{34, KIND_OBSTACLE, 0, ImageName.IMG_BG_ZHUZI},//柱子
		{35, KIND_BG, 0, ImageName.IMG_BG_DIANTI},//电梯
		{36, KIND_BG, 0, ImageName.IMG_BG_DIANTIANNIU},
		{37, KIND_BG, 0, ImageName.IMG_BG_YESHU},//椰树
		{38, KIND_BG, 0, ImageName.IMG_BG_CAOPENG},//草棚
		{41, KIND_BG, 0, ImageName.IMG_BG_LANFANCHUAN},//帆船
		{42, KIND_OBSTACLE, 0, ImageName.IMG_BG_YIZI},//椅子
		{43, KIND_OBSTACLE, 0, ImageName.IMG_BG_LUNTAI},//轮胎
		{44, KIND_PIT, 0, ImageName.IMG_BG_DASHUIKEN},//水坑
		{45, KIND_PIT, 0, ImageName.IMG_BG_ZHONGSHUIKEN},
		{46, KIND_PIT, 0, ImageName.IMG_BG_XIAOSHUIKEN},
		{47, KIND_PIT, 0, ImageName.IMG_BG_SHUITAN},
		// 下面是自己跑过来的
		{25, KIND_OBSTACLE, 8, ImageName.IMG_ADO_CAR},//车
		{26, KIND_OBSTACLE, 12, ImageName.IMG_ADO_CAR},
		{63, KIND_OBSTACLE, 8, ImageName.IMG_ADO_CAR},
		{64, KIND_OBSTACLE, 12, ImageName.IMG_ADO_CAR},
		{30, KIND_OBSTACLE, 2, ImageName.IMG_BG_MAN},//行人
		{31, KIND_OBSTACLE, 2, ImageName.IMG_BG_WOMAN},
		{58, KIND_OBSTACLE, 2, ImageName.IMG_BG_MAN},
		{59, KIND_OBSTACLE, 2, ImageName.IMG_BG_WOMAN},
		{39, KIND_OBSTACLE, 4, ImageName.IMG_BG_GUNTONG0, ImageName.IMG_BG_GUNTONG1, ImageName.IMG_BG_GUNTONG2, ImageName.IMG_BG_GUNTONG3},//滚桶
		{40, KIND_OBSTACLE, 3, ImageName.IMG_BG_WOODBOX1},
		{57, KIND_OBSTACLE, 3, ImageName.IMG_BG_LAJITONG},
		{60, KIND_OBSTACLE, 4, ImageName.IMG_BG_LUNTAI},
	};
	/**
	 * y and sortY stay equal in every path shown; sortY is the ground line used by the lane tests,
	 * while drawing raises a high piece above y.
	 */
	public float x, y, sortY;
	public int type;
	/**
	 * The matched TYPES row itself, shared with the table.
	 */
	private int[] data;
	private Huoji huoji;
	/**
	 * Counts run calls; getImg moves to the next image every two frames.
	 */
	private int frame;
	private boolean isHigh, isTaken, isGoldMove;

	public MyAdornment(int type, Huoji huoji) {
		this.type = type;
		this.huoji = huoji;
		// The scan does not stop at a match, so if an id appeared twice the last row would win.
		for (int i = 0; i < TYPES.length; i++)
			if (TYPES[i][0] == type)
				data = TYPES[i];
		// 没给位置的：从屏幕右边出来，在火鸡的跑道上
		x = Tools.SCREEN_WIDTH;
		// Until setXY is called the piece waits at the right screen edge on the Huoji's current
		// lane.
		y = sortY = huoji.my;
	}

	public void setXY(float x, float y) {
		this.x = x;
		this.y = sortY = y;
		// Moving it to -SCREEN_WIDTH puts its right edge below 0 whenever the image is narrower
		// than the screen, so canRemove drops it at the next check.
		if (type == 11) {// 地图上的桶滚出来, 自己不留下
			STPlay.addEffect(Effect.TYPE_GUNTONG, x, y);
			this.x = -Tools.SCREEN_WIDTH;
		}
	}

	// 0在地上，1在高处（跳起来才吃得到）
	public void setOnType(int onType) {
		isHigh = onType == 1;
	}

	public int getKind() {
		return data[1];
	}

	public boolean isHigh() {
		// Attracted gold counts as high exactly while the Huoji is jumping, so it meets the Huoji
		// at whatever height it is; otherwise the setOnType flag decides.
		return isGoldMove ? huoji.isJumping : isHigh;
	}

	public void setTaken() {
		isTaken = true;
	}

	public void setGoldMove() {
		isGoldMove = true;
	}

	private int getImg() {
		// With one image the index is always 3; with four gold images frames 0–1 give data[3], 2–3
		// data[4], 4–5 data[5], 6–7 data[6], and frame 8 wraps back to data[3].
		return data[3 + frame / 2 % (data.length - 3)];
	}

	// 对方框的底边就是它脚下：左右相交，脚下在本跑道上（高处的要跳起来）
	public boolean isHit(float x, float y, float w, float h) {
		float foot = y + h;
		// Half a lane's height; the lane tests use a band of this size around sortY.
		float halfLane = Tools.scaleSzieY(17);
		// A taken piece never hits again. The box must overlap the span from this.x to this.x plus
		// the image width. A ground piece hits when the foot is strictly within halfLane of sortY;
		// a high piece needs the Huoji's lane within halfLane of sortY and the foot between 200
		// and 17 scaled units above sortY, so only a raised foot reaches it.
		return !isTaken && x < this.x + Tools.getMyImage(getImg()).getWidth() && x + w > this.x
			&& (isHigh() ? Math.abs(huoji.my - sortY) < halfLane && foot > sortY - Tools.scaleSzieY(200) && foot < sortY - halfLane
				: foot > sortY - halfLane && foot < sortY + halfLane);
	}

	/**
	 * Pieces that are not attracted move left by the scroll amount plus their scaled own speed
	 * from column 2; static rows hold 0 there, so they move exactly with the background.
	 */
	public void run(float screenSpeed) {
		frame++;
		if (isGoldMove) {// 吸金：飞向火鸡
			// Each frame closes a quarter of the gap: a gap of 100 becomes 75, then 56.25, so the
			// piece nears hitX and my without overshooting; y and sortY move together so the lane
			// test follows it.
			x += (huoji.hitX - x) / 4;
			y = sortY += (huoji.my - y) / 4;
		} else
			x -= screenSpeed + Tools.scaleSzieX(data[2]);
	}

	public boolean canRemove() {
		// && binds tighter than ||: taken gold or big gold goes at once, taken obstacles stay
		// until off screen, and any piece whose right edge is left of 0 goes.
		return isTaken && data[1] >= KIND_GOLD || x + Tools.getMyImage(getImg()).getWidth() < 0;
	}

	public void drawMyAdorment(int layer) {
		// A high piece is drawn 80 scaled units above y, while hit tests still use sortY.
		Tools.addMyImage(getImg(), x, isHigh ? y - Tools.scaleSzieY(80) : y, 36, 0, layer);
	}
}
