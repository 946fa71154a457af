package st;

import static com.wt.tool.Tools.scaleSzieX;
import static com.wt.tool.Tools.scaleSzieY;

/**
 * 地图数据：MAP_DATA_ADO[关卡][阵式][i] = {x, y, 类型} 碰撞的饰品，MAP_DATA_ITEM[关卡][阵式][i] = {x, y, 类型, 怎么放}
 */
public class Data {
	// 木箱
	private static final float[][][] ADO0 = {
		{{scaleSzieX(700), scaleSzieY(370), 3}, {scaleSzieX(1400), scaleSzieY(440), 4}, {scaleSzieX(2100), scaleSzieY(335), 5}},
		{{scaleSzieX(500), scaleSzieY(405), 4}, {scaleSzieX(1200), scaleSzieY(300), 5}, {scaleSzieX(1900), scaleSzieY(370), 3}},
	};
	// 坑和桶
	private static final float[][][] ADO1 = {
		{{scaleSzieX(800), scaleSzieY(405), 6}, {scaleSzieX(1600), scaleSzieY(335), 11}},
		{{scaleSzieX(600), scaleSzieY(335), 6}, {scaleSzieX(1300), scaleSzieY(440), 11}, {scaleSzieX(2000), scaleSzieY(370), 6}},
	};
	// 水池, 花和桶
	private static final float[][][] ADO2 = {
		{{scaleSzieX(700), scaleSzieY(370), 13}, {scaleSzieX(1500), scaleSzieY(440), 14}, {scaleSzieX(2200), scaleSzieY(335), 11}},
		{{scaleSzieX(600), scaleSzieY(335), 14}, {scaleSzieX(1300), scaleSzieY(405), 13}, {scaleSzieX(2000), scaleSzieY(300), 14}},
	};
	// 架子和桶
	private static final float[][][] ADO3 = {
		{{scaleSzieX(700), scaleSzieY(405), 17}, {scaleSzieX(1500), scaleSzieY(335), 18}, {scaleSzieX(2200), scaleSzieY(370), 11}},
		{{scaleSzieX(600), scaleSzieY(440), 18}, {scaleSzieX(1300), scaleSzieY(370), 17}, {scaleSzieX(2000), scaleSzieY(300), 18}},
	};
	// 电话亭和防撞墙
	private static final float[][][] ADO5 = {
		{{scaleSzieX(800), scaleSzieY(370), 20}, {scaleSzieX(1600), scaleSzieY(440), 21}},
		{{scaleSzieX(600), scaleSzieY(335), 21}, {scaleSzieX(1400), scaleSzieY(405), 20}, {scaleSzieX(2100), scaleSzieY(300), 21}},
	};
	// 花坛
	private static final float[][][] ADO6 = {
		{{scaleSzieX(800), scaleSzieY(405), 23}, {scaleSzieX(1700), scaleSzieY(335), 23}},
		{{scaleSzieX(600), scaleSzieY(370), 23}, {scaleSzieX(1400), scaleSzieY(440), 23}, {scaleSzieX(2100), scaleSzieY(300), 23}},
	};
	// 垃圾桶和电话亭
	private static final float[][][] ADO8 = {
		{{scaleSzieX(700), scaleSzieY(440), 28}, {scaleSzieX(1500), scaleSzieY(335), 20}},
		{{scaleSzieX(600), scaleSzieY(370), 23}, {scaleSzieX(1300), scaleSzieY(405), 28}, {scaleSzieX(2000), scaleSzieY(300), 20}},
	};
	// 柱子和花
	private static final float[][][] ADO10 = {
		{{scaleSzieX(700), scaleSzieY(405), 34}, {scaleSzieX(1500), scaleSzieY(335), 14}},
		{{scaleSzieX(600), scaleSzieY(370), 14}, {scaleSzieX(1300), scaleSzieY(440), 34}, {scaleSzieX(2000), scaleSzieY(300), 14}},
	};
	// 椅子和轮胎
	private static final float[][][] ADO15 = {
		{{scaleSzieX(700), scaleSzieY(370), 42}, {scaleSzieX(1500), scaleSzieY(440), 43}},
		{{scaleSzieX(600), scaleSzieY(405), 43}, {scaleSzieX(1300), scaleSzieY(335), 42}, {scaleSzieX(2000), scaleSzieY(300), 42}},
	};
	// 轮胎
	private static final float[][][] ADO16 = {
		{{scaleSzieX(800), scaleSzieY(405), 43}, {scaleSzieX(1700), scaleSzieY(335), 43}},
		{{scaleSzieX(600), scaleSzieY(370), 43}, {scaleSzieX(1400), scaleSzieY(440), 43}},
	};
	// 水坑和椅子
	private static final float[][][] ADO17 = {
		{{scaleSzieX(700), scaleSzieY(405), 44}, {scaleSzieX(1300), scaleSzieY(335), 46}, {scaleSzieX(2000), scaleSzieY(440), 42}},
		{{scaleSzieX(600), scaleSzieY(370), 45}, {scaleSzieX(1400), scaleSzieY(300), 47}, {scaleSzieX(2100), scaleSzieY(405), 43}},
	};
	// 金币：{x, y, 类型, 怎么放}，-1用类型自己的
	private static final float[][][] ITEM = {
		{{scaleSzieX(600), scaleSzieY(370), 9, -1}, {scaleSzieX(680), scaleSzieY(370), 9, -1}, {scaleSzieX(760), scaleSzieY(370), 9, -1}, {scaleSzieX(840), scaleSzieY(370), 9, -1}, {scaleSzieX(1600), scaleSzieY(335), 10, 1}},
		{{scaleSzieX(400), scaleSzieY(300), 9, -1}, {scaleSzieX(500), scaleSzieY(335), 9, -1}, {scaleSzieX(600), scaleSzieY(370), 9, -1}, {scaleSzieX(700), scaleSzieY(405), 9, -1}, {scaleSzieX(800), scaleSzieY(440), 9, -1}},
		{{scaleSzieX(1000), scaleSzieY(405), 10, -1}, {scaleSzieX(1900), scaleSzieY(335), 9, 1}, {scaleSzieX(1980), scaleSzieY(335), 9, 1}, {scaleSzieX(2060), scaleSzieY(335), 9, 1}},
	};
	// 4、7、9、14关用别的关的数据
	public static final float[][][][] MAP_DATA_ADO = {ADO0, ADO1, ADO2, ADO3, null, ADO5, ADO6, null, ADO8, null,
		ADO10, ADO10, ADO10, ADO10, null, ADO15, ADO16, ADO17, ADO17};
	public static final float[][][][] MAP_DATA_ITEM = {ITEM, ITEM, ITEM, ITEM, null, ITEM, ITEM, null, ITEM, null,
		ITEM, ITEM, ITEM, ITEM, null, ITEM, ITEM, ITEM, ITEM};
}
