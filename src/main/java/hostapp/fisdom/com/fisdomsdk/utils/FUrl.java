package hostapp.fisdom.com.fisdomsdk.utils;

import android.webkit.URLUtil;

import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLDecoder;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/*
 * This class parses an url and splits it into its parts.
 * It also supports adding query parameter to a given url.
 * It allows to append another path to the urls.
 * If a query param value of an url exists it can be removed easily.
 */
public class FUrl {

    /**
     * The whole URL as one string. Mutators rewrite it in place and return this for chaining.
     */
    private String mUrl;

    private FUrl(String url) {

        mUrl = url;
    }

    /*
     *  Use this method to create a FUrl.
     *  url must be valid.
     */
    public static FUrl parse(String url) throws Exception {

        // A URL sent encoded as a whole is decoded once; one valid as given is kept as given, so
        // "?q=a%26b" stays one param.
        if (!validateUrl(url)) {
            url = URLDecoder.decode(url, "UTF-8");
        }
        if (!validateUrl(url)) {
            throw new Exception("Invalid Url");
        }
        return new FUrl(url);
    }

    public static boolean validateUrl(String url) {
        return URLUtil.isValidUrl(url);
    }

    /*
     * Example:
     * url: "http://www.company.example/kunden/projekte/referenzen"
     * appendPath("beschreibung") will lead to:
     * "http://www.company.example/kunden/projekte/referenzen/beschreibung"
     *
     * So the path of the url will be extended.
     */
    public FUrl appendPath(String path) {
        // Params are read before mUrl is rebuilt, because the rebuild keeps only protocol, host
        // and path. A port or fragment is not carried over, and params return in HashMap order.
        HashMap<String, String> queryParams = getQueryParams();
        String currentPath = getPath();
        if (currentPath.endsWith("/")) {
            currentPath = currentPath.substring(0, currentPath.length() - 1);
        }
        mUrl = getProtocol() + "://" + getDomain() + currentPath + "/" + path;
        appendQueryParams(queryParams);

        return this;
    }

    /*
     * appendQueryParam allows you to add a query param to the end of the url.
     * Check that the url has no ? in it if it doesn't you can add a param like this:
     *  ?name=value
     * Otherwise check that the url has no & at the end if not
     * add this: &name=value
     */
    public FUrl appendQueryParam(String name, String value) {
        // An existing name is left as is; its value is not replaced. Name and value are appended
        // unencoded.
        if (!getQueryParamNames().contains(name)) {
            if (mUrl.endsWith("?") || mUrl.endsWith("&") || mUrl.endsWith("/")) {
                mUrl = mUrl.substring(0, mUrl.length() - 1);
            }
            if (mUrl.contains("?")) {
                mUrl = new StringBuilder().append(mUrl).append("&").append(name).append("=").append(value).toString();
            } else {
                mUrl = new StringBuilder().append(mUrl).append("?").append(name).append("=").append(value).toString();
            }
        }
        return this;
    }

    public FUrl appendQueryParams(HashMap<String, String> params) {
        for (Map.Entry<String, String> entry : params.entrySet()) {
            appendQueryParam(entry.getKey(), entry.getValue());
        }
        return this;
    }

    /**
     * Returns "" for a malformed URL, as getProtocol does.
     */
    public String getDomain() {
        try {
            return new URL(mUrl).getHost();
        } catch (MalformedURLException e) {
            return "";
        }

    }

    /*
     * Examples:
     *  Case 1:
     *  'mUrl' = "http://abc.example/path?key=value#a=b"
     *  -> returns "/path"
     *
     *  Case 2:
     *  'mUrl' = "http://abc.example/path/456/showImage"
     *  -> returns "/path/456/showImage"
     */
    public String getPath() {

        try {

            String url = mUrl.replace(getProtocol() + "://" + getDomain(), "");
            int indexOfAfterPath;
            if (url.contains("?")) {
                indexOfAfterPath = url.indexOf("?");
            } else {
                indexOfAfterPath = url.length();
            }

            return url.substring(0, indexOfAfterPath);
        } catch (Exception e) {

        }
        return "";
    }

    public String getProtocol() {
        try {
            return new URL(mUrl).getProtocol();
        } catch (MalformedURLException e) {
            return "";
        }
    }

    public Set<String> getQueryParamNames() {
        HashSet<String> queryParamNames = new HashSet<String>();
        for (Map.Entry<String, String> entry : getQueryParams().entrySet()) {
            queryParamNames.add(entry.getKey());
        }
        return queryParamNames;
    }

    public String getQueryParamValue(String queryParamName) {
        return getQueryParams().get(queryParamName);
    }

    /**
     * Reads the text between the first '?' and the next '#'. Empty pieces are skipped, values
     * split at the first '=' ("a=b=c" gives a to "b=c"), and a repeated name keeps its last value.
     */
    public HashMap<String, String> getQueryParams() {
        HashMap<String, String> queryParams = new HashMap<String, String>();
        int fromIndex = mUrl.indexOf("?");
        if (fromIndex != -1) {
            fromIndex = fromIndex + 1;
            int toIndex = mUrl.length();
            if (mUrl.indexOf("#", fromIndex) != -1) {
                toIndex = mUrl.indexOf("#", fromIndex);
            }
            String queryString = mUrl.substring(fromIndex, toIndex);
            String[] queryParamStrings = queryString.split("&");
            for (String queryParam : queryParamStrings) {
                if (queryParam.isEmpty()) {
                    continue;
                }
                int delimiterIndex = queryParam.indexOf("=");
                // a param without "=" is kept with an empty value
                if (delimiterIndex == -1) {
                    queryParams.put(queryParam, "");
                    continue;
                }
                queryParams.put(queryParam.substring(0, delimiterIndex), queryParam.substring(delimiterIndex + 1));
            }
        }
        return queryParams;
    }

    public boolean hasQueryParam(String name) {
        return getQueryParamNames().contains(name);
    }

    /*
     * Examples:
     *  Case 1:
     *  mUrl = "http://abc.example/path?key1=value1"
     *  -> removeQueryParam('key1') leads to
     *     "http://abc.example/path"
     *
     *  Case 2:
     *  mUrl = "http://abc.example/path?key1=value1&key2=value2"
     *  -> removeQueryParam('key1') leads to
     *     "http://abc.example/path?key2=value2"
     *  In Case of the last query param which will removed, the "?" will also removed.
     */
    public FUrl removeQueryParam(String name) {
        // Everything from '?' on, fragment included, is cut. The other params are re-added in
        // HashMap order, so removing the only param also drops the '?'.
        HashMap<String, String> queryParams = getQueryParams();
        int indexOfAfterRoot = mUrl.length();
        if (mUrl.contains("?")) {
            indexOfAfterRoot = mUrl.indexOf("?");
        }
        mUrl = mUrl.substring(0, indexOfAfterRoot);
        for (Map.Entry<String, String> entry : queryParams.entrySet()) {
            if (!entry.getKey().equals(name)) {
                appendQueryParam(entry.getKey(), entry.getValue());
            }
        }
        return this;
    }

    @Override
    public String toString() {
        return mUrl;
    }

}
