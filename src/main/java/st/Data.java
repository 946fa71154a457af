/*
 * Static placement tables for collision objects and items, indexed [level][pattern][entry], with
 * ADO rows {x, y, type} and ITEM rows {x, y, type, placement}. Every coordinate is computed from
 * the 854x480 design size when the class is first loaded, so setScreen must already have run, and
 * the values stay fixed afterwards. The design y values 300, 335, 370, 405 and 440 are exactly the
 * five lane lines of Huoji (TOP 300, STEP 35). Because x runs well past 854, a pattern spans more
 * than one screen.
 */
package st;

import com.wt.tool.Tools;

/**
 * 地图数据：MAP_DATA_ADO[关卡][阵式][i] = {x, y, 类型} 碰撞的饰品，MAP_DATA_ITEM[关卡][阵式][i] = {x, y, 类型, 怎么放}
 */
public class Data {
	// 木箱
	private static final float[][][] ADO0 = {
		{{Tools.scaleSzieX(700), Tools.scaleSzieY(370), 3}, {Tools.scaleSzieX(1400), Tools.scaleSzieY(440), 4}, {Tools.scaleSzieX(2100), Tools.scaleSzieY(335), 5}},
		{{Tools.scaleSzieX(500), Tools.scaleSzieY(405), 4}, {Tools.scaleSzieX(1200), Tools.scaleSzieY(300), 5}, {Tools.scaleSzieX(1900), Tools.scaleSzieY(370), 3}},
	};
	// 坑和桶
	private static final float[][][] ADO1 = {
		{{Tools.scaleSzieX(800), Tools.scaleSzieY(405), 6}, {Tools.scaleSzieX(1600), Tools.scaleSzieY(335), 11}},
		{{Tools.scaleSzieX(600), Tools.scaleSzieY(335), 6}, {Tools.scaleSzieX(1300), Tools.scaleSzieY(440), 11}, {Tools.scaleSzieX(2000), Tools.scaleSzieY(370), 6}},
	};
	// 水池, 花和桶
	private static final float[][][] ADO2 = {
		{{Tools.scaleSzieX(700), Tools.scaleSzieY(370), 13}, {Tools.scaleSzieX(1500), Tools.scaleSzieY(440), 14}, {Tools.scaleSzieX(2200), Tools.scaleSzieY(335), 11}},
		{{Tools.scaleSzieX(600), Tools.scaleSzieY(335), 14}, {Tools.scaleSzieX(1300), Tools.scaleSzieY(405), 13}, {Tools.scaleSzieX(2000), Tools.scaleSzieY(300), 14}},
	};
	// 架子和桶
	private static final float[][][] ADO3 = {
		{{Tools.scaleSzieX(700), Tools.scaleSzieY(405), 17}, {Tools.scaleSzieX(1500), Tools.scaleSzieY(335), 18}, {Tools.scaleSzieX(2200), Tools.scaleSzieY(370), 11}},
		{{Tools.scaleSzieX(600), Tools.scaleSzieY(440), 18}, {Tools.scaleSzieX(1300), Tools.scaleSzieY(370), 17}, {Tools.scaleSzieX(2000), Tools.scaleSzieY(300), 18}},
	};
	// 电话亭和防撞墙
	private static final float[][][] ADO5 = {
		{{Tools.scaleSzieX(800), Tools.scaleSzieY(370), 20}, {Tools.scaleSzieX(1600), Tools.scaleSzieY(440), 21}},
		{{Tools.scaleSzieX(600), Tools.scaleSzieY(335), 21}, {Tools.scaleSzieX(1400), Tools.scaleSzieY(405), 20}, {Tools.scaleSzieX(2100), Tools.scaleSzieY(300), 21}},
	};
	// 花坛
	private static final float[][][] ADO6 = {
		{{Tools.scaleSzieX(800), Tools.scaleSzieY(405), 23}, {Tools.scaleSzieX(1700), Tools.scaleSzieY(335), 23}},
		{{Tools.scaleSzieX(600), Tools.scaleSzieY(370), 23}, {Tools.scaleSzieX(1400), Tools.scaleSzieY(440), 23}, {Tools.scaleSzieX(2100), Tools.scaleSzieY(300), 23}},
	};
	// 垃圾桶和电话亭
	private static final float[][][] ADO8 = {
		{{Tools.scaleSzieX(700), Tools.scaleSzieY(440), 28}, {Tools.scaleSzieX(1500), Tools.scaleSzieY(335), 20}},
		{{Tools.scaleSzieX(600), Tools.scaleSzieY(370), 23}, {Tools.scaleSzieX(1300), Tools.scaleSzieY(405), 28}, {Tools.scaleSzieX(2000), Tools.scaleSzieY(300), 20}},
	};
	// 柱子和花
	private static final float[][][] ADO10 = {
		{{Tools.scaleSzieX(700), Tools.scaleSzieY(405), 34}, {Tools.scaleSzieX(1500), Tools.scaleSzieY(335), 14}},
		{{Tools.scaleSzieX(600), Tools.scaleSzieY(370), 14}, {Tools.scaleSzieX(1300), Tools.scaleSzieY(440), 34}, {Tools.scaleSzieX(2000), Tools.scaleSzieY(300), 14}},
	};
	// 椅子和轮胎
	private static final float[][][] ADO15 = {
		{{Tools.scaleSzieX(700), Tools.scaleSzieY(370), 42}, {Tools.scaleSzieX(1500), Tools.scaleSzieY(440), 43}},
		{{Tools.scaleSzieX(600), Tools.scaleSzieY(405), 43}, {Tools.scaleSzieX(1300), Tools.scaleSzieY(335), 42}, {Tools.scaleSzieX(2000), Tools.scaleSzieY(300), 42}},
	};
	// 轮胎
	private static final float[][][] ADO16 = {
		{{Tools.scaleSzieX(800), Tools.scaleSzieY(405), 43}, {Tools.scaleSzieX(1700), Tools.scaleSzieY(335), 43}},
		{{Tools.scaleSzieX(600), Tools.scaleSzieY(370), 43}, {Tools.scaleSzieX(1400), Tools.scaleSzieY(440), 43}},
	};
	// 水坑和椅子
	private static final float[][][] ADO17 = {
		{{Tools.scaleSzieX(700), Tools.scaleSzieY(405), 44}, {Tools.scaleSzieX(1300), Tools.scaleSzieY(335), 46}, {Tools.scaleSzieX(2000), Tools.scaleSzieY(440), 42}},
		{{Tools.scaleSzieX(600), Tools.scaleSzieY(370), 45}, {Tools.scaleSzieX(1400), Tools.scaleSzieY(300), 47}, {Tools.scaleSzieX(2100), Tools.scaleSzieY(405), 43}},
	};
	// 金币：{x, y, 类型, 怎么放}，-1用类型自己的
	private static final float[][][] ITEM = {
		{{Tools.scaleSzieX(600), Tools.scaleSzieY(370), 9, -1}, {Tools.scaleSzieX(680), Tools.scaleSzieY(370), 9, -1}, {Tools.scaleSzieX(760), Tools.scaleSzieY(370), 9, -1}, {Tools.scaleSzieX(840), Tools.scaleSzieY(370), 9, -1}, {Tools.scaleSzieX(1600), Tools.scaleSzieY(335), 10, 1}},
		{{Tools.scaleSzieX(400), Tools.scaleSzieY(300), 9, -1}, {Tools.scaleSzieX(500), Tools.scaleSzieY(335), 9, -1}, {Tools.scaleSzieX(600), Tools.scaleSzieY(370), 9, -1}, {Tools.scaleSzieX(700), Tools.scaleSzieY(405), 9, -1}, {Tools.scaleSzieX(800), Tools.scaleSzieY(440), 9, -1}},
		{{Tools.scaleSzieX(1000), Tools.scaleSzieY(405), 10, -1}, {Tools.scaleSzieX(1900), Tools.scaleSzieY(335), 9, 1}, {Tools.scaleSzieX(1980), Tools.scaleSzieY(335), 9, 1}, {Tools.scaleSzieX(2060), Tools.scaleSzieY(335), 9, 1}},
	};
	// 4、7、9、14关用别的关的数据
	public static final float[][][][] MAP_DATA_ADO = {ADO0, ADO1, ADO2, ADO3, null, ADO5, ADO6, null, ADO8, null,
		ADO10, ADO10, ADO10, ADO10, null, ADO15, ADO16, ADO17, ADO17};
	/**
	 * Both tables have 19 entries with null at the same level indices, so a level that is null in
	 * one is null in the other. The arrays are shared by reference: levels 10 to 13 all point to
	 * ADO10 and every non-null item level points to ITEM, so changing an entry at run time changes
	 * it for all of them. ITEM has three patterns while each ADO table has two, so pattern indexes
	 * need not match. In ITEM, -1 in the last column means the type's own placement; pattern 0,
	 * for instance, has four type 9 entries 80 design pixels apart, from x 600 to 840.
	 */
	public static final float[][][][] MAP_DATA_ITEM = {ITEM, ITEM, ITEM, ITEM, null, ITEM, ITEM, null, ITEM, null,
		ITEM, ITEM, ITEM, ITEM, null, ITEM, ITEM, ITEM, ITEM};
}
