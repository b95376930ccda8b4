// Stand-in for TapTargetView's ToolbarTapTarget (TapTarget.forToolbarMenuItem), under the name
// app.ui.WalkthroughLauncher calls.
package c.c.b;

import android.view.View;

import androidx.appcompat.widget.Toolbar;

public class f_2 extends c_2 {
    final Toolbar toolbar;
    final int menuItemId;

    public f_2(Toolbar toolbar, int menuItemId, CharSequence title, CharSequence description) {
        super(title, description);
        this.toolbar = toolbar;
        this.menuItemId = menuItemId;
    }

    @Override
    public View view() {
        return toolbar.findViewById(menuItemId);
    }
}
