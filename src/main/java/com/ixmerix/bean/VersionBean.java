package com.ixmerix.bean;

import java.io.Serializable;

/**
 * 版本信息 (user/versionUpdate)
 */
public class VersionBean implements Serializable {
    private String versionCode;
    private String versionUrl;
    private Integer versionUpdate;
    private String versionContent;

    public String getVersionCode() {
        return versionCode;
    }

    public String getVersionUrl() {
        return versionUrl;
    }

    public Integer getVersionUpdate() {
        return versionUpdate;
    }

    public String getVersionContent() {
        return versionContent;
    }
}
