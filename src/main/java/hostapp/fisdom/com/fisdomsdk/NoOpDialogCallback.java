/*
 * Dialog callback whose OK and cancel handlers both do nothing at all.
 */
package hostapp.fisdom.com.fisdomsdk;

import hostapp.fisdom.com.fisdomsdk.utils.DialogCallback;

public final class NoOpDialogCallback implements DialogCallback {
    @Override
    public final void onOK() {

    }

    @Override
    public final void onCancel() {

    }
}
