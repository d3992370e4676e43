package com.ralnotec.sdk.base.mytransaction;

import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.ralnotec.recharge.MarketJobs;
import com.ralnotec.sdk.base.mytransaction.grpc.TransactionHistoryActivity;
import com.torbetra.commonservice.proto.messages.Transaction;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The marketplace's "my transactions" job: the user's orders of every category, one tab per
 * category the backend lists, each row the order's title and state.
 */
@RunWith(RobolectricTestRunner.class)
public class TransactionHistoryJobsTest {

    private MarketJobs jobs;

    @Before
    public void setUp() throws Exception {
        jobs = new MarketJobs();
        jobs.market.addCategory(1, "Recharge")
                .addTransaction(Transaction.newBuilder().setOrderId("ORD-1").setCategoryId(1)
                        .setAmount("249").setCurrency("₹").setState("SUCCESS")
                        .setUpdatedAt("2026-12-01 10:00:00")
                        .putCategoryData("title", "Prepaid 9812345678")
                        .putCategoryData("subTitle", "Airtel").build());
    }

    @After
    public void tearDown() {
        jobs.stop();
    }

    @Test
    public void allTransactionsListTheUsersOrdersUnderTheirCategoryTabs() throws Exception {
        TransactionHistoryActivity.start(RuntimeEnvironment.getApplication(), 0, "All");
        Activity history = MarketJobs.started();
        assertTrue(history instanceof TransactionHistoryActivity);

        MarketJobs.awaitText(history, "Recharge");
        MarketJobs.awaitText(history, "Prepaid 9812345678");
        assertTrue(MarketJobs.texts(history.getWindow().getDecorView()).contains("Airtel"));
    }
}
