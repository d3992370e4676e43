package com.ralnotec.sdk.helpsupport;

import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.ralnotec.recharge.MarketJobs;
import com.ralnotec.sdk.helpsupport.activity.HelpSupportActivity;
import com.ralnotec.sdk.user.UserManager;
import com.sysara.mahaplus.utils.BOMApplication;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Map;

import stubs.market.HelpCenterBackend;
import stubs.market.MarketServer;

/**
 * The help job: the marketplace's help link opens the help categories meant for the user's
 * partner (read from the Zendesk Help Center), a category its sections, a section its articles,
 * and an article its text.
 */
@RunWith(RobolectricTestRunner.class)
public class HelpJobsTest {

    private MarketServer market;

    @Before
    public void setUp() throws Exception {
        RuntimeEnvironment.getApplication();
        market = new MarketServer().addPartner(MarketJobs.PARTNER_KEY, 1, Map.of());
        HelpCenterBackend.register(market)
                .addCategory(360001, "Recharge help", 5, 1)
                .addCategory(360002, "Other partner's help", 6, 2)
                .addSection(7001, 360001, "Payments")
                .addArticle(9001, 7001, "Refund not received", "<p>Refunds reach the account in 5 days.</p>");
        market.start();
        market.addUser(91, MarketJobs.MOBILE);
        BOMApplication.nucleiSDK.validateToken(market.issueTempToken(MarketJobs.MOBILE), MarketJobs.MOBILE, 91);
        assertTrue("the SDK logs the user in", MarketJobs.await(() -> UserManager.getInstance().isUserLoggedIn()));
    }

    @After
    public void tearDown() {
        market.stop();
    }

    @Test
    public void theHelpLinkLeadsThroughCategoryAndSectionToAnArticle() throws Exception {
        BOMApplication.nucleiSDK.openDeeplink("torverio://torverio/common/help");
        Activity help = MarketJobs.started();
        assertTrue(help instanceof HelpSupportActivity);
        MarketJobs.awaitText(help, "Recharge help");
        assertTrue("another partner's category is left out",
                !MarketJobs.texts(help.getWindow().getDecorView()).contains("Other partner's help"));
        MarketJobs.tapText(help.getWindow().getDecorView(), "Recharge help");
        MarketJobs.awaitText(help, "Payments");
        MarketJobs.tapText(help.getWindow().getDecorView(), "Payments");
        MarketJobs.awaitText(help, "Refund not received");
        MarketJobs.tapText(help.getWindow().getDecorView(), "Refund not received");
        MarketJobs.awaitText(help, "Still an issue? write to us");
    }
}
