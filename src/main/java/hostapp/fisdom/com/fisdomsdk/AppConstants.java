/*
 * Holds the SDK's server addresses, response keys and timing values as mutable statics, plus file
 * and image helpers. updateBaseUrl picks base and web URLs for an environment name, lets the
 * optional assets settings file override them and the payload key, then rebuilds the prepare URL.
 * updateWebUrlForModule repeats that and appends a path. The file helpers keep SDK files in a
 * "fisdomSdk" folder under the app's internal files directory and expose them through a
 * FileProvider, and most helpers read FisdomSdk.appContext, so it must be set first.
 */
package hostapp.fisdom.com.fisdomsdk;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Environment;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Properties;

public class AppConstants {

    public static final String ENV_FISDOM = "FISDOM";
    public static final String ENV_MYWAY = "MYWAY";
    public static final String ENV_UAT = "UAT";

    private static final int DEFAULT_BUFFER_SIZE = 1024 * 2;
    private static final String BASE_URL_END_POINT = "-dot-api-staging.example";
    private static final String WEB_URL_END_POINT = "-dot-web-staging.example/";
    private static final String SERVER_BASE_URL_FISDOM = "https://api.primary.example";
    private static final String SERVER_WEB_URL_FISDOM = "https://app.primary.example/";
    private static final String SERVER_BASE_URL_MYWAY = "https://api.partner.example";
    private static final String SERVER_WEB_URL_MYWAY = "https://app.partner.example/";
    private static final String SERVER_BASE_URL_UAT = "https://sdk" + BASE_URL_END_POINT;
    private static final String SERVER_WEB_URL_UAT = "https://sdk" + WEB_URL_END_POINT;
    /**
     * Starts on the UAT servers even though ENV starts as FISDOM; updateBaseUrl switches them.
     */
    public static String SERVER_BASE_URL = SERVER_BASE_URL_UAT;
    public static String SERVER_WEB_URL = SERVER_WEB_URL_UAT;

    public static final String RESPONSE_DATA = "pfwresponse";
    public static final String RESPONSE_STATUS_CODE = "pfwstatus_code";
    public static final String RESPONSE_DATA_STATUS_CODE = "status_code";
    public static final int STATUS_OK = 200;
    public static final int LOGIN_REQUIRED = 403;

    public static final String FLAG_IS_SECURE = "?is_secure=true";
    public static final String PATH_WEB_PRELOAD = "prepare";
    /**
     * Computed once at class load from the initial web URL; updateBaseUrl recomputes it, but
     * assigning SERVER_WEB_URL directly does not.
     */
    public static String SERVER_PREPARE_WEB_URL = SERVER_WEB_URL + PATH_WEB_PRELOAD ;
    public static int sdkToHostInterval = 60;
    public static int hostToSdkInterval = 60;
    public static int inactivityMaxDuration = 30;
    public static int apiTimeOutDuration = 30;
    public static int pingInterval = 60;

    /** The partner's key for the "_encr_payload" of requests and replies (Base64 AES key). */
    public static String PAYLOAD_KEY = null;
    /** The settings file in the app's assets that may name the SDK's servers and key. */
    public static final String SETTINGS_FILE = "server.properties";

    public static String ENV = ENV_FISDOM;

    public static final int GEN_CALLBACK_VERSION = 3;

    public static Uri getFileUri(Activity activity, String fileName) {

        return getFileUri(activity, getFile(fileName));
    }

    public static Uri getFileUri(Activity activity, File file) {
        String packageName = activity.getApplicationContext().getPackageName();

        // The authority is the host's package name plus a fixed suffix, so it differs per host
        // app; FileProvider.getUriForFile throws IllegalArgumentException if no provider declares
        // that authority or the file lies outside its configured paths.
        return FileProvider.getUriForFile(activity, packageName + ".hostapp.fisdom.com.fisdomsdk.fileprovider", file);

    }

    public static void copyFile(InputStream in, OutputStream out) {
        try {
            byte[] buffer = new byte[DEFAULT_BUFFER_SIZE];

            int read;
            // read returns -1 at end of stream, ending the loop; both streams are closed
            // afterwards, so callers cannot reuse them.
            while ((read = in.read(buffer)) > 0) {
                out.write(buffer, 0, read);
            }
            in.close();
            out.close();
        } catch (Exception e) {
        }


    }

    @Deprecated
    public static void copytoUploadDirectory(String filePath, String fileName, Context context) {
        if (filePath != null) {
            File sourceFile = new File(filePath);
            File directory = new File(FisdomSdk.appContext.getFilesDir(), "fisdomSdk");
            File destinationFile = new File(directory, fileName);
        }
    }

    public static void compressFile(String filePath, String destination, String fileName,
                                    LoginFragment.onCompressTaskCompleted callback) {

        // The task compresses the source file in place
        ImageCompressTask compressTask = new ImageCompressTask(filePath, callback);
        compressTask.execute(filePath, destination, fileName);
    }

    public static final class ImageCompressTask extends AsyncTask<String, Void, String> {
        public String filePath;
        public File newCompressFile;
        public LoginFragment.onCompressTaskCompleted callback;

        public ImageCompressTask(String filePath, LoginFragment.onCompressTaskCompleted callback) {
            this.filePath = filePath;
            this.callback = callback;
        }

        @Override
        protected String doInBackground(String... args) {
            try {
                newCompressFile = new File(filePath);
                // decodeFile returns null for a missing or undecodable file; compress then throws,
                // the catch swallows it, and the file stays as it was.
                Bitmap bitmap = BitmapFactory.decodeFile(newCompressFile.getPath());

                ByteArrayOutputStream bos = new ByteArrayOutputStream();
                // Encodes at JPEG quality 70 into memory first, because the output overwrites the
                // very file just read and must not be opened for writing before decoding finishes.
                bitmap.compress(Bitmap.CompressFormat.JPEG, 70, bos);

                FileOutputStream fos = new FileOutputStream(newCompressFile);
                bos.writeTo(fos);

                fos.close();
                bos.close();
                bitmap.recycle();
            } catch (Exception e) {

            }
            return null;
        }

        @Override
        protected void onPostExecute(String result) {
            // Runs on the main thread after doInBackground, including after a caught exception, so
            // the callback gets the same File either way.
            if (callback != null) {
                callback.compressSuccess(newCompressFile);
            }
        }
    }

    public static File createFile(Activity activity, String prefix, String suffix) throws IOException {
        // createTempFile puts random characters between prefix and suffix and needs a prefix of at
        // least three characters; if getExternalFilesDir returns null, the system temp directory
        // is used.
        return File.createTempFile(prefix, suffix,
                activity.getExternalFilesDir(Environment.DIRECTORY_DCIM));
    }

    public static File getFile(String fileName) {
        File directory = new File(FisdomSdk.appContext.getFilesDir(), "fisdomSdk");

        // mkdirs also creates missing parents; its result is unchecked, so a failure surfaces only
        // when the returned File is written.
        if (!directory.exists()) {
            directory.mkdirs();
        }

        return new File(directory, fileName);
    }

    public static void showMessage(String msg) {
        Toast.makeText(FisdomSdk.appContext, msg, Toast.LENGTH_SHORT).show();
    }

    public static void updateBaseUrl(String env) {
        // Upper-casing lets "uat" or "Myway" match the constants; a null env throws
        // NullPointerException here.
        env = env.toUpperCase();
        switch (env) {
            case ENV_UAT:
                SERVER_BASE_URL = "https://sdk-dot-api-staging.example";
                SERVER_WEB_URL = "https://sdk-dot-web-staging.example/";
                break;
            case ENV_FISDOM:
                SERVER_BASE_URL = SERVER_BASE_URL_FISDOM;
                SERVER_WEB_URL = SERVER_WEB_URL_FISDOM;
                break;
            case ENV_MYWAY:
                SERVER_BASE_URL = SERVER_BASE_URL_MYWAY;
                SERVER_WEB_URL = SERVER_WEB_URL_MYWAY;
                break;
            default:
                SERVER_BASE_URL = "https://" + env + BASE_URL_END_POINT;
                SERVER_WEB_URL = "https://" + env + WEB_URL_END_POINT;
                break;
        }
        // Runs after the switch so the settings file wins over every environment; the prepare URL
        // is built afterwards so it follows an overridden web URL.
        readSettings();
        SERVER_PREPARE_WEB_URL = SERVER_WEB_URL + PATH_WEB_PRELOAD;
    }

    /**
     * The settings file's fisdom.api.url, fisdom.web.url and fisdom.payload.key replace the
     * environment's servers and set the key; without the file they stay.
     */
    private static void readSettings() {
        Properties settings = new Properties();
        // The NullPointerException case covers appContext not yet set; any failure to open or load
        // leaves the environment's URLs and PAYLOAD_KEY untouched.
        try (InputStream in = FisdomSdk.appContext.getAssets().open(SETTINGS_FILE)) {
            settings.load(in);
        } catch (IOException | NullPointerException e) {
            return;
        }
        SERVER_BASE_URL = settings.getProperty("fisdom.api.url", SERVER_BASE_URL);
        SERVER_WEB_URL = settings.getProperty("fisdom.web.url", SERVER_WEB_URL);
        PAYLOAD_KEY = settings.getProperty("fisdom.payload.key", PAYLOAD_KEY);
    }

    public static void updateWebUrlForModule(String url) {
        // Resetting from ENV first keeps repeated calls from stacking module paths onto each
        // other.
        updateBaseUrl(ENV);
        SERVER_WEB_URL = SERVER_WEB_URL + url;
    }
}
