/*
 * Holds the data object of the old API's common reply. A list reply fills list, with cursor, count
 * and more beside it, while other replies fill fields such as info, header, attr or the version
 * fields. Under Gson's default naming each field matches a JSON key of the same name; linkType in
 * AdBean is the one field tied to a different key, link_type, by its annotation. Unfilled String
 * and object fields stay null and int fields stay 0, so each caller must know which fields its
 * reply sets.
 */
package com.cyvonia.news.bean;

import com.google.gson.annotations.SerializedName;
import java.util.List;

/**
 * The data object of BaseDataListBean; one class for all the old API's replies, each fills its own
 * fields.
 */
public class DataBean {
    private List<DataListBean> list;
    /**
     * cursor, count and more are Strings, so any paging arithmetic needs parsing first. Each is
     * null when its key is absent.
     */
    private String cursor;
    private String count;
    private String more;
    private InfoBean info;
    private AdBean ad;
    private HeaderBean header;
    /**
     * follow_list wraps a second DataListBean list, so one reply can carry two lists at once: list
     * at the top and follow_list.list inside.
     */
    private FollowListBean follow_list;
    /**
     * bannerList is camel case unlike its neighbours, so under default naming its key must be
     * bannerList exactly.
     */
    private List<BannerList> bannerList;
    private List<DataAttrBean> attr;
    /**
     * The fields from access_token through wx_code_url are plain Strings with no check on their
     * form.
     */
    private String access_token;
    private String title;
    private String content;
    private String content1;
    private String desc;
    private String digest;
    private String img;
    private String url;
    private String poster;
    private String trade_url;
    private String account_type;
    private String area_code;
    private String mobile;
    private String wx_code;
    private String wx_code_url;
    /**
     * is_expired_alert, expire_day and is_collect are ints. A missing key reads as 0 and cannot be
     * told apart from a 0 that was sent.
     */
    private int is_expired_alert;
    private int expire_day;
    private int is_collect;
    /**
     * version is text and version_code is an int. A missing version_code reads as 0, which is
     * below any positive code.
     */
    private String version;
    private int version_code;
    private String apk_file_url;
    /**
     * avg and yesterday_price are Strings, so any arithmetic on them needs parsing and a null
     * check first.
     */
    private String avg;
    private String yesterday_price;

    public List<DataListBean> getList() {
        return list;
    }

    public String getCursor() {
        return cursor;
    }

    public String getCount() {
        return count;
    }

    public String getMore() {
        return more;
    }

    public InfoBean getInfo() {
        return info;
    }

    public AdBean getAd() {
        return ad;
    }

    public HeaderBean getHeader() {
        return header;
    }

    public FollowListBean getFollow_list() {
        return follow_list;
    }

    public List<BannerList> getBannerList() {
        return bannerList;
    }

    public List<DataAttrBean> getAttr() {
        return attr;
    }

    public String getAccess_token() {
        return access_token;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public String getContent1() {
        return content1;
    }

    public String getDesc() {
        return desc;
    }

    public String getDigest() {
        return digest;
    }

    public String getImg() {
        return img;
    }

    public String getUrl() {
        return url;
    }

    public String getPoster() {
        return poster;
    }

    public String getTrade_url() {
        return trade_url;
    }

    public String getAccount_type() {
        return account_type;
    }

    public String getArea_code() {
        return area_code;
    }

    public String getMobile() {
        return mobile;
    }

    public String getWx_code() {
        return wx_code;
    }

    public String getWx_code_url() {
        return wx_code_url;
    }

    public int getIs_expired_alert() {
        return is_expired_alert;
    }

    public int getExpire_day() {
        return expire_day;
    }

    public int getIs_collect() {
        return is_collect;
    }

    public String getVersion() {
        return version;
    }

    public int getVersion_code() {
        return version_code;
    }

    public String getApk_file_url() {
        return apk_file_url;
    }

    public String getAvg() {
        return avg;
    }

    public String getYesterday_price() {
        return yesterday_price;
    }

    /**
     * InfoBean puts user keys (nickname, face, the invite fields) and article keys (title, digest,
     * content, author) in one class, so whichever group a reply lacks stays null.
     */
    public static class InfoBean {
        private String name;
        private String nickname;
        private String real_name;
        private String user_name;
        private String face;
        private String mobile;
        private String mobile_areacode;
        /**
         * is_audit and the is_binded flags are Strings that read null when absent, while is_follow
         * and is_collect below are ints that read 0.
         */
        private String is_audit;
        private String is_binded_weixin;
        private String is_binded_weibo;
        private String is_new_invite;
        private String invite_status;
        private String invite_image;
        private String invite_code;
        private String introduce;
        private String title;
        private String image;
        private String digest;
        private String content;
        private String created_show;
        private AuthorBean author;
        /**
         * article_count is an int, so an absent count reads as 0.
         */
        private int article_count;
        private String is_zhuanlan;
        private int is_follow;
        private int is_collect;

        public String getName() {
            return name;
        }

        public String getNickname() {
            return nickname;
        }

        public String getReal_name() {
            return real_name;
        }

        public String getUser_name() {
            return user_name;
        }

        public String getFace() {
            return face;
        }

        public String getMobile() {
            return mobile;
        }

        public String getMobile_areacode() {
            return mobile_areacode;
        }

        public String getIs_audit() {
            return is_audit;
        }

        public String getIs_binded_weixin() {
            return is_binded_weixin;
        }

        public String getIs_binded_weibo() {
            return is_binded_weibo;
        }

        public String getIs_new_invite() {
            return is_new_invite;
        }

        public String getInvite_status() {
            return invite_status;
        }

        public String getInvite_image() {
            return invite_image;
        }

        public String getInvite_code() {
            return invite_code;
        }

        public String getIntroduce() {
            return introduce;
        }

        public String getTitle() {
            return title;
        }

        public String getImage() {
            return image;
        }

        public String getDigest() {
            return digest;
        }

        public String getContent() {
            return content;
        }

        public String getCreated_show() {
            return created_show;
        }

        public AuthorBean getAuthor() {
            return author;
        }

        public int getArticle_count() {
            return article_count;
        }

        public String getIs_zhuanlan() {
            return is_zhuanlan;
        }

        public int getIs_follow() {
            return is_follow;
        }

        public int getIs_collect() {
            return is_collect;
        }
    }

    /**
     * interval and time are ints with no unit given here; both read 0 when absent.
     */
    public static class AdBean {
        private String title;
        private String image;
        private String url;
        /**
         * The annotation maps the JSON key link_type onto this camel-case field. Every other field
         * in this file keeps its key's name.
         */
        @SerializedName("link_type")
        private String linkType;
        private int interval;
        private int time;

        public String getTitle() {
            return title;
        }

        public String getImage() {
            return image;
        }

        public String getUrl() {
            return url;
        }

        public String getLinkType() {
            return linkType;
        }

        public int getInterval() {
            return interval;
        }

        public int getTime() {
            return time;
        }
    }

    /**
     * All of HeaderBean's fields are Strings, issue_volume included. The field name industy
     * doubles as its key, so renaming it would stop it from being filled.
     */
    public static class HeaderBean {
        private String bond_name;
        private String category;
        private String industy;
        private String issue_currency;
        private String issue_volume;
        private String rating;
        private String subject_name;

        public String getBond_name() {
            return bond_name;
        }

        public String getCategory() {
            return category;
        }

        public String getIndusty() {
            return industy;
        }

        public String getIssue_currency() {
            return issue_currency;
        }

        public String getIssue_volume() {
            return issue_volume;
        }

        public String getRating() {
            return rating;
        }

        public String getSubject_name() {
            return subject_name;
        }
    }

    /**
     * FollowListBean only unwraps follow_list.list. Its items are the same DataListBean type as
     * the top-level list.
     */
    public static class FollowListBean {
        private List<DataListBean> list;

        public List<DataListBean> getList() {
            return list;
        }
    }
}
