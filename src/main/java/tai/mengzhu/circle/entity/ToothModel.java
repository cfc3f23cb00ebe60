/*
 * A tooth of ToothAdapter: in the top or the bottom row, and whether it is done.
 */
package tai.mengzhu.circle.entity;

public class ToothModel {
    public boolean isTop;
    public boolean isDone;
}
