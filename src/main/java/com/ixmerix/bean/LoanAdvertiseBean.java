/*
 * Serializable loan advertisement record with ids for itself, its company and its user, a title,
 * activity content and query text, a company name and an activity time, all strings exposed
 * through getters.
 */
package com.ixmerix.bean;

import java.io.Serializable;

/**
 * 贷款广告 (loan/adList, loan/adQuery)
 */
public class LoanAdvertiseBean implements Serializable {
    /**
     * The ids are strings, so they are compared as text and never parsed here.
     */
    private String id;
    private String companyId;
    private String userId;
    private String title;
    private String activityContent;
    private String activityQuery;
    private String companyName;
    private String activityTime;

    public String getId() {
        return id;
    }

    public String getCompanyId() {
        return companyId;
    }

    public String getUserId() {
        return userId;
    }

    public String getTitle() {
        return title;
    }

    public String getActivityContent() {
        return activityContent;
    }

    public String getActivityQuery() {
        return activityQuery;
    }

    public String getCompanyName() {
        return companyName;
    }

    public String getActivityTime() {
        return activityTime;
    }
}
