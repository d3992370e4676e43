/*
 * An action mode callback that returns false on creation, so no action mode starts. Preparing and
 * item clicks also report not handled, and destroy does nothing.
 */
package com.sysara.mahaplus.registration.fragment

import android.view.ActionMode
import android.view.Menu
import android.view.MenuItem

class SetClickListenersActionModeCallback : ActionMode.Callback {
    override fun onCreateActionMode(mode: ActionMode?, menu: Menu?): Boolean {
        return false
    }

    override fun onPrepareActionMode(mode: ActionMode?, menu: Menu?): Boolean {
        return false
    }

    override fun onActionItemClicked(mode: ActionMode?, item: MenuItem?): Boolean {
        return false
    }

    override fun onDestroyActionMode(mode: ActionMode?) {
    }
}
