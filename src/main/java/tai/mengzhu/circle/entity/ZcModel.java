/*
 * A spot-the-difference level: its picture and its name; getMain1 lists the 入门 levels.
 */
package tai.mengzhu.circle.entity;

import com.eamods.duyou.hez.R;

import java.util.ArrayList;
import java.util.List;

public class ZcModel {
    /**
     * The order of IMAGES sets the level numbers: index 0 becomes 第1关 with level1.
     */
    private static final int[] IMAGES = {R.mipmap.level1, R.mipmap.level2, R.mipmap.level3, R.mipmap.level4, R.mipmap.level5, R.mipmap.level6};
    private final int img;
    private final String level;

    public ZcModel(int img, String level) {
        this.img = img;
        this.level = level;
    }

    /**
     * Builds a new list on each call; ZhaoChaActivity indexes it by "pos", so pos must lie in 0 to
     * 5. E.g. i = 2 gives "第3关" with level3.
     */
    public static List<ZcModel> getMain1() {
        List<ZcModel> levels = new ArrayList<>();
        for (int i = 0; i < IMAGES.length; i++) {
            levels.add(new ZcModel(IMAGES[i], "第" + (i + 1) + "关"));
        }
        return levels;
    }

    public int getImg() {
        return img;
    }

    public String getLevel() {
        return level;
    }
}
