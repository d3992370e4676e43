package com.ralnotec.recharge.interfaces;

import android.os.Bundle;

/**
 * A recharge tab filled from a deep link's extras.
 */
public interface DeepLinkDataCallBack {
    void onDeepLinkDataCallback(Bundle bundle);
}
