/*
 * Serializable holder for a list of IndexBean.NewS items, stored and returned by reference.
 */
package com.ixmerix.bean;

import java.io.Serializable;
import java.util.List;

public class NewsBean implements Serializable {
    private List<IndexBean.NewS> newsList;

    public void setNewsList(List<IndexBean.NewS> newsList) {
        this.newsList = newsList;
    }

    public List<IndexBean.NewS> getNewsList() {
        return newsList;
    }
}
