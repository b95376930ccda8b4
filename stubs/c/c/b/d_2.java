// Stand-in for TapTargetView's TapTargetSequence (com.getkeepsafe.taptargetview, not served here),
// under the names app.ui.WalkthroughLauncher calls: c_4 the targets, e the listener, b() start.
// Each target is shown as an overlay over the activity: a tap on the target goes to the next one
// (finish after the last), a tap elsewhere cancels the sequence.
package c.c.b;

import android.app.Activity;
import android.graphics.Rect;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import java.util.LinkedList;
import java.util.Queue;

public class d_2 {

    /** TapTargetSequence.Listener: a(c_2) canceled, a(c_2, boolean) step, a() finish. */
    public interface b {
        void a(c_2 lastTarget);

        void a(c_2 target, boolean targetClicked);

        void a();
    }

    final Activity activity;
    public final Queue<c_2> c_4 = new LinkedList<>();
    public b e;
    public FrameLayout overlay;

    public d_2(Activity activity) {
        this.activity = activity;
    }

    public void b() {
        showNext();
    }

    int color(int res) {
        return res == 0 ? 0 : ContextCompat.getColor(activity, res);
    }

    void showNext() {
        ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        if (overlay != null) decor.removeView(overlay);
        overlay = null;
        final c_2 target = c_4.poll();
        if (target == null) {
            if (e != null) e.a();
            return;
        }
        overlay = new FrameLayout(activity);
        overlay.setTag("tap_target_overlay");
        overlay.setBackgroundColor(color(target.k) & 0xB0FFFFFF);
        overlay.setOnClickListener(v -> {
            decor.removeView(overlay);
            overlay = null;
            if (e != null) e.a(target);
        });
        TextView text = new TextView(activity);
        text.setText(target.title + "\n" + target.description);
        text.setTextColor(color(target.l));
        text.setBackgroundColor(color(target.i));
        overlay.addView(text, new FrameLayout.LayoutParams(-1, -2, Gravity.CENTER));
        View spot = new View(activity);
        spot.setTag("tap_target");
        spot.setBackgroundColor(color(target.j));
        Rect r = new Rect();
        View anchor = target.view();
        if (anchor != null) anchor.getGlobalVisibleRect(r);
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(Math.max(r.width(), 48), Math.max(r.height(), 48));
        lp.leftMargin = r.left;
        lp.topMargin = r.top;
        spot.setOnClickListener(v -> {
            if (e != null) e.a(target, true);
            showNext();
        });
        overlay.addView(spot, lp);
        decor.addView(overlay, new ViewGroup.LayoutParams(-1, -1));
    }
}
