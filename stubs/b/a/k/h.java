// Stand-in for the activity base class that the app's activities extend. It stands under a shrunk
// name that no package holds, and the app uses only android.app.Activity's members of it.
package b.a.k;

import android.app.Activity;

public class h extends Activity {
}
