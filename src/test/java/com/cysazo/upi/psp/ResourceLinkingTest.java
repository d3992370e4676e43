/*
 * Checks that the cell layout and its unblock button keep fixed integer ids, and that the
 * generated binding inflates that layout and finds the button under the same id.
 */
package com.cysazo.upi.psp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.view.LayoutInflater;
import android.widget.LinearLayout;



import com.cysazo.upi.psp.databinding.CellBlockUpiBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The build's resources: aapt's table, the pinned ids of the decompiled R, and a binding over them. */
@RunWith(RobolectricTestRunner.class)
public class ResourceLinkingTest {

    @Test
    public void bindingInflatesItsLayoutUnderThePinnedIds() {
        assertEquals(2131558534, R.layout.cell_block_upi);
        assertEquals(2131362289, R.id.btnUnblock);
        LayoutInflater inflater = LayoutInflater.from(RuntimeEnvironment.getApplication());
        // Passing a parent with attachToParent false makes getRoot the layout's own root view, not
        // the LinearLayout.
        CellBlockUpiBinding binding = CellBlockUpiBinding.inflate(inflater, new LinearLayout(inflater.getContext()), false);
        assertNotNull(binding.btnUnblock);
        // Both ends must be the same view instance.
        assertEquals(binding.btnUnblock, binding.getRoot().findViewById(R.id.btnUnblock));
    }
}
