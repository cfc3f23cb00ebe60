/*
 * A flip card of WdAdapter with its text; islocat is its state: 0 face down, 1 showing the text, 2
 * done.
 */
package tai.mengzhu.circle.entity;

public class ZhutiContent {
    private final String content;
    private int islocat;

    public ZhutiContent(String content) {
        this.content = content;
    }

    public String getContent() {
        return content;
    }

    public int getIslocat() {
        return islocat;
    }

    public void setIslocat(int islocat) {
        this.islocat = islocat;
    }
}
