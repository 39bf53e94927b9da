/*
 * Sends a form-encoded GET or POST request and parses the reply as a JSON object. requestJson
 * builds the parameter string from Params and opens an HttpURLConnection. It then reads the whole
 * reply into responseText, cuts out the brace-delimited JSON into responseJson and returns that.
 * The three response fields are static, so every instance shares them and each call overwrites
 * what the previous call left. Errors at any step are logged and lead to a null result.
 */
package app.ads;

import android.util.Log;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.UnsupportedEncodingException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.Map;
import java.util.Objects;

import org.apache.http.client.ClientProtocolException;
import org.json.JSONException;
import org.json.JSONObject;

public class HttpJsonClient {
    public static String responseText = "";

    public static InputStream responseStream = null;
    public static JSONObject responseJson = null;

    /**
     * @param Url - String containing the url for the request
     * @param Method - (GET,POST)
     * @param Params - Map including the (Key,Values)
     */

    public JSONObject requestJson(String Url, String Method, Map<String, String> Params) {

        // The "app.server" setting (a base URL such as http://127.0.0.1:8080) replaces the
        // scheme, host and port of every request.
        if (System.getProperty("app.server") != null) {
            Url = System.getProperty("app.server") + Url.replaceFirst("^[a-zA-Z]+://[^/]+", "");
        }

        // Each call starts from empty response fields, so a failed call returns null and never
        // an earlier call's reply.
        responseStream = null;
        responseText = "";
        responseJson = null;

        StringBuilder postData = new StringBuilder();

        // Pairs are joined with & in Params.keySet() order and only the values are URL-encoded, so
        // {q: "a b&c"} gives q=a+b%26c. A null value makes encode throw after "key=" was already
        // appended; the catch logs it and that pair keeps an empty value.
        for (String key : Params.keySet()) {
            try {
                if (postData.length() != 0)
                    postData.append("&");
                postData.append(key);
                postData.append("=");
                postData.append(URLEncoder.encode(Params.get(key), "UTF-8"));
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        System.out.println("string" + postData.toString());

        HttpURLConnection mUrlConnection;

        try {

            // The method match is exact and case-sensitive. Any other value, such as "post", opens
            // no connection, so responseStream stays null and the call returns null.
            if (Objects.equals(Method, "POST")) {
                URL mUrl = new URL(Url);
                mUrlConnection = (HttpURLConnection) mUrl.openConnection();

                // Timeouts are in milliseconds: 10 s while waiting for data and 15 s to connect.
                mUrlConnection.setReadTimeout(10000);
                mUrlConnection.setConnectTimeout(15000);
                mUrlConnection.setRequestMethod("POST");
                mUrlConnection.setRequestProperty("Cookie", "L=hindi; path=/; domain=.jiosaavn.com");
                mUrlConnection.setDoInput(true);
                mUrlConnection.setDoOutput(true);

                OutputStream outputStream = mUrlConnection.getOutputStream();
                BufferedWriter wr = new BufferedWriter(new OutputStreamWriter(outputStream, "UTF-8"));

                wr.write(postData.toString());
                wr.flush();
                wr.close();
                outputStream.close();

                // getResponseCode sends the written body and reads the status. For a status of 400
                // or above, getInputStream below throws IOException, which the catch logs, and
                // responseStream stays null.
                mUrlConnection.getResponseCode();

                mUrlConnection.connect();
                responseStream = mUrlConnection.getInputStream();

            } else if (Objects.equals(Method, "GET")) {

                if (postData.length() != 0) {
                    Url += "?" + postData.toString();
                }

                URL mUrl = new URL(Url);
                mUrlConnection = (HttpURLConnection) mUrl.openConnection();

                mUrlConnection.setReadTimeout(10000);
                mUrlConnection.setConnectTimeout(15000);
                mUrlConnection.setRequestMethod("GET");
                mUrlConnection.setRequestProperty("Cookie", "L=hindi; path=/; domain=.jiosaavn.com");

                mUrlConnection.connect();
                responseStream = mUrlConnection.getInputStream();
            }

        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        } catch (ClientProtocolException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            // With a null responseStream, InputStreamReader throws NullPointerException. The catch
            // logs it and responseText remains empty, so the parse below fails too.
            BufferedReader reader = new BufferedReader(new InputStreamReader(responseStream));
            StringBuilder sb = new StringBuilder();
            String line;

            while ((line = reader.readLine()) != null) {
                // readLine drops line terminators, so each line is rejoined with \n; a body of
                // "a\r\nb" becomes "a\nb\n".
                sb.append(line).append("\n");
            }

            responseStream.close();
            responseText = sb.toString();

        } catch (Exception e) {
            Log.e("Buffer Error", "Error converting result " + e.toString());
        }

        try {
            // Keeps only the text from the first "{" to the last "}", so cb({"a":1}); parses as
            // {"a":1}. Without braces the exception is caught and responseJson stays null.
            responseJson = new JSONObject(responseText.substring(responseText.indexOf("{"), responseText.lastIndexOf("}") + 1));
        } catch (JSONException e) {
            Log.e("JSON Parser", "Error parsing data " + e.toString());
        } catch (Exception e) {
            e.printStackTrace();
        }

        return responseJson;
    }
}
