// Stand-in for AndroidX AppCompat's AppCompatActivity (AppCompat is on no registry here):
// a plain framework Activity whose support action bar hands on to the framework's action bar.
package androidx.appcompat.app;

import android.app.Activity;

public class AppCompatActivity extends Activity {

    /** The theme's action bar, or null when the theme has none. */
    public ActionBar getSupportActionBar() {
        android.app.ActionBar bar = getActionBar();
        return bar == null ? null : new ActionBar(bar);
    }
}
