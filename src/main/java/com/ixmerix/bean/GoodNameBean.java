/*
 * Immutable serializable holder for one name, the text read for each row of a pinyin-grouped list.
 */
package com.ixmerix.bean;

import java.io.Serializable;

/**
 * 按拼音分组的列表条目 (品牌、发动机)
 */
public class GoodNameBean implements Serializable {
    private String name;

    public GoodNameBean(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
