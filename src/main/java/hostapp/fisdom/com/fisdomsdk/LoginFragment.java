/*
 * Hosts the SDK's web app in a WebView and acts as the native side of its JavaScript bridge.
 * onCreateView first loads a prepare page. When that page finishes without error, setDataOnWeb
 * hands the host's user data to it, registers the fragment as a bridge listener, swaps in the main
 * WebViewClient and loads the main or payment URL. Pages then send named actions, which
 * executeAction runs on the UI thread: camera, gallery, file and signature uploads, downloads,
 * top-bar changes and back-button control. Permission results, activity results and back presses
 * share state held in fields, so each flow's launch must set those fields before its result
 * arrives.
 */
package hostapp.fisdom.com.fisdomsdk;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.DownloadManager;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Base64OutputStream;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.webkit.CookieManager;
import android.webkit.DownloadListener;
import android.webkit.MimeTypeMap;
import android.webkit.URLUtil;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.google.android.material.snackbar.Snackbar;

import hostapp.fisdom.com.fisdomsdk.apis.NetworkHandler;
import hostapp.fisdom.com.fisdomsdk.utils.DialogCallback;
import hostapp.fisdom.com.fisdomsdk.utils.DialogUtils;
import hostapp.fisdom.com.fisdomsdk.utils.FUrl;
import hostapp.fisdom.com.fisdomsdk.utils.PermissionBox;
import hostapp.fisdom.com.fisdomsdk.utils.PermissionRequestDialog;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class LoginFragment extends Fragment implements FisdomJavascriptInterface.WebActionListener {
    /**
     * Bundle key read by setUrl once preparation is done. An absent or true value loads the main
     * web URL; false builds the payment return URL from the stored payment payload.
     */
    public static final String KEY_IS_FIRST_LAUNCH = "hostapp.fisdom.com.fisdomsdk.KEY_IS_FIRST_LAUNCH";
    /**
     * Serves both as a permission request code and as the activity request code for the PDF
     * picker, so onRequestPermissionsResult and onActivityResult both switch on it.
     */
    private static final int PERMISSION_REQUEST_FOR_DISPATCH_PDF = 7;
    /**
     * Same double role as the PDF code, for the generic file picker opened by GET_BLOB; its
     * activity result is also sent through sendBlob.
     */
    private static final int PERMISSION_REQUEST_FOR_DISPATCH_FILE = 8;
    /**
     * Permission request codes for downloads and for the WebView file chooser; they only ever
     * reach onRequestPermissionsResult.
     */
    private static final int PERMISSION_DOWNLOAD_FILE = 261;
    private static final int PERMISSION_CHOOSE_FILE = 262;
    /**
     * REQUEST_CAMERA, REQUEST_GALLERY, REQUEST_VIDEO_CAPTURE and REQUEST_VIDEO_GALLERY are each
     * used as both permission and activity request codes. REQUEST_SIGN is only an activity code,
     * and REQUEST_CANVAS is only a permission code.
     */
    private final int REQUEST_CAMERA = 1;
    private final int REQUEST_GALLERY = 2;
    private final int REQUEST_VIDEO_CAPTURE = 3;
    private final int REQUEST_VIDEO_GALLERY = 4;
    private final int REQUEST_SIGN = 5;
    private final int REQUEST_CANVAS = 6;
    /**
     * Activity request code for the picker opened on behalf of the WebView file chooser; its
     * result is delivered to mFilePathCallback rather than uploaded.
     */
    private static final int REQ_CHOOSE_FILE = 103;

    /**
     * Request code passed to PermissionRequestDialog through setTargetFragment.
     */
    public static final int DIALOG_FRAGMENT = 1;

    /**
     * Host activity, set in onAttach. Every action-bar change, exit, inactivity-timer call, event
     * and payment request goes through it.
     */
    private FragmentInteractionInterface mListener;
    private String mTitle;
    private WebView webView;
    /**
     * Assigned in onActivityCreated. executeAction, chooseFile and downloadFileOnDevice read this
     * field instead of calling getActivity().
     */
    public Activity activity;
    /**
     * Overlay from the layout; the main client's onPageFinished hides it.
     */
    private View vOverlay;
    /**
     * Name and extension used when a REQUEST_CANVAS permission grant reopens the signature screen;
     * openCanvasWithPermission switches the extension to .png.
     */
    public String imageName = "";
    public String fileExtension = ".jpg";
    /**
     * Captured right after the WebView is configured, before any custom agent is set, so
     * RESET_USER_AGENT and setUseragent can restore the default string.
     */
    private String originalUseragent = "";
    /**
     * Tracks which user agent setUseragent applied last, so each call flips to the other one.
     */
    private boolean wasCustomSet = false;
    private FrameLayout customViewContainer;
    /**
     * Absolute path of the file a camera, video or gallery flow writes to. It is set before the
     * external activity starts and read back in onActivityResult, so the fragment must survive
     * between the two.
     */
    private String currentFilePath = null;
    private String interfaceName = "callbackWeb";
    private String methodToInvoke = "";

    /**
     * Page URL chosen by setUrl. RESTART_WEB and RESTART_MODULE reload this same value rather than
     * rebuilding it.
     */
    private String url;

    /**
     * False until setDataOnWeb has passed user data to the prepare page. It decides both which URL
     * setUrl builds and which path refreshWeb takes.
     */
    private boolean isPrepared = false;
    /**
     * Set when the prepare page finishes without an error; setDataOnWeb proceeds only once it is
     * true.
     */
    private boolean isWebPreloadedLoaded = false;
    /**
     * Set by any load error during preparation. It blocks the prepare onPageFinished from
     * continuing until the error dialog's retry clears it.
     */
    private boolean receivedWebPreloadingError = false;

    /**
     * Pending WebView file-chooser callback. It must be answered exactly once, with the picked
     * URIs or null, and is cleared after the REQ_CHOOSE_FILE result.
     */
    private ValueCallback<Uri[]> mFilePathCallback;

    /**
     * When true, goBack runs executeBackFromWebParams instead of asking the page.
     * TAKE_BACK_CONTROL sets it, and resetBackControl may clear it.
     */
    private boolean mBackControl;
    /**
     * URL loaded on back while back control is on; a null or empty value makes back exit the SDK
     * instead.
     */
    private String mBackUrl;
    /**
     * Optional confirmation text. When present, it is shown as a yes/no dialog before the back URL
     * is loaded.
     */
    private String mBackMessage;
    /**
     * Last icon, visibility and title applied to the action bar. setUpIcon, hideAppBar and
     * setTitle record them so recoverTitleBar can restore them.
     */
    private String mShownUpIcon = "back";
    private boolean mAppBarShown = false;
    private String mShownTitle = null;
    /**
     * Icon and title applied to the top bar when a back URL loads with mBackShowTopBar set.
     */
    private String mBackIcon = "back";
    private String mBackTitle = "";
    private String mDeferredEvent = "";
    private boolean mBackShowTopBar;
    /**
     * Name of the JavaScript object that prefixes every call into the page. It starts as
     * callbackWeb and is replaced by SET_WEB_INTERFACE, so it must match a global the page
     * defines.
     */
    public String mWebInterfaceName = "callbackWeb";
    /**
     * Target name for the current upload. The take, pick, blob and canvas actions set it, and it
     * is sent to the page with the file as doc_type or file_name.
     */
    private String mFileName = null;
    /**
     * The value front, in any case, asks for the front lens; any other value means rear.
     */
    private String mCamera = "rear";
    /**
     * MIME filter for the pickers; an empty array leaves the picker open to every type.
     */
    private String[] mFileMimeTypes = new String[0];
    private String mFileMimeType;
    /**
     * Download request fields, filled by the WebView download listener or by DOWNLOAD_ON_DEVICE.
     * downloadFileOnDevice resets them to these defaults after each attempt.
     */
    private String mDownloadUrl = null;
    private String mDownloadFileName = "File";
    private String mDownloadMileType = "*/*";
    private String mDownloadUserAgent = null;
    /**
     * Arguments for the current start: the fragment arguments at first, replaced by each
     * refreshWeb call.
     */
    private Bundle pendingBundle;
    /**
     * Set on a load error and cleared when a prepare-stage page starts. While it is true, goBack
     * uses WebView history instead of asking the page.
     */
    public boolean mWebErrorReceived = false;
    /**
     * Set when a mandate redirect switched to the desktop user agent; a back press under back
     * control then restores the original agent first.
     */
    private boolean mUserAgentSetForMandateThirdPartyRedirect = false;
    /**
     * Set by THIRD_PARTY_REDIRECT. It decides whether loadBackUrl turns back control off after
     * using it.
     */
    private boolean mBackControlWasSetFromLegacyCallback = false;

    // Video Player
    private WebChromeClient mWebChromeClient = new WebChromeClient() {

        // Holds the fullscreen view the page asked to show and the callback to notify when it is
        // dismissed; a non-null customView marks fullscreen as active.
        private CustomViewCallback customViewCallback;
        private View customView;

        @Override
        public final void onShowCustomView(View view, CustomViewCallback callback) {
            // if a view already exists then ignore the new one
            if (this.customView != null) {
                return;
            }

            // Setting the fullscreen flag is best effort: a failure, such as having no activity,
            // is ignored and the video still shows.
            try {
                getActivity().getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
            } catch (Exception e) {
            }
            // Hide action bar
            mListener.hideActionBar(true);

            // Save reference to custom view and its callback (to be used when hiding it)
            this.customViewCallback = callback;
            this.customView = view;
            // Show custom view container and add custom view to it
            customViewContainer.setVisibility(View.VISIBLE);
            // Shows the video view inside customViewContainer from the layout until
            // onHideCustomView removes it.
            customViewContainer.addView(customView);
        }

        @Override
        public final void onHideCustomView() {
            // No fullscreen view is showing, so there is nothing to undo.
            if (this.customView == null) {
                return;
            }
            try {
                getActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
            } catch (Exception e) {
            }
            // onShowCustomView hid the bar through mListener directly, leaving mAppBarShown
            // untouched, so recoverTitleBar brings back the bar state from before fullscreen.
            recoverTitleBar();
            // Hide custom view container and remove custom view from it
            customViewContainer.setVisibility(View.GONE);
            customViewContainer.removeView(customView);

            // Cleared before the callback is notified, so a later onShowCustomView is accepted
            // again.
            this.customView = null;

            // Call the custom view callback to notify that it has been hidden
            this.customViewCallback.onCustomViewHidden();
        }

        @Override
        public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback,
                                         FileChooserParams fileChooserParams) {
            // Only one chooser can be pending. An older callback is first answered with null,
            // which the WebView treats as a cancelled choice, and then the new one is kept.
            if (mFilePathCallback != null) {
                mFilePathCallback.onReceiveValue(null);
            }
            mFilePathCallback = filePathCallback;
            chooseFile();
            // Returning true tells the WebView that this code shows the chooser and will call
            // filePathCallback itself.
            return true;
        }
    };


    public LoginFragment() {
        // Required empty public constructor
    }

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @return A new instance of fragment LoginFragment.
     */
    public static LoginFragment newInstance(Bundle args) {
        // With null args the fragment has no arguments, and onCreateView copies that null into
        // pendingBundle.
        LoginFragment fragment = new LoginFragment();
        if (args != null) {
            fragment.setArguments(args);
        }
        return fragment;
    }

    /**
     * Public entry for opening the signature screen with the given image name; it goes straight to
     * openCanvasWithPermission without a permission check.
     */
    public void openCanvasInApp(String imageName) {
        openCanvasWithPermission(imageName);
    }

    /**
     * Starts the camera app with EXTRA_OUTPUT pointing at a new file, so the full image is written
     * there. onActivityResult then reads it from currentFilePath rather than from the result
     * intent.
     */
    private void captureImage() {
        boolean isFront = "front".equalsIgnoreCase(mCamera);
        File f = null;
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // Both lens extras carry 1 for the front camera and 0 for the rear one.
        intent.putExtra("android.intent.extras.LENS_FACING_FRONT", isFront ? 1 : 0);
        intent.putExtra("android.intent.extras.CAMERA_FACING", isFront ? 1 : 0);
        try {
            f = AppConstants.createFile(getActivity(), mFileName, ".JPG");
        } catch (IOException e) {
            e.printStackTrace();
        }
        // If the file cannot be created, the camera never opens and the page gets no reply.
        if (f != null) {
            currentFilePath = f.getAbsolutePath();
            intent.putExtra(MediaStore.EXTRA_OUTPUT, AppConstants.getFileUri(getActivity(), f));
            try {
                // Having no camera app throws ActivityNotFoundException, which is only logged.
                startActivityForResult(intent, REQUEST_CAMERA);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Camera permission gate for video. On the first attempt the system is asked. Once a denial
     * has cleared the first-time preference, later attempts go straight to the app's own
     * explanation dialog.
     */
    private void launchVideoCamera() {
        if (PermissionBox.isHasCameraPermission(getActivity())) {
            launchVideoCameraWithPermission();
        } else {
            // ask permission
            if (AppSavedData.getPreference("com.fisdomsdk.PREF_IS_CAMERA_PERMISSION_REQUSTED_FIRST_TIME", true)) {
                requestPermissions(new String[]{Manifest.permission.CAMERA}, REQUEST_VIDEO_CAPTURE);
            } else {
                handlePermissionRequest(REQUEST_VIDEO_CAPTURE, false);
            }
        }
    }

    /**
     * Same output-file pattern as captureImage, but for video, with a .mp4 target whose path
     * onActivityResult uploads.
     */
    private void launchVideoCameraWithPermission() {
        File vdoFile = null;
        boolean isFront = "front".equalsIgnoreCase(mCamera);
        Intent videoCaptureIntent = new Intent(MediaStore.ACTION_VIDEO_CAPTURE);
        videoCaptureIntent.putExtra("android.intent.extras.LENS_FACING_FRONT", isFront ? 1 : 0);
        videoCaptureIntent.putExtra("android.intent.extras.CAMERA_FACING", isFront ? 1 : 0);
        // Quality 0 requests low-quality recording.
        videoCaptureIntent.putExtra(MediaStore.EXTRA_VIDEO_QUALITY, 0);
        try {
            vdoFile = AppConstants.createFile(getActivity(), mFileName, ".mp4");
        } catch (IOException e) {
            e.printStackTrace();
        }
        if (vdoFile != null) {
            currentFilePath = vdoFile.getAbsolutePath();
            videoCaptureIntent.putExtra(MediaStore.EXTRA_OUTPUT, AppConstants.getFileUri(getActivity(), vdoFile));
            try {
                startActivityForResult(videoCaptureIntent, REQUEST_VIDEO_CAPTURE);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @SuppressLint("SetJavaScriptEnabled")
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {
        // Wires up the WebView and then starts the prepare stage. isPrepared is false, so setUrl
        // picks the prepare URL and the prepare listeners wait for it to finish.
        View view = inflater.inflate(R.layout.login_fragment, container, false);
        vOverlay = view.findViewById(R.id.vOverlay);
        webView = view.findViewById(R.id.webview);
        customViewContainer = (FrameLayout) view.findViewById(R.id.customViewContainer);

        // Remote debugging of WebView content is turned on only when the host app is built
        // debuggable.
        WebView.setWebContentsDebuggingEnabled((inflater.getContext().getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);
        webView.getSettings().setCacheMode(WebSettings.LOAD_DEFAULT);
        // Form data is not saved, so values typed into the page are not remembered by the WebView.
        webView.getSettings().setSaveFormData(false);

        // Exposes the shared bridge object as window.Android; pages and the injected detection
        // script call window.Android.callbackNative on it.
        webView.addJavascriptInterface(FisdomJavascriptInterface.getInstance(), "Android");

        // Cookies are set before the first load so the prepare page request already carries them.
        setCookie();

        pendingBundle = getArguments();

        // Reset each time the view is created, so a recreated view runs the prepare stage again.
        isPrepared = false;
        isWebPreloadedLoaded = false;

        setListenersForPrepare();
        // Read before any custom user agent is applied, so it holds the WebView default.
        originalUseragent = webView.getSettings().getUserAgentString();
        setUrl();
        // Starts with the bar hidden, a back icon and no title until the page asks for a top bar.
        setFirstTitle();
        webView.loadUrl(url);

        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Stored for executeAction, chooseFile and downloadFileOnDevice, which read this field
        // instead of calling getActivity().
        activity = getActivity();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Each case matches a launch elsewhere in this class. Camera, gallery, signature and video
        // results become uploadFilePicked calls; PDF and file picks go through sendBlob;
        // REQ_CHOOSE_FILE answers the WebView chooser.
        switch (requestCode) {
            case REQUEST_CAMERA: {
                if (resultCode == Activity.RESULT_OK) {
                    // The result intent is not used here; the camera wrote the image to
                    // currentFilePath through EXTRA_OUTPUT.
                    if (currentFilePath != null) {
                        // The compressed file is uploaded on success; on failure the page receives
                        // nothing.
                        AppConstants.compressFile(currentFilePath, mFileName, mFileName, new onCompressTaskCompleted() {
                            @Override
                            public void compressSuccess(File file) {
                                uploadFilePicked(file);
                            }

                            @Override
                            public void compressFailed() {

                            }
                        });
                    }
                }
                break;
            }
            case REQUEST_GALLERY: {
                if (resultCode == Activity.RESULT_OK) {
                    // Gallery content may come from any provider, so it is copied from its content
                    // stream into a new local JPG first. It is then compressed and uploaded like a
                    // camera shot; any exception here ends silently.
                    InputStream is = null;
                    try {
                        Uri uri = data.getData();
                        is = getActivity().getContentResolver().openInputStream(uri);
                        File file = null;
                        try {
                            file = AppConstants.createFile(getActivity(), mFileName, ".JPG");
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                        if (file != null) {
                            currentFilePath = file.getAbsolutePath();
                            FileOutputStream outputStream = new FileOutputStream(file);
                            AppConstants.copyFile(is, outputStream);
                            if (currentFilePath != null) {
                                AppConstants.compressFile(currentFilePath, mFileName, mFileName, new onCompressTaskCompleted() {
                                    @Override
                                    public void compressSuccess(File file) {
                                        uploadFilePicked(file);
                                    }

                                    @Override
                                    public void compressFailed() {

                                    }
                                });
                            }
                        }
                    } catch (Exception e) {
                    }
                }
                break;
            }
            case REQUEST_SIGN: {
                // the signature screen hands back the path of the saved image
                if (resultCode == Activity.RESULT_OK
                        && (currentFilePath = data.getStringExtra("current_file_path")) != null) {
                    // The signature path also replaces currentFilePath before the upload.
                    uploadFilePicked(new File(currentFilePath));
                }
                break;
            }
            case REQUEST_VIDEO_CAPTURE: {
                // The recorded video is uploaded as it is, without the compression step used for
                // images.
                if (resultCode == Activity.RESULT_OK && currentFilePath != null) {
                    uploadFilePicked(new File(currentFilePath));
                }
                break;
            }
            case REQUEST_VIDEO_GALLERY: {
                if (resultCode == Activity.RESULT_OK) {
                    InputStream is = null;
                    try {
                        Uri uri = data.getData();
                        is = getActivity().getContentResolver().openInputStream(uri);
                        // A picked video is encoded straight from its content stream, with the
                        // MIME type the content resolver reports for the URI, for example
                        // video/mp4.
                        uploadFilePicked(convertToBase64new(is), getActivity().getContentResolver().getType(uri));
                    } catch (Exception e) {
                    } finally {
                        try {
                            is.close();
                        } catch (Exception e) {
                        }
                    }
                }
                break;
            }
            // Shared by the PDF and generic file pickers; both send the picked bytes through
            // sendBlob. If the result carries no data, the exception is caught, which clears the
            // upload fields and shows the generic message.
            case PERMISSION_REQUEST_FOR_DISPATCH_PDF:
            case PERMISSION_REQUEST_FOR_DISPATCH_FILE: {
                InputStream is = null;
                try {
                    Uri uri = data.getData();
                    is = getActivity().getContentResolver().openInputStream(uri);
                    String b64 = convertToBase64(is);
                    String type = getActivity().getContentResolver().getType(uri);
                    sendBlob(type, b64);
                } catch (Exception e) {
                    resetUploadParams();
                    AppConstants.showMessage("Something went wrong!");
                } finally {
                    // is is still null if opening failed; the failed close is swallowed.
                    try {
                        is.close();
                    } catch (Exception e) {
                    }
                }
                break;
            }

            // Answers the WebView chooser with one URI when a pick succeeded, or with null on
            // cancel or missing data, which the WebView reports to the page as no file chosen.
            case REQ_CHOOSE_FILE:
                Uri[] uris = null;
                if (resultCode == Activity.RESULT_OK && data != null) {
                    String dataString = data.getDataString();
                    if (dataString != null) {
                        uris = new Uri[]{Uri.parse(dataString)};
                    }
                }
                mFilePathCallback.onReceiveValue(uris);
                // Cleared so that onShowFileChooser does not answer this callback a second time.
                mFilePathCallback = null;
                break;
            default:
                break;
        }

    }

    /**
     * Sends the picked file to the page's upload_blob with file_name, mime_type and blobBase64,
     * passing the JSON inside a single-quoted JavaScript string. The finally block clears the
     * upload fields whether or not the call was built.
     */
    private void sendBlob(String type, String b64) {
        JSONObject jsonObject = new JSONObject();

        try {
            jsonObject.put("file_name", mFileName);
            jsonObject.put("mime_type", type);
            jsonObject.put("blobBase64", b64);
            webView.evaluateJavascript("javascript:" + mWebInterfaceName + ".upload_blob('" + jsonObject.toString() + "')", null);
        } catch (Exception e) {
            resetUploadParams();
        } finally {
            resetUploadParams();
        }

    }

    /**
     * Returns the target name, camera choice and MIME filter to their defaults so the next action
     * starts from a clean state.
     */
    private void resetUploadParams() {
        mFileName = null;
        mCamera = "rear";
        mFileMimeTypes = new String[0];
    }

    /**
     * Streams the input through a Base64 encoder in 10 KiB chunks with NO_WRAP, so the result is
     * one line without newlines. For example, a 25,000-byte file is read as 10,240 + 10,240 +
     * 4,520 bytes and yields 33,336 characters, since 25,000 / 3 rounds up to 8,334 groups of
     * four.
     */
    private String convertToBase64(InputStream inputStream) {
        String base64 = "";
        try {
            final int BUFFER_SIZE = 10 * 1024;
            byte[] buffer = new byte[BUFFER_SIZE];
            ByteArrayOutputStream output = new ByteArrayOutputStream();
            Base64OutputStream encoder = new Base64OutputStream(output, Base64.NO_WRAP);
            int len;
            while ((len = inputStream.read(buffer)) != -1) {
                encoder.write(buffer, 0, len);
            }
            // close flushes the last partial group and its padding; reading output before this
            // would lose the tail. With 25,000 bytes, one byte is left over and becomes two
            // characters plus ==.
            encoder.close();
            base64 = output.toString();
            return base64;
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return base64;
    }

    /**
     * Same chunked NO_WRAP encoding as convertToBase64; this is the variant used by the
     * uploadFilePicked paths for stream input.
     */
    private String convertToBase64new(InputStream inputStream) {
        String base64 = "";
        try {
            final int BUFFER_SIZE = 10 * 1024;
            byte[] buffer = new byte[BUFFER_SIZE];
            ByteArrayOutputStream output = new ByteArrayOutputStream();
            Base64OutputStream encoder = new Base64OutputStream(output, Base64.NO_WRAP);
            int len;
            while ((len = inputStream.read(buffer)) != -1) {
                encoder.write(buffer, 0, len);
            }
            encoder.close();
            base64 = output.toString();
            return base64;
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return base64;
    }

    /**
     * Derives the MIME type from the file's extension. A path ending in .JPG gives JPG, lowercased
     * to jpg, which maps to image/jpeg. An unknown extension gives null, and org.json drops a null
     * value on put, so file_type is then left out.
     */
    private void uploadFilePicked(File file) {
        String extension = MimeTypeMap.getFileExtensionFromUrl(Uri.fromFile(file).toString());
        String mimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension.toLowerCase());
        uploadFilePicked(convertToBase64new(file.getAbsolutePath()), mimeType);
    }

    /**
     * Builds an object with doc_type (from mFileName), file_type and blobBase64, and calls the
     * page's upload_blob with its JSON text as a single-quoted string argument.
     */
    private void uploadFilePicked(String base64String, String fileType) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("doc_type", mFileName);
            jsonObject.put("file_type", fileType);
            jsonObject.put("blobBase64", base64String);

        } catch (Exception e) {
        }
        methodToInvoke = ".upload_blob('" + jsonObject.toString() + "')";
        invokeJavaScriptMethod(".upload_blob('" + jsonObject.toString() + "')");
    }

    private void pickFromGallery() {
        Intent pickIntent = new Intent(Intent.ACTION_GET_CONTENT);
        if (mFileMimeTypes.length == 0) {
            pickIntent.setType("*/*");
        } else {
            pickIntent.setType("*/*");
            pickIntent.putExtra(Intent.EXTRA_MIME_TYPES, mFileMimeTypes);
        }
        startActivityForResult(pickIntent, REQUEST_GALLERY);
    }

    /**
     * Replaces the WebView's cookies with the stored auth and session cookie strings, set for
     * SERVER_BASE_URL, and allows third-party cookies for this WebView. It runs on view creation,
     * after preparation and before legacy redirects.
     */
    private void setCookie() {
        String cookie = AppSavedData.getPreferenceString("com.header.auth", "");
        String session = AppSavedData.getPreferenceString("com.header.session", "");
        // Existing cookies are removed and the store flushed before the stored values are set.
        CookieManager.getInstance().removeAllCookies(null);
        CookieManager.getInstance().flush();
        CookieManager.getInstance().setAcceptThirdPartyCookies(webView, true);
        CookieManager.getInstance().setAcceptCookie(true);

        CookieManager.getInstance().setCookie(AppConstants.SERVER_BASE_URL, cookie);

        CookieManager.getInstance().setCookie(AppConstants.SERVER_BASE_URL, session);
    }

    /**
     * Picks url in three cases. Before preparation it is the prepare URL with is_secure=true.
     * After preparation it is the main URL with is_secure=true when KEY_IS_FIRST_LAUNCH is absent
     * or true, and otherwise a payment return URL. Any exception leaves url as it was.
     */
    private void setUrl() {
        try {
            Bundle fisdomSdkStartExtraArgs = pendingBundle;
            if (!isPrepared) {
                url = FUrl.parse(AppConstants.SERVER_PREPARE_WEB_URL)
                        .appendQueryParam("is_secure", String.valueOf(true))
                        .toString();
            } else if (fisdomSdkStartExtraArgs.getBoolean(KEY_IS_FIRST_LAUNCH, true)) {
                url = FUrl.parse(AppConstants.SERVER_WEB_URL)
                        .appendQueryParam("is_secure", String.valueOf(true))
                        .toString();
            } else {
                // Payment return. The payload saved by MAKE_BANK_PAYMENT supplies redirect_url,
                // and its data object gains amount, invest_id, transactionId, account_number and
                // paymnentstatus from the bundle before being appended as the data query
                // parameter. For example, amount 500 and paymentstatus true add "amount":500 and
                // "paymnentstatus":true to that object.
                try {
                    // Calls the host's restartInactivityTimer before the payment URL is built.
                    mListener.restartInactivityTimer();
                    long amount = fisdomSdkStartExtraArgs.getLong("amount");
                    String accountNumber = fisdomSdkStartExtraArgs.getString("accountNumber");
                    String transactionId = fisdomSdkStartExtraArgs.getString("transactionId");
                    boolean paymentstatus = fisdomSdkStartExtraArgs.getBoolean("paymentstatus");
                    String fisdomTransactionId = fisdomSdkStartExtraArgs.getString("fisdomTransactionId");
                    String paymentJsonString = AppSavedData.getPreferenceString("com.fisdomsdk.payment", "");
                    // A missing or malformed stored payload throws JSONException here, which
                    // leaves url unchanged.
                    JSONObject paymentJsonObject = new JSONObject(paymentJsonString);
                    JSONObject paymentBodyData = paymentJsonObject.getJSONObject("data");
                    paymentBodyData.put("amount", amount);
                    paymentBodyData.put("invest_id", fisdomTransactionId);
                    paymentBodyData.put("transactionId", transactionId);
                    paymentBodyData.put("account_number", accountNumber);
                    paymentBodyData.put("paymnentstatus", paymentstatus);
                    url = FUrl.parse(paymentJsonObject.getString("redirect_url"))
                            .appendQueryParam("data", paymentBodyData.toString())
                            .toString();
                } catch (JSONException e) {
                }
            }
        } catch (Exception e) {
        }
        NetworkHandler.showLog(url);
    }

    /**
     * Hides the bar, shows a back icon and no title. Because these setters record their state,
     * recoverTitleBar will later restore this same look.
     */
    private void setFirstTitle() {
        hideAppBar(true);
        setUpIcon("back");
        setTitle(null);
    }

    private void setListenersForPrepare() {
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onLoadResource(WebView view, String url) {
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                // Shows the progress dialog for each page start during preparation; only the main
                // client's onPageFinished cancels it.
                DialogUtils.showProgressDialog(getActivity(), "Please wait...", false);
                // A fresh load clears the error flag that goBack checks.
                mWebErrorReceived = false;
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                // setDataOnWeb runs before checkAvailableWebInterface, so its return_data call
                // uses the interface name held at that moment, callbackWeb at first. The detected
                // name applies only to later calls.
                if (!receivedWebPreloadingError) {
                    isWebPreloadedLoaded = true;
                    setDataOnWeb();
                    checkAvailableWebInterface();
                }
            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                super.onReceivedError(view, request, error);

                // This overload is also called for subresource failures, so any failed request
                // during preparation marks the stage as failed and opens the retry dialog.
                mWebErrorReceived = true;
                receivedWebPreloadingError = true;
                showErrorDialog();

                // Only failures on the same domain as SERVER_WEB_URL are reported to the page with
                // post_error; failures on other domains just show the dialog.
                String urlFailed = view.getUrl();
                String serverDomain = "";
                String urlFailedDomain = "";

                try {
                    serverDomain = FUrl.parse(AppConstants.SERVER_WEB_URL).getDomain();
                    urlFailedDomain = FUrl.parse(urlFailed).getDomain();
                } catch (Exception e) {
                    e.printStackTrace();
                }

                if (urlFailedDomain.equalsIgnoreCase(serverDomain)) {
                    sendErrorWeb("NA", "onReceivedError => Code: " + error.getErrorCode() + " Description: " + error.getDescription());

                    // The listed codes end here; for any other code the flag is set and
                    // showErrorDialog is called from this switch.
                    switch (error.getErrorCode()) {
                        case WebViewClient.ERROR_UNKNOWN:
                        case WebViewClient.ERROR_HOST_LOOKUP:
                        case WebViewClient.ERROR_UNSUPPORTED_AUTH_SCHEME:
                        case WebViewClient.ERROR_AUTHENTICATION:
                        case WebViewClient.ERROR_PROXY_AUTHENTICATION:
                        case WebViewClient.ERROR_REDIRECT_LOOP:
                        case WebViewClient.ERROR_FAILED_SSL_HANDSHAKE:
                        case WebViewClient.ERROR_FILE:
                        case WebViewClient.ERROR_FILE_NOT_FOUND:
                        case WebViewClient.ERROR_TOO_MANY_REQUESTS:
                        case WebViewClient.ERROR_UNSAFE_RESOURCE:
                            break;
                        default:
                            mWebErrorReceived = true;
                            showErrorDialog();
                            break;
                    }
                }
            }
        });

        // Downloads started by the page go to DownloadManager. guessFileName builds the name from
        // the URL, Content-Disposition and MIME type, so a Content-Disposition naming
        // statement.pdf gives statement.pdf.
        webView.setDownloadListener(new DownloadListener() {
            @Override
            public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength) {
                mDownloadUrl = url;
                mDownloadUserAgent = userAgent;
                mDownloadFileName = URLUtil.guessFileName(url, contentDisposition, mimetype);
                mDownloadMileType = mimetype;
                startDownloadFile();
            }
        });
    }

    /**
     * Injects a script that picks the first of three known globals present in the page, defaulting
     * to callbackWeb. It reports the choice through window.Android.callbackNative as a
     * set_web_interface action, which executeAction stores in mWebInterfaceName.
     */
    private void checkAvailableWebInterface() {
        webView.loadUrl("javascript:(function () {" +
                "    var interfaceName = 'callbackWeb';" +
                "    if ('callbackWeb' in window) {" +
                "        interfaceName = 'callbackWeb'" +
                "    } else if ('PaymentCallback' in window) {" +
                "        interfaceName = 'PaymentCallback'" +
                "    } else if ('PlutusSdk' in window) {" +
                "        interfaceName = 'PlutusSdk'" +
                "    }" +
                "    window.Android.callbackNative('{\"action\":\"set_web_interface\",\"action_data\":{\"interface_name\":\"' + interfaceName + '\"}}');\n" +
                "})();");

    }

    /**
     * Finishes preparation, but only when the prepare page has loaded and the bundle carries
     * non-empty user data. It then passes the data to the page, registers the fragment as a bridge
     * listener, switches to the main WebViewClient, marks isPrepared and loads the URL setUrl now
     * picks. Otherwise it does nothing and waits for a later prepare finish or refreshWeb.
     */
    private void setDataOnWeb() {
        Bundle fisdomSdkStartExtraArgs = pendingBundle;
        String userData = fisdomSdkStartExtraArgs.getString("hostapp.fisdom.com.fisdomsdk.FisdomSdkStart.Extra.EXTRA_USER_DATA", null);
        if (isWebPreloadedLoaded && !TextUtils.isEmpty(userData)) {
            // The chrome client for fullscreen video and the file chooser is attached only here,
            // so the prepare page gets neither.
            webView.setWebChromeClient(mWebChromeClient);
            setCookie();
            // JSONObject.quote wraps the user data in double quotes and escapes quotes and
            // backslashes, so it arrives in return_data as a single string argument.
            webView.evaluateJavascript("javascript:" + mWebInterfaceName + ".return_data(" + JSONObject.quote(userData) + ")", null);

            // Register Interface as Listener
            FisdomJavascriptInterface jsInterface = FisdomJavascriptInterface.getInstance();
            // The listener list is checked first so that a second preparation, for example through
            // refreshWeb, does not register the fragment twice.
            if (jsInterface.listeners.contains(this)) {
                NetworkHandler.showLog("callbackNative: WebActionListener already present: " + this.getClass().getSimpleName());
            } else {
                jsInterface.listeners.add(this);
                NetworkHandler.showLog("callbackNative: WebActionListener added: " + this.getClass().getSimpleName());
            }
            setListenersForWebView();
            // isPrepared must be true before setUrl runs; otherwise setUrl would pick the prepare
            // URL again.
            isPrepared = true;
            setUrl();
            webView.loadUrl(url);
        }
    }

    private void setListenersForWebView() {
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onLoadResource(WebView view, String url) {
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                // Native actions answer only the SDK's own pages, not a partner's page shown here
                FisdomJavascriptInterface jsInterface = FisdomJavascriptInterface.getInstance();
                jsInterface.listeners.remove(LoginFragment.this);
                // Only the host is compared, ignoring case, so any path or query on the main host
                // registers the fragment again. Pages started while the fragment is not added stay
                // unregistered.
                if (isAdded() && Uri.parse(AppConstants.SERVER_WEB_URL).getHost().equalsIgnoreCase(Uri.parse(url).getHost())) {
                    jsInterface.listeners.add(LoginFragment.this);
                }
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // Hides the overlay and ends the progress dialog opened during preparation.
                vOverlay.setVisibility(View.GONE);
                DialogUtils.cancelProgressDialog();
            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                super.onReceivedError(view, request, error);
                // Unlike the prepare client, errors here only show the retry dialog and leave
                // mWebErrorReceived as it is.
                showErrorDialog();
            }
        });
        webView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Every touch is reported to the host; returning false leaves the event to the
                // WebView, so scrolling and taps still work.
                mListener.onUserInteractedWithView();
                return false;
            }
        });

    }

    /**
     * Retry clears the preparation error flag and reloads, letting the prepare onPageFinished
     * continue; go back exits the SDK through the host. Failures while building the dialog are
     * only logged.
     */
    private void showErrorDialog() {
        try {
            String message = FisdomSdk.appContext.getString(R.string.fisdom_something_went_wrong);
            DialogUtils.verificationDialog(getContext(), FisdomSdk.appContext.getString(R.string.fisdom_retry),
                    FisdomSdk.appContext.getString(R.string.fisdom_go_back), message, false, new DialogCallback() {
                        @Override
                        public void onOK() {
                            receivedWebPreloadingError = false;
                            webView.reload();
                        }

                        @Override
                        public void onCancel() {
                            mListener.exitFisdomSDK();
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Storage permission gate for downloads. It asks the system on the first attempt and shows the
     * explanation dialog once the first-time preference has been cleared.
     */
    private void startDownloadFile() {
        if (PermissionBox.isHasStoragePermission(getActivity())) {
            downloadFileOnDevice();
        } else {
            // ask permission
            if (AppSavedData.getPreference("com.fisdomsdk.PREF_IS_STORAGE_PERMISSION_REQUSTED_FIRST_TIME", true)) {
                requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, PERMISSION_DOWNLOAD_FILE);
            } else {
                handlePermissionRequest(PERMISSION_DOWNLOAD_FILE, true);
            }
        }
    }

    /**
     * Queues the stored download in DownloadManager for the public Downloads folder, over Wi-Fi or
     * mobile data, roaming included, with a notification on completion. The finally block resets
     * the fields so the next download starts from the defaults.
     */
    private void downloadFileOnDevice() {
        try {
            DownloadManager.Request request = new DownloadManager.Request(Uri.parse(mDownloadUrl));
            request.setMimeType(mDownloadMileType)
                    .addRequestHeader("User-Agent", mDownloadUserAgent)
                    .setDescription("Downloading file...")
                    .setTitle(mDownloadFileName)
                    .setVisibleInDownloadsUi(true)
                    .setAllowedNetworkTypes(DownloadManager.Request.NETWORK_WIFI | DownloadManager.Request.NETWORK_MOBILE)
                    .setAllowedOverRoaming(true)
                    .setAllowedOverMetered(true)
                    .setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
                    .setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, mDownloadFileName)
                    .allowScanningByMediaScanner();

            // Uses the activity field, so this needs onActivityCreated to have run; any failure
            // lands in the catch and shows the generic message.
            DownloadManager dm = (DownloadManager) activity.getSystemService(Context.DOWNLOAD_SERVICE);
            dm.enqueue(request);

            AppConstants.showMessage("Downloading File");

        } catch (Exception e) {
            AppConstants.showMessage("Something went wrong");
        } finally {
            mDownloadUrl = null;
            mDownloadFileName = "File";
            mDownloadMileType = "*/*";
            mDownloadUserAgent = null;
        }
    }

    /**
     * Called by the host on a back press; true means the press was consumed. Back control is
     * checked first. Next, native history is used when the page failed or no interface name is
     * set; otherwise the page's back_pressed decides. Any exception returns false so the host can
     * handle back itself.
     */
    public boolean goBack() {
        try {
            if (mBackControl) {
                // Back handled with the parameters set by the web app
                executeBackFromWebParams();
                return true;
            }
            if (mWebErrorReceived || TextUtils.isEmpty(mWebInterfaceName)) {
                return goNativeBack();
            } else {
                // Normal Back
                webView.loadUrl("javascript:" + mWebInterfaceName + ".back_pressed()");
                return true;
            }
        } catch (Exception e) {
            return false;
        }
    }

    @Deprecated
    public void sendBackEventToWebApp() {
        // Sends back_pressed through invokeJavaScriptMethod; goBack makes the same call through
        // loadUrl instead.
        methodToInvoke = ".back_pressed()";
        invokeJavaScriptMethod(".back_pressed()");

    }

    @Deprecated
    public void redirectWebView(String redirectUrl, JSONObject jsonObject) {
        try {
            // setUseragent flips between the desktop and the original agent, so repeated redirects
            // alternate the agent each time.
            setUseragent();
            setCookie();
            // The redirect URL is decoded and the request's data object is URL-encoded as the data
            // parameter, so {"x":1} becomes ?data=%7B%22x%22%3A1%7D.
            String url = java.net.URLDecoder.decode(redirectUrl, "UTF-8") + "?data=" + java.net.URLEncoder.encode(jsonObject.getJSONObject("data").toString(), "UTF-8");
            webView.loadUrl(url);
        } catch (JSONException e) {

        } catch (UnsupportedEncodingException e) {

        }
    }

    /**
     * Alternates on each call between a fixed desktop Chrome user agent and the original one, with
     * wasCustomSet recording which is active.
     */
    private void setUseragent() {
        if (!wasCustomSet) {
            wasCustomSet = true;
            webView.getSettings().setUserAgentString("Mozilla/5.0 (X11; Linux x86_64) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/65.0.3325.181 Safari/537.36");
        } else {
            wasCustomSet = false;
            webView.getSettings().setUserAgentString(originalUseragent);
        }
    }

    /**
     * Builds the explanation text for storage or camera and shows PermissionRequestDialog with
     * this fragment as its target. Type 1 is used when the system still allows asking with a
     * rationale, and type 2 otherwise, with extra text pointing to app settings.
     */
    private void handlePermissionRequest(int requestId, boolean isStoragePermissionRequest) {
        String message = "";
        String title = "";
        if (isStoragePermissionRequest) {
            message = getApplicationName(FisdomSdk.appContext) + " needs to access your storage to <b>upload your documents</b> for <b>KYC</b> which is a mandatory process to invest in mutual funds by <b>Government of India</b>.";
            title = "Storage permission";
        } else {
            message = getApplicationName(FisdomSdk.appContext) + " needs to access your camera to <b>upload your documents</b> for <b>KYC</b> which is a mandatory process to invest in mutual funds by <b>Government of India</b>.";
            title = "Camera permission";
        }

        // dialog type 1 explains the request, type 2 sends the user to the app settings
        PermissionRequestDialog dialog = null;
        // Storage requests made without storage permission check the read-storage rationale; every
        // other case checks the camera rationale.
        if (!PermissionBox.isHasStoragePermission(getActivity()) && isStoragePermissionRequest) {
            if (shouldShowRequestPermissionRationale(Manifest.permission.READ_EXTERNAL_STORAGE)) {
                dialog = PermissionRequestDialog.newInstance(1, 0, title, message, "Allow Access", requestId, isStoragePermissionRequest);
            } else {
                dialog = PermissionRequestDialog.newInstance(2, 0, title, message + "<br><br>Please go to <b>app settings</b> to change allow " + title, "Go to Settings", requestId, isStoragePermissionRequest);
            }
        } else {
            if (shouldShowRequestPermissionRationale(Manifest.permission.CAMERA)) {
                dialog = PermissionRequestDialog.newInstance(1, 0, title, message, "Allow Access", requestId, isStoragePermissionRequest);
            } else {
                dialog = PermissionRequestDialog.newInstance(2, 0, title, message + "<br><br>Please go to <b>app settings</b> to change allow " + title, "Go to Settings", requestId, isStoragePermissionRequest);
            }
        }

        dialog.setTargetFragment(this, DIALOG_FRAGMENT);
        // Shown through getFragmentManager with the tag DIALOG_FRAGMENT.
        dialog.show(getFragmentManager().beginTransaction(), "DIALOG_FRAGMENT");
    }

    /**
     * Each case continues the original flow when the first result is granted. On denial, the
     * explanation dialog is shown only while the first-time preference is still true, and that
     * preference is then cleared, so later attempts go straight to handlePermissionRequest from
     * the open methods.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case REQUEST_CAMERA: {
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    captureImage();
                } else {
                    if (AppSavedData.getPreference("com.fisdomsdk.PREF_IS_CAMERA_PERMISSION_REQUSTED_FIRST_TIME", true)) {
                        handlePermissionRequest(requestCode, false);
                        AppSavedData.setPreference("com.fisdomsdk.PREF_IS_CAMERA_PERMISSION_REQUSTED_FIRST_TIME", false);
                    }
                }
                break;
            }
            case REQUEST_GALLERY: {
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    pickFromGallery();
                } else {
                    if (AppSavedData.getPreference("com.fisdomsdk.PREF_IS_STORAGE_PERMISSION_REQUSTED_FIRST_TIME", true)) {
                        handlePermissionRequest(requestCode, true);
                        AppSavedData.setPreference("com.fisdomsdk.PREF_IS_STORAGE_PERMISSION_REQUSTED_FIRST_TIME", false);
                    }
                }
                break;
            }
            case REQUEST_VIDEO_CAPTURE: {
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    launchVideoCameraWithPermission();
                } else {
                    if (AppSavedData.getPreference("com.fisdomsdk.PREF_IS_CAMERA_PERMISSION_REQUSTED_FIRST_TIME", true)) {
                        handlePermissionRequest(requestCode, false);
                        AppSavedData.setPreference("com.fisdomsdk.PREF_IS_CAMERA_PERMISSION_REQUSTED_FIRST_TIME", false);
                    }
                }
                break;
            }
            case REQUEST_VIDEO_GALLERY: {
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    dispatchPickVideoIntent();
                } else {
                    if (AppSavedData.getPreference("com.fisdomsdk.PREF_IS_STORAGE_PERMISSION_REQUSTED_FIRST_TIME", true)) {
                        handlePermissionRequest(requestCode, true);
                        AppSavedData.setPreference("com.fisdomsdk.PREF_IS_STORAGE_PERMISSION_REQUSTED_FIRST_TIME", false);
                    }
                }
                break;
            }
            case PERMISSION_REQUEST_FOR_DISPATCH_PDF: {
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    dispatchPickPdfIntent();
                } else {
                    if (AppSavedData.getPreference("com.fisdomsdk.PREF_IS_STORAGE_PERMISSION_REQUSTED_FIRST_TIME", true)) {
                        handlePermissionRequest(requestCode, true);
                        AppSavedData.setPreference("com.fisdomsdk.PREF_IS_STORAGE_PERMISSION_REQUSTED_FIRST_TIME", false);
                    }
                }
                break;
            }
            case PERMISSION_REQUEST_FOR_DISPATCH_FILE: {
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    dispatchPickFileIntent();
                } else {
                    if (AppSavedData.getPreference("com.fisdomsdk.PREF_IS_STORAGE_PERMISSION_REQUSTED_FIRST_TIME", true)) {
                        handlePermissionRequest(requestCode, true);
                        AppSavedData.setPreference("com.fisdomsdk.PREF_IS_STORAGE_PERMISSION_REQUSTED_FIRST_TIME", false);
                    }
                }
                break;
            }
            case REQUEST_CANVAS: {
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    // Reopens the signature screen with the stored name plus extension. For
                    // example, otm-sign becomes otm-sign.png, which no longer equals otm-sign, so
                    // launchSignModule receives false.
                    openCanvasWithPermission(imageName + fileExtension);
                } else {
                    if (AppSavedData.getPreference("com.fisdomsdk.PREF_IS_STORAGE_PERMISSION_REQUSTED_FIRST_TIME", true)) {
                        handlePermissionRequest(requestCode, true);
                        AppSavedData.setPreference("com.fisdomsdk.PREF_IS_STORAGE_PERMISSION_REQUSTED_FIRST_TIME", false);
                    }
                }
                break;
            }
            case PERMISSION_DOWNLOAD_FILE: {
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    downloadFileOnDevice();
                } else {
                    if (AppSavedData.getPreference("com.fisdomsdk.PREF_IS_STORAGE_PERMISSION_REQUSTED_FIRST_TIME", true)) {
                        handlePermissionRequest(requestCode, true);
                        AppSavedData.setPreference("com.fisdomsdk.PREF_IS_STORAGE_PERMISSION_REQUSTED_FIRST_TIME", false);
                    }
                }
                break;
            }
            case PERMISSION_CHOOSE_FILE: {
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    dispatchChooseFileIntent();
                } else {
                    if (AppSavedData.getPreference("com.fisdomsdk.PREF_IS_STORAGE_PERMISSION_REQUSTED_FIRST_TIME", true)) {
                        // A denied web chooser shows the dialog with the file-picker request id
                        // rather than PERMISSION_CHOOSE_FILE.
                        handlePermissionRequest(PERMISSION_REQUEST_FOR_DISPATCH_FILE, true);
                        AppSavedData.setPreference("com.fisdomsdk.PREF_IS_STORAGE_PERMISSION_REQUSTED_FIRST_TIME", false);
                    }
                }
                break;

            }
            default:
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Re-applies the recorded bar state on each resume, for example after the camera or
        // signature screen returns.
        recoverTitleBar();
    }

    /**
     * Stores the name, switches the extension to .png and opens the signature screen. Only the
     * exact name otm-sign, in any case, allows electronic signature.
     */
    public void openCanvasWithPermission(String imageName) {
        this.imageName = imageName;
        fileExtension = ".png";

        if (imageName.equalsIgnoreCase("otm-sign")) {
            launchSignModule(true);
        } else {
            launchSignModule(false);
        }
    }

    /**
     * Camera permission gate for photos; with permission it goes straight to captureImage.
     */
    private void openCameraIntent() {

        if (PermissionBox.isHasCameraPermission(getActivity())) {
            captureImage();
        } else {
            // ask permission
            if (AppSavedData.getPreference("com.fisdomsdk.PREF_IS_CAMERA_PERMISSION_REQUSTED_FIRST_TIME", true)) {
                requestPermissions(new String[]{Manifest.permission.CAMERA}, REQUEST_CAMERA);
            } else {
                handlePermissionRequest(REQUEST_CAMERA, false);
            }
        }

    }

    /**
     * Storage permission gate for the image picker; the system is asked with READ_EXTERNAL_STORAGE
     * under REQUEST_GALLERY.
     */
    private void openPictureIntent() {
        if (PermissionBox.isHasStoragePermission(getActivity())) {
            pickFromGallery();
        } else {
            // ask permission
            if (AppSavedData.getPreference("com.fisdomsdk.PREF_IS_STORAGE_PERMISSION_REQUSTED_FIRST_TIME", true)) {
                requestPermissions(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, REQUEST_GALLERY);
            } else {
                handlePermissionRequest(REQUEST_GALLERY, true);
            }
        }

    }

    /**
     * Storage permission gate for the video picker, using REQUEST_VIDEO_GALLERY for both the
     * permission and the pick.
     */
    private void openPickVideoIntent() {
        if (PermissionBox.isHasStoragePermission(getActivity())) {
            dispatchPickVideoIntent();
        } else {
            // ask permission
            if (AppSavedData.getPreference("com.fisdomsdk.PREF_IS_STORAGE_PERMISSION_REQUSTED_FIRST_TIME", true)) {
                requestPermissions(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, REQUEST_VIDEO_GALLERY);
            } else {
                handlePermissionRequest(REQUEST_VIDEO_GALLERY, true);
            }
        }
    }

    /**
     * Storage permission gate for the PDF picker; its result returns under the same code and goes
     * to sendBlob.
     */
    private void openPickPdfIntent() {
        if (PermissionBox.isHasStoragePermission(getActivity())) {
            dispatchPickPdfIntent();
        } else {
            // ask permission
            if (AppSavedData.getPreference("com.fisdomsdk.PREF_IS_STORAGE_PERMISSION_REQUSTED_FIRST_TIME", true)) {
                requestPermissions(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, PERMISSION_REQUEST_FOR_DISPATCH_PDF);
            } else {
                handlePermissionRequest(PERMISSION_REQUEST_FOR_DISPATCH_PDF, true);
            }
        }

    }

    /**
     * Storage permission gate for the GET_BLOB picker, which uses whatever MIME filter that action
     * stored.
     */
    private void openPickFileIntent() {
        if (PermissionBox.isHasStoragePermission(getActivity())) {
            dispatchPickFileIntent();
        } else {
            // ask permission
            if (AppSavedData.getPreference("com.fisdomsdk.PREF_IS_STORAGE_PERMISSION_REQUSTED_FIRST_TIME", true)) {
                requestPermissions(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, PERMISSION_REQUEST_FOR_DISPATCH_FILE);
            } else {
                handlePermissionRequest(PERMISSION_REQUEST_FOR_DISPATCH_FILE, true);
            }
        }

    }

    private void dispatchPickVideoIntent() {
        Intent pickIntent = new Intent(Intent.ACTION_GET_CONTENT);
        if (mFileMimeTypes.length == 0) {
            pickIntent.setType("*/*");
        } else {
            pickIntent.setType("*/*");
            pickIntent.putExtra(Intent.EXTRA_MIME_TYPES, mFileMimeTypes);
        }
        startActivityForResult(pickIntent, REQUEST_VIDEO_GALLERY);
    }

    /**
     * Opens the picker whose result is handled by the shared PDF and file case in
     * onActivityResult.
     */
    private void dispatchPickPdfIntent() {
        Intent pickIntent = new Intent(Intent.ACTION_GET_CONTENT);
        if (mFileMimeTypes.length == 0) {
            pickIntent.setType("*/*");
        } else {
            pickIntent.setType("*/*");
            pickIntent.putExtra(Intent.EXTRA_MIME_TYPES, mFileMimeTypes);
        }
        startActivityForResult(pickIntent, PERMISSION_REQUEST_FOR_DISPATCH_PDF);
    }

    /**
     * Same picker as for PDFs but under the file request code; both codes lead to sendBlob.
     */
    private void dispatchPickFileIntent() {
        Intent pickIntent = new Intent(Intent.ACTION_GET_CONTENT);
        if (mFileMimeTypes.length == 0) {
            pickIntent.setType("*/*");
        } else {
            pickIntent.setType("*/*");
            pickIntent.putExtra(Intent.EXTRA_MIME_TYPES, mFileMimeTypes);
        }
        startActivityForResult(pickIntent, PERMISSION_REQUEST_FOR_DISPATCH_FILE);
    }

    /**
     * Opens a picker with no MIME filter; the result returns under REQ_CHOOSE_FILE and answers the
     * WebView chooser.
     */
    private void dispatchChooseFileIntent() {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("*/*");
        startActivityForResult(intent, REQ_CHOOSE_FILE);
    }

    /**
     * Permission gate for the WebView chooser; it checks permission with the activity field set in
     * onActivityCreated.
     */
    private void chooseFile() {
        if (PermissionBox.isHasStoragePermission(activity)) {
            dispatchChooseFileIntent();
        } else {
            if (AppSavedData.getPreference("com.fisdomsdk.PREF_IS_STORAGE_PERMISSION_REQUSTED_FIRST_TIME", true)) {
                requestPermissions(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, PERMISSION_CHOOSE_FILE);
            } else {
                handlePermissionRequest(PERMISSION_CHOOSE_FILE, true);
            }
        }
    }

    /**
     * Shows the system share sheet titled with title; the subject may be null.
     */
    private void openShareTextIntent(@NonNull String title, @Nullable String subject, @NonNull String text) {
        Intent sendIntent = new Intent();
        sendIntent.setAction(Intent.ACTION_SEND);
        sendIntent.setType("text/plain");
        sendIntent.putExtra(Intent.EXTRA_SUBJECT, subject);
        sendIntent.putExtra(Intent.EXTRA_TEXT, text);
        startActivity(Intent.createChooser(sendIntent, title));
    }

    /**
     * Opens SignatureActivity with the electronic flag; its result is handled under REQUEST_SIGN.
     */
    private void launchSignModule(boolean isElectronicSignatureAllowed) {
        Intent signIntent = new Intent(getActivity(), SignatureActivity.class);
        signIntent.putExtra("electronic", isElectronicSignatureAllowed);
        startActivityForResult(signIntent, REQUEST_SIGN);
    }

    /**
     * Re-applies the recorded visibility, title and icon; hideAppBar takes the inverse of
     * mAppBarShown.
     */
    public void recoverTitleBar() {
        hideAppBar(!mAppBarShown);

        setTitle(mShownTitle);
        setUpIcon(mShownUpIcon);
    }

    public void hideAppBar(boolean shouldHide) {
        // Records visibility as the opposite of shouldHide before telling the host.
        mAppBarShown = !shouldHide;
        mListener.hideActionBar(shouldHide);
    }

    public void setTitle(@Nullable String title) {
        // A null or empty title shows an empty title, but the raw value is stored, so
        // recoverTitleBar passes that same value back through here.
        if (!TextUtils.isEmpty(title)) {
            mListener.setActionBarTitle(title);
        } else {
            mListener.setActionBarTitle("");
        }
        mShownTitle = title;
    }

    public void setUpIcon(String iconName) {
        // Only close, in any case, gives the close icon; any other name, null included, gives the
        // back arrow.
        if ("close".equalsIgnoreCase(iconName)) {
            mListener.setUpIcon(R.drawable.ic_close_white_24dp);
        } else {
            mListener.setUpIcon(R.drawable.ic_arrow_back_white_24dp);
        }
        mShownUpIcon = iconName;
    }


    /**
     * Bridge callback for an action from the page. Each case posts its work with runOnUiThread so
     * WebView and view calls run on the main thread; when already on it, as in the nested calls
     * from THIRD_PARTY_REDIRECT, Activity.runOnUiThread runs the work at once. Problems go back to
     * the page through sendErrorWeb, and names without a case, such as get_broker, reach default.
     */
    @Override
    public void executeAction(@NonNull String actionName, @Nullable JSONObject data) {
        try {
            switch (actionName) {

                // Steps back in WebView history, or exits when there is none, without asking the
                // page.
                case action.NATIVE_BACK:
                    activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            goNativeBack();
                        }
                    });
                    break;

                case action.EXIT_MODULE:
                case action.EXIT_WEB:
                    activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            exit();
                        }
                    });
                    break;

                // Both restarts clear history and cache and reload the URL setUrl chose last, not
                // the prepare URL.
                case action.RESTART_WEB:
                    activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            webView.clearHistory();
                            webView.clearCache(true);
                            setFirstTitle();
                            webView.loadUrl(url);
                        }
                    });
                    break;

                case action.RESTART_MODULE:
                    activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            webView.clearHistory();
                            webView.clearCache(true);
                            setFirstTitle();
                            webView.loadUrl(url);
                        }
                    });
                    break;

                case action.RELOAD:
                    activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            webView.reload();
                        }
                    });
                    break;

                case action.CLEAR_CACHE:
                    activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            webView.clearCache(true);
                        }
                    });
                    break;

                case action.CLEAR_HISTORY:
                    activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            webView.clearHistory();
                        }
                    });
                    break;
                // Stops the host's inactivity handling before reporting the timeout to the SDK; a
                // failure goes back to the page as post_error.
                case action.SESSION_EXPIRED:
                    activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            try {
                                mListener.removeInactivityHandler();
                                FisdomSdk.getInstance().sessionTimedOut("Session expired ");
                            } catch (Exception e) {
                                sendErrorWeb(actionName, "unexpected exception");
                            }
                        }
                    });
                    break;

                // Turns back control off and clears its URL, message and top-bar settings.
                case action.RESET_BACK_CONTROL:
                    activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            resetBackControl(true);
                        }
                    });
                    break;

                // Missing keys take defaults: no URL (back then exits), no message, top bar
                // hidden, back icon and empty title. A null data object throws inside the
                // runnable; URL and message are cleared while back control stays on.
                case action.TAKE_BACK_CONTROL:
                    activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            mBackControl = true;
                            try {
                                mBackUrl = data.has("url") ? data.getString("url") : null;
                                mBackMessage = data.has("message") ? data.getString("message") : null;
                                mBackShowTopBar = data.has("show_back_top_bar") ? data.getBoolean("show_back_top_bar") : false;
                                mBackIcon = data.has("icon") ? data.getString("icon") : "back";
                                mBackTitle = data.has("title") ? data.getString("title") : "";
                                mDeferredEvent = data.has("deferred_event") ? data.getString("deferred_event") : "";
                            } catch (JSONException e) {
                                sendErrorWeb(actionName, "data object is probably null/syntax error");
                                mBackUrl = null;
                                mBackMessage = null;
                            } catch (Exception e) {
                                sendErrorWeb(actionName, "unexpected exception");
                                mBackUrl = null;
                                mBackMessage = null;
                            }
                        }
                    });
                    break;

                // A missing user_agent passes null, which WebSettings treats as a request for the
                // default user agent.
                case action.SET_USER_AGENT:
                    activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            try {
                                String userAgent = data.has("user_agent") ? data.getString("user_agent") : null;
                                webView.getSettings().setUserAgentString(userAgent);
                            } catch (JSONException e) {
                                sendErrorWeb(actionName, "data object is probably null/syntax error");
                            } catch (Exception e) {
                                sendErrorWeb(actionName, "unexpected exception");
                            }
                        }
                    });
                    break;

                // Restores the user agent read when the view was created.
                case action.RESET_USER_AGENT:
                    activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            try {
                                webView.getSettings().setUserAgentString(originalUseragent);
                            } catch (Exception e) {
                                sendErrorWeb(actionName, "unexpected exception");
                            }
                        }
                    });
                    break;

                // Toast, snackbar and info dialog all require a non-empty message; otherwise empty
                // message is posted back to the page.
                case action.SHOW_TOAST:
                    activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            try {
                                String message = data.has("message") ? data.getString("message") : null;
                                if (!TextUtils.isEmpty(message)) {
                                    AppConstants.showMessage(message);
                                } else {
                                    sendErrorWeb(actionName, "empty message");
                                }
                            } catch (JSONException e) {
                                sendErrorWeb(actionName, "data object is probably null/syntax error");
                            } catch (Exception e) {
                                sendErrorWeb(actionName, "unexpected exception");
                            }
                        }
                    });
                    break;

                case action.SHOW_SNACK:
                    activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            try {
                                String message = data.has("message") ? data.getString("message") : null;
                                if (!TextUtils.isEmpty(message)) {
                                    // The snackbar is anchored to the WebView and lasts
                                    // LENGTH_LONG.
                                    Snackbar.make(webView, message, Snackbar.LENGTH_LONG).show();
                                } else {
                                    sendErrorWeb(actionName, "empty message");
                                }
                            } catch (JSONException e) {
                                sendErrorWeb(actionName, "data object is probably null/syntax error");
                            } catch (Exception e) {
                                sendErrorWeb(actionName, "unexpected exception");
                            }
                        }
                    });
                    break;

                case action.SHOW_INFO_DIALOG:
                    activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            try {
                                String message = data.has("message") ? data.getString("message") : null;
                                if (!TextUtils.isEmpty(message)) {
                                    // An info dialog with only an OK button; both callbacks do
                                    // nothing.
                                    DialogUtils.confirmationDialog(activity, "", getResources().getString(R.string.fisdom_ok), message, new DialogCallback() {
                                        @Override
                                        public void onOK() {
                                        }

                                        @Override
                                        public void onCancel() {
                                        }
                                    });
                                } else {
                                    sendErrorWeb(actionName, "empty message");
                                }
                            } catch (JSONException e) {
                                sendErrorWeb(actionName, "data object is probably null/syntax error");
                            } catch (Exception e) {
                                sendErrorWeb(actionName, "unexpected exception");
                            }
                        }
                    });
                    break;

                // Replies through return_data with the partner code and callback version built by
                // getReturnData.
                case action.GET_DATA:
                    activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            returnData();
                        }
                    });
                    break;

                // Stores the camera choice and file name only when file_name is non-empty, then
                // follows the camera permission flow; the photo is later sent with doc_type set to
                // this name.
                case action.TAKE_PICTURE:
                    activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            try {
                                // These locals shadow the fields of the same name, so the fields
                                // change only through the explicit LoginFragment.this assignments
                                // below.
                                String mCamera = data.has("camera") ? data.getString("camera") : "rear";
                                String mFileName = data.has("file_name") ? data.getString("file_name") : null;

                                if (!TextUtils.isEmpty(mFileName)) {
                                    LoginFragment.this.mFileName = mFileName;
                                    LoginFragment.this.mCamera = mCamera;

                                    openCameraIntent();
                                } else {
                                    sendErrorWeb(actionName, "empty file_name");
                                }
                            } catch (JSONException e) {
                                sendErrorWeb(actionName, "data object is probably null/syntax error");
                            } catch (Exception e) {
                                sendErrorWeb(actionName, "unexpected exception");
                            }
                        }
                    });
                    break;

                case action.PICK_PICTURE:
                    activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            try {
                                String temp = null;
                                if (data.has("file_name")) {
                                    temp = data.getString("file_name");
                                }

                                // Choose target MIME types, i.e. all formats that are supported here
                                String[] mimeTypes = new String[1];
                                mimeTypes[0] = "image/*";

                                // Setup Active Member
                                LoginFragment.this.mFileMimeTypes = mimeTypes;
                                if (!TextUtils.isEmpty(temp)) {
                                    LoginFragment.this.mFileName = temp;

                                    // Open File Picker
                                    openPictureIntent();
                                } else {
                                    sendErrorWeb(actionName, "empty file_name");
                                }

                            } catch (JSONException e) {
                                sendErrorWeb(actionName, "data object is probably null/syntax error");
                            } catch (Exception e) {
                                sendErrorWeb(actionName, "unexpected exception");
                            }
                        }
                    });
                    break;

                // Same checks as TAKE_PICTURE, but the flow ends in the video camera and the
                // recording is uploaded without compression.
                case action.TAKE_VIDEO:
                    activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            try {
                                String mCamera = data.has("camera") ? data.getString("camera") : "rear";
                                String mFileName = data.has("file_name") ? data.getString("file_name") : null;

                                if (!TextUtils.isEmpty(mFileName)) {
                                    LoginFragment.this.mFileName = mFileName;
                                    LoginFragment.this.mCamera = mCamera;

                                    launchVideoCamera();
                                } else {
                                    sendErrorWeb(actionName, "empty file_name");
                                }
                            } catch (JSONException e) {
                                sendErrorWeb(actionName, "data object is probably null/syntax error");
                            } catch (Exception e) {
                                sendErrorWeb(actionName, "unexpected exception");
                            }
                        }
                    });
                    break;

                case action.PICK_VIDEO:
                    activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            try {
                                String temp = null;
                                if (data.has("file_name")) {
                                    temp = data.getString("file_name");
                                }

                                // Choose target MIME types, i.e. all formats that are supported here
                                String[] mimeTypes = new String[1];
                                mimeTypes[0] = "video/*";

                                // Setup Active Member
                                LoginFragment.this.mFileMimeTypes = mimeTypes;
                                if (!TextUtils.isEmpty(temp)) {
                                    LoginFragment.this.mFileName = temp;

                                    // Open File Picker
                                    openPickVideoIntent();
                                } else {
                                    sendErrorWeb(actionName, "empty file_name");
                                }

                            } catch (JSONException e) {
                                sendErrorWeb(actionName, "data object is probably null/syntax error");
                            } catch (Exception e) {
                                sendErrorWeb(actionName, "unexpected exception");
                            }
                        }
                    });
                    break;

                // Stores the application/pdf filter; the picked PDF goes to the page through
                // sendBlob with file_name and mime_type.
                case action.GET_PDF:
                    activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            try {
                                String temp = null;
                                if (data.has("file_name")) {
                                    temp = data.getString("file_name");
                                }

                                // Choose target MIME types, i.e. all formats that are supported here
                                String[] mimeTypes = new String[1];
                                mimeTypes[0] = "application/pdf";

                                // Setup Active Member
                                LoginFragment.this.mFileMimeTypes = mimeTypes;
                                if (!TextUtils.isEmpty(temp)) {
                                    LoginFragment.this.mFileName = temp;

                                    // Open File Picker
                                    openPickPdfIntent();
                                } else {
                                    sendErrorWeb(actionName, "empty file_name");
                                }

                            } catch (JSONException e) {
                                sendErrorWeb(actionName, "data object is probably null/syntax error");
                            } catch (Exception e) {
                                sendErrorWeb(actionName, "unexpected exception");
                            }
                        }
                    });
                    break;

                // The new array is stored in mFileMimeTypes before it is filled, so the loop's
                // writes land in the stored filter. For example, ["image/png","application/pdf"]
                // narrows the picker to those two types, and an absent list leaves it open to
                // every type.
                case action.GET_BLOB:
                    activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            try {
                                String fileName = data.has("file_name") ? data.getString("file_name") : null;
                                // Choose target MIME types, i.e. all formats that are supported here
                                JSONArray mimeTypesArray = data.has("mime_types") ? data.getJSONArray("mime_types") : new JSONArray();
                                String[] mimeTypes = new String[mimeTypesArray.length()];
                                // Setup Active Member
                                LoginFragment.this.mFileMimeTypes = mimeTypes;
                                for (int i = 0; i < mimeTypesArray.length(); i++) {
                                    mimeTypes[i] = mimeTypesArray.getString(i);
                                }

                                if (!TextUtils.isEmpty(fileName)) {
                                    LoginFragment.this.mFileName = fileName;

                                    // Open File Picker
                                    openPickFileIntent();
                                } else {
                                    sendErrorWeb(actionName, "empty file_name");
                                }

                            } catch (JSONException e) {
                                sendErrorWeb(actionName, "data object is probably null/syntax error");
                            } catch (Exception e) {
                                sendErrorWeb(actionName, "unexpected exception");
                            }
                        }
                    });
                    break;

                // open_module, set_list_item, on_cancelled, on_failure and on_success are answered
                // with an error rather than ignored.
                case action.OPEN_MODULE:
                    activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            sendErrorWeb(actionName, "this action is not usable in fisdomSdk");
                        }
                    });
                    break;

                // Loads the URL in this WebView; its page start then decides whether the fragment
                // stays registered for actions.
                case action.OPEN_URL:
                    activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            try {
                                String url = data.has("url") ? data.getString("url") : null;
                                if (!TextUtils.isEmpty(url)) {
                                    webView.loadUrl(url);
                                } else {
                                    sendErrorWeb(actionName, "empty url");
                                }
                            } catch (JSONException e) {
                                sendErrorWeb(actionName, "data object is probably null/syntax error");
                            } catch (Exception e) {
                                sendErrorWeb(actionName, "unexpected exception");
                            }
                        }
                    });
                    break;

                // Tries the com.android.chrome package first. If it is not installed, the package
                // is cleared so Android picks any app for the URL; if that also fails, the outer
                // catch reports unexpected exception.
                case action.OPEN_BROWSER:
                    activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            try {
                                String url = data.has("url") ? data.getString("url") : null;
                                if (!TextUtils.isEmpty(url)) {
                                    Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                                    browserIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                    browserIntent.setPackage("com.android.chrome");
                                    try {
                                        startActivity(browserIntent);
                                    } catch (ActivityNotFoundException ex) {
                                        // Chrome browser presumably not installed so allow user to choose instead
                                        browserIntent.setPackage(null);
                                        startActivity(browserIntent);
                                    }
                                } else {
                                    sendErrorWeb(actionName, "empty url");
                                }
                            } catch (JSONException e) {
                                sendErrorWeb(actionName, "data object is probably null/syntax error");
                            } catch (Exception e) {
                                sendErrorWeb(actionName, "unexpected exception");
                            }
                        }
                    });
                    break;

                case action.SET_LIST_ITEM:
                    activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            sendErrorWeb(actionName, "this action is not usable in fisdomSdk");
                        }
                    });
                    break;

                case action.DOWNLOAD_ON_DEVICE:
                    activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            try {
                                mDownloadUrl = data.has("url") ? data.getString("url") : null;
                                mDownloadFileName = data.has("file_name") ? data.getString("file_name") : null;
                                if (!TextUtils.isEmpty(mDownloadUrl)) {
                                    startDownloadFile();
                                } else {
                                    sendErrorWeb(actionName, "empty url");
                                }
                            } catch (JSONException e) {
                                sendErrorWeb(actionName, "data object is probably null/syntax error");
                            } catch (Exception e) {
                                sendErrorWeb(actionName, "unexpected exception");
                            }
                        }
                    });
                    break;

                case action.GET_PARTNER_CODE:
                    activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            try {
                                // The partner code is inserted into the call text as it is,
                                // without quoting.
                                webView.evaluateJavascript("javascript:" + mWebInterfaceName + ".set_partner_code(" + FisdomSdk.getInstance().getPartnerCode() + ")", null);
                            }catch (Exception e) {
                                sendErrorWeb(actionName, "unexpected exception");
                            }

                        }
                    });
                    break;

                case action.MAKE_BANK_PAYMENT:
                    activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            try {
                                // The whole payload is saved to preferences before the host starts
                                // payment. setUrl later reads its redirect_url and data object
                                // when refreshWeb brings a bundle with KEY_IS_FIRST_LAUNCH false.
                                AppSavedData.setPreferenceString("com.fisdomsdk.payment", data.toString());
                                mListener.onPaymentRequired(data);
                            }catch (Exception e) {
                                sendErrorWeb(actionName, "unexpected exception");
                            }

                        }
                    });
                    break;

                // Legacy redirect that turns one payload into several nested actions: show or hide
                // the top bar, optionally a desktop user agent, then back control built from the
                // dialog. Because these run on the UI thread, each nested executeAction runs
                // immediately in order.
                case action.THIRD_PARTY_REDIRECT:
                    activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            try {
                                boolean shouldShowTopBar = data.has("show_toolbar") ? data.getBoolean("show_toolbar") : false;
                                if (shouldShowTopBar) {
                                    String icon = data.has("icon") ? data.getString("icon") : "back";
                                    String title = data.has("title") ? data.getString("title") : "";
                                    executeAction(action.SHOW_TOP_BAR, new JSONObject().put("icon", icon).put("title", title));
                                } else {
                                    executeAction(action.HIDE_TOP_BAR, new JSONObject());
                                }

                                JSONObject dataData = data.has("data") ? data.getJSONObject("data") : new JSONObject();
                                String type = dataData.has("type") ? dataData.getString("type") : null;
                                // A mandate redirect switches to the desktop agent and records
                                // that, so a back press under back control restores the original
                                // agent.
                                if (TextUtils.equals("mandate", type)) {
                                    executeAction(action.SET_USER_AGENT, new JSONObject().put("user_agent", "Mozilla/5.0 (X11; Linux x86_64) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/65.0.3325.181 Safari/537.36"));
                                    mUserAgentSetForMandateThirdPartyRedirect = true;
                                }

                                // Set before TAKE_BACK_CONTROL so that loadBackUrl turns back
                                // control off after its single use.
                                mBackControlWasSetFromLegacyCallback = true;
                                JSONObject dialog = new JSONObject();
                                String message = "";
                                try {
                                    dialog = data.has("dialog") ? data.getJSONObject("dialog") : new JSONObject();
                                    message = dialog.has("message") ? dialog.getString("message") : "";
                                    JSONArray actions = dialog.has("action") ? dialog.getJSONArray("action") : new JSONArray();
                                    String url = null;
                                    // Every action named positive rewrites url, so the last one
                                    // wins. Its decoded redirect_url gets the inner data object as
                                    // a data parameter, for example <decoded url>?data=<encoded
                                    // {"type":"mandate"}>. With no positive action url stays null,
                                    // put drops it, and back then exits.
                                    for (int i = 0; i < actions.length(); i++) {
                                        JSONObject single = actions.getJSONObject(i);
                                        String actionName = single.has("action_name") ? single.getString("action_name") : null;
                                        if ("positive".equalsIgnoreCase(actionName)) {
                                            String before = single.has("redirect_url") ? single.getString("redirect_url") : null;
                                            url = Uri.decode(before);
                                            FUrl furl = null;
                                            furl = FUrl.parse(url).appendQueryParam("data", dataData.toString());
                                            url = furl.toString();
                                        }
                                    }
                                    executeAction(action.TAKE_BACK_CONTROL, new JSONObject().put("url", url).put("message", message));
                                } catch (Exception e) {
                                    // Take Legacy control; take back control with no url and no back message
                                    android.util.Log.e("Robin", "Error in setting backurl", e);
                                    executeAction(action.TAKE_BACK_CONTROL, new JSONObject());
                                }
                            } catch (Exception ignored) {
                            }
                        }
                    });
                    break;

                case action.ON_CANCEL:
                    activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            sendErrorWeb(actionName, "this action is not usable in fisdomSdk");
                        }
                    });
                    break;

                case action.ON_FAILURE:
                    activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            sendErrorWeb(actionName, "this action is not usable in fisdomSdk");
                        }
                    });
                    break;

                case action.ON_SUCCESS:
                    activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            sendErrorWeb(actionName, "this action is not usable in fisdomSdk");
                        }
                    });
                    break;

                // A missing interface_name stores null, which goBack treats like an empty name,
                // answering with native history.
                case action.SET_WEB_INTERFACE:

                    activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {

                            try {
                                String interfaceName = data.has("interface_name") ? data.getString("interface_name") : null;
                                mWebInterfaceName = interfaceName;
                            } catch (JSONException e) {
                                sendErrorWeb(actionName, "data object is probably null/syntax error");
                            } catch (Exception e) {
                                sendErrorWeb(actionName, "unexpected exception");
                            }
                        }
                    });
                    break;

                // Shows the bar first, then applies icon and title, defaulting to back and an
                // empty title; any error falls back to those same defaults.
                case action.SHOW_TOP_BAR:
                    activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            hideAppBar(false);
                            try {
                                String type = "back";
                                String title = "";
                                if (data.has("icon"))
                                    type = data.getString("icon");
                                if (data.has("title"))
                                    title = data.getString("title");
                                setUpIcon(type);
                                setTitle(title);
                            } catch (Exception e) {
                                setUpIcon("back");
                                setTitle("");
                            }

                        }
                    });
                    break;

                case action.HIDE_TOP_BAR:
                    activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // Hides the bar and records it as hidden for recoverTitleBar.
                            hideAppBar(true);
                        }
                    });
                    break;

                // Needs a non-empty message; the chooser title defaults to Share via... and the
                // subject may be absent.
                case action.SHARE_TEXT:
                    activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            try {
                                String text = data.has("message") ? data.getString("message") : null;
                                if (!TextUtils.isEmpty(text)) {
                                    String intentTitle = data.has("title") ? data.getString("title") : "Share via...";
                                    String subject = data.has("subject") ? data.getString("subject") : null;
                                    openShareTextIntent(intentTitle, subject, text);
                                } else {
                                    sendErrorWeb(actionName, "empty message");
                                }
                            } catch (JSONException e) {
                                sendErrorWeb(actionName, "data object is probably null/syntax error");
                            } catch (Exception e) {
                                sendErrorWeb(actionName, "unexpected exception");
                            }
                        }
                    });
                    break;

                case action.EVENT_CALLBACK:

                    activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            try {
                                // Forwards the raw data object to the host unchanged.
                                mListener.sendEventtoPlatform(data);
                            }catch (Exception e) {
                                sendErrorWeb(actionName, "unexpected exception");
                            }
                        }
                    });
                    break;

                // type browser opens message as a URL with ACTION_VIEW, native shares it as plain
                // text, and other types do nothing. A missing type or message throws and is
                // ignored without a reply to the page.
                case action.NATIVE_INTENT:
                    activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            try {
                                mListener.removeInactivityHandler();
                                String type = data.getString("type");
                                String message = data.getString("message");

                                switch (type) {
                                    case "browser":
                                        Intent i = new Intent(Intent.ACTION_VIEW);
                                        i.setData(Uri.parse(message));
                                        startActivity(i);
                                        break;

                                    case "native":
                                        Intent sendIntent = new Intent(Intent.ACTION_SEND);
                                        sendIntent.setType("text/plain");
                                        sendIntent.putExtra(Intent.EXTRA_TEXT, message);
                                        startActivity(Intent.createChooser(sendIntent, "Share and earn"));
                                        break;
                                }

                            } catch (Exception ignored) {

                            }
                        }
                    });
                    break;

                // Needs a non-empty file_name, which becomes both the upload name and the image
                // name for the signature screen.
                case action.OPEN_CANVAS:
                    activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            try {
                                String mFileName = data.has("file_name") ? data.getString("file_name") : null;
                                if (!TextUtils.isEmpty(mFileName)) {
                                    LoginFragment.this.mFileName = mFileName;
                                    openCanvasInApp(mFileName);
                                } else {
                                    sendErrorWeb(actionName, "empty file_name");
                                }
                            } catch (JSONException e) {
                                sendErrorWeb(actionName, "data object is probably null/syntax error");
                            } catch (Exception e) {
                                sendErrorWeb(actionName, "unexpected exception");
                            }
                        }
                    });
                    break;

                default:

                    // Unknown actions are logged and answered with an error, so the page can tell
                    // them from handled ones.
                    NetworkHandler.showLog("Action not defined : " + actionName);
                    sendErrorWeb(actionName, "action not handled in native");

                    break;

            }
        } catch (Exception e) {

            // Catches failures outside the posted runnables, such as a null activity field.
            sendErrorWeb(actionName, "unexpected exception");
        }
    }

    /**
     * Posts an object with err_action_name and err_message to the page's post_error as an object
     * literal, unlike upload_blob, which receives a string. A null message drops err_message.
     * Without an activity the call fails silently.
     */
    public void sendErrorWeb(@NonNull String actionName, @Nullable String message) {
        try {
            getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    try {
                        JSONObject errorData = new JSONObject();
                        errorData.put("err_action_name", actionName);
                        errorData.put("err_message", message);
                        webView.evaluateJavascript("javascript:" + mWebInterfaceName + ".post_error(" + errorData.toString() + ")", null);
                    } catch (JSONException ignored) {

                    }
                }
            });
        } catch (Exception ignored) {

        }
    }

    @Deprecated
    private void invokeJavaScriptMethod(String methodName) {
        // Appends the method text, such as .back_pressed(), to the current interface name and
        // evaluates it without a result callback.
        webView.evaluateJavascript("javascript:" + mWebInterfaceName + methodName, null);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host activity must implement FragmentInteractionInterface; otherwise attaching
        // throws, since every UI and exit call needs it.
        if (context instanceof FragmentInteractionInterface) {
            mListener = (FragmentInteractionInterface) context;
        } else {
            throw new RuntimeException(context.toString()
                    + " must implement FragmentInteractionInterface");
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        FisdomJavascriptInterface jsInterface = FisdomJavascriptInterface.getInstance();
        // Unregisters from the shared bridge so actions no longer reach a detached fragment; the
        // boolean from remove only selects the log line.
        if (jsInterface.listeners.remove(this)) {
            NetworkHandler.showLog("callbackNative: WebActionListener removed: " + this.getClass().getSimpleName());
        } else {
            NetworkHandler.showLog("callbackNative: WebActionListener was not present: " + this.getClass().getSimpleName());
        }
    }

    /**
     * Always returns true: it steps back in WebView history when possible, otherwise asks the host
     * to exit.
     */
    private boolean goNativeBack() {
        if (webView.canGoBack()) {
            webView.goBack();

            return true;
        } else {
            exit();

            return true;
        }
    }


    /**
     * Sends {"partner_code": …, "callback_version": 3} to return_data; if building it fails, an
     * empty object is sent instead.
     */
    private void returnData() {
        JSONObject returnData = getReturnData();

        if (returnData == null) {
            returnData = new JSONObject();
        }

        webView.evaluateJavascript("javascript:" + mWebInterfaceName + ".return_data(" + returnData.toString() + ")", new ValueCallback<String>() {
            @Override
            public void onReceiveValue(String value) {
            }
        });

    }

    public void exit() {
        // Does nothing once onAttach has never set the host.
        if (null != mListener) {
            mListener.exitFisdomSDK();
        }
    }

    @Nullable
    private JSONObject getReturnData() {
        try {
            // The callback version is fixed at 3 and sent with every get_data reply.
            JSONObject returnData = new JSONObject();
            returnData.put("partner_code", FisdomSdk.getInstance().getPartnerCode());
            returnData.put("callback_version", 3);
            return returnData;
        } catch (JSONException ignored) {
            return null;
        }
    }

    /**
     * Lets the host restart the web flow with a new bundle, for example after payment. Before
     * preparation it retries setDataOnWeb, which acts only once the prepare page has loaded and
     * the bundle has user data. After preparation, setUrl rebuilds the URL from the bundle and
     * loads it. It returns false and changes nothing when the fragment is detached or being
     * removed.
     */
    public boolean refreshWeb(Bundle bundle) {
        if (!isDetached() && !isRemoving()) {
            pendingBundle = bundle;
            if (!isPrepared) {
                setDataOnWeb();
            } else {
                setUrl();
                webView.loadUrl(url);
            }
            return true;
        }
        return false;
    }

    public static String getApplicationName(Context context) {
        ApplicationInfo applicationInfo = context.getApplicationInfo();
        // A zero labelRes means the label is stored as plain text in nonLocalizedLabel; otherwise
        // the label resource is resolved.
        int stringId = applicationInfo.labelRes;
        return stringId == 0 ? applicationInfo.nonLocalizedLabel.toString() : context.getString(stringId);
    }

    /**
     * Callback for AppConstants.compressFile, used by the camera and gallery results to upload the
     * compressed file.
     */
    public interface onCompressTaskCompleted {
        void compressSuccess(File file);

        void compressFailed();
    }

    /**
     * removeListener true turns back control off. False keeps it on while clearing URL, message
     * and top-bar settings, so the next back press under control finds no URL and exits. The
     * legacy flag is always cleared.
     */
    private void resetBackControl(boolean removeListener) {
        mBackControl = !removeListener;
        mBackUrl = null;
        mBackMessage = null;
        mBackShowTopBar = false;
        mBackIcon = "back";
        mBackTitle = "";
        mBackControlWasSetFromLegacyCallback = false;
    }

    /**
     * Restores the original user agent first when a mandate redirect changed it. With a message it
     * asks yes or no and loads the back URL only on yes; without one it loads the back URL
     * directly.
     */
    private void executeBackFromWebParams() {
        if (mUserAgentSetForMandateThirdPartyRedirect) {
            executeAction(action.RESET_USER_AGENT, new JSONObject());
        }
        if (!TextUtils.isEmpty(mBackMessage)) {
            DialogUtils.verificationDialog(getActivity(), getResources().getString(R.string.fisdom_yes), getResources().getString(R.string.fisdom_no), mBackMessage, false, new DialogCallback() {
                @Override
                public void onOK() {
                    loadBackUrl();
                }

                @Override
                public void onCancel() {

                }
            });
        } else {
            loadBackUrl();
        }
    }

    /**
     * With a URL it loads that URL and shows or hides the bar according to mBackShowTopBar;
     * without one it exits. Either way resetBackControl follows, turning control off only when it
     * came from THIRD_PARTY_REDIRECT.
     */
    private void loadBackUrl() {
        if (!TextUtils.isEmpty(mBackUrl)) {
            webView.loadUrl(mBackUrl);
            if (mBackShowTopBar) {
                hideAppBar(false);
                LoginFragment.this.setTitle(mBackTitle);
                LoginFragment.this.setUpIcon(mBackIcon);

            } else {
                hideAppBar(true);
            }
        } else {
            exit();
        }
        resetBackControl(mBackControlWasSetFromLegacyCallback);
    }

    private void loadHomePage() {
        // Loads the main URL directly, without the is_secure parameter that setUrl adds.
        webView.loadUrl(AppConstants.SERVER_WEB_URL);
    }

    /**
     * Action names that executeAction switches on; they match the action field of the JSON the
     * page sends through callbackNative, as in the set_web_interface message built by the injected
     * script.
     */
    public static class action {
        public static final String NATIVE_BACK = "native_back";
        public static final String EXIT_WEB = "exit_web";
        public static final String EXIT_MODULE = "exit_module";
        public static final String RELOAD = "reload";
        public static final String RESTART_WEB = "restart_web";
        public static final String RESTART_MODULE = "restart_module";
        public static final String RESET_BACK_CONTROL = "reset_back_button_control";
        public static final String TAKE_BACK_CONTROL = "take_back_button_control";
        public static final String CLEAR_CACHE = "clear_cache";
        public static final String CLEAR_HISTORY = "clear_history";
        public static final String SET_USER_AGENT = "set_user_agent";
        public static final String RESET_USER_AGENT = "reset_user_agent";
        public static final String SHOW_TOAST = "show_toast";
        public static final String SHOW_SNACK = "show_snack";
        public static final String SHOW_INFO_DIALOG = "show_info_dialog";
        public static final String GET_DATA = "get_data";
        public static final String TAKE_PICTURE = "take_picture";
        public static final String PICK_PICTURE = "pick_picture";
        public static final String TAKE_VIDEO = "take_video";
        public static final String PICK_VIDEO = "pick_video";
        public static final String GET_PDF = "get_pdf";
        public static final String GET_BLOB = "get_blob";
        public static final String OPEN_MODULE = "open_module";
        public static final String OPEN_URL = "open_url";
        public static final String OPEN_BROWSER = "open_browser";
        public static final String SET_LIST_ITEM = "set_list_item";
        public static final String DOWNLOAD_ON_DEVICE = "download_on_device";
        /**
         * The deprecated names still have cases in executeAction; GET_BROKER has none and falls to
         * default.
         */
        @Deprecated
        public static final String NATIVE_INTENT = "native_intent";
        public static final String GET_BROKER = "get_broker";
        @Deprecated
        public static final String GET_PARTNER_CODE = "get_partner_code";
        public static final String MAKE_BANK_PAYMENT = "make_bank_payment";
        @Deprecated
        public static final String THIRD_PARTY_REDIRECT = "third_party_redirect";
        public static final String ON_SUCCESS = "on_success";
        public static final String ON_FAILURE = "on_failure";
        public static final String ON_CANCEL = "on_cancelled";
        public static final String SET_WEB_INTERFACE = "set_web_interface";
        public static final String SHOW_TOP_BAR = "show_top_bar";
        public static final String HIDE_TOP_BAR = "hide_top_bar";
        public static final String SHARE_TEXT = "share_text";
        public static final String EVENT_CALLBACK = "event_callback";
        public static final String OPEN_CANVAS = "open_canvas";
        public static final String SESSION_EXPIRED = "session_expired";
    }


    /**
     * File variant of the encoder, with the same 10 KiB chunks and NO_WRAP output. Any exception,
     * including a missing file, returns the empty string, so the page receives an empty
     * blobBase64.
     */
    private String convertToBase64new(String filePath) {
        String base64 = "";
        try {
            InputStream inputStream = new FileInputStream(filePath);
            final int BUFFER_SIZE = 10 * 1024;
            byte[] buffer = new byte[BUFFER_SIZE];
            ByteArrayOutputStream output = new ByteArrayOutputStream();
            Base64OutputStream encoder = new Base64OutputStream(output, Base64.NO_WRAP);
            int len;
            while ((len = inputStream.read(buffer)) != -1) {
                encoder.write(buffer, 0, len);
            }
            encoder.close();
            base64 = output.toString();
            return base64;
        } catch (Exception e) {

        }
        return base64;
    }
}
