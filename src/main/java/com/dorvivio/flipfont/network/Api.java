package com.dorvivio.flipfont.network;

import com.dorvivio.flipfont.model.networkmodels.AccessToken;
import com.dorvivio.flipfont.model.networkmodels.FontList;
import com.dorvivio.flipfont.model.networkmodels.TagList;

import java.util.Map;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.HeaderMap;
import retrofit2.http.POST;
import retrofit2.http.QueryMap;

/**
 * The font server's requests. The header maps carry Authorization and version; the token request
 * sends the version name as its user agent.
 */
public interface Api {

    @POST("token")
    Call<AccessToken> getToken(@Header("User-Agent") String version, @Body String body);

    @GET("tags")
    Call<TagList> getTagList(@HeaderMap Map<String, String> headers);

    @GET("fonts")
    Call<FontList> getAllFonts(@HeaderMap Map<String, String> headers, @QueryMap Map<String, Integer> params);

    @GET("fonts")
    Call<FontList> getFontsByQueryparams(@HeaderMap Map<String, String> headers, @QueryMap Map<String, String> queryParams);
}
