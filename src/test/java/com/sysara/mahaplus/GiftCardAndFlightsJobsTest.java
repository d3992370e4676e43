package com.sysara.mahaplus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import com.ralnotec.sdk.init.NucleiInitializer;
import com.ralnotec.sdk.user.UserManager;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/**
 * Gift card (dashboard tile) and flights (favourite): the bank's token and the SDK's login of the
 * customer, then the SDK's link for the category (torverio://torverio/giftcard, /flights), which no
 * screen of the SDK takes: the app holds neither library (NucleiInitializer finds no
 * GiftCardApplication or FlightsApplication), so nothing opens.
 */
@RunWith(RobolectricTestRunner.class)
public class GiftCardAndFlightsJobsTest {

    private MarketJobs market;

    @Before
    public void setUp() throws Exception {
        market = new MarketJobs();
    }

    @After
    public void tearDown() {
        market.stop();
    }

    /** The customer logged in to the SDK, and the screens the SDK started meanwhile. */
    private List<String> sdkScreensOnceLoggedIn() throws InterruptedException {
        assertTrue("the SDK logs the customer in", StartSupport.await(() -> UserManager.getInstance().isUserLoggedIn()));
        StartSupport.settle();
        List<String> screens = new ArrayList<>();
        Intent next;
        while ((next = shadowOf((Application) market.jobs.app).getNextStartedActivity()) != null) {
            if (next.getComponent().getClassName().startsWith("com.ralnotec")) {
                screens.add(next.getComponent().getClassName());
            }
        }
        return screens;
    }

    @Test
    public void theGiftCardTileLogsTheCustomerInAndOpensNoScreen() throws Exception {
        JobSupport.tap(market.dashboard().getWindow().getDecorView(), R.id.depositRL2);
        assertEquals(List.of(), sdkScreensOnceLoggedIn());
        assertFalse(NucleiInitializer.getInstance().isInitialized("gift_card"));
    }

    @Test
    public void theFlightsFavouriteLogsTheCustomerInAndOpensNoScreen() throws Exception {
        market.favourite(market.dashboard(), "Flights");
        assertEquals(List.of(), sdkScreensOnceLoggedIn());
        assertFalse(NucleiInitializer.getInstance().isInitialized("flights"));
    }
}
