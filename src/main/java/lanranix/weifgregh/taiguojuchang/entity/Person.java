package lanranix.weifgregh.taiguojuchang.entity;

import org.litepal.crud.LitePalSupport;

/**
 * One star of the list page: picture, name and link.
 */
public class Person extends LitePalSupport {
    private String img;
    private String name;
    private String url;

    public void setImg(String img) {
        this.img = img;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
