/*
 * Nested serializable classes describing home-page data. IndexBean itself has no fields; Data
 * gathers arrays of news, banners, swing images and agreements. Each getter returns the stored
 * array itself, so changes made through it show in the bean, and an array stays null if it was
 * never filled.
 */
package com.ixmerix.bean;

import java.io.Serializable;

/**
 * 首页数据 (index/indexModel); NewS 也用于 index/indexNews
 */
public class IndexBean implements Serializable {

    /**
     * Holds the four home-page arrays; any of them may be null when absent.
     */
    public static class Data implements Serializable {
        private NewS[] newsList;
        private Banner[] bannerList;
        private Swings[] swingMapList;
        private AgreementList[] agreementList;

        public NewS[] getNewsList() {
            return newsList;
        }

        public Banner[] getBannerList() {
            return bannerList;
        }

        public Swings[] getSwingMapList() {
            return swingMapList;
        }

        public AgreementList[] getAgreementList() {
            return agreementList;
        }
    }

    /**
     * One news article: id, URL, type code and name, image, title, content and view count, all
     * kept as strings.
     */
    public static class NewS implements Serializable {
        private String id;
        private String articleUrl;
        private String articleTypeCode;
        private String articleType;
        private String articleImg;
        private String articleTitle;
        private String articleContent;
        /**
         * The view count is a string, so numeric use needs parsing.
         */
        private String articleViewCount;

        public String getId() {
            return id;
        }

        public String getArticleUrl() {
            return articleUrl;
        }

        public String getArticleTypeCode() {
            return articleTypeCode;
        }

        public String getArticleType() {
            return articleType;
        }

        public String getArticleImg() {
            return articleImg;
        }

        public String getArticleTitle() {
            return articleTitle;
        }

        public String getArticleContent() {
            return articleContent;
        }

        public String getArticleViewCount() {
            return articleViewCount;
        }
    }

    /**
     * Carries only a title.
     */
    public static class Banner implements Serializable {
        private String bannerTitle;

        public String getBannerTitle() {
            return bannerTitle;
        }
    }

    /**
     * Pairs an image with the URL it links to.
     */
    public static class Swings implements Serializable {
        private String swingImg;
        private String swingUrl;

        public String getSwingImg() {
            return swingImg;
        }

        public String getSwingUrl() {
            return swingUrl;
        }
    }

    /**
     * Pairs an agreement title with its service URL.
     */
    public static class AgreementList implements Serializable {
        private String title;
        private String serviceUrl;

        public String getTitle() {
            return title;
        }

        public String getServiceUrl() {
            return serviceUrl;
        }
    }
}
