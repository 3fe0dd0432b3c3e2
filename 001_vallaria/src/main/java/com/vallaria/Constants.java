package com.vallaria;

/**
 * Shared constants; VallaRiaAccount looks accounts up by ACCOUNT_TYPE, so changing it hides
 * accounts already stored.
 */
public interface Constants {

    static interface MimeTypes {

        static final String PROFILE = "vnd.android.cursor.item/vnd.vallaria.user";
        static final String NEARBY = "vnd.android.cursor.dir/vnd.vallaria.nearby";
        static final String NEWS = "vnd.android.cursor.dir/vnd.vallaria.news";
        static final String RABBIT = "vnd.android.cursor.dir/vnd.vallaria.rabbit";

    }

    static interface Actions {
        static final String LOGIN = "com.vallaria.action.LOGIN";
    }

    static interface Authentication {
        static final String ACCOUNT_TYPE = "com.vallaria";
    }

}
