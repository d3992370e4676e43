package com.ralnotec.otpreader;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

/**
 * The OTP reader's job: an SMS from the bank's sender hands its one-time password to the screen
 * waiting for it; an SMS from anyone else is ignored.
 */
@RunWith(RobolectricTestRunner.class)
public class OtpReaderJobTest {

    @Test
    public void theBanksSmsGivesItsOtpAndOthersAreIgnored() {
        List<String> otps = new ArrayList<>();
        OtpReader reader = new OtpReader.Builder(RuntimeEnvironment.getApplication(), "BOMBNK",
                new OtpReader.OtpReaderListener() {
                    @Override
                    public void onOtpReceived(String senderId, String otp) {
                        otps.add(otp);
                    }

                    @Override
                    public void timeElapsedSoFarInSec(long secInSec) {
                    }

                    @Override
                    public void onTimerExpired() {
                    }
                }).bind();
        reader.onSmsReceived("VM-SHOPPE", "Use 111111 for 10% off");
        assertTrue(otps.isEmpty());
        reader.onSmsReceived("VM-BOMBNK", "482913 is your OTP for login. Do not share it.");
        assertEquals(List.of("482913"), otps);
    }
}
