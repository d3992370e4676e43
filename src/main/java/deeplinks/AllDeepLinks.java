package deeplinks;

/**
 * The activities that carry the SDK's deep link annotations, by name: a feature library that is
 * not in the app is skipped.
 */
public final class AllDeepLinks {

    public static final String[] SOURCE = {
            "com.ralnotec.sdk.landing.ui.activity.LandingActivity",
            "com.ralnotec.sdk.landing.ui.activity.SdkLogoutActivity",
            "com.ralnotec.onboarding.activity.NucleiOnBoardingActivity",
            "com.ralnotec.sdk.helpsupport.activity.HelpSupportActivity",
            "com.ralnotec.sdk.helpsupport.activity.SupportSectionActivity",
            "com.ralnotec.sdk.base.mytransaction.grpc.TransactionHistoryActivity",
            "com.ralnotec.sdk.base.orderdetail.legacy.LegacyOrderDetailsActivity",
            "com.ralnotec.recharge.activity.RechargeLandingActivity",
            "com.ralnotec.donation.activity.DonationLandingActivity",
    };

    private AllDeepLinks() {
    }
}
