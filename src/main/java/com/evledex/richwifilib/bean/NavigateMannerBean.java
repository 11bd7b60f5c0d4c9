package com.evledex.richwifilib.bean;

/**
 * 路径规划模式: one travel mode offered in the mode list, by id and title.
 */
public class NavigateMannerBean {

    public String id;
    public String title;

    /**
     * id and title are kept as given; null is not checked.
     */
    public NavigateMannerBean(String id, String title) {
        this.id = id;
        this.title = title;
    }

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }
}
