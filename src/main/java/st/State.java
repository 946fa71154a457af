/*
 * Hands out the game screen and switches GameView to it: getST makes the one STPlay on first use
 * and queues it, and nextState installs the queued screen once.
 */
package st;

import com.wt.huoji.GameView;
import com.wt.huoji.MyActivity;
import com.wt.huoji.RenderBase;

public abstract class State extends RenderBase {
	private static STPlay play;// 游戏画面，只建一次
	private static RenderBase nextST;// 上一帧之后取的画面

	// 0号画面：游戏
	public static RenderBase getST(int index) {
		// The index is not read; every call returns the same STPlay and queues it again.
		if (play == null)
			play = new STPlay();
		nextST = play;
		return play;
	}

	// 每帧开始时把新取的画面交给GameView
	public static void nextState() {
		if (nextST != null) {
			GameView.setRenderBase(nextST);
			nextST = null;
		}
	}

	// 结束游戏
	public void exit() {
		MyActivity.context.finish();
	}
}
