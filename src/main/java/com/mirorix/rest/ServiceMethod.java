/*
 * Builds a Request from one call of an annotated service method. The method annotation gives the
 * verb and the URL template. Each argument is then applied by its parameter annotation: @Url fills
 * a "{name}" slot, @Query adds an encoded pair, and @Body sets the text and a JSON Content-Type.
 * The query pairs are joined and appended last.
 */
package com.mirorix.rest;

import com.mirorix.rest.http.Body;
import com.mirorix.rest.http.GET;
import com.mirorix.rest.http.POST;
import com.mirorix.rest.http.Query;
import com.mirorix.rest.http.Url;

import java.io.UnsupportedEncodingException;
import java.lang.annotation.Annotation;
import java.lang.reflect.Method;
import java.net.URLEncoder;

/** Turns a call of an annotated service method into a Request. */
public class ServiceMethod<T> {

    private final Method method;

    public ServiceMethod(Method method) {
        this.method = method;
    }

    public Request toRequest(Object[] args) throws UnsupportedEncodingException {
        String httpMethod;
        String url;
        // POST is checked first, so a method that carries both annotations sends a POST.
        if (method.isAnnotationPresent(POST.class)) {
            httpMethod = "POST";
            url = method.getAnnotation(POST.class).value();
        } else if (method.isAnnotationPresent(GET.class)) {
            httpMethod = "GET";
            url = method.getAnnotation(GET.class).value();
        } else {
            throw new IllegalArgumentException(method.getName() + " has no HTTP method annotation");
        }
        StringBuilder query = new StringBuilder();
        String body = null;
        Request.Headers headers = new Request.Headers();
        Annotation[][] parameterAnnotations = method.getParameterAnnotations();
        // Parameter annotations line up with args by index; a parameter without any of these
        // annotations adds nothing.
        for (int i = 0; i < parameterAnnotations.length; i++) {
            Object arg = args[i];
            for (Annotation annotation : parameterAnnotations[i]) {
                if (annotation instanceof Url) {
                    Url path = (Url) annotation;
                    String value = String.valueOf(arg);
                    // String.replace swaps every "{name}" occurrence. A null argument becomes the
                    // text "null". Unless encoded is true, the value is URL-encoded, so "a b/c"
                    // becomes "a+b%2Fc".
                    url = url.replace("{" + path.value() + "}", path.encoded() ? value : URLEncoder.encode(value, "UTF-8"));
                } else if (annotation instanceof Query && arg != null) {
                    query.append(query.length() == 0 ? "" : "&")
                            .append(URLEncoder.encode(((Query) annotation).value(), "UTF-8"))
                            .append('=')
                            .append(URLEncoder.encode(String.valueOf(arg), "UTF-8"));
                } else if (annotation instanceof Body) {
                    // A later @Body replaces the text of an earlier one, but each adds its own
                    // Content-Type header.
                    body = String.valueOf(arg);
                    headers.add("Content-Type", "application/json; charset=UTF-8");
                }
            }
        }
        if (query.length() > 0) {
            // With template "items?x=1" and @Query("q") "a b", the URL becomes "items?x=1&q=a+b";
            // a template without "?" gets "?q=a+b".
            url += (url.contains("?") ? "&" : "?") + query;
        }
        return new Request(httpMethod, url, body, headers);
    }
}
