/*
 * The levels of the number drills as the list shows them: level pos has a side of pos + 3.
 */
package tai.mengzhu.circle.util;

import java.util.Arrays;
import java.util.List;

public final class TextItemSource {
    private TextItemSource() {
    }

    public static List<String> getItems() {
        return Arrays.asList("3×3", "4×4", "5×5", "6×6");
    }
}
