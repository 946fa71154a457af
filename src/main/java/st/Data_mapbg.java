package st;

import static com.wt.tool.Tools.scaleSzieX;
import static com.wt.tool.Tools.scaleSzieY;

/**
 * 背景饰品的地图数据：MAP_DATA_BG[关卡][阵式][i] = {x, y, 类型}，一段三屏长，每关4种阵式
 */
public class Data_mapbg {
	// 冰箱和肉
	private static final float[][][] BG0 = {
		{{scaleSzieX(200), scaleSzieY(300), 0}, {scaleSzieX(1300), scaleSzieY(300), 1}},
		{{scaleSzieX(500), scaleSzieY(300), 2}, {scaleSzieX(1700), scaleSzieY(300), 0}},
		{{scaleSzieX(100), scaleSzieY(300), 1}, {scaleSzieX(900), scaleSzieY(300), 2}, {scaleSzieX(2000), scaleSzieY(300), 0}},
		{{scaleSzieX(800), scaleSzieY(300), 0}},
	};
	// 门和图画
	private static final float[][][] BG1 = {
		{{scaleSzieX(300), scaleSzieY(300), 7}, {scaleSzieX(1500), scaleSzieY(300), 8}},
		{{scaleSzieX(900), scaleSzieY(300), 8}},
		{{scaleSzieX(600), scaleSzieY(300), 7}, {scaleSzieX(2000), scaleSzieY(300), 7}},
		{{scaleSzieX(200), scaleSzieY(300), 8}, {scaleSzieX(1200), scaleSzieY(300), 7}},
	};
	// 橱子
	private static final float[][][] BG2 = {
		{{scaleSzieX(300), scaleSzieY(300), 15}},
		{{scaleSzieX(1000), scaleSzieY(300), 15}},
		{{scaleSzieX(200), scaleSzieY(300), 15}, {scaleSzieX(1800), scaleSzieY(300), 15}},
		{{scaleSzieX(1400), scaleSzieY(300), 15}},
	};
	// 架子和橱子
	private static final float[][][] BG3 = {
		{{scaleSzieX(300), scaleSzieY(300), 16}, {scaleSzieX(1400), scaleSzieY(300), 15}},
		{{scaleSzieX(800), scaleSzieY(300), 15}},
		{{scaleSzieX(200), scaleSzieY(300), 16}, {scaleSzieX(1900), scaleSzieY(300), 16}},
		{{scaleSzieX(1200), scaleSzieY(300), 16}},
	};
	// 电线杆
	private static final float[][][] BG5 = {
		{{scaleSzieX(400), scaleSzieY(300), 19}},
		{{scaleSzieX(300), scaleSzieY(300), 19}, {scaleSzieX(1600), scaleSzieY(300), 19}},
		{{scaleSzieX(1000), scaleSzieY(300), 19}},
		{{scaleSzieX(700), scaleSzieY(300), 19}, {scaleSzieX(2200), scaleSzieY(300), 19}},
	};
	// 红墙和电线杆
	private static final float[][][] BG6 = {
		{{scaleSzieX(300), scaleSzieY(300), 22}, {scaleSzieX(1500), scaleSzieY(300), 19}},
		{{scaleSzieX(800), scaleSzieY(300), 19}},
		{{scaleSzieX(200), scaleSzieY(300), 22}, {scaleSzieX(1900), scaleSzieY(300), 22}},
		{{scaleSzieX(1200), scaleSzieY(300), 19}},
	};
	// 街道
	private static final float[][][] BG8 = {
		{{scaleSzieX(300), scaleSzieY(300), 24}, {scaleSzieX(1500), scaleSzieY(300), 27}},
		{{scaleSzieX(800), scaleSzieY(300), 22}, {scaleSzieX(2000), scaleSzieY(300), 19}},
		{{scaleSzieX(200), scaleSzieY(300), 27}, {scaleSzieX(1300), scaleSzieY(300), 24}},
		{{scaleSzieX(1000), scaleSzieY(300), 24}},
	};
	// 窗帘和窗户
	private static final float[][][] BG10 = {
		{{scaleSzieX(300), scaleSzieY(300), 29}, {scaleSzieX(500), scaleSzieY(300), 33}, {scaleSzieX(900), scaleSzieY(300), 32}},
		{{scaleSzieX(1200), scaleSzieY(300), 33}},
		{{scaleSzieX(600), scaleSzieY(300), 33}, {scaleSzieX(1900), scaleSzieY(300), 33}},
		{{scaleSzieX(1500), scaleSzieY(300), 29}, {scaleSzieX(1700), scaleSzieY(300), 33}, {scaleSzieX(2100), scaleSzieY(300), 32}},
	};
	// 窗户
	private static final float[][][] BG12 = {
		{{scaleSzieX(400), scaleSzieY(300), 33}},
		{{scaleSzieX(300), scaleSzieY(300), 33}, {scaleSzieX(1500), scaleSzieY(300), 33}},
		{{scaleSzieX(1000), scaleSzieY(300), 33}},
		{{scaleSzieX(800), scaleSzieY(300), 33}, {scaleSzieX(2100), scaleSzieY(300), 33}},
	};
	// 电梯
	private static final float[][][] BG11 = {
		{{scaleSzieX(400), scaleSzieY(300), 35}, {scaleSzieX(700), scaleSzieY(300), 36}},
		{{scaleSzieX(1300), scaleSzieY(300), 35}, {scaleSzieX(1600), scaleSzieY(300), 36}},
		{{scaleSzieX(300), scaleSzieY(300), 35}, {scaleSzieX(1800), scaleSzieY(300), 35}},
		{{scaleSzieX(1000), scaleSzieY(300), 36}},
	};
	// 沙滩
	private static final float[][][] BG15 = {
		{{scaleSzieX(300), scaleSzieY(300), 37}, {scaleSzieX(1400), scaleSzieY(300), 38}},
		{{scaleSzieX(800), scaleSzieY(300), 41}, {scaleSzieX(2000), scaleSzieY(300), 37}},
		{{scaleSzieX(200), scaleSzieY(300), 38}, {scaleSzieX(1200), scaleSzieY(300), 37}},
		{{scaleSzieX(1000), scaleSzieY(300), 41}},
	};
	// 海上
	private static final float[][][] BG16 = {
		{{scaleSzieX(400), scaleSzieY(300), 41}},
		{{scaleSzieX(1200), scaleSzieY(300), 41}},
		{{scaleSzieX(300), scaleSzieY(300), 41}, {scaleSzieX(1800), scaleSzieY(300), 41}},
		{{scaleSzieX(900), scaleSzieY(300), 41}},
	};
	// 4、7、9、14关用别的关的数据
	public static final float[][][][] MAP_DATA_BG = {BG0, BG1, BG2, BG3, null, BG5, BG6, null, BG8, null,
		BG10, BG11, BG12, BG11, null, BG15, BG16, BG15, BG15};
}
