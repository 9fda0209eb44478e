/*
 * Builds MPAndroidChart LineData objects that overlay seven fixed reference curves and an optional
 * caller-supplied series. Each of eight public builders creates seven lists of (x, y) points,
 * stores them in one of the eight static maps under the keys 3, 10, 25, 50, 75, 90 and 97, and
 * then passes them in that order to getLineDate. getLineDate styles the seven curves and appends
 * the caller's series as an eighth data set when one is given. The static maps are the only shared
 * state: they stay empty until the matching builder runs, and each later run replaces their
 * entries. getLineWLData works on its own, wrapping only the caller's series, and no call order is
 * required between any of the methods.
 */
package com.syvonia.branedor.common.mpchart;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/*
* ---------------------------------------------------------*
* 颜色 -> 线型 -> 高亮 -> 值 -> 数据点 -> 数据点内环
* ---------------------------------------------------------*
 */
public class BasicChartData {
    /**
     * Filled only by getHeightZeroToTwoOfBoy, with seven entries keyed 3, 10, 25, 50, 75, 90 and
     * 97, each a 10-point list with x from 0 to 23. Until that method runs, every lookup returns
     * null. Each run puts new lists under the same keys, so the map never holds more than seven
     * entries.
     */
    public static HashMap<Integer, List<Entry>> mapHeightZeroToTwoOfBoy = new HashMap<>();
    /**
     * Filled only by getHeightTwoToEighteenOfBoy, with the same seven keys. Each list holds 32
     * points with x from 2.0 to 18. Nothing else in this class writes to it, so it stays empty
     * until that builder has been called once.
     */
    public static HashMap<Integer, List<Entry>> mapHeightTwoToEighteenOfBoy = new HashMap<>();
    /**
     * Filled only by getHeightZeroToTwoOfGirl: seven keys, each mapped to a 10-point list on the
     * same 0-to-23 x grid as the boy map above, so lists under equal keys can be compared point by
     * point.
     */
    public static HashMap<Integer, List<Entry>> mapHeightZeroToTwoOfGirl = new HashMap<>();
    /**
     * Filled only by getHeightTwoToEighteenOfGirl: seven keys, each mapped to a 32-point list on
     * the 2.0-to-18 grid. The first y of each list equals the last y of the same key in
     * mapHeightZeroToTwoOfGirl, for example 87.2 for key 50.
     */
    public static HashMap<Integer, List<Entry>> mapHeightTwoToEighteenOfGirl = new HashMap<>();

    /**
     * Filled only by getWeightZeroToTwoOfBoy. The weight maps follow the same layout as the height
     * maps: seven keys, 10-point lists for the zero-to-two maps and 32-point lists for the
     * two-to-eighteen maps.
     */
    public static HashMap<Integer, List<Entry>> mapWeightZeroToTwoOfBoy = new HashMap<>();
    /**
     * Filled only by getWeightTwoToEighteenOfBoy. Its key-3 list starts at 10.22, the value where
     * the key-3 list of mapWeightZeroToTwoOfBoy ends.
     */
    public static HashMap<Integer, List<Entry>> mapWeightTwoToEighteenOfBoy = new HashMap<>();
    /**
     * Filled only by getWeighttZeroToTwoOfGirl, the single writer of this map. Every list starts
     * at x 0 and ends at x 23.
     */
    public static HashMap<Integer, List<Entry>> mapWeightZeroToTwoOfGirl = new HashMap<>();
    /**
     * Filled only by getWeightTwoToEighteenOfGirl. For key 50 the list runs from 11.92 at x 2.0 to
     * 51.41 at x 18.
     */
    public static HashMap<Integer, List<Entry>> mapWeightTwoToEighteenOfGirl = new HashMap<>();

    /**
     * Builds ten-point curves for x from 0 to 23, records them in mapHeightZeroToTwoOfBoy, and
     * returns getLineDate's result. The five colour arguments and entriesPatent pass through
     * unchanged. A null entriesPatent gives a LineData with seven data sets; otherwise there are
     * eight, with the caller's series last. The caller's x values share the curves' axis, so they
     * must use the same 0-to-23 scale to line up.
     */
    public static LineData getHeightZeroToTwoOfBoy(List<Entry> entriesPatent, int colorLine, int colorHeightLine, int colorDottedLine, int colorLinePatient, int circleHoleColor) {
        // Curve stored under key 3 and labelled "3" by getLineDate. At x 0 it sits below the other
        // six (47.1, against 48.1 up to 53.8 for key 97). Points must stay in ascending x, because
        // the chart library's x-based lookups expect entries sorted by x.
        List<Entry> yVals1 = new ArrayList<>();
        yVals1.add(new Entry(0, 47.1f));
        yVals1.add(new Entry(2, 54.6f));
        yVals1.add(new Entry(4, 60.3f));
        yVals1.add(new Entry(6, 64.0f));
        // The x step widens here from 2 to 3 (6 to 9). The curve is drawn as straight segments
        // between the given points, so uneven gaps need no extra handling.
        yVals1.add(new Entry(9, 67.9f));
        yVals1.add(new Entry(12, 71.5f));
        yVals1.add(new Entry(15, 74.4f));
        yVals1.add(new Entry(18, 76.9f));
        yVals1.add(new Entry(21, 79.5f));
        // The last x is 23, not 24. Its value, 82.1, is also the first point (x 2.0) of the key-3
        // curve in getHeightTwoToEighteenOfBoy, so the two ranges meet at the same height value.
        yVals1.add(new Entry(23, 82.1f));
        // put replaces any list left by an earlier call, so the map keeps exactly one list per key
        // and repeated calls do not grow it.
        mapHeightZeroToTwoOfBoy.put(3, yVals1);
        // Key 10 curve, drawn dashed in colorDottedLine. At every listed x it lies between key 3
        // and key 25, for example 48.1 at x 0.
        List<Entry> yVals2 = new ArrayList<>();
        yVals2.add(new Entry(0, 48.1f));
        yVals2.add(new Entry(2, 55.9f));
        yVals2.add(new Entry(4, 61.7f));
        yVals2.add(new Entry(6, 65.4f));
        yVals2.add(new Entry(9, 69.4f));
        yVals2.add(new Entry(12, 73.1f));
        yVals2.add(new Entry(15, 76.1f));
        yVals2.add(new Entry(18, 78.7f));
        yVals2.add(new Entry(21, 81.4f));
        yVals2.add(new Entry(23, 84.1f));
        mapHeightZeroToTwoOfBoy.put(10, yVals2);
        // Key 25 curve, also dashed. It ends at 86.2, the value that opens the key-25 list of the
        // two-to-eighteen builder.
        List<Entry> yVals3 = new ArrayList<>();
        yVals3.add(new Entry(0, 49.2f));
        yVals3.add(new Entry(2, 57.2f));
        yVals3.add(new Entry(4, 63.0f));
        yVals3.add(new Entry(6, 66.8f));
        yVals3.add(new Entry(9, 70.9f));
        yVals3.add(new Entry(12, 74.7f));
        yVals3.add(new Entry(15, 77.8f));
        yVals3.add(new Entry(18, 80.6f));
        yVals3.add(new Entry(21, 83.4f));
        yVals3.add(new Entry(23, 86.2f));
        mapHeightZeroToTwoOfBoy.put(25, yVals3);
        // Key 50 curve. getLineDate draws it as a solid line of width 2 in colorLine, like keys 3
        // and 97, while the other four keys become dashed lines.
        List<Entry> yVals4 = new ArrayList<>();
        yVals4.add(new Entry(0, 50.4f));
        yVals4.add(new Entry(2, 58.7f));
        yVals4.add(new Entry(4, 64.6f));
        yVals4.add(new Entry(6, 68.4f));
        yVals4.add(new Entry(9, 72.6f));
        yVals4.add(new Entry(12, 76.5f));
        yVals4.add(new Entry(15, 79.8f));
        yVals4.add(new Entry(18, 82.7f));
        yVals4.add(new Entry(21, 85.6f));
        // 88.54 carries two decimals, unlike its neighbours. The same 88.54 starts the key-50 list
        // in getHeightTwoToEighteenOfBoy, so the join between the two ranges is exact.
        yVals4.add(new Entry(23, 88.54f));
        mapHeightZeroToTwoOfBoy.put(50, yVals4);
        // Key 75 curve, dashed. Its rise over the range is 90.9 - 51.6 = 39.3.
        List<Entry> yVals5 = new ArrayList<>();
        yVals5.add(new Entry(0, 51.6f));
        yVals5.add(new Entry(2, 60.3f));
        yVals5.add(new Entry(4, 66.2f));
        yVals5.add(new Entry(6, 70.0f));
        yVals5.add(new Entry(9, 74.4f));
        yVals5.add(new Entry(12, 78.4f));
        yVals5.add(new Entry(15, 81.8f));
        yVals5.add(new Entry(18, 84.8f));
        yVals5.add(new Entry(21, 87.9f));
        yVals5.add(new Entry(23, 90.9f));
        mapHeightZeroToTwoOfBoy.put(75, yVals5);
        // Key 90 curve, dashed, the last of the four dashed lines.
        List<Entry> yVals6 = new ArrayList<>();
        yVals6.add(new Entry(0, 52.7f));
        yVals6.add(new Entry(2, 61.7f));
        yVals6.add(new Entry(4, 67.6f));
        yVals6.add(new Entry(6, 71.5f));
        yVals6.add(new Entry(9, 75.9f));
        yVals6.add(new Entry(12, 80.1f));
        yVals6.add(new Entry(15, 83.6f));
        yVals6.add(new Entry(18, 86.7f));
        yVals6.add(new Entry(21, 90.0f));
        yVals6.add(new Entry(23, 93.1f));
        mapHeightZeroToTwoOfBoy.put(90, yVals6);
        // Key 97 curve, the third solid line. At x 23 it ends 13.2 above key 3 (95.3 - 82.1),
        // compared with a gap of 6.7 at x 0.
        List<Entry> yVals7 = new ArrayList<>();
        yVals7.add(new Entry(0, 53.8f));
        yVals7.add(new Entry(2, 63.0f));
        yVals7.add(new Entry(4, 69.0f));
        yVals7.add(new Entry(6, 73.3f));
        yVals7.add(new Entry(9, 77.5f));
        yVals7.add(new Entry(12, 81.8f));
        yVals7.add(new Entry(15, 85.4f));
        yVals7.add(new Entry(18, 88.7f));
        yVals7.add(new Entry(21, 92f));
        yVals7.add(new Entry(23, 95.3f));
        mapHeightZeroToTwoOfBoy.put(97, yVals7);

        // getLineDate assigns the labels "3" to "97" by argument position, not from the map keys.
        // Passing the lists in any other order would mislabel the curves without any error.
        return getLineDate(yVals1, yVals2, yVals3, yVals4, yVals5, yVals6, yVals7, entriesPatent, colorLine, colorHeightLine, colorDottedLine, colorLinePatient,
                circleHoleColor);
    }

    /**
     * Same flow as getHeightZeroToTwoOfBoy, but on 32-point curves with x from 2.0 to 18, stored
     * in mapHeightTwoToEighteenOfBoy. entriesPatent must use this 2-to-18 x scale to line up with
     * the curves.
     */
    public static LineData getHeightTwoToEighteenOfBoy(List<Entry> entriesPatent, int colorLine, int colorHeightLine, int colorDottedLine, int colorLinePatient, int circleHoleColor) {
        // In every list of this method, x advances by 0.5 from 2.0 to 17, then jumps to 18. That
        // gives 31 half-step points plus one, 32 in all. The first value, 82.1, matches the end of
        // the zero-to-two key-3 curve.
        List<Entry> yVals1 = new ArrayList<>();
        yVals1.add(new Entry(2.0f, 82.1f));
        yVals1.add(new Entry(2.5f, 86.4f));
        yVals1.add(new Entry(3.0f, 89.7f));
        yVals1.add(new Entry(3.5f, 93.4f));
        yVals1.add(new Entry(4.0f, 96.7f));
        yVals1.add(new Entry(4.5f, 100.0f));
        yVals1.add(new Entry(5.0f, 103.3f));
        yVals1.add(new Entry(5.5f, 106.4f));
        yVals1.add(new Entry(6.0f, 109.1f));
        yVals1.add(new Entry(6.5f, 111.7f));
        yVals1.add(new Entry(7.0f, 114.6f));
        yVals1.add(new Entry(7.5f, 117.4f));
        yVals1.add(new Entry(8.0f, 119.9f));
        yVals1.add(new Entry(8.5f, 122.3f));
        yVals1.add(new Entry(9.0f, 124.6f));
        yVals1.add(new Entry(9.5f, 126.7f));
        // From here on x is written as 10f rather than 10.0f. Both are the same float, so the
        // style change has no effect on the data.
        yVals1.add(new Entry(10f, 128.7f));
        yVals1.add(new Entry(10.5f, 130.7f));
        yVals1.add(new Entry(11f, 132.9f));
        yVals1.add(new Entry(11.5f, 135.3f));
        yVals1.add(new Entry(12f, 138.1f));
        yVals1.add(new Entry(12.5f, 141.1f));
        yVals1.add(new Entry(13f, 145.0f));
        yVals1.add(new Entry(13.5f, 148.8f));
        yVals1.add(new Entry(14f, 152.3f));
        yVals1.add(new Entry(14.5f, 155.3f));
        yVals1.add(new Entry(15f, 157.5f));
        yVals1.add(new Entry(15.5f, 159.1f));
        yVals1.add(new Entry(16f, 159.9f));
        yVals1.add(new Entry(16.5f, 160.5f));
        yVals1.add(new Entry(17f, 160.9f));
        // There is no point at 17.5, so the segment from 17 to 18 is one straight line covering
        // twice the usual x step.
        yVals1.add(new Entry(18f, 161.3f));
        // Key 3 rises by 79.2 over the range (82.1 to 161.3). Like every put here, it replaces the
        // previous list for this key.
        mapHeightTwoToEighteenOfBoy.put(3, yVals1);
        // Key 10 curve. It starts at 84.1, the end value of key 10 in the zero-to-two builder, and
        // rises 80.8 to 164.9.
        List<Entry> yVals2 = new ArrayList<>();
        yVals2.add(new Entry(2.0f, 84.1f));
        yVals2.add(new Entry(2.5f, 88.6f));
        yVals2.add(new Entry(3.0f, 91.9f));
        yVals2.add(new Entry(3.5f, 95.7f));
        yVals2.add(new Entry(4.0f, 99.1f));
        yVals2.add(new Entry(4.5f, 102.4f));
        yVals2.add(new Entry(5.0f, 105.8f));
        yVals2.add(new Entry(5.5f, 109.0f));
        yVals2.add(new Entry(6.0f, 111.8f));
        yVals2.add(new Entry(6.5f, 114.5f));
        yVals2.add(new Entry(7.0f, 117.6f));
        yVals2.add(new Entry(7.5f, 120.5f));
        yVals2.add(new Entry(8.0f, 123.1f));
        yVals2.add(new Entry(8.5f, 125.6f));
        yVals2.add(new Entry(9.0f, 128.0f));
        yVals2.add(new Entry(9.5f, 130.3f));
        yVals2.add(new Entry(10f, 132.3f));
        yVals2.add(new Entry(10.5f, 134.5f));
        yVals2.add(new Entry(11f, 136.8f));
        yVals2.add(new Entry(11.5f, 139.5f));
        yVals2.add(new Entry(12f, 142.5f));
        yVals2.add(new Entry(12.5f, 145.7f));
        yVals2.add(new Entry(13f, 149.6f));
        yVals2.add(new Entry(13.5f, 153.3f));
        yVals2.add(new Entry(14f, 156.7f));
        yVals2.add(new Entry(14.5f, 159.4f));
        yVals2.add(new Entry(15f, 161.4f));
        yVals2.add(new Entry(15.5f, 162.9f));
        yVals2.add(new Entry(16f, 163.6f));
        yVals2.add(new Entry(16.5f, 164.2f));
        yVals2.add(new Entry(17f, 164.5f));
        yVals2.add(new Entry(18f, 164.9f));
        mapHeightTwoToEighteenOfBoy.put(10, yVals2);
        // Key 25 curve, from 86.2 at x 2.0 to 168.6 at x 18, a rise of 82.4.
        List<Entry> yVals3 = new ArrayList<>();
        yVals3.add(new Entry(2.0f, 86.2f));
        yVals3.add(new Entry(2.5f, 90.8f));
        yVals3.add(new Entry(3.0f, 94.2f));
        yVals3.add(new Entry(3.5f, 98.0f));
        yVals3.add(new Entry(4.0f, 101.4f));
        yVals3.add(new Entry(4.5f, 104.9f));
        yVals3.add(new Entry(5.0f, 108.4f));
        yVals3.add(new Entry(5.5f, 111.7f));
        yVals3.add(new Entry(6.0f, 114.6f));
        yVals3.add(new Entry(6.5f, 117.4f));
        yVals3.add(new Entry(7.0f, 120.6f));
        yVals3.add(new Entry(7.5f, 123.6f));
        yVals3.add(new Entry(8.0f, 126.3f));
        yVals3.add(new Entry(8.5f, 129.0f));
        yVals3.add(new Entry(9.0f, 131.4f));
        yVals3.add(new Entry(9.5f, 133.9f));
        yVals3.add(new Entry(10f, 136.0f));
        yVals3.add(new Entry(10.5f, 138.3f));
        yVals3.add(new Entry(11f, 140.8f));
        yVals3.add(new Entry(11.5f, 143.7f));
        yVals3.add(new Entry(12f, 147.0f));
        yVals3.add(new Entry(12.5f, 150.4f));
        yVals3.add(new Entry(13f, 154.3f));
        yVals3.add(new Entry(13.5f, 157.9f));
        yVals3.add(new Entry(14f, 161.0f));
        yVals3.add(new Entry(14.5f, 163.6f));
        yVals3.add(new Entry(15f, 165.4f));
        yVals3.add(new Entry(15.5f, 166.7f));
        yVals3.add(new Entry(16f, 167.4f));
        yVals3.add(new Entry(16.5f, 167.9f));
        yVals3.add(new Entry(17f, 168.2f));
        yVals3.add(new Entry(18f, 168.6f));
        mapHeightTwoToEighteenOfBoy.put(25, yVals3);
        // Key 50 curve, solid in the chart. It starts at 88.54 to join the zero-to-two key-50
        // curve exactly, and ends at 172.7.
        List<Entry> yVals4 = new ArrayList<>();
        yVals4.add(new Entry(2.0f, 88.54f));
        yVals4.add(new Entry(2.5f, 93.3f));
        yVals4.add(new Entry(3.0f, 96.8f));
        yVals4.add(new Entry(3.5f, 100.6f));
        yVals4.add(new Entry(4.0f, 104.1f));
        yVals4.add(new Entry(4.5f, 107.7f));
        yVals4.add(new Entry(5.0f, 111.3f));
        yVals4.add(new Entry(5.5f, 114.7f));
        yVals4.add(new Entry(6.0f, 117.7f));
        yVals4.add(new Entry(6.5f, 120.7f));
        yVals4.add(new Entry(7.0f, 124.0f));
        yVals4.add(new Entry(7.5f, 127.1f));
        yVals4.add(new Entry(8.0f, 130.0f));
        yVals4.add(new Entry(8.5f, 132.7f));
        yVals4.add(new Entry(9.0f, 135.4f));
        yVals4.add(new Entry(9.5f, 137.9f));
        yVals4.add(new Entry(10f, 140.2f));
        yVals4.add(new Entry(10.5f, 142.6f));
        yVals4.add(new Entry(11f, 145.3f));
        yVals4.add(new Entry(11.5f, 148.4f));
        yVals4.add(new Entry(12f, 151.9f));
        yVals4.add(new Entry(12.5f, 155.6f));
        yVals4.add(new Entry(13f, 159.5f));
        yVals4.add(new Entry(13.5f, 163.0f));
        yVals4.add(new Entry(14f, 165.9f));
        yVals4.add(new Entry(14.5f, 168.2f));
        yVals4.add(new Entry(15f, 169.8f));
        yVals4.add(new Entry(15.5f, 171.0f));
        yVals4.add(new Entry(16f, 171.6f));
        yVals4.add(new Entry(16.5f, 172.1f));
        yVals4.add(new Entry(17f, 172.3f));
        yVals4.add(new Entry(18f, 172.7f));
        mapHeightTwoToEighteenOfBoy.put(50, yVals4);
        // Key 75 curve, dashed. Its second value, 95.59, has two decimals, while most neighbours
        // have one. Entry stores floats, so the extra digit changes only the plotted position.
        List<Entry> yVals5 = new ArrayList<>();
        yVals5.add(new Entry(2.0f, 90.9f));
        yVals5.add(new Entry(2.5f, 95.59f));
        yVals5.add(new Entry(3.0f, 99.4f));
        yVals5.add(new Entry(3.5f, 103.2f));
        yVals5.add(new Entry(4.0f, 106.9f));
        yVals5.add(new Entry(4.5f, 110.5f));
        yVals5.add(new Entry(5.0f, 114.2f));
        yVals5.add(new Entry(5.5f, 117.7f));
        yVals5.add(new Entry(6.0f, 120.9f));
        yVals5.add(new Entry(6.5f, 123.9f));
        yVals5.add(new Entry(7.0f, 127.4f));
        yVals5.add(new Entry(7.5f, 130.7f));
        yVals5.add(new Entry(8.0f, 133.7f));
        yVals5.add(new Entry(8.5f, 136.6f));
        yVals5.add(new Entry(9.0f, 139.3f));
        yVals5.add(new Entry(9.5f, 142.0f));
        yVals5.add(new Entry(10f, 144.4f));
        yVals5.add(new Entry(10.5f, 147.0f));
        yVals5.add(new Entry(11f, 149.9f));
        yVals5.add(new Entry(11.5f, 153.1f));
        yVals5.add(new Entry(12f, 157.0f));
        yVals5.add(new Entry(12.5f, 160.8f));
        yVals5.add(new Entry(13f, 164.8f));
        yVals5.add(new Entry(13.5f, 168.1f));
        yVals5.add(new Entry(14f, 170.7f));
        yVals5.add(new Entry(14.5f, 172.8f));
        yVals5.add(new Entry(15f, 174.2f));
        yVals5.add(new Entry(15.5f, 175.2f));
        yVals5.add(new Entry(16f, 175.8f));
        yVals5.add(new Entry(16.5f, 176.2f));
        yVals5.add(new Entry(17f, 176.4f));
        yVals5.add(new Entry(18f, 176.7f));
        mapHeightTwoToEighteenOfBoy.put(75, yVals5);
        // Key 90 curve, dashed, from 93.1 to 180.4, a rise of 87.3.
        List<Entry> yVals6 = new ArrayList<>();
        yVals6.add(new Entry(2.0f, 93.1f));
        yVals6.add(new Entry(2.5f, 98.2f));
        yVals6.add(new Entry(3.0f, 101.8f));
        yVals6.add(new Entry(3.5f, 105.7f));
        yVals6.add(new Entry(4.0f, 109.3f));
        yVals6.add(new Entry(4.5f, 113.1f));
        yVals6.add(new Entry(5.0f, 116.9f));
        yVals6.add(new Entry(5.5f, 120.5f));
        yVals6.add(new Entry(6.0f, 123.7f));
        yVals6.add(new Entry(6.5f, 126.9f));
        yVals6.add(new Entry(7.0f, 130.5f));
        yVals6.add(new Entry(7.5f, 133.9f));
        yVals6.add(new Entry(8.0f, 137.1f));
        yVals6.add(new Entry(8.5f, 140.1f));
        yVals6.add(new Entry(9.0f, 142.9f));
        yVals6.add(new Entry(9.5f, 145.7f));
        yVals6.add(new Entry(10f, 148.2f));
        yVals6.add(new Entry(10.5f, 150.9f));
        yVals6.add(new Entry(11f, 154.0f));
        yVals6.add(new Entry(11.5f, 157.4f));
        yVals6.add(new Entry(12f, 161.5f));
        yVals6.add(new Entry(12.5f, 165.5f));
        yVals6.add(new Entry(13f, 169.5f));
        yVals6.add(new Entry(13.5f, 172.7f));
        yVals6.add(new Entry(14f, 175.1f));
        yVals6.add(new Entry(14.5f, 176.9f));
        yVals6.add(new Entry(15f, 178.2f));
        yVals6.add(new Entry(15.5f, 179.1f));
        yVals6.add(new Entry(16f, 179.5f));
        yVals6.add(new Entry(16.5f, 179.9f));
        yVals6.add(new Entry(17f, 180.1f));
        yVals6.add(new Entry(18f, 180.4f));
        mapHeightTwoToEighteenOfBoy.put(90, yVals6);
        // Key 97 curve, the upper solid line. At x 18 it is 22.6 above key 3 (183.9 - 161.3); at x
        // 2.0 the gap is 13.2.
        List<Entry> yVals7 = new ArrayList<>();
        yVals7.add(new Entry(2.0f, 95.3f));
        yVals7.add(new Entry(2.5f, 100.53f));
        yVals7.add(new Entry(3.0f, 104.1f));
        yVals7.add(new Entry(3.5f, 108.1f));
        yVals7.add(new Entry(4.0f, 111.8f));
        yVals7.add(new Entry(4.5f, 115.7f));
        yVals7.add(new Entry(5.0f, 119.6f));
        yVals7.add(new Entry(5.5f, 123.3f));
        yVals7.add(new Entry(6.0f, 126.6f));
        yVals7.add(new Entry(6.5f, 129.9f));
        yVals7.add(new Entry(7.0f, 133.7f));
        yVals7.add(new Entry(7.5f, 137.2f));
        yVals7.add(new Entry(8.0f, 140.4f));
        yVals7.add(new Entry(8.5f, 143.6f));
        yVals7.add(new Entry(9.0f, 146.5f));
        yVals7.add(new Entry(9.5f, 149.4f));
        yVals7.add(new Entry(10f, 152.0f));
        yVals7.add(new Entry(10.5f, 154.9f));
        yVals7.add(new Entry(11f, 158.1f));
        yVals7.add(new Entry(11.5f, 161.7f));
        yVals7.add(new Entry(12f, 166.0f));
        yVals7.add(new Entry(12.5f, 170.2f));
        yVals7.add(new Entry(13f, 174.2f));
        yVals7.add(new Entry(13.5f, 177.2f));
        yVals7.add(new Entry(14f, 179.4f));
        yVals7.add(new Entry(14.5f, 181f));
        yVals7.add(new Entry(15f, 182f));
        yVals7.add(new Entry(15.5f, 182.8f));
        yVals7.add(new Entry(16f, 183.2f));
        yVals7.add(new Entry(16.5f, 183.5f));
        yVals7.add(new Entry(17f, 183.7f));
        yVals7.add(new Entry(18f, 183.9f));
        mapHeightTwoToEighteenOfBoy.put(97, yVals7);

        // Lists go to getLineDate in key order 3 to 97, because getLineDate's labels and styles
        // depend only on argument position.
        return getLineDate(yVals1, yVals2, yVals3, yVals4, yVals5, yVals6, yVals7, entriesPatent, colorLine, colorHeightLine, colorDottedLine, colorLinePatient,
                circleHoleColor);
    }

    /**
     * Builds the ten-point curves on the 0-to-23 x grid, records them in mapHeightZeroToTwoOfGirl,
     * and returns getLineDate's result with the caller's series appended when entriesPatent is not
     * null.
     */
    public static LineData getHeightZeroToTwoOfGirl(List<Entry> entriesPatent, int colorLine, int colorHeightLine, int colorDottedLine, int colorLinePatient, int circleHoleColor) {
        // Key 3 curve. It starts at 46.6 and ends at 80.9, which is the first value of the key-3
        // curve in getHeightTwoToEighteenOfGirl.
        List<Entry> yVals1 = new ArrayList<>();
        yVals1.add(new Entry(0, 46.6f));
        yVals1.add(new Entry(2, 53.4f));
        yVals1.add(new Entry(4, 59.1f));
        yVals1.add(new Entry(6, 62.5f));
        yVals1.add(new Entry(9, 66.4f));
        // The int literal 70 widens to 70.0f, because Entry takes two floats; any int literal
        // written here is converted the same way.
        yVals1.add(new Entry(12, 70));
        yVals1.add(new Entry(15, 73.2f));
        yVals1.add(new Entry(18, 76.0f));
        yVals1.add(new Entry(21, 78.5f));
        yVals1.add(new Entry(23, 80.9f));
        // Replaces any earlier key-3 list. The map keeps its seven keys across repeated calls.
        mapHeightZeroToTwoOfGirl.put(3, yVals1);
        // Key 10 curve, dashed in the chart. At x 0 it is 0.9 above key 3 (47.5 - 46.6).
        List<Entry> yVals2 = new ArrayList<>();
        yVals2.add(new Entry(0, 47.5f));
        yVals2.add(new Entry(2, 54.7f));
        yVals2.add(new Entry(4, 60.3f));
        yVals2.add(new Entry(6, 63.9f));
        yVals2.add(new Entry(9, 67.8f));
        yVals2.add(new Entry(12, 71.6f));
        yVals2.add(new Entry(15, 74.9f));
        yVals2.add(new Entry(18, 77.7f));
        yVals2.add(new Entry(21, 80.4f));
        yVals2.add(new Entry(23, 82.9f));
        mapHeightZeroToTwoOfGirl.put(10, yVals2);
        // Key 25 curve, dashed, ending at 84.9, where the two-to-eighteen key-25 curve begins.
        List<Entry> yVals3 = new ArrayList<>();
        yVals3.add(new Entry(0, 48.6f));
        yVals3.add(new Entry(2, 56.0f));
        yVals3.add(new Entry(4, 61.7f));
        yVals3.add(new Entry(6, 65.2f));
        yVals3.add(new Entry(9, 69.3f));
        yVals3.add(new Entry(12, 73.2f));
        yVals3.add(new Entry(15, 76.6f));
        yVals3.add(new Entry(18, 79.5f));
        yVals3.add(new Entry(21, 82.3f));
        yVals3.add(new Entry(23, 84.9f));
        mapHeightZeroToTwoOfGirl.put(25, yVals3);
        // Key 50 curve, drawn solid. It rises from 49.7 to 87.2, a gain of 37.5 over the ten
        // points.
        List<Entry> yVals4 = new ArrayList<>();
        yVals4.add(new Entry(0, 49.7f));
        yVals4.add(new Entry(2, 57.4f));
        yVals4.add(new Entry(4, 63.1f));
        yVals4.add(new Entry(6, 66.8f));
        yVals4.add(new Entry(9, 71.0f));
        yVals4.add(new Entry(12, 75.0f));
        yVals4.add(new Entry(15, 78.5f));
        yVals4.add(new Entry(18, 81.5f));
        yVals4.add(new Entry(21, 84.4f));
        yVals4.add(new Entry(23, 87.2f));
        mapHeightZeroToTwoOfGirl.put(50, yVals4);
        // Key 75 curve, dashed.
        List<Entry> yVals5 = new ArrayList<>();
        yVals5.add(new Entry(0, 50.9f));
        yVals5.add(new Entry(2, 58.9f));
        yVals5.add(new Entry(4, 64.6f));
        yVals5.add(new Entry(6, 68.4f));
        yVals5.add(new Entry(9, 72.8f));
        yVals5.add(new Entry(12, 76.8f));
        yVals5.add(new Entry(15, 80.4f));
        yVals5.add(new Entry(18, 83.6f));
        yVals5.add(new Entry(21, 86.6f));
        yVals5.add(new Entry(23, 89.6f));
        mapHeightZeroToTwoOfGirl.put(75, yVals5);
        // Key 90 curve, dashed. Its last value, 91.7, is reused as the first point of the matching
        // two-to-eighteen list.
        List<Entry> yVals6 = new ArrayList<>();
        yVals6.add(new Entry(0, 51.9f));
        yVals6.add(new Entry(2, 60.2f));
        yVals6.add(new Entry(4, 66.0f));
        yVals6.add(new Entry(6, 69.8f));
        yVals6.add(new Entry(9, 74.3f));
        yVals6.add(new Entry(12, 78.5f));
        yVals6.add(new Entry(15, 82.2f));
        yVals6.add(new Entry(18, 85.5f));
        yVals6.add(new Entry(21, 88.6f));
        yVals6.add(new Entry(23, 91.7f));
        mapHeightZeroToTwoOfGirl.put(90, yVals6);
        // Key 97 curve, solid. The spread between keys 3 and 97 grows from 6.4 at x 0 to 13.0 at x
        // 23.
        List<Entry> yVals7 = new ArrayList<>();
        yVals7.add(new Entry(0, 53.0f));
        yVals7.add(new Entry(2, 61.6f));
        yVals7.add(new Entry(4, 67.4f));
        yVals7.add(new Entry(6, 71.2f));
        yVals7.add(new Entry(9, 75.9f));
        yVals7.add(new Entry(12, 80.2f));
        yVals7.add(new Entry(15, 84.0f));
        yVals7.add(new Entry(18, 87.4f));
        yVals7.add(new Entry(21, 90.7f));
        yVals7.add(new Entry(23, 93.9f));
        mapHeightZeroToTwoOfGirl.put(97, yVals7);

        // As in the other builders, argument order fixes the labels "3" to "97"; the map keys play
        // no part in getLineDate.
        return getLineDate(yVals1, yVals2, yVals3, yVals4, yVals5, yVals6, yVals7, entriesPatent, colorLine, colorHeightLine, colorDottedLine, colorLinePatient,
                circleHoleColor);
    }

    /**
     * Builds the 32-point curves on the 2.0-to-18 x grid, records them in
     * mapHeightTwoToEighteenOfGirl, and returns the styled LineData.
     */
    public static LineData getHeightTwoToEighteenOfGirl(List<Entry> entriesPatent, int colorLine, int colorHeightLine, int colorDottedLine, int colorLinePatient, int circleHoleColor) {
        // Key 3 curve, starting at 80.9 to continue the zero-to-two key-3 curve. It ends at 150.4
        // at x 18, a rise of 69.5.
        List<Entry> yVals1 = new ArrayList<>();
        yVals1.add(new Entry(2.0f, 80.9f));
        yVals1.add(new Entry(2.5f, 85.2f));
        yVals1.add(new Entry(3.0f, 88.6f));
        yVals1.add(new Entry(3.5f, 92.4f));
        yVals1.add(new Entry(4.0f, 95.8f));
        yVals1.add(new Entry(4.5f, 99.2f));
        yVals1.add(new Entry(5.0f, 102.3f));
        yVals1.add(new Entry(5.5f, 105.4f));
        yVals1.add(new Entry(6.0f, 108.1f));
        yVals1.add(new Entry(6.5f, 110.6f));
        yVals1.add(new Entry(7.0f, 113.3f));
        yVals1.add(new Entry(7.5f, 116.0f));
        yVals1.add(new Entry(8.0f, 118.5f));
        yVals1.add(new Entry(8.5f, 121.0f));
        yVals1.add(new Entry(9.0f, 123.3f));
        yVals1.add(new Entry(9.5f, 125.7f));
        yVals1.add(new Entry(10f, 128.3f));
        yVals1.add(new Entry(10.5f, 131.1f));
        yVals1.add(new Entry(11f, 134.2f));
        yVals1.add(new Entry(11.5f, 137.2f));
        yVals1.add(new Entry(12f, 140.2f));
        yVals1.add(new Entry(12.5f, 142.9f));
        yVals1.add(new Entry(13f, 145.0f));
        yVals1.add(new Entry(13.5f, 146.7f));
        yVals1.add(new Entry(14f, 147.9f));
        yVals1.add(new Entry(14.5f, 148.9f));
        yVals1.add(new Entry(15f, 149.5f));
        yVals1.add(new Entry(15.5f, 149.9f));
        yVals1.add(new Entry(16f, 149.8f));
        yVals1.add(new Entry(16.5f, 149.9f));
        yVals1.add(new Entry(17f, 150.1f));
        yVals1.add(new Entry(18f, 150.4f));
        // Each put replaces the list from a previous call under the same key.
        mapHeightTwoToEighteenOfGirl.put(3, yVals1);
        // Key 10 curve, dashed, from 82.9 to 153.7.
        List<Entry> yVals2 = new ArrayList<>();
        yVals2.add(new Entry(2.0f, 82.9f));
        yVals2.add(new Entry(2.5f, 87.4f));
        yVals2.add(new Entry(3.0f, 90.8f));
        yVals2.add(new Entry(3.5f, 94.6f));
        yVals2.add(new Entry(4.0f, 98.1f));
        yVals2.add(new Entry(4.5f, 101.5f));
        yVals2.add(new Entry(5.0f, 104.8f));
        yVals2.add(new Entry(5.5f, 108.0f));
        yVals2.add(new Entry(6.0f, 110.8f));
        yVals2.add(new Entry(6.5f, 113.4f));
        yVals2.add(new Entry(7.0f, 116.2f));
        yVals2.add(new Entry(7.5f, 119.0f));
        yVals2.add(new Entry(8.0f, 121.6f));
        yVals2.add(new Entry(8.5f, 124.2f));
        yVals2.add(new Entry(9.0f, 126.7f));
        yVals2.add(new Entry(9.5f, 129.3f));
        yVals2.add(new Entry(10f, 132.1f));
        yVals2.add(new Entry(10.5f, 135.0f));
        yVals2.add(new Entry(11f, 138.2f));
        yVals2.add(new Entry(11.5f, 141.2f));
        yVals2.add(new Entry(12f, 144.1f));
        yVals2.add(new Entry(12.5f, 146.6f));
        yVals2.add(new Entry(13f, 148.6f));
        yVals2.add(new Entry(13.5f, 150.2f));
        yVals2.add(new Entry(14f, 151.3f));
        yVals2.add(new Entry(14.5f, 152.2f));
        yVals2.add(new Entry(15f, 152.8f));
        yVals2.add(new Entry(15.5f, 153.1f));
        yVals2.add(new Entry(16f, 153.1f));
        yVals2.add(new Entry(16.5f, 153.2f));
        yVals2.add(new Entry(17f, 153.4f));
        yVals2.add(new Entry(18f, 153.7f));
        mapHeightTwoToEighteenOfGirl.put(10, yVals2);
        // Key 25 curve, dashed, from 84.9 to 157.0.
        List<Entry> yVals3 = new ArrayList<>();
        yVals3.add(new Entry(2.0f, 84.9f));
        yVals3.add(new Entry(2.5f, 89.6f));
        yVals3.add(new Entry(3.0f, 93.1f));
        yVals3.add(new Entry(3.5f, 96.8f));
        yVals3.add(new Entry(4.0f, 100.4f));
        yVals3.add(new Entry(4.5f, 104.0f));
        yVals3.add(new Entry(5.0f, 107.3f));
        yVals3.add(new Entry(5.5f, 110.6f));
        yVals3.add(new Entry(6.0f, 113.5f));
        yVals3.add(new Entry(6.5f, 116.2f));
        yVals3.add(new Entry(7.0f, 119.2f));
        yVals3.add(new Entry(7.5f, 122.1f));
        yVals3.add(new Entry(8.0f, 124.9f));
        yVals3.add(new Entry(8.5f, 127.6f));
        yVals3.add(new Entry(9.0f, 130.2f));
        yVals3.add(new Entry(9.5f, 132.9f));
        yVals3.add(new Entry(10f, 135.9f));
        yVals3.add(new Entry(10.5f, 138.9f));
        yVals3.add(new Entry(11f, 142.2f));
        yVals3.add(new Entry(11.5f, 145.2f));
        yVals3.add(new Entry(12f, 148.0f));
        yVals3.add(new Entry(12.5f, 150.4f));
        yVals3.add(new Entry(13f, 152.2f));
        yVals3.add(new Entry(13.5f, 153.7f));
        yVals3.add(new Entry(14f, 154.8f));
        yVals3.add(new Entry(14.5f, 155.6f));
        yVals3.add(new Entry(15f, 156.1f));
        yVals3.add(new Entry(15.5f, 156.5f));
        yVals3.add(new Entry(16f, 156.4f));
        yVals3.add(new Entry(16.5f, 156.5f));
        yVals3.add(new Entry(17f, 156.7f));
        yVals3.add(new Entry(18f, 157.0f));
        mapHeightTwoToEighteenOfGirl.put(25, yVals3);
        // Key 50 curve, solid, from 87.2 to 160.6, a rise of 73.4. After x 14 it gains only about
        // 2.0 in total.
        List<Entry> yVals4 = new ArrayList<>();
        yVals4.add(new Entry(2.0f, 87.2f));
        yVals4.add(new Entry(2.5f, 92.1f));
        yVals4.add(new Entry(3.0f, 95.6f));
        yVals4.add(new Entry(3.5f, 99.4f));
        yVals4.add(new Entry(4.0f, 103.1f));
        yVals4.add(new Entry(4.5f, 106.7f));
        yVals4.add(new Entry(5.0f, 110.2f));
        yVals4.add(new Entry(5.5f, 113.5f));
        yVals4.add(new Entry(6.0f, 116.6f));
        yVals4.add(new Entry(6.5f, 119.4f));
        yVals4.add(new Entry(7.0f, 122.5f));
        yVals4.add(new Entry(7.5f, 125.6f));
        yVals4.add(new Entry(8.0f, 128.5f));
        yVals4.add(new Entry(8.5f, 131.3f));
        yVals4.add(new Entry(9.0f, 134.1f));
        yVals4.add(new Entry(9.5f, 137.0f));
        yVals4.add(new Entry(10f, 140.1f));
        yVals4.add(new Entry(10.5f, 143.3f));
        yVals4.add(new Entry(11f, 146.6f));
        yVals4.add(new Entry(11.5f, 149.7f));
        yVals4.add(new Entry(12f, 152.4f));
        yVals4.add(new Entry(12.5f, 154.6f));
        yVals4.add(new Entry(13f, 156.3f));
        yVals4.add(new Entry(13.5f, 157.6f));
        yVals4.add(new Entry(14f, 158.6f));
        yVals4.add(new Entry(14.5f, 159.4f));
        yVals4.add(new Entry(15f, 159.8f));
        yVals4.add(new Entry(15.5f, 160.1f));
        yVals4.add(new Entry(16f, 160.1f));
        yVals4.add(new Entry(16.5f, 160.2f));
        yVals4.add(new Entry(17f, 160.3f));
        yVals4.add(new Entry(18f, 160.6f));
        mapHeightTwoToEighteenOfGirl.put(50, yVals4);
        // Key 75 curve, dashed. It repeats 163.8 at x 15.5, 16 and 16.5, so that part of the line
        // is drawn flat.
        List<Entry> yVals5 = new ArrayList<>();
        yVals5.add(new Entry(2.0f, 89.6f));
        yVals5.add(new Entry(2.5f, 94.6f));
        yVals5.add(new Entry(3.0f, 98.2f));
        yVals5.add(new Entry(3.5f, 102.0f));
        yVals5.add(new Entry(4.0f, 105.7f));
        yVals5.add(new Entry(4.5f, 109.5f));
        yVals5.add(new Entry(5.0f, 113.1f));
        yVals5.add(new Entry(5.5f, 116.5f));
        yVals5.add(new Entry(6.0f, 119.7f));
        yVals5.add(new Entry(6.5f, 122.7f));
        yVals5.add(new Entry(7.0f, 125.9f));
        yVals5.add(new Entry(7.5f, 129.1f));
        yVals5.add(new Entry(8.0f, 132.1f));
        yVals5.add(new Entry(8.5f, 135.1f));
        yVals5.add(new Entry(9.0f, 138.0f));
        yVals5.add(new Entry(9.5f, 141.1f));
        yVals5.add(new Entry(10f, 144.4f));
        yVals5.add(new Entry(10.5f, 147.7f));
        yVals5.add(new Entry(11f, 151.1f));
        yVals5.add(new Entry(11.5f, 154.1f));
        yVals5.add(new Entry(12f, 156.7f));
        yVals5.add(new Entry(12.5f, 158.8f));
        yVals5.add(new Entry(13f, 160.3f));
        yVals5.add(new Entry(13.5f, 161.6f));
        yVals5.add(new Entry(14f, 162.4f));
        yVals5.add(new Entry(14.5f, 163.1f));
        yVals5.add(new Entry(15f, 163.5f));
        yVals5.add(new Entry(15.5f, 163.8f));
        yVals5.add(new Entry(16f, 163.8f));
        yVals5.add(new Entry(16.5f, 163.8f));
        yVals5.add(new Entry(17f, 164.0f));
        yVals5.add(new Entry(18f, 164.2f));
        mapHeightTwoToEighteenOfGirl.put(75, yVals5);
        // Key 90 curve, dashed. 167.1 repeats for three points (x 15.5 to 16.5).
        List<Entry> yVals6 = new ArrayList<>();
        yVals6.add(new Entry(2.0f, 91.7f));
        yVals6.add(new Entry(2.5f, 97.0f));
        yVals6.add(new Entry(3.0f, 100.5f));
        yVals6.add(new Entry(3.5f, 104.4f));
        yVals6.add(new Entry(4.0f, 108.2f));
        yVals6.add(new Entry(4.5f, 112.1f));
        yVals6.add(new Entry(5.0f, 115.7f));
        yVals6.add(new Entry(5.5f, 119.3f));
        yVals6.add(new Entry(6.0f, 122.5f));
        yVals6.add(new Entry(6.5f, 125.6f));
        yVals6.add(new Entry(7.0f, 129.0f));
        yVals6.add(new Entry(7.5f, 132.3f));
        yVals6.add(new Entry(8.0f, 135.4f));
        yVals6.add(new Entry(8.5f, 138.5f));
        yVals6.add(new Entry(9.0f, 141.6f));
        yVals6.add(new Entry(9.5f, 144.8f));
        yVals6.add(new Entry(10f, 148.2f));
        yVals6.add(new Entry(10.5f, 151.6f));
        yVals6.add(new Entry(11f, 155.2f));
        yVals6.add(new Entry(11.5f, 158.2f));
        yVals6.add(new Entry(12f, 160.7f));
        yVals6.add(new Entry(12.5f, 162.6f));
        yVals6.add(new Entry(13f, 164.0f));
        yVals6.add(new Entry(13.5f, 165.1f));
        yVals6.add(new Entry(14f, 165.9f));
        yVals6.add(new Entry(14.5f, 166.5f));
        yVals6.add(new Entry(15f, 166.8f));
        yVals6.add(new Entry(15.5f, 167.1f));
        yVals6.add(new Entry(16f, 167.1f));
        yVals6.add(new Entry(16.5f, 167.1f));
        yVals6.add(new Entry(17f, 167.3f));
        yVals6.add(new Entry(18f, 167.5f));
        mapHeightTwoToEighteenOfGirl.put(90, yVals6);
        // Key 97 curve, solid, from 93.9 to 170.7, a rise of 76.8.
        List<Entry> yVals7 = new ArrayList<>();
        yVals7.add(new Entry(2.0f, 93.9f));
        yVals7.add(new Entry(2.5f, 99.3f));
        yVals7.add(new Entry(3.0f, 102.9f));
        yVals7.add(new Entry(3.5f, 106.8f));
        yVals7.add(new Entry(4.0f, 110.6f));
        yVals7.add(new Entry(4.5f, 114.7f));
        yVals7.add(new Entry(5.0f, 118.4f));
        yVals7.add(new Entry(5.5f, 122.0f));
        yVals7.add(new Entry(6.0f, 125.4f));
        yVals7.add(new Entry(6.5f, 128.6f));
        yVals7.add(new Entry(7.0f, 132.1f));
        yVals7.add(new Entry(7.5f, 135.5f));
        yVals7.add(new Entry(8.0f, 138.7f));
        yVals7.add(new Entry(8.5f, 141.9f));
        yVals7.add(new Entry(9.0f, 145.1f));
        yVals7.add(new Entry(9.5f, 148.5f));
        yVals7.add(new Entry(10f, 152.0f));
        yVals7.add(new Entry(10.5f, 155.6f));
        yVals7.add(new Entry(11f, 159.2f));
        yVals7.add(new Entry(11.5f, 162.1f));
        yVals7.add(new Entry(12f, 164.5f));
        yVals7.add(new Entry(12.5f, 166.3f));
        yVals7.add(new Entry(13f, 167.6f));
        yVals7.add(new Entry(13.5f, 168.6f));
        yVals7.add(new Entry(14f, 169.3f));
        yVals7.add(new Entry(14.5f, 169.8f));
        yVals7.add(new Entry(15f, 170.1f));
        yVals7.add(new Entry(15.5f, 170.3f));
        yVals7.add(new Entry(16f, 170.3f));
        yVals7.add(new Entry(16.5f, 170.4f));
        yVals7.add(new Entry(17f, 170.5f));
        yVals7.add(new Entry(18f, 170.7f));
        mapHeightTwoToEighteenOfGirl.put(97, yVals7);

        // The same position-to-label rule applies: yVals1 becomes "3" and yVals7 becomes "97" in
        // getLineDate.
        return getLineDate(yVals1, yVals2, yVals3, yVals4, yVals5, yVals6, yVals7, entriesPatent, colorLine, colorHeightLine, colorDottedLine, colorLinePatient,
                circleHoleColor);
    }

    /**
     * Builds ten-point curves on the 0-to-23 x grid for mapWeightZeroToTwoOfBoy and returns the
     * styled LineData. The y values here are on a much smaller scale than the height builders
     * (about 2.6 to 15.5), so charts showing both need separate axis settings in the caller.
     */
    public static LineData getWeightZeroToTwoOfBoy(List<Entry> entriesPatent, int colorLine, int colorHeightLine, int colorDottedLine, int colorLinePatient, int circleHoleColor) {
        // Key 3 curve, from 2.62 at x 0 to 10.22 at x 23, a rise of 7.6.
        List<Entry> yVals1 = new ArrayList<>();
        yVals1.add(new Entry(0, 2.62f));
        yVals1.add(new Entry(2, 4.53f));
        yVals1.add(new Entry(4, 5.99f));
        yVals1.add(new Entry(6, 6.8f));
        yVals1.add(new Entry(9, 7.56f));
        yVals1.add(new Entry(12, 8.16f));
        yVals1.add(new Entry(15, 8.68f));
        yVals1.add(new Entry(18, 9.19f));
        yVals1.add(new Entry(21, 9.71f));
        // 10.22 is also the first point of the key-3 list in getWeightTwoToEighteenOfBoy, so the
        // two ranges join at the same value.
        yVals1.add(new Entry(23, 10.22f));
        // Replaces the previous key-3 list, if any.
        mapWeightZeroToTwoOfBoy.put(3, yVals1);
        // Key 10 curve, dashed. At x 0 it is 0.21 above key 3 (2.83 - 2.62).
        List<Entry> yVals2 = new ArrayList<>();
        yVals2.add(new Entry(0, 2.83f));
        yVals2.add(new Entry(2, 4.88f));
        yVals2.add(new Entry(4, 6.43f));
        yVals2.add(new Entry(6, 7.28f));
        yVals2.add(new Entry(9, 8.09f));
        yVals2.add(new Entry(12, 8.72f));
        yVals2.add(new Entry(15, 9.27f));
        yVals2.add(new Entry(18, 9.81f));
        yVals2.add(new Entry(21, 10.37f));
        yVals2.add(new Entry(23, 10.90f));
        mapWeightZeroToTwoOfBoy.put(10, yVals2);
        // Key 25 curve, dashed, ending at 11.65.
        List<Entry> yVals3 = new ArrayList<>();
        yVals3.add(new Entry(0, 3.06f));
        yVals3.add(new Entry(2, 5.25f));
        yVals3.add(new Entry(4, 6.9f));
        yVals3.add(new Entry(6, 7.8f));
        yVals3.add(new Entry(9, 8.66f));
        yVals3.add(new Entry(12, 9.33f));
        yVals3.add(new Entry(15, 9.91f));
        yVals3.add(new Entry(18, 10.48f));
        yVals3.add(new Entry(21, 11.08f));
        yVals3.add(new Entry(23, 11.65f));
        mapWeightZeroToTwoOfBoy.put(25, yVals3);
        // Key 50 curve, solid, from 3.32 to 12.5, a rise of 9.18.
        List<Entry> yVals4 = new ArrayList<>();
        yVals4.add(new Entry(0, 3.32f));
        yVals4.add(new Entry(2, 5.68f));
        yVals4.add(new Entry(4, 7.45f));
        yVals4.add(new Entry(6, 8.41f));
        yVals4.add(new Entry(9, 9.33f));
        yVals4.add(new Entry(12, 10.05f));
        yVals4.add(new Entry(15, 10.68f));
        yVals4.add(new Entry(18, 11.29f));
        yVals4.add(new Entry(21, 11.93f));
        yVals4.add(new Entry(23, 12.5f));
        mapWeightZeroToTwoOfBoy.put(50, yVals4);
        // Key 75 curve, dashed, ending at 13.51, where the two-to-eighteen key-75 curve starts.
        List<Entry> yVals5 = new ArrayList<>();
        yVals5.add(new Entry(0, 3.59f));
        yVals5.add(new Entry(2, 6.15f));
        yVals5.add(new Entry(4, 8.04f));
        yVals5.add(new Entry(6, 9.07f));
        yVals5.add(new Entry(9, 10.06f));
        yVals5.add(new Entry(12, 10.83f));
        yVals5.add(new Entry(15, 11.51f));
        yVals5.add(new Entry(18, 12.16f));
        yVals5.add(new Entry(21, 12.86f));
        yVals5.add(new Entry(23, 13.51f));
        mapWeightZeroToTwoOfBoy.put(75, yVals5);
        // Key 90 curve, dashed.
        List<Entry> yVals6 = new ArrayList<>();
        yVals6.add(new Entry(0, 3.85f));
        yVals6.add(new Entry(2, 6.59f));
        yVals6.add(new Entry(4, 8.61f));
        yVals6.add(new Entry(6, 9.7f));
        yVals6.add(new Entry(9, 10.75f));
        yVals6.add(new Entry(12, 11.58f));
        yVals6.add(new Entry(15, 12.3f));
        yVals6.add(new Entry(18, 13.01f));
        yVals6.add(new Entry(21, 13.75f));
        yVals6.add(new Entry(23, 14.46f));
        mapWeightZeroToTwoOfBoy.put(90, yVals6);
        // Key 97 curve, solid, from 4.12 to 15.46, a rise of 11.34. At x 23 it is 5.24 above key
        // 3.
        List<Entry> yVals7 = new ArrayList<>();
        yVals7.add(new Entry(0, 4.12f));
        yVals7.add(new Entry(2, 7.05f));
        yVals7.add(new Entry(4, 9.2f));
        yVals7.add(new Entry(6, 10.37f));
        yVals7.add(new Entry(9, 11.49f));
        yVals7.add(new Entry(12, 12.37f));
        yVals7.add(new Entry(15, 13.15f));
        yVals7.add(new Entry(18, 13.9f));
        yVals7.add(new Entry(21, 14.7f));
        yVals7.add(new Entry(23, 15.46f));
        mapWeightZeroToTwoOfBoy.put(97, yVals7);

        // The lists are passed in key order, because getLineDate styles and labels them by
        // position only.
        return getLineDate(yVals1, yVals2, yVals3, yVals4, yVals5, yVals6, yVals7, entriesPatent, colorLine, colorHeightLine, colorDottedLine, colorLinePatient,
                circleHoleColor);
    }

    /**
     * Builds the 32-point curves on the 2.0-to-18 x grid for mapWeightTwoToEighteenOfBoy.
     * entriesPatent must use the same x scale to line up with these curves.
     */
    public static LineData getWeightTwoToEighteenOfBoy(List<Entry> entriesPatent, int colorLine, int colorHeightLine, int colorDottedLine, int colorLinePatient, int circleHoleColor) {
        // Key 3 curve. It opens at 10.22 to continue the zero-to-two curve and ends at 47.01, a
        // rise of 36.79.
        List<Entry> yVals1 = new ArrayList<>();
        yVals1.add(new Entry(2.0f, 10.22f));
        yVals1.add(new Entry(2.5f, 11.11f));
        yVals1.add(new Entry(3.0f, 11.94f));
        yVals1.add(new Entry(3.5f, 12.73f));
        yVals1.add(new Entry(4.0f, 13.52f));
        yVals1.add(new Entry(4.5f, 14.37f));
        yVals1.add(new Entry(5.0f, 15.26f));
        yVals1.add(new Entry(5.5f, 16.09f));
        yVals1.add(new Entry(6.0f, 16.80f));
        yVals1.add(new Entry(6.5f, 17.53f));
        yVals1.add(new Entry(7.0f, 18.48f));
        yVals1.add(new Entry(7.5f, 19.43f));
        yVals1.add(new Entry(8.0f, 20.32f));
        yVals1.add(new Entry(8.5f, 21.18f));
        yVals1.add(new Entry(9.0f, 22.04f));
        yVals1.add(new Entry(9.5f, 22.95f));
        yVals1.add(new Entry(10f, 23.89f));
        yVals1.add(new Entry(10.5f, 24.96f));
        yVals1.add(new Entry(11f, 26.21f));
        yVals1.add(new Entry(11.5f, 27.59f));
        yVals1.add(new Entry(12f, 29.09f));
        yVals1.add(new Entry(12.5f, 30.74f));
        yVals1.add(new Entry(13f, 32.82f));
        yVals1.add(new Entry(13.5f, 35.03f));
        yVals1.add(new Entry(14f, 37.36f));
        yVals1.add(new Entry(14.5f, 39.53f));
        yVals1.add(new Entry(15f, 41.43f));
        yVals1.add(new Entry(15.5f, 43.05f));
        yVals1.add(new Entry(16f, 44.28f));
        yVals1.add(new Entry(16.5f, 45.30f));
        yVals1.add(new Entry(17f, 46.04f));
        yVals1.add(new Entry(18f, 47.01f));
        // Each put replaces the prior list for this key.
        mapWeightTwoToEighteenOfBoy.put(3, yVals1);
        // Key 10 curve, dashed, from 10.90 to 51.02.
        List<Entry> yVals2 = new ArrayList<>();
        yVals2.add(new Entry(2.0f, 10.90f));
        yVals2.add(new Entry(2.5f, 11.85f));
        yVals2.add(new Entry(3.0f, 12.74f));
        yVals2.add(new Entry(3.5f, 13.58f));
        yVals2.add(new Entry(4.0f, 14.43f));
        yVals2.add(new Entry(4.5f, 15.35f));
        yVals2.add(new Entry(5.0f, 16.33f));
        yVals2.add(new Entry(5.5f, 17.26f));
        yVals2.add(new Entry(6.0f, 18.06f));
        yVals2.add(new Entry(6.5f, 18.92f));
        yVals2.add(new Entry(7.0f, 20.04f));
        yVals2.add(new Entry(7.5f, 21.17f));
        yVals2.add(new Entry(8.0f, 22.24f));
        yVals2.add(new Entry(8.5f, 23.28f));
        yVals2.add(new Entry(9.0f, 24.31f));
        yVals2.add(new Entry(9.5f, 25.42f));
        yVals2.add(new Entry(10f, 26.55f));
        yVals2.add(new Entry(10.5f, 27.83f));
        yVals2.add(new Entry(11f, 29.33f));
        yVals2.add(new Entry(11.5f, 30.97f));
        yVals2.add(new Entry(12f, 32.77f));
        yVals2.add(new Entry(12.5f, 34.71f));
        yVals2.add(new Entry(13f, 37.04f));
        yVals2.add(new Entry(13.5f, 39.42f));
        yVals2.add(new Entry(14f, 41.80f));
        yVals2.add(new Entry(14.5f, 43.94f));
        yVals2.add(new Entry(15f, 45.77f));
        yVals2.add(new Entry(15.5f, 47.31f));
        yVals2.add(new Entry(16f, 48.47f));
        yVals2.add(new Entry(16.5f, 49.42f));
        yVals2.add(new Entry(17f, 50.11f));
        yVals2.add(new Entry(18f, 51.02f));
        mapWeightTwoToEighteenOfBoy.put(10, yVals2);
        // Key 25 curve, dashed, from 11.65 to 55.60.
        List<Entry> yVals3 = new ArrayList<>();
        yVals3.add(new Entry(2.0f, 11.65f));
        yVals3.add(new Entry(2.5f, 12.66f));
        yVals3.add(new Entry(3.0f, 13.61f));
        yVals3.add(new Entry(3.5f, 14.51f));
        yVals3.add(new Entry(4.0f, 15.43f));
        yVals3.add(new Entry(4.5f, 16.43f));
        yVals3.add(new Entry(5.0f, 17.52f));
        yVals3.add(new Entry(5.5f, 18.56f));
        yVals3.add(new Entry(6.0f, 19.49f));
        yVals3.add(new Entry(6.5f, 20.49f));
        yVals3.add(new Entry(7.0f, 21.81f));
        yVals3.add(new Entry(7.5f, 23.16f));
        yVals3.add(new Entry(8.0f, 24.46f));
        yVals3.add(new Entry(8.5f, 25.73f));
        yVals3.add(new Entry(9.0f, 26.98f));
        yVals3.add(new Entry(9.5f, 28.31f));
        yVals3.add(new Entry(10f, 29.66f));
        yVals3.add(new Entry(10.5f, 31.2f));
        yVals3.add(new Entry(11f, 32.97f));
        yVals3.add(new Entry(11.5f, 34.91f));
        yVals3.add(new Entry(12f, 37.03f));
        yVals3.add(new Entry(12.5f, 39.29f));
        yVals3.add(new Entry(13f, 41.90f));
        yVals3.add(new Entry(13.5f, 44.45f));
        yVals3.add(new Entry(14f, 46.90f));
        yVals3.add(new Entry(14.5f, 49.0f));
        yVals3.add(new Entry(15f, 50.75f));
        yVals3.add(new Entry(15.5f, 52.19f));
        yVals3.add(new Entry(16f, 53.26f));
        yVals3.add(new Entry(16.5f, 54.13f));
        yVals3.add(new Entry(17f, 54.77f));
        yVals3.add(new Entry(18f, 55.60f));
        mapWeightTwoToEighteenOfBoy.put(25, yVals3);
        // Key 50 curve, solid, from 12.5 to 61.40, a rise of 48.9.
        List<Entry> yVals4 = new ArrayList<>();
        yVals4.add(new Entry(2.0f, 12.5f));
        yVals4.add(new Entry(2.5f, 13.64f));
        yVals4.add(new Entry(3.0f, 14.65f));
        yVals4.add(new Entry(3.5f, 15.63f));
        yVals4.add(new Entry(4.0f, 16.64f));
        yVals4.add(new Entry(4.5f, 17.75f));
        yVals4.add(new Entry(5.0f, 18.98f));
        yVals4.add(new Entry(5.5f, 20.18f));
        yVals4.add(new Entry(6.0f, 21.26f));
        yVals4.add(new Entry(6.5f, 22.45f));
        yVals4.add(new Entry(7.0f, 24.06f));
        yVals4.add(new Entry(7.5f, 25.72f));
        yVals4.add(new Entry(8.0f, 27.33f));
        yVals4.add(new Entry(8.5f, 28.90f));
        yVals4.add(new Entry(9.0f, 30.46f));
        yVals4.add(new Entry(9.5f, 32.09f));
        yVals4.add(new Entry(10f, 33.74f));
        yVals4.add(new Entry(10.5f, 35.58f));
        yVals4.add(new Entry(11f, 37.69f));
        yVals4.add(new Entry(11.5f, 39.98f));
        yVals4.add(new Entry(12f, 42.49f));
        yVals4.add(new Entry(12.5f, 45.13f));
        yVals4.add(new Entry(13f, 48.08f));
        yVals4.add(new Entry(13.5f, 50.85f));
        yVals4.add(new Entry(14f, 53.37f));
        yVals4.add(new Entry(14.5f, 55.43f));
        yVals4.add(new Entry(15f, 57.08f));
        yVals4.add(new Entry(15.5f, 58.39f));
        yVals4.add(new Entry(16f, 59.35f));
        yVals4.add(new Entry(16.5f, 60.12f));
        yVals4.add(new Entry(17f, 60.68f));
        yVals4.add(new Entry(18f, 61.40f));
        mapWeightTwoToEighteenOfBoy.put(50, yVals4);
        // Key 75 curve, dashed, from 13.51 to 68.11.
        List<Entry> yVals5 = new ArrayList<>();
        yVals5.add(new Entry(2.0f, 13.51f));
        yVals5.add(new Entry(2.5f, 14.70f));
        yVals5.add(new Entry(3.0f, 15.80f));
        yVals5.add(new Entry(3.5f, 16.86f));
        yVals5.add(new Entry(4.0f, 17.98f));
        yVals5.add(new Entry(4.5f, 19.22f));
        yVals5.add(new Entry(5.0f, 20.61f));
        yVals5.add(new Entry(5.5f, 21.98f));
        yVals5.add(new Entry(6.0f, 23.26f));
        yVals5.add(new Entry(6.5f, 24.70f));
        yVals5.add(new Entry(7.0f, 26.66f));
        yVals5.add(new Entry(7.5f, 28.70f));
        yVals5.add(new Entry(8.0f, 30.71f));
        yVals5.add(new Entry(8.5f, 32.69f));
        yVals5.add(new Entry(9.0f, 34.61f));
        yVals5.add(new Entry(9.5f, 36.61f));
        yVals5.add(new Entry(10f, 38.61f));
        yVals5.add(new Entry(10.5f, 40.81f));
        yVals5.add(new Entry(11f, 43.27f));
        yVals5.add(new Entry(11.5f, 45.94f));
        yVals5.add(new Entry(12f, 48.86f));
        yVals5.add(new Entry(12.5f, 51.89f));
        yVals5.add(new Entry(13f, 55.21f));
        yVals5.add(new Entry(13.5f, 58.21f));
        yVals5.add(new Entry(14f, 60.83f));
        yVals5.add(new Entry(14.5f, 62.86f));
        yVals5.add(new Entry(15f, 64.4f));
        yVals5.add(new Entry(15.5f, 65.57f));
        yVals5.add(new Entry(16f, 66.4f));
        yVals5.add(new Entry(16.5f, 67.05f));
        yVals5.add(new Entry(17f, 67.51f));
        yVals5.add(new Entry(18f, 68.11f));
        mapWeightTwoToEighteenOfBoy.put(75, yVals5);
        // Key 90 curve, dashed.
        List<Entry> yVals6 = new ArrayList<>();
        yVals6.add(new Entry(2.0f, 14.46f));
        yVals6.add(new Entry(2.5f, 15.73f));
        yVals6.add(new Entry(3.0f, 16.92f));
        yVals6.add(new Entry(3.5f, 18.08f));
        yVals6.add(new Entry(4.0f, 19.29f));
        yVals6.add(new Entry(4.5f, 20.67f));
        yVals6.add(new Entry(5.0f, 22.23f));
        yVals6.add(new Entry(5.5f, 23.81f));
        yVals6.add(new Entry(6.0f, 25.29f));
        yVals6.add(new Entry(6.5f, 27.0f));
        yVals6.add(new Entry(7.0f, 29.35f));
        yVals6.add(new Entry(7.5f, 31.84f));
        yVals6.add(new Entry(8.0f, 34.31f));
        yVals6.add(new Entry(8.5f, 36.74f));
        yVals6.add(new Entry(9.0f, 39.08f));
        yVals6.add(new Entry(9.5f, 41.49f));
        yVals6.add(new Entry(10f, 43.85f));
        yVals6.add(new Entry(10.5f, 46.4f));
        yVals6.add(new Entry(11f, 49.2f));
        yVals6.add(new Entry(11.5f, 52.21f));
        yVals6.add(new Entry(12f, 55.5f));
        yVals6.add(new Entry(12.5f, 58.9f));
        yVals6.add(new Entry(13f, 62.57f));
        yVals6.add(new Entry(13.5f, 65.8f));
        yVals6.add(new Entry(14f, 68.53f));
        yVals6.add(new Entry(14.5f, 70.55f));
        // The int 72 widens to 72.0f for the Entry constructor, so it plots like any float value.
        yVals6.add(new Entry(15f, 72));
        yVals6.add(new Entry(15.5f, 73.03f));
        yVals6.add(new Entry(16f, 73.73f));
        yVals6.add(new Entry(16.5f, 74.25f));
        yVals6.add(new Entry(17f, 74.62f));
        yVals6.add(new Entry(18f, 75.08f));
        mapWeightTwoToEighteenOfBoy.put(90, yVals6);
        // Key 97 curve, solid, from 15.46 to 83.0, a rise of 67.54. At x 18 it lies 35.99 above
        // key 3.
        List<Entry> yVals7 = new ArrayList<>();
        yVals7.add(new Entry(2.0f, 15.46f));
        yVals7.add(new Entry(2.5f, 16.80f));
        yVals7.add(new Entry(3.0f, 18.12f));
        yVals7.add(new Entry(3.5f, 19.38f));
        yVals7.add(new Entry(4.0f, 20.71f));
        yVals7.add(new Entry(4.5f, 22.24f));
        yVals7.add(new Entry(5.0f, 24.0f));
        yVals7.add(new Entry(5.5f, 25.81f));
        yVals7.add(new Entry(6.0f, 27.55f));
        yVals7.add(new Entry(6.5f, 29.57f));
        yVals7.add(new Entry(7.0f, 32.41f));
        yVals7.add(new Entry(7.5f, 35.45f));
        yVals7.add(new Entry(8.0f, 38.49f));
        yVals7.add(new Entry(8.5f, 41.49f));
        yVals7.add(new Entry(9.0f, 44.35f));
        yVals7.add(new Entry(9.5f, 47.24f));
        yVals7.add(new Entry(10f, 50.01f));
        yVals7.add(new Entry(10.5f, 52.93f));
        yVals7.add(new Entry(11f, 56.07f));
        yVals7.add(new Entry(11.5f, 59.4f));
        yVals7.add(new Entry(12f, 63.04f));
        yVals7.add(new Entry(12.5f, 66.81f));
        yVals7.add(new Entry(13f, 70.83f));
        yVals7.add(new Entry(13.5f, 74.33f));
        yVals7.add(new Entry(14f, 77.2f));
        yVals7.add(new Entry(14.5f, 79.24f));
        yVals7.add(new Entry(15f, 80.6f));
        yVals7.add(new Entry(15.5f, 81.49f));
        yVals7.add(new Entry(16f, 82.05f));
        yVals7.add(new Entry(16.5f, 82.44f));
        yVals7.add(new Entry(17f, 82.7f));
        yVals7.add(new Entry(18f, 83.0f));
        mapWeightTwoToEighteenOfBoy.put(97, yVals7);

        // Keep the argument order 3 to 97; getLineDate gives solid lines to positions 1, 4 and 7
        // and dashed lines to the rest.
        return getLineDate(yVals1, yVals2, yVals3, yVals4, yVals5, yVals6, yVals7, entriesPatent, colorLine, colorHeightLine, colorDottedLine, colorLinePatient,
                circleHoleColor);
    }

    /**
     * Builds ten-point curves on the 0-to-23 x grid for mapWeightZeroToTwoOfGirl and returns the
     * styled LineData, with the same null rule for entriesPatent as the other builders.
     */
    public static LineData getWeighttZeroToTwoOfGirl(List<Entry> entriesPatent, int colorLine, int colorHeightLine, int colorDottedLine, int colorLinePatient, int circleHoleColor) {
        // Key 3 curve, from 2.57 at x 0 to 9.76 at x 23, a rise of 7.19.
        List<Entry> yVals1 = new ArrayList<>();
        yVals1.add(new Entry(0, 2.57f));
        yVals1.add(new Entry(2, 4.21f));
        yVals1.add(new Entry(4, 5.55f));
        yVals1.add(new Entry(6, 6.34f));
        yVals1.add(new Entry(9, 7.11f));
        yVals1.add(new Entry(12, 7.70f));
        yVals1.add(new Entry(15, 8.22f));
        yVals1.add(new Entry(18, 8.73f));
        yVals1.add(new Entry(21, 9.26f));
        yVals1.add(new Entry(23, 9.76f));
        // Replaces any earlier key-3 list.
        mapWeightZeroToTwoOfGirl.put(3, yVals1);
        // Key 10 curve, dashed, ending at 10.39, the start of the two-to-eighteen key-10 list.
        List<Entry> yVals2 = new ArrayList<>();
        yVals2.add(new Entry(0, 2.76f));
        yVals2.add(new Entry(2, 4.5f));
        yVals2.add(new Entry(4, 5.93f));
        yVals2.add(new Entry(6, 6.76f));
        yVals2.add(new Entry(9, 7.58f));
        yVals2.add(new Entry(12, 8.2f));
        yVals2.add(new Entry(15, 8.75f));
        yVals2.add(new Entry(18, 9.29f));
        yVals2.add(new Entry(21, 9.86f));
        yVals2.add(new Entry(23, 10.39f));
        mapWeightZeroToTwoOfGirl.put(10, yVals2);
        // Key 25 curve, dashed.
        List<Entry> yVals3 = new ArrayList<>();
        yVals3.add(new Entry(0, 2.96f));
        yVals3.add(new Entry(2, 4.82f));
        yVals3.add(new Entry(4, 6.34f));
        yVals3.add(new Entry(6, 7.21f));
        yVals3.add(new Entry(9, 8.08f));
        yVals3.add(new Entry(12, 8.74f));
        yVals3.add(new Entry(15, 9.33f));
        yVals3.add(new Entry(18, 9.91f));
        yVals3.add(new Entry(21, 10.51f));
        yVals3.add(new Entry(23, 11.08f));
        mapWeightZeroToTwoOfGirl.put(25, yVals3);
        // Key 50 curve, solid, from 3.21 to 11.92, a rise of 8.71.
        List<Entry> yVals4 = new ArrayList<>();
        yVals4.add(new Entry(0, 3.21f));
        yVals4.add(new Entry(2, 5.21f));
        yVals4.add(new Entry(4, 6.83f));
        yVals4.add(new Entry(6, 7.77f));
        yVals4.add(new Entry(9, 8.69f));
        yVals4.add(new Entry(12, 9.4f));
        yVals4.add(new Entry(15, 10.02f));
        yVals4.add(new Entry(18, 10.65f));
        yVals4.add(new Entry(21, 11.3f));
        yVals4.add(new Entry(23, 11.92f));
        mapWeightZeroToTwoOfGirl.put(50, yVals4);
        // Key 75 curve, dashed, ending at 12.84.
        List<Entry> yVals5 = new ArrayList<>();
        yVals5.add(new Entry(0, 3.49f));
        yVals5.add(new Entry(2, 5.64f));
        yVals5.add(new Entry(4, 7.37f));
        yVals5.add(new Entry(6, 8.37f));
        yVals5.add(new Entry(9, 9.36f));
        yVals5.add(new Entry(12, 10.12f));
        yVals5.add(new Entry(15, 10.79f));
        yVals5.add(new Entry(18, 11.46f));
        yVals5.add(new Entry(21, 12.17f));
        yVals5.add(new Entry(23, 12.84f));
        mapWeightZeroToTwoOfGirl.put(75, yVals5);
        // Key 90 curve, dashed.
        List<Entry> yVals6 = new ArrayList<>();
        yVals6.add(new Entry(0, 3.75f));
        yVals6.add(new Entry(2, 6.06f));
        yVals6.add(new Entry(4, 7.9f));
        yVals6.add(new Entry(6, 8.96f));
        yVals6.add(new Entry(9, 10.01f));
        yVals6.add(new Entry(12, 10.82f));
        yVals6.add(new Entry(15, 11.53f));
        yVals6.add(new Entry(18, 12.25f));
        yVals6.add(new Entry(21, 13.01f));
        yVals6.add(new Entry(23, 13.74f));
        mapWeightZeroToTwoOfGirl.put(90, yVals6);
        // Key 97 curve, solid, from 4.04 to 14.71, a rise of 10.67.
        List<Entry> yVals7 = new ArrayList<>();
        yVals7.add(new Entry(0, 4.04f));
        yVals7.add(new Entry(2, 6.51f));
        yVals7.add(new Entry(4, 8.47f));
        yVals7.add(new Entry(6, 9.59f));
        yVals7.add(new Entry(9, 10.71f));
        yVals7.add(new Entry(12, 11.57f));
        yVals7.add(new Entry(15, 12.33f));
        yVals7.add(new Entry(18, 13.11f));
        yVals7.add(new Entry(21, 13.93f));
        yVals7.add(new Entry(23, 14.71f));
        mapWeightZeroToTwoOfGirl.put(97, yVals7);

        // Passed in key order so that the positional labels in getLineDate match the map keys.
        return getLineDate(yVals1, yVals2, yVals3, yVals4, yVals5, yVals6, yVals7, entriesPatent, colorLine, colorHeightLine, colorDottedLine, colorLinePatient,
                circleHoleColor);
    }

    /**
     * Builds the 32-point curves on the 2.0-to-18 x grid for mapWeightTwoToEighteenOfGirl and
     * returns the styled LineData.
     */
    public static LineData getWeightTwoToEighteenOfGirl(List<Entry> entriesPatent, int colorLine, int colorHeightLine, int colorDottedLine, int colorLinePatient, int circleHoleColor) {
        // Key 3 curve, starting at 9.76 to join the zero-to-two key-3 curve and ending at 40.71, a
        // rise of 30.95.
        List<Entry> yVals1 = new ArrayList<>();
        yVals1.add(new Entry(2.0f, 9.76f));
        yVals1.add(new Entry(2.5f, 10.65f));
        yVals1.add(new Entry(3.0f, 11.5f));
        yVals1.add(new Entry(3.5f, 12.32f));
        yVals1.add(new Entry(4.0f, 13.10f));
        yVals1.add(new Entry(4.5f, 13.89f));
        yVals1.add(new Entry(5.0f, 14.64f));
        yVals1.add(new Entry(5.5f, 15.39f));
        yVals1.add(new Entry(6.0f, 16.10f));
        yVals1.add(new Entry(6.5f, 16.8f));
        yVals1.add(new Entry(7.0f, 17.58f));
        yVals1.add(new Entry(7.5f, 18.39f));
        yVals1.add(new Entry(8.0f, 19.20f));
        yVals1.add(new Entry(8.5f, 20.25f));
        yVals1.add(new Entry(9.0f, 20.93f));
        yVals1.add(new Entry(9.5f, 21.89f));
        yVals1.add(new Entry(10f, 22.98f));
        yVals1.add(new Entry(10.5f, 24.22f));
        yVals1.add(new Entry(11f, 25.74f));
        yVals1.add(new Entry(11.5f, 27.43f));
        yVals1.add(new Entry(12f, 29.33f));
        yVals1.add(new Entry(12.5f, 31.22f));
        yVals1.add(new Entry(13f, 33.09f));
        yVals1.add(new Entry(13.5f, 34.82f));
        yVals1.add(new Entry(14f, 36.38f));
        yVals1.add(new Entry(14.5f, 37.71f));
        yVals1.add(new Entry(15f, 38.73f));
        yVals1.add(new Entry(15.5f, 39.51f));
        yVals1.add(new Entry(16f, 39.96f));
        yVals1.add(new Entry(16.5f, 40.29f));
        yVals1.add(new Entry(17f, 40.44f));
        yVals1.add(new Entry(18f, 40.71f));
        // Each put replaces the previous list for the key.
        mapWeightTwoToEighteenOfGirl.put(3, yVals1);
        // Key 10 curve, dashed, from 10.39 to 43.73.
        List<Entry> yVals2 = new ArrayList<>();
        yVals2.add(new Entry(2.0f, 10.39f));
        yVals2.add(new Entry(2.5f, 11.35f));
        yVals2.add(new Entry(3.0f, 12.27f));
        yVals2.add(new Entry(3.5f, 13.14f));
        yVals2.add(new Entry(4.0f, 13.99f));
        yVals2.add(new Entry(4.5f, 14.85f));
        yVals2.add(new Entry(5.0f, 15.68f));
        yVals2.add(new Entry(5.5f, 16.52f));
        yVals2.add(new Entry(6.0f, 17.32f));
        yVals2.add(new Entry(6.5f, 18.12f));
        yVals2.add(new Entry(7.0f, 19.01f));
        yVals2.add(new Entry(7.5f, 19.95f));
        yVals2.add(new Entry(8.0f, 20.89f));
        yVals2.add(new Entry(8.5f, 21.88f));
        yVals2.add(new Entry(9.0f, 22.93f));
        yVals2.add(new Entry(9.5f, 24.08f));
        yVals2.add(new Entry(10f, 25.36f));
        yVals2.add(new Entry(10.5f, 26.80f));
        yVals2.add(new Entry(11f, 28.53f));
        yVals2.add(new Entry(11.5f, 30.29f));
        yVals2.add(new Entry(12f, 32.42f));
        yVals2.add(new Entry(12.5f, 34.39f));
        yVals2.add(new Entry(13f, 36.29f));
        yVals2.add(new Entry(13.5f, 38.01f));
        yVals2.add(new Entry(14f, 39.55f));
        yVals2.add(new Entry(14.5f, 40.84f));
        yVals2.add(new Entry(15f, 41.83f));
        yVals2.add(new Entry(15.5f, 42.58f));
        yVals2.add(new Entry(16f, 43.01f));
        yVals2.add(new Entry(16.5f, 43.32f));
        yVals2.add(new Entry(17f, 43.47f));
        yVals2.add(new Entry(18f, 43.73f));
        mapWeightTwoToEighteenOfGirl.put(10, yVals2);
        // Key 25 curve, dashed, from 11.08 to 47.14.
        List<Entry> yVals3 = new ArrayList<>();
        yVals3.add(new Entry(2.0f, 11.08f));
        yVals3.add(new Entry(2.5f, 12.12f));
        yVals3.add(new Entry(3.0f, 13.11f));
        yVals3.add(new Entry(3.5f, 14.05f));
        yVals3.add(new Entry(4.0f, 14.97f));
        yVals3.add(new Entry(4.5f, 15.92f));
        yVals3.add(new Entry(5.0f, 16.84f));
        yVals3.add(new Entry(5.5f, 17.78f));
        yVals3.add(new Entry(6.0f, 18.68f));
        yVals3.add(new Entry(6.5f, 19.60f));
        yVals3.add(new Entry(7.0f, 20.62f));
        yVals3.add(new Entry(7.5f, 21.71f));
        yVals3.add(new Entry(8.0f, 22.81f));
        yVals3.add(new Entry(8.5f, 23.99f));
        yVals3.add(new Entry(9.0f, 25.23f));
        yVals3.add(new Entry(9.5f, 26.61f));
        yVals3.add(new Entry(10f, 28.15f));
        yVals3.add(new Entry(10.5f, 29.84f));
        yVals3.add(new Entry(11f, 31.81f));
        yVals3.add(new Entry(11.5f, 33.86f));
        yVals3.add(new Entry(12f, 36.04f));
        yVals3.add(new Entry(12.5f, 38.09f));
        yVals3.add(new Entry(13f, 40f));
        yVals3.add(new Entry(13.5f, 41.69f));
        yVals3.add(new Entry(14f, 43.19f));
        yVals3.add(new Entry(14.5f, 44.43f));
        yVals3.add(new Entry(15f, 45.36f));
        yVals3.add(new Entry(15.5f, 46.06f));
        yVals3.add(new Entry(16f, 46.47f));
        yVals3.add(new Entry(16.5f, 46.76f));
        yVals3.add(new Entry(17f, 46.90f));
        yVals3.add(new Entry(18f, 47.14f));
        mapWeightTwoToEighteenOfGirl.put(25, yVals3);
        // Key 50 curve, solid, from 11.92 to 51.41, a rise of 39.49.
        List<Entry> yVals4 = new ArrayList<>();
        yVals4.add(new Entry(2.0f, 11.92f));
        yVals4.add(new Entry(2.5f, 13.05f));
        yVals4.add(new Entry(3.0f, 14.13f));
        yVals4.add(new Entry(3.5f, 15.16f));
        yVals4.add(new Entry(4.0f, 16.17f));
        yVals4.add(new Entry(4.5f, 17.22f));
        yVals4.add(new Entry(5.0f, 18.26f));
        yVals4.add(new Entry(5.5f, 19.33f));
        yVals4.add(new Entry(6.0f, 20.37f));
        yVals4.add(new Entry(6.5f, 21.44f));
        yVals4.add(new Entry(7.0f, 22.64f));
        yVals4.add(new Entry(7.5f, 23.93f));
        yVals4.add(new Entry(8.0f, 25.25f));
        yVals4.add(new Entry(8.5f, 26.67f));
        yVals4.add(new Entry(9.0f, 28.19f));
        yVals4.add(new Entry(9.5f, 29.87f));
        yVals4.add(new Entry(10f, 31.76f));
        yVals4.add(new Entry(10.5f, 33.80f));
        yVals4.add(new Entry(11f, 36.10f));
        yVals4.add(new Entry(11.5f, 38.40f));
        yVals4.add(new Entry(12f, 40.77f));
        yVals4.add(new Entry(12.5f, 42.89f));
        yVals4.add(new Entry(13f, 44.79f));
        yVals4.add(new Entry(13.5f, 46.42f));
        yVals4.add(new Entry(14f, 47.83f));
        yVals4.add(new Entry(14.5f, 48.97f));
        yVals4.add(new Entry(15f, 49.82f));
        yVals4.add(new Entry(15.5f, 50.45f));
        yVals4.add(new Entry(16f, 50.81f));
        yVals4.add(new Entry(16.5f, 51.07f));
        yVals4.add(new Entry(17f, 51.20f));
        yVals4.add(new Entry(18f, 51.41f));
        mapWeightTwoToEighteenOfGirl.put(50, yVals4);
        // Key 75 curve, dashed.
        List<Entry> yVals5 = new ArrayList<>();
        yVals5.add(new Entry(2.0f, 12.84f));
        yVals5.add(new Entry(2.5f, 14.07f));
        yVals5.add(new Entry(3.0f, 15.25f));
        yVals5.add(new Entry(3.5f, 16.38f));
        yVals5.add(new Entry(4.0f, 17.50f));
        yVals5.add(new Entry(4.5f, 18.66f));
        yVals5.add(new Entry(5.0f, 19.83f));
        yVals5.add(new Entry(5.5f, 21.06f));
        yVals5.add(new Entry(6.0f, 22.27f));
        yVals5.add(new Entry(6.5f, 23.51f));
        yVals5.add(new Entry(7.0f, 24.94f));
        yVals5.add(new Entry(7.5f, 26.48f));
        yVals5.add(new Entry(8.0f, 28.05f));
        yVals5.add(new Entry(8.5f, 29.77f));
        yVals5.add(new Entry(9.0f, 31.63f));
        yVals5.add(new Entry(9.5f, 33.72f));
        // 10.0f and 10f are the same float, so the mixed notation in this list does not affect
        // ordering or position.
        yVals5.add(new Entry(10.0f, 36.05f));
        yVals5.add(new Entry(10.5f, 38.53f));
        yVals5.add(new Entry(11f, 41.24f));
        yVals5.add(new Entry(11.5f, 43.85f));
        yVals5.add(new Entry(12.0f, 46.42f));
        yVals5.add(new Entry(12.5f, 48.6f));
        yVals5.add(new Entry(13f, 50.45f));
        yVals5.add(new Entry(13.5f, 51.97f));
        yVals5.add(new Entry(14f, 53.23f));
        yVals5.add(new Entry(14.5f, 54.23f));
        yVals5.add(new Entry(15f, 54.96f));
        yVals5.add(new Entry(15.5f, 55.49f));
        yVals5.add(new Entry(16f, 55.79f));
        yVals5.add(new Entry(16.5f, 56.01f));
        yVals5.add(new Entry(17f, 56.11f));
        yVals5.add(new Entry(18f, 56.28f));
        mapWeightTwoToEighteenOfGirl.put(75, yVals5);
        // Key 90 curve, dashed, from 13.74 to 61.28.
        List<Entry> yVals6 = new ArrayList<>();
        yVals6.add(new Entry(2.0f, 13.74f));
        yVals6.add(new Entry(2.5f, 15.08f));
        yVals6.add(new Entry(3.0f, 16.36f));
        yVals6.add(new Entry(3.5f, 17.59f));
        yVals6.add(new Entry(4.0f, 18.81f));
        yVals6.add(new Entry(4.5f, 20.10f));
        yVals6.add(new Entry(5.0f, 21.41f));
        yVals6.add(new Entry(5.5f, 22.81f));
        yVals6.add(new Entry(6.0f, 24.19f));
        yVals6.add(new Entry(6.5f, 25.62f));
        yVals6.add(new Entry(7.0f, 27.28f));
        yVals6.add(new Entry(7.5f, 29.08f));
        yVals6.add(new Entry(8.0f, 30.95f));
        yVals6.add(new Entry(8.5f, 33f));
        yVals6.add(new Entry(9.0f, 35.26f));
        yVals6.add(new Entry(9.5f, 37.79f));
        yVals6.add(new Entry(10.0f, 40.63f));
        yVals6.add(new Entry(10.5f, 43.61f));
        yVals6.add(new Entry(11f, 46.78f));
        yVals6.add(new Entry(11.5f, 49.73f));
        yVals6.add(new Entry(12.0f, 52.49f));
        yVals6.add(new Entry(12.5f, 54.71f));
        yVals6.add(new Entry(13f, 56.46f));
        yVals6.add(new Entry(13.5f, 57.81f));
        yVals6.add(new Entry(14f, 58.88f));
        yVals6.add(new Entry(14.5f, 59.70f));
        yVals6.add(new Entry(15f, 60.28f));
        yVals6.add(new Entry(15.5f, 60.69f));
        yVals6.add(new Entry(16f, 60.91f));
        yVals6.add(new Entry(16.5f, 61.07f));
        yVals6.add(new Entry(17f, 61.15f));
        yVals6.add(new Entry(18f, 61.28f));
        mapWeightTwoToEighteenOfGirl.put(90, yVals6);
        // Key 97 curve, solid, from 14.71 to 66.89, a rise of 52.18.
        List<Entry> yVals7 = new ArrayList<>();
        yVals7.add(new Entry(2.0f, 14.71f));
        yVals7.add(new Entry(2.5f, 16.16f));
        yVals7.add(new Entry(3.0f, 17.55f));
        yVals7.add(new Entry(3.5f, 18.89f));
        yVals7.add(new Entry(4.0f, 20.24f));
        yVals7.add(new Entry(4.5f, 21.67f));
        yVals7.add(new Entry(5.0f, 23.14f));
        yVals7.add(new Entry(5.5f, 24.72f));
        yVals7.add(new Entry(6.0f, 26.3f));
        yVals7.add(new Entry(6.5f, 27.96f));
        yVals7.add(new Entry(7.0f, 29.89f));
        yVals7.add(new Entry(7.5f, 32.01f));
        yVals7.add(new Entry(8.0f, 34.23f));
        yVals7.add(new Entry(8.5f, 36.69f));
        yVals7.add(new Entry(9.0f, 39.41f));
        yVals7.add(new Entry(9.5f, 42.51f));
        yVals7.add(new Entry(10.0f, 45.97f));
        yVals7.add(new Entry(10.5f, 49.59f));
        yVals7.add(new Entry(11.0f, 53.33f));
        yVals7.add(new Entry(11.5f, 56.67f));
        yVals7.add(new Entry(12.0f, 59.64f));
        yVals7.add(new Entry(12.5f, 61.86f));
        yVals7.add(new Entry(13f, 63.45f));
        yVals7.add(new Entry(13.5f, 64.55f));
        yVals7.add(new Entry(14f, 65.36f));
        yVals7.add(new Entry(14.5f, 65.93f));
        yVals7.add(new Entry(15f, 66.30f));
        yVals7.add(new Entry(15.5f, 66.55f));
        yVals7.add(new Entry(16f, 66.69f));
        yVals7.add(new Entry(16.5f, 66.78f));
        yVals7.add(new Entry(17f, 66.82f));
        yVals7.add(new Entry(18f, 66.89f));
        mapWeightTwoToEighteenOfGirl.put(97, yVals7);

        // Final hand-off: the seven lists in key order, then the caller's series and colours
        // unchanged.
        return getLineDate(yVals1, yVals2, yVals3, yVals4, yVals5, yVals6, yVals7, entriesPatent, colorLine, colorHeightLine, colorDottedLine, colorLinePatient,
                circleHoleColor);
    }


    /**
     * Turns the seven curve lists, given in key order 3 to 97, into styled data sets packed into
     * one LineData. Keys 3, 50 and 97 get solid lines of width 2 in colorLine; keys 10, 25, 75 and
     * 90 get dashed lines in colorDottedLine at the library's default width. None of the seven
     * draws values or circles or allows highlighting; only the optional eighth set built from
     * entriesPatent does.
     */
    private static LineData getLineDate(List<Entry> yVals1, List<Entry> yVals2, List<Entry> yVals3, List<Entry> yVals4, List<Entry> yVals5, List<Entry> yVals6,
                                        List<Entry> yVals7, List<Entry> entriesPatent, int colorLine, int colorHeightLine, int colorDottedLine, int colorLinePatient,
                                        int circleHoleColor) {

        // The label comes from argument position, not from any map key. Every builder passes its
        // key-3 list first, so label and key agree.
        LineDataSet lineDataSet1 = new LineDataSet(yVals1, "3");
        // Setter order for every set follows the class header: colour, then line style, highlight,
        // values, data points and the circle hole.
        lineDataSet1.setColor(colorLine);
        lineDataSet1.setLineWidth(2f);
        // With highlighting off, taps never select a point on this curve. The highlight colour,
        // width and dash pattern set next stay stored on the set but take effect only if
        // highlighting is turned on.
        lineDataSet1.setHighlightEnabled(false);
        lineDataSet1.setHighLightColor(colorHeightLine);
        lineDataSet1.setHighlightLineWidth(2f);
        // Values and circles are turned off so that the curve shows as a bare line.
        lineDataSet1.setDrawValues(false);
        lineDataSet1.setDrawCircles(false);
        lineDataSet1.setCircleColor(colorLine);
        // This dash pattern (10 on, 5 off, phase 0) applies to the highlight indicator, not to the
        // curve. Only enableDashedLine dashes the curve itself, which is why this set stays solid.
        lineDataSet1.enableDashedHighlightLine(10, 5, 0);

        // Key 10, the first of four dashed curves. The dashed curves share colorDottedLine and
        // leave the line width unset.
        LineDataSet lineDataSet2 = new LineDataSet(yVals2, "10");
        lineDataSet2.setColor(colorDottedLine);
        lineDataSet2.setDrawValues(false);
        lineDataSet2.setDrawCircles(false);
        lineDataSet2.setCircleColor(colorLine);
        lineDataSet2.setHighlightEnabled(false);
        // Draws the curve itself as dashes 10 long with gaps of 5, starting at phase 0. Keys 25,
        // 75 and 90 use the same pattern, so all four dashed lines look alike.
        lineDataSet2.enableDashedLine(10, 5, 0);

        // Key 25, styled the same as key 10.
        LineDataSet lineDataSet3 = new LineDataSet(yVals3, "25");
        lineDataSet3.setColor(colorDottedLine);
        lineDataSet3.setDrawValues(false);
        lineDataSet3.setDrawCircles(false);
        lineDataSet3.setCircleColor(colorDottedLine);
        lineDataSet3.setHighlightEnabled(false);
        lineDataSet3.enableDashedLine(10, 5, 0);

        // Key 50, the middle solid line. It has the same colour and width as keys 3 and 97 but no
        // highlight settings at all.
        LineDataSet lineDataSet4 = new LineDataSet(yVals4, "50");
        lineDataSet4.setLabel("50");
        lineDataSet4.setColor(colorLine);
        lineDataSet4.setLineWidth(2f);
        lineDataSet4.setDrawValues(false);
        lineDataSet4.setDrawCircles(false);
        lineDataSet4.setCircleColor(colorLine);
        lineDataSet4.setHighlightEnabled(false);


        // Key 75, dashed in colorDottedLine.
        LineDataSet lineDataSet5 = new LineDataSet(yVals5, "75");
        lineDataSet5.setColor(colorDottedLine);
        lineDataSet5.setDrawValues(false);
        lineDataSet5.setDrawCircles(false);
        lineDataSet5.setCircleColor(colorDottedLine);
        lineDataSet5.setHighlightEnabled(false);
        lineDataSet5.enableDashedLine(10, 5, 0);

        // Key 90, dashed in colorDottedLine.
        LineDataSet lineDataSet6 = new LineDataSet(yVals6, "90");
        lineDataSet6.setColor(colorDottedLine);
        lineDataSet6.setDrawValues(false);
        lineDataSet6.setDrawCircles(false);
        lineDataSet6.setCircleColor(colorDottedLine);
        lineDataSet6.setHighlightEnabled(false);
        lineDataSet6.enableDashedLine(10, 5, 0);

        // Key 97, the last of the three solid lines of width 2 in colorLine.
        LineDataSet lineDataSet7 = new LineDataSet(yVals7, "97");
        lineDataSet7.setColor(colorLine);
        lineDataSet7.setLineWidth(2f);
        lineDataSet7.setDrawValues(false);
        lineDataSet7.setDrawCircles(false);
        lineDataSet7.setCircleColor(colorLine);
        lineDataSet7.setHighlightEnabled(false);

        // A null entriesPatent gives a seven-set chart. An empty non-null list still adds an
        // eighth set, which draws no points.
        if (entriesPatent != null) {
            // The label 患者 (patient) identifies the caller's series and is what the legend shows
            // for it when the chart draws one.
            LineDataSet lineDataSetP = new LineDataSet(entriesPatent, "患者");
            lineDataSetP.setColor(colorLinePatient);
            lineDataSetP.setLineWidth(2f);
            // This is the only set with highlighting on, so any highlight the chart makes lands on
            // one of the caller's points. The highlight is drawn in colorHeightLine at width 2
            // with the 10/5 dash pattern set below.
            lineDataSetP.setHighlightEnabled(true);
            lineDataSetP.setHighLightColor(colorHeightLine);
            lineDataSetP.setHighlightLineWidth(2f);
            // Values are drawn beside each caller point, unlike on the curves. No formatter or
            // text colour is set here, so the library defaults apply.
            lineDataSetP.setDrawValues(true);
            lineDataSetP.setDrawCircles(true);
            // Each point gets a circle of radius 4 in colorLinePatient with a hole of radius 2
            // filled with circleHoleColor, leaving a visible ring 2 wide.
            lineDataSetP.setDrawCircleHole(true);
            lineDataSetP.setCircleColor(colorLinePatient);
            lineDataSetP.setCircleHoleColor(circleHoleColor);
            lineDataSetP.setCircleHoleRadius(2f);
            lineDataSetP.setCircleRadius(4f);
            lineDataSetP.enableDashedHighlightLine(10, 5, 0);
            // Data set indices are key 3 at 0 through key 97 at 6, with the caller's series at 7.
            // Being last, the series is drawn after the curves, so its line and circles sit on top
            // of them.
            return new LineData(lineDataSet1, lineDataSet2, lineDataSet3, lineDataSet4, lineDataSet5, lineDataSet6, lineDataSet7, lineDataSetP);
        } else {
            // Without a caller series, the LineData holds exactly the seven curves at indices 0 to
            // 6.
            return new LineData(lineDataSet1, lineDataSet2, lineDataSet3, lineDataSet4, lineDataSet5, lineDataSet6, lineDataSet7);
        }
    }

    /**
     * Wraps only the caller's series in a single-set LineData, with no reference curves and no map
     * updates, which is why no dotted-line colour is taken. Compared with the eighth set in
     * getLineDate, the line here uses colorLine, the circles use colorLinePatient, and values are
     * hidden.
     */
    public static LineData getLineWLData(List<Entry> entriesPatent, int colorLine, int colorHeightLine, int colorLinePatient,
                                         int circleHoleColor) {
        // The same label as getLineDate's caller set, so legends read the same on both kinds of
        // chart.
        LineDataSet lineDataSetP = new LineDataSet(entriesPatent, "患者");
        // The line colour is colorLine, while the circles below use colorLinePatient. Passing the
        // same colour for both makes line and points match.
        lineDataSetP.setColor(colorLine);
        lineDataSetP.setLineWidth(2f);
        // Highlighting is on, with the colour, width 2 and 10/5 dashed indicator that getLineDate
        // gives its caller set.
        lineDataSetP.setHighlightEnabled(true);
        lineDataSetP.setHighLightColor(colorHeightLine);
        lineDataSetP.setHighlightLineWidth(2f);
        // Values are off here, so only the line and the ringed points appear.
        lineDataSetP.setDrawValues(false);
        lineDataSetP.setDrawCircles(true);
        lineDataSetP.setDrawCircleHole(true);
        // The circles match getLineDate's caller set: outer radius 4 in colorLinePatient, with a
        // hole of radius 2 in circleHoleColor.
        lineDataSetP.setCircleColor(colorLinePatient);
        lineDataSetP.setCircleHoleColor(circleHoleColor);
        lineDataSetP.setCircleHoleRadius(2f);
        lineDataSetP.setCircleRadius(4f);
        lineDataSetP.enableDashedHighlightLine(10, 5, 0);
        // The only data set is at index 0, so any highlight or index lookup on this LineData
        // refers to data set 0.
        return new LineData(lineDataSetP);
    }
}
