/*
 * A flip card of GwAdapter; islocat is its state: 0 face down, 1 turned, 2 done.
 */
package tai.mengzhu.circle.entity;

public class TimuEntity {
    private int islocat;

    public int getIslocat() {
        return islocat;
    }

    public void setIslocat(int islocat) {
        this.islocat = islocat;
    }
}
