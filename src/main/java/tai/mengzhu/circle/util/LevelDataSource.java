/*
 * The five sudoku levels, easiest (most given digits) first; each puzzle has one solution.
 */
package tai.mengzhu.circle.util;

import com.eamods.duyou.hez.R;

import java.util.Arrays;
import java.util.List;

import tai.mengzhu.circle.entity.DataModel;

public final class LevelDataSource {
    /**
     * Only static data, so the class is never instantiated.
     */
    private LevelDataSource() {
    }

    /**
     * The levels come in display order and all have isLock 1. Each puzzle is 81 digits row by row
     * with 0 for an empty cell, the form ShuduView.load reads. Arrays.asList gives a fixed-size
     * list, so callers can't add or remove levels.
     */
    public static List<DataModel> getLevels() {
        return Arrays.asList(
                new DataModel(R.mipmap.level1, "入门", 1, "250360198300090020001245307000870030708936000000001870065010283007053906039682705"),
                new DataModel(R.mipmap.level2, "简单", 1, "000000308430008571000009060601340800008092100203061704806200903000970205020083007"),
                new DataModel(R.mipmap.level3, "普通", 1, "328475900070080253900000000002040030000030080040600500490700008017090000805001700"),
                new DataModel(R.mipmap.level4, "困难", 1, "003004089000000040040000531860700124000006070020180050000000000200070000910045300"),
                new DataModel(R.mipmap.level5, "专家", 1, "900701036006000000000000800001805690003040720260009008000000200000650000400007000"));
    }
}
