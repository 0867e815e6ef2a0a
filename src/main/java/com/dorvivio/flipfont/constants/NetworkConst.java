package com.dorvivio.flipfont.constants;

/**
 * <p/>
 * Class contains the constants used for Network purpose. such as error codes, URL, constraints etc.
 */
public final class NetworkConst {
    public static final String SERVER_URL = "https://api.fontservice.example/v1";
    public static final int HTTP_REQUEST_TIMEOUT = 60;
    public static final long CACHE_SIZE = 1024 * 1024 * 10;
    public static final String CACHE_FILE_NAME = "FFCache";

    public static final int ERROR_CODE_ACCESS_TOKEN_INCORRECT = 401;
    /*Access token provided is not registered/ not present/ No access token provided*/

    public static final int ERROR_CODE_ACCESS_TOKEN_EXPIRED = 498;
    /*Access token has been expired*/

    public static final int ERROR_CODE_INVALID_VERSION_NAME = 426;
    /*Invalid version name for the request*/

    public static final String SAMSUNG_APP_STORE_URL = "http://www.samsungapps.com/appquery/appDetail.as?appId=";

}
