/*
 * Turns a ServiceMethod plus its call arguments into a Request, sends it over HttpURLConnection
 * and returns a Response. execute builds the request, calls callRequest, keeps both in fields and
 * throws HttpException when the response reports failure. callRequest opens a new connection for
 * each call and applies the method, timeouts and headers. It writes an optional UTF-8 body, then
 * splits the reply on the status code into a success or an error response before disconnecting.
 */
package com.mirorix.rest;

import java.io.IOException;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class HttpService<T> {

    /**
     * Reassigned by every callRequest and disconnected in its finally block.
     */
    private HttpURLConnection connection;

    private final ServiceMethod<T> serviceMethod;
    private final Object[] args;

    /**
     * Request to execute
     */
    private Request request;

    /**
     * Response to return
     */
    private Response response;

    /** Initialize var */
    public HttpService(ServiceMethod serviceMethod, Object[] args) {
        this.serviceMethod = serviceMethod;
        this.args = args;
    }

    /** Call request */
    Response execute() throws Exception {
        // createRequest
        request = serviceMethod.toRequest(args);

        // createResponse
        response =  callRequest(request);

        //return
        if ( !response.isSuccessful() ) throw new HttpException(response);
        // Reached only when the response reports success; failures surface as HttpException
        // carrying the response.
        return response;
    }

    /** Call request */
    private Response callRequest(Request request) throws IOException {

        Response response;
        int code;

        try {

            // initialize
            connection = (HttpURLConnection) new URL(request.url()).openConnection();

            // settings
            connection.setRequestMethod(request.method());
            connection.setAllowUserInteraction(false);
            connection.setConnectTimeout(request.timeout());
            // The one request timeout serves as both the connect limit and the read limit.
            connection.setReadTimeout(request.timeout());

            // set headers
            for (int i = 0, size = request.headers().size(); i < size; i++) {
                connection.setRequestProperty(
                        request.headers().name(i),
                        request.headers().value(i));
            }

            // write request body
            if ( request.body() != null) {
                // Output is enabled only for requests that carry a body; the body string is sent
                // as UTF-8 bytes and the stream is closed before connect.
                connection.setDoInput(true);
                connection.setDoOutput(true);
                connection.setUseCaches(false);

                OutputStream os = connection.getOutputStream();
                byte[] input = request.body().getBytes("UTF-8");
                os.write(input);
                os.close();
            }

            connection.connect();
            code = connection.getResponseCode();

            // Only 2xx codes read the normal input stream: 204 takes the success path, while 304
            // or 404 read the error stream.
            if (code >= 200 && code < 300 ) {
                // success
                ResponseBody body = ResponseBody.build(connection.getInputStream());
                response = Response.success(code, connection.getResponseMessage(), body);

            }else {
                // fail
                ResponseBody body = ResponseBody.build(connection.getErrorStream());
                response = Response.error(code, connection.getResponseMessage(), body);
            }

        } catch (Exception e) {
            e.printStackTrace();
            // Any failure is rethrown as IOException carrying only the message; the original
            // exception is not attached as its cause.
            throw new IOException(e.getMessage());
        }finally {
            // Runs on success and on failure, after the body has been built from the stream.
            if (connection != null) {
                connection.disconnect();
            }
        }

        return response;
    }


    void cancel(){
        // NOT IMPLEMENTED
    };

    boolean isCanceled(){
        // NOT IMPLEMENTED
        return false;
    }

    Request request(){
        // NOT IMPLEMENTED
        return null;
    }


}
