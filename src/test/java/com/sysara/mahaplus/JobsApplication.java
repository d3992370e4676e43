package com.sysara.mahaplus;

import com.sysara.mahaplus.utils.BOMApplication;

/**
 * The app's own Application, as tests and tries start it: they begin behind the marketplace SDK's
 * partner-key check. BOMApplication hands the SDK the first commit's placeholder key, which the
 * check refuses (no key is made for it), so the SDK stays uninitialised and its features closed;
 * everything the bank's start set up before the check stands.
 */
public class JobsApplication extends BOMApplication {

    @Override
    public void onCreate() {
        try {
            super.onCreate();
        } catch (IllegalArgumentException refused) {
            System.out.println("Marketplace SDK refused the partner key: " + refused.getMessage());
        }
    }
}
