// Stand-in for TapTargetView's TapTarget (com.getkeepsafe.taptargetview, not served here), under the
// names app.ui.WalkthroughLauncher calls: i outer circle, j target circle, k dim, l title and
// m description colour resources, x draw shadow; a(int)/b(int) text sizes, a(Drawable) icon.
package c.c.b;

import android.graphics.drawable.Drawable;
import android.view.View;

public abstract class c_2 {
    public final CharSequence title;
    public final CharSequence description;
    public int i, j, k, l, m;
    public boolean x;
    public int titleSize = 20, descriptionSize = 18;
    public Drawable icon;

    protected c_2(CharSequence title, CharSequence description) {
        this.title = title;
        this.description = description;
    }

    /** The view the target points at, or null. */
    public abstract View view();

    public c_2 a(int descriptionTextSize) {
        descriptionSize = descriptionTextSize;
        return this;
    }

    public c_2 b(int titleTextSize) {
        titleSize = titleTextSize;
        return this;
    }

    public c_2 a(Drawable icon) {
        this.icon = icon;
        return this;
    }
}
