/*
 * Single lazily made instance that eases a horizontal page offset toward the current page; run is
 * meant to be called once per frame after the page width is set.
 */
package st;

/**
 * 滑动翻页
 */
public class SlidingOperation {
	private static SlidingOperation so;
	private float moveDistance;// 一页的宽
	private int moveIndexLen;// 页数
	private int moveIndex;// 当前页
	private float moveX;// 偏移

	public static SlidingOperation getSo() {
		if (so == null)
			so = new SlidingOperation();
		return so;
	}

	public void setMoveDistance(float moveDistance) {
		this.moveDistance = moveDistance;
	}

	public void setMoveIndexLen(int moveIndexLen) {
		this.moveIndexLen = moveIndexLen;
	}

	// 偏移朝当前页走一步
	public void run() {
		// Moves a quarter of the remaining gap: on page 2 with width 100 the target is -200, so
		// moveX goes from 0 to -50, then -87.5.
		moveX += (-moveIndex * moveDistance - moveX) / 4;
	}
}
