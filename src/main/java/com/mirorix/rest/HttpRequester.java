/*
 * Builds a dynamic proxy for a service interface; each call gets a fresh ServiceMethod and
 * HttpService, so nothing is cached between calls.
 */
package com.mirorix.rest;

import java.lang.reflect.Proxy;

/**
 * Makes a REST service from an interface whose methods carry the http annotations. Each call runs
 * the request synchronously and returns its Response; a non-2xx status throws HttpException.
 */
public class HttpRequester {

    @SuppressWarnings("unchecked")
    public <T> T create(Class<T> service) {
        return (T) Proxy.newProxyInstance(service.getClassLoader(), new Class<?>[]{service}, (proxy, method, args) -> {
            // Object methods such as toString and equals run on this HttpRequester and never reach
            // the network.
            if (method.getDeclaringClass() == Object.class) {
                return method.invoke(this, args);
            }
            try {
                return new HttpService<>(new ServiceMethod<>(method), args).execute();
            } catch (RuntimeException e) {
                throw e;
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        });
    }
}
