/*
 * Click listener whose onClick does nothing, so clicks are ignored.
 */
package app.clicklisteners;

import android.view.View;

public final class NoOpClickListener
        implements View.OnClickListener
{
    @Override
    public final void onClick(final View view) {
    }
}
