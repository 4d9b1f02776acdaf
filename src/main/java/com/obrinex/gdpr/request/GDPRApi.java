/*
 * Declares one GET call whose URL path is the given string, already encoded, with language and
 * company_id sent as query parameters.
 */
package com.obrinex.gdpr.request;

import com.mirorix.rest.Response;
import com.mirorix.rest.http.GET;
import com.mirorix.rest.http.Query;
import com.mirorix.rest.http.Url;

interface GDPRApi {

    @GET("{path}")
    Response getData(@Url(encoded = true, value = "path") String mainPrivacyDomain,
                     @Query("language") String language,
                     @Query("company_id") String companyID);
}
