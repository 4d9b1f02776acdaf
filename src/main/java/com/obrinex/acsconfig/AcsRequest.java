/*
 * Declares the ACS config call for HttpRequester. The template is only "{path}", so the whole URL
 * is the domain argument, left unencoded.
 */
package com.obrinex.acsconfig;

import com.mirorix.rest.Response;
import com.mirorix.rest.http.Body;
import com.mirorix.rest.http.POST;
import com.mirorix.rest.http.Url;

/** The ACS config service. */
interface AcsRequest {

    interface GetConfigs {
        /** POSTs the JSON body to the full config URL. */
        @POST("{path}")
        Response getAcsConfig(@Url(encoded = true, value = "path") String domain, @Body String body);
    }
}
