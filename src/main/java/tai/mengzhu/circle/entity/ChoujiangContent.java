/*
 * A stored row of the draw machine: the list's title, its header and one of its contents.
 */
package tai.mengzhu.circle.entity;

import org.litepal.crud.LitePalSupport;

public class ChoujiangContent extends LitePalSupport {
    private String title;
    private String header;
    private String content;

    public ChoujiangContent() {
    }

    public ChoujiangContent(String title, String header, String content) {
        this.title = title;
        this.header = header;
        this.content = content;
    }

    public String getHeader() {
        return header;
    }

    public String getContent() {
        return content;
    }
}
