// Stand-in for TapTargetView's ViewTapTarget (TapTarget.forView), under the name
// app.ui.WalkthroughLauncher calls.
package c.c.b;

import android.view.View;

public class g_2 extends c_2 {
    final View target;

    public g_2(View target, CharSequence title, CharSequence description) {
        super(title, description);
        this.target = target;
    }

    @Override
    public View view() {
        return target;
    }
}
