/*
 * A sudoku level: its picture, its name, whether it is unlocked (isLock 0 shows a lock) and its
 * puzzle, 81 digits row by row with 0 for an empty cell.
 */
package tai.mengzhu.circle.entity;

import java.io.Serializable;

public class DataModel implements Serializable {
    private final int img;
    private final String level;
    private final int isLock;
    private final String puzzle;

    public DataModel(int img, String level, int isLock, String puzzle) {
        this.img = img;
        this.level = level;
        this.isLock = isLock;
        this.puzzle = puzzle;
    }

    public int getImg() {
        return img;
    }

    public String getLevel() {
        return level;
    }

    public int getIsLock() {
        return isLock;
    }

    public String getPuzzle() {
        return puzzle;
    }
}
