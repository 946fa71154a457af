package st;

import com.wt.tool.Tools;

/**
 * 背景饰品的地图数据：MAP_DATA_BG[关卡][阵式][i] = {x, y, 类型}，一段三屏长，每关4种阵式
 */
public class Data_mapbg {
	// 冰箱和肉
	private static final float[][][] BG0 = {
		{{Tools.scaleSzieX(200), Tools.scaleSzieY(300), 0}, {Tools.scaleSzieX(1300), Tools.scaleSzieY(300), 1}},
		{{Tools.scaleSzieX(500), Tools.scaleSzieY(300), 2}, {Tools.scaleSzieX(1700), Tools.scaleSzieY(300), 0}},
		{{Tools.scaleSzieX(100), Tools.scaleSzieY(300), 1}, {Tools.scaleSzieX(900), Tools.scaleSzieY(300), 2}, {Tools.scaleSzieX(2000), Tools.scaleSzieY(300), 0}},
		{{Tools.scaleSzieX(800), Tools.scaleSzieY(300), 0}},
	};
	// 门和图画
	private static final float[][][] BG1 = {
		{{Tools.scaleSzieX(300), Tools.scaleSzieY(300), 7}, {Tools.scaleSzieX(1500), Tools.scaleSzieY(300), 8}},
		{{Tools.scaleSzieX(900), Tools.scaleSzieY(300), 8}},
		{{Tools.scaleSzieX(600), Tools.scaleSzieY(300), 7}, {Tools.scaleSzieX(2000), Tools.scaleSzieY(300), 7}},
		{{Tools.scaleSzieX(200), Tools.scaleSzieY(300), 8}, {Tools.scaleSzieX(1200), Tools.scaleSzieY(300), 7}},
	};
	// 橱子
	private static final float[][][] BG2 = {
		{{Tools.scaleSzieX(300), Tools.scaleSzieY(300), 15}},
		{{Tools.scaleSzieX(1000), Tools.scaleSzieY(300), 15}},
		{{Tools.scaleSzieX(200), Tools.scaleSzieY(300), 15}, {Tools.scaleSzieX(1800), Tools.scaleSzieY(300), 15}},
		{{Tools.scaleSzieX(1400), Tools.scaleSzieY(300), 15}},
	};
	// 架子和橱子
	private static final float[][][] BG3 = {
		{{Tools.scaleSzieX(300), Tools.scaleSzieY(300), 16}, {Tools.scaleSzieX(1400), Tools.scaleSzieY(300), 15}},
		{{Tools.scaleSzieX(800), Tools.scaleSzieY(300), 15}},
		{{Tools.scaleSzieX(200), Tools.scaleSzieY(300), 16}, {Tools.scaleSzieX(1900), Tools.scaleSzieY(300), 16}},
		{{Tools.scaleSzieX(1200), Tools.scaleSzieY(300), 16}},
	};
	// 电线杆
	private static final float[][][] BG5 = {
		{{Tools.scaleSzieX(400), Tools.scaleSzieY(300), 19}},
		{{Tools.scaleSzieX(300), Tools.scaleSzieY(300), 19}, {Tools.scaleSzieX(1600), Tools.scaleSzieY(300), 19}},
		{{Tools.scaleSzieX(1000), Tools.scaleSzieY(300), 19}},
		{{Tools.scaleSzieX(700), Tools.scaleSzieY(300), 19}, {Tools.scaleSzieX(2200), Tools.scaleSzieY(300), 19}},
	};
	// 红墙和电线杆
	private static final float[][][] BG6 = {
		{{Tools.scaleSzieX(300), Tools.scaleSzieY(300), 22}, {Tools.scaleSzieX(1500), Tools.scaleSzieY(300), 19}},
		{{Tools.scaleSzieX(800), Tools.scaleSzieY(300), 19}},
		{{Tools.scaleSzieX(200), Tools.scaleSzieY(300), 22}, {Tools.scaleSzieX(1900), Tools.scaleSzieY(300), 22}},
		{{Tools.scaleSzieX(1200), Tools.scaleSzieY(300), 19}},
	};
	// 街道
	private static final float[][][] BG8 = {
		{{Tools.scaleSzieX(300), Tools.scaleSzieY(300), 24}, {Tools.scaleSzieX(1500), Tools.scaleSzieY(300), 27}},
		{{Tools.scaleSzieX(800), Tools.scaleSzieY(300), 22}, {Tools.scaleSzieX(2000), Tools.scaleSzieY(300), 19}},
		{{Tools.scaleSzieX(200), Tools.scaleSzieY(300), 27}, {Tools.scaleSzieX(1300), Tools.scaleSzieY(300), 24}},
		{{Tools.scaleSzieX(1000), Tools.scaleSzieY(300), 24}},
	};
	// 窗帘和窗户
	private static final float[][][] BG10 = {
		{{Tools.scaleSzieX(300), Tools.scaleSzieY(300), 29}, {Tools.scaleSzieX(500), Tools.scaleSzieY(300), 33}, {Tools.scaleSzieX(900), Tools.scaleSzieY(300), 32}},
		{{Tools.scaleSzieX(1200), Tools.scaleSzieY(300), 33}},
		{{Tools.scaleSzieX(600), Tools.scaleSzieY(300), 33}, {Tools.scaleSzieX(1900), Tools.scaleSzieY(300), 33}},
		{{Tools.scaleSzieX(1500), Tools.scaleSzieY(300), 29}, {Tools.scaleSzieX(1700), Tools.scaleSzieY(300), 33}, {Tools.scaleSzieX(2100), Tools.scaleSzieY(300), 32}},
	};
	// 窗户
	private static final float[][][] BG12 = {
		{{Tools.scaleSzieX(400), Tools.scaleSzieY(300), 33}},
		{{Tools.scaleSzieX(300), Tools.scaleSzieY(300), 33}, {Tools.scaleSzieX(1500), Tools.scaleSzieY(300), 33}},
		{{Tools.scaleSzieX(1000), Tools.scaleSzieY(300), 33}},
		{{Tools.scaleSzieX(800), Tools.scaleSzieY(300), 33}, {Tools.scaleSzieX(2100), Tools.scaleSzieY(300), 33}},
	};
	// 电梯
	private static final float[][][] BG11 = {
		{{Tools.scaleSzieX(400), Tools.scaleSzieY(300), 35}, {Tools.scaleSzieX(700), Tools.scaleSzieY(300), 36}},
		{{Tools.scaleSzieX(1300), Tools.scaleSzieY(300), 35}, {Tools.scaleSzieX(1600), Tools.scaleSzieY(300), 36}},
		{{Tools.scaleSzieX(300), Tools.scaleSzieY(300), 35}, {Tools.scaleSzieX(1800), Tools.scaleSzieY(300), 35}},
		{{Tools.scaleSzieX(1000), Tools.scaleSzieY(300), 36}},
	};
	// 沙滩
	private static final float[][][] BG15 = {
		{{Tools.scaleSzieX(300), Tools.scaleSzieY(300), 37}, {Tools.scaleSzieX(1400), Tools.scaleSzieY(300), 38}},
		{{Tools.scaleSzieX(800), Tools.scaleSzieY(300), 41}, {Tools.scaleSzieX(2000), Tools.scaleSzieY(300), 37}},
		{{Tools.scaleSzieX(200), Tools.scaleSzieY(300), 38}, {Tools.scaleSzieX(1200), Tools.scaleSzieY(300), 37}},
		{{Tools.scaleSzieX(1000), Tools.scaleSzieY(300), 41}},
	};
	// 海上
	private static final float[][][] BG16 = {
		{{Tools.scaleSzieX(400), Tools.scaleSzieY(300), 41}},
		{{Tools.scaleSzieX(1200), Tools.scaleSzieY(300), 41}},
		{{Tools.scaleSzieX(300), Tools.scaleSzieY(300), 41}, {Tools.scaleSzieX(1800), Tools.scaleSzieY(300), 41}},
		{{Tools.scaleSzieX(900), Tools.scaleSzieY(300), 41}},
	};
	// 4、7、9、14关用别的关的数据
	public static final float[][][][] MAP_DATA_BG = {BG0, BG1, BG2, BG3, null, BG5, BG6, null, BG8, null,
		BG10, BG11, BG12, BG11, null, BG15, BG16, BG15, BG15};
}
