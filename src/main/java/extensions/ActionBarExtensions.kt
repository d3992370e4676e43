package extensions

import androidx.appcompat.app.ActionBar
import androidx.appcompat.app.AppCompatActivity

/** The activity's support action bar; throws if the activity or its action bar is null. */
fun AppCompatActivity?.requireActionBar(): ActionBar = this!!.supportActionBar!!
