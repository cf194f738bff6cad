/*
 * Immutable serializable pair of a display text and the value it stands for.
 */
package com.ixmerix.bean;

import java.io.Serializable;

/**
 * 选项: 显示的文字和对应的值
 */
public class SeniorDetailBean implements Serializable {
    private String name;
    private String value;

    public SeniorDetailBean(String name, String value) {
        this.name = name;
        this.value = value;
    }

    public String getName() {
        return name;
    }

    public String getValue() {
        return value;
    }
}
