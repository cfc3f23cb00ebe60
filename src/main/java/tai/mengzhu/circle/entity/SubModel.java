/*
 * One tile of the number drill: checkPos is its number and its place in the order of taps, isRight
 * is 1 once it was tapped in order, and type 2 hides its number.
 */
package tai.mengzhu.circle.entity;

public class SubModel {
    private final int checkPos;
    private int isRight;
    private int type;

    public SubModel(int checkPos, int type) {
        this.checkPos = checkPos;
        this.type = type;
    }

    public int getCheckPos() {
        return checkPos;
    }

    public int getIsRight() {
        return isRight;
    }

    public void setIsRight(int isRight) {
        this.isRight = isRight;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
