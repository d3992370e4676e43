package hostapp.fisdom.com.fisdomsdk.utils;

/**
 * The buttons of a DialogUtils dialog.
 */
public interface DialogCallback {
    void onOK();

    void onCancel();
}
